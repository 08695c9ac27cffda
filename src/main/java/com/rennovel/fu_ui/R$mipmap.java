/*
 * Lists integer identifiers for mipmap image resources behind beauty-adjustment controls, with
 * four per feature: close and open variants, each in a checked and a normal state. The twelve
 * features run from buffing to wrinkle in name order. The values climb in steps of one from
 * 2131689482 to 2131689529 with no gap, which gives forty-eight fields in all. Like the other
 * resource classes, the fields are compile-time constants, so readers keep the values they were
 * built with.
 */
package com.rennovel.fu_ui;

public final class R$mipmap {
  /**
   * Within each feature the order is close_checked, close_normal, open_checked, open_normal. The
   * checked state of a variant therefore sits one below its normal state, and close sits two below
   * open.
   */
  public static final int icon_beauty_box_buffing_close_checked = 2131689482;

  public static final int icon_beauty_box_buffing_close_normal = 2131689483;

  public static final int icon_beauty_box_buffing_open_checked = 2131689484;

  public static final int icon_beauty_box_buffing_open_normal = 2131689485;

  public static final int icon_beauty_box_cheek_bones_close_checked = 2131689486;

  public static final int icon_beauty_box_cheek_bones_close_normal = 2131689487;

  public static final int icon_beauty_box_cheek_bones_open_checked = 2131689488;

  public static final int icon_beauty_box_cheek_bones_open_normal = 2131689489;

  public static final int icon_beauty_box_chin_close_checked = 2131689490;

  public static final int icon_beauty_box_chin_close_normal = 2131689491;

  public static final int icon_beauty_box_chin_open_checked = 2131689492;

  public static final int icon_beauty_box_chin_open_normal = 2131689493;

  public static final int icon_beauty_box_color_close_checked = 2131689494;

  public static final int icon_beauty_box_color_close_normal = 2131689495;

  public static final int icon_beauty_box_color_open_checked = 2131689496;

  public static final int icon_beauty_box_color_open_normal = 2131689497;

  public static final int icon_beauty_box_dark_circles_close_checked = 2131689498;

  public static final int icon_beauty_box_dark_circles_close_normal = 2131689499;

  public static final int icon_beauty_box_dark_circles_open_checked = 2131689500;

  public static final int icon_beauty_box_dark_circles_open_normal = 2131689501;

  /**
   * Feature names here do not match those in R$drawable word for word. The prefix here is
   * icon_beauty_box, and enlarge_eye and face_cheekthin carry a _level suffix, so names cannot be
   * mapped between the two classes by swapping prefixes alone.
   */
  public static final int icon_beauty_box_enlarge_eye_level_close_checked = 2131689502;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal = 2131689503;

  public static final int icon_beauty_box_enlarge_eye_level_open_checked = 2131689504;

  public static final int icon_beauty_box_enlarge_eye_level_open_normal = 2131689505;

  public static final int icon_beauty_box_eyes_bright_close_checked = 2131689506;

  public static final int icon_beauty_box_eyes_bright_close_normal = 2131689507;

  public static final int icon_beauty_box_eyes_bright_open_checked = 2131689508;

  public static final int icon_beauty_box_eyes_bright_open_normal = 2131689509;

  public static final int icon_beauty_box_face_cheekthin_level_close_checked = 2131689510;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal = 2131689511;

  public static final int icon_beauty_box_face_cheekthin_level_open_checked = 2131689512;

  public static final int icon_beauty_box_face_cheekthin_level_open_normal = 2131689513;

  /**
   * Sharpen, like buffing and color, takes the same four-state pattern as the face-shape features,
   * so every feature in this class has exactly four fields.
   */
  public static final int icon_beauty_box_sharpen_close_checked = 2131689514;

  public static final int icon_beauty_box_sharpen_close_normal = 2131689515;

  public static final int icon_beauty_box_sharpen_open_checked = 2131689516;

  public static final int icon_beauty_box_sharpen_open_normal = 2131689517;

  public static final int icon_beauty_box_teeth_close_checked = 2131689518;

  public static final int icon_beauty_box_teeth_close_normal = 2131689519;

  public static final int icon_beauty_box_teeth_open_checked = 2131689520;

  public static final int icon_beauty_box_teeth_open_normal = 2131689521;

  public static final int icon_beauty_box_thin_nose_close_checked = 2131689522;

  public static final int icon_beauty_box_thin_nose_close_normal = 2131689523;

  public static final int icon_beauty_box_thin_nose_open_checked = 2131689524;

  public static final int icon_beauty_box_thin_nose_open_normal = 2131689525;

  public static final int icon_beauty_box_wrinkle_close_checked = 2131689526;

  public static final int icon_beauty_box_wrinkle_close_normal = 2131689527;

  public static final int icon_beauty_box_wrinkle_open_checked = 2131689528;

  public static final int icon_beauty_box_wrinkle_open_normal = 2131689529;

  /**
   * Private so the class cannot be instantiated; it exists only for its static fields.
   */
  private R$mipmap() {
  }
}
