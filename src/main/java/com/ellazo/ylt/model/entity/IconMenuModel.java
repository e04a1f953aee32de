package com.ellazo.ylt.model.entity;

/**
 * One line of a bottom menu: its icon and words.
 */
public class IconMenuModel {
    private final int iconRes;
    private final String menuName;

    public IconMenuModel(int iconRes, String menuName) {
        this.iconRes = iconRes;
        this.menuName = menuName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getMenuName() {
        return menuName;
    }
}
