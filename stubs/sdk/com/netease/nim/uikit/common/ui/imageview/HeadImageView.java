/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit): a round avatar of an IM account or
 * team, loaded with Glide from the in-memory user and team info; a grey disc where there is none.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        load(userInfo != null ? userInfo.getAvatar() : null);
    }

    public void loadTeamIconByTeam(Team team) {
        load(team != null ? team.getIcon() : null);
    }

    /** The avatar of an account whose face is not to be shown. */
    public void loadBlurAvatar(String url) {
        load(url);
    }

    private void load(String url) {
        Drawable fallback = new ShapeDrawable(new OvalShape());
        ((ShapeDrawable) fallback).getPaint().setColor(Color.LTGRAY);
        Glide.with(this).load(url)
                .apply(new RequestOptions().circleCrop().placeholder(fallback).error(fallback))
                .into(this);
    }
}
