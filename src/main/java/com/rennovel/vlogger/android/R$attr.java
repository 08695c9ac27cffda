/*
 * Holds int ids for custom and themed attributes, one static final constant per attribute, each of
 * the form 0x7f04xxxx. An id names an attribute and does not carry its value. A view or theme gets
 * the value set in layout or style XML by handing the id to a platform lookup such as
 * Context.obtainStyledAttributes or Theme.resolveAttribute. The class has no state and cannot be
 * instantiated.
 */
package com.rennovel.vlogger.android;

public final class R$attr {
  private R$attr() {}

  /**
   * Under the Android resource id layout, 0x7f0400ac splits into package byte 0x7f, type byte 0x04
   * (shared by every id here) and entry index 0x00ac, which is 172.
   */
  public static final int bottomNavigationDrawerNavigationViewTheme=0x7f0400ac;

  public static final int bottomNavigationDrawerStyle=0x7f0400ad;

  /**
   * checked and checked_model are separate ids, 0x7f0400e9 and 0x7f0400f5; the shared prefix in
   * their names says nothing about how their values relate.
   */
  public static final int checked=0x7f0400e9;

  public static final int checked_model=0x7f0400f5;

  public static final int childLayoutCenter=0x7f0400f6;

  public static final int colorPrimarySurfaceVariant=0x7f040157;

  public static final int discreteSeekBarStyle=0x7f0401bf;

  public static final int drawable_badge=0x7f0401da;

  public static final int drawable_badge_enable=0x7f0401db;

  public static final int drawable_badge_left=0x7f0401dc;

  public static final int drawable_badge_on_checked=0x7f0401dd;

  public static final int drawable_badge_size=0x7f0401de;

  public static final int drawable_badge_top=0x7f0401df;

  public static final int drawable_close_checked=0x7f0401e0;

  public static final int drawable_close_normal=0x7f0401e1;

  public static final int drawable_open_checked=0x7f0401e2;

  public static final int drawable_open_normal=0x7f0401e3;

  public static final int drawable_top_height=0x7f0401e4;

  public static final int drawable_top_width=0x7f0401e5;

  public static final int dsb_allowTrackClickToDrag=0x7f0401ec;

  public static final int dsb_indicatorColor=0x7f0401ed;

  public static final int dsb_indicatorElevation=0x7f0401ee;

  public static final int dsb_indicatorFormatter=0x7f0401ef;

  public static final int dsb_indicatorPopupEnabled=0x7f0401f0;

  public static final int dsb_indicatorSeparation=0x7f0401f1;

  public static final int dsb_indicatorTextAppearance=0x7f0401f2;

  /**
   * dsb_max and dsb_min are only ids; the bounds come from whatever XML sets them, so nothing in
   * these ints puts max above min.
   */
  public static final int dsb_max=0x7f0401f3;

  public static final int dsb_min=0x7f0401f4;

  public static final int dsb_mirrorForRtl=0x7f0401f5;

  public static final int dsb_progressColor=0x7f0401f6;

  public static final int dsb_rippleColor=0x7f0401f7;

  public static final int dsb_scrubberHeight=0x7f0401f8;

  public static final int dsb_thumbSize=0x7f0401f9;

  public static final int dsb_trackBaseHeight=0x7f0401fa;

  public static final int dsb_trackColor=0x7f0401fb;

  public static final int dsb_trackHeight=0x7f0401fc;

  public static final int dsb_value=0x7f0401fd;

  public static final int emphasisDisabledAlpha=0x7f04020c;

  public static final int emphasisHighAlpha=0x7f04020d;

  public static final int emphasisMediumAlpha=0x7f04020e;

  public static final int fillViewportH=0x7f040248;

  public static final int fillViewportV=0x7f040249;

  public static final int fill_color_1=0x7f04024a;

  public static final int fill_color_2=0x7f04024b;

  public static final int fill_color_3=0x7f04024c;

  public static final int fill_color_4=0x7f04024d;

  public static final int fill_mode=0x7f04024e;

  public static final int focus_height=0x7f040275;

  public static final int focus_scale=0x7f040276;

  public static final int focus_width=0x7f040277;

  public static final int icv_frame_background=0x7f0402af;

  public static final int icv_frame_gap=0x7f0402b0;

  public static final int icv_frame_height=0x7f0402b1;

  public static final int icv_frame_inputType=0x7f0402b2;

  /**
   * Adding 1 to an id does not step through a series: 0x7f0402b3 + 1 is icv_frame_textSize, a
   * different attribute.
   */
  public static final int icv_frame_num=0x7f0402b3;

  public static final int icv_frame_textSize=0x7f0402b4;

  public static final int icv_frame_width=0x7f0402b5;

  public static final int icv_showCursor=0x7f0402b6;

  public static final int inner_padding=0x7f0402cb;

  public static final int motionInterpolatorIncoming=0x7f0403d9;

  public static final int motionInterpolatorOutgoing=0x7f0403da;

  public static final int motionInterpolatorPersistent=0x7f0403db;

  /**
   * open is a full id, 0x7f0403fc; as a static final int constant it is inlined into every class
   * that reads it, so those classes must be rebuilt after a change.
   */
  public static final int open=0x7f0403fc;

  public static final int scrollOrientation=0x7f040460;

  public static final int state_should_show_tips=0x7f0404cf;

  public static final int stroke_on_checked=0x7f0404d7;

  public static final int textColor_checked=0x7f04053d;

  public static final int textColor_normal=0x7f04053e;

  public static final int text_double=0x7f04054f;

  public static final int text_highlight_enable=0x7f040550;

  public static final int text_normal=0x7f040551;

  public static final int text_size_xfermode=0x7f040552;

  public static final int text_xfermode=0x7f040553;

  /**
   * Every id here has high byte 0x7f, so each is positive and none equals 0, the platform's value
   * for no resource.
   */
  public static final int tips_color=0x7f040576;
}
