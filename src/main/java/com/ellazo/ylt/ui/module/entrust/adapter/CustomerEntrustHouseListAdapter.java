/*
 * Shows the houses recommended for a customer entrustment, one row per EntrustCustomerInfoModel,
 * and runs each row's actions. addData replaces the list and redraws. getView fills the photo,
 * title, two info lines, price and a status badge, then picks which ViewStub panels to show from
 * the string codes seeStatus, delStatus and complainStatus and from the broker money. The inner
 * DynamicLoadAdapter inflates those panels and wires their buttons to EntrustRepository calls.
 * Their success handlers edit the bean or the list and call notifyDataSetChanged, so the next
 * getView draws the new state. setFragment must be called before any action that shows the
 * fragment's progress bar.
 */
package com.ellazo.ylt.ui.module.entrust.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.model.body.GatheringInfoBody;
import com.ellazo.ylt.model.entity.BrokerMoneyModel;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.entrust.fragment.OrderRecHouseFragment;
import com.ellazo.ylt.ui.module.entrust.widget.GatheringInfoDialog;
import com.ellazo.ylt.ui.widget.CenterTipsDialog;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * description：客户委托房源列表Adapter
 */
public class CustomerEntrustHouseListAdapter extends BaseAdapter {
    public static final String TAG = "OrderEntrustAdapter";

    /**
     * Rows in display order. addData replaces them, and a successful delete or withdraw removes a
     * single row.
     */
    private List<EntrustCustomerInfoModel> mHouseList = new ArrayList<>();

    EntrustRepository mEntrustRepository;

    /**
     * Emits a row's bean when its info area is tapped. It is created once in the constructor, so a
     * subscriber obtained from getmOnClickSubject stays valid across addData calls.
     */
    private PublishSubject<EntrustCustomerInfoModel> mOnClickSubject;

    /**
     * Fired when a withdraw leaves fewer than five rows; it may be null, and the caller checks for
     * that.
     */
    private OnShowRecommendHouseBtn mShowRecommendHouseBtnListener;

    private EntrustInfoModel mEntrustInfo;
    private OrderRecHouseFragment mFragment;
    /**
     * Taken from the list parent on each getView and used later by the dialogs, toasts and
     * drawables. Those actions therefore work only after at least one row has been drawn.
     */
    private Context mContext;
    /**
     * Inflated row per list position. getView reuses the row stored for a position and ignores the
     * convertView the list passes in, so each position keeps its own row, holder and inflated
     * stubs for the adapter's lifetime.
     */
    private Map<Integer, View> viewList = new HashMap<>();

    public PublishSubject<EntrustCustomerInfoModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void setShowRecommendHouseBtnListener(
            OnShowRecommendHouseBtn showRecommendHouseBtnListener) {
        mShowRecommendHouseBtnListener = showRecommendHouseBtnListener;
    }

    @Inject
    public CustomerEntrustHouseListAdapter(EntrustRepository entrustRepository) {
        mOnClickSubject = PublishSubject.create();
        this.mEntrustRepository = entrustRepository;
    }

    /**
     * The list is cleared before adding, so each call replaces the rows rather than appending. The
     * caller's elements are copied into mHouseList, so later changes to the caller's list are not
     * seen until the next call.
     */
    public void addData(List<EntrustCustomerInfoModel> property, EntrustInfoModel entrustInfo) {
        mHouseList.clear();
        mHouseList.addAll(property);
        this.mEntrustInfo = entrustInfo;
        // Cached rows are keyed by position, so new data for a position is written into the row
        // that position already has.
        notifyDataSetChanged();
    }


    public void setFragment(OrderRecHouseFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getCount() {
        return mHouseList == null ? 0 : mHouseList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHouseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so a row's ID shifts when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        mContext = parent.getContext();
        // The first draw of a position inflates and binds a new row and caches it. Later draws
        // take the cached row and read its holder back from the view tag.
        if (viewList.get(position) == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_customer_entrust_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            viewList.put(position, convertView);
        } else {
            convertView = viewList.get(position);
            holder = (ViewHolder) convertView.getTag();
        }
        final EntrustCustomerInfoModel bean = mHouseList.get(position);
        // A missing thumbnail URL becomes an empty string, so replace is never called on null.
        // Backslashes become forward slashes before loading; for example, img\a.jpg loads as
        // img/a.jpg.
        String s = TextUtils.isEmpty(bean.getThumbUrl()) ? "" : bean.getThumbUrl();
        s = s.replace("\\", "/");

        /*** 住宅图片：imageHousePhoto */
        Glide.with(holder.mImageHousePhoto.getContext())
                .load(s)
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(holder.mImageHousePhoto);

        /*** 住宅标题：tvHouseTitle */
        String cCaseTypeText = 2 == (bean.getCaseType()) ? "[出租]" : "[出售]";

        // The title is the case tag, [出租] when caseType is 2 and [出售] otherwise, followed by
        // region, section and building; section and building each get a leading space. For
        // example, caseType 1, region A, no section and building B give [出售]A B.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cCaseTypeText);
        if (!TextUtils.isEmpty(bean.getRegionName())) {
            stringBuilder.append(bean.getRegionName());
        }
        if (!TextUtils.isEmpty(bean.getSectionName())) {
            stringBuilder.append(" ");
            stringBuilder.append(bean.getSectionName());
        }
        if (!TextUtils.isEmpty(bean.getBuildName())) {
            stringBuilder.append(" ");
            stringBuilder.append(bean.getBuildName());
        }
        holder.tvHouseTitle.setText(stringBuilder.toString());

        /*** 住宅信息1 */
        StringBuilder infoLine1 = new StringBuilder();
        //房源类型休闲娱乐，住宅，别墅 等
        if (!TextUtils.isEmpty(bean.getHouseUseageCn())) {
            // Each part is added only when present, and room or hall counts of "0" are dropped.
            // For example, usage 住宅, rooms 2, halls 0, area 89 and building B give "住宅  2室89㎡ |
            // B".
            infoLine1.append((bean.getHouseUseageCn()) + "  ");
        }
        //几室
        if (!TextUtils.isEmpty(bean.getHouseRoom())&&!"0".equals(bean.getHouseRoom())) {
            infoLine1.append((bean.getHouseRoom()) + "室");
        }
        //几厅
        if (!TextUtils.isEmpty(bean.getHouseHall())&&!"0".equals(bean.getHouseHall())) {
            infoLine1.append((bean.getHouseHall()) + "厅");
        }
        //几卫，不显示
        if (!TextUtils.isEmpty(bean.getHouseWei())&&!"0".equals(bean.getHouseWei())) {
        }
        //住宅面积
        if (!TextUtils.isEmpty(bean.getHouseArea())) {
            infoLine1.append((bean.getHouseArea()) + "㎡");
        }
        //楼盘
        if (!TextUtils.isEmpty(bean.getBuildName())) {
            infoLine1.append(" | ");
            infoLine1.append((bean.getBuildName()));
        }
        holder.mTvHouseInfo1.setText(infoLine1);

        /*** 住宅信息2 */
        //住宅面积2
        StringBuilder infoLine2 = new StringBuilder();
        // The second line is area, then floor, then total floors. For example, area 89, floor 5
        // and floors 18 give 89㎡/楼层5/18层; with a floor but no total floors, the text ends after
        // the floor's slash.
        if (!TextUtils.isEmpty(bean.getHouseArea())) {
            infoLine2.append((bean.getHouseArea()) + "㎡");
        }
        if (!TextUtils.isEmpty(bean.getHouseFloor())) {
            infoLine2.append("/");
            infoLine2.append("楼层" + bean.getHouseFloor() + "/");
        }
        if (!TextUtils.isEmpty(bean.getHouseFloors())) {
            infoLine2.append((bean.getHouseFloors()) + "层");
        }
        holder.mTvHouseInfo2.setText(infoLine2);
        /*** 住宅价格：tvHousePrice */
        holder.tvHousePrice.setText(bean.getHouseTotalPrice());
        holder.tvHouseUnit.setText(bean.getPriceUnitCn());
        // The helper has no fields; it only groups the panel loaders, which use the adapter's
        // repository, fragment and context.
        DynamicLoadAdapter dynamicLoadAdapter = new DynamicLoadAdapter();
        // Badge rules: a deleted or complained row shows the inappropriate icon only when
        // seeStatus is 0 or 3. Otherwise, seeStatus 5 or 6 shows the sold icon, and anything else
        // hides the badge. Every branch sets visibility because cached rows keep their previous
        // state.
        if ("1".equals(bean.getDelStatus()) || "1".equals(bean.getComplainStatus())) {
            //不合适状态
            if ("0".equals(bean.getSeeStatus()) || "3".equals(bean.getSeeStatus())) {
                holder.mImageHouseStatusTag.setVisibility(View.VISIBLE);
                holder.mImageHouseStatusTag.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.icon_entrust_inappropriate));
            } else {
                holder.mImageHouseStatusTag.setVisibility(View.GONE);
            }
        } else if ("5".equals(bean.getSeeStatus()) || "6".equals(bean.getSeeStatus())) {
            //已出售
            holder.mImageHouseStatusTag.setVisibility(View.VISIBLE);
            holder.mImageHouseStatusTag.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.icon_entrust_sold_out));
        } else {
            holder.mImageHouseStatusTag.setVisibility(View.GONE);
        }
        // The five panel checks below are independent, and each hides its stub when it does not
        // apply, so a row redrawn after a status change drops panels it no longer needs.
        // Re-recommend shows for a deleted row with seeStatus 0.
        if ("1".equals(bean.getDelStatus()) && "0".equals(bean.getSeeStatus())) {
            dynamicLoadAdapter.renewRecommendHouse(holder.mStubRenewRecommend, bean);
        } else {
            holder.mStubRenewRecommend.setVisibility(View.GONE);
        }

        // The withdraw panel shows for seeStatus 0 when the row is not deleted and complainStatus
        // is not 2.
        if ("0".equals(bean.getSeeStatus()) && !"1".equals(bean.getDelStatus()) && !"2"
                .equals(bean.getComplainStatus())) {
            dynamicLoadAdapter.recommendHouse(holder.stubRecommendHouse, bean);
        } else {
            holder.stubRecommendHouse.setVisibility(View.GONE);
        }

        // The evaluation-invite panel shows for seeStatus 1 on a row that is not deleted.
        if ("1".equals(bean.getSeeStatus()) && !"1".equals(bean.getDelStatus())) {
            dynamicLoadAdapter.loadHouseEvaluation(holder.stubHosueEvaluation, bean);
        } else {
            holder.stubHosueEvaluation.setVisibility(View.GONE);
        }

        // The gathering panel shows for seeStatus 2, or for seeStatus 3 with negative broker money
        // on a row that is not deleted. Short-circuiting means brokerMoney is parsed here only
        // when seeStatus is 3.
        if ("2".equals(bean.getSeeStatus()) || ("3".equals(bean.getSeeStatus())
                && Double.valueOf(bean.getBrokerMoney()) < 0
                && !"1".equals(bean.getDelStatus()))) {
            dynamicLoadAdapter.loadGathering(holder.stubGathering, bean);
        } else {
            holder.stubGathering.setVisibility(View.GONE);
        }

        // brokerMoney is parsed on every draw here, so each row needs a numeric value. A
        // non-negative amount with seeStatus 3 shows the awaiting panel, which is the counterpart
        // of the negative case above.
        if (Double.valueOf(bean.getBrokerMoney()) >= 0 && "3".equals(bean.getSeeStatus())) {
            dynamicLoadAdapter.loadAwaitGathering(holder.stubAwaitGathering, bean);
        } else {
            holder.stubAwaitGathering.setVisibility(View.GONE);
        }

        /*** 长按 || 点击事件  */

        holder.mLinearHouseInfo.setOnClickListener(v -> mOnClickSubject.onNext(bean));
        // A long press offers delete only for sold rows (seeStatus 5 or 6), deleted rows with
        // seeStatus 3 or 0, and complainStatus 2 with seeStatus 3. Returning false elsewhere
        // leaves the press unconsumed.
        holder.mLinearHouseInfo.setOnLongClickListener(v -> {
            if ("6".equals(bean.getSeeStatus()) || "5".equals(bean.getSeeStatus())
                    || ("1".equals(bean.getDelStatus()) && "3".equals(bean.getSeeStatus()))
                    || ("1".equals(bean.getDelStatus()) && "0".equals(bean.getSeeStatus()))
                    || ("2".equals(bean.getComplainStatus()) && "3"
                    .equals(bean.getSeeStatus()))) {

                String[] items = new String[]{"删除"};
                new AlertDialog.Builder(mContext)
                        .setItems(items, (dialog, which) -> {
                            deleteHouse(bean);
                        }).show();
                return true;
            }
            return false;
        });

        // Returns the cached or new row for this position, not the convertView passed in.
        return convertView;
    }

    /**
     * 删除房源
     *
     */
    private void deleteHouse(EntrustCustomerInfoModel bean) {
        // On success, the bean is removed by equality and the list is redrawn. On error, only the
        // base observer's handling runs, so the row stays.
        mEntrustRepository.deleteHouse(bean.getRecomInfoId()).subscribe(
                new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        showToast("删除成功");
                        mHouseList.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 撤回房源
     *
     */
    private void withdrawTheHousing(EntrustCustomerInfoModel bean) {
        // Works like delete, then asks the listener to show the recommend button once fewer than
        // five rows remain. For example, withdrawing from five rows leaves four and fires it.
        mEntrustRepository.withdrawTheHousing(bean.getRecomInfoId()).subscribe(
                new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        showToast("撤回成功");
                        mHouseList.remove(bean);
                        notifyDataSetChanged();
                        if (mHouseList.size() < 5 && mShowRecommendHouseBtnListener != null) {
                            mShowRecommendHouseBtnListener.onShowRecommendHouseBtn();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取收款信息
     *
     */
    private void getGatheringInfo(EntrustCustomerInfoModel bean) {
        // Fetches the broker money setup for the row while the fragment's progress bar shows. A
        // non-null result opens GatheringInfoDialog, and each submit from it closes the dialog and
        // uploads the entered body. A null result only hides the progress bar.
        mEntrustRepository.getBrokerMoneyInitInfo(bean.getRecomInfoId(), bean.getPushLogId())
                .subscribe(
                        new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mFragment.showProgressBar();
                            }

                            @Override
                            public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                                super.onSuccess(brokerMoneyModel);
                                mFragment.dismissProgressBar();
                                if (brokerMoneyModel != null) {
                                    final GatheringInfoDialog gatheringInfoDialog
                                            = new GatheringInfoDialog(mContext,
                                            brokerMoneyModel.getBrokerMoneyInfo(), bean);
                                    gatheringInfoDialog.show();
                                    gatheringInfoDialog.getSubmitGatherInfoSubject()
                                            .subscribe(gatheringInfoBody -> {
                                                gatheringInfoDialog.dismiss();
                                                uploadingGatherintInfo(gatheringInfoBody, bean);
                                            });

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mFragment.dismissProgressBar();
                            }
                        });
    }

    /**
     * 提交收款信息
     *
     */
    private void uploadingGatherintInfo(GatheringInfoBody body, EntrustCustomerInfoModel bean) {
        mEntrustRepository.setRecomHouseBrokerMoney(body).subscribe(
                new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mFragment.showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        mFragment.dismissProgressBar();
                        // After a successful upload, the bean is marked seeStatus 3 with
                        // brokerMoney "1". The next draw then hides the gathering panel, because 1
                        // is not negative, and shows the awaiting-gathering panel.
                        bean.setBrokerMoney("1");
                        bean.setSeeStatus("3");
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mFragment.dismissProgressBar();
                    }
                });
    }

    private void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the row's views. The constructor binds every field from the row, so a layout lacking
     * any of these IDs fails when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.image_house_photo)
        ImageView mImageHousePhoto;
        @BindView(R.id.linear_house_info)
        LinearLayout mLinearHouseInfo;
        @BindView(R.id.image_house_status_tag)
        ImageView mImageHouseStatusTag;
        @BindView(R.id.tv_house_title)
        TextView tvHouseTitle;
        @BindView(R.id.tv_house_info1)
        TextView mTvHouseInfo1;
        @BindView(R.id.tv_house_info2)
        TextView mTvHouseInfo2;
        @BindView(R.id.stub_renew_recommend)
        ViewStub mStubRenewRecommend;
        @BindView(R.id.stub_recommend_house)
        ViewStub stubRecommendHouse;
        @BindView(R.id.stub_house_evaluation)
        ViewStub stubHosueEvaluation;
        @BindView(R.id.stub_gathering)
        ViewStub stubGathering;
        @BindView(R.id.stub_await_gathering)
        ViewStub stubAwaitGathering;
        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;
        @BindView(R.id.tv_house_unit)
        TextView tvHouseUnit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Each loader keeps its inflated panel in the stub's own tag. That tag is the only place the
     * catch branches can find the panel again, because inflating a stub a second time throws.
     */
    class DynamicLoadAdapter {
        /**
         * 重新推荐
         *
         */
        void renewRecommendHouse(@NonNull ViewStub viewStub, EntrustCustomerInfoModel bean) {
            // a stub that is already inflated throws here; then its inflated view is shown again
            try {
                View view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View view = (View) viewStub.getTag();
                if (view == null) {
                    return;
                }
            }

            // Both paths above return early on a null view, so the tag read here is the inflated
            // panel.
            View view = (View) viewStub.getTag();
            // The listener is replaced on every draw, so the click acts on the bean from the
            // latest draw of this position.
            view.findViewById(R.id.btn_again).setOnClickListener(v -> {

                mEntrustRepository.repeatRecomHouse(bean.getRecomInfoId()).subscribe(
                        new DefaultDisposableSingleObserver<Object>() {

                            @Override
                            protected void onStart() {
                                super.onStart();
                                mFragment.showProgressBar();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                // Resetting both codes to 0 hides this panel on the next draw and,
                                // unless complainStatus is 2, shows the withdraw panel instead.
                                bean.setDelStatus("0");
                                bean.setSeeStatus("0");
                                notifyDataSetChanged();
                                mFragment.dismissProgressBar();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mFragment.dismissProgressBar();
                            }
                        });

            });
        }

        /**
         * 撤回推荐
         *
         */
        void recommendHouse(@NonNull ViewStub viewStub, EntrustCustomerInfoModel bean) {
            try {
                View view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View view = (View) viewStub.getTag();
                if (view == null) {
                    return;
                }
            }

            View view = (View) viewStub.getTag();
            // Withdrawal runs only after the confirm dialog's positive button is pressed; cancel
            // just closes the dialog.
            view.findViewById(R.id.btn_withdraw_house).setOnClickListener(v -> {
                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                centerTipsDialog.show();
                centerTipsDialog.setContents("确定要撤回该房源吗？");
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive("确定", 1);
                centerTipsDialog.setContentCenter();
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        withdrawTheHousing(bean);
                    }
                });

            });
        }

        /**
         * 房源评估
         *
         */
        void loadHouseEvaluation(@NonNull ViewStub viewStub, EntrustCustomerInfoModel bean) {
            try {
                View view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View view = (View) viewStub.getTag();
                if (view == null) {
                    return;
                }
            }

            View view = (View) viewStub.getTag();

            view.findViewById(R.id.btn_house_evaluation).setOnClickListener(v -> {
                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle(mContext.getString(R.string.sure_operation));
                centerTipsDialog.setDialogTitleColor(R.color.black);
                centerTipsDialog.setContents(mContext.getString(R.string.look_house_evaluation));
                centerTipsDialog.setNegative("取消");
                centerTipsDialog.setPositive(mContext.getString(R.string.now_invite), 1);
                centerTipsDialog.setContentCenter();
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        centerTipsDialog.dismiss();
                        // The invite call starts only after the user confirms, and it shows the
                        // fragment's progress bar while it runs.
                        mEntrustRepository.invitationHouseEvaluate(bean.getRecomInfoId())
                                .subscribe(
                                        new DefaultDisposableSingleObserver<Object>() {
                                            @Override
                                            protected void onStart() {
                                                super.onStart();
                                                mFragment.showProgressBar();
                                            }

                                            @Override
                                            public void onSuccess(Object o) {
                                                super.onSuccess(o);
                                                mFragment.dismissProgressBar();
                                                showToast("邀请成功");
                                                // seeStatus 2 hides this panel on the next draw and
                                                // shows the gathering panel with its button hidden.
                                                bean.setSeeStatus("2");
                                                notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                mFragment.dismissProgressBar();
                                            }
                                        });
                    }
                });

            });
        }

        /**
         * 收款
         *
         */
        void loadGathering(@NonNull ViewStub viewStub, EntrustCustomerInfoModel bean) {
            try {
                View view = viewStub.inflate();
                viewStub.setTag(view);
                if (view == null) {
                    return;
                }
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                View view = (View) viewStub.getTag();
                if (view == null) {
                    return;
                }
            }

            View view = (View) viewStub.getTag();
            Button gatherBtn = view.findViewById(R.id.btn_gather);
            TextView hintTv = view.findViewById(R.id.tv_hint);
            // The layout's original hint is saved in the hint's tag on first load, so it can be
            // restored when a reused panel switches back from the set-collection text.
            if (hintTv.getTag() == null) {
                hintTv.setTag(hintTv.getText());
            }
            // seeStatus 2 shows only the original hint. Otherwise the case can only be seeStatus 3
            // with negative broker money, and the button fetches gathering info.
            if ("2".equals(bean.getSeeStatus())) {
                gatherBtn.setVisibility(View.GONE);
                hintTv.setText((CharSequence) hintTv.getTag());
            } else {
                gatherBtn.setVisibility(View.VISIBLE);
                hintTv.setText("客户已评价，请设置收款");
                gatherBtn.setOnClickListener(v -> getGatheringInfo(bean));
            }
        }

        /**
         * 待收款
         *
         */
        void loadAwaitGathering(@NonNull ViewStub viewStub, EntrustCustomerInfoModel bean) {
            try {
                // This panel has no listeners; it is only inflated, or shown again when it was
                // already inflated.
                viewStub.setTag(viewStub.inflate());
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Callback fired after a withdraw leaves fewer than five rows.
     */
    public interface OnShowRecommendHouseBtn {
        void onShowRecommendHouseBtn();
    }
}
