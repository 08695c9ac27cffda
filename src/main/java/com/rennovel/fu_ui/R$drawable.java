/*
 * Lists integer identifiers for drawable resources behind beauty-adjustment icons, with two per
 * feature: a close variant and an open variant. Face-shape features such as chin and nose come
 * first, then skin features such as buffing and teeth. Each pair holds adjacent values, close
 * first, and all fields appear in name order.
 */
package com.rennovel.fu_ui;

public final class R$drawable {
  public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231790;

  public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231791;

  public static final int icon_beauty_shape_chin_close_selector = 2131231792;

  public static final int icon_beauty_shape_chin_open_selector = 2131231793;

  public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231794;

  public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231795;

  public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231796;

  public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231797;

  public static final int icon_beauty_shape_thin_nose_close_selector = 2131231798;

  public static final int icon_beauty_shape_thin_nose_open_selector = 2131231799;

  /**
   * From here the prefix changes to icon_beauty_skin. The values continue in steps of one from the
   * shape entries above, with no gap.
   */
  public static final int icon_beauty_skin_buffing_close_selector = 2131231800;

  public static final int icon_beauty_skin_buffing_open_selector = 2131231801;

  public static final int icon_beauty_skin_color_close_selector = 2131231802;

  public static final int icon_beauty_skin_color_open_selector = 2131231803;

  public static final int icon_beauty_skin_dark_circles_close_selector = 2131231804;

  public static final int icon_beauty_skin_dark_circles_open_selector = 2131231805;

  public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231806;

  public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231807;

  public static final int icon_beauty_skin_sharpen_close_selector = 2131231808;

  public static final int icon_beauty_skin_sharpen_open_selector = 2131231809;

  public static final int icon_beauty_skin_teeth_close_selector = 2131231810;

  public static final int icon_beauty_skin_teeth_open_selector = 2131231811;

  public static final int icon_beauty_skin_wrinkle_close_selector = 2131231812;

  public static final int icon_beauty_skin_wrinkle_open_selector = 2131231813;

  /**
   * Private so no instance can be made; only the static fields are meant to be read.
   */
  private R$drawable() {
  }
}
