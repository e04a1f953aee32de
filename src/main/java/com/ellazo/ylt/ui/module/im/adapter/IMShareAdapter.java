/*
 * Shows a list of chat or contact rows, each with a circular avatar and a name. setData replaces
 * the rows and the mode together, then redraws the whole list. Outside share mode, a one-to-one
 * (P2P) row also shows call and message buttons. Taps on those buttons go out through two
 * PublishSubjects that the host subscribes to, and a tap on the row itself goes to the optional
 * item listener.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Chats to share to or contacts to reach: an avatar and a name per row; outside sharing, a person
 * also has call and message buttons.
 */
public class IMShareAdapter extends RecyclerView.Adapter<IMShareAdapter.ViewHolder> {
    /**
     * The adapter's own list: setData copies the caller's rows into it, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    private final List<IMShareListModel> mList = new ArrayList<>();
    /**
     * Emits the whole row when its call button is tapped; a PublishSubject reaches only the
     * subscribers present at the moment of the tap.
     */
    private final PublishSubject<IMShareListModel> mOnClickCallSubject = PublishSubject.create();
    /**
     * Emits only the row's account string when its message button is tapped.
     */
    private final PublishSubject<String> mOnClickMessageSubject = PublishSubject.create();
    /**
     * When true, every row hides both buttons.
     */
    private boolean mIsShare;
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(IMShareListModel model);
    }

    @Inject
    public IMShareAdapter() {
    }

    public void setData(List<IMShareListModel> list, boolean isShare) {
        // Clearing first makes repeated calls replace the rows rather than append to them; list
        // must not be null, since addAll reads it.
        mList.clear();
        mList.addAll(list);
        mIsShare = isShare;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public PublishSubject<IMShareListModel> getmOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    public PublishSubject<String> getmOnClickMessageSubject() {
        return mOnClickMessageSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_share, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IMShareListModel model = mList.get(position);
        Glide.with(holder.mImgAvatar).load(model.getPhoto())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                .into(holder.mImgAvatar);
        holder.mTvName.setText(model.getName());
        // Buttons show only for a P2P row outside share mode; a team session, or any row while
        // sharing, gets GONE. Both outcomes are set explicitly, so a recycled holder never keeps
        // the previous row's visibility.
        int buttons = !mIsShare && model.getSessionType() == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE;
        holder.mIbtnCall.setVisibility(buttons);
        holder.mIbtnMessage.setVisibility(buttons);
        // Listeners are set again on every bind so they capture this position's model, not the one
        // a recycled holder showed before.
        holder.mIbtnCall.setOnClickListener(v -> mOnClickCallSubject.onNext(model));
        holder.mIbtnMessage.setOnClickListener(v -> mOnClickMessageSubject.onNext(model.getAccount()));
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, row taps do nothing.
            if (mItemClickListener != null) {
                mItemClickListener.OnItemClick(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImgAvatar;
        final TextView mTvName;
        final ImageButton mIbtnCall;
        final ImageButton mIbtnMessage;

        ViewHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.img_avatar);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIbtnCall = itemView.findViewById(R.id.ibtn_call_phone);
            mIbtnMessage = itemView.findViewById(R.id.ibtn_send_message);
        }
    }
}
