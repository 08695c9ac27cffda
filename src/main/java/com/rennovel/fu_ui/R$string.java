/*
 * Lists integer identifiers for the string resources that label beauty adjustments, as twelve
 * fields in name order with ascending values. The values have gaps, for example from 2131886432 to
 * 2131886434 and from 2131886441 to 2131886446, so they do not form a dense range.
 */
package com.rennovel.fu_ui;

public final class R$string {
  public static final int beauty_box_cheek_narrow = 2131886431;

  public static final int beauty_box_cheek_thinning = 2131886432;

  public static final int beauty_box_color_level = 2131886434;

  public static final int beauty_box_eye_bright = 2131886435;

  public static final int beauty_box_eye_enlarge = 2131886436;

  public static final int beauty_box_heavy_blur_fine = 2131886439;

  public static final int beauty_box_intensity_chin = 2131886440;

  public static final int beauty_box_intensity_nose = 2131886441;

  public static final int beauty_box_sharpen = 2131886446;

  public static final int beauty_box_tooth_whiten = 2131886447;

  public static final int beauty_micro_nasolabial = 2131886448;

  public static final int beauty_micro_pouch = 2131886449;

  private R$string() {
  }
}
