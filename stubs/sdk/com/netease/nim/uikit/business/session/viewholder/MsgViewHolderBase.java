/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit): one row of a chat. The sender's
 * avatar stands on its side (received on the left, sent on the right) and the content between,
 * inflated from the subclass's layout.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The row is built in code rather than from the library's item layout, and it has no sender name,
 * time, send status or read receipt views.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected FrameLayout contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public View getView(ViewGroup parent) {
        context = parent.getContext();
        RelativeLayout row = new RelativeLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int size = ScreenUtil.dip2px(40);
        int margin = ScreenUtil.dip2px(8);
        avatarLeft = new HeadImageView(context);
        avatarLeft.setId(View.generateViewId());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(size, size);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        left.setMargins(margin, margin, margin, margin);
        row.addView(avatarLeft, left);
        avatarRight = new HeadImageView(context);
        avatarRight.setId(View.generateViewId());
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(size, size);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right.setMargins(margin, margin, margin, margin);
        row.addView(avatarRight, right);
        contentContainer = new FrameLayout(context);
        RelativeLayout.LayoutParams content = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.addRule(RelativeLayout.RIGHT_OF, avatarLeft.getId());
        content.addRule(RelativeLayout.LEFT_OF, avatarRight.getId());
        content.setMargins(0, margin, 0, margin);
        row.addView(contentContainer, content);
        view = row;
        contentContainer.addView(createContentView(contentContainer));
        inflateContentView();
        return view;
    }

    /** The content's view; by default the subclass's layout. */
    protected View createContentView(ViewGroup container) {
        return LayoutInflater.from(context).inflate(getContentResId(), container, false);
    }

    public void refresh(IMMessage message) {
        this.message = message;
        setHeadImageView();
        // Bubbles are flat background colours, white for received and light blue for sent, not the
        // library's bubble images.
        contentContainer.setBackgroundColor(isShowBubble()
                ? (isReceivedMessage() ? Color.WHITE : Color.parseColor("#D6ECFF")) : Color.TRANSPARENT);
        bindContentView();
        view.setOnLongClickListener(v -> onItemLongClick() || adapter.onItemLongClick(this.message));
    }

    public void setHeadImageView() {
        HeadImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        show.setVisibility(isShowHeadImage() && !isMiddleItem() ? View.VISIBLE : View.GONE);
        hide.setVisibility(View.INVISIBLE);
        show.loadBuddyAvatar(message.getFromAccount());
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** A row in the middle (a notice) shows no avatar. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /** Whether a sent message shows that the other side has read it; read receipts are not kept. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** True when the row handles a long press itself. */
    protected boolean onItemLongClick() {
        return false;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();
}
