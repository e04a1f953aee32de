/*
 * Shows a forward-confirmation dialog with a target's avatar and name, a content preview, an
 * editable text field, and OK and cancel buttons. It inflates and binds its layout in the
 * constructor, so every setter works right after construction, before show(). Avatars come either
 * from the IM UI kit, by account and session type, or from a URL loaded with Glide. Callers read
 * the typed text back through getContent and attach their own button actions.
 */
package com.ellazo.ylt.ui.module.im.widge;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/**
 *  转发 dialog
 */
public class TranspondDialog extends Dialog {
    @BindView(R.id.img_head)
    HeadImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.line_1)
    LinearLayout mLine1;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.view_h)
    View mViewH;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    /**
     * An Activity is needed rather than a plain Context, because getWidth reads the display
     * through its window manager.
     */
    private Activity mContext;
    private LayoutInflater inflater;

    public TranspondDialog(Activity context) {
        super(context, R.style.Theme_DefaultDialog);

        this.mContext = context;
        initail();

    }
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    public void initail() {
        inflater = LayoutInflater.from(mContext);
        // The view is inflated with no parent, so it has no layout params until setContentView
        // attaches it; the width line must therefore stay after setContentView.
        View view = inflater.inflate(R.layout.transpond_share_dialog, null);
        ButterKnife.bind(this,view);

        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        setContentView(view);
        // Makes the content 100 pixels narrower than the screen, e.g. 980 px on a display 1080 px
        // wide.
        view.getLayoutParams().width = getWidth() - 100;
    }

    public void setPositiveButton(String text, final android.view.View.OnClickListener onClickListener) {
        mTvOk.setText(text);
        mTvOk.setOnClickListener(onClickListener);
    }

    /**
     * Replaces the listener that bound the cancel view to cancel(), so the cancel button dismisses
     * only if the new listener does so itself.
     */
    public void setNegativeButton(String text, final android.view.View.OnClickListener onClickListener) {
        mTvCancel.setText(text);
        mTvCancel.setOnClickListener(onClickListener);
    }

    public void setHead(String account, SessionTypeEnum sessionType) {
        // Team sessions look up the team through the kit's provider, P2P loads the buddy avatar,
        // and any other type falls back to the default image.
        if (sessionType == SessionTypeEnum.Team) {
            Team teamById = NimUIKit.getTeamProvider().getTeamById(account);
            mImgHead.loadTeamIconByTeam(teamById);
        } else if (sessionType == SessionTypeEnum.P2P) {
            mImgHead.loadBuddyAvatar(account);
        } else {
            mImgHead.setImageResource(R.drawable.im_user_default);
        }
    }

    public void setHead(String url) {
        // The default image shows while the image loads and stays if the load fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.im_user_default).error(R.drawable.im_user_default);
        Glide.with(mContext).load(url).apply(options).into(mImgHead);
    }

    public void setNickName(String account, SessionTypeEnum sessionType) {
        mTvName.setText(UserInfoHelper.getUserTitleName(account, sessionType));
    }

    public void setNickName(String name) {
        mTvName.setText(name);
    }

    public void showDialog(String name) {
        // The name is set before show(), so it is already in place when the dialog appears.
        mTvName.setText(name);
        show();
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public String getContent() {
        return mEditContent.getText().toString();
    }

    /**
     * Returns the screen width in pixels, read from the default display's metrics.
     */
    public int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth;
    }
}
