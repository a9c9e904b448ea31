/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.alvibex.whatsappgroup.datalayers.serverad;

public interface OnAdLoaded {
    void adLoad();
}
