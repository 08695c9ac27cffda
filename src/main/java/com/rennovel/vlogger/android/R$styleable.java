/*
 * Maps each custom view's XML attributes to lookup tables: every int[] holds attribute resource
 * IDs in a fixed order, and the int constants beside it give the position of one attribute inside
 * that array. A view passes the array to Android's obtainStyledAttributes and reads each value
 * from the returned TypedArray by the matching index constant. The index constants and the array
 * order must therefore stay in step. The class holds no state beyond these constants.
 */
package com.rennovel.vlogger.android;

public final class R$styleable {
    /**
     * Eleven IDs, indexed by BeautyBox_checked (0) through BeautyBox_text_normal (10) in the same
     * order. For example, reading with BeautyBox_open (6) returns the value for the seventh entry.
     */
    public static final int[] BeautyBox = {0x7f0400e9, 0x7f0400f5, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0403fc, 0x7f04053d, 0x7f04053e, 0x7f04054f, 0x7f040551};
    public static final int BeautyBox_checked = 0;
    public static final int BeautyBox_checked_model = 1;
    public static final int BeautyBox_drawable_close_checked = 2;
    public static final int BeautyBox_drawable_close_normal = 3;
    public static final int BeautyBox_drawable_open_checked = 4;
    public static final int BeautyBox_drawable_open_normal = 5;
    public static final int BeautyBox_open = 6;
    public static final int BeautyBox_textColor_checked = 7;
    public static final int BeautyBox_textColor_normal = 8;
    public static final int BeautyBox_text_double = 9;
    public static final int BeautyBox_text_normal = 10;
    /**
     * Five entries, indexed 0 to 4 by the ColorfulCircleView_ constants below. The largest index
     * is one less than the array length, which keeps TypedArray reads in range.
     */
    public static final int[] ColorfulCircleView = {0x7f04024a, 0x7f04024b, 0x7f04024c, 0x7f04024d, 0x7f04024e};
    public static final int ColorfulCircleView_fill_color_1 = 0;
    public static final int ColorfulCircleView_fill_color_2 = 1;
    public static final int ColorfulCircleView_fill_color_3 = 2;
    public static final int ColorfulCircleView_fill_color_4 = 3;
    public static final int ColorfulCircleView_fill_mode = 4;
    /**
     * The longest table here, with 18 entries. Its indexes run from 0 to 17 in alphabetical order
     * of the attribute names after the dsb_ prefix, as the constants below show.
     */
    public static final int[] DiscreteSeekBar = {0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd};
    public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag = 0;
    public static final int DiscreteSeekBar_dsb_indicatorColor = 1;
    public static final int DiscreteSeekBar_dsb_indicatorElevation = 2;
    public static final int DiscreteSeekBar_dsb_indicatorFormatter = 3;
    public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled = 4;
    public static final int DiscreteSeekBar_dsb_indicatorSeparation = 5;
    public static final int DiscreteSeekBar_dsb_indicatorTextAppearance = 6;
    public static final int DiscreteSeekBar_dsb_max = 7;
    public static final int DiscreteSeekBar_dsb_min = 8;
    public static final int DiscreteSeekBar_dsb_mirrorForRtl = 9;
    public static final int DiscreteSeekBar_dsb_progressColor = 10;
    public static final int DiscreteSeekBar_dsb_rippleColor = 11;
    public static final int DiscreteSeekBar_dsb_scrubberHeight = 12;
    public static final int DiscreteSeekBar_dsb_thumbSize = 13;
    public static final int DiscreteSeekBar_dsb_trackBaseHeight = 14;
    public static final int DiscreteSeekBar_dsb_trackColor = 15;
    public static final int DiscreteSeekBar_dsb_trackHeight = 16;
    public static final int DiscreteSeekBar_dsb_value = 17;
    /**
     * Four entries for the scroll view; HVScrollView_scrollOrientation at index 3 reads the last
     * one.
     */
    public static final int[] HVScrollView = {0x7f0400f6, 0x7f040248, 0x7f040249, 0x7f040460};
    public static final int HVScrollView_childLayoutCenter = 0;
    public static final int HVScrollView_fillViewportH = 1;
    public static final int HVScrollView_fillViewportV = 2;
    public static final int HVScrollView_scrollOrientation = 3;
    /**
     * Eight entries, indexed 0 to 7 by the InputCodeView_icv_ constants.
     */
    public static final int[] InputCodeView = {0x7f0402af, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f0402b3, 0x7f0402b4, 0x7f0402b5, 0x7f0402b6};
    public static final int InputCodeView_icv_frame_background = 0;
    public static final int InputCodeView_icv_frame_gap = 1;
    public static final int InputCodeView_icv_frame_height = 2;
    public static final int InputCodeView_icv_frame_inputType = 3;
    public static final int InputCodeView_icv_frame_num = 4;
    public static final int InputCodeView_icv_frame_textSize = 5;
    public static final int InputCodeView_icv_frame_width = 6;
    public static final int InputCodeView_icv_showCursor = 7;
    /**
     * Ten entries: the drawable_ constants take indexes 0 to 7, and the last two attributes take 8
     * and 9.
     */
    public static final int[] RadioButtonBadge = {0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e4, 0x7f0401e5, 0x7f0404d7, 0x7f040550};
    public static final int RadioButtonBadge_drawable_badge = 0;
    public static final int RadioButtonBadge_drawable_badge_enable = 1;
    public static final int RadioButtonBadge_drawable_badge_left = 2;
    public static final int RadioButtonBadge_drawable_badge_on_checked = 3;
    public static final int RadioButtonBadge_drawable_badge_size = 4;
    public static final int RadioButtonBadge_drawable_badge_top = 5;
    public static final int RadioButtonBadge_drawable_top_height = 6;
    public static final int RadioButtonBadge_drawable_top_width = 7;
    public static final int RadioButtonBadge_stroke_on_checked = 8;
    public static final int RadioButtonBadge_text_highlight_enable = 9;
    /**
     * A single-entry array like this one is still read through a TypedArray, using the lone index
     * 0.
     */
    public static final int[] RingCircleView = {0x7f0402cb};
    public static final int RingCircleView_inner_padding = 0;
    /**
     * Holds the one attribute a theme can set to supply a default DiscreteSeekBar style; its index
     * is 0.
     */
    public static final int[] Theme = {0x7f0401bf};
    public static final int Theme_discreteSeekBarStyle = 0;
    public static final int[] TipButton = {0x7f0404cf, 0x7f040576};
    public static final int TipButton_state_should_show_tips = 0;
    public static final int TipButton_tips_color = 1;
    /**
     * Lower-case table names such as camera_focus follow the same index scheme as the others, with
     * the table name used as the constant prefix.
     */
    public static final int[] camera_focus = {0x7f040275, 0x7f040276, 0x7f040277};
    public static final int camera_focus_focus_height = 0;
    public static final int camera_focus_focus_scale = 1;
    public static final int camera_focus_focus_width = 2;
    public static final int[] xfermode_radio_btn = {0x7f040552, 0x7f040553};
    public static final int xfermode_radio_btn_text_size_xfermode = 0;
    public static final int xfermode_radio_btn_text_xfermode = 1;

    /**
     * The private constructor stops instances from being created outside the class; every member
     * is a static constant.
     */
    private R$styleable() {
    }
}
