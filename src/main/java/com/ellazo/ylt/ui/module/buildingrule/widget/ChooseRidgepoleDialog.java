/*
 * Shows a bottom sheet with a three-column grid of roof name models and reports the one the user
 * taps. The constructor inflates the layout, binds the views, opens the sheet at full screen
 * height and relays each adapter click to its own subject before dismissing. Callers fill the grid
 * with setRoofList and subscribe through getOnItemClick. Tapping cancel closes the sheet without
 * emitting anything.
 */
package com.ellazo.ylt.ui.module.buildingrule.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.buildingrule.adapter.ChooseRidgepoleAdapter;
import com.ellazo.ylt.ui.module.buildingrule.model.BuildRoofModel;
import com.ellazo.ylt.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.ellazo.ylt.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ChooseRidgepoleDialog extends BottomSheetDialog {
    @BindView(R.id.tv_titile)
    TextView mTvTitile;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * A PublishSubject hands on only the items emitted after a subscription, so callers must
     * subscribe before the user can tap an item.
     */
    private PublishSubject<BuildRoofModel.BuildRoofNamesModel> onItemClick = PublishSubject.create();
    private ChooseRidgepoleAdapter mRidgepoleAdapter;

    public ChooseRidgepoleDialog(Context context) {
        super(context);
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_ridgepople, null, false);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        // The inflated view's parent is the bottom sheet container, so the behaviour is read from
        // there; a peek height equal to the screen height opens the sheet fully at once, and
        // setHideable(false) stops it from being swiped away.
        View parent = (View) mContentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        behavior.setHideable(false);

        mRidgepoleAdapter = new ChooseRidgepoleAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mRidgepoleAdapter);

        // The item is relayed before dismiss, so subscribers receive it while the dialog is still
        // showing.
        mRidgepoleAdapter.getOnItemClick().subscribe(pair->{
            onItemClick.onNext(pair);
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Sets the title and passes the list and buildId to the adapter to refill the grid; views are
     * bound in the constructor, so this may be called any time after construction.
     */
    public void setRoofList(List<BuildRoofModel.BuildRoofNamesModel> roofNamesModel, CheckBuildTemplateModel checkBuildTemplateModel, String titleRidgepole, int buildId) {
        mTvTitile.setText(titleRidgepole);
        mRidgepoleAdapter.flushData(roofNamesModel,buildId);
    }

    public PublishSubject<BuildRoofModel.BuildRoofNamesModel> getOnItemClick() {
        return onItemClick;
    }
}
