/*
 * Contract for a team chat's settings screen. The view supplies the team id through its intent,
 * redraws the team and its pictures, and closes itself. The presenter changes the team, its
 * messages and the logged-in member's nickname.
 */
package com.ellazo.ylt.ui.module.im.presenter;

import android.content.Intent;

import com.ellazo.ylt.frame.BaseView;
import com.ellazo.ylt.frame.IPresenter;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public interface IMTeamSettingContract {

    interface View extends BaseView {
        Intent getIntent();

        void finish();

        /**
         * The team as it now stands, its members, and the logged-in account's membership.
         */
        void showTeam(Team team, List<TeamMember> members, TeamMember me, boolean stick);

        /**
         * Called only with a non-empty list; when no picture is found, a toast is shown instead.
         */
        void showPictures(ArrayList<PhotoImgPathModel> pictures);
    }

    interface Presenter extends IPresenter<View> {
        void updateMyNick(String nick);

        void updateName(String name);

        void updateAnnouncement(String announcement);

        void transferOwner(String account);

        void removeMember(String account);

        void cleanMessages();

        /**
         * The owner dismisses the team, a member leaves it.
         */
        void quitTeam();

        void queryPictures();
    }
}
