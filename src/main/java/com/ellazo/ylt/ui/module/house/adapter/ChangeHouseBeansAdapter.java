package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.RechargeBeanModel;
import com.ellazo.ylt.utils.NumberUtil;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The packs of house beans on sale: how many and their price; the tapped pack is the one picked.
 */
public class ChangeHouseBeansAdapter extends TextListAdapter<RechargeBeanModel> {

    public ChangeHouseBeansAdapter() {
        getOnItemClick().subscribe(pack -> setSelectedIndex(getData().indexOf(pack)));
    }

    public PublishSubject<RechargeBeanModel> getPublishSubject() {
        return getOnItemClick();
    }

    public void flushData(List<RechargeBeanModel> packs) {
        setData(packs);
    }

    @Override
    protected CharSequence text(RechargeBeanModel pack) {
        return pack.getCoinCount() + "好房豆\n¥" + NumberUtil.rvZeroAndDot(String.valueOf(pack.getPrice()));
    }
}
