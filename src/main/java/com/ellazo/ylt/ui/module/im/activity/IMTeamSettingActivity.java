/*
 * Shows and edits one team chat's settings. The presenter supplies the team through showTeam,
 * which stores mTeam, mMembers and mOwner; later click handlers read these values. Edits go
 * through three dialog helpers (input, pickMember, confirm), whose callbacks call presenter
 * methods. The pin and do-not-disturb checkboxes instead post EventBus events keyed by the team id
 * from the intent. Handlers that read mTeam need showTeam to have run first.
 */
package com.ellazo.ylt.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ellazo.ylt.R;
import com.ellazo.ylt.frame.FrameActivity;
import com.ellazo.ylt.frame.Presenter;
import com.ellazo.ylt.model.entity.IMShareListModel;
import com.ellazo.ylt.model.entity.PhotoImgPathModel;
import com.ellazo.ylt.model.event.IMRemindEvent;
import com.ellazo.ylt.model.event.IMStickEvent;
import com.ellazo.ylt.ui.module.im.adapter.IMShareAdapter;
import com.ellazo.ylt.ui.module.im.presenter.IMTeamSettingContract;
import com.ellazo.ylt.ui.module.im.presenter.IMTeamSettingPresenter;
import com.ellazo.ylt.ui.module.im.widge.TeamNormalDialog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A team chat's settings: its icon, name and notice, the members, the agent's nickname in it,
 * pinning and do not disturb, its pictures, clearing its messages, and leaving it. The owner may
 * also rename it, hand it over and remove members.
 */
public class IMTeamSettingActivity extends FrameActivity implements IMTeamSettingContract.View {
    public static final String INTENT_PARAMS_TEAM_ID = "intent_params_team_id";

    @Inject
    @Presenter
    IMTeamSettingPresenter mPresenter;
    @Inject
    IMShareAdapter mMemberAdapter;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_team_nick_title)
    TextView mTvTeamNickTitle;
    @BindView(R.id.tv_team_nick)
    TextView mTvTeamNick;
    @BindView(R.id.relative_modify_team)
    RelativeLayout mRelativeModifyTeam;
    @BindView(R.id.ckb_tip)
    CheckBox mCkbTip;
    @BindView(R.id.ckb_remind_message)
    CheckBox mCkbRemindMessage;
    @BindView(R.id.tv_changeOwner)
    TextView mTvChangeOwner;
    @BindView(R.id.tv_remove)
    TextView mTvRemove;
    @BindView(R.id.tv_clean_message)
    TextView mTvCleanMessage;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.linear_logout)
    LinearLayout mLinearLogout;
    @BindView(R.id.linear_owner_permission)
    LinearLayout mLinearOwnerPermission;
    @BindView(R.id.img_team_icon)
    HeadImageView mImgTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.tv_team_notice)
    TextView mTvTeamNotice;
    @BindView(R.id.tv_team_picture)
    TextView mTvTeamPicture;
    @BindView(R.id.tv_team_search)
    TextView mTvTeamSearch;
    @BindView(R.id.tv_team_memeber)
    TextView mTvTeamMemeber;
    @BindView(R.id.recycler_team_member)
    RecyclerView mRecyclerTeamMember;
    @BindView(R.id.img_edite)
    ImageView mImgEdite;

    /**
     * Null until the presenter calls showTeam; renaming, the notice, the icon and pickMember all
     * read it.
     */
    private Team mTeam;
    private List<TeamMember> mMembers = new ArrayList<>();
    /**
     * True only when the team's creator account equals the current member's account, as set in
     * showTeam.
     */
    private boolean mOwner;

    public static Intent navigateToTeamSetting(Context context, String teamId) {
        Intent intent = new Intent(context, IMTeamSettingActivity.class);
        intent.putExtra(INTENT_PARAMS_TEAM_ID, teamId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_team_setting);
        getActionBarToolbar();
        mToolbarTitle.setText("群设置");
        mRecyclerTeamMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerTeamMember.setAdapter(mMemberAdapter);
        // Renaming is offered only to the owner; for anyone else the tap does nothing.
        mRelativeModifyTeam.setOnClickListener(v -> {
            if (mOwner) {
                input("修改群名称", mTeam.getName(), text -> mPresenter.updateName(text));
            }
        });
    }

    @Override
    public void showTeam(Team team, List<TeamMember> members, TeamMember me, boolean stick) {
        mTeam = team;
        mMembers = members;
        // Owner status comes from the creator account alone, and both team.getCreator() and me
        // must be non-null.
        mOwner = team.getCreator().equals(me.getAccount());
        mImgTeamIcon.loadTeamIconByTeam(team);
        mTvTeamName.setText(team.getName());
        mImgEdite.setVisibility(mOwner ? View.VISIBLE : View.GONE);
        // An empty or null announcement shows a placeholder instead of blank text.
        mTvTeamNotice.setText(TextUtils.isEmpty(team.getAnnouncement()) ? "暂无群公告" : team.getAnnouncement());
        // The agent's own nick falls back to a not-set label, while the member rows below fall
        // back to the user's display name.
        mTvTeamNick.setText(TextUtils.isEmpty(me.getTeamNick()) ? "未设置" : me.getTeamNick());
        mTvTeamMemeber.setText("群成员(" + members.size() + ")");
        List<IMShareListModel> rows = new ArrayList<>();
        for (TeamMember member : members) {
            // Members are shown as one-to-one rows keyed by account, reusing the share adapter's
            // row model.
            rows.add(new IMShareListModel(member.getAccount(), memberName(member), null, SessionTypeEnum.P2P));
        }
        mMemberAdapter.setData(rows, true);
        mLinearOwnerPermission.setVisibility(mOwner ? View.VISIBLE : View.GONE);
        mTvLogout.setText(mOwner ? "解散群聊" : "退出群聊");
        // setChecked fires checkedChange when the state actually changes. Loading the team can
        // therefore post the pin and remind events that match the loaded state.
        mCkbTip.setChecked(stick);
        mCkbRemindMessage.setChecked(team.isMute());
    }

    private String memberName(TeamMember member) {
        return TextUtils.isEmpty(member.getTeamNick())
                ? UserInfoHelper.getUserTitleName(member.getAccount(), SessionTypeEnum.P2P) : member.getTeamNick();
    }

    @Override
    public void showPictures(ArrayList<PhotoImgPathModel> pictures) {
        startActivity(IMTeamFullPhotoActivity.navigateToImTeamFullPhoto(this, pictures, 0));
    }

    @OnCheckedChanged({R.id.ckb_tip, R.id.ckb_remind_message})
    void checkedChange(CompoundButton buttonView, boolean isChecked) {
        // The team id comes from the launch intent rather than mTeam, so these events can be
        // posted even before showTeam runs.
        String teamId = getIntent().getStringExtra(INTENT_PARAMS_TEAM_ID);
        if (buttonView.getId() == R.id.ckb_tip) {
            EventBus.getDefault().post(new IMStickEvent(isChecked, teamId));
        } else {
            // Checked means do not disturb, so reminding is the opposite.
            EventBus.getDefault().post(new IMRemindEvent(!isChecked, teamId, SessionTypeEnum.Team));
        }
    }

    @OnClick({R.id.tv_team_nick, R.id.tv_changeOwner, R.id.tv_remove, R.id.tv_clean_message, R.id.tv_logout,
            R.id.img_team_icon, R.id.tv_team_notice, R.id.tv_team_picture, R.id.tv_team_search, R.id.tv_team_memeber,
            R.id.rela_member})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_team_nick:
                // The dialog starts empty even when a nick is already set, because null is passed
                // as the initial text.
                input("我在本群的昵称", null, text -> mPresenter.updateMyNick(text));
                break;
            case R.id.tv_changeOwner:
                // Transferring ownership and removing a member both pick from members other than
                // the creator, then pass the chosen account to the presenter.
                pickMember("转让群主", account -> mPresenter.transferOwner(account));
                break;
            case R.id.tv_remove:
                pickMember("移除成员", account -> mPresenter.removeMember(account));
                break;
            case R.id.tv_clean_message:
                confirm("清空聊天记录", "确定清空本群的聊天记录吗？", () -> mPresenter.cleanMessages());
                break;
            case R.id.tv_logout:
                // The dialog title is taken from the logout label, so it reads as dissolve for the
                // owner and quit for other members, matching the message beside it.
                confirm(mTvLogout.getText(), mOwner ? "解散后所有成员将退出本群" : "退出后将不再接收本群消息", () -> mPresenter.quitTeam());
                break;
            case R.id.img_team_icon:
                // With no icon set, only a toast is shown; otherwise the single icon opens in the
                // full-photo viewer at index 0.
                if (TextUtils.isEmpty(mTeam.getIcon())) {
                    toast("暂无群头像");
                } else {
                    ArrayList<PhotoImgPathModel> icon = new ArrayList<>();
                    icon.add(new PhotoImgPathModel(mTeam.getIcon()));
                    showPictures(icon);
                }
                break;
            case R.id.tv_team_notice:
                if (mOwner) {
                    input("群公告", mTeam.getAnnouncement(), text -> mPresenter.updateAnnouncement(text));
                }
                break;
            case R.id.tv_team_picture:
                mPresenter.queryPictures();
                break;
            case R.id.tv_team_search:
                startActivity(IMSearchListActivity.navigateToIMSearchList(this));
                break;
            default:
                // Covers the member count label and the member row: both list all member names in
                // a dialog whose items do nothing when tapped.
                String[] names = new String[mMembers.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = memberName(mMembers.get(i));
                }
                new AlertDialog.Builder(this).setTitle(mTvTeamMemeber.getText()).setItems(names, null).show();
                break;
        }
    }

    private interface OnText {
        void onText(String text);
    }

    /**
     * Passes the trimmed text to the callback on confirm, including an empty string; cancel does
     * nothing.
     */
    private void input(String title, String text, OnText onText) {
        EditText editText = new EditText(this);
        editText.setText(text);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onText.onText(editText.getText().toString().trim()))
                .show();
    }

    /**
     * Picks one member other than the agent.
     */
    private void pickMember(String title, OnText onAccount) {
        // Leaves out the account equal to the team's creator; for the owner, who is the one shown
        // these options, that is themself.
        List<TeamMember> others = new ArrayList<>();
        for (TeamMember member : mMembers) {
            if (!member.getAccount().equals(mTeam.getCreator())) {
                others.add(member);
            }
        }
        String[] names = new String[others.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = memberName(others.get(i));
        }
        new AlertDialog.Builder(this).setTitle(title)
                .setItems(names, (dialog, which) -> onAccount.onText(others.get(which).getAccount()))
                .show();
    }

    /**
     * The dialog is dismissed before the action runs, so a presenter call that finishes or
     * refreshes the screen does not leave it showing.
     */
    private void confirm(CharSequence title, String content, Runnable onOk) {
        TeamNormalDialog dialog = new TeamNormalDialog(this);
        dialog.show();
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setPositionListener(v -> {
            dialog.dismiss();
            onOk.run();
        });
    }
}
