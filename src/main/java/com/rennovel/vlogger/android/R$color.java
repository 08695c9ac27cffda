/*
 * Maps each color resource name to an int id of the form 0x7f06xxxx, one static final constant per
 * color, with no state and no instances. The ints are lookup keys, not colors. Code turns an id
 * into an ARGB value or a color state list by passing it to a platform call such as
 * ContextCompat.getColor or Resources.getColorStateList. Views that take a color int need that
 * resolved value. Any two fields here hold different ids, so an id can key a map or a switch.
 */
package com.rennovel.vlogger.android;

public final class R$color {
  /**
   * The private constructor leaves static field reads as the only way to use this class.
   */
  private R$color() {}

  /**
   * Under the Android id layout, 0x7f06001d gives package byte 0x7f, type byte 0x06 (shared by
   * every field here) and entry index 0x001d, which is 29.
   */
  public static final int avatar_asset_item_color=0x7f06001d;

  public static final int background_accent=0x7f060026;

  public static final int background_accent_soft=0x7f060027;

  public static final int background_brand=0x7f060028;

  public static final int background_brand_soft=0x7f060029;

  public static final int background_container=0x7f06002a;

  public static final int background_disabled=0x7f06002b;

  public static final int background_floating=0x7f06002c;

  public static final int background_on_surface=0x7f060031;

  public static final int background_page=0x7f060032;

  public static final int background_selected=0x7f060033;

  public static final int background_status_error_soft=0x7f060034;

  public static final int background_status_error_solid=0x7f060035;

  public static final int background_status_success_soft=0x7f060036;

  public static final int background_status_success_solid=0x7f060037;

  public static final int background_status_warning_soft=0x7f060038;

  public static final int background_status_warning_solid=0x7f060039;

  public static final int background_surface=0x7f06003a;

  public static final int badge_notification=0x7f06003b;

  public static final int badge_success=0x7f06003c;

  public static final int badge_unread=0x7f06003d;

  public static final int badge_warning=0x7f06003e;

  public static final int beauty_control_bottom_radio_color=0x7f06003f;

  /**
   * Passing this id straight to setBackgroundColor would paint ARGB 0x7f060040, whose alpha 0x7f
   * is 127 of 255 (near half), instead of the resource's color; resolve it first.
   */
  public static final int black=0x7f060040;

  /**
   * The suffix in black_06 is only part of the name; the int 0x7f060041 carries no alpha, and the
   * actual alpha comes from the resolved color.
   */
  public static final int black_06=0x7f060041;

  public static final int black_15=0x7f060042;

  public static final int black_20=0x7f060043;

  public static final int black_25=0x7f060044;

  public static final int black_30=0x7f060045;

  public static final int black_45alpha=0x7f060046;

  public static final int black_800=0x7f060047;

  public static final int black_900=0x7f060048;

  public static final int black_russian=0x7f060049;

  public static final int blue_ghost=0x7f06004a;

  public static final int blue_light_slate=0x7f06004b;

  public static final int blue_regal=0x7f06004c;

  public static final int border_badge=0x7f06004d;

  public static final int border_brand=0x7f06004e;

  public static final int border_default=0x7f06004f;

  public static final int border_disabled=0x7f060050;

  public static final int border_divider=0x7f060051;

  public static final int border_error=0x7f060052;

  public static final int border_focus=0x7f060053;

  public static final int border_strong=0x7f060054;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch over color
   * ids; two labels with equal ids would not compile, and no two ids here are equal.
   */
  public static final int button_background_color_primary=0x7f06005b;

  public static final int button_text_color_primary=0x7f06005e;

  public static final int button_text_color_white_or_grey=0x7f06005f;

  public static final int button_text_primary_or_grey=0x7f060060;

  public static final int camera_activity_record_control_button_disable_color=0x7f060063;

  public static final int camera_activity_record_control_button_enable_color=0x7f060064;

  public static final int camera_activity_voice_popup_disable_text_color=0x7f060065;

  public static final int camera_activity_voice_popup_text_color=0x7f060066;

  public static final int checkbox_mark_script_tint=0x7f06006b;

  public static final int cherokee=0x7f06006c;

  public static final int chip_background_color=0x7f06006d;

  public static final int chip_stroke_tint=0x7f06006e;

  /**
   * colorWhite and white are distinct ids, 0x7f06006f and 0x7f060408, so an id comparison treats
   * them as different even if both resolve to the same color.
   */
  public static final int colorWhite=0x7f06006f;

  /**
   * The hex-like text in color_73737D is part of the identifier; read the color through a lookup
   * rather than assuming it equals 0x73737D.
   */
  public static final int color_73737D=0x7f060070;

  public static final int color_F3F3F5=0x7f060071;

  public static final int color_add_title_button=0x7f060072;

  public static final int color_aspect_ratio_button=0x7f060073;

  public static final int color_avatar_mark_button_background=0x7f060074;

  public static final int color_avatar_mark_button_text=0x7f060075;

  public static final int color_background=0x7f060076;

  public static final int color_blur_intensity_text=0x7f060077;

  public static final int color_cloud_space_download_button=0x7f060078;

  public static final int color_fast_matting_button=0x7f060079;

  public static final int color_host_mark_button_stroke=0x7f06007a;

  public static final int color_host_mark_button_text=0x7f06007b;

  public static final int color_on_background=0x7f06007c;

  public static final int color_on_primary=0x7f06007d;

  public static final int color_on_secondary=0x7f06007e;

  public static final int color_on_surface=0x7f06007f;

  public static final int color_on_surface_emphasis_high=0x7f060080;

  public static final int color_primary=0x7f060081;

  public static final int color_primary_10=0x7f060082;

  public static final int color_primary_20=0x7f060083;

  public static final int color_primary_30=0x7f060084;

  public static final int color_primary_variant=0x7f060085;

  public static final int color_project_edit_button_background=0x7f060086;

  public static final int color_project_edit_button_stroke=0x7f060087;

  public static final int color_project_list_tab_text=0x7f060088;

  public static final int color_script_mark_button_control_button=0x7f060089;

  public static final int color_secondary=0x7f06008a;

  public static final int color_secondary_variant=0x7f06008b;

  public static final int color_surface=0x7f06008c;

  /**
   * Like transparent further down, color_transparent is its own id, and a check against one id
   * misses the other.
   */
  public static final int color_transparent=0x7f06008d;

  public static final int color_video_edit_tab_text=0x7f06008e;

  public static final int color_virtual_bg_blur_button=0x7f06008f;

  public static final int color_virtual_bg_blur_button_text=0x7f060090;

  public static final int color_virtual_bg_mode_button=0x7f060091;

  public static final int dialog_message_color=0x7f0600c4;

  public static final int dialog_negative_button_text_color=0x7f0600c5;

  public static final int dialog_positive_button_text_color=0x7f0600c6;

  public static final int dialog_positive_button_text_disable_color=0x7f0600c7;

  /**
   * The thresholds named in these three remaining-time fields are not encoded in their ids;
   * whatever chooses among them must make its own comparison and then pick the id.
   */
  public static final int dialog_record_remaining_time_less_than_10_text_color=0x7f0600c8;

  public static final int dialog_record_remaining_time_more_than_10_text_color=0x7f0600c9;

  public static final int dialog_record_remaining_time_more_than_60_text_color=0x7f0600ca;

  public static final int dialog_title_color=0x7f0600cb;

  public static final int dsb_disabled_color=0x7f0600d0;

  public static final int dsb_progress_color=0x7f0600d1;

  /**
   * Resources.getColorStateList accepts both single colors and state-list colors, so a field such
   * as dsb_progress_color_list can be read through it whatever kind of color resource it names.
   */
  public static final int dsb_progress_color_list=0x7f0600d2;

  public static final int dsb_ripple_color_focused=0x7f0600d3;

  public static final int dsb_ripple_color_list=0x7f0600d4;

  public static final int dsb_ripple_color_pressed=0x7f0600d5;

  public static final int dsb_track_color=0x7f0600d6;

  public static final int dsb_track_color_list=0x7f0600d7;

  public static final int edit_text_stroke_color=0x7f0600d8;

  public static final int get_text_code_text_color=0x7f0600e5;

  /**
   * ContextCompat.getColor passes the given context's theme on API 23 and up, so an id such as
   * grey_cod whose color refers to theme attributes can resolve differently per themed Context.
   */
  public static final int grey_cod=0x7f0600e6;

  public static final int grey_silver=0x7f0600e7;

  public static final int grey_silver_10=0x7f0600e8;

  public static final int grey_smoky=0x7f0600e9;

  public static final int grey_storm=0x7f0600ea;

  public static final int grey_storm_30=0x7f0600eb;

  public static final int home_v3_all_tools_text=0x7f0600ee;

  public static final int home_v3_avatar_caption=0x7f0600ef;

  public static final int home_v3_avatar_title=0x7f0600f0;

  public static final int home_v3_script_bg=0x7f0600f1;

  public static final int home_v3_script_caption=0x7f0600f2;

  public static final int home_v3_script_text=0x7f0600f3;

  public static final int home_v3_teleprompter_caption=0x7f0600f4;

  public static final int home_v3_teleprompter_title=0x7f0600f5;

  public static final int home_v3_trim_bg=0x7f0600f6;

  public static final int home_v3_trim_caption=0x7f0600f7;

  public static final int home_v3_trim_text=0x7f0600f8;

  public static final int horses_neck=0x7f0600f9;

  public static final int icon_accent=0x7f0600fa;

  public static final int icon_brand=0x7f0600fb;

  public static final int icon_brand_soft=0x7f0600fc;

  /**
   * ContextCompat.getColor throws Resources.NotFoundException when an id is absent from the
   * runtime resource table, so a mismatched id fails instead of returning a default color.
   */
  public static final int icon_disabled=0x7f0600fd;

  public static final int icon_on_brand=0x7f0600fe;

  public static final int icon_on_brand_soft=0x7f0600ff;

  public static final int icon_on_overlay_primary=0x7f060100;

  public static final int icon_on_tag=0x7f060101;

  public static final int icon_primary=0x7f060102;

  public static final int icon_secondary=0x7f060103;

  public static final int icon_selected=0x7f060104;

  public static final int icon_status_error=0x7f060105;

  public static final int icon_status_on_error=0x7f060106;

  public static final int icon_status_on_success=0x7f060107;

  public static final int icon_status_on_warning=0x7f060108;

  public static final int icon_status_success=0x7f060109;

  public static final int icon_status_warning=0x7f06010a;

  public static final int icon_tertiary=0x7f06010b;

  public static final int icon_text_icon=0x7f06010c;

  public static final int indicator_active=0x7f06010d;

  public static final int live_text_color=0x7f06010f;

  public static final int loading_dialog_content_background_color=0x7f060110;

  public static final int loading_dialog_content_icon_color=0x7f060111;

  /**
   * Ids are not contiguous, so arithmetic across fields fails: loading_dialog_content_icon_color
   * is 0x7f060111, but main_color is 0x7f0602c5, not 0x7f060112.
   */
  public static final int main_color=0x7f0602c5;

  public static final int mark_text_button_text_color=0x7f0602c6;

  public static final int orange_bittersweet=0x7f0603a6;

  public static final int orange_olivine=0x7f0603a7;

  public static final int orange_peel=0x7f0603a8;

  public static final int outline_button_stroke_color_secondary=0x7f0603a9;

  public static final int outline_button_text_color_secondary=0x7f0603aa;

  public static final int overlay_default=0x7f0603ab;

  public static final int overlay_soft=0x7f0603ac;

  public static final int overlay_strong=0x7f0603ad;

  /**
   * The digits inside percent40translucentBlack belong to the name only; the int is an id, and its
   * value says nothing about opacity.
   */
  public static final int percent40translucentBlack=0x7f0603ae;

  /**
   * The pns_ prefix groups five ids that sit together in name order, 0x7f0603af through
   * 0x7f0603b3; the grouping exists only in the names.
   */
  public static final int pns_link_text_color=0x7f0603af;

  public static final int pns_number_text_color=0x7f0603b0;

  public static final int pns_privacy_normal_text_color=0x7f0603b1;

  public static final int pns_privacy_text_color=0x7f0603b2;

  public static final int pns_slogan_text_color=0x7f0603b3;

  public static final int preset_button_text_color=0x7f0603b4;

  public static final int primary_button_disable_color=0x7f0603b5;

  public static final int primary_text_color=0x7f0603ba;

  /**
   * The four primary_text_color_alpha_ fields sort as text, so alpha_100 (0x7f0603bc) falls
   * between alpha_10 and alpha_30; id order does not rank these numbers.
   */
  public static final int primary_text_color_alpha_10=0x7f0603bb;

  public static final int primary_text_color_alpha_100=0x7f0603bc;

  public static final int primary_text_color_alpha_30=0x7f0603bd;

  public static final int primary_text_color_alpha_70=0x7f0603be;

  public static final int radio_button_color=0x7f0603c3;

  public static final int red_400=0x7f0603c4;

  public static final int script_avatar_text_color=0x7f0603c7;

  public static final int script_control_button_tint=0x7f0603c8;

  public static final int script_edit_activity_add_avatar_mark_button_item_color=0x7f0603c9;

  public static final int script_edit_activity_add_avatar_mark_button_item_disable_color=0x7f0603ca;

  public static final int script_edit_activity_avatar_mark_button_background=0x7f0603cb;

  public static final int script_edit_activity_avatar_mark_button_color=0x7f0603cc;

  public static final int script_edit_activity_avatar_mark_button_disable_background=0x7f0603cd;

  public static final int script_edit_activity_avatar_mark_button_disable_color=0x7f0603ce;

  public static final int script_edit_activity_avatar_script_text=0x7f0603cf;

  public static final int script_edit_activity_chip_background_normal_color=0x7f0603d0;

  public static final int script_edit_activity_chip_stroke_normal_color=0x7f0603d1;

  public static final int script_edit_activity_host_mark_button_color=0x7f0603d2;

  public static final int script_edit_activity_host_mark_button_disable_color=0x7f0603d3;

  public static final int script_edit_activity_host_script_text=0x7f0603d4;

  public static final int script_host_text_color=0x7f0603d5;

  public static final int script_match_avatar_text_color=0x7f0603d6;

  public static final int script_match_matched_text_color=0x7f0603d7;

  public static final int secondary_text_color_alpha_100=0x7f0603d8;

  /**
   * A name that mentions a use, such as shimmer_color_for_image, binds nothing; a caller may pass
   * this id wherever a color resource id is accepted.
   */
  public static final int shimmer_color_for_image=0x7f0603de;

  public static final int switch_button_thumb_color=0x7f0603df;

  public static final int switch_button_track_color=0x7f0603e0;

  public static final int template_library_tab_unselected=0x7f0603e7;

  public static final int text_accent=0x7f0603e8;

  public static final int text_brand=0x7f0603e9;

  public static final int text_color_highlighted_blue=0x7f0603ea;

  public static final int text_color_secondary=0x7f0603eb;

  public static final int text_disabled=0x7f0603ec;

  public static final int text_input_layout_stroke_color=0x7f0603ed;

  public static final int text_on_accent=0x7f0603ee;

  public static final int text_on_accent_secondary=0x7f0603ef;

  public static final int text_on_brand=0x7f0603f0;

  public static final int text_on_brand_secondary=0x7f0603f1;

  public static final int text_on_brand_soft=0x7f0603f2;

  public static final int text_on_brand_soft_secondary=0x7f0603f3;

  public static final int text_on_overlay_primary=0x7f0603f4;

  public static final int text_on_overlay_secondary=0x7f0603f5;

  public static final int text_on_tag=0x7f0603f6;

  /**
   * text_primary (0x7f0603f7) and primary_text_color (0x7f0603ba) are separate ids with similar
   * names, and changing one has no effect on the other.
   */
  public static final int text_primary=0x7f0603f7;

  public static final int text_secondary=0x7f0603f8;

  public static final int text_selected=0x7f0603f9;

  public static final int text_status_error=0x7f0603fa;

  public static final int text_status_on_error=0x7f0603fb;

  public static final int text_status_on_success=0x7f0603fc;

  public static final int text_status_on_warning=0x7f0603fd;

  public static final int text_status_success=0x7f0603fe;

  public static final int text_status_warning=0x7f0603ff;

  public static final int text_tertiary=0x7f060400;

  /**
   * Every field is a compile-time constant, so a class reading transparent gets 0x7f060403 copied
   * into its own code; a changed value takes effect there only after that class is recompiled.
   */
  public static final int transparent=0x7f060403;

  public static final int tuna=0x7f060404;

  public static final int virtual_bg_color=0x7f060407;

  /**
   * Resources.getResourceEntryName(white) returns the name white, which helps when logging an id,
   * since 0x7f060408 alone does not show which color it is.
   */
  public static final int white=0x7f060408;

  public static final int white_20=0x7f060409;

  public static final int white_30=0x7f06040a;

  public static final int white_50=0x7f06040b;

  /**
   * white_50_alpha_060 is a name only; nothing in 0x7f06040c encodes either number in it.
   */
  public static final int white_50_alpha_060=0x7f06040c;

  public static final int white_70=0x7f06040d;

  public static final int white_ivory=0x7f06040e;

  public static final int white_wild_sand=0x7f06040f;

  /**
   * As for every field here, the high byte 0x7f keeps yellow_gamboge positive and nonzero, so it
   * never equals 0, the platform's value for no resource.
   */
  public static final int yellow_gamboge=0x7f060410;
}
