/*
 * Launcher background and foreground drawable IDs, the same values as the teditcam copy.
 */
package com.rennovel.vlogger.theme;

public final class R$drawable {
    public static final int ic_launcher_background = 2131231567;
    public static final int ic_launcher_foreground = 2131231568;

    private R$drawable() {
    }
}
