/*
 * Holds three array resource ids; entries are read by passing an id to Resources.
 */
package com.rennovel.vlogger.android;

public final class R$array {
  private R$array() {}

  public static final int voice_sample_auth_detail_section_bodies=0x7f030001;

  public static final int voice_sample_auth_detail_section_titles=0x7f030002;

  public static final int voice_sample_auth_popup_bullets=0x7f030003;
}
