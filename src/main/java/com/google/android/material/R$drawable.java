/*
 * Holds a fixed table of named int constants, one for each drawable name, gathered in a class that
 * can be neither subclassed nor instantiated. Nothing here runs beyond class loading. Every field
 * is a static final int set from a literal, so it is a compile-time constant that the Java
 * compiler copies into each class that reads it. Callers therefore keep the numbers that stood
 * when they were compiled, and an edited value reaches only code rebuilt against it. The values
 * rise strictly in the same order as the names sorted alphabetically, so no two fields share a
 * number.
 */
package com.google.android.material;

/**
 * Marked final and given only a private constructor, so the class serves purely as a namespace for
 * its constants; code refers to them as R$drawable.name without creating any object, and no
 * subclass can add or shadow fields.
 */
public final class R$drawable {
  /**
   * First of an unbroken run: from this field through abc_vector_test each value is exactly one
   * more than the one before, 2131230915 up to 2131230993, which gives 79 fields for 79
   * consecutive numbers.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230915;
  
  public static final int abc_action_bar_item_background_material = 2131230916;
  
  public static final int abc_btn_borderless_material = 2131230917;
  
  public static final int abc_btn_check_material = 2131230918;
  
  public static final int abc_btn_check_material_anim = 2131230919;
  
  /**
   * The trailing digits in names such as this one and abc_btn_check_to_on_mtrl_015 are plain parts
   * of the identifier with no meaning in Java; they only decide where the name sorts, and that
   * order matches the values 2131230920 then 2131230921.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230920;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230921;
  
  public static final int abc_btn_colored_material = 2131230922;
  
  public static final int abc_btn_default_mtrl_shape = 2131230923;
  
  public static final int abc_btn_radio_material = 2131230924;
  
  public static final int abc_btn_radio_material_anim = 2131230925;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230926;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230927;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230928;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230929;
  
  public static final int abc_cab_background_internal_bg = 2131230930;
  
  public static final int abc_cab_background_top_material = 2131230931;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230932;
  
  public static final int abc_control_background_material = 2131230933;
  
  public static final int abc_dialog_material_background = 2131230934;
  
  public static final int abc_edit_text_material = 2131230935;
  
  /**
   * Each field is a constant variable, so it may appear as a case label in a switch, for example
   * case R$drawable.abc_ic_ab_back_material, which the compiler resolves to 2131230936 at build
   * time rather than reading the field when the switch runs.
   */
  public static final int abc_ic_ab_back_material = 2131230936;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230937;
  
  public static final int abc_ic_clear_material = 2131230938;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230939;
  
  public static final int abc_ic_go_search_api_material = 2131230940;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230941;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230942;
  
  public static final int abc_ic_menu_overflow_material = 2131230943;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230944;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230945;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230946;
  
  public static final int abc_ic_search_api_material = 2131230947;
  
  public static final int abc_ic_voice_search_api_material = 2131230948;
  
  public static final int abc_item_background_holo_dark = 2131230949;
  
  public static final int abc_item_background_holo_light = 2131230950;
  
  public static final int abc_list_divider_material = 2131230951;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230952;
  
  public static final int abc_list_focused_holo = 2131230953;
  
  public static final int abc_list_longpressed_holo = 2131230954;
  
  public static final int abc_list_pressed_holo_dark = 2131230955;
  
  public static final int abc_list_pressed_holo_light = 2131230956;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230957;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230958;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230959;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230960;
  
  public static final int abc_list_selector_holo_dark = 2131230961;
  
  public static final int abc_list_selector_holo_light = 2131230962;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230963;
  
  public static final int abc_popup_background_mtrl_mult = 2131230964;
  
  public static final int abc_ratingbar_indicator_material = 2131230965;
  
  public static final int abc_ratingbar_material = 2131230966;
  
  public static final int abc_ratingbar_small_material = 2131230967;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230968;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230969;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230970;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230971;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230972;
  
  public static final int abc_seekbar_thumb_material = 2131230973;
  
  public static final int abc_seekbar_tick_mark_material = 2131230974;
  
  public static final int abc_seekbar_track_material = 2131230975;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230976;
  
  public static final int abc_spinner_textfield_background_material = 2131230977;
  
  public static final int abc_star_black_48dp = 2131230978;
  
  public static final int abc_star_half_black_48dp = 2131230979;
  
  public static final int abc_switch_thumb_material = 2131230980;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230981;
  
  public static final int abc_tab_indicator_material = 2131230982;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230983;
  
  public static final int abc_text_cursor_material = 2131230984;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230985;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230986;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230987;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230988;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230989;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230990;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230991;
  
  public static final int abc_textfield_search_material = 2131230992;
  
  /**
   * Closes the first run at 2131230993; the next field jumps to 2131231023, a step of 30, and no
   * field in this class holds any of the numbers in between.
   */
  public static final int abc_vector_test = 2131230993;
  
  /**
   * The two fields sit side by side at 2131231023 and 2131231024, but code should compare ids by
   * name rather than by arithmetic, since the shown values keep no fixed spacing between groups.
   */
  public static final int avd_hide_password = 2131231023;
  
  public static final int avd_show_password = 2131231024;
  
  /**
   * Eight consecutive values, 2131231069 through 2131231076, cover the names starting with btn_,
   * again in alphabetical order: checked before unchecked, off before on.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231069;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231070;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231071;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231072;
  
  public static final int btn_radio_off_mtrl = 2131231073;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231074;
  
  public static final int btn_radio_on_mtrl = 2131231075;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231076;
  
  /**
   * Five consecutive values, 2131231123 through 2131231127, one per design_ name; the step from
   * btn_radio_on_to_off_mtrl_animation at 2131231076 is 47.
   */
  public static final int design_fab_background = 2131231123;
  
  public static final int design_ic_visibility = 2131231124;
  
  public static final int design_ic_visibility_off = 2131231125;
  
  public static final int design_password_eye = 2131231126;
  
  public static final int design_snackbar_background = 2131231127;
  
  /**
   * The ic_ names are not contiguous: 2131231309, then 2131231438 to 2131231443, 2131231473 and
   * 2131231474, 2131231556, 2131231586 to 2131231588, 2131231604 to 2131231607 and 2131231687.
   * They still rise in name order, so sorting these fields by value or by name gives the same
   * sequence.
   */
  public static final int ic_arrow_back_black_24 = 2131231309;
  
  /**
   * The six ic_call_ fields form one contiguous block, each base name followed by its _low form,
   * so ic_call_answer is 2131231438 and ic_call_answer_low is 2131231439.
   */
  public static final int ic_call_answer = 2131231438;
  
  public static final int ic_call_answer_low = 2131231439;
  
  public static final int ic_call_answer_video = 2131231440;
  
  public static final int ic_call_answer_video_low = 2131231441;
  
  public static final int ic_call_decline = 2131231442;
  
  public static final int ic_call_decline_low = 2131231443;
  
  public static final int ic_clear_black_24 = 2131231473;
  
  public static final int ic_clock_black_24dp = 2131231474;
  
  public static final int ic_keyboard_black_24dp = 2131231556;
  
  public static final int ic_m3_chip_check = 2131231586;
  
  public static final int ic_m3_chip_checked_circle = 2131231587;
  
  public static final int ic_m3_chip_close = 2131231588;
  
  public static final int ic_mtrl_checked_circle = 2131231604;
  
  public static final int ic_mtrl_chip_checked_black = 2131231605;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231606;
  
  public static final int ic_mtrl_chip_close_circle = 2131231607;
  
  public static final int ic_search_black_24 = 2131231687;
  
  /**
   * Stands alone at 2131231865; the next field, m3_avd_hide_password, starts a new run at
   * 2131231886, a gap of 21.
   */
  public static final int indeterminate_static = 2131231865;
  
  /**
   * Begins the longest unbroken run in the class: from here through
   * notify_panel_notification_icon_bg the values go from 2131231886 to 2131231957 with no gaps, 72
   * fields for 72 numbers, across the m3_, material_, mtrl_, navigation_, notification_ and
   * notify_ names.
   */
  public static final int m3_avd_hide_password = 2131231886;
  
  public static final int m3_avd_show_password = 2131231887;
  
  public static final int m3_bottom_sheet_drag_handle = 2131231888;
  
  public static final int m3_password_eye = 2131231889;
  
  public static final int m3_popupmenu_background_overlay = 2131231890;
  
  public static final int m3_radiobutton_ripple = 2131231891;
  
  public static final int m3_selection_control_ripple = 2131231892;
  
  public static final int m3_tabs_background = 2131231893;
  
  public static final int m3_tabs_line_indicator = 2131231894;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231895;
  
  public static final int m3_tabs_transparent_background = 2131231896;
  
  /**
   * Continues the run directly after m3_tabs_transparent_background at 2131231896; the ten
   * material_ fields take 2131231897 through 2131231906.
   */
  public static final int material_cursor_drawable = 2131231897;
  
  public static final int material_ic_calendar_black_24dp = 2131231898;
  
  public static final int material_ic_clear_black_24dp = 2131231899;
  
  public static final int material_ic_edit_black_24dp = 2131231900;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231901;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231902;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231903;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231904;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231905;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231906;
  
  /**
   * The 37 mtrl_ fields occupy 2131231907 through 2131231943 in one block, so
   * mtrl_tabs_default_indicator ends the block and navigation_empty_icon picks up at 2131231944.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231907;
  
  public static final int mtrl_checkbox_button = 2131231908;
  
  /**
   * Several names differ only in word order, such as checked_unchecked here and unchecked_checked
   * below; each is a separate field with its own value, 2131231909 and 2131231917, so swapping the
   * two words in a reference selects a different entry without any compile error.
   */
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231909;
  
  public static final int mtrl_checkbox_button_icon = 2131231910;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231911;
  
  /**
   * The icon variants pair every combination of checked, unchecked and indeterminate in both
   * directions, six fields from 2131231912 to 2131231916 plus 2131231911; a missing pairing would
   * show up only as an unresolved symbol where it is referenced.
   */
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231912;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231913;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231914;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231915;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231916;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231917;
  
  public static final int mtrl_dialog_background = 2131231918;
  
  public static final int mtrl_dropdown_arrow = 2131231919;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231920;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231921;
  
  public static final int mtrl_ic_cancel = 2131231922;
  
  public static final int mtrl_ic_check_mark = 2131231923;
  
  public static final int mtrl_ic_checkbox_checked = 2131231924;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231925;
  
  public static final int mtrl_ic_error = 2131231926;
  
  public static final int mtrl_ic_indeterminate = 2131231927;
  
  public static final int mtrl_navigation_bar_item_background = 2131231928;
  
  public static final int mtrl_popupmenu_background = 2131231929;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231930;
  
  public static final int mtrl_switch_thumb = 2131231931;
  
  /**
   * The mtrl_switch_thumb_ names again differ only in word order: checked_pressed is 2131231933
   * while pressed_checked is 2131231936, and likewise unchecked_pressed 2131231940 against
   * pressed_unchecked 2131231937.
   */
  public static final int mtrl_switch_thumb_checked = 2131231932;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231933;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231934;
  
  public static final int mtrl_switch_thumb_pressed = 2131231935;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231936;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231937;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231938;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231939;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231940;
  
  public static final int mtrl_switch_track = 2131231941;
  
  public static final int mtrl_switch_track_decoration = 2131231942;
  
  public static final int mtrl_tabs_default_indicator = 2131231943;
  
  public static final int navigation_empty_icon = 2131231944;
  
  /**
   * The notification_ fields run from 2131231945 to 2131231956 in alphabetical order, so
   * notification_bg_low at 2131231947 comes before its _normal and _pressed variants.
   */
  public static final int notification_action_background = 2131231945;
  
  public static final int notification_bg = 2131231946;
  
  public static final int notification_bg_low = 2131231947;
  
  public static final int notification_bg_low_normal = 2131231948;
  
  public static final int notification_bg_low_pressed = 2131231949;
  
  public static final int notification_bg_normal = 2131231950;
  
  public static final int notification_bg_normal_pressed = 2131231951;
  
  public static final int notification_icon_background = 2131231952;
  
  public static final int notification_oversize_large_icon_bg = 2131231953;
  
  public static final int notification_template_icon_bg = 2131231954;
  
  public static final int notification_template_icon_low_bg = 2131231955;
  
  public static final int notification_tile_bg = 2131231956;
  
  public static final int notify_panel_notification_icon_bg = 2131231957;
  
  /**
   * After the long run ends at 2131231957 the values jump by 34 to 2131231991; tooltip_frame_dark
   * then takes 2131231993, and no field in this class holds 2131231992.
   */
  public static final int test_level_drawable = 2131231991;
  
  /**
   * The last two constants, dark and light, sit at 2131231993 and 2131231994 and are the highest
   * values in the class.
   */
  public static final int tooltip_frame_dark = 2131231993;
  
  public static final int tooltip_frame_light = 2131231994;
  
  /**
   * Private and empty so no instance can be made from outside the class; declaring it also stops
   * the compiler from adding the implicit public no-argument constructor a class gets when it
   * declares none.
   */
  private R$drawable() {}
}
