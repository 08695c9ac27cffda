/*
 * Android resource IDs for the square and round launcher icons.
 */
package com.rennovel.vlogger.teditcam;

public final class R$mipmap {
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_round = 2131689481;

    private R$mipmap() {
    }
}
