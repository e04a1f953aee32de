/*
 * Defines the two sides of the united-sell house list screen. The Presenter refreshes and pages
 * the list, applies region, price, area, house-type and building filters, and handles deletion,
 * card deduction and contacting the owner. The View is what the presenter drives to open the
 * selection panels with a CommonRepository, switch between list, empty and error states, show
 * dialogs and show or hide message notifications. Each Presenter is typed to this View through
 * IPresenter.
 */
package com.ellazo.ylt.ui.module.united_sell.presenter;

import android.content.Intent;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.ArchiveModel;
import com.ellazo.ylt.model.entity.HouseInfoModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface UnitedSellHouseListContract {
  /**
   * IPresenter's type parameter ties every implementation to this contract's View.
   */
  interface Presenter extends IPresenter<View> {

    //刷新列表
    void refreshHouseList();

    //加载更多
    void loadMoreHouseList();

    //展示选择区域面板
    void showSelectRegionWindow();

    //展示选择价格面板
    void showSelectPriceWindow();

    //展示选择面积面板
    void showSelectAreaWindow();

    //选择区域以及板块的回调
    void onSelectedRegAndSec(final Integer regId, final Integer secId);

    //选择价格的回调
    void onSelectedPrice(Integer priceType, Integer priceId);

    //选择面积的回掉
    void onSelectedArea(Integer areaId, Integer areaType);

    //户型的选择回调
    void onSelectedHouseType(String houseTypes);

    //根据楼盘名称搜索楼盘
    void setBuildNameAndBuildId(String buildId, String buildName);

    //刷新请求参数
    void refreshRequestBody(String buildName, Integer houseStatus);

    /**
     * Gets only the result Intent, with no request or result code, so the caller must decide which
     * activity results reach it.
     */
    void onActivityResult(Intent data);

    //删除联卖房源
    void delUnionHouse(HouseInfoModel houseInfo);

    /**
     * Both Presenter and View declare getCaseType returning int. The contract does not say which
     * one holds the value.
     */
    int getCaseType();

    /**
     * The house to act on is passed together with an isOptional flag that the implementation must
     * interpret.
     */
    void deductCard(boolean isOptional, HouseInfoModel houseInfoModel);

    void clickContractOwner(HouseInfoModel houseInfoModel);
  }

  /**
   * Extends BaseView with the list screen's panels, states, dialogs and notifications.
   */
  interface View extends BaseView {

    void showPhoneDialog(String phoneNumber);

    //区域板块的选择按扭的回调
    void showSelectRegionWindow(CommonRepository manager);

    //展示面积选择窗口
    void showSelectAreaWindow(CommonRepository manager);

    //展示价格选择面板
    void showSelectPriceWindow(CommonRepository manager, int type);

    //显示房源列表
    void showHouseList(List<HouseInfoModel> houseInfos, ArchiveModel items);

    //显示空布局
    void showEmptyView();

    //显示加载失败布局
    void showErrorView();

    //显示正常布局
    void showContentView();

    //重置刷新状态
    void stopRefreshOrLoadMore();

    //删除列表项
    void deleteItem(HouseInfoModel HouseInfo);

    //刷新列表
    void notifyAdapter(HouseInfoModel HouseInfo);

    //设置楼盘名称
    void setSearchText(String name);

    //显示推送消息
    void showMessageNotification(IMMessage message);

    //隐藏通知
    void hideNotification();

    //自动刷新
    void autoRefresh();

    void showNoCartDialog();

    /**
     * Takes the house the dialog is about, plus an isUnion flag.
     */
    void showHasHouseTipsDialog(boolean isUnion, HouseInfoModel houseInfoModel);

    /**
     * content is the text shown in the card tips dialog for the given house.
     */
    void showCardTipsDialog(String content, HouseInfoModel houseInfoModel);

    /**
     * Closes the dialog opened by showHasHouseTipsDialog.
     */
    void dissmissRepeatDialog();

    /**
     * Closes the dialog opened by showCardTipsDialog.
     */
    void dissmissCardTipsDialog();

    int getCaseType();

    void hideMessageNotification();
  }
}
