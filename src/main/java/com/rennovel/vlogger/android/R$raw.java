/*
 * Lists ids of raw resource files, which code opens as streams by id through
 * Resources.openRawResource.
 */
package com.rennovel.vlogger.android;

public final class R$raw {
    public static final int beep = 2131820548;
    public static final int keep = 2131820570;
    public static final int simple_fragment = 2131820584;
    public static final int simple_vertex = 2131820585;
    public static final int xiu = 2131820591;

    private R$raw() {
    }
}
