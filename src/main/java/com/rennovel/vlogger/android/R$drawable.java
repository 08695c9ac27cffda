/*
 * Holds one public static final int per drawable resource name. Each value is packed in the 32-bit
 * layout Android uses for resource IDs. The high byte 0x7f marks the application's own package,
 * the next byte is the resource type, and the low 16 bits are the entry index. Every constant here
 * carries 0x08 as its type byte. The class keeps no state and needs no call order. Its only job is
 * to map each name to a fixed integer that is known at compile time.
 */
package com.rennovel.vlogger.android;

/**
 * Declared final and given only static members, so it is used purely through the class name.
 * Nothing can subclass it to add instance behaviour, and each name resolves to exactly one field.
 */
public final class R$drawable {
  /**
   * Worked decode of this value: 0x7f080114 splits into 0x7f for the package, 0x08 for the type
   * and 0x0114 for the entry, which is index 276. As a whole int it is 2131230996. The high byte
   * 0x7f is below 0x80, so this value is positive. That holds for every 0x7f08 value in the class,
   * so none of them can be negative or equal 0, which Android treats as "no resource".
   */
  public static final int ai_avatar_add_new=0x7f080114;
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant.
   * Java copies such values into every class that reads them. If a value here changes, callers
   * built against the old number keep the old number until they are recompiled too.
   */
  public static final int ai_avatar_collection_empty_list=0x7f080115;
  public static final int ai_avatar_empty_list1=0x7f080116;
  /**
   * The nine error-case constants run from 0x117 to 0x11f with no break. Their suffixes are single
   * digits, so character order and numeric order agree here. That agreement does not hold once
   * suffixes reach two digits, as the clipp_animation block below shows.
   */
  public static final int ai_avatar_error_case1=0x7f080117;
  public static final int ai_avatar_error_case2=0x7f080118;
  public static final int ai_avatar_error_case3=0x7f080119;
  public static final int ai_avatar_error_case4=0x7f08011a;
  public static final int ai_avatar_error_case5=0x7f08011b;
  public static final int ai_avatar_error_case6=0x7f08011c;
  public static final int ai_avatar_error_case7=0x7f08011d;
  public static final int ai_avatar_error_case8=0x7f08011e;
  public static final int ai_avatar_error_case9=0x7f08011f;
  /**
   * The not_exist1 to not_exist3 constants take 0x120, 0x121 and 0x122, directly after error_case9
   * at 0x11f. Entries with a shared prefix stay together because neighbouring names get
   * neighbouring values in this listing.
   */
  public static final int ai_avatar_not_exist1=0x7f080120;
  public static final int ai_avatar_not_exist2=0x7f080121;
  public static final int ai_avatar_not_exist3=0x7f080122;
  /**
   * The four scene images hold consecutive values from 0x123 to 0x126. Nothing in this class links
   * them, though: each is an independent literal. Code that needs scene n should name the matching
   * constant rather than add n minus 1 to scene1's value.
   */
  public static final int ai_avatar_select_scene1_image=0x7f080123;
  public static final int ai_avatar_select_scene2_image=0x7f080124;
  public static final int ai_avatar_select_scene3_image=0x7f080125;
  public static final int ai_avatar_select_scene4_image=0x7f080126;
  /**
   * The favourite constants follow character order. "deselected" sorts before "detail_", because
   * 's' comes before 't'. That places ai_cover_favorite_deselected at 0x127, ahead of the two
   * detail variants at 0x128 and 0x129, with the plain selected form last at 0x12a.
   */
  public static final int ai_cover_favorite_deselected=0x7f080127;
  public static final int ai_cover_favorite_detail_deselected=0x7f080128;
  public static final int ai_cover_favorite_detail_selected=0x7f080129;
  public static final int ai_cover_favorite_selected=0x7f08012a;
  /**
   * The three ar_template constants take 0x12b, 0x12c and 0x12d in the alphabetical order dual,
   * solo, triple. This is not the order a count of one, two and three would suggest, so position
   * in the list says nothing about the number of people.
   */
  public static final int ar_template_dual=0x7f08012b;
  public static final int ar_template_solo=0x7f08012c;
  public static final int ar_template_triple=0x7f08012d;
  /**
   * From this constant to the next, the entry index jumps from 0x12e (302) to 0x132 (306). Indices
   * in this class are therefore not dense. An ID can never be found by counting lines from a known
   * constant; only the literal on each field is authoritative.
   */
  public static final int avatar_default_thumbnail=0x7f08012e;
  /**
   * The background_ family starts here at 0x132 and ends at 0x14f, 30 constants with no break.
   * That covers entries 306 through 335, so each one's index equals 306 plus its offset within
   * this block.
   */
  public static final int background_avatar_rotate_button=0x7f080132;
  public static final int background_avatar_speaker_style_item=0x7f080133;
  public static final int background_black_30_rounded_rectangle_16dp=0x7f080134;
  public static final int background_chroma_key_button=0x7f080135;
  public static final int background_face_beauty_preset=0x7f080136;
  public static final int background_feedback=0x7f080137;
  public static final int background_gradient_horizontal=0x7f080138;
  public static final int background_hover_teleprompter_actions=0x7f080139;
  public static final int background_live_platform_button=0x7f08013a;
  public static final int background_new_label=0x7f08013b;
  public static final int background_overlay_rotate_handle=0x7f08013c;
  public static final int background_pns_login_button=0x7f08013d;
  public static final int background_pns_quick_login_button=0x7f08013e;
  public static final int background_pns_quick_login_button_last_login=0x7f08013f;
  public static final int background_project_template_item=0x7f080140;
  public static final int background_quick_binding_outlined_button=0x7f080141;
  public static final int background_rectangle=0x7f080142;
  public static final int background_round=0x7f080143;
  /**
   * The rounded-rectangle sizes sort by text, not by size: 16dp (0x144), 24dp (0x145),
   * 24dp_primary_gradient (0x146), 2dp (0x147), 4dp (0x148), 8dp (0x149). "16" sorts before "2"
   * because '1' comes before '2', so 2dp lands after the 24dp entries.
   */
  public static final int background_rounded_rectangle_16dp=0x7f080144;
  public static final int background_rounded_rectangle_24dp=0x7f080145;
  public static final int background_rounded_rectangle_24dp_primary_gradient=0x7f080146;
  public static final int background_rounded_rectangle_2dp=0x7f080147;
  public static final int background_rounded_rectangle_4dp=0x7f080148;
  public static final int background_rounded_rectangle_8dp=0x7f080149;
  public static final int background_script_text_color_button=0x7f08014a;
  public static final int background_subtitle_control_button=0x7f08014b;
  public static final int background_template_project_tag=0x7f08014c;
  public static final int background_top_rounded_rectangle=0x7f08014d;
  public static final int background_video_aspect_ratio_button=0x7f08014e;
  public static final int background_virtual_bg_control_view=0x7f08014f;
  /**
   * The bg_ constants sit after every background_ constant. "background" and "bg" differ at their
   * second character, and 'a' sorts before 'g', so 0x150 follows
   * background_virtual_bg_control_view at 0x14f.
   */
  public static final int bg_caption_toggle_pill=0x7f080150;
  public static final int bg_home_nav_selected=0x7f080151;
  public static final int bg_vip_benefit_decoration=0x7f080152;
  public static final int bg_vip_benefit_dialog=0x7f080153;
  public static final int bg_vip_benefit_dot_active=0x7f080154;
  public static final int bg_vip_benefit_dot_inactive=0x7f080155;
  /**
   * From the previous constant, the index steps from 0x155 (341) to 0x15a (346). The border_
   * constants that follow therefore begin five entries later, not one, and occupy 0x15a to 0x15c.
   */
  public static final int border_element_selection=0x7f08015a;
  public static final int border_rectangle=0x7f08015b;
  public static final int border_rectangle_1dp=0x7f08015c;
  /**
   * The clipp_animation values follow text order, not numeric order. _1 is 0x165 and _10 is 0x166.
   * Then _11 through _19 fill 0x167 to 0x16f, _2 is 0x170, _20 and _21 are 0x171 and 0x172, and _3
   * is 0x173. So _2 is not _1 plus one. Stepping through these by arithmetic would land on _10,
   * which makes an explicit list of names the only reliable order.
   */
  public static final int clipp_animation_1=0x7f080165;
  public static final int clipp_animation_10=0x7f080166;
  public static final int clipp_animation_11=0x7f080167;
  public static final int clipp_animation_12=0x7f080168;
  public static final int clipp_animation_13=0x7f080169;
  public static final int clipp_animation_14=0x7f08016a;
  public static final int clipp_animation_15=0x7f08016b;
  public static final int clipp_animation_16=0x7f08016c;
  public static final int clipp_animation_17=0x7f08016d;
  public static final int clipp_animation_18=0x7f08016e;
  public static final int clipp_animation_19=0x7f08016f;
  /**
   * Worked check of that ordering: clipp_animation_2 is 0x170, which is 368. clipp_animation_1 is
   * 0x165, which is 357. The gap of 11 equals the ten two-digit entries _10 to _19, plus one.
   */
  public static final int clipp_animation_2=0x7f080170;
  public static final int clipp_animation_20=0x7f080171;
  public static final int clipp_animation_21=0x7f080172;
  public static final int clipp_animation_3=0x7f080173;
  public static final int clipp_animation_4=0x7f080174;
  public static final int clipp_animation_5=0x7f080175;
  public static final int clipp_animation_6=0x7f080176;
  public static final int clipp_animation_7=0x7f080177;
  public static final int clipp_animation_8=0x7f080178;
  public static final int clipp_animation_9=0x7f080179;
  /**
   * The index jumps from 0x179 (377), the last clipp_animation value, to 0x18d (397). That skips
   * 20 positions before the dashboard_ block, which then runs without a break from 0x18d to 0x191.
   */
  public static final int dashboard_banner_placeholder=0x7f08018d;
  public static final int dashboard_banner_point=0x7f08018e;
  public static final int dashboard_fab_placeholder=0x7f08018f;
  /**
   * The three dashboard project-type constants come in the text order ar, default, host (0x190,
   * 0x191, 0x192). Any code mapping a type to one of them should switch on the type itself and
   * never index into this sequence.
   */
  public static final int dashboard_project_type_ar=0x7f080190;
  public static final int dashboard_project_type_default=0x7f080191;
  public static final int dashboard_project_type_host=0x7f080192;
  /**
   * The index moves from 0x191 (401) to 0x198 (408) here. The dialog and dynamic_ constants that
   * follow occupy 0x198 to 0x19b.
   */
  public static final int dialog_background_placeholder=0x7f080198;
  public static final int dynamic_keyword_text_sticker_tab=0x7f080199;
  public static final int dynamic_style_action=0x7f08019a;
  public static final int dynamic_title_template_tab=0x7f08019b;
  /**
   * The largest jump so far, from 0x19b (411) to 0x1dd (477): 66 positions. These two constants
   * are the only ones with their prefix, and the next block resumes at 0x1eb after another step.
   */
  public static final int exo_styled_controls_pause=0x7f0801dd;
  public static final int exo_styled_controls_play=0x7f0801de;
  /**
   * The eyebrow selectors sort "close" before "open", giving 0x1eb and 0x1ec. The same
   * close-then-open order repeats for the lipstick selectors near the end, at 0x48c and 0x48d.
   */
  public static final int eyebrow_close_selector=0x7f0801eb;
  public static final int eyebrow_open_selector=0x7f0801ec;
  /**
   * These ten filter constants are consecutive, from 0x1ed (493) to 0x1f6 (502). Their names are
   * used exactly as they stand. A filter picker built on them has to list the constants by name,
   * because nothing here groups them.
   */
  public static final int filter_beihaidao=0x7f0801ed;
  public static final int filter_chujian=0x7f0801ee;
  public static final int filter_landiaojiaopian=0x7f0801ef;
  public static final int filter_luolita=0x7f0801f0;
  public static final int filter_meishijiaopian=0x7f0801f1;
  public static final int filter_naiyou=0x7f0801f2;
  public static final int filter_nuanyang=0x7f0801f3;
  public static final int filter_riza=0x7f0801f4;
  public static final int filter_wenrou=0x7f0801f5;
  public static final int filter_yangqi=0x7f0801f6;
  /**
   * The home_v3 block holds 49 constants, from 0x1f9 (505) to 0x229 (553), with every index in
   * that range used once. Within it, the bg_, group_, ic_, img_, logo, membership and tool_
   * sub-prefixes follow in text order.
   */
  public static final int home_v3_bg_avatar=0x7f0801f9;
  public static final int home_v3_bg_home=0x7f0801fa;
  public static final int home_v3_bg_script=0x7f0801fb;
  public static final int home_v3_bg_tab_selected=0x7f0801fc;
  public static final int home_v3_bg_teleprompter=0x7f0801fd;
  public static final int home_v3_bg_trim=0x7f0801fe;
  public static final int home_v3_dynamic_subtitle_add=0x7f0801ff;
  public static final int home_v3_group_avatar=0x7f080200;
  public static final int home_v3_group_edit=0x7f080201;
  public static final int home_v3_group_script=0x7f080202;
  public static final int home_v3_group_shoot=0x7f080203;
  public static final int home_v3_ic_add=0x7f080204;
  public static final int home_v3_ic_all_tools=0x7f080205;
  public static final int home_v3_ic_avatar=0x7f080206;
  public static final int home_v3_ic_close=0x7f080207;
  public static final int home_v3_ic_close_solid=0x7f080208;
  public static final int home_v3_ic_cover=0x7f080209;
  public static final int home_v3_ic_customize=0x7f08020a;
  public static final int home_v3_ic_dynamic_subtitle=0x7f08020b;
  public static final int home_v3_ic_hourglass=0x7f08020c;
  public static final int home_v3_ic_next=0x7f08020d;
  public static final int home_v3_ic_popular_script=0x7f08020e;
  public static final int home_v3_ic_section_next=0x7f08020f;
  public static final int home_v3_ic_stars=0x7f080210;
  public static final int home_v3_img_damage=0x7f080211;
  public static final int home_v3_logo=0x7f080212;
  public static final int home_v3_membership_entry=0x7f080213;
  /**
   * The tool_ entries start at 0x214 with ai_avatar and run to virtual_live at 0x229, 22 constants
   * in all. The "ai_" names come first because "ai" sorts before "ar", "banned" and the rest.
   */
  public static final int home_v3_tool_ai_avatar=0x7f080214;
  public static final int home_v3_tool_ai_cover=0x7f080215;
  public static final int home_v3_tool_ai_removal=0x7f080216;
  public static final int home_v3_tool_ai_script=0x7f080217;
  public static final int home_v3_tool_ar_duet=0x7f080218;
  public static final int home_v3_tool_ar_solo=0x7f080219;
  public static final int home_v3_tool_banned_words=0x7f08021a;
  public static final int home_v3_tool_denoise=0x7f08021b;
  public static final int home_v3_tool_extractor=0x7f08021c;
  public static final int home_v3_tool_fake_door=0x7f08021d;
  public static final int home_v3_tool_floating_teleprompter=0x7f08021e;
  public static final int home_v3_tool_fullscreen_teleprompter=0x7f08021f;
  public static final int home_v3_tool_matting_shoot=0x7f080220;
  public static final int home_v3_tool_packaging_template=0x7f080221;
  public static final int home_v3_tool_popular_script=0x7f080222;
  public static final int home_v3_tool_sales_avatar=0x7f080223;
  public static final int home_v3_tool_subtitle=0x7f080224;
  public static final int home_v3_tool_talking_photo=0x7f080225;
  public static final int home_v3_tool_teleprompter=0x7f080226;
  public static final int home_v3_tool_text_trim=0x7f080227;
  public static final int home_v3_tool_video_extract=0x7f080228;
  public static final int home_v3_tool_virtual_live=0x7f080229;
  /**
   * The long ic_ section begins here at 0x22a (554) and runs to 0x42d (1069). Within it, a shorter
   * name always sorts before any longer name it prefixes.
   */
  public static final int ic_accessibility_fingerprint=0x7f08022a;
  /**
   * Worked case of the prefix rule: ic_add is 0x22b, ic_add1 is 0x22c, and
   * ic_add_avatar_mark_button is 0x22d. The digit '1' sorts before '_', so the numbered variant
   * sits between the base name and the underscore-extended names.
   */
  public static final int ic_add=0x7f08022b;
  public static final int ic_add1=0x7f08022c;
  public static final int ic_add_avatar_mark_button=0x7f08022d;
  public static final int ic_add_big_24dp=0x7f08022e;
  public static final int ic_add_one_24dp=0x7f08022f;
  public static final int ic_ae=0x7f080230;
  public static final int ic_ae_area=0x7f080231;
  public static final int ic_ae_lock=0x7f080232;
  /**
   * ic_ai_avatar_32dp (0x233) comes before ic_ai_avatar_error_filled (0x234). A digit sorts before
   * a lowercase letter, so size-suffixed names precede word-suffixed ones throughout this list.
   */
  public static final int ic_ai_avatar_32dp=0x7f080233;
  public static final int ic_ai_avatar_error_filled=0x7f080234;
  public static final int ic_ai_bot_24dp=0x7f080235;
  public static final int ic_ai_cleanup_wrap_blue=0x7f080236;
  public static final int ic_ai_cleanup_wrap_grey=0x7f080237;
  public static final int ic_ai_cover_32dp=0x7f080238;
  public static final int ic_ai_removal=0x7f080239;
  public static final int ic_ai_rewrite=0x7f08023a;
  public static final int ic_ai_subtitle_area_blue=0x7f08023b;
  public static final int ic_ai_subtitle_area_grey=0x7f08023c;
  public static final int ic_ai_text_area_blue=0x7f08023d;
  public static final int ic_ai_text_area_grey=0x7f08023e;
  public static final int ic_ai_text_removal_all_mode=0x7f08023f;
  public static final int ic_ai_text_removal_auto_blue=0x7f080240;
  public static final int ic_ai_text_removal_auto_grey=0x7f080241;
  public static final int ic_ai_text_removal_manual_mode=0x7f080242;
  public static final int ic_ai_watermark_removal_auto_blue=0x7f080243;
  public static final int ic_ai_watermark_removal_auto_grey=0x7f080244;
  public static final int ic_ai_watermark_style_blue=0x7f080245;
  public static final int ic_ai_watermark_style_grey=0x7f080246;
  public static final int ic_ai_write=0x7f080247;
  public static final int ic_aigc_entry=0x7f080248;
  public static final int ic_aigc_entry1=0x7f080249;
  public static final int ic_app_icon=0x7f08024a;
  public static final int ic_ar_actor_24dp=0x7f08024b;
  public static final int ic_arrow_back=0x7f08024c;
  /**
   * The index steps from 0x24c (588) to 0x24e (590), skipping one entry between the back-arrow and
   * more-arrow constants.
   */
  public static final int ic_arrow_more=0x7f08024e;
  /**
   * The aspect-ratio constants again follow text order: 16_9 (0x24f), then 1_1 (0x250), then 9_16
   * (0x251). "16_9" sorts before "1_1" because '6' comes before '_'.
   */
  public static final int ic_aspect_ratio_16_9=0x7f08024f;
  public static final int ic_aspect_ratio_1_1=0x7f080250;
  public static final int ic_aspect_ratio_9_16=0x7f080251;
  public static final int ic_attention=0x7f080252;
  public static final int ic_audio_extract_script=0x7f080253;
  public static final int ic_audio_preview_play=0x7f080254;
  public static final int ic_avatar_control_tip_background=0x7f080255;
  public static final int ic_avatar_tracking=0x7f080256;
  public static final int ic_avatar_tracking_disable=0x7f080257;
  public static final int ic_avatar_tracking_enable=0x7f080258;
  public static final int ic_back_button=0x7f080259;
  public static final int ic_batch_select=0x7f08025a;
  /**
   * The beauty constants mostly come in groups of four that share a feature name: close_checked,
   * close_normal, open_checked, open_normal. Each group has four consecutive IDs, for example
   * buffing at 0x269 to 0x26c. A lookup needs both the open/close choice and the checked/normal
   * choice to pick one of the four.
   */
  public static final int ic_beauty_body_exfoliation=0x7f08025b;
  public static final int ic_beauty_box_neck_wrinkle_reduction_close_checked=0x7f08025c;
  public static final int ic_beauty_box_neck_wrinkle_reduction_close_normal=0x7f08025d;
  public static final int ic_beauty_box_neck_wrinkle_reduction_open_checked=0x7f08025e;
  public static final int ic_beauty_box_neck_wrinkle_reduction_open_normal=0x7f08025f;
  public static final int ic_beauty_box_plentiful_close_checked=0x7f080260;
  public static final int ic_beauty_box_plentiful_close_normal=0x7f080261;
  public static final int ic_beauty_box_plentiful_open_checked=0x7f080262;
  public static final int ic_beauty_box_plentiful_open_normal=0x7f080263;
  public static final int ic_beauty_box_smooth_body_close_checked=0x7f080264;
  public static final int ic_beauty_box_smooth_body_close_normal=0x7f080265;
  public static final int ic_beauty_box_smooth_body_open_checked=0x7f080266;
  public static final int ic_beauty_box_smooth_body_open_normal=0x7f080267;
  /**
   * ic_beauty_brightness (0x268) falls between the box_ groups and the buffing group. "box" sorts
   * before "brightness" ('o' before 'r'), and "brightness" before "buffing" ('r' before 'u').
   */
  public static final int ic_beauty_brightness=0x7f080268;
  public static final int ic_beauty_buffing_close_checked=0x7f080269;
  public static final int ic_beauty_buffing_close_normal=0x7f08026a;
  public static final int ic_beauty_buffing_open_checked=0x7f08026b;
  public static final int ic_beauty_buffing_open_normal=0x7f08026c;
  /**
   * The cheek-thinning constants show the prefix rule inside the beauty block. The base name is
   * 0x26d, and the boy, general, girl and nature variants follow as 0x26e to 0x271 in text order.
   */
  public static final int ic_beauty_cheek_thinning=0x7f08026d;
  public static final int ic_beauty_cheek_thinning_boy=0x7f08026e;
  public static final int ic_beauty_cheek_thinning_general=0x7f08026f;
  public static final int ic_beauty_cheek_thinning_girl=0x7f080270;
  public static final int ic_beauty_cheek_thinning_nature=0x7f080271;
  public static final int ic_beauty_clarity_close_checked=0x7f080272;
  public static final int ic_beauty_clarity_close_normal=0x7f080273;
  public static final int ic_beauty_clarity_open_checked=0x7f080274;
  public static final int ic_beauty_clarity_open_normal=0x7f080275;
  public static final int ic_beauty_clear=0x7f080276;
  public static final int ic_beauty_contrast=0x7f080277;
  public static final int ic_beauty_eye_bright_close_checked=0x7f080278;
  public static final int ic_beauty_eye_bright_close_normal=0x7f080279;
  public static final int ic_beauty_eye_bright_open_checked=0x7f08027a;
  public static final int ic_beauty_eye_bright_open_normal=0x7f08027b;
  public static final int ic_beauty_eye_brow_close_checked=0x7f08027c;
  public static final int ic_beauty_eye_brow_close_normal=0x7f08027d;
  public static final int ic_beauty_eye_brow_open_checked=0x7f08027e;
  public static final int ic_beauty_eye_brow_open_normal=0x7f08027f;
  public static final int ic_beauty_eye_dark_circle_close_checked=0x7f080280;
  public static final int ic_beauty_eye_dark_circle_close_normal=0x7f080281;
  public static final int ic_beauty_eye_dark_circle_open_checked=0x7f080282;
  public static final int ic_beauty_eye_dark_circle_open_normal=0x7f080283;
  public static final int ic_beauty_eye_enlarge_close_checked=0x7f080284;
  public static final int ic_beauty_eye_enlarge_close_normal=0x7f080285;
  public static final int ic_beauty_eye_enlarge_open_checked=0x7f080286;
  public static final int ic_beauty_eye_enlarge_open_normal=0x7f080287;
  public static final int ic_beauty_face_cut_close_checked=0x7f080288;
  public static final int ic_beauty_face_cut_close_normal=0x7f080289;
  public static final int ic_beauty_face_cut_open_checked=0x7f08028a;
  public static final int ic_beauty_face_cut_open_normal=0x7f08028b;
  public static final int ic_beauty_face_hairline_close_checked=0x7f08028c;
  public static final int ic_beauty_face_hairline_close_normal=0x7f08028d;
  public static final int ic_beauty_face_hairline_open_checked=0x7f08028e;
  public static final int ic_beauty_face_hairline_open_normal=0x7f08028f;
  public static final int ic_beauty_face_head_slimming_close_checked=0x7f080290;
  public static final int ic_beauty_face_head_slimming_close_normal=0x7f080291;
  public static final int ic_beauty_face_head_slimming_open_checked=0x7f080292;
  public static final int ic_beauty_face_head_slimming_open_normal=0x7f080293;
  public static final int ic_beauty_lipstick_close_checked=0x7f080294;
  public static final int ic_beauty_lipstick_close_normal=0x7f080295;
  public static final int ic_beauty_lipstick_open_checked=0x7f080296;
  public static final int ic_beauty_lipstick_open_normal=0x7f080297;
  public static final int ic_beauty_narrow_nose_close_checked=0x7f080298;
  public static final int ic_beauty_narrow_nose_close_normal=0x7f080299;
  public static final int ic_beauty_narrow_nose_open_checked=0x7f08029a;
  public static final int ic_beauty_narrow_nose_open_normal=0x7f08029b;
  public static final int ic_beauty_neck_wrinkle_reduction=0x7f08029c;
  /**
   * The three preset pairs run from 0x29d to 0x2a2, ordered basic, enhance, nature, each with
   * checked before normal. A preset switch has to choose between two IDs per preset, not one.
   */
  public static final int ic_beauty_preset_basic_checked=0x7f08029d;
  public static final int ic_beauty_preset_basic_normal=0x7f08029e;
  public static final int ic_beauty_preset_enhance_checked=0x7f08029f;
  public static final int ic_beauty_preset_enhance_normal=0x7f0802a0;
  public static final int ic_beauty_preset_nature_checked=0x7f0802a1;
  public static final int ic_beauty_preset_nature_normal=0x7f0802a2;
  public static final int ic_beauty_saturation=0x7f0802a3;
  public static final int ic_beauty_setting=0x7f0802a4;
  public static final int ic_beauty_sharpen_close_checked=0x7f0802a5;
  public static final int ic_beauty_sharpen_close_normal=0x7f0802a6;
  public static final int ic_beauty_sharpen_open_checked=0x7f0802a7;
  public static final int ic_beauty_sharpen_open_normal=0x7f0802a8;
  public static final int ic_beauty_skin_color=0x7f0802a9;
  public static final int ic_beauty_small_cheek_close_checked=0x7f0802aa;
  public static final int ic_beauty_small_cheek_close_normal=0x7f0802ab;
  public static final int ic_beauty_small_cheek_open_checked=0x7f0802ac;
  public static final int ic_beauty_small_cheek_open_normal=0x7f0802ad;
  public static final int ic_beauty_smile_folds_close_checked=0x7f0802ae;
  public static final int ic_beauty_smile_folds_close_normal=0x7f0802af;
  public static final int ic_beauty_smile_folds_open_checked=0x7f0802b0;
  public static final int ic_beauty_smile_folds_open_normal=0x7f0802b1;
  public static final int ic_beauty_temperature=0x7f0802b2;
  public static final int ic_beauty_tone=0x7f0802b3;
  public static final int ic_beauty_white_tooth_close_checked=0x7f0802b4;
  public static final int ic_beauty_white_tooth_close_normal=0x7f0802b5;
  public static final int ic_beauty_white_tooth_open_checked=0x7f0802b6;
  public static final int ic_beauty_white_tooth_open_normal=0x7f0802b7;
  public static final int ic_beauty_whiten_close_checked=0x7f0802b8;
  public static final int ic_beauty_whiten_close_normal=0x7f0802b9;
  public static final int ic_beauty_whiten_open_checked=0x7f0802ba;
  public static final int ic_beauty_whiten_open_normal=0x7f0802bb;
  public static final int ic_blur_removal=0x7f0802bc;
  public static final int ic_blur_removal_brush=0x7f0802bd;
  public static final int ic_blur_removal_eraser=0x7f0802be;
  public static final int ic_blur_removal_rect_selection=0x7f0802bf;
  public static final int ic_btn_avatar=0x7f0802c0;
  public static final int ic_btn_flip_camera=0x7f0802c1;
  public static final int ic_btn_last_script=0x7f0802c2;
  public static final int ic_btn_next_script=0x7f0802c3;
  public static final int ic_btn_project_list=0x7f0802c4;
  /**
   * ic_btn_project_list (0x2c4) comes before its _checked (0x2c5) and _normal (0x2c6) forms. The
   * same base-then-checked-then-normal order repeats for user_center at 0x2c8 to 0x2ca.
   */
  public static final int ic_btn_project_list_checked=0x7f0802c5;
  public static final int ic_btn_project_list_normal=0x7f0802c6;
  public static final int ic_btn_speak_next_script=0x7f0802c7;
  public static final int ic_btn_user_center=0x7f0802c8;
  public static final int ic_btn_user_center_checked=0x7f0802c9;
  public static final int ic_btn_user_center_normal=0x7f0802ca;
  public static final int ic_btn_virtual_bg=0x7f0802cb;
  public static final int ic_bug_report_concat_us=0x7f0802cc;
  public static final int ic_bug_report_feedback=0x7f0802cd;
  /**
   * The index jumps from 0x2cd (717) to 0x2d4 (724) between the bug-report constants and
   * ic_camera1.
   */
  public static final int ic_camera1=0x7f0802d4;
  public static final int ic_canvas_edit=0x7f0802d5;
  public static final int ic_caption_toggle_off_18dp=0x7f0802d6;
  public static final int ic_caption_toggle_on_18dp=0x7f0802d7;
  public static final int ic_capture_ar1=0x7f0802d8;
  /**
   * The capture constants alternate between a numbered form and a 32dp form. ic_capture_ar1
   * (0x2d8) precedes ic_capture_ar_32dp (0x2d9), because '1' sorts before '_'.
   */
  public static final int ic_capture_ar_32dp=0x7f0802d9;
  public static final int ic_capture_host1_32dp=0x7f0802da;
  public static final int ic_capture_host_32dp=0x7f0802db;
  public static final int ic_capture_host_ar1=0x7f0802dc;
  public static final int ic_capture_host_ar_32dp=0x7f0802dd;
  public static final int ic_capture_only1=0x7f0802de;
  public static final int ic_capture_only_32dp=0x7f0802df;
  public static final int ic_change_24dp=0x7f0802e0;
  public static final int ic_check_mark=0x7f0802e1;
  public static final int ic_checkbox=0x7f0802e2;
  /**
   * The checkbox variants show the digit-before-underscore rule: ic_checkbox (0x2e2), ic_checkbox1
   * (0x2e3), ic_checkbox1_selected (0x2e4), then ic_checkbox_checked (0x2e5).
   */
  public static final int ic_checkbox1=0x7f0802e3;
  public static final int ic_checkbox1_selected=0x7f0802e4;
  public static final int ic_checkbox_checked=0x7f0802e5;
  public static final int ic_checkbox_rectangle=0x7f0802e6;
  public static final int ic_checkbox_rectangle_checked=0x7f0802e7;
  public static final int ic_checkbox_rectangle_checked_disable=0x7f0802e8;
  public static final int ic_checkbox_rectangle_primary_grey=0x7f0802e9;
  public static final int ic_checkbox_rectangle_unchecked=0x7f0802ea;
  public static final int ic_checkbox_rectangle_unchecked_disable=0x7f0802eb;
  public static final int ic_checkbox_round=0x7f0802ec;
  public static final int ic_checkbox_unchecked=0x7f0802ed;
  public static final int ic_checkbox_virtual_background=0x7f0802ee;
  public static final int ic_chroma_key_blue_button=0x7f0802ef;
  public static final int ic_chroma_key_green_button=0x7f0802f0;
  /**
   * From 0x2f0 (752) the index jumps to 0x2f3 (755), between the chroma-key constants and the
   * close icons.
   */
  public static final int ic_close_20dp=0x7f0802f3;
  public static final int ic_close_32dp=0x7f0802f4;
  public static final int ic_close_button=0x7f0802f5;
  public static final int ic_close_white_16dp=0x7f0802f6;
  public static final int ic_color_extract_indicator=0x7f0802f7;
  public static final int ic_color_extractor=0x7f0802f8;
  public static final int ic_continue_edit=0x7f0802f9;
  public static final int ic_contrast=0x7f0802fa;
  public static final int ic_copy_24dp=0x7f0802fb;
  public static final int ic_copy_share_link=0x7f0802fc;
  public static final int ic_create_digital_human=0x7f0802fd;
  public static final int ic_create_script=0x7f0802fe;
  public static final int ic_create_shareable_link=0x7f0802ff;
  public static final int ic_customer_service=0x7f080300;
  /**
   * ic_delete1 to ic_delete4 take 0x301 to 0x304, followed by ic_delete_24dp at 0x305. That holds
   * only because a digit sorts before '_', not because the variants are numbered.
   */
  public static final int ic_delete1=0x7f080301;
  public static final int ic_delete2=0x7f080302;
  public static final int ic_delete3=0x7f080303;
  public static final int ic_delete4=0x7f080304;
  public static final int ic_delete_24dp=0x7f080305;
  public static final int ic_delete_cloud_space_video=0x7f080306;
  public static final int ic_delete_video=0x7f080307;
  public static final int ic_desktop_qr_back=0x7f080308;
  public static final int ic_digital_human_section=0x7f080309;
  public static final int ic_dissatisfaction=0x7f08030a;
  public static final int ic_document_extract_script=0x7f08030b;
  public static final int ic_double_click=0x7f08030c;
  public static final int ic_download=0x7f08030d;
  public static final int ic_download_small=0x7f08030e;
  public static final int ic_edit_20dp=0x7f08030f;
  public static final int ic_edit_could_space_video=0x7f080310;
  public static final int ic_edit_script=0x7f080311;
  public static final int ic_edit_video_effect=0x7f080312;
  public static final int ic_edit_with_ai=0x7f080313;
  public static final int ic_emotional_speaker=0x7f080314;
  public static final int ic_exit_packaging_20dp=0x7f080315;
  public static final int ic_expand=0x7f080316;
  public static final int ic_export_quota_vip_solid=0x7f080317;
  public static final int ic_export_success_double_arrow=0x7f080318;
  public static final int ic_eyes_20dp=0x7f080319;
  public static final int ic_face_beauty_none=0x7f08031a;
  public static final int ic_face_beauty_none_checked=0x7f08031b;
  public static final int ic_face_beauty_none_normal=0x7f08031c;
  public static final int ic_face_beauty_preset_none_checked=0x7f08031d;
  public static final int ic_face_beauty_preset_none_normal=0x7f08031e;
  public static final int ic_favorite=0x7f08031f;
  public static final int ic_favorite_checked=0x7f080320;
  public static final int ic_favorite_unchecked=0x7f080321;
  public static final int ic_file1=0x7f080322;
  public static final int ic_flip_camera=0x7f080323;
  public static final int ic_folder1=0x7f080324;
  public static final int ic_font_size_decrease=0x7f080325;
  public static final int ic_font_size_increase=0x7f080326;
  public static final int ic_fullscreen_exit=0x7f080327;
  public static final int ic_great_satisfaction=0x7f080328;
  public static final int ic_help=0x7f080329;
  public static final int ic_helper=0x7f08032a;
  public static final int ic_hide_script=0x7f08032b;
  public static final int ic_hot_script_section=0x7f08032c;
  public static final int ic_hyper_link=0x7f08032d;
  public static final int ic_image_extract_script=0x7f08032e;
  public static final int ic_img_ar_assistant=0x7f08032f;
  public static final int ic_img_default_thumb=0x7f080330;
  public static final int ic_img_face_beauty=0x7f080331;
  public static final int ic_img_fte_corner=0x7f080332;
  public static final int ic_img_microphone=0x7f080333;
  public static final int ic_img_nav_back=0x7f080334;
  public static final int ic_img_nav_close=0x7f080335;
  public static final int ic_img_pic_ratio=0x7f080336;
  public static final int ic_img_play=0x7f080337;
  public static final int ic_img_preview_audio=0x7f080338;
  public static final int ic_img_record=0x7f080339;
  public static final int ic_img_record_finish=0x7f08033a;
  public static final int ic_img_record_pause=0x7f08033b;
  public static final int ic_img_record_stop=0x7f08033c;
  public static final int ic_img_remove=0x7f08033d;
  public static final int ic_img_reset=0x7f08033e;
  public static final int ic_img_switch_camera=0x7f08033f;
  public static final int ic_img_virtual_bg=0x7f080340;
  public static final int ic_intelligent_quick_cutting=0x7f080341;
  public static final int ic_internet_disconnect=0x7f080342;
  public static final int ic_invitation_gift=0x7f080343;
  /**
   * A single index is skipped here: 0x343 (835) is followed by 0x345 (837).
   */
  public static final int ic_kwai=0x7f080345;
  public static final int ic_kwai_32dp=0x7f080346;
  public static final int ic_landing_page=0x7f080347;
  public static final int ic_landing_page_hk=0x7f080348;
  public static final int ic_landing_page_text=0x7f080349;
  public static final int ic_landing_page_text_hant=0x7f08034a;
  public static final int ic_landing_page_tw=0x7f08034b;
  public static final int ic_language1=0x7f08034c;
  public static final int ic_launcher_anniversary_background=0x7f08034d;
  public static final int ic_launcher_anniversary_foreground=0x7f08034e;
  /**
   * The launcher constants step from 0x34e (846) to 0x351 (849), leaving two unused indices
   * between the anniversary pair and the hant foreground.
   */
  public static final int ic_launcher_hant_foreground=0x7f080351;
  public static final int ic_launcher_rabbit_year_background=0x7f080352;
  public static final int ic_launcher_rabbit_year_foreground=0x7f080353;
  public static final int ic_lightning1=0x7f080354;
  public static final int ic_line_break=0x7f080355;
  public static final int ic_link1=0x7f080356;
  public static final int ic_link_32dp=0x7f080357;
  public static final int ic_live1=0x7f080358;
  public static final int ic_live_32dp=0x7f080359;
  public static final int ic_live_clean_screen=0x7f08035a;
  public static final int ic_live_mirror=0x7f08035b;
  public static final int ic_live_tutorial=0x7f08035c;
  public static final int ic_live_watermark=0x7f08035d;
  public static final int ic_loading=0x7f08035e;
  public static final int ic_loading_gradient=0x7f08035f;
  public static final int ic_loading_small=0x7f080360;
  public static final int ic_login_logo=0x7f080361;
  /**
   * The index moves from 0x361 (865) to 0x365 (869) between the login logo and the mark_
   * constants.
   */
  public static final int ic_mark_avatar=0x7f080365;
  public static final int ic_mark_display_all=0x7f080366;
  public static final int ic_mark_display_custom=0x7f080367;
  public static final int ic_mark_display_none=0x7f080368;
  public static final int ic_mark_display_only_avatar=0x7f080369;
  public static final int ic_mark_display_start_to_end=0x7f08036a;
  public static final int ic_mark_host_script=0x7f08036b;
  public static final int ic_mark_script_item_icon=0x7f08036c;
  public static final int ic_message1=0x7f08036d;
  public static final int ic_minus=0x7f08036e;
  public static final int ic_mobile_login=0x7f08036f;
  public static final int ic_mobile_login1=0x7f080370;
  public static final int ic_more1=0x7f080371;
  public static final int ic_more_32dp=0x7f080372;
  public static final int ic_more_extract_script=0x7f080373;
  /**
   * From 0x373 (883) the index goes to 0x378 (888), so the new-feature constant is five entries
   * past the extract-script one.
   */
  public static final int ic_new_feature=0x7f080378;
  public static final int ic_new_script=0x7f080379;
  public static final int ic_next_avatar=0x7f08037a;
  public static final int ic_noise_reduction=0x7f08037b;
  public static final int ic_noise_reduction1=0x7f08037c;
  public static final int ic_noise_reduction_32dp=0x7f08037d;
  public static final int ic_noise_reduction_badge=0x7f08037e;
  public static final int ic_noise_reduction_disable=0x7f08037f;
  public static final int ic_noise_reduction_enable=0x7f080380;
  public static final int ic_not_found_24dp=0x7f080381;
  public static final int ic_notification_logo=0x7f080382;
  public static final int ic_open_20dp=0x7f080383;
  public static final int ic_open_project_videos=0x7f080384;
  public static final int ic_other_platform=0x7f080385;
  public static final int ic_overlay_rotate_24dp=0x7f080386;
  public static final int ic_packaging_template_svip_badge=0x7f080387;
  public static final int ic_paste=0x7f080388;
  public static final int ic_pause=0x7f080389;
  public static final int ic_pause1=0x7f08038a;
  public static final int ic_pay_finished=0x7f08038b;
  public static final int ic_person1=0x7f08038c;
  public static final int ic_pin=0x7f08038d;
  public static final int ic_play=0x7f08038e;
  public static final int ic_play1=0x7f08038f;
  public static final int ic_play_circle=0x7f080390;
  public static final int ic_player_play=0x7f080391;
  public static final int ic_pns_close=0x7f080392;
  public static final int ic_pns_privacy_checked=0x7f080393;
  public static final int ic_pns_privacy_unchecked=0x7f080394;
  public static final int ic_pns_user_terms_back=0x7f080395;
  public static final int ic_popular_script_imitate=0x7f080396;
  public static final int ic_popular_script_learning=0x7f080397;
  public static final int ic_popularity=0x7f080398;
  public static final int ic_portal_editor=0x7f080399;
  public static final int ic_privacy_protection_24dp=0x7f08039a;
  public static final int ic_prohibited_words=0x7f08039b;
  public static final int ic_project_collection=0x7f08039c;
  public static final int ic_project_empty_64dp=0x7f08039d;
  public static final int ic_project_sort_by_changed_time=0x7f08039e;
  public static final int ic_project_sort_by_created_time=0x7f08039f;
  public static final int ic_project_switch_24dp=0x7f0803a0;
  public static final int ic_project_template_play=0x7f0803a1;
  public static final int ic_quiet1=0x7f0803a2;
  /**
   * The ratio constants run from 0x3a3 to 0x3aa in text order: 16_9, 1_1, 3_4, 4_3, 6_7, 7_6,
   * 9_16, unknown. Mapping a width and height to a constant has to go through an explicit table,
   * because list position does not track the ratio's value.
   */
  public static final int ic_ratio_16_9=0x7f0803a3;
  public static final int ic_ratio_1_1=0x7f0803a4;
  public static final int ic_ratio_3_4=0x7f0803a5;
  public static final int ic_ratio_4_3=0x7f0803a6;
  public static final int ic_ratio_6_7=0x7f0803a7;
  public static final int ic_ratio_7_6=0x7f0803a8;
  public static final int ic_ratio_9_16=0x7f0803a9;
  public static final int ic_ratio_unknown=0x7f0803aa;
  public static final int ic_recapture=0x7f0803ab;
  public static final int ic_record=0x7f0803ac;
  public static final int ic_record_24dp=0x7f0803ad;
  public static final int ic_redbook=0x7f0803ae;
  public static final int ic_refresh=0x7f0803af;
  public static final int ic_remove_24dp=0x7f0803b0;
  public static final int ic_remove_avatar_mark_button=0x7f0803b1;
  public static final int ic_replace_avatar_mark_button=0x7f0803b2;
  public static final int ic_resize_24dp=0x7f0803b3;
  public static final int ic_restart_record=0x7f0803b4;
  public static final int ic_result_entry_caption_24dp=0x7f0803b5;
  public static final int ic_result_entry_edit_24dp=0x7f0803b6;
  public static final int ic_result_entry_quick_trim_24dp=0x7f0803b7;
  public static final int ic_result_entry_template_24dp=0x7f0803b8;
  public static final int ic_result_one_click_caption_24dp=0x7f0803b9;
  public static final int ic_rotate_avatar=0x7f0803ba;
  public static final int ic_satisfaction=0x7f0803bb;
  public static final int ic_save_script=0x7f0803bc;
  public static final int ic_scale_avatar=0x7f0803bd;
  public static final int ic_scale_script=0x7f0803be;
  public static final int ic_script_dialog_avatar=0x7f0803bf;
  public static final int ic_script_dialog_host=0x7f0803c0;
  public static final int ic_script_item_menu=0x7f0803c1;
  public static final int ic_script_item_thumbnail_play=0x7f0803c2;
  public static final int ic_script_match_indicator=0x7f0803c3;
  public static final int ic_script_match_issue=0x7f0803c4;
  public static final int ic_script_outline_24dp=0x7f0803c5;
  public static final int ic_search_20dp=0x7f0803c6;
  /**
   * A single index is skipped from 0x3c6 (966) to 0x3c8 (968), between the search icon and
   * ic_select1.
   */
  public static final int ic_select1=0x7f0803c8;
  public static final int ic_set_script=0x7f0803c9;
  public static final int ic_settings_menu=0x7f0803ca;
  public static final int ic_share=0x7f0803cb;
  public static final int ic_share_extract_script=0x7f0803cc;
  public static final int ic_share_script=0x7f0803cd;
  public static final int ic_share_wx_session=0x7f0803ce;
  public static final int ic_share_wx_timline=0x7f0803cf;
  public static final int ic_show_script=0x7f0803d0;
  public static final int ic_sort=0x7f0803d1;
  public static final int ic_sort_16dp=0x7f0803d2;
  public static final int ic_sound1=0x7f0803d3;
  public static final int ic_sound1_disabled=0x7f0803d4;
  public static final int ic_sound_mixing_gain=0x7f0803d5;
  public static final int ic_sound_mixing_gain_bg=0x7f0803d6;
  public static final int ic_speed_24dp=0x7f0803d7;
  public static final int ic_star1=0x7f0803d8;
  public static final int ic_star1_selected=0x7f0803d9;
  public static final int ic_star2=0x7f0803da;
  public static final int ic_stat_recording=0x7f0803db;
  public static final int ic_stats=0x7f0803dc;
  public static final int ic_stop=0x7f0803dd;
  public static final int ic_stt_32dp=0x7f0803de;
  public static final int ic_stt_image_24dp=0x7f0803df;
  public static final int ic_stt_link_24dp=0x7f0803e0;
  public static final int ic_stt_video_24dp=0x7f0803e1;
  public static final int ic_subtitle_edit=0x7f0803e2;
  public static final int ic_subtitle_font_default=0x7f0803e3;
  public static final int ic_subtitling1=0x7f0803e4;
  public static final int ic_subtitling_32dp=0x7f0803e5;
  public static final int ic_success_circle_40dp=0x7f0803e6;
  public static final int ic_tag_24dp=0x7f0803e7;
  public static final int ic_talking_photo_24dp=0x7f0803e8;
  public static final int ic_talking_photo_32dp=0x7f0803e9;
  public static final int ic_tedit_caption=0x7f0803ea;
  public static final int ic_tedit_package=0x7f0803eb;
  public static final int ic_tedit_trim=0x7f0803ec;
  public static final int ic_teleprompter1=0x7f0803ed;
  public static final int ic_teleprompter_hover1=0x7f0803ee;
  public static final int ic_teleprompter_hover_24dp=0x7f0803ef;
  public static final int ic_teleprompter_only_24dp=0x7f0803f0;
  public static final int ic_teleprompter_shoot_24dp=0x7f0803f1;
  public static final int ic_thumb_16dp=0x7f0803f2;
  public static final int ic_thumbs_up=0x7f0803f3;
  public static final int ic_thumbs_up_20dp=0x7f0803f4;
  public static final int ic_tiktok=0x7f0803f5;
  public static final int ic_tiktok_32dp=0x7f0803f6;
  public static final int ic_time1=0x7f0803f7;
  public static final int ic_time2=0x7f0803f8;
  public static final int ic_timeline_audio_24dp=0x7f0803f9;
  public static final int ic_title_display_clock=0x7f0803fa;
  public static final int ic_title_edit=0x7f0803fb;
  public static final int ic_title_style_setting=0x7f0803fc;
  public static final int ic_tracking_area=0x7f0803fd;
  public static final int ic_translate_script=0x7f0803fe;
  public static final int ic_unpin=0x7f0803ff;
  public static final int ic_update_dialog_rocket=0x7f080400;
  public static final int ic_upgrade_dialog_ok=0x7f080401;
  public static final int ic_upgrade_dialog_view=0x7f080402;
  public static final int ic_upload=0x7f080403;
  public static final int ic_upload1=0x7f080404;
  public static final int ic_user_rating_confirm_icon=0x7f080405;
  public static final int ic_video1=0x7f080406;
  public static final int ic_video_extract_script=0x7f080407;
  public static final int ic_video_flip=0x7f080408;
  public static final int ic_video_fullscreen=0x7f080409;
  public static final int ic_video_pause=0x7f08040a;
  public static final int ic_video_play=0x7f08040b;
  public static final int ic_vip=0x7f08040c;
  public static final int ic_vip_beauty=0x7f08040d;
  public static final int ic_vip_disable=0x7f08040e;
  public static final int ic_vip_label=0x7f08040f;
  public static final int ic_vip_label_24dp=0x7f080410;
  public static final int ic_vip_record_count_limit_dialog=0x7f080411;
  public static final int ic_virtual_background_checkbox=0x7f080412;
  public static final int ic_virtual_background_checked=0x7f080413;
  public static final int ic_virtual_background_tutorial_blue=0x7f080414;
  public static final int ic_virtual_background_unchecked=0x7f080415;
  public static final int ic_virtual_bg_blur=0x7f080416;
  public static final int ic_virtual_bg_blur_disable=0x7f080417;
  public static final int ic_virtual_bg_blur_enable=0x7f080418;
  public static final int ic_virtual_bg_setting=0x7f080419;
  public static final int ic_vlogger_cloudspace=0x7f08041a;
  public static final int ic_vlogger_cloudspace_checked=0x7f08041b;
  public static final int ic_vlogger_cloudspace_normal=0x7f08041c;
  public static final int ic_vlogger_cloudspace_tutorial=0x7f08041d;
  public static final int ic_vlogger_college=0x7f08041e;
  public static final int ic_vlogger_college_badge=0x7f08041f;
  public static final int ic_vlogger_college_checked=0x7f080420;
  public static final int ic_vlogger_college_normal=0x7f080421;
  public static final int ic_vlogger_college_share=0x7f080422;
  public static final int ic_voice_switch=0x7f080423;
  public static final int ic_wanggan_style=0x7f080424;
  public static final int ic_waring1=0x7f080425;
  public static final int ic_warning_16dp=0x7f080426;
  public static final int ic_watermark_removal_32dp=0x7f080427;
  public static final int ic_wechat_32dp=0x7f080428;
  public static final int ic_wechat_bind_coupon=0x7f080429;
  public static final int ic_wechat_channel_32dp=0x7f08042a;
  public static final int ic_wechat_login=0x7f08042b;
  public static final int ic_wechat_login_btn=0x7f08042c;
  public static final int ic_wechat_moment_32dp=0x7f08042d;
  /**
   * The ic_ section ends at 0x42d (1069), and icon_clear resumes at 0x446 (1094), 25 positions
   * later. "ic_" sorts before "icon" because '_' comes before 'o'.
   */
  public static final int icon_clear=0x7f080446;
  public static final int icon_hover_window_mini=0x7f080449;
  public static final int icon_rotate_clockwise_90=0x7f08044a;
  /**
   * The img_ block begins at 0x44c (1100), after skips at 0x446→0x449 and 0x44a→0x44c among the
   * icon_ constants. It then runs without a break to 0x478 (1144).
   */
  public static final int img_accessibility_permission_desc=0x7f08044c;
  public static final int img_ai_avatar_referral=0x7f08044d;
  public static final int img_background_survey=0x7f08044e;
  public static final int img_bg_feature_button=0x7f08044f;
  public static final int img_bg_feature_introduction=0x7f080450;
  public static final int img_bg_feature_title=0x7f080451;
  public static final int img_canvas_background_default=0x7f080452;
  public static final int img_canvas_background_error=0x7f080453;
  public static final int img_customer_service_qr_code=0x7f080454;
  public static final int img_dialog_jump_to_wechat=0x7f080455;
  public static final int img_empty_projects=0x7f080456;
  public static final int img_fake_academy=0x7f080457;
  public static final int img_feature_introduction=0x7f080458;
  public static final int img_fte_arrow=0x7f080459;
  public static final int img_fte_record_control=0x7f08045a;
  public static final int img_fusion_placeholder_portrait=0x7f08045b;
  public static final int img_fusion_placeholder_product=0x7f08045c;
  public static final int img_gift_points_free_user=0x7f08045d;
  public static final int img_gift_points_svip_user=0x7f08045e;
  public static final int img_gift_points_vip_user=0x7f08045f;
  public static final int img_insufficient_points_header=0x7f080460;
  public static final int img_last_login=0x7f080461;
  public static final int img_membership_expired_dialog_content=0x7f080462;
  public static final int img_membership_paid_dialog_content=0x7f080463;
  public static final int img_membership_paid_dialog_content_aipai=0x7f080464;
  public static final int img_onboarding_survey=0x7f080465;
  public static final int img_project_empty=0x7f080466;
  /**
   * The four skin-colour images take 0x467 to 0x46a in the text order nature, pink, rosy, white.
   * Selection code must name each one and cannot assume this order matches any tone scale.
   */
  public static final int img_skin_color_nature=0x7f080467;
  public static final int img_skin_color_pink=0x7f080468;
  public static final int img_skin_color_rosy=0x7f080469;
  public static final int img_skin_color_white=0x7f08046a;
  public static final int img_splash_bottom_right=0x7f08046b;
  public static final int img_splash_top_left=0x7f08046c;
  public static final int img_styled_makeup_babi=0x7f08046d;
  public static final int img_styled_makeup_danyan=0x7f08046e;
  public static final int img_styled_makeup_haoqise=0x7f08046f;
  public static final int img_styled_makeup_ins=0x7f080470;
  public static final int img_styled_makeup_nvshen=0x7f080471;
  public static final int img_styled_makeup_youya=0x7f080472;
  public static final int img_svip_paid=0x7f080473;
  public static final int img_svip_paid_aipai=0x7f080474;
  public static final int img_user_center_placeholder=0x7f080475;
  public static final int img_user_sign_out_confirm=0x7f080476;
  public static final int img_video_transcode_fail=0x7f080477;
  public static final int img_welcome_dialog_header=0x7f080478;
  /**
   * The index jumps from 0x478 (1144) to 0x47b (1147). It jumps again after this constant to 0x48c
   * (1164), so these two neighbouring lines are 17 entries apart.
   */
  public static final int keyword_text_sticker_toolbar=0x7f08047b;
  public static final int lipstick_close_selector=0x7f08048c;
  public static final int lipstick_open_selector=0x7f08048d;
  /**
   * The widest jump in the class comes before this constant: from 0x48d (1165) to 0x4d9 (1241), 76
   * positions.
   */
  public static final int primary_button_background=0x7f0804d9;
  public static final int sales_video_lite_reminder_lite=0x7f0804da;
  public static final int sales_video_lite_reminder_standard=0x7f0804db;
  public static final int script_generating=0x7f0804dc;
  public static final int selector_error_remark_checkbox=0x7f0804dd;
  /**
   * The two shape_bg constants sit at 0x4df and 0x4e0, after one skip from 0x4dd. Their names
   * embed extra characters, but only the int value counts for lookups.
   */
  public static final int shape_bg_f3f3f5_round_4=0x7f0804df;
  public static final int shape_bg_white_20_round_36=0x7f0804e0;
  public static final int splash_screen_background=0x7f0804e2;
  /**
   * Three groups of six talking_photo constants run with no break from 0x4e3 (1251) to 0x4f4
   * (1268), in the order animal, anime, portrait. Each group lists bad1 to bad4, then example1,
   * then good, since "bad" sorts before "example", which sorts before "good".
   */
  public static final int talking_photo_animal_bad1=0x7f0804e3;
  public static final int talking_photo_animal_bad2=0x7f0804e4;
  public static final int talking_photo_animal_bad3=0x7f0804e5;
  public static final int talking_photo_animal_bad4=0x7f0804e6;
  public static final int talking_photo_animal_example1=0x7f0804e7;
  public static final int talking_photo_animal_good=0x7f0804e8;
  public static final int talking_photo_anime_bad1=0x7f0804e9;
  public static final int talking_photo_anime_bad2=0x7f0804ea;
  public static final int talking_photo_anime_bad3=0x7f0804eb;
  public static final int talking_photo_anime_bad4=0x7f0804ec;
  public static final int talking_photo_anime_example1=0x7f0804ed;
  public static final int talking_photo_anime_good=0x7f0804ee;
  public static final int talking_photo_portrait_bad1=0x7f0804ef;
  public static final int talking_photo_portrait_bad2=0x7f0804f0;
  public static final int talking_photo_portrait_bad3=0x7f0804f1;
  public static final int talking_photo_portrait_bad4=0x7f0804f2;
  public static final int talking_photo_portrait_example1=0x7f0804f3;
  public static final int talking_photo_portrait_good=0x7f0804f4;
  public static final int template_library_bg_header=0x7f0804f5;
  public static final int template_library_tab_indicator=0x7f0804f6;
  public static final int title_template_toolbar=0x7f0804f8;
  /**
   * The index jumps from 0x4f8 (1272) to 0x50f (1295), 23 positions, before the last three
   * constants.
   */
  public static final int update_dialog_banner=0x7f08050f;
  public static final int watermark=0x7f080510;
  /**
   * This is the highest value in the class: 0x511, entry 1297. Entries here span 276 to 1297,
   * which is 1022 positions, but only 739 constants appear, so 283 of those positions have no name
   * in this class. Keep every value distinct when editing, or two names would resolve to the same
   * drawable.
   */
  public static final int watermarl_created_by_ai=0x7f080511;

  /**
   * The private, empty constructor blocks instantiation from outside the class. All members are
   * static, so an instance would carry nothing, and any access goes through the class name.
   */
  private R$drawable() {
  }
}
