/*
 * Full-screen photo pager for group chats: it shows a list of photos in a ViewPager, starting at a
 * given position. The presenter supplies the list through showPhotos. The adapter reports taps and
 * long presses back through the listener field. A tap closes the screen; a long press opens a
 * choice dialog whose second entry asks the presenter to save the photo's local image path.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;
import com.ellazo.ylt.ui.module.im.adapter.IMPhotoViewPagerAdapter;
import com.ellazo.ylt.ui.module.im.presenter.IMPhotoViewPagerContract;
import com.ellazo.ylt.ui.module.im.presenter.IMPhotoViewPagerPresenter;
import com.ellazo.ylt.ui.module.im.widge.ChoiceDialog;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 类描述：群聊 大图
 */

public class IMTeamFullPhotoActivity extends FrameActivity implements IMPhotoViewPagerContract.View {

    @BindView(R.id.viewpager_full_photo)
    ViewPager   mViewpager;
    @BindView(R.id.tv_look_original)
    TextView    mTvLookOriginal;
    @Inject
    IMPhotoViewPagerAdapter adapter;
    @Inject
    @Presenter
    IMPhotoViewPagerPresenter pagerPresenter;

    public static final  String INTENT_EXTRA_IMAGE          = "INTENT_EXTRA_IMAGE";
    public static final  String INTENT_EXTRA_IMAGE_POSITION = "INTENT_EXTRA_IMAGE_POSITION";
    private              ChoiceDialog dialog;

    /**
     * The list goes in as a parcelable array extra, so PhotoImgPathModel must be Parcelable;
     * position is the page to open first.
     */
    public static Intent navigateToImTeamFullPhoto(@Nullable Context context, ArrayList<PhotoImgPathModel> urls, int position) {
        Intent intent = new Intent(context, IMTeamFullPhotoActivity.class);
        intent.putParcelableArrayListExtra(INTENT_EXTRA_IMAGE, urls);
        intent.putExtra(INTENT_EXTRA_IMAGE_POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_full_photo);
        setImmersiveStatusBar(true, Color.BLACK);
        mViewpager.setAdapter(adapter);
        // listener is a field initialized while the object is built, so it is already non-null by
        // the time onCreate runs.
        adapter.setOnTouchListener(listener);
    }

    @Override
    public void showPhotos(ArrayList<PhotoImgPathModel> list, int postion) {
        adapter.setPhotoList(list);
        // The list is handed to the adapter before the page is chosen, so the pager has pages when
        // setCurrentItem picks one.
        mViewpager.setCurrentItem(postion);
    }

    public void showWatchPictureAction(String imagePath) {
        // The dialog is created on the first long press and reused for later ones.
        if (dialog == null) {
            dialog = new ChoiceDialog(this);
        }
        dialog.show();
        // The listener captures this call's imagePath, and index 1 passes that path to
        // pagerPresenter.savePicture.
        dialog.setItemClickListener(index -> {
            dialog.dismiss();
            switch (index) {
                case 0://转发给朋友
                    break;
                case 1://保存到手机
                    pagerPresenter.savePicture(imagePath);
                    break;
                default:
                    break;
            }
        });
        dialog.setListData(new String[]{"转发给朋友", "保存到手机"});
    }

    IMPhotoViewPagerAdapter.OnTouchListener listener = new IMPhotoViewPagerAdapter.OnTouchListener() {
        @Override
        public void onLongClickListener(PhotoImgPathModel model) {
            // A long press that reports no model opens no dialog.
            if (null == model) {
                return;
            }
            showWatchPictureAction(model.getLocalImgPath());
        }

        @Override
        public void OnPhotoTapListener() {
            // A single tap on a photo closes the screen.
            finish();
        }
    };
}
