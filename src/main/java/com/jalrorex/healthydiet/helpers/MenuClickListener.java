/*
 * Callback run when a menu item is clicked.
 */
package com.jalrorex.healthydiet.helpers;

public interface MenuClickListener {
    public void menuClicked();
}
