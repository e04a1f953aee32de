package com.ellazo.ylt.ui.module.member.presenter;

/**
 * The weekly assessment: the daily one's scope and role, with eight weekly targets.
 */
public interface AssessConfigurationWeekFragmentCtract {

    interface View extends AssessConfigurationFragmentCtract.View {
    }
}
