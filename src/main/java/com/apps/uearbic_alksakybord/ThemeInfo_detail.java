/*
 * Pairs a drawable resource id for the preview image with the name that is shown and saved when
 * the entry is applied.
 */
package com.apps.uearbic_alksakybord;

public class ThemeInfo_detail {

    Integer themeID;
    String  themeName;


    public ThemeInfo_detail(Integer themeID, String themeName) {
        this.themeID = themeID;
        this.themeName = themeName;
    }

    public ThemeInfo_detail() {
    }

    public Integer getThemeID() {
        return themeID;
    }

    public String getThemeName() {
        return themeName;
    }
}
