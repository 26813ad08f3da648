package com.jalrorex.healthydiet.billing;

/**
 * Implemented by the screens that own a BillingManager, so billing calls go through
 * getBillingManager().
 */
public interface BillingProvider {
    /**
     * Returns the screen's single BillingManager.
     */
    BillingManager getBillingManager();
}
