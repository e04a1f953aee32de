package com.ellazo.ylt.ui.module.house.adapter;

import com.ellazo.ylt.model.entity.PropertySearchUserModel;

import java.util.List;

/**
 * Agents found by a search: their name, and (type 2) their mobile and store too.
 */
public class PropertySearchUserAdapter extends TextListAdapter<PropertySearchUserModel> {
    private final int mType;

    public PropertySearchUserAdapter(int type) {
        mType = type;
    }

    public void flushData(List<PropertySearchUserModel> users) {
        setData(users);
    }

    @Override
    protected CharSequence text(PropertySearchUserModel user) {
        return mType == 2 ? user.getUserName() + "  " + user.getUserMobile() + "  " + user.getDeptName() : user.getUserName();
    }
}
