/*
 * Gives resource ids for the app's launcher icon images in several variants, as constants resolved
 * through Android Resources.
 */
package com.rennovel.vlogger.android;

public final class R$mipmap {
    /**
     * 2131689472 is 0x7F0F0000, entry 0 of mipmap type 0x0F; the ten ids here run unbroken to
     * 2131689481.
     */
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_1111 = 2131689473;
    public static final int ic_launcher_1111_foreground = 2131689474;
    public static final int ic_launcher_618 = 2131689475;
    public static final int ic_launcher_618_foreground = 2131689476;
    public static final int ic_launcher_anniversary = 2131689477;
    public static final int ic_launcher_background = 2131689478;
    public static final int ic_launcher_foreground = 2131689479;
    public static final int ic_launcher_rabbit_year = 2131689480;
    public static final int ic_launcher_round = 2131689481;

    private R$mipmap() {
    }
}
