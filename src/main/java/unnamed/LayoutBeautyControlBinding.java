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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.TouchStateImageView;
import com.rennovel.vlogger.android.view.beautybox.BeautyBox;
import com.rennovel.vlogger.android.view.beautybox.BeautyBoxGroup;

/** Binding of layout_beauty_control; the three intensity rows are included layout_face_beauty_slider bindings. */
public final class LayoutBeautyControlBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BeautyBox beautyBoxCheekThinning;
    public final BeautyBox beautyBoxColorLevel;
    public final BeautyBox beautyBoxNeckWrinkleReduction;
    public final BeautyBox beautyBoxSmoothBody;
    public final BeautyBoxGroup beautyGroupFaceMakeupEyebrow;
    public final BeautyBoxGroup beautyGroupFaceMakeupLipstick;
    public final BeautyBoxGroup beautyGroupFaceShape;
    public final BeautyBoxGroup beautyGroupSkinBeauty;
    public final CheckGroup beautyRadioGroup;
    public final FrameLayout beautySettingsScrollGroup;
    public final ImageView beautySettingsScrollLeft;
    public final ImageView beautySettingsScrollRight;
    public final MaterialButton buttonFaceMakeupEyebrow;
    public final MaterialButton buttonFaceMakeupLipstick;
    public final MaterialButton buttonStyledMakeupFilter;
    public final MaterialButton buttonStyledMakeupIntensity;
    public final ConstraintLayout clBottomView;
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
    public final MaterialButton ibNavClose;
    public final MaterialButton ibSettingsReset;
    public final TouchStateImageView ivCompare;
    public final SeekBarLayoutBinding layoutBeautyIntensity;
    public final SeekBarLayoutBinding layoutBeautyStyledMakeupFilter;
    public final SeekBarLayoutBinding layoutBeautyStyledMakeupIntensity;
    public final LinearLayout navBar;
    public final TextView navTitle;
    public final MaterialCheckBox radioButtonBeautyPaletteNone;
    public final MaterialCheckBox radioButtonBeautyStyledMakeupNone;
    public final MaterialCheckBox radioButtonFaceFilterNone;
    public final MaterialCheckBox radioButtonFaceMakeupEyebrowNone;
    public final MaterialCheckBox radioButtonFaceMakeupLipstickNone;
    public final MaterialCheckBox radioButtonFaceMakeupNone;
    public final BeautyBoxGroup radioGroupFaceBeautyPreset;
    public final RecyclerView recyclerViewBeautyPaletteItems;
    public final RecyclerView recyclerViewBeautyStyledMakeupItems;
    public final RecyclerView recyclerViewFaceShapeCheekThinningItems;
    public final RecyclerView recyclerViewFilterItems;
    public final RecyclerView recyclerViewSkinColorItems;
    public final HorizontalScrollView scrollViewBeautyRadioGroup;
    public final HorizontalScrollView scrollViewFaceShapeItems;
    public final HorizontalScrollView scrollViewFaceSkinItems;
    public final LinearLayout styledMakeupSettings;
    public final View view2;
    public final View viewCloseBeautyControl;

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

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
