package com.jalrorex.healthydiet.helpers;

/**
 * Notified with the new theme value when the theme is changed.
 */
public interface ThemeListener {
    /**
     * Will be called when the theme is changed to notify this class about the change in theme.
     *
     * @param theme the new theme that has been selected.
     */
    void themeChanged(int theme);
}
