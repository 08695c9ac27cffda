/*
 * Holds two int ids naming animation resources for platform resource lookups.
 */
package com.rennovel.vlogger.android;

public final class R$anim {
  private R$anim() {}

  public static final int slide_in_bottom=0x7f010036;

  public static final int slide_out_bottom=0x7f010037;
}
