/*
 * Defines 323 named int constants as public static final fields with literal values, grouped by
 * name prefix, with no methods and no mutable state. Each value appears once, and sorting the
 * fields by value puts their names in alphabetical order. Most groups run one apart, with a few
 * single skipped values and a wider jump before the export names. Every field is a compile-time
 * constant, so a class that reads one gets the literal copied into its own compiled code, and a
 * changed value reaches that class only once it is compiled again. Callers need no setup or call
 * order; they just name a field.
 */
package com.rennovel.vlogger.android;

/**
 * Marked final, so no subclass can add or hide fields; it declares no constructor, so Java
 * supplies a public no-argument one, yet every member is static and an instance would carry
 * nothing.
 */
public final class R$string {
    /**
     * Starts a run in which each next field is exactly one higher than the one before it, so the
     * 191 dialog fields fill 2131886781 through 2131886971 with no repeats and no skipped value.
     */
    public final static int dialog_message_live_stream_performance = 2131886781;
    public final static int dialog_message_membership_expired_promotions = 2131886782;
    public final static int dialog_message_membership_expiring_soon = 2131886783;
    public final static int dialog_message_membership_expiring_soon_short_time = 2131886784;
    public final static int dialog_message_microphone_permission = 2131886785;
    public final static int dialog_message_microphone_permission_refuse = 2131886786;
    public final static int dialog_message_open_kwai_live_platform = 2131886787;
    public final static int dialog_message_open_tiktok_live_platform = 2131886788;
    public final static int dialog_message_pause_voice_control_command = 2131886789;
    public final static int dialog_message_permission_album_step = 2131886790;
    public final static int dialog_message_project_modifier = 2131886791;
    /**
     * Being constant variables with literal initializers, these fields are constant expressions
     * and can serve as switch case labels; since no two values in the class match, any of them can
     * share one switch without a duplicate-label error.
     */
    public final static int dialog_message_purchase_pending_tips = 2131886792;
    public final static int dialog_message_read_clipboard = 2131886793;
    public final static int dialog_message_record_fail_reason_is_activity_stop = 2131886794;
    public final static int dialog_message_record_remaining_time = 2131886795;
    public final static int dialog_message_reset_avatar_transform = 2131886796;
    public final static int dialog_message_sample_project = 2131886797;
    public final static int dialog_message_screen_record_finished = 2131886798;
    public final static int dialog_message_script_match_issue_report = 2131886799;
    public final static int dialog_message_selected_ar_script_is_not_empty = 2131886800;
    public final static int dialog_message_shuode_ai_upgrade = 2131886801;
    public final static int dialog_message_shuode_ai_upgrade_edit = 2131886802;
    public final static int dialog_message_shuode_ai_upgrade_limit_duration = 2131886803;
    public final static int dialog_message_shuode_ai_upgrade_limit_usage = 2131886804;
    public final static int dialog_message_storage_permission = 2131886805;
    public final static int dialog_message_storage_space_less_than_app_needed = 2131886806;
    public final static int dialog_message_storage_space_less_than_needed = 2131886807;
    /**
     * Follows the three storage-named fields in value because "stora" sorts before "store" at the
     * fifth letter ('a' before 'e'); the two spellings are separate fields with separate values,
     * so a caller checking for one will not match the other.
     */
    public final static int dialog_message_store_permission_refuse = 2131886808;
    public final static int dialog_message_subtitle_edited = 2131886809;
    public final static int dialog_message_svip_user_audio_extract_text_limit_duration = 2131886810;
    public final static int dialog_message_svip_user_video_extract_text_limit_duration = 2131886811;
    public final static int dialog_message_switch_to_fhd_record_video = 2131886812;
    public final static int dialog_message_teleprompter_ai_mode_free_trial = 2131886813;
    public final static int dialog_message_teleprompter_match_time = 2131886814;
    public final static int dialog_message_too_many_projects = 2131886815;
    public final static int dialog_message_trial_vip_overall_usage_user_record_tip = 2131886816;
    public final static int dialog_message_trial_vip_user_record_tip = 2131886817;
    public final static int dialog_message_video_broken = 2131886818;
    public final static int dialog_message_video_compose_interrupted = 2131886819;
    public final static int dialog_message_video_not_saved = 2131886820;
    public final static int dialog_message_video_transcode_fail = 2131886821;
    public final static int dialog_message_video_transcode_progress = 2131886822;
    public final static int dialog_message_video_upload_progress = 2131886823;
    public final static int dialog_message_vip_article_link_extract_script = 2131886824;
    public final static int dialog_message_vip_audio_extract_script = 2131886825;
    public final static int dialog_message_vip_audio_link_extract_script = 2131886826;
    public final static int dialog_message_vip_doc_extract_script = 2131886827;
    public final static int dialog_message_vip_feature = 2131886828;
    public final static int dialog_message_vip_multiple_image_extract_script = 2131886829;
    public final static int dialog_message_vip_user_extract_text_limit_usage = 2131886830;
    public final static int dialog_message_vip_user_video_extract_text_limit_duration = 2131886831;
    /**
     * Continues the same one-step run, so dialog_negative_button_clear_storage at 2131886832 sits
     * 51 above the first dialog field, matching its place as the 52nd dialog name in alphabetical
     * order.
     */
    public final static int dialog_negative_button_clear_storage = 2131886832;
    public final static int dialog_negative_button_membership_paid = 2131886833;
    public final static int dialog_negative_button_project_modifier = 2131886834;
    public final static int dialog_negative_button_read_clipboard = 2131886835;
    public final static int dialog_negative_button_record_remaining_time = 2131886836;
    public final static int dialog_negative_button_script_match_issue_report = 2131886837;
    public final static int dialog_negative_button_selected_ar_script_is_not_empty = 2131886838;
    public final static int dialog_negative_text_membership_expiring_soon = 2131886839;
    public final static int dialog_permissions_abort = 2131886840;
    public final static int dialog_permissions_camera_message = 2131886841;
    public final static int dialog_permissions_microphone_message = 2131886842;
    public final static int dialog_permissions_storage_message = 2131886843;
    public final static int dialog_point_rule_btn_got_it = 2131886844;
    public final static int dialog_point_rule_content = 2131886845;
    public final static int dialog_point_rule_description = 2131886846;
    public final static int dialog_point_rule_title = 2131886847;
    /**
     * The dialog_point_rule fields take lower values than the dialog_points fields because
     * underscore (0x5F) sorts below 's' (0x73) in character code order, and the value order
     * follows that character order.
     */
    public final static int dialog_points_insufficient_available_points = 2131886848;
    public final static int dialog_points_insufficient_btn_get_points = 2131886849;
    public final static int dialog_points_insufficient_description = 2131886850;
    public final static int dialog_points_insufficient_required_points = 2131886851;
    public final static int dialog_points_insufficient_title = 2131886852;
    public final static int dialog_portal_editor_message = 2131886853;
    public final static int dialog_portal_editor_positive_button = 2131886854;
    public final static int dialog_portal_editor_title = 2131886855;
    /**
     * The dialog_portal fields come just before this dialog_positive field because at the third
     * letter of "port" and "posi" the 'r' sorts before the 's'.
     */
    public final static int dialog_positive_button_bug_report_record = 2131886856;
    public final static int dialog_positive_button_clear_storage = 2131886857;
    public final static int dialog_positive_button_project_modifier = 2131886858;
    public final static int dialog_positive_button_read_clipboard = 2131886859;
    public final static int dialog_positive_button_script_match_issue_report = 2131886860;
    public final static int dialog_positive_button_user_record_tip_vip = 2131886861;
    public final static int dialog_positive_open_live_platform = 2131886862;
    public final static int dialog_positive_text_membership_expiring_soon = 2131886863;
    public final static int dialog_positive_text_subtitle_edited = 2131886864;
    /**
     * The dialog_record_count_limit fields take 2131886865 to 2131886867 in message,
     * negative_button, title order, which is their alphabetical order and not the order a dialog
     * would show them in.
     */
    public final static int dialog_record_count_limit_message = 2131886865;
    public final static int dialog_record_count_limit_negative_button = 2131886866;
    public final static int dialog_record_count_limit_title = 2131886867;
    public final static int dialog_remote_control_confirmation_description = 2131886868;
    public final static int dialog_remote_control_confirmation_title = 2131886869;
    public final static int dialog_remote_control_disconnect_title = 2131886870;
    public final static int dialog_remote_control_wifi_description = 2131886871;
    public final static int dialog_remote_control_wifi_title = 2131886872;
    public final static int dialog_reset_audio_params_message = 2131886873;
    public final static int dialog_reset_params_message = 2131886874;
    public final static int dialog_script_mark_mode_helper = 2131886875;
    public final static int dialog_terms_guest_mode = 2131886876;
    public final static int dialog_terms_message = 2131886877;
    public final static int dialog_terms_negative_text = 2131886878;
    public final static int dialog_terms_positive_text = 2131886879;
    public final static int dialog_terms_reaffirmed_message = 2131886880;
    public final static int dialog_terms_revoke_confirm = 2131886881;
    public final static int dialog_terms_revoke_message = 2131886882;
    public final static int dialog_terms_title = 2131886883;
    public final static int dialog_tips_title = 2131886884;
    /**
     * The dialog_title fields span 2131886885 to 2131886970, 86 values, one per field. Their order
     * is set only by their names, so ids that look related can sit far apart.
     */
    public final static int dialog_title_ai_removal_entitlement_rules = 2131886885;
    public final static int dialog_title_ai_removal_free_times_used_up = 2131886886;
    public final static int dialog_title_ai_removal_monthly_duration_used_up = 2131886887;
    public final static int dialog_title_ai_removal_resolution_limit = 2131886888;
    public final static int dialog_title_ai_removal_single_duration_limit = 2131886889;
    public final static int dialog_title_ai_removal_single_duration_limit_seconds = 2131886890;
    public final static int dialog_title_ai_removal_video_duration_limit = 2131886891;
    public final static int dialog_title_app_review = 2131886892;
    public final static int dialog_title_app_upgrade_detail = 2131886893;
    public final static int dialog_title_audio_extract_text_limit_duration = 2131886894;
    public final static int dialog_title_bug_report_record = 2131886895;
    public final static int dialog_title_camera_and_microphone_permission = 2131886896;
    public final static int dialog_title_camera_permission = 2131886897;
    public final static int dialog_title_camera_permission_refuse = 2131886898;
    public final static int dialog_title_cancel_video_download = 2131886899;
    public final static int dialog_title_cancel_video_upload = 2131886900;
    public final static int dialog_title_choose_live_platform = 2131886901;
    public final static int dialog_title_clear_storage = 2131886902;
    /**
     * This field and the next differ by a single letter, "no_enough" against "not_enough", yet
     * hold different values, 2131886903 and 2131886904, so code comparing against one will not
     * match the other.
     */
    public final static int dialog_title_cloud_space_storage_no_enough = 2131886903;
    public final static int dialog_title_cloud_space_storage_not_enough = 2131886904;
    public final static int dialog_title_confirm_deletion = 2131886905;
    public final static int dialog_title_confirm_with_action = 2131886906;
    public final static int dialog_title_delete_canvas_background = 2131886907;
    public final static int dialog_title_delete_canvas_title = 2131886908;
    public final static int dialog_title_delete_cloud_space_video = 2131886909;
    public final static int dialog_title_delete_project = 2131886910;
    public final static int dialog_title_delete_project_video = 2131886911;
    public final static int dialog_title_free_user_record_tip = 2131886912;
    public final static int dialog_title_free_user_teleprompter_match_tip = 2131886913;
    public final static int dialog_title_image_to_text_tips = 2131886914;
    public final static int dialog_title_ios_version_not_support = 2131886915;
    public final static int dialog_title_live_stream_performance = 2131886916;
    public final static int dialog_title_mark_ar_script_return = 2131886917;
    public final static int dialog_title_mark_ar_script_start_record = 2131886918;
    public final static int dialog_title_membership_expiring_soon = 2131886919;
    public final static int dialog_title_membership_expiring_soon_short_time = 2131886920;
    public final static int dialog_title_membership_paid = 2131886921;
    public final static int dialog_title_microphone_permission = 2131886922;
    public final static int dialog_title_microphone_permission_refuse = 2131886923;
    public final static int dialog_title_offer_code_discounts = 2131886924;
    public final static int dialog_title_open_external_app = 2131886925;
    public final static int dialog_title_open_live_platform = 2131886926;
    public final static int dialog_title_order_not_found = 2131886927;
    public final static int dialog_title_paste_script = 2131886928;
    public final static int dialog_title_project_modifier = 2131886929;
    public final static int dialog_title_purchase_confirm = 2131886930;
    public final static int dialog_title_quit = 2131886931;
    public final static int dialog_title_read_clipboard = 2131886932;
    public final static int dialog_title_record_fail = 2131886933;
    public final static int dialog_title_record_remaining_time = 2131886934;
    public final static int dialog_title_rename_cloud_space_video_title = 2131886935;
    public final static int dialog_title_sample_project = 2131886936;
    public final static int dialog_title_screen_record_finished = 2131886937;
    public final static int dialog_title_script_match_issue_report = 2131886938;
    public final static int dialog_title_select_images = 2131886939;
    public final static int dialog_title_storage_permission = 2131886940;
    public final static int dialog_title_storage_space_less_than_app_needed = 2131886941;
    public final static int dialog_title_storage_space_less_than_needed = 2131886942;
    public final static int dialog_title_store_permission_refuse = 2131886943;
    public final static int dialog_title_subtitle_edited = 2131886944;
    /**
     * Within each switch_local_match pair the message name sorts before the title name. So the
     * message value is one below its title, 2131886945 against 2131886946 here, and 2131886947
     * against 2131886948 for the reverb pair.
     */
    public final static int dialog_title_switch_local_match_default_mode_message = 2131886945;
    public final static int dialog_title_switch_local_match_default_mode_title = 2131886946;
    public final static int dialog_title_switch_local_match_reverb_mode_message = 2131886947;
    public final static int dialog_title_switch_local_match_reverb_mode_title = 2131886948;
    public final static int dialog_title_switch_to_fhd_record_video = 2131886949;
    public final static int dialog_title_teleprompter_ai_match_remaining_time = 2131886950;
    public final static int dialog_title_teleprompter_ai_mode_free_trial = 2131886951;
    public final static int dialog_title_teleprompter_match_remaining_time = 2131886952;
    public final static int dialog_title_too_many_projects = 2131886953;
    public final static int dialog_title_trial_vip_user_record_tip = 2131886954;
    public final static int dialog_title_user_customer = 2131886955;
    public final static int dialog_title_video_broken = 2131886956;
    public final static int dialog_title_video_compose_interrupted = 2131886957;
    public final static int dialog_title_video_exceedance_time = 2131886958;
    public final static int dialog_title_video_extract_text_limit_duration = 2131886959;
    public final static int dialog_title_video_not_exported = 2131886960;
    public final static int dialog_title_video_transcode = 2131886961;
    public final static int dialog_title_video_transcode_fail = 2131886962;
    public final static int dialog_title_video_transcode_progress = 2131886963;
    public final static int dialog_title_video_upload = 2131886964;
    public final static int dialog_title_vip_extract_script = 2131886965;
    public final static int dialog_title_vip_feature = 2131886966;
    public final static int dialog_title_vip_feature_unlimited_usage = 2131886967;
    public final static int dialog_title_vip_feature_video_fast_edit = 2131886968;
    public final static int dialog_title_want_ai_help_script_writing = 2131886969;
    public final static int dialog_title_want_edit_script_writing = 2131886970;
    /**
     * Last and highest dialog field at 2131886971; no field in the class takes 2131886972, so the
     * next value in use is the lowest dynamic_subtitle one at 2131886973.
     */
    public final static int dialog_update_apk_progress = 2131886971;

    /* Dynamic Subtitle feature */
    public final static int dynamic_subtitle_title = 2131887006;
    /**
     * Declared order in this group does not follow value order. Its 35 fields take every value
     * from 2131886973 to 2131887007, and sorted by value they read alphabetically.
     * dynamic_subtitle_cancel is 2131886976 because three names, applied, applied_all and apply,
     * sort before it.
     */
    public final static int dynamic_subtitle_cancel = 2131886976;
    /**
     * Declared below dynamic_subtitle_cancel yet one lower in value, 2131886975 against
     * 2131886976, so position in this block tells nothing about a field's value.
     */
    public final static int dynamic_subtitle_apply = 2131886975;
    public final static int dynamic_subtitle_retry = 2131886992;
    public final static int dynamic_subtitle_loading = 2131886989;
    public final static int dynamic_subtitle_connecting = 2131886980;
    public final static int dynamic_subtitle_load_failed = 2131886988;
    public final static int dynamic_subtitle_needs_upgrade = 2131886990;
    public final static int dynamic_subtitle_no_current_cue = 2131886991;
    public final static int dynamic_subtitle_empty = 2131886983;
    /**
     * Highest value in the dynamic_subtitle group; edit_to_use takes the very next integer,
     * 2131887008, so this group and the editor fields share no value.
     */
    public final static int dynamic_subtitle_unreadable = 2131887007;
    public final static int dynamic_subtitle_scope_track = 2131886994;
    public final static int dynamic_subtitle_scope_cue = 2131886993;
    public final static int dynamic_subtitle_cue_to_plain = 2131886982;
    public final static int dynamic_subtitle_cue_follow_track = 2131886981;
    public final static int dynamic_subtitle_font = 2131886984;
    public final static int dynamic_subtitle_font_default = 2131886986;
    public final static int dynamic_subtitle_font_empty = 2131886987;
    public final static int dynamic_subtitle_style = 2131886995;
    public final static int dynamic_subtitle_style_reset = 2131887002;
    public final static int dynamic_subtitle_style_font_size = 2131886997;
    public final static int dynamic_subtitle_style_letter_spacing = 2131887001;
    public final static int dynamic_subtitle_style_gradient = 2131886998;
    /**
     * The gradient start field holds a higher value than the gradient end field, 2131887000
     * against 2131886999, only because "end" sorts before "start"; the numbers carry no meaning
     * about which end comes first.
     */
    public final static int dynamic_subtitle_style_gradient_start = 2131887000;
    public final static int dynamic_subtitle_style_gradient_end = 2131886999;
    public final static int dynamic_subtitle_style_stroke = 2131887003;
    /**
     * One above dynamic_subtitle_style_stroke at 2131887003, since a name sorts directly after any
     * name that is its prefix when nothing else falls between them.
     */
    public final static int dynamic_subtitle_style_stroke2 = 2131887004;
    public final static int dynamic_subtitle_style_background = 2131886996;
    public final static int dynamic_subtitle_switch_back = 2131887005;
    /**
     * Declared far below the other font fields but valued between them: 2131886985 falls after
     * dynamic_subtitle_font (2131886984) and before dynamic_subtitle_font_default (2131886986),
     * since "apply" sorts before "default".
     */
    public final static int dynamic_subtitle_font_apply_failed = 2131886985;
    /**
     * Though declared near the end of the group, dynamic_subtitle_applied holds its lowest value,
     * 2131886973, and applied_all the next one, 2131886974.
     */
    public final static int dynamic_subtitle_applied = 2131886973;
    public final static int dynamic_subtitle_applied_all = 2131886974;
    public final static int dynamic_subtitle_confirm = 2131886979;
    /**
     * The clear_overrides title field is one above the clear_overrides message field declared
     * after it (2131886978 against 2131886977) and one below dynamic_subtitle_confirm
     * (2131886979), again following the names alone.
     */
    public final static int dynamic_subtitle_clear_overrides_title = 2131886978;
    public final static int dynamic_subtitle_clear_overrides_message = 2131886977;

    /* Video Editor */
    public final static int edit_to_use = 2131887008;
    /**
     * Continues one above edit_to_use at 2131887008, which sorts first because after the shared
     * "edit" its underscore (0x5F) is below the 'o' of "editor". The editor fields then rise by
     * one up to 2131887033.
     */
    public final static int editor_delete_audio_message = 2131887009;
    public final static int editor_delete_audio_title = 2131887010;
    public final static int editor_delete_dialog_cancel = 2131887011;
    public final static int editor_delete_dialog_confirm = 2131887012;
    public final static int editor_delete_keyword_message = 2131887013;
    public final static int editor_delete_keyword_title = 2131887014;
    public final static int editor_delete_sticker_message = 2131887015;
    public final static int editor_delete_sticker_title = 2131887016;
    public final static int editor_delete_title_message = 2131887017;
    public final static int editor_delete_title_title = 2131887018;
    public final static int editor_keyword_default_text = 2131887019;
    public final static int editor_object_menu_delete = 2131887020;
    public final static int editor_object_menu_edit = 2131887021;
    public final static int editor_object_menu_title_template = 2131887022;
    public final static int editor_section_menu_audio = 2131887023;
    public final static int editor_section_menu_keyword = 2131887024;
    public final static int editor_section_menu_split_merge = 2131887025;
    public final static int editor_section_menu_sticker = 2131887026;
    public final static int editor_tab_edit = 2131887027;
    public final static int editor_tab_quick_trim = 2131887028;
    public final static int editor_tab_template = 2131887029;
    public final static int editor_timeline_audio_block = 2131887030;
    /**
     * The back handle value, 2131887031, is below the front handle value, 2131887032, only because
     * 'b' sorts before 'f'; the numbers give no timeline position.
     */
    public final static int editor_timeline_back_handle = 2131887031;
    public final static int editor_timeline_front_handle = 2131887032;
    public final static int editor_timeline_sticker_block = 2131887033;

    /* Error */
    public final static int error_audio_over_maximum_length = 2131887035;
    /**
     * The Error fields start at 2131887035, two above editor_timeline_sticker_block, since no
     * field takes 2131887034. From error_audio_over_maximum_length they rise by one through
     * error_download_failed at 2131887070, 36 fields in all.
     */
    public final static int error_delete_failed = 2131887036;
    public final static int error_description_bgm_mix = 2131887037;
    public final static int error_description_cannot_empty = 2131887038;
    public final static int error_description_choose_template = 2131887039;
    public final static int error_description_connect_time_out = 2131887040;
    public final static int error_description_get_token_failed = 2131887041;
    public final static int error_description_get_token_timeout = 2131887042;
    public final static int error_description_get_wechat_auth_failed = 2131887043;
    public final static int error_description_iap_discount_info = 2131887044;
    public final static int error_description_iap_invalid_discount = 2131887045;
    public final static int error_description_iap_invalid_order = 2131887046;
    public final static int error_description_iap_order_cancelled = 2131887047;
    public final static int error_description_iap_pending = 2131887048;
    public final static int error_description_iap_product_not_found = 2131887049;
    public final static int error_description_iap_receipt_not_found = 2131887050;
    public final static int error_description_iap_receipt_parse_failed = 2131887051;
    public final static int error_description_iap_receipt_verification_failed = 2131887052;
    public final static int error_description_iap_subscription_duplicate = 2131887053;
    public final static int error_description_iap_unknown_order = 2131887054;
    public final static int error_description_iap_verification_failed = 2131887055;
    public final static int error_description_invalid_url = 2131887056;
    public final static int error_description_login_updating = 2131887057;
    public final static int error_description_not_login = 2131887058;
    public final static int error_description_open_app_failed = 2131887059;
    public final static int error_description_pip_not_possible = 2131887060;
    public final static int error_description_pip_not_supported = 2131887061;
    public final static int error_description_purchase_error = 2131887062;
    public final static int error_description_purchase_failed = 2131887063;
    public final static int error_description_request_timeout = 2131887064;
    public final static int error_description_script_extraction_reason = 2131887065;
    public final static int error_description_server_exception = 2131887066;
    public final static int error_description_unknown = 2131887067;
    public final static int error_description_video_not_found = 2131887068;
    public final static int error_description_wechat_open_failed = 2131887069;
    public final static int error_download_failed = 2131887070;
    /**
     * Two above error_download_failed at 2131887072, since no field in the class takes 2131887071.
     * Code must not reach one field's value by adding a fixed step to another's.
     */
    public final static int error_upload_failed = 2131887072;
    /**
     * Highest Error value at 2131887073; the next value any field holds is 2131887127, so 53
     * integers between the two groups are used by no field here.
     */
    public final static int error_video_over_maximum_length = 2131887073;

    /* Export Success */
    public final static int export_success_cover_recommendation_title = 2131887127;
    /**
     * The Export Success, Exported Video and Export groups form one unbroken one-step run from
     * 2131887127 up to exporting_message at 2131887145, 19 fields with no skipped value.
     */
    public final static int export_success_default_scene_name = 2131887128;
    public final static int export_success_go_to_video_list = 2131887129;
    public final static int export_success_saved_to_my_works = 2131887130;
    public final static int export_success_title = 2131887131;
    public final static int export_success_view_more = 2131887132;

    /* Exported Video */
    public final static int exported_open_cloud_space = 2131887133;
    /**
     * exported_open_cloud_space takes the lower value, 2131887133, ahead of every exported_video
     * field, because 'o' sorts before 'v' after the shared "exported_".
     */
    public final static int exported_video_copy_shareable_link = 2131887134;
    public final static int exported_video_create_shareable_link = 2131887135;
    public final static int exported_video_deleted = 2131887136;
    public final static int exported_video_list_empty = 2131887137;
    public final static int exported_video_list_title = 2131887138;
    public final static int exported_video_shareable_link_copied = 2131887139;
    public final static int exported_video_upload_failed = 2131887140;
    public final static int exported_video_upload_progress = 2131887141;

    /* Export */
    public final static int exporting_failed = 2131887142;
    /**
     * These four fields run 2131887142 to 2131887145, directly after the last Exported Video field
     * at 2131887141.
     */
    public final static int exporting_finished = 2131887143;
    public final static int exporting_in_progress = 2131887144;
    public final static int exporting_message = 2131887145;

    /* Extract Text */
    public final static int extract_text_from_article_link = 2131887147;
    /**
     * The Extract Text fields rise by one in declared order from 2131887147 to 2131887160, 14
     * fields. The group starts two above exporting_message because no field takes 2131887146.
     */
    public final static int extract_text_from_article_link_hint = 2131887148;
    public final static int extract_text_from_audio = 2131887149;
    public final static int extract_text_from_audio_link = 2131887150;
    public final static int extract_text_from_audio_link_hint = 2131887151;
    public final static int extract_text_from_audio_step = 2131887152;
    /**
     * Comes one after extract_text_from_audio_step (2131887152) because that name is a prefix of
     * this one, so it sorts first.
     */
    public final static int extract_text_from_audio_step1 = 2131887153;
    public final static int extract_text_from_audio_tip = 2131887154;
    public final static int extract_text_from_audio_title = 2131887155;
    public final static int extract_text_from_doc_step = 2131887156;
    public final static int extract_text_from_doc_step1 = 2131887157;
    public final static int extract_text_from_doc_step2 = 2131887158;
    public final static int extract_text_from_doc_step3 = 2131887159;
    /**
     * Highest value in the class at 2131887160; with the lowest at 2131886781 every value lies in
     * a span of 380 integers. 323 of them are used, each once, which leaves 57 held by no field.
     */
    public final static int extract_text_from_image = 2131887160;
}
