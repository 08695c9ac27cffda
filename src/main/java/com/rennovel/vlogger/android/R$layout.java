/*
 * Maps each named XML layout of the app to its integer resource id, which code passes to calls
 * such as Activity.setContentView or LayoutInflater.inflate to build a view tree. The class
 * carries only constants and a private constructor, so there is no state and no call order to
 * respect. The names fall into activity_, dialog_, fragment_, item_, layout_ and view_ families.
 * That prefix is only part of the name: the id itself says nothing about how the layout is used.
 */
package com.rennovel.vlogger.android;

/**
 * All ids in this class carry the prefix 0x7F0D, which is app package byte 0x7F and type byte 0x0D
 * under the Android resource id layout.
 */
public final class R$layout {
    /**
     * Worked example: 2131558428 is 0x7F0D001C, entry index 0x1C (28), and the last id here,
     * 2131558718, is 0x7F0D013E, entry 318. As constant expressions, these values are inlined by
     * javac into callers, so callers must be rebuilt if an id changes.
     */
    public static final int activity_ai_hover_teleprompter_pre = 2131558428;
    public static final int activity_ar_template = 2131558429;
    public static final int activity_binding_mobile_number = 2131558430;
    public static final int activity_camera = 2131558431;
    public static final int activity_cloud_space_video_player = 2131558432;
    public static final int activity_dashboard = 2131558433;
    public static final int activity_desktop_qr_scanner = 2131558434;
    public static final int activity_guest_dashboard = 2131558435;
    public static final int activity_invite_code = 2131558436;
    public static final int activity_login = 2131558439;
    public static final int activity_project_edit = 2131558440;
    public static final int activity_project_template = 2131558441;
    public static final int activity_speech_to_text = 2131558442;
    public static final int activity_splash_screen = 2131558443;
    public static final int activity_user_feedback = 2131558444;
    public static final int activity_user_settings = 2131558445;
    public static final int activity_video_denoise = 2131558446;
    public static final int activity_video_exporter = 2131558447;
    public static final int activity_video_player = 2131558448;
    public static final int activity_video_preview = 2131558449;
    public static final int activity_vip_center = 2131558450;
    public static final int activity_webview = 2131558451;
    public static final int activity_wx_entry = 2131558452;
    public static final int blank = 2131558457;
    /**
     * The bottom_dialog_ ids are layout ids like any other. How such a layout is shown depends on
     * the code that inflates it, not on the value here.
     */
    public static final int bottom_dialog_add_avatar_mark_button = 2131558458;
    public static final int bottom_dialog_choose_live_platform = 2131558459;
    public static final int bottom_dialog_debug_settings_menu = 2131558460;
    public static final int bottom_dialog_modify_avatar_mark_button = 2131558461;
    public static final int bottom_dialog_noise_reduction_intensity = 2131558462;
    public static final int bottom_dialog_open_live_platform = 2131558463;
    public static final int bottom_dialog_paste_script = 2131558464;
    public static final int bottom_dialog_share = 2131558465;
    /**
     * Between bottom_dialog_share at 2131558465 and dialog_action_banner at 2131558484, the ids
     * skip 18 values. An id therefore cannot be derived by adding an offset to a neighbour; always
     * use the field by name.
     */
    public static final int dialog_action_banner = 2131558484;
    public static final int dialog_cloud_space_storage_no_enough = 2131558485;
    public static final int dialog_content_accessibility_permission = 2131558486;
    public static final int dialog_content_edit_text = 2131558487;
    public static final int dialog_cutomer_service_bubble_setting = 2131558488;
    public static final int dialog_fte_hover_teleprompter = 2131558489;
    public static final int dialog_fte_tutorial = 2131558490;
    public static final int dialog_hover_teleprompter = 2131558491;
    public static final int dialog_internet_disconnect = 2131558492;
    public static final int dialog_membership_expired = 2131558493;
    public static final int dialog_membership_paid = 2131558494;
    public static final int dialog_minimize_teleprompter = 2131558495;
    public static final int dialog_open_app_store = 2131558496;
    public static final int dialog_promotion = 2131558497;
    public static final int dialog_record_remaining_time = 2131558498;
    public static final int dialog_record_vip_resource_package = 2131558499;
    public static final int dialog_screen_record_finished = 2131558500;
    public static final int dialog_script_match_issue = 2131558501;
    /**
     * dialog_speech_to_text (2131558502) and activity_speech_to_text (2131558442) are two distinct
     * ids, and inflating one does not bring in the other.
     */
    public static final int dialog_speech_to_text = 2131558502;
    public static final int dialog_terms = 2131558503;
    public static final int dialog_update_apk = 2131558504;
    public static final int dialog_using_tips = 2131558505;
    public static final int dialog_video_noise_reduction_progress = 2131558506;
    public static final int dialog_video_transcode = 2131558507;
    public static final int dialog_video_transcode_fail = 2131558508;
    public static final int dialog_vip_benefit = 2131558509;
    public static final int dialog_vip_feature = 2131558510;
    public static final int dialog_vip_reward = 2131558511;
    public static final int dialog_virtual_background_tips = 2131558512;
    public static final int editor_script_dialog_footer = 2131558513;
    /**
     * exo_styled_player_control_view has an id in the same 0x7F0D block as every other layout
     * here: 2131558519 is 0x7F0D0077.
     */
    public static final int exo_styled_player_control_view = 2131558519;
    /**
     * The fragment_ ids are plain layout ids handed to an inflater. The id alone does not tie the
     * layout to any one fragment class.
     */
    public static final int fragment_camera = 2131558525;
    public static final int fragment_cloud_space = 2131558526;
    public static final int fragment_create_project = 2131558527;
    public static final int fragment_edit_host_project = 2131558528;
    public static final int fragment_edit_template_project = 2131558529;
    public static final int fragment_exported_videos = 2131558530;
    public static final int fragment_exporting_video = 2131558531;
    public static final int fragment_mask_script_text = 2131558532;
    public static final int fragment_script_home = 2131558533;
    public static final int fragment_script_text = 2131558534;
    public static final int fragment_template_project_detail = 2131558535;
    public static final int fragment_template_project_list = 2131558536;
    public static final int fragment_text_code_login = 2131558537;
    public static final int fragment_user_center_feedback = 2131558538;
    public static final int fragment_user_rating = 2131558539;
    public static final int fragment_user_terms = 2131558540;
    public static final int fragment_video_player = 2131558541;
    public static final int fragment_vlogger_college = 2131558542;
    /**
     * Every id from item_ar_template_preview at 2131558545 to item_virtual_background_header at
     * 2131558578 is consecutive, 34 ids on 34 lines, unlike the gaps elsewhere. Even so, code
     * should name the field rather than add to an id.
     */
    public static final int item_ar_template_preview = 2131558545;
    public static final int item_avatar = 2131558546;
    public static final int item_avatar_mark_button = 2131558547;
    public static final int item_banner = 2131558548;
    public static final int item_beauty = 2131558549;
    public static final int item_beauty_filter = 2131558550;
    public static final int item_canvas_background = 2131558551;
    public static final int item_canvas_background_button = 2131558552;
    public static final int item_cloud_space_video = 2131558553;
    public static final int item_exported_video = 2131558554;
    public static final int item_feature_label = 2131558555;
    public static final int item_header_banner = 2131558556;
    public static final int item_host_mark_button = 2131558557;
    public static final int item_modify_avatar_mark_button = 2131558558;
    public static final int item_notification_bar = 2131558559;
    public static final int item_plain_script = 2131558560;
    public static final int item_privacy_protection_statement = 2131558561;
    public static final int item_project_template = 2131558562;
    public static final int item_project_template_all = 2131558563;
    public static final int item_project_template_detail = 2131558564;
    public static final int item_script_dialog = 2131558565;
    public static final int item_script_explosion = 2131558566;
    public static final int item_subtitle = 2131558567;
    public static final int item_subtitle_font = 2131558568;
    public static final int item_subtitle_style = 2131558569;
    public static final int item_template_project_tag = 2131558570;
    public static final int item_title_edit = 2131558571;
    public static final int item_title_edit_header = 2131558572;
    public static final int item_title_font = 2131558573;
    public static final int item_title_style = 2131558574;
    public static final int item_vip_benefit_card = 2131558575;
    public static final int item_vip_resource = 2131558576;
    public static final int item_virtual_background_footer = 2131558577;
    public static final int item_virtual_background_header = 2131558578;
    /**
     * The layout_ ids continue right after the item_ block, with 2131558579 following 2131558578.
     * The run is not gapless, though: no field here uses 2131558583 or 2131558597.
     */
    public static final int layout_ae_control = 2131558579;
    public static final int layout_ar_control = 2131558580;
    public static final int layout_ar_model_control = 2131558581;
    public static final int layout_avatar_speaker = 2131558582;
    public static final int layout_beauty_box = 2131558584;
    public static final int layout_beauty_box_icon = 2131558585;
    public static final int layout_beauty_control = 2131558586;
    public static final int layout_beauty_control_recycler = 2131558587;
    public static final int layout_bug_report_bottom_dialog = 2131558588;
    public static final int layout_canvas_background_control_view = 2131558589;
    public static final int layout_cloud_space_video_menu = 2131558590;
    public static final int layout_compose_dialog = 2131558591;
    public static final int layout_countdown_view = 2131558592;
    public static final int layout_create_project_dialog = 2131558593;
    public static final int layout_custom_virtual_bg = 2131558594;
    public static final int layout_customer_service_bubble = 2131558595;
    public static final int layout_dashboard_tutorial_dialog = 2131558596;
    public static final int layout_exported_video_controller = 2131558598;
    public static final int layout_face_beauty_slider = 2131558599;
    public static final int layout_grid_line = 2131558600;
    public static final int layout_guides_control = 2131558601;
    public static final int layout_hover_bottom_dialog = 2131558602;
    public static final int layout_hover_script_settings = 2131558603;
    public static final int layout_jverify_quick_binding_entries = 2131558604;
    public static final int layout_jverify_quick_binding_header = 2131558605;
    public static final int layout_jverify_quick_binding_skip = 2131558606;
    public static final int layout_live_view = 2131558607;
    public static final int layout_loading_dialog = 2131558608;
    /**
     * From layout_loading_dialog at 2131558608 to layout_pns_custom_view at 2131558612, three
     * values are skipped, so stepping through ids numerically would hit values no field here
     * holds.
     */
    public static final int layout_pns_custom_view = 2131558612;
    public static final int layout_pns_use_other_mobile = 2131558613;
    public static final int layout_preview_bottom_buttons = 2131558614;
    public static final int layout_record_audio_control = 2131558615;
    public static final int layout_record_control = 2131558616;
    public static final int layout_record_video_settings_control = 2131558617;
    public static final int layout_screen_record_control_view = 2131558618;
    public static final int layout_script_match_issus_report = 2131558619;
    public static final int layout_script_settings = 2131558620;
    /**
     * layout_text_extract_dialog is at 2131558622, directly after layout_script_settings at
     * 2131558620, with no field here holding 2131558621.
     */
    public static final int layout_text_extract_dialog = 2131558622;
    public static final int layout_title_transform_control = 2131558623;
    public static final int layout_transform_control = 2131558624;
    public static final int layout_video_control = 2131558625;
    public static final int layout_video_edit = 2131558626;
    public static final int layout_video_fullscreen_controller = 2131558627;
    public static final int layout_video_player_control = 2131558628;
    public static final int layout_video_subtitle_controller = 2131558629;
    public static final int layout_virtual_bg = 2131558630;
    public static final int layout_virtual_bg_control = 2131558631;
    public static final int layout_virtual_bg_list = 2131558632;
    public static final int layout_webview_page = 2131558633;
    /**
     * my_projects_fragment does not follow the fragment_ prefix but is resolved the same way. Its
     * id, 2131558685, comes after a jump of 52 from 2131558633.
     */
    public static final int my_projects_fragment = 2131558685;
    /**
     * texture_view_player through view_user_center_placeholder take the consecutive ids 2131558710
     * to 2131558718, the last ids of this class.
     */
    public static final int texture_view_player = 2131558710;
    public static final int update_dialog = 2131558711;
    public static final int view_ar_model = 2131558712;
    public static final int view_fte_control = 2131558713;
    public static final int view_overlay_dialog = 2131558714;
    public static final int view_overlay_loading_dialog = 2131558715;
    public static final int view_overlay_toast = 2131558716;
    public static final int view_title = 2131558717;
    public static final int view_user_center_placeholder = 2131558718;

    /**
     * Private so no instance is made; the class only holds its constants.
     */
    private R$layout() {
    }
}
