/*
 * Loads an entrustment and its recommended houses together and hands both to the adapter. The list
 * it fills shows each house's actions. After each load, and whenever the adapter reports a change,
 * the count sets the empty text. When the host is EntrustDetailActivity, the count also decides
 * whether the activity may offer to recommend more houses. A tapped house opens its detail page.
 */
package com.ellazo.ylt.ui.module.entrust.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.data.repository.EntrustRepository;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.EntrustCustomerInfoModel;
import com.ellazo.ylt.model.entity.EntrustInfoModel;
import com.ellazo.ylt.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.ylt.ui.module.entrust.activity.EntrustDetailActivity;
import com.ellazo.ylt.ui.module.entrust.adapter.CustomerEntrustHouseListAdapter;
import com.ellazo.ylt.ui.module.house.activity.HouseDetailActivity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * 推荐房源: the houses the agent recommended to an entrustment, each with the actions its stage
 * allows; a tapped house opens.
 */
public class OrderRecHouseFragment extends FrameFragment {
    public static final String ARGS_ENTRUST_ID = "args_entrust_id";
    /** An entrustment takes at most this many recommended houses. */
    public static final int MAX_RECOMMEND = 5;

    @Inject
    CustomerEntrustHouseListAdapter mAdapter;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    PrefManager mPrefManager;

    /**
     * Found in onViewCreated. showRecommendButton must not run before that.
     */
    private TextView mTvEmpty;

    public static OrderRecHouseFragment newInstance(int entrustId) {
        OrderRecHouseFragment fragment = new OrderRecHouseFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_ENTRUST_ID, entrustId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_rec_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvEmpty = view.findViewById(R.id.tv_empty);
        ListView listView = view.findViewById(R.id.list_rec_house);
        listView.setAdapter(mAdapter);
        mAdapter.setFragment(this);
        // The adapter calls back after its own changes, and its current count then drives the
        // empty text and the button.
        mAdapter.setShowRecommendHouseBtnListener(() -> showRecommendButton(mAdapter.getCount()));
        // House detail needs the company id, case type and house id of the tapped row.
        mAdapter.getmOnClickSubject().subscribe(house -> startActivity(HouseDetailActivity.navigateToHouse(
                getActivity(), mPrefManager, house.getCompId(), house.getCaseType(), house.getHouseId())));
        refresh();
    }

    /**
     * Loads the entrustment's recommended houses again.
     */
    public void refresh() {
        int entrustId = getArguments().getInt(ARGS_ENTRUST_ID);
        // zip waits for both requests. If either fails, nothing is passed to the adapter. The pair
        // travels as an Object[] because the two results have different types.
        Single.zip(mEntrustRepository.getEntrustDetail(entrustId), mEntrustRepository.getRecommendHouses(entrustId),
                (entrust, houses) -> new Object[]{entrust, houses})
                .compose(bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object[]>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(Object[] result) {
                        // Index 1 holds the houses and index 0 holds the entrustment, matching the
                        // zip function above.
                        List<EntrustCustomerInfoModel> houses = (List<EntrustCustomerInfoModel>) result[1];
                        mAdapter.addData(houses, (EntrustInfoModel) result[0]);
                        showRecommendButton(houses.size());
                    }
                });
    }

    private void showRecommendButton(int recommended) {
        // For example, 0 shows the empty text and the button, 3 hides the text and keeps the
        // button, and 5 hides both.
        mTvEmpty.setVisibility(recommended == 0 ? View.VISIBLE : View.GONE);
        // Outside EntrustDetailActivity only the empty text is updated.
        if (getActivity() instanceof EntrustDetailActivity) {
            ((EntrustDetailActivity) getActivity()).showRecommendButton(recommended < MAX_RECOMMEND);
        }
    }

    /**
     * Shows the progress bar with the default wait message.
     */
    public void showProgressBar() {
        showProgressBar("请稍候...");
    }
}
