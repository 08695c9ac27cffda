/*
 * Holds integer resource ids for the app's dimension values, one public constant per named
 * dimension, so layout and view code can ask the Android Resources system for a size by id. The
 * class keeps no state and has no behaviour: each field is a compile-time constant, and the
 * private constructor stops instances. Callers pass these ids to calls such as
 * Resources.getDimension or getDimensionPixelSize, which look up the actual size for the current
 * device configuration. The int stored here is never itself a size.
 */
package com.rennovel.vlogger.android;

/**
 * Final class with only static fields. Every id in it shares the upper 16 bits 0x7F07: under the
 * standard Android resource id layout, that is package byte 0x7F and dimension type byte 0x07.
 * Only the low 16 bits differ per entry.
 */
public final class R$dimen {
    /**
     * Worked example: 2131165265 is 0x7F070051, which gives package 0x7F, type 0x07 and entry
     * index 0x51 (81). Because the initializer is a constant expression, javac copies this value
     * into every class that reads it, so a changed id here has no effect on those classes until
     * they are recompiled too.
     */
    public static final int activity_float_button_size = 2131165265;
    public static final int add_watermark_activity_watermark_transform_controller_padding_horizontal = 2131165266;
    public static final int add_watermark_activity_watermark_transform_controller_padding_vertical = 2131165267;
    public static final int app_tool_bar_height = 2131165268;
    public static final int button_height_medium = 2131165270;
    public static final int button_height_small = 2131165271;
    public static final int button_height_tiny = 2131165272;
    public static final int button_width_large = 2131165273;
    public static final int button_width_medium = 2131165274;
    public static final int button_width_small = 2131165275;
    /**
     * The camera_activity ids come in pairs such as content_height and show_height for one control
     * view. Each is a separate resource, so code that needs both must resolve both ids, and
     * swapping the two fields gives the wrong size with no error.
     */
    public static final int camera_activity_ae_slider_height = 2131165276;
    public static final int camera_activity_ae_slider_thumb_size = 2131165277;
    public static final int camera_activity_ar_control_view_content_height = 2131165278;
    public static final int camera_activity_ar_control_view_show_height = 2131165279;
    public static final int camera_activity_avatar_margin = 2131165280;
    public static final int camera_activity_avatar_margin_bottom = 2131165281;
    public static final int camera_activity_avatar_speaker_emotion_item_height = 2131165282;
    public static final int camera_activity_avatar_speaker_item_height = 2131165283;
    public static final int camera_activity_beauty_box_list_margin_start = 2131165284;
    public static final int camera_activity_beauty_box_width = 2131165285;
    public static final int camera_activity_face_beauty_control_view_content_height = 2131165286;
    public static final int camera_activity_face_beauty_control_view_show_height = 2131165287;
    public static final int camera_activity_frame_margin_top_medium = 2131165288;
    public static final int camera_activity_frame_margin_top_small = 2131165289;
    public static final int camera_activity_record_video_control_view_content_height = 2131165290;
    public static final int camera_activity_record_video_control_view_show_height = 2131165291;
    public static final int camera_activity_script_settings_control_view_show_height = 2131165292;
    public static final int camera_activity_secondary_control_view_hide_height = 2131165293;
    public static final int camera_activity_virtual_bg_control_select_view_content_height = 2131165294;
    public static final int camera_activity_virtual_bg_control_view_content_height = 2131165295;
    public static final int camera_activity_virtual_bg_control_view_show_height = 2131165296;
    /**
     * Ids are not consecutive: canvas_background_list_margin_horizontal is 2131165297 and the next
     * field is 2131165302. One id must therefore never be computed from another by adding an
     * offset; refer to each field by name.
     */
    public static final int canvas_background_list_margin_horizontal = 2131165297;
    public static final int cloud_space_video_thumbnail_size = 2131165302;
    public static final int desktop_qr_frame_size = 2131165360;
    public static final int dialog_button_height = 2131165361;
    public static final int dialog_button_width = 2131165362;
    public static final int dialog_content_margin_horizontal = 2131165363;
    public static final int dialog_content_margin_vertical = 2131165364;
    public static final int dialog_default_width = 2131165365;
    public static final int dialog_negative_button_margin_end = 2131165366;
    public static final int dialog_neutral_button_margin_end = 2131165367;
    public static final int dialog_positive_button_margin_bottom = 2131165368;
    public static final int dialog_positive_button_margin_end = 2131165369;
    public static final int dialog_title_margin_horizontal = 2131165370;
    public static final int dialog_title_margin_top = 2131165371;
    public static final int export_quota_badge_gap = 2131165409;
    public static final int export_quota_badge_size = 2131165410;
    public static final int loading_dialog_default_size = 2131165424;
    public static final int loading_dialog_message_margin_bottom = 2131165425;
    public static final int login_edit_text_size = 2131165426;
    public static final int login_get_text_code_button_text_size = 2131165427;
    public static final int login_title_margin_top = 2131165428;
    /**
     * The id jumps here from 2131165428 to 2131165817 but stays in the same 0x7F07 block, since
     * 2131165817 is 0x7F070279.
     */
    public static final int main_activity_bottom_navigation_bar_height = 2131165817;
    public static final int main_activity_record_preview_button_icon_size = 2131165818;
    public static final int main_activity_record_preview_button_size = 2131165819;
    public static final int main_activity_script_list_margin_bottom = 2131165820;
    public static final int main_activity_script_list_thumbnail_size = 2131165821;
    public static final int main_activity_user_membership_expired_tip_height = 2131165822;
    /**
     * main_button_default_location_x and _y are ids of two dimension resources, not coordinates. A
     * caller gets each pixel offset only by resolving its id, and the x and y values must be read
     * separately.
     */
    public static final int main_button_default_location_x = 2131165823;
    public static final int main_button_default_location_y = 2131165824;
    public static final int main_button_margin = 2131165825;
    /**
     * margin_huge down to margin_tiny name a ladder of margins, but the ids only order the
     * entries, not the sizes. A larger id does not mean a larger margin, and the same holds for
     * the text_size_ ids below.
     */
    public static final int margin_huge = 2131165826;
    public static final int margin_large = 2131165827;
    public static final int margin_medium = 2131165828;
    public static final int margin_small = 2131165829;
    public static final int margin_tiny = 2131165830;
    public static final int script_edit_activity_avatar_dialog_icon_size = 2131166081;
    public static final int script_edit_activity_exported_video_thumbnail_size = 2131166082;
    public static final int script_edit_activity_mark_flag_button_height = 2131166083;
    public static final int script_edit_activity_modify_avatar_mark_button_icon_size = 2131166084;
    public static final int script_edit_activity_script_mark_button_icon_size = 2131166085;
    public static final int script_edit_activity_script_mark_button_stroke_width = 2131166086;
    public static final int script_text_fragment_action_button_size = 2131166087;
    public static final int script_text_fragment_record_start_button_margin = 2131166088;
    public static final int script_text_fragment_record_time_view_height = 2131166089;
    public static final int script_text_fragment_record_time_view_margin_landscape_hidden = 2131166090;
    public static final int script_text_fragment_record_time_view_margin_landscape_opened = 2131166091;
    public static final int script_text_fragment_record_time_view_margin_portrait_hidden = 2131166092;
    public static final int script_text_fragment_record_time_view_margin_portrait_opened = 2131166093;
    public static final int shape_radius_small = 2131166094;
    public static final int stroke_width_tiny = 2131166095;
    public static final int subtitle_transform_controller_border_margin = 2131166096;
    public static final int subtitle_transform_controller_button_size = 2131166097;
    public static final int subtitle_transform_controller_text_margin_horizontal = 2131166098;
    public static final int subtitle_transform_controller_text_margin_vertical = 2131166099;
    public static final int subtitle_transform_default_text_size = 2131166100;
    public static final int template_project_activity_script_content_extend_height = 2131166101;
    /**
     * text_size_20 holds the id 2131166102, not the number 20. Passing the field straight to a
     * text size setter would set a size of about two billion instead of looking the dimension up,
     * so resolve it through Resources first.
     */
    public static final int text_size_20 = 2131166102;
    public static final int text_size_24 = 2131166103;
    public static final int text_size_26 = 2131166104;
    public static final int text_size_36 = 2131166105;
    public static final int text_size_huge = 2131166106;
    public static final int text_size_large = 2131166107;
    public static final int text_size_medium = 2131166108;
    public static final int text_size_small = 2131166109;
    public static final int text_size_tiny = 2131166110;
    public static final int toast_height = 2131166111;
    public static final int toast_offset_y = 2131166112;
    public static final int toast_width = 2131166113;
    public static final int user_center_activity_gift_icon_size = 2131166122;
    public static final int user_center_activity_item_height = 2131166123;
    public static final int user_center_activity_user_avatar_size = 2131166124;
    public static final int video_player_activity_player_subtitle_controller_height = 2131166125;
    public static final int video_player_activity_player_subtitle_controller_margin_top = 2131166126;
    public static final int video_player_activity_player_subtitle_controller_margin_top_small = 2131166127;
    public static final int video_player_activity_player_subtitle_item_height = 2131166128;
    public static final int video_player_activity_player_subtitle_list_margin_top = 2131166129;
    public static final int video_player_activity_player_subtitle_margin_top = 2131166130;
    public static final int video_player_activity_player_subtitle_margin_top_small = 2131166131;
    public static final int video_player_activity_player_subtitle_style_item_space = 2131166132;
    public static final int video_player_activity_player_subtitle_style_item_stroke_width = 2131166133;
    public static final int video_player_activity_player_subtitle_style_list_margin = 2131166134;
    public static final int video_player_activity_player_title_list_margin_top = 2131166135;
    public static final int video_player_activity_player_view_fix_height = 2131166136;
    public static final int video_player_activity_player_view_fix_height_small = 2131166137;
    public static final int vlogger_large_component_corner_radius = 2131166138;
    public static final int vlogger_medium_component_corner_radius = 2131166139;
    public static final int vlogger_small_component_corner_radius = 2131166140;
    public static final int vlogger_tiny_component_corner_radius = 2131166141;
    /**
     * The highest dimension id here is 2131166142, which is 0x7F0703BE. It is still below
     * 0x7F080000, so every dimension id in this class fits the 16-bit entry field under type 0x07.
     */
    public static final int x88 = 2131166142;

    /**
     * Private and empty so the class cannot be instantiated; all access goes through the static
     * fields.
     */
    private R$dimen() {
    }
}
