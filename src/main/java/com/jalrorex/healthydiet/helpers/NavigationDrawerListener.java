/*
 * Callback run when the navigation drawer opens.
 */
package com.jalrorex.healthydiet.helpers;

public interface NavigationDrawerListener {
    public void drawerOpen();
}
