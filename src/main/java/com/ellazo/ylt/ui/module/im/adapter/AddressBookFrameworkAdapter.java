/*
 * Shows one level of an address book as a RecyclerView list, either as framework rows or as user
 * rows, and reports clicks through RxJava PublishSubjects that callers reach through the getters.
 * The caller sets the select type, can set a preselected list, and then supplies rows through
 * setDataList or setUserDataList. The list type passed with the rows picks one row layout for the
 * whole list. In select type 0 a row tap emits a plain click event. In type 1 rows become a
 * multi-select: checked items live in mSelectedList and are announced through the selected and
 * cancel subjects.
 */
package com.ellazo.ylt.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.model.annotation.AddressBookSelectType;
import com.ellazo.ylt.model.entity.AddressBookListModel;
import com.ellazo.ylt.model.entity.UsersListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddressBookFrameworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row gets the same view type, which getItemViewType picks from mListType.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_USER = 1;
    /**
     * Stays -1 until setSelectType is called; with -1, user rows skip both visibility branches,
     * and framework rows take the non-zero path.
     */
    private
    @AddressBookSelectType
    int mSelectType = -1;
    //已经选择过的
    private List<AddressBookListModel> mSelectedList = new ArrayList<>();
    /**
     * Each subject is pushed from a click listener on the UI thread, and none of them is completed
     * here.
     */
    private PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserSubject = PublishSubject.create();
    private PublishSubject<String> mOnClickUserSendMessageSubject = PublishSubject.create();
    private PublishSubject<UsersListModel> mOnClickUserCallPhoneSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickSubordinateSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickSelectedSubject = PublishSubject.create();
    private PublishSubject<AddressBookListModel> mOnClickCancleSubject = PublishSubject.create();

    private List<AddressBookListModel> list = new ArrayList<>();

    @Inject
    public AddressBookFrameworkAdapter() {

    }


    public void setSelectType(@AddressBookSelectType int selectType) {
        this.mSelectType = selectType;
    }

    private String mListType;

    public void setSelectedList(List<AddressBookListModel> selectedList) {
        // A null list keeps the current selection but still refreshes the rows.
        if (selectedList != null) {
            // The given list is kept by reference, so taps in the adapter add to and remove from
            // the caller's own list.
            mSelectedList = selectedList;
        }
        notifyDataSetChanged();
    }


    public void setDataList(List<AddressBookListModel> dataList, String mListType) {
        this.mListType = mListType;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Old rows are dropped before the new ones are copied in, so the adapter keeps its own
        // list rather than dataList itself.
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<UsersListModel> getOnClickUserSubject() {
        return mOnClickUserSubject;
    }

    public PublishSubject<String> getmOnClickUserSendMessageSubject() {
        return mOnClickUserSendMessageSubject;
    }

    public PublishSubject<UsersListModel> getmOnClickUserCallPhoneSubject() {
        return mOnClickUserCallPhoneSubject;
    }

    public PublishSubject<AddressBookListModel> getmOnClickSubordinateSubject() {
        return mOnClickSubordinateSubject;
    }

    public PublishSubject<AddressBookListModel> getmOnClickSelectedSubject() {
        return mOnClickSelectedSubject;
    }

    public PublishSubject<AddressBookListModel> getOnClickCancleSubject() {
        return mOnClickCancleSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // With mListType "userId" every row is a user row; any other value, null included, gives
        // framework rows.
        return "userId".equals(mListType) ? TYPE_USER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_USER == viewType) {
            return new UserListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_address_book_user, parent, false));
        }
        return new NormalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserListViewHolder) {
            // A user row reads its user from the wrapping AddressBookListModel, as built by
            // setUserDataList.
            AddressBookListModel listModel = list.get(position);
            UsersListModel usersListModel = listModel.getUsersListModel();
            UserListViewHolder userListViewHolder = (UserListViewHolder) holder;
            // In type 0 the row shows neither checkbox nor action buttons; in type 1 it shows only
            // the checkbox.
            if (0 == mSelectType) {
                userListViewHolder.mIbtnSendMessage.setVisibility(View.GONE);
                userListViewHolder.mIbtnCallPhone.setVisibility(View.GONE);
                userListViewHolder.mCbItem.setVisibility(View.GONE);
            } else if (1 == mSelectType) {
                userListViewHolder.mIbtnSendMessage.setVisibility(View.GONE);
                userListViewHolder.mIbtnCallPhone.setVisibility(View.GONE);
                userListViewHolder.mCbItem.setVisibility(View.VISIBLE);
                userListViewHolder.mCbItem.setChecked(false);
            }
            // The listener is replaced on every bind and captures this row's listModel, so a
            // recycled holder toggles the item it currently shows.
            userListViewHolder.itemView.setOnClickListener(v -> {
                if (1 == mSelectType) {
                    // In type 1 a tap toggles membership in mSelectedList (matched with equals)
                    // and emits the cancel or selected event; in other types it emits the user.
                    if (mSelectedList.contains(listModel)) {
                        userListViewHolder.mCbItem.setChecked(false);
                        mSelectedList.remove(listModel);
                        mOnClickCancleSubject.onNext(listModel);
                    } else {
                        userListViewHolder.mCbItem.setChecked(true);
                        mSelectedList.add(listModel);
                        mOnClickSelectedSubject.onNext(listModel);
                    }
                } else {
                    mOnClickUserSubject.onNext(usersListModel);
                }
            });
            // The checkbox is then derived again from mSelectedList by comparing item id with user
            // id, so preselected entries with a matching id show as checked.
            userListViewHolder.mCbItem.setChecked(false);
            for (AddressBookListModel addressBookListModel : mSelectedList) {
                if (addressBookListModel.getItemId() == usersListModel.getUserId()) {
                    userListViewHolder.mCbItem.setChecked(true);
                    break;
                }
            }
            // A null or empty photo URL loads the default avatar directly; otherwise Glide crops
            // the photo to a circle and shows the default avatar while loading and on error.
            if (!TextUtils.isEmpty(usersListModel.getUserPhoto())) {
                Glide.with(userListViewHolder.mImageUserPhoto.getContext())
                        .load(usersListModel.getUserPhoto())
                        .apply(new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.icon_default_avatar)
                                .error(R.drawable.icon_default_avatar))
                        .into(userListViewHolder.mImageUserPhoto);
            } else {
                Glide.with(userListViewHolder.itemView)
                        .load(R.drawable.icon_default_avatar)
                        .into(userListViewHolder.mImageUserPhoto);
            }
            userListViewHolder.mTvUserName.setText(usersListModel.getUserName());
            // A user without role info gets null text, which leaves the position label empty.
            userListViewHolder.mTvUserPosition.setText(usersListModel.getRoleInfo() != null ?
                    usersListModel.getRoleInfo().getRoleName() : null);
            // The message button emits the archive id as a string; for example, archive id 42
            // gives "42".
            userListViewHolder.mIbtnSendMessage.setOnClickListener(v ->
                    mOnClickUserSendMessageSubject.onNext(String.valueOf(usersListModel.getArchiveId())));
            userListViewHolder.mIbtnCallPhone.setOnClickListener(v ->
                    mOnClickUserCallPhoneSubject.onNext(usersListModel));
        } else {
            AddressBookListModel listModel = list.get(position);
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // In type 0 framework rows hide the checkbox and the line; every other type, -1
            // included, shows the checkbox and wires the subordinate button.
            if (mSelectType == 0) {
                normalViewHolder.mCbItem.setVisibility(View.GONE);
                normalViewHolder.mViewLine.setVisibility(View.GONE);
            } else {
                //清除名称的图标
                normalViewHolder.mTvItemName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                //配置 需要 显示下级的情况
                if (!showGroupNext(listModel)) {
                    //不显示下级  隐藏下一级图和竖线
                    normalViewHolder.mTvSubordinate.setVisibility(View.GONE);
                    normalViewHolder.mViewLine.setVisibility(View.GONE);
                } else {
                    // Visibility is set both ways because holders are recycled; otherwise a row
                    // hidden for one item would stay hidden for the next item shown in it.
                    normalViewHolder.mTvSubordinate.setVisibility(View.VISIBLE);
                    normalViewHolder.mViewLine.setVisibility(View.VISIBLE);
                }
                normalViewHolder.mCbItem.setVisibility(View.VISIBLE);
                normalViewHolder.mCbItem.setChecked(false);
                // The button starts enabled and is disabled below when the item is already
                // selected.
                setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, true);
                normalViewHolder.mTvSubordinate.setOnClickListener(v ->
                        mOnClickSubordinateSubject.onNext(listModel));
            }
            // A selected item is checked in every type, but only type 1 also disables its
            // subordinate button, so that button ignores taps while the item is picked.
            if (mSelectedList.contains(listModel)) {
                normalViewHolder.mCbItem.setChecked(true);
                if (1 == mSelectType) {
                    setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, false);
                }
            }
            if (1 == mSelectType) {
                // Type 1 shows the name followed by the item number in parentheses; for example,
                // name "Sales" and number 12 give "Sales(12)".
                normalViewHolder.mTvItemName.setText(listModel.getItemName()+"("+listModel.getItemNumber()+")");
                if (mSelectedList.contains(listModel)) {
                    setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, false);
                } else {
                    // An unselected item in type 1 gets an enabled button, then dims to 0.4 when
                    // it has no next level; the dimmed button still takes taps.
                    setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, true);
                    //多选时，部门：有下一级的显示取消禁用，没有下一级的继续禁用；人员：都继续禁用
                    if (!listModel.isHasNext()) {
                        normalViewHolder.mTvSubordinate.setAlpha((float) 0.4);
                    } else {
                        normalViewHolder.mTvSubordinate.setAlpha((float) 1.0);
                    }
                }
            } else {
                normalViewHolder.mTvItemName.setText(listModel.getItemName());

                // Outside type 1, only the alpha marks an item without a next level: 0.4 against
                // 1.0.
                if (!listModel.isHasNext()) {
                    normalViewHolder.mTvSubordinate.setAlpha((float) 0.4);
                } else {
                    normalViewHolder.mTvSubordinate.setAlpha((float) 1.0);
                }
            }
            normalViewHolder.itemView.setOnClickListener(v -> {
                // Every non-zero type selects on tap: a new item is added, checked and announced
                // before the single-select reset below runs.
                if (0 != mSelectType) {
                    if (!mSelectedList.contains(listModel)) {
                        mSelectedList.add(listModel);
                        normalViewHolder.mCbItem.setChecked(true);
                        if (1 == mSelectType) {
                            setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, false);
                        }
                        mOnClickSelectedSubject.onNext(listModel);
                        // Outside multi-select, the selection is cut to just this item and every
                        // row redraws, so the previously checked row unchecks. For example,
                        // picking B while A is selected emits selected for B but no cancel for A.
                        if (!isMuilte()) {
                            mSelectedList.clear();
                            mSelectedList.add(listModel);
                            notifyDataSetChanged();
                        }
                    } else {
                        // Tapping a selected item enables its subordinate button again, unchecks
                        // the item and emits a cancel.
                        setSubordinateBtnStatus(normalViewHolder.mTvSubordinate, true);
                        normalViewHolder.mCbItem.setChecked(false);
                        mSelectedList.remove(listModel);
                        mOnClickCancleSubject.onNext(listModel);
                    }
                } else {
                    mOnClickSubject.onNext(listModel);
                }
            });
        }
    }

    /**
     * Enabled gives full opacity; disabled dims to 0.4 and blocks taps. The two always change
     * together.
     */
    private void setSubordinateBtnStatus(TextView mTvSubordinate, boolean enabled) {
        mTvSubordinate.setEnabled(enabled);
        float alpha;
        if (enabled) {
            alpha = 1;
        } else {
            alpha = (float) 0.4;
        }
        mTvSubordinate.setAlpha(alpha);
    }

    /**
     * 判断是否需要展示下级
     */
    private boolean showGroupNext(AddressBookListModel listModel) {
        // Hides the next level only in types 2 and 3 when the item type is "grId"; Objects.equals
        // treats a null item type as not "grId" instead of throwing.
        return (2 != mSelectType && 3 != mSelectType)
                || !Objects.equals(listModel.getItemType(), "grId");
    }

    /**
     * Only type 1 keeps several selections, so every other non-zero type is single-select.
     */
    private boolean isMuilte() {
        return 1 == mSelectType;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds a framework row; ButterKnife fills its fields from the item_address_book_framework
     * layout.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;
        @BindView(R.id.tv_subordinate)
        TextView mTvSubordinate;
        @BindView(R.id.view)
        View mViewLine;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds a user row; ButterKnife fills its fields from the item_address_book_user layout.
     */
    class UserListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox mCbItem;
        @BindView(R.id.image_user_photo)
        ImageView mImageUserPhoto;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_user_position)
        TextView mTvUserPosition;
        @BindView(R.id.ibtn_call_phone)
        ImageButton mIbtnCallPhone;
        @BindView(R.id.ibtn_send_message)
        ImageButton mIbtnSendMessage;


        public UserListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps each user in an AddressBookListModel keyed by user id, with the user's group as a
     * parent of type "grId". A null list clears the rows and refreshes.
     */
    public void setUserDataList(List<UsersListModel> userDataList, String mListType) {
        // mListType is set before the refresh so every row takes the matching layout; passing
        // "userId" gives user rows.
        this.mListType = mListType;
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        if (userDataList == null) {
            notifyDataSetChanged();
            return;
        }
        for (UsersListModel usersListModel : userDataList) {
            AddressBookListModel addressBookListModel = new AddressBookListModel(
                    usersListModel.getUserId(),
                    usersListModel.getUserName(),
                    mListType, 0);
            addressBookListModel.setDeptId(usersListModel.getDeptId());
            addressBookListModel.setpId(usersListModel.getGroupId());

            // onBindViewHolder reads the photo, name, role and ids from this object, so user rows
            // depend on it being set.
            addressBookListModel.setUsersListModel(usersListModel);
            addressBookListModel.setpName(usersListModel.getGroupName());
            addressBookListModel.setpItemType("grId");
            list.add(addressBookListModel);
        }
        notifyDataSetChanged();
    }
}
