/*
 * Runs the daily presenter's whole flow with the inspect type "week" and the weekly keys.
 */
package com.ellazo.ylt.ui.module.member.presenter;

import com.ellazo.ylt.data.repository.MemberRepository;

import javax.inject.Inject;

/**
 * The weekly assessment: as the daily one, with the weekly targets.
 */
public class AssessConfigurationWeekFragmentPresenter extends AssessConfigurationFragmentPresenter {
    /**
     * Matched by position to the fields passed to updateTaskInspect.
     */
    private static final String[] WEEK_TARGETS = {"houseAdd", "customerAdd", "prospect", "takeLook", "key", "emptyLook", "entrust", "sign"};

    @Inject
    public AssessConfigurationWeekFragmentPresenter(MemberRepository memberRepository) {
        super(memberRepository, "week", WEEK_TARGETS);
    }
}
