/*
 * Android resource IDs for the design system's three bundled fonts.
 */
package com.rennovel.vlogger.designsystem;

public final class R$font {
    public static final int inter = 2131296256;
    public static final int source_han_sans_cn = 2131296258;
    public static final int source_keynoteart_hans = 2131296259;

    private R$font() {
    }
}
