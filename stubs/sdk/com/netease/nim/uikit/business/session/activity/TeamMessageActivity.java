/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit): the chat screen of a team: its name
 * and the app's buttons (NimUIKit.setCommonTeamSessionCustomization) above its messages.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The screen is built in code as a title bar over a MessageFragment; none of the library's own
 * layouts or menus are used.
 */
public class TeamMessageActivity extends AppCompatActivity {
    private static final String TEAM_ID = "team_id";
    private TextView title;

    public static Intent navigateToTeamMessage(Context context, String teamId) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(TEAM_ID, teamId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra(TEAM_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        SessionCustomization customization = NimUIKit.getCommonTeamSessionCustomization();
        if (customization != null) {
            for (SessionCustomization.OptionsButton option : customization.buttons) {
                Button button = new Button(this);
                button.setText(option.title);
                button.setOnClickListener(v -> option.onClick(this, v, teamId));
                bar.addView(button);
            }
        }
        root.addView(bar);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), MessageFragment.newInstance(teamId, SessionTypeEnum.Team))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The team's name may have changed in its settings.
        title.setText(UserInfoHelper.getUserTitleName(getIntent().getStringExtra(TEAM_ID), SessionTypeEnum.Team));
    }
}
