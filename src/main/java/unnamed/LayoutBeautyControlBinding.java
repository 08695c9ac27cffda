/*
 * Holds typed references to every view of the beauty-control panel so callers reach them without
 * repeated lookups. bind is the factory: it searches the inflated root for each required id in a
 * fixed order, wraps the three included seek-bar rows in their own SeekBarLayoutBinding, and hands
 * every result to the constructor, which only stores them. Views are found once, at bind time, and
 * the references never change afterwards. getRoot returns the same root view that bind received,
 * for callers to attach or display.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.TouchStateImageView;
import com.rennovel.vlogger.android.view.beautybox.BeautyBox;
import com.rennovel.vlogger.android.view.beautybox.BeautyBoxGroup;

/** Binding of layout_beauty_control; the three intensity rows are included layout_face_beauty_slider bindings. */
public final class LayoutBeautyControlBinding implements ViewBinding {
    /**
     * The view given to bind, kept as the same object rather than a copy; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * BeautyBox and the BeautyBoxGroup fields that follow are app view classes; bind casts each
     * found view to the declared class, so changing a view's class in the layout means changing
     * its type here too.
     */
    public final BeautyBox beautyBoxCheekThinning;
    public final BeautyBox beautyBoxColorLevel;
    public final BeautyBox beautyBoxNeckWrinkleReduction;
    public final BeautyBox beautyBoxSmoothBody;
    public final BeautyBoxGroup beautyGroupFaceMakeupEyebrow;
    public final BeautyBoxGroup beautyGroupFaceMakeupLipstick;
    public final BeautyBoxGroup beautyGroupFaceShape;
    public final BeautyBoxGroup beautyGroupSkinBeauty;
    /**
     * Typed as the app's CheckGroup even though the name says radio group; code expecting the
     * platform RadioGroup API has to go through CheckGroup instead.
     */
    public final CheckGroup beautyRadioGroup;
    public final FrameLayout beautySettingsScrollGroup;
    public final ImageView beautySettingsScrollLeft;
    public final ImageView beautySettingsScrollRight;
    public final MaterialButton buttonFaceMakeupEyebrow;
    public final MaterialButton buttonFaceMakeupLipstick;
    public final MaterialButton buttonStyledMakeupFilter;
    public final MaterialButton buttonStyledMakeupIntensity;
    public final ConstraintLayout clBottomView;
    /**
     * The fl-prefixed containers are not all FrameLayouts: palette, styled-makeup and filter items
     * are LinearLayouts, the eyebrow, lipstick and main makeup items are ConstraintLayouts, and
     * the rest are FrameLayouts. Check the declared type before casting or swapping a container.
     */
    public final LinearLayout flBeautyPaletteItems;
    public final LinearLayout flBeautyStyledMakeupItems;
    public final LinearLayout flFaceFilterItems;
    public final ConstraintLayout flFaceMakeupEyebrowItems;
    public final FrameLayout flFaceMakeupItems;
    public final ConstraintLayout flFaceMakeupLipstickItems;
    public final ConstraintLayout flFaceMakeupMainItems;
    public final FrameLayout flFacePresetsItems;
    public final FrameLayout flFaceShapeItems;
    public final FrameLayout flFaceSkinItems;
    /**
     * ibNavClose and ibSettingsReset carry an ib prefix but are MaterialButtons, not ImageButtons.
     */
    public final MaterialButton ibNavClose;
    public final MaterialButton ibSettingsReset;
    /**
     * The only TouchStateImageView here; a plain ImageView under iv_compare would be rejected by
     * the cast in bind.
     */
    public final TouchStateImageView ivCompare;
    /**
     * Nested bindings for the three included seek-bar rows: their inner views are reached through
     * these objects, not through fields of this class, and each is built by
     * SeekBarLayoutBinding.bind on the included root.
     */
    public final SeekBarLayoutBinding layoutBeautyIntensity;
    public final SeekBarLayoutBinding layoutBeautyStyledMakeupFilter;
    public final SeekBarLayoutBinding layoutBeautyStyledMakeupIntensity;
    public final LinearLayout navBar;
    public final TextView navTitle;
    /**
     * The six None options are MaterialCheckBox views even though their names say radio button, so
     * any one-of-many behavior does not come from a platform RadioGroup.
     */
    public final MaterialCheckBox radioButtonBeautyPaletteNone;
    public final MaterialCheckBox radioButtonBeautyStyledMakeupNone;
    public final MaterialCheckBox radioButtonFaceFilterNone;
    public final MaterialCheckBox radioButtonFaceMakeupEyebrowNone;
    public final MaterialCheckBox radioButtonFaceMakeupLipstickNone;
    public final MaterialCheckBox radioButtonFaceMakeupNone;
    public final BeautyBoxGroup radioGroupFaceBeautyPreset;
    /**
     * Five RecyclerViews for the palette, styled-makeup, cheek-thinning, filter and skin-color
     * items; this class sets no adapter or layout manager on them.
     */
    public final RecyclerView recyclerViewBeautyPaletteItems;
    public final RecyclerView recyclerViewBeautyStyledMakeupItems;
    public final RecyclerView recyclerViewFaceShapeCheekThinningItems;
    public final RecyclerView recyclerViewFilterItems;
    public final RecyclerView recyclerViewSkinColorItems;
    public final HorizontalScrollView scrollViewBeautyRadioGroup;
    public final HorizontalScrollView scrollViewFaceShapeItems;
    public final HorizontalScrollView scrollViewFaceSkinItems;
    public final LinearLayout styledMakeupSettings;
    /**
     * view2 keeps the layout's own id name, so renaming that id changes R.id.view2 and with it the
     * lookup in bind.
     */
    public final View view2;
    public final View viewCloseBeautyControl;

    /**
     * Stores every argument unchanged, with no null checks; bind passes only views that passed its
     * null checks. Parameters are positional and many share a type, so two swapped arguments of
     * the same class still compile and silently bind the wrong views.
     */
    public LayoutBeautyControlBinding(ConstraintLayout rootView, BeautyBox beautyBoxCheekThinning, BeautyBox beautyBoxColorLevel,
            BeautyBox beautyBoxNeckWrinkleReduction, BeautyBox beautyBoxSmoothBody, BeautyBoxGroup
            beautyGroupFaceMakeupEyebrow, BeautyBoxGroup beautyGroupFaceMakeupLipstick, BeautyBoxGroup
            beautyGroupFaceShape, BeautyBoxGroup beautyGroupSkinBeauty, CheckGroup beautyRadioGroup, FrameLayout
            beautySettingsScrollGroup, ImageView beautySettingsScrollLeft, ImageView beautySettingsScrollRight,
            MaterialButton buttonFaceMakeupEyebrow, MaterialButton buttonFaceMakeupLipstick, MaterialButton
            buttonStyledMakeupFilter, MaterialButton buttonStyledMakeupIntensity, ConstraintLayout clBottomView,
            LinearLayout flBeautyPaletteItems, LinearLayout flBeautyStyledMakeupItems, LinearLayout
            flFaceFilterItems, ConstraintLayout flFaceMakeupEyebrowItems, FrameLayout flFaceMakeupItems,
            ConstraintLayout flFaceMakeupLipstickItems, ConstraintLayout flFaceMakeupMainItems, FrameLayout
            flFacePresetsItems, FrameLayout flFaceShapeItems, FrameLayout flFaceSkinItems, MaterialButton
            ibNavClose, MaterialButton ibSettingsReset, TouchStateImageView ivCompare, SeekBarLayoutBinding
            layoutBeautyIntensity, SeekBarLayoutBinding layoutBeautyStyledMakeupFilter, SeekBarLayoutBinding
            layoutBeautyStyledMakeupIntensity, LinearLayout navBar, TextView navTitle, MaterialCheckBox
            radioButtonBeautyPaletteNone, MaterialCheckBox radioButtonBeautyStyledMakeupNone, MaterialCheckBox
            radioButtonFaceFilterNone, MaterialCheckBox radioButtonFaceMakeupEyebrowNone, MaterialCheckBox
            radioButtonFaceMakeupLipstickNone, MaterialCheckBox radioButtonFaceMakeupNone, BeautyBoxGroup
            radioGroupFaceBeautyPreset, RecyclerView recyclerViewBeautyPaletteItems, RecyclerView
            recyclerViewBeautyStyledMakeupItems, RecyclerView recyclerViewFaceShapeCheekThinningItems,
            RecyclerView recyclerViewFilterItems, RecyclerView recyclerViewSkinColorItems, HorizontalScrollView
            scrollViewBeautyRadioGroup, HorizontalScrollView scrollViewFaceShapeItems, HorizontalScrollView
            scrollViewFaceSkinItems, LinearLayout styledMakeupSettings, View view2, View viewCloseBeautyControl) {
        // Plain field stores; all fields are final, so a binding's references cannot be replaced
        // after construction.
        this.rootView = rootView;
        this.beautyBoxCheekThinning = beautyBoxCheekThinning;
        this.beautyBoxColorLevel = beautyBoxColorLevel;
        this.beautyBoxNeckWrinkleReduction = beautyBoxNeckWrinkleReduction;
        this.beautyBoxSmoothBody = beautyBoxSmoothBody;
        this.beautyGroupFaceMakeupEyebrow = beautyGroupFaceMakeupEyebrow;
        this.beautyGroupFaceMakeupLipstick = beautyGroupFaceMakeupLipstick;
        this.beautyGroupFaceShape = beautyGroupFaceShape;
        this.beautyGroupSkinBeauty = beautyGroupSkinBeauty;
        this.beautyRadioGroup = beautyRadioGroup;
        this.beautySettingsScrollGroup = beautySettingsScrollGroup;
        this.beautySettingsScrollLeft = beautySettingsScrollLeft;
        this.beautySettingsScrollRight = beautySettingsScrollRight;
        this.buttonFaceMakeupEyebrow = buttonFaceMakeupEyebrow;
        this.buttonFaceMakeupLipstick = buttonFaceMakeupLipstick;
        this.buttonStyledMakeupFilter = buttonStyledMakeupFilter;
        this.buttonStyledMakeupIntensity = buttonStyledMakeupIntensity;
        this.clBottomView = clBottomView;
        this.flBeautyPaletteItems = flBeautyPaletteItems;
        this.flBeautyStyledMakeupItems = flBeautyStyledMakeupItems;
        this.flFaceFilterItems = flFaceFilterItems;
        this.flFaceMakeupEyebrowItems = flFaceMakeupEyebrowItems;
        this.flFaceMakeupItems = flFaceMakeupItems;
        this.flFaceMakeupLipstickItems = flFaceMakeupLipstickItems;
        this.flFaceMakeupMainItems = flFaceMakeupMainItems;
        this.flFacePresetsItems = flFacePresetsItems;
        this.flFaceShapeItems = flFaceShapeItems;
        this.flFaceSkinItems = flFaceSkinItems;
        this.ibNavClose = ibNavClose;
        this.ibSettingsReset = ibSettingsReset;
        this.ivCompare = ivCompare;
        this.layoutBeautyIntensity = layoutBeautyIntensity;
        this.layoutBeautyStyledMakeupFilter = layoutBeautyStyledMakeupFilter;
        this.layoutBeautyStyledMakeupIntensity = layoutBeautyStyledMakeupIntensity;
        this.navBar = navBar;
        this.navTitle = navTitle;
        this.radioButtonBeautyPaletteNone = radioButtonBeautyPaletteNone;
        this.radioButtonBeautyStyledMakeupNone = radioButtonBeautyStyledMakeupNone;
        this.radioButtonFaceFilterNone = radioButtonFaceFilterNone;
        this.radioButtonFaceMakeupEyebrowNone = radioButtonFaceMakeupEyebrowNone;
        this.radioButtonFaceMakeupLipstickNone = radioButtonFaceMakeupLipstickNone;
        this.radioButtonFaceMakeupNone = radioButtonFaceMakeupNone;
        this.radioGroupFaceBeautyPreset = radioGroupFaceBeautyPreset;
        this.recyclerViewBeautyPaletteItems = recyclerViewBeautyPaletteItems;
        this.recyclerViewBeautyStyledMakeupItems = recyclerViewBeautyStyledMakeupItems;
        this.recyclerViewFaceShapeCheekThinningItems = recyclerViewFaceShapeCheekThinningItems;
        this.recyclerViewFilterItems = recyclerViewFilterItems;
        this.recyclerViewSkinColorItems = recyclerViewSkinColorItems;
        this.scrollViewBeautyRadioGroup = scrollViewBeautyRadioGroup;
        this.scrollViewFaceShapeItems = scrollViewFaceShapeItems;
        this.scrollViewFaceSkinItems = scrollViewFaceSkinItems;
        this.styledMakeupSettings = styledMakeupSettings;
        this.view2 = view2;
        this.viewCloseBeautyControl = viewCloseBeautyControl;
    }

    /** Binds the views of an inflated layout_beauty_control; throws when one of them is missing. */
    public static LayoutBeautyControlBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the first view that
        // was not found, for the exception message.
        int id;
        // The labeled block lets each failed lookup break out to the single throw below; the only
        // normal way out of the block is the return.
        missingId:
        {
            // Lookups follow the field order, so when several views are absent only the first in
            // this sequence is reported. ViewBindings.findChildViewById skips rootView itself and
            // searches below it, and the assignment casts the result to the declared type.
            id = R.id.beauty_box_cheek_thinning;
            BeautyBox beautyBoxCheekThinning = ViewBindings.findChildViewById(rootView, id);
            if (beautyBoxCheekThinning == null) {
                // break skips every remaining lookup at once, so no later view is checked.
                break missingId;
            }
            id = R.id.beauty_box_color_level;
            BeautyBox beautyBoxColorLevel = ViewBindings.findChildViewById(rootView, id);
            if (beautyBoxColorLevel == null) {
                break missingId;
            }
            id = R.id.beauty_box_neck_wrinkle_reduction;
            BeautyBox beautyBoxNeckWrinkleReduction = ViewBindings.findChildViewById(rootView, id);
            if (beautyBoxNeckWrinkleReduction == null) {
                break missingId;
            }
            id = R.id.beauty_box_smooth_body;
            BeautyBox beautyBoxSmoothBody = ViewBindings.findChildViewById(rootView, id);
            if (beautyBoxSmoothBody == null) {
                break missingId;
            }
            id = R.id.beauty_group_face_makeup_eyebrow;
            BeautyBoxGroup beautyGroupFaceMakeupEyebrow = ViewBindings.findChildViewById(rootView, id);
            if (beautyGroupFaceMakeupEyebrow == null) {
                break missingId;
            }
            id = R.id.beauty_group_face_makeup_lipstick;
            BeautyBoxGroup beautyGroupFaceMakeupLipstick = ViewBindings.findChildViewById(rootView, id);
            if (beautyGroupFaceMakeupLipstick == null) {
                break missingId;
            }
            id = R.id.beauty_group_face_shape;
            BeautyBoxGroup beautyGroupFaceShape = ViewBindings.findChildViewById(rootView, id);
            if (beautyGroupFaceShape == null) {
                break missingId;
            }
            id = R.id.beauty_group_skin_beauty;
            BeautyBoxGroup beautyGroupSkinBeauty = ViewBindings.findChildViewById(rootView, id);
            if (beautyGroupSkinBeauty == null) {
                break missingId;
            }
            // A view with this id but of a class other than CheckGroup fails the assignment's cast
            // with ClassCastException instead of reaching the missing-view error.
            id = R.id.beauty_radio_group;
            CheckGroup beautyRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (beautyRadioGroup == null) {
                break missingId;
            }
            id = R.id.beauty_settings_scroll_group;
            FrameLayout beautySettingsScrollGroup = ViewBindings.findChildViewById(rootView, id);
            if (beautySettingsScrollGroup == null) {
                break missingId;
            }
            id = R.id.beauty_settings_scroll_left;
            ImageView beautySettingsScrollLeft = ViewBindings.findChildViewById(rootView, id);
            if (beautySettingsScrollLeft == null) {
                break missingId;
            }
            id = R.id.beauty_settings_scroll_right;
            ImageView beautySettingsScrollRight = ViewBindings.findChildViewById(rootView, id);
            if (beautySettingsScrollRight == null) {
                break missingId;
            }
            id = R.id.button_face_makeup_eyebrow;
            MaterialButton buttonFaceMakeupEyebrow = ViewBindings.findChildViewById(rootView, id);
            if (buttonFaceMakeupEyebrow == null) {
                break missingId;
            }
            id = R.id.button_face_makeup_lipstick;
            MaterialButton buttonFaceMakeupLipstick = ViewBindings.findChildViewById(rootView, id);
            if (buttonFaceMakeupLipstick == null) {
                break missingId;
            }
            id = R.id.button_styled_makeup_filter;
            MaterialButton buttonStyledMakeupFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonStyledMakeupFilter == null) {
                break missingId;
            }
            id = R.id.button_styled_makeup_intensity;
            MaterialButton buttonStyledMakeupIntensity = ViewBindings.findChildViewById(rootView, id);
            if (buttonStyledMakeupIntensity == null) {
                break missingId;
            }
            id = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }
            id = R.id.fl_beauty_palette_items;
            LinearLayout flBeautyPaletteItems = ViewBindings.findChildViewById(rootView, id);
            if (flBeautyPaletteItems == null) {
                break missingId;
            }
            id = R.id.fl_beauty_styled_makeup_items;
            LinearLayout flBeautyStyledMakeupItems = ViewBindings.findChildViewById(rootView, id);
            if (flBeautyStyledMakeupItems == null) {
                break missingId;
            }
            id = R.id.fl_face_filter_items;
            LinearLayout flFaceFilterItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceFilterItems == null) {
                break missingId;
            }
            id = R.id.fl_face_makeup_eyebrow_items;
            ConstraintLayout flFaceMakeupEyebrowItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceMakeupEyebrowItems == null) {
                break missingId;
            }
            id = R.id.fl_face_makeup_items;
            FrameLayout flFaceMakeupItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceMakeupItems == null) {
                break missingId;
            }
            id = R.id.fl_face_makeup_lipstick_items;
            ConstraintLayout flFaceMakeupLipstickItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceMakeupLipstickItems == null) {
                break missingId;
            }
            id = R.id.fl_face_makeup_main_items;
            ConstraintLayout flFaceMakeupMainItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceMakeupMainItems == null) {
                break missingId;
            }
            id = R.id.fl_face_presets_items;
            FrameLayout flFacePresetsItems = ViewBindings.findChildViewById(rootView, id);
            if (flFacePresetsItems == null) {
                break missingId;
            }
            id = R.id.fl_face_shape_items;
            FrameLayout flFaceShapeItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceShapeItems == null) {
                break missingId;
            }
            id = R.id.fl_face_skin_items;
            FrameLayout flFaceSkinItems = ViewBindings.findChildViewById(rootView, id);
            if (flFaceSkinItems == null) {
                break missingId;
            }
            // An ImageButton under ib_nav_close or ib_settings_reset would be found but fail the
            // MaterialButton cast, since ImageButton is not a Button.
            id = R.id.ib_nav_close;
            MaterialButton ibNavClose = ViewBindings.findChildViewById(rootView, id);
            if (ibNavClose == null) {
                break missingId;
            }
            id = R.id.ib_settings_reset;
            MaterialButton ibSettingsReset = ViewBindings.findChildViewById(rootView, id);
            if (ibSettingsReset == null) {
                break missingId;
            }
            id = R.id.iv_compare;
            TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
            if (ivCompare == null) {
                break missingId;
            }
            // An included layout is first found as a plain View by the include's id, so only its
            // presence is checked here.
            id = R.id.layout_beauty_intensity;
            View layoutBeautyIntensityView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeautyIntensityView == null) {
                break missingId;
            }
            // The included root is then bound on its own; any exception SeekBarLayoutBinding.bind
            // throws passes straight through this method, and no binding is returned.
            SeekBarLayoutBinding layoutBeautyIntensity = SeekBarLayoutBinding.bind(layoutBeautyIntensityView);
            // The filter and intensity rows repeat the same find-then-bind pair, each with its own
            // include id.
            id = R.id.layout_beauty_styled_makeup_filter;
            View layoutBeautyStyledMakeupFilterView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeautyStyledMakeupFilterView == null) {
                break missingId;
            }
            SeekBarLayoutBinding layoutBeautyStyledMakeupFilter = SeekBarLayoutBinding.bind(layoutBeautyStyledMakeupFilterView);
            id = R.id.layout_beauty_styled_makeup_intensity;
            View layoutBeautyStyledMakeupIntensityView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeautyStyledMakeupIntensityView == null) {
                break missingId;
            }
            SeekBarLayoutBinding layoutBeautyStyledMakeupIntensity = SeekBarLayoutBinding.bind(layoutBeautyStyledMakeupIntensityView);
            // nav_bar and nav_title follow the includes; their place in the sequence only decides
            // which absent id is reported first.
            id = R.id.nav_bar;
            LinearLayout navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }
            id = R.id.nav_title;
            TextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break missingId;
            }
            // These ids mix naming styles, radioButton_ for most and radio_button_ for face makeup
            // none, and each R.id name must match the layout exactly.
            id = R.id.radioButton_beauty_palette_none;
            MaterialCheckBox radioButtonBeautyPaletteNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonBeautyPaletteNone == null) {
                break missingId;
            }
            id = R.id.radioButton_beauty_styled_makeup_none;
            MaterialCheckBox radioButtonBeautyStyledMakeupNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonBeautyStyledMakeupNone == null) {
                break missingId;
            }
            id = R.id.radioButton_face_filter_none;
            MaterialCheckBox radioButtonFaceFilterNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFaceFilterNone == null) {
                break missingId;
            }
            id = R.id.radioButton_face_makeup_eyebrow_none;
            MaterialCheckBox radioButtonFaceMakeupEyebrowNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFaceMakeupEyebrowNone == null) {
                break missingId;
            }
            id = R.id.radioButton_face_makeup_lipstick_none;
            MaterialCheckBox radioButtonFaceMakeupLipstickNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFaceMakeupLipstickNone == null) {
                break missingId;
            }
            // Uses the snake_case radio_button_ id unlike its neighbours, while the field name is
            // camelCase either way, so search by id, not by field name, when editing the layout.
            id = R.id.radio_button_face_makeup_none;
            MaterialCheckBox radioButtonFaceMakeupNone = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonFaceMakeupNone == null) {
                break missingId;
            }
            id = R.id.radioGroup_face_beauty_preset;
            BeautyBoxGroup radioGroupFaceBeautyPreset = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupFaceBeautyPreset == null) {
                break missingId;
            }
            id = R.id.recyclerView_beauty_palette_items;
            RecyclerView recyclerViewBeautyPaletteItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBeautyPaletteItems == null) {
                break missingId;
            }
            id = R.id.recyclerView_beauty_styled_makeup_items;
            RecyclerView recyclerViewBeautyStyledMakeupItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBeautyStyledMakeupItems == null) {
                break missingId;
            }
            id = R.id.recyclerView_face_shape_cheek_thinning_items;
            RecyclerView recyclerViewFaceShapeCheekThinningItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFaceShapeCheekThinningItems == null) {
                break missingId;
            }
            id = R.id.recyclerView_filter_items;
            RecyclerView recyclerViewFilterItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilterItems == null) {
                break missingId;
            }
            id = R.id.recyclerView_skin_color_items;
            RecyclerView recyclerViewSkinColorItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSkinColorItems == null) {
                break missingId;
            }
            // The scroll views are required too; removing one from the layout makes bind throw
            // even if no code reads that field.
            id = R.id.scrollView_beauty_radio_group;
            HorizontalScrollView scrollViewBeautyRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewBeautyRadioGroup == null) {
                break missingId;
            }
            id = R.id.scrollView_face_shape_items;
            HorizontalScrollView scrollViewFaceShapeItems = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewFaceShapeItems == null) {
                break missingId;
            }
            id = R.id.scrollView_face_skin_items;
            HorizontalScrollView scrollViewFaceSkinItems = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewFaceSkinItems == null) {
                break missingId;
            }
            id = R.id.styled_makeup_settings;
            LinearLayout styledMakeupSettings = ViewBindings.findChildViewById(rootView, id);
            if (styledMakeupSettings == null) {
                break missingId;
            }
            // view2 and view_close_beauty_control are required like the rest but typed only as
            // View, so any view class passes their cast.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            // Last required view; reaching the return means every lookup above found a non-null
            // view of its declared type.
            id = R.id.view_close_beauty_control;
            View viewCloseBeautyControl = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseBeautyControl == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout only here, after all lookups, so a root of
            // another class throws ClassCastException even when every child exists. Arguments must
            // stay in the constructor's parameter order.
            return new LayoutBeautyControlBinding((ConstraintLayout) rootView, beautyBoxCheekThinning,
                    beautyBoxColorLevel, beautyBoxNeckWrinkleReduction, beautyBoxSmoothBody,
                    beautyGroupFaceMakeupEyebrow, beautyGroupFaceMakeupLipstick, beautyGroupFaceShape,
                    beautyGroupSkinBeauty, beautyRadioGroup, beautySettingsScrollGroup,
                    beautySettingsScrollLeft, beautySettingsScrollRight, buttonFaceMakeupEyebrow,
                    buttonFaceMakeupLipstick, buttonStyledMakeupFilter, buttonStyledMakeupIntensity,
                    clBottomView, flBeautyPaletteItems, flBeautyStyledMakeupItems, flFaceFilterItems,
                    flFaceMakeupEyebrowItems, flFaceMakeupItems, flFaceMakeupLipstickItems,
                    flFaceMakeupMainItems, flFacePresetsItems, flFaceShapeItems, flFaceSkinItems, ibNavClose,
                    ibSettingsReset, ivCompare, layoutBeautyIntensity, layoutBeautyStyledMakeupFilter,
                    layoutBeautyStyledMakeupIntensity, navBar, navTitle, radioButtonBeautyPaletteNone,
                    radioButtonBeautyStyledMakeupNone, radioButtonFaceFilterNone,
                    radioButtonFaceMakeupEyebrowNone, radioButtonFaceMakeupLipstickNone,
                    radioButtonFaceMakeupNone, radioGroupFaceBeautyPreset, recyclerViewBeautyPaletteItems,
                    recyclerViewBeautyStyledMakeupItems, recyclerViewFaceShapeCheekThinningItems,
                    recyclerViewFilterItems, recyclerViewSkinColorItems, scrollViewBeautyRadioGroup,
                    scrollViewFaceShapeItems, scrollViewFaceSkinItems, styledMakeupSettings, view2,
                    viewCloseBeautyControl);
        }
        // Reached only through a break. getResourceName turns the id into its full
        // package:type/entry form, so the message names the absent view, for example one ending in
        // id/nav_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Required by ViewBinding; returns the root stored at construction, typed as ConstraintLayout
     * rather than View.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
