/*
 * Holds ids of the app's themes, text appearances, shape appearances and widget styles, which code
 * and layouts apply by id, for example through setTheme or a style argument. Only constants and a
 * private constructor are present, so there is no state and no call order.
 */
package com.rennovel.vlogger.android;

/**
 * All ids share the prefix 0x7F13: Base_Theme_VLogger, 2131951742, is 0x7F13007E, entry 126.
 */
public final class R$style {
    public static final int Base_Theme_VLogger = 2131951742;
    public static final int RatingBar = 2131951984;
    /**
     * Field order does not follow id order. ShapeAppearanceOverlay_VLogger_Button_Circle at
     * 2131952070 is listed before ShapeAppearance_VLogger_BottomDialogShape at 2131952045, so code
     * must not assume that a later field has a larger id.
     */
    public static final int ShapeAppearanceOverlay_VLogger_Button_Circle = 2131952070;
    public static final int ShapeAppearance_VLogger_BottomDialogShape = 2131952045;
    public static final int ShapeAppearance_VLogger_HalfComponent = 2131952046;
    public static final int ShapeAppearance_VLogger_LargeComponent = 2131952047;
    public static final int ShapeAppearance_VLogger_MediumComponent = 2131952048;
    public static final int ShapeAppearance_VLogger_SmallComponent = 2131952049;
    public static final int ShapeAppearance_VLogger_TinyComponent = 2131952050;
    public static final int ShareAppearance_VLogger_Chip = 2131952071;
    public static final int SplashScreenTheme = 2131952072;
    public static final int TextAppearance_VLogger_BeautyFilter = 2131952195;
    public static final int TextAppearance_VLogger_BeautyIndicator = 2131952196;
    public static final int TextAppearance_VLogger_Body1 = 2131952197;
    public static final int TextAppearance_VLogger_Body2 = 2131952198;
    public static final int TextAppearance_VLogger_Button = 2131952199;
    public static final int TextAppearance_VLogger_Caption = 2131952200;
    public static final int TextAppearance_VLogger_Headline2 = 2131952201;
    public static final int TextAppearance_VLogger_Headline3 = 2131952202;
    public static final int TextAppearance_VLogger_Headline4 = 2131952203;
    public static final int TextAppearance_VLogger_Headline5 = 2131952204;
    public static final int TextAppearance_VLogger_Headline6 = 2131952205;
    public static final int TextAppearance_VLogger_Overline = 2131952206;
    public static final int TextAppearance_VLogger_ProjectItemText = 2131952207;
    public static final int TextAppearance_VLogger_ProjectListTab = 2131952208;
    public static final int TextAppearance_VLogger_Subtitle1 = 2131952209;
    public static final int TextAppearance_VLogger_Subtitle2 = 2131952210;
    public static final int TextAppearance_VLogger_SubtitleTab = 2131952211;
    public static final int TextAppearance_VLogger_ToolBarTitle = 2131952212;
    /**
     * The ThemeOverlay_ ids, 2131952441 to 2131952445, are higher than every Theme_ id listed
     * after them, which run from 2131952238 to 2131952326.
     */
    public static final int ThemeOverlay_VLogger_AlertDialog = 2131952441;
    public static final int ThemeOverlay_VLogger_BannerDialog = 2131952442;
    public static final int ThemeOverlay_VLogger_Dialog = 2131952443;
    public static final int ThemeOverlay_VLogger_OnlyTitleDialog = 2131952444;
    public static final int ThemeOverlay_VLogger_TextInputEditText_FilledBox_Dense = 2131952445;
    /**
     * Activity.setTheme affects views inflated after the call, so a theme id such as this one must
     * be applied before setContentView to take effect on that layout.
     */
    public static final int Theme_AppCompat_Transparent_NoActionBar = 2131952238;
    public static final int Theme_VLogger_DarkSystemBar = 2131952322;
    public static final int Theme_VLogger_DayNight = 2131952323;
    public static final int Theme_VLogger_FullScreenDialog = 2131952324;
    public static final int Theme_VLogger_LoadingDialog = 2131952325;
    public static final int Theme_VLogger_Transparent = 2131952326;
    public static final int Widget_DiscreteIndicatorTextAppearance = 2131952533;
    public static final int Widget_DiscreteSeekBar = 2131952534;
    public static final int Widget_VLogger_BottomAppBar = 2131952833;
    public static final int Widget_VLogger_BottomNavigationView = 2131952834;
    public static final int Widget_VLogger_Button = 2131952835;
    public static final int Widget_VLogger_Button_IconOnly = 2131952836;
    public static final int Widget_VLogger_Chip = 2131952837;
    public static final int Widget_VLogger_FloatingActionButton = 2131952838;
    public static final int Widget_VLogger_OutlinedButton = 2131952839;
    public static final int Widget_VLogger_RadioButton = 2131952840;
    public static final int Widget_VLogger_Text_DialogBody = 2131952841;
    public static final int Widget_VLogger_Text_DialogTitle = 2131952842;
    public static final int Widget_VLogger_Text_OnlyTitleDialogTitle = 2131952843;
    public static final int Widget_VLogger_TextButton = 2131952844;
    public static final int Widget_VLogger_TextButton_AlertDialogPositive = 2131952845;
    public static final int Widget_VLogger_TextButton_DialogNegative = 2131952846;
    public static final int Widget_VLogger_TextButton_DialogPositive = 2131952847;
    public static final int Widget_VLogger_TextInputLayout_FilledBox_Dense = 2131952848;
    public static final int Widget_VLogger_TextInputLayout_Subtitle = 2131952849;
    /**
     * Widget_VLogger_Toolbar, 2131952850, is 0x7F1304D2, the largest style id here, so every entry
     * index in this class fits in the low 16 bits.
     */
    public static final int Widget_VLogger_Toolbar = 2131952850;

    /**
     * Private so no instance is made.
     */
    private R$style() {
    }
}
