package com.ellazo.ylt.ui.module.house.presenter;

import com.ellazo.ylt.data.repository.CommonRepository;
import com.ellazo.ylt.data.repository.HouseRepository;
import com.ellazo.ylt.data.repository.MemberRepository;

import javax.inject.Inject;

/**
 * The house list a house is chosen from: it pages, sorts and filters as the house list does.
 */
public class ChooseHouseListPresenter extends HouseListPresenter {

    @Inject
    public ChooseHouseListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository) {
        super(houseRepository, commonRepository, memberRepository);
    }
}
