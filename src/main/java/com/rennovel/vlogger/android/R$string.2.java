package com.rennovel.vlogger.android;

/**
 * String resource identifier constants.
 */
public final class R$string {
    /**
     * Every value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte,
     * then a 16-bit entry index. For example, 2131888359 is 0x7F1208E7, which gives package 0x7F,
     * type 0x12 and entry 0x08E7 (2279). Every constant in this class shares the 0x7F12 prefix and
     * differs only in the entry index. The last one, 2131888785, is 0x7F120A91.
     */
    public final static int selling_avatar_monthly_remaining_free_generations = 2131888359;

    /**
     * These fields are static final ints with constant initialisers, so javac copies each value
     * into every class that reads it. A changed value only reaches callers that are recompiled
     * against this class. Being compile-time constants, they can also serve as switch case labels.
     */
    public final static int selling_avatar_product_display_mode = 2131888360;

    public final static int selling_avatar_public_digital_human_library = 2131888361;

    public final static int selling_avatar_recording_limit_desc1 = 2131888362;

    public final static int selling_avatar_recording_max_duration_tip = 2131888363;

    public final static int selling_avatar_regenerate_image = 2131888364;

    public final static int selling_avatar_remaining_free_generations = 2131888365;

    public final static int selling_avatar_result_feedback_title = 2131888366;

    public final static int selling_avatar_select_portrait_method = 2131888367;

    public final static int selling_avatar_status_ai_processing = 2131888368;

    public final static int selling_avatar_text_exceed_the_limit = 2131888369;

    public final static int selling_avatar_title_free_trial_time_insufficient = 2131888370;

    public final static int selling_avatar_title_fusion_history = 2131888371;

    public final static int selling_avatar_title_generate_video_image = 2131888372;

    public final static int selling_avatar_title_preview_generate_limit = 2131888373;

    public final static int selling_avatar_title_preview_generate_times = 2131888374;

    public final static int selling_avatar_tts_estimate_seconds = 2131888375;

    public final static int selling_avatar_video_computing_power_rule_condition = 2131888376;

    public final static int selling_avatar_video_computing_power_rule_condition_desc1 = 2131888377;

    public final static int selling_avatar_video_computing_power_rule_condition_desc2 = 2131888378;

    public final static int selling_avatar_video_project_tip = 2131888379;

    public final static int selling_avatar_video_project_tip_highlight_word = 2131888380;

    public final static int selling_avatar_video_project_title = 2131888381;

    public final static int selling_avatar_wear = 2131888382;

    /**
     * Ids rise in the same order as the names sort, but not always by one. From
     * selling_avatar_wear (2131888382) to this entry (2131888478) is a step of 96. Code must never
     * derive one id by adding an offset to another.
     */
    public final static int settings_phone_bound = 2131888478;

    public final static int settings_phone_unbound = 2131888479;

    public final static int settings_push_notification = 2131888480;

    public final static int share_popular_script_title = 2131888481;

    public final static int share_script = 2131888482;

    public final static int share_script_message = 2131888483;

    public final static int share_script_title = 2131888484;

    /**
     * The step here is 8 (from 2131888484 to 2131888492), which is another reason not to compute
     * neighbouring ids by offset.
     */
    public final static int sorry_for_current_device_does_not_support_importing_this_video = 2131888492;

    public final static int sort_by_heat = 2131888493;

    public final static int sort_by_newest = 2131888494;

    public final static int sort_by_relativity = 2131888495;

    public final static int sort_newest = 2131888496;

    public final static int speech_to_text_activity_copy_script_button = 2131888497;

    public final static int speech_to_text_activity_create_project = 2131888498;

    public final static int speech_to_text_activity_stt_no_allowance = 2131888499;

    public final static int speech_to_text_activity_stt_no_allowance_free = 2131888500;

    public final static int speech_to_text_activity_stt_no_allowance_vip = 2131888501;

    public final static int speech_to_text_activity_stt_result_is_empty = 2131888502;

    public final static int speech_to_text_clear_link = 2131888503;

    public final static int speech_to_text_copy_link = 2131888504;

    public final static int speech_to_text_hint_copy_link = 2131888505;

    public final static int speech_to_text_parse = 2131888506;

    public final static int splash_ad_skip_countdown = 2131888507;

    public final static int start_cleanup = 2131888508;

    /**
     * The step here is 5 (from 2131888508 to 2131888513), so start_cleanup and this entry are not
     * adjacent ids.
     */
    public final static int stt_fail_reason_login_token_expired = 2131888513;

    public final static int stt_loading_dialog_text = 2131888514;

    public final static int subtitle_apply_style_to_all = 2131888515;

    public final static int subtitle_editor_asset_source_unavailable = 2131888516;

    public final static int subtitle_editor_coming_soon = 2131888517;

    public final static int subtitle_editor_font = 2131888518;

    public final static int subtitle_editor_select_caption_first = 2131888519;

    public final static int subtitle_editor_style = 2131888520;

    public final static int subtitle_font_default_text = 2131888521;

    public final static int subtitle_font_style_default_text = 2131888522;

    public final static int subtitle_tab_animation = 2131888523;

    public final static int subtitle_tab_decorative_text = 2131888524;

    public final static int subtitle_tab_packaging = 2131888525;

    public final static int subtitle_tab_styled_text = 2131888526;

    public final static int subtitle_tab_text_composition_template = 2131888527;

    public final static int subtitle_title_style_setting = 2131888528;

    /**
     * The step here is 3 (from 2131888528 to 2131888531).
     */
    public final static int talking_photo_audio_preview_finish_waring = 2131888531;

    public final static int talking_photo_audio_preview_subfix = 2131888532;

    public final static int talking_photo_computing_power_points_of_each_generation = 2131888533;

    public final static int talking_photo_desc_for_animal = 2131888534;

    public final static int talking_photo_desc_for_anime = 2131888535;

    public final static int talking_photo_desc_for_portrait = 2131888536;

    public final static int talking_photo_dialog_desc1 = 2131888537;

    public final static int talking_photo_disclaimer_tip1 = 2131888538;

    public final static int talking_photo_disclaimer_tip2 = 2131888539;

    public final static int talking_photo_disclaimer_tip3 = 2131888540;

    public final static int talking_photo_example_of_consumption_calculation1 = 2131888541;

    public final static int talking_photo_example_of_consumption_calculation2 = 2131888542;

    public final static int talking_photo_exceed_the_maximum_duration_title = 2131888543;

    public final static int talking_photo_fast_mode_desc = 2131888544;

    public final static int talking_photo_flagship_import_audio_from_folder_desc = 2131888545;

    public final static int talking_photo_flagship_import_audio_from_video_desc = 2131888546;

    public final static int talking_photo_flagship_mode_desc = 2131888547;

    public final static int talking_photo_flagship_recording_limit_desc = 2131888548;

    public final static int talking_photo_flagship_recording_max_duration_tip = 2131888549;

    public final static int talking_photo_for_animal = 2131888550;

    public final static int talking_photo_for_anime = 2131888551;

    public final static int talking_photo_for_anime_portrait = 2131888552;

    public final static int talking_photo_for_portrait = 2131888553;

    /**
     * This id is only a key; the text it selects is looked up at run time through the platform's
     * resource lookup for the current locale. Any format placeholders are defined by the resource
     * text, not by this constant.
     */
    public final static int talking_photo_free_or_vip_duration_insufficient_message1 = 2131888554;

    public final static int talking_photo_generate_task_submitted_successfully = 2131888555;

    public final static int talking_photo_image_select_tip1 = 2131888556;

    public final static int talking_photo_image_select_tip2 = 2131888557;

    public final static int talking_photo_image_select_tip3 = 2131888558;

    public final static int talking_photo_image_select_tip4 = 2131888559;

    public final static int talking_photo_image_select_tip5 = 2131888560;

    public final static int talking_photo_image_select_tip6 = 2131888561;

    public final static int talking_photo_image_select_tip7 = 2131888562;

    public final static int talking_photo_import_audio_from_folder_desc = 2131888563;

    public final static int talking_photo_import_audio_from_video_desc = 2131888564;

    public final static int talking_photo_insufficient_duration_desc1 = 2131888565;

    public final static int talking_photo_insufficient_equity_desc1 = 2131888566;

    public final static int talking_photo_insufficient_equity_desc2 = 2131888567;

    public final static int talking_photo_insufficient_equity_desc3 = 2131888568;

    public final static int talking_photo_insufficient_equity_desc4 = 2131888569;

    public final static int talking_photo_insufficient_equity_desc5 = 2131888570;

    public final static int talking_photo_insufficient_equity_desc6 = 2131888571;

    public final static int talking_photo_insufficient_quota_desc1 = 2131888572;

    public final static int talking_photo_maximum_length_of_single_video_for_a_vip_user_is = 2131888573;

    public final static int talking_photo_points_of_computing_power = 2131888574;

    public final static int talking_photo_preview_audio_tip = 2131888575;

    public final static int talking_photo_project_created_by_shuode_ai = 2131888576;

    public final static int talking_photo_project_delete_content = 2131888577;

    public final static int talking_photo_project_delete_title = 2131888578;

    public final static int talking_photo_project_list_tip = 2131888579;

    public final static int talking_photo_recording_fail_because_of_duration_limit = 2131888580;

    public final static int talking_photo_recording_limit_desc1 = 2131888581;

    public final static int talking_photo_recording_limit_desc2 = 2131888582;

    public final static int talking_photo_recording_limit_desc3 = 2131888583;

    public final static int talking_photo_recording_limit_desc4 = 2131888584;

    public final static int talking_photo_recording_tip1 = 2131888585;

    public final static int talking_photo_result_feedback_title = 2131888586;

    public final static int talking_photo_script_input_placeholder = 2131888587;

    public final static int talking_photo_select_image_max_size_tip = 2131888588;

    public final static int talking_photo_select_image_min_size_tip = 2131888589;

    public final static int talking_photo_select_image_tip1 = 2131888590;

    public final static int talking_photo_task_failed_with_no_face = 2131888591;

    public final static int talking_photo_task_failed_with_sensitive_image = 2131888592;

    public final static int talking_photo_task_failed_with_small_face = 2131888593;

    public final static int talking_photo_task_in_queue_tip1 = 2131888594;

    public final static int talking_photo_task_in_queue_tip2 = 2131888595;

    public final static int talking_photo_text_exceed_the_limit = 2131888596;

    public final static int talking_photo_this_video_created_by_shuode_ai = 2131888597;

    public final static int talking_photo_upgrade_to_super_vip_with_the_longest_single_video = 2131888598;

    public final static int talking_photo_video_preview_watermark_warning_content = 2131888599;

    public final static int talking_photo_vivid_mode_desc = 2131888600;

    public final static int talking_photo_vivid_mode_video = 2131888601;

    public final static int talking_photo_you_can_only_generate_currently = 2131888602;

    public final static int tedit_confirm_trim = 2131888603;

    public final static int tedit_confirm_untrim = 2131888604;

    public final static int tedit_delete_preset_confirmation = 2131888605;

    public final static int tedit_package = 2131888606;

    public final static int tedit_preset_duplication_tips = 2131888607;

    public final static int tedit_preset_max_count_tips = 2131888608;

    public final static int tedit_preset_primary_title_default = 2131888609;

    public final static int tedit_preset_secondary_title_default = 2131888610;

    public final static int tedit_preset_subtitle_default = 2131888611;

    public final static int tedit_preset_template_style = 2131888612;

    public final static int tedit_preset_tertiary_title_default = 2131888613;

    public final static int tedit_project_sort_by_changed_time = 2131888614;

    public final static int tedit_project_sort_by_created_time = 2131888615;

    public final static int tedit_save_preset_confirmation = 2131888616;

    public final static int tedit_save_preset_tips = 2131888617;

    public final static int tedit_title_display_all_time = 2131888618;

    public final static int tedit_title_display_duration_seconds_unit = 2131888619;

    public final static int tedit_title_display_time_settings = 2131888620;

    public final static int tedit_trim = 2131888621;

    public final static int tedit_trim_enter_package = 2131888622;

    public final static int tedit_trim_help_info = 2131888623;

    public final static int tedit_trim_selected_count = 2131888624;

    public final static int tedit_trim_silence = 2131888625;

    public final static int tedit_trim_silence_block = 2131888626;

    public final static int teleprompter_activity_edit_script_title = 2131888627;

    public final static int teleprompter_activity_free_user_match_tip = 2131888628;

    public final static int teleprompter_activity_open_match_activity_button = 2131888629;

    public final static int teleprompter_activity_title = 2131888630;

    public final static int teleprompter_aligner_recovering = 2131888631;

    public final static int teleprompter_aligner_unavailable = 2131888632;

    public final static int teleprompter_all_ai_projects_loaded = 2131888633;

    public final static int teleprompter_background_color = 2131888634;

    public final static int teleprompter_bluetooth_control = 2131888635;

    public final static int teleprompter_bluetooth_control_tips = 2131888636;

    public final static int teleprompter_cantonese_prompt_body = 2131888637;

    public final static int teleprompter_cantonese_prompt_confirm = 2131888638;

    public final static int teleprompter_cantonese_prompt_keep_mandarin = 2131888639;

    public final static int teleprompter_cantonese_prompt_title = 2131888640;

    public final static int teleprompter_countdown = 2131888641;

    public final static int teleprompter_feedback_negative = 2131888642;

    public final static int teleprompter_feedback_negative_dialog_title = 2131888643;

    public final static int teleprompter_feedback_negative_hint = 2131888644;

    public final static int teleprompter_feedback_negative_toast = 2131888645;

    public final static int teleprompter_feedback_positive = 2131888646;

    public final static int teleprompter_feedback_positive_toast = 2131888647;

    public final static int teleprompter_feedback_prompt = 2131888648;

    public final static int teleprompter_feedback_submit = 2131888649;

    public final static int teleprompter_feedback_submitted = 2131888650;

    public final static int teleprompter_finished = 2131888651;

    public final static int teleprompter_linear_start = 2131888652;

    public final static int teleprompter_mirror = 2131888653;

    public final static int teleprompter_only_ai_projects_supported = 2131888654;

    public final static int teleprompter_paused = 2131888655;

    public final static int teleprompter_phone_remote_control = 2131888656;

    public final static int teleprompter_phone_remote_control_tips = 2131888657;

    public final static int teleprompter_project_switch = 2131888658;

    public final static int teleprompter_project_switch_selected = 2131888659;

    public final static int teleprompter_remote_control_settings_tips = 2131888660;

    public final static int teleprompter_rotate = 2131888661;

    public final static int teleprompter_settings_horizontal_padding = 2131888662;

    public final static int teleprompter_settings_line_space = 2131888663;

    public final static int template_activity_project_create_project_buttons = 2131888664;

    public final static int template_activity_project_detail_close_button = 2131888665;

    public final static int template_activity_project_detail_extend_button = 2131888666;

    public final static int template_activity_script_text_item_tip_minutes = 2131888667;

    public final static int template_activity_script_text_item_tip_minutes_seconds = 2131888668;

    public final static int template_activity_script_text_item_tip_seconds = 2131888669;

    public final static int template_library_segment_ai_cover = 2131888670;

    public final static int template_library_segment_packaging = 2131888671;

    /**
     * The step here is 2 (from 2131888671 to 2131888673).
     */
    public final static int tip_generated_script = 2131888673;

    /**
     * The step here is 2 again (from 2131888673 to 2131888675). From here to the end of the class
     * the ids run one apart.
     */
    public final static int title_avatar_select_purpose = 2131888675;

    public final static int toast_ai_avatar_record_duration_long_enough = 2131888676;

    public final static int toast_ai_avatar_record_duration_not_long_enough = 2131888677;

    public final static int toast_ai_avatar_record_end_tips = 2131888678;

    public final static int toast_ai_avatar_record_start_tips = 2131888679;

    public final static int toast_ai_removal_duration_exceed_entitlement = 2131888680;

    public final static int toast_ai_removal_failed = 2131888681;

    public final static int toast_ai_removal_feature_not_available = 2131888682;

    public final static int toast_ai_removal_finish_add_watermark_style = 2131888683;

    public final static int toast_ai_removal_finish_confirm_watermark_edit = 2131888684;

    public final static int toast_ai_removal_resolution_compression_failed = 2131888685;

    public final static int toast_ai_removal_start_processing = 2131888686;

    public final static int toast_ai_removal_upload_failed = 2131888687;

    public final static int toast_ai_removal_video_fps_limit = 2131888688;

    public final static int toast_ai_removal_watermark_style_updated = 2131888689;

    public final static int toast_ar_avatar_is_empty = 2131888690;

    public final static int toast_audio_to_text_mimetype_unsupported = 2131888691;

    public final static int toast_auto_exposure_lock = 2131888692;

    public final static int toast_auto_exposure_unlock = 2131888693;

    public final static int toast_available_storage_space_less_than_needed = 2131888694;

    public final static int toast_avatar_audio_asset_unload = 2131888695;

    public final static int toast_avatar_can_not_select = 2131888696;

    public final static int toast_avatar_model_asset_load_fail = 2131888697;

    public final static int toast_avatar_model_asset_unload = 2131888698;

    public final static int toast_avatar_script_too_long = 2131888699;

    public final static int toast_avatar_script_tts_error = 2131888700;

    public final static int toast_blur_erase_mode_tips = 2131888701;

    public final static int toast_blur_rect_select_tips = 2131888702;

    public final static int toast_blur_removal_times_insufficient = 2131888703;

    public final static int toast_camera_permission_refuse = 2131888704;

    public final static int toast_can_not_add_custom_background_in_recording = 2131888705;

    public final static int toast_cancel_video_download = 2131888706;

    public final static int toast_cancel_video_transcode = 2131888707;

    public final static int toast_cancel_video_upload = 2131888708;

    public final static int toast_check_user_terms = 2131888709;

    public final static int toast_clear_storage_success = 2131888710;

    public final static int toast_cloud_space_network_disconnected = 2131888711;

    public final static int toast_cloud_space_play_video_network_disconnected = 2131888712;

    public final static int toast_cloud_space_video_mimetype_unsupported = 2131888713;

    public final static int toast_cloud_space_video_share_link_copy_success = 2131888714;

    public final static int toast_copy_share_link_success = 2131888715;

    public final static int toast_copy_user_uid_success = 2131888716;

    public final static int toast_create_project_fail = 2131888717;

    public final static int toast_create_success = 2131888718;

    public final static int toast_delete_error = 2131888719;

    public final static int toast_delete_success = 2131888720;

    public final static int toast_detail_get_image_failed = 2131888721;

    public final static int toast_detail_order_searching = 2131888722;

    public final static int toast_detail_purchase_waiting_tips = 2131888723;

    public final static int toast_detail_video_backup_success = 2131888724;

    public final static int toast_detail_video_in_backup = 2131888725;

    public final static int toast_disable_feature_in_template_project = 2131888726;

    public final static int toast_disable_video_canvas = 2131888727;

    public final static int toast_disable_video_subtitle = 2131888728;

    public final static int toast_disable_video_title = 2131888729;

    public final static int toast_disable_vip_face_beauty = 2131888730;

    public final static int toast_doc_to_text_file_exception = 2131888731;

    public final static int toast_doc_to_text_mimetype_unsupported = 2131888732;

    public final static int toast_download_avatar_fail = 2131888733;

    public final static int toast_download_task_max_number = 2131888734;

    public final static int toast_enable_video_canvas = 2131888735;

    public final static int toast_enable_video_subtitle = 2131888736;

    public final static int toast_enable_video_title = 2131888737;

    public final static int toast_enter_avatar_tracking_mode = 2131888738;

    public final static int toast_error_delete_fail = 2131888739;

    public final static int toast_exit_app = 2131888740;

    public final static int toast_exit_avatar_tracking_mode = 2131888741;

    public final static int toast_extract_link_failed = 2131888742;

    public final static int toast_extract_link_successful = 2131888743;

    public final static int toast_extract_link_unsupported = 2131888744;

    public final static int toast_extract_text_image_count_limit = 2131888745;

    public final static int toast_fast_edit_video_over_maximum_file_size = 2131888746;

    public final static int toast_fast_edit_video_over_maximum_frame_count = 2131888747;

    public final static int toast_fast_edit_video_over_maximum_size = 2131888748;

    public final static int toast_fetch_demo_script_failed = 2131888749;

    public final static int toast_file_does_not_exist = 2131888750;

    public final static int toast_file_oversized = 2131888751;

    public final static int toast_gift_claim_retry_later = 2131888752;

    public final static int toast_gift_claim_succeeded = 2131888753;

    public final static int toast_image_to_text_image_mimetype_unsupported = 2131888754;

    public final static int toast_image_to_text_image_over_maximum_file_size = 2131888755;

    public final static int toast_internet_disconnected = 2131888756;

    public final static int toast_live_platform_uninstall = 2131888757;

    public final static int toast_load_avatar_fail = 2131888758;

    public final static int toast_mark_avatar_script = 2131888759;

    public final static int toast_message_offer_code_copied = 2131888760;

    public final static int toast_message_open_miniprogram_failed = 2131888761;

    public final static int toast_message_order_restore = 2131888762;

    public final static int toast_message_purchase_membership_failed = 2131888763;

    public final static int toast_message_purchase_membership_success = 2131888764;

    public final static int toast_message_restore_failed = 2131888765;

    public final static int toast_message_restore_success = 2131888766;

    public final static int toast_message_video_not_found_tips = 2131888767;

    public final static int toast_message_waiting_opening_membership = 2131888768;

    public final static int toast_microphone_permission_refuse = 2131888769;

    public final static int toast_mobile_number_invalid = 2131888770;

    public final static int toast_mobile_number_is_empty = 2131888771;

    public final static int toast_record_fail = 2131888772;

    public final static int toast_record_prepare_failure = 2131888773;

    public final static int toast_record_video_less_than_1_second = 2131888774;

    public final static int toast_reset_avatar_transform_success = 2131888775;

    public final static int toast_screen_record_file_save_success = 2131888776;

    public final static int toast_script_content_is_empty = 2131888777;

    public final static int toast_script_mark_button_disabled = 2131888778;

    public final static int toast_script_match_issue_reported = 2131888779;

    public final static int toast_script_save_success = 2131888780;

    public final static int toast_share_fail = 2131888781;

    public final static int toast_share_script_fail_script_is_empty = 2131888782;

    public final static int toast_speech_to_text_video_mimetype_unsupported = 2131888783;

    public final static int toast_start_record_audio_service_fail = 2131888784;

    /**
     * This is the highest id in the class, 2131888785 (0x7F120A91). Any range check built on these
     * values must treat them as unrelated keys, not as a dense block.
     */
    public final static int toast_storage_permission_refuse = 2131888785;

}
