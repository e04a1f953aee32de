/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit): what the app adds to a chat screen,
 * here the buttons of its top bar.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SessionCustomization {
    public List<OptionsButton> buttons = new ArrayList<>();

    public abstract static class OptionsButton {
        public String title;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
