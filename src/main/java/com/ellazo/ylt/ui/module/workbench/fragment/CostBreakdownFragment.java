/*
 * Shows a two-level fee breakdown for the buyer or the seller, grouping flat fee lines by their
 * parent id into titled sections handed to an injected adapter. As in the contract section, the
 * side comes from the parent fragment's type. If the chosen side has no fee lines the fragment
 * hides itself through a fragment transaction. A header tap toggles the content's visibility and
 * the arrow icon.
 */
package com.ellazo.ylt.ui.module.workbench.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameFragment;
import com.ellazo.ylt.model.entity.CostBreakdownModel;
import com.ellazo.ylt.model.entity.TaxAndFeeModel;
import com.ellazo.ylt.model.entity.TaxesinfoModel;
import com.ellazo.ylt.ui.module.house.activity.OnTaxInfoLoadedListener;
import com.ellazo.ylt.ui.module.workbench.adapter.CostBreakdownParentAdapter;
import com.ellazo.ylt.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 费用明细
 */

public class CostBreakdownFragment extends FrameFragment implements OnTaxInfoLoadedListener {

    /**
     * Injected before the view exists and attached to the list only once data with at least one
     * fee line arrives.
     */
    @Inject
    CostBreakdownParentAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_boult)
    ImageView mImgBoult;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;

    private boolean isShow = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cost_breakdown, container, false);
    }

    /**
     * Returns early unless the parent is the buy or sell tax-information fragment, so in any other
     * container the list stays empty.
     */
    @Override
    public void onTaxInfoLoaded(TaxAndFeeModel taxAndFeeModel) {
        Fragment parentFragment = getParentFragment();
        boolean isBuy;

        if(parentFragment instanceof TaxInformationBuyFragment){
            isBuy = true;
        }else if(parentFragment instanceof TaxInformationSellFragment){
            isBuy = false;
        }else {
            return;
        }

        setUiData(taxAndFeeModel, isBuy);
    }

    private void setUiData(TaxAndFeeModel taxAndFeeModel, boolean isBuy){
        // The empty list created here is replaced in both branches; the side's list from the model
        // is what gets checked.
        List<TaxesinfoModel> taxesinfoModels = new ArrayList<>();

        if(isBuy){
            taxesinfoModels = taxAndFeeModel.getBuyTaxesinfo();
        }else {
            taxesinfoModels = taxAndFeeModel.getSellTaxesinfo();
        }

        // The layout manager and adapter are set on every load; a null or empty list skips
        // straight to hiding this fragment.
        if(Lists.notEmpty(taxesinfoModels)){
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);

            List<CostBreakdownModel> costBreakdownModels = new ArrayList<>();
            List<String> parentTitle = new ArrayList<>();

            // Collects distinct parent ids in the order first seen, e.g. lines with ids [A, B, A]
            // give [A, B].
            for(TaxesinfoModel model : taxesinfoModels){
                if(!parentTitle.contains(model.getTaxesFatherId())){
                    parentTitle.add(model.getTaxesFatherId());
                }
            }
            // One section is built per parent id; each scans all lines, so the cost is sections
            // times lines.
            if(Lists.notEmpty(parentTitle)){
                for(String title : parentTitle){
                    CostBreakdownModel costBreakdownModel = new CostBreakdownModel();
                    List<CostBreakdownModel.CostBreakdownChildItemModel> costList = new ArrayList<>();
                    for(TaxesinfoModel model : taxesinfoModels){
                        if(title.equals(model.getTaxesFatherId())){
                            // Set on every matching line, so if lines share an id but differ in
                            // parent name, the last one's name becomes the title.
                            costBreakdownModel.setParentTitle(model.getTaxesFatherName());
                            // Strips the unit character "元" from the price, e.g. "12.5元" becomes
                            // "12.5"; an empty or null price becomes "".
                            costList.add(new CostBreakdownModel.CostBreakdownChildItemModel(model.getTaxesSubName(), !TextUtils.isEmpty(model.getPrice()) ? model.getPrice().replace("元", "") : ""));
                        }
                    }
                    costBreakdownModel.setChildItemModels(costList);
                    costBreakdownModels.add(costBreakdownModel);
                }
            }
            // Sections reach the adapter in first-seen order, with each section's lines in their
            // input order.
            if(Lists.notEmpty(costBreakdownModels)){
                adapter.setTaxesinfoModels(costBreakdownModels);
            }else {
                // Hides rather than removes this fragment; the state-loss-tolerant commit lets it
                // run even after the host has saved its state.
                getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            }

        }else {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        }
    }

    /**
     * The fee header row toggles the content; the arrow shows up while expanded and down while
     * collapsed.
     */
    @OnClick(R.id.lin_fee_info)
    void onClickInfo(){
        isShow = !isShow;
        mImgBoult.setImageResource(isShow ? R.drawable.icon_organization_up : R.drawable.icon_organization_down);
        mLinContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
