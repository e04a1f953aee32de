/*
 * Binds the team settings screen's views to IMTeamSettingActivity fields, routes their clicks and
 * check changes to the activity, and undoes all of it on unbind. The two-argument constructor does
 * the work. It finds each view by id under sourceView and casts it into the matching field. For
 * each interactive view it also keeps the raw View in a private bound field and attaches a
 * listener that calls target.viewClick or target.checkedChange. unbind uses those bound fields to
 * detach the same listeners, and it clears target first, so one instance can be unbound only once.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.ylt.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMTeamSettingActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null here is how unbind detects a second
     * call.
     */
    private IMTeamSettingActivity target;

    /**
     * Kept only so unbind can remove the click listener from the nick view; each bound field below
     * does the same job for its own view.
     */
    private View boundTeamNick;

    /**
     * Held as a plain View; unbind casts it back to CompoundButton to clear the checked-change
     * listener the constructor set.
     */
    private View boundCkbTip;

    private View boundCkbRemindMessage;

    private View boundChangeOwner;

    private View boundRemove;

    private View boundCleanMessage;

    private View boundLogout;

    private View boundTeamIcon;

    private View boundTeamNotice;

    private View boundTeamPicture;

    private View boundTeamSearch;

    private View boundTeamMember;

    /**
     * The member row has no activity field, so this reference is the only handle unbind has to
     * detach its listener.
     */
    private View boundMemberRela;

    @UiThread

    public IMTeamSettingActivity_ViewBinding(IMTeamSettingActivity target) {

        // Searches the window's decor view, so the activity's content view must already be set;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());

    }

    /**
     * Every lookup below is required: a missing id or a view of the wrong class throws
     * IllegalStateException whose message quotes the field or method description, so layout ids
     * and field types must stay in step with the activity.
     */
    @UiThread

    public IMTeamSettingActivity_ViewBinding(IMTeamSettingActivity target, View sourceView) {

        // Stored so unbind can reach the activity; the listeners below capture the constructor
        // parameter instead, so they keep working until unbind detaches them.
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_title
                , "field 'mToolbarTitle'", TextView.class);

        target.mToolbarActionbar = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_actionbar
                , "field 'mToolbarActionbar'", Toolbar.class);

        target.mTvTeamNickTitle = Utils.findRequiredViewAsType(sourceView,
                R.id.tv_team_nick_title, "field 'mTvTeamNickTitle'", TextView.class);

        // Looked up as a plain View first because the view serves both a field and a click
        // binding; the description names both, so a missing view reports both uses.
        View tv_team_nick = Utils
                .findRequiredView(sourceView, R.id.tv_team_nick, "field 'mTvTeamNick' " +
                        "and method 'viewClick'");

        // Cast separately with the same id, so a wrong view class fails with a message that names
        // only the field.
        target.mTvTeamNick = Utils.castView(tv_team_nick, R.id.tv_team_nick, "field 'mTvTeamNick'"
                , TextView.class);

        boundTeamNick = tv_team_nick;

        // DebouncingOnClickListener forwards taps to doClick but drops clicks that arrive before
        // it re-enables itself, so quick repeated taps do not reach viewClick twice.
        tv_team_nick.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                // Passes the clicked view along, so a single handler can serve every clickable
                // view bound here.
                target.viewClick(clickedView);

            }

        });

        target.mRelativeModifyTeam = Utils.findRequiredViewAsType(sourceView,
                R.id.relative_modify_team, "field 'mRelativeModifyTeam'", RelativeLayout.class);

        View ckb_tip = Utils
                .findRequiredView(sourceView, R.id.ckb_tip, "field 'mCkbTip' " +
                        "and method 'checkedChange'");

        target.mCkbTip = Utils.castView(ckb_tip, R.id.ckb_tip, "field 'mCkbTip'", CheckBox.class);

        boundCkbTip = ckb_tip;

        ((CompoundButton) ckb_tip).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Both checkboxes call the same checkedChange and pass the button, so the handler
                // can tell them apart. The listener also fires when code calls setChecked and the
                // state actually changes, not only on taps.
                target.checkedChange(buttonView, isChecked);

            }

        });

        // Same steps as the tip checkbox: one lookup, a typed field, a stored reference for
        // unbind, and a checked-change listener.
        View ckb_remind_message = Utils
                .findRequiredView(sourceView, R.id.ckb_remind_message, "field 'mCkbRemindMessage' " +
                        "and method 'checkedChange'");

        target.mCkbRemindMessage = Utils.castView(ckb_remind_message, R.id.ckb_remind_message,
                "field 'mCkbRemindMessage'", CheckBox.class);

        boundCkbRemindMessage = ckb_remind_message;

        ((CompoundButton) ckb_remind_message).setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                target.checkedChange(buttonView, isChecked);

            }

        });

        View tv_changeOwner = Utils
                .findRequiredView(sourceView, R.id.tv_changeOwner, "field 'mTvChangeOwner' " +
                        "and method 'viewClick'");

        target.mTvChangeOwner = Utils.castView(tv_changeOwner, R.id.tv_changeOwner,
                "field 'mTvChangeOwner'", TextView.class);

        boundChangeOwner = tv_changeOwner;

        tv_changeOwner.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        View tv_remove = Utils
                .findRequiredView(sourceView, R.id.tv_remove, "field 'mTvRemove' " +
                        "and method 'viewClick'");

        target.mTvRemove = Utils.castView(tv_remove, R.id.tv_remove, "field 'mTvRemove'",
                TextView.class);

        boundRemove = tv_remove;

        tv_remove.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        View tv_clean_message = Utils
                .findRequiredView(sourceView, R.id.tv_clean_message, "field 'mTvCleanMessage' " +
                        "and method 'viewClick'");

        target.mTvCleanMessage = Utils.castView(tv_clean_message, R.id.tv_clean_message,
                "field 'mTvCleanMessage'", TextView.class);

        boundCleanMessage = tv_clean_message;

        tv_clean_message.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        View tv_logout = Utils
                .findRequiredView(sourceView, R.id.tv_logout, "field 'mTvLogout' " +
                        "and method 'viewClick'");

        target.mTvLogout = Utils.castView(tv_logout, R.id.tv_logout, "field 'mTvLogout'",
                TextView.class);

        boundLogout = tv_logout;

        tv_logout.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        // Layout containers are bound only as fields, with no listener, so unbind needs no stored
        // reference for them.
        target.mLinearLogout = Utils.findRequiredViewAsType(sourceView, R.id.linear_logout
                , "field 'mLinearLogout'", LinearLayout.class);

        target.mLinearOwnerPermission = Utils.findRequiredViewAsType(sourceView,
                R.id.linear_owner_permission, "field 'mLinearOwnerPermission'", LinearLayout.class);

        View img_team_icon = Utils
                .findRequiredView(sourceView, R.id.img_team_icon, "field 'mImgTeamIcon' " +
                        "and method 'viewClick'");

        // Cast to HeadImageView, not ImageView, so the layout must use that class for this id or
        // binding throws.
        target.mImgTeamIcon = Utils.castView(img_team_icon, R.id.img_team_icon, "field " +
                "'mImgTeamIcon'", HeadImageView.class);

        boundTeamIcon = img_team_icon;

        img_team_icon.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        target.mTvTeamName = Utils.findRequiredViewAsType(sourceView, R.id.tv_team_name
                , "field 'mTvTeamName'", TextView.class);

        View tv_team_notice = Utils
                .findRequiredView(sourceView, R.id.tv_team_notice, "field 'mTvTeamNotice' " +
                        "and method 'viewClick'");

        target.mTvTeamNotice = Utils.castView(tv_team_notice, R.id.tv_team_notice,
                "field 'mTvTeamNotice'", TextView.class);

        boundTeamNotice = tv_team_notice;

        tv_team_notice.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        View tv_team_picture = Utils
                .findRequiredView(sourceView, R.id.tv_team_picture, "field 'mTvTeamPicture' " +
                        "and method 'viewClick'");

        target.mTvTeamPicture = Utils.castView(tv_team_picture, R.id.tv_team_picture,
                "field 'mTvTeamPicture'", TextView.class);

        boundTeamPicture = tv_team_picture;

        tv_team_picture.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        View tv_team_search = Utils
                .findRequiredView(sourceView, R.id.tv_team_search, "field 'mTvTeamSearch' " +
                        "and method 'viewClick'");

        target.mTvTeamSearch = Utils.castView(tv_team_search, R.id.tv_team_search,
                "field 'mTvTeamSearch'", TextView.class);

        boundTeamSearch = tv_team_search;

        tv_team_search.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        // The id, field and description all spell 'memeber' and must match the layout and the
        // activity exactly; the stored reference uses the name boundTeamMember.
        View tv_team_memeber = Utils
                .findRequiredView(sourceView, R.id.tv_team_memeber, "field 'mTvTeamMemeber' " +
                        "and method 'viewClick'");

        target.mTvTeamMemeber = Utils.castView(tv_team_memeber, R.id.tv_team_memeber,
                "field 'mTvTeamMemeber'", TextView.class);

        boundTeamMember = tv_team_memeber;

        tv_team_memeber.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

        target.mRecyclerTeamMember = Utils.findRequiredViewAsType(sourceView,
                R.id.recycler_team_member, "field 'mRecyclerTeamMember'", RecyclerView.class);

        target.mImgEdite = Utils.findRequiredViewAsType(sourceView, R.id.img_edite, "field " +
                "'mImgEdite'", ImageView.class);

        // Bound for its click only: the description names just the method, and no activity field
        // receives this view.
        View rela_member = Utils
                .findRequiredView(sourceView, R.id.rela_member, "method 'viewClick'");

        boundMemberRela = rela_member;

        rela_member.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View clickedView) {

                target.viewClick(clickedView);

            }

        });

    }

    @Override

    @CallSuper

    public void unbind() {

        IMTeamSettingActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the field work, so the binder counts as unbound even if a later step
        // fails.
        this.target = null;

        // Nulling the view fields drops the activity's references to the view tree; activity code
        // that reads these fields after unbind gets null.
        target.mToolbarTitle = null;

        target.mToolbarActionbar = null;

        target.mTvTeamNickTitle = null;

        target.mTvTeamNick = null;

        target.mRelativeModifyTeam = null;

        target.mCkbTip = null;

        target.mCkbRemindMessage = null;

        target.mTvChangeOwner = null;

        target.mTvRemove = null;

        target.mTvCleanMessage = null;

        target.mTvLogout = null;

        target.mLinearLogout = null;

        target.mLinearOwnerPermission = null;

        target.mImgTeamIcon = null;

        target.mTvTeamName = null;

        target.mTvTeamNotice = null;

        target.mTvTeamPicture = null;

        target.mTvTeamSearch = null;

        target.mTvTeamMemeber = null;

        target.mRecyclerTeamMember = null;

        target.mImgEdite = null;

        // Listeners are removed through the stored views, not the activity fields, because those
        // fields were just nulled and the member row never had one.
        boundTeamNick.setOnClickListener(null);

        boundTeamNick = null;

        ((CompoundButton) boundCkbTip).setOnCheckedChangeListener(null);

        boundCkbTip = null;

        ((CompoundButton) boundCkbRemindMessage).setOnCheckedChangeListener(null);

        boundCkbRemindMessage = null;

        boundChangeOwner.setOnClickListener(null);

        boundChangeOwner = null;

        boundRemove.setOnClickListener(null);

        boundRemove = null;

        boundCleanMessage.setOnClickListener(null);

        boundCleanMessage = null;

        boundLogout.setOnClickListener(null);

        boundLogout = null;

        boundTeamIcon.setOnClickListener(null);

        boundTeamIcon = null;

        boundTeamNotice.setOnClickListener(null);

        boundTeamNotice = null;

        boundTeamPicture.setOnClickListener(null);

        boundTeamPicture = null;

        boundTeamSearch.setOnClickListener(null);

        boundTeamSearch = null;

        boundTeamMember.setOnClickListener(null);

        boundTeamMember = null;

        // Last listener removed; from here the binder holds neither views nor the activity.
        boundMemberRela.setOnClickListener(null);

        boundMemberRela = null;

    }

}
