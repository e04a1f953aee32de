/*
 * Loads the finished-deal details for the entrustment id passed in its arguments. It fills a house
 * card and the commission breakdown from them. The request is bound to the fragment's lifecycle,
 * and showFinishInfo runs only on success. mFinish stays null until then, so the share button does
 * nothing before the data arrives. The optional reward and subsidy rows, and the container holding
 * them, are shown or hidden according to the returned values.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.ylt.R;
import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustFinishModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;

import javax.inject.Inject;

/**
 * 委托已完成: the house the deal was made on and what the deal brought the agent; the agent may
 * share the news.
 */
public class CustomerEntrustFinishFragment extends FrameFragment {
    /**
     * Set by newInstance. onViewCreated reads it with getInt, which yields 0 when the argument is
     * missing.
     */
    public static final String ARGS_ENTRUST_ID = "args_entrust_id";

    @Inject
    EntrustRepository mEntrustRepository;

    @BindView(R.id.image_house_photo)
    ImageView mImageHousePhoto;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.tv_house_info1)
    TextView mTvHouseInfo1;
    @BindView(R.id.tv_house_info2)
    TextView mTvHouseInfo2;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_house_unit)
    TextView mTvHouseUnit;
    @BindView(R.id.image_house_status_tag)
    ImageView mImageHouseStatusTag;
    @BindView(R.id.linear_price_info)
    LinearLayout mLinearPriceInfo;
    @BindView(R.id.tv_reward_setting_info)
    TextView mTvHouseTotalPriceLable;
    @BindView(R.id.tv_total_price)
    TextView mTvHouseTotalPrice;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_online_commission)
    TextView mTvOnlineCommission;
    @BindView(R.id.tv_offline_commission)
    TextView mTvOfflineCommission;
    @BindView(R.id.liner_pay_setting_lucky)
    LinearLayout mLinearPaySettingLucky;
    @BindView(R.id.liner_reward_redpackmoney)
    LinearLayout mLinearRewardRedpackmoney;
    @BindView(R.id.tv_reward_redpackmoney)
    TextView mTvExclusiveRedPackage;
    @BindView(R.id.liner_pay_subvention)
    LinearLayout mLinearPaySubvention;
    @BindView(R.id.tv_reward_subvention)
    TextView mTvSubvention;
    @BindView(R.id.tv_privilege)
    TextView mTvPrivilege;

    /**
     * Null until the load succeeds. The share handler checks it.
     */
    private EntrustFinishModel mFinish;

    public static CustomerEntrustFinishFragment newInstance(int entrustId) {
        CustomerEntrustFinishFragment fragment = new CustomerEntrustFinishFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_ENTRUST_ID, entrustId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_entrust_finish, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindToLifecycle disposes the request when the fragment's lifecycle ends, so no views are
        // filled after they are gone.
        mEntrustRepository.getEntrustFinishInfo(getArguments().getInt(ARGS_ENTRUST_ID))
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustFinishModel>() {
                    @Override
                    public void onSuccess(EntrustFinishModel finish) {
                        showFinishInfo(finish);
                    }
                });
    }

    private void showFinishInfo(EntrustFinishModel finish) {
        mFinish = finish;
        EntrustCustomerInfoModel house = finish.getHouse();
        // The same default picture serves while loading and when the image fails.
        Glide.with(this).load(house.getThumbUrl())
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                .into(mImageHousePhoto);
        mTvHouseTitle.setText(house.getRegionName() + " " + house.getBuildName());
        // For example, "3室2厅 89㎡".
        mTvHouseInfo1.setText(house.getHouseRoom() + "室" + house.getHouseHall() + "厅 " + house.getHouseArea() + "㎡");
        // Current floor over total floors, for example "楼层5/18层".
        mTvHouseInfo2.setText("楼层" + house.getHouseFloor() + "/" + house.getHouseFloors() + "层");
        mTvHousePrice.setText(house.getHouseTotalPrice());
        mTvHouseUnit.setText(house.getPriceUnitCn());
        // The deal is done, so the tag is always the sold-out image.
        mImageHouseStatusTag.setImageResource(R.drawable.icon_entrust_sold_out);
        // caseType 2 is a rental and is labelled as rent. Any other value is labelled as total
        // price.
        mTvHouseTotalPriceLable.setText(house.getCaseType() == 2 ? "成交租金" : "成交总价");
        mTvHouseTotalPrice.setText(finish.getTotalPrice());
        mTvCommission.setText(finish.getCommission());
        mTvOnlineCommission.setText(finish.getOnlineCommission());
        mTvOfflineCommission.setText(finish.getOfflineCommission());
        // The reward and subsidy rows show only when the deal brought them.
        mLinearRewardRedpackmoney.setVisibility(TextUtils.isEmpty(finish.getRedPackMoney()) ? View.GONE : View.VISIBLE);
        mTvExclusiveRedPackage.setText(finish.getRedPackMoney());
        mLinearPaySubvention.setVisibility(TextUtils.isEmpty(finish.getSubvention()) ? View.GONE : View.VISIBLE);
        mTvSubvention.setText(finish.getSubvention());
        // This reads the visibilities set just above, so it must come after them. With no red
        // packet but a subsidy, the container shows with one row.
        mLinearPaySettingLucky.setVisibility(mLinearRewardRedpackmoney.getVisibility() == View.VISIBLE
                || mLinearPaySubvention.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        mTvPrivilege.setText(finish.getPrivilege());
    }

    /**
     * Shares the news of the deal.
     */
    @OnClick(R.id.tv_share)
    void onViewClicked() {
        if (mFinish == null) {
            return;
        }
        // The text comes from a string resource with the building name and the deal price. The
        // chooser lets the agent pick any app that sends plain text.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.entrust_finish_share, mFinish.getHouse().getBuildName(), mFinish.getTotalPrice()));
        startActivity(Intent.createChooser(share, "分享"));
    }
}
