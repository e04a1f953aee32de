/*
 * Shows a bottom-sheet menu of strings and reports which row the user picked. A caller fills a
 * Builder and calls show, which stores the Builder in the fragment's arguments. onViewCreated
 * reads it back, creates the list adapter, and applies the cancel-button and title settings. Row
 * clicks travel from the adapter through a PublishSubject to the fragment, which passes the row
 * position to the Builder's listener and dismisses the sheet.
 */
package com.ellazo.ylt.ui.module.house.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameBottomSheetFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 *    desc  : 隐号的弹框 DialogFragment
 */

public class HiddenCallPhoneFragment extends FrameBottomSheetFragment {

    /**
     * Bundle key under which newInstance stores the Builder and onViewCreated reads it back.
     */
    private static final String ARGS_BUILDER = "args_builder";
    @BindView(R.id.tv_menu_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.recycler_bottom_menu)
    RecyclerView mRecycleBottomMenu;

    private BottomMenuAdapter bottomMenuAdapter;

    public HiddenCallPhoneFragment() {
    }

    /**
     * Keeping the Builder in the arguments Bundle lets the fragment recover its title, items and
     * cancel flag when it is recreated; the listener and fragment manager are not part of the
     * parcel.
     */
    public static HiddenCallPhoneFragment newInstance(Builder builder) {
        HiddenCallPhoneFragment fragment = new HiddenCallPhoneFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set by newInstance; a fragment created with the bare constructor has
        // no arguments and fails here.
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        if (builder == null) {
            throw new IllegalArgumentException();
        }

        mRecycleBottomMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        // An empty list is treated like no list: the adapter gets null and reports zero rows.
        if (builder.menuItem != null && !builder.menuItem.isEmpty()) {
            bottomMenuAdapter = new BottomMenuAdapter(builder.menuItem);
        } else {
            bottomMenuAdapter = new BottomMenuAdapter(null);
        }
        mRecycleBottomMenu.setAdapter(bottomMenuAdapter);
        // Each row click emits its position. The listener, when one is set, receives it before the
        // sheet is dismissed, so choosing any row closes the menu.
        bottomMenuAdapter.getOnClickSubject().subscribe(position -> {
            if (builder.listener != null) {
                builder.listener.onSelectItem(position);
            }
            dismiss();
        });

        setEnabledCancel(builder.enabledCancel);
        setTitle(builder.menuTitle);
    }

    @OnClick(R.id.btn_cancel)
    void close() {
        dismiss();
    }

    /**
     * The divider always follows the cancel button's visibility.
     */
    public void setEnabledCancel(boolean enabled) {
        mBtnCancel.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mViewDivider.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTitle(CharSequence charSequence) {
        // A null or empty title hides the title view instead of showing an empty line.
        if (TextUtils.isEmpty(charSequence)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(charSequence);
        }
    }

    /**
     * Valid only after onViewCreated, because the adapter is created there; before that,
     * bottomMenuAdapter is null.
     */
    public void setMenuItem(List<String> items) {
        bottomMenuAdapter.setMenuItem(items);
    }

    public static class Builder implements Parcelable{

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private boolean enabledCancel = true;
        private CharSequence menuTitle;
        private List<String> menuItem;
        private FragmentManager fragmentManager;
        private OnClickListener listener;

        /**
         * Reads fields in the same order writeToParcel writes them: the cancel flag as a byte,
         * then the item list, then the title. fragmentManager and listener are not restored and
         * stay null, which the click handler's listener check covers.
         */
        protected Builder(Parcel in) {
            enabledCancel = in.readByte() != 0;
            menuItem = in.createStringArrayList();
            menuTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        }

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setEnabledCancel(boolean enabledCancel) {
            this.enabledCancel = enabledCancel;
            return this;
        }

        public Builder setMenuTitle(CharSequence charSequence) {
            menuTitle = charSequence;
            return this;
        }

        public Builder setMenuItem(List<String> menuItem) {
            this.menuItem = menuItem;
            return this;
        }

        public Builder setSelectItemListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds the fragment from this Builder and shows it under the tag "BottomSheetDialog";
         * this needs the fragment manager given to the public constructor.
         */
        public void show() {
            HiddenCallPhoneFragment fragment = HiddenCallPhoneFragment.newInstance(this);
            fragment.show(fragmentManager, BottomSheetDialog.class.getSimpleName());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any change to this order must be mirrored in the Parcel constructor, or the fields
            // will be read back shifted.
            dest.writeByte((byte) (enabledCancel ? 1 : 0));
            dest.writeStringList(menuItem);
            TextUtils.writeToParcel(menuTitle, dest, flags);
        }

        public interface OnClickListener {
            void onSelectItem(int position);
        }
    }

    /**
     * Row clicks are published on mOnClickSubject rather than through a callback interface; only
     * subscribers present when a click happens receive it.
     */
    static class BottomMenuAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<String> menuList;
        PublishSubject<Integer> mOnClickSubject;


        public BottomMenuAdapter(List<String> menuList) {
            mOnClickSubject = PublishSubject.create();
            this.menuList = menuList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hidden_call_menu, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTvPhone.setText(menuList.get(position));
            // The handler captures the position at bind time; setMenuItem calls
            // notifyDataSetChanged, so rows are rebound with fresh positions after the list
            // changes.
            holder.itemView.setOnClickListener(view -> {
                mOnClickSubject.onNext(position);
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, so onBindViewHolder is not reached with a null list.
            return null == menuList ? 0 : menuList.size();
        }

        public void setMenuItem(List<String> menuList) {
            this.menuList = menuList;
            notifyDataSetChanged();
        }

        public PublishSubject<Integer> getOnClickSubject() {
            return mOnClickSubject;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_hidden_phone)
        TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
