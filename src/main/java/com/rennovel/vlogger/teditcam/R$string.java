/*
 * Holds the Android resource ID of the app-name string for this module.
 */
package com.rennovel.vlogger.teditcam;

public final class R$string {
    public static final int app_name = 2131886370;

    private R$string() {
    }
}
