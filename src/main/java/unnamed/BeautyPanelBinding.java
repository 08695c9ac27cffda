/*
 * Holds direct references to the views of a beauty panel layout, so callers can use them without
 * looking each one up. The binding is built by passing every view to the constructor, which stores
 * each one in a public final field. getRoot returns the root ConstraintLayout, which is all that
 * the ViewBinding contract asks for.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.rennovel.vlogger.android.view.CheckGroup;
import com.rennovel.vlogger.android.view.TouchStateImageView;
import com.rennovel.vlogger.android.view.beautybox.BeautyBox;
import com.rennovel.vlogger.android.view.beautybox.BeautyBoxGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets this class be used wherever an androidx binding is expected;
 * getRoot is its only required method.
 */
public final class BeautyPanelBinding implements ViewBinding {

    /**
     * Returned by getRoot, so this is the view that the ViewBinding contract relies on; the other
     * fields are just stored references.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each BeautyBox and BeautyBoxGroup field must hold the view passed in the matching
     * constructor argument, because same-typed arguments can be swapped without a compile error.
     */
    public final BeautyBox beautyBoxBeauty;
    public final BeautyBox beautyBoxEffect;
    public final BeautyBox beautyBoxFilter;
    public final BeautyBox beautyBoxSticker;
    public final BeautyBoxGroup groupBeauty;
    public final BeautyBoxGroup groupEffect;
    public final BeautyBoxGroup groupFilter;
    public final BeautyBoxGroup groupSticker;
    public final CheckGroup checkGroup;
    public final FrameLayout frameContainer;
    public final ImageView imageBack;
    public final ImageView imageClose;
    public final MaterialButton buttonConfirm;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonApply;
    public final MaterialButton buttonReset;
    public final ConstraintLayout panelContainer;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutBottom;
    public final ConstraintLayout panelBottom;
    public final FrameLayout frameOverlay;
    public final ConstraintLayout layoutPreview;
    public final ConstraintLayout layoutControls;
    public final FrameLayout frameProgress;
    public final FrameLayout frameLoading;
    public final FrameLayout frameError;
    public final MaterialButton buttonRetry;
    public final MaterialButton buttonSkip;
    /**
     * TouchStateImageView comes from the app's own view package and is held in the same way as the
     * plain ImageView fields above.
     */
    public final TouchStateImageView imageTouch;
    /**
     * Unlike the other fields, these three are of AppStateHolder, a type declared in this package
     * rather than an imported Android or Material view class.
     */
    public final AppStateHolder holderOne;
    public final AppStateHolder holderTwo;
    public final AppStateHolder holderThree;
    public final LinearLayout layoutExtra;
    public final TextView textTitle;
    /**
     * These are six MaterialCheckBox fields, and their checked state is read and set through these
     * references.
     */
    public final MaterialCheckBox checkShowGrid;
    public final MaterialCheckBox checkShowLabel;
    public final MaterialCheckBox checkAutoPlay;
    public final MaterialCheckBox checkMute;
    public final MaterialCheckBox checkLoop;
    public final MaterialCheckBox checkSubtitle;
    /**
     * This is one more BeautyBoxGroup, declared apart from the four group fields above, and it
     * also comes after the checkboxes in the constructor's order.
     */
    public final BeautyBoxGroup groupMain;


    /**
     * Each RecyclerView needs an adapter and a layout manager set by the caller before it shows
     * items; this binding sets neither.
     */
    public final RecyclerView listFilters;
    public final RecyclerView listEffects;
    public final RecyclerView listStickers;
    public final RecyclerView listBeauty;
    public final RecyclerView listPreset;
    /**
     * A HorizontalScrollView holds a single direct child, so the scrolling content sits inside
     * each of these views.
     */
    public final HorizontalScrollView scrollFilters;
    public final HorizontalScrollView scrollEffects;
    public final HorizontalScrollView scrollStickers;
    public final LinearLayout layoutFooter;
    /**
     * These are typed as the base View class, so only View methods are available on them without a
     * cast.
     */
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Stores each argument in the field of the same name and does nothing else: no null checks, no
     * listeners and no changes to any view. Many arguments share a type, so two views of the same
     * type can be swapped without a compile error. Callers must keep the argument order in step
     * with the parameter list.
     */
    public BeautyPanelBinding(
            ConstraintLayout rootLayout,
            BeautyBox beautyBoxBeauty,
            BeautyBox beautyBoxEffect,
            BeautyBox beautyBoxFilter,
            BeautyBox beautyBoxSticker,
            BeautyBoxGroup groupBeauty,
            BeautyBoxGroup groupEffect,
            BeautyBoxGroup groupFilter,
            BeautyBoxGroup groupSticker,
            CheckGroup checkGroup,
            FrameLayout frameContainer,
            ImageView imageBack,
            ImageView imageClose,
            MaterialButton buttonConfirm,
            MaterialButton buttonCancel,
            MaterialButton buttonApply,
            MaterialButton buttonReset,
            ConstraintLayout panelContainer,
            LinearLayout layoutTop,
            LinearLayout layoutMiddle,
            LinearLayout layoutBottom,
            ConstraintLayout panelBottom,
            FrameLayout frameOverlay,
            ConstraintLayout layoutPreview,
            ConstraintLayout layoutControls,
            FrameLayout frameProgress,
            FrameLayout frameLoading,
            FrameLayout frameError,
            MaterialButton buttonRetry,
            MaterialButton buttonSkip,
            TouchStateImageView imageTouch,
            AppStateHolder holderOne,
            AppStateHolder holderTwo,
            AppStateHolder holderThree,
            LinearLayout layoutExtra,
            TextView textTitle,
            MaterialCheckBox checkShowGrid,
            MaterialCheckBox checkShowLabel,
            MaterialCheckBox checkAutoPlay,
            MaterialCheckBox checkMute,
            MaterialCheckBox checkLoop,
            MaterialCheckBox checkSubtitle,
            BeautyBoxGroup groupMain,
            RecyclerView listFilters,
            RecyclerView listEffects,
            RecyclerView listStickers,
            RecyclerView listBeauty,
            RecyclerView listPreset,
            HorizontalScrollView scrollFilters,
            HorizontalScrollView scrollEffects,
            HorizontalScrollView scrollStickers,
            LinearLayout layoutFooter,
            View dividerTop,
            View dividerBottom) {
        // The fields do not depend on each other, so the order of these assignments does not
        // affect the result.
        this.rootLayout = rootLayout;
        this.beautyBoxBeauty = beautyBoxBeauty;
        this.beautyBoxEffect = beautyBoxEffect;
        this.beautyBoxFilter = beautyBoxFilter;
        this.beautyBoxSticker = beautyBoxSticker;
        this.groupBeauty = groupBeauty;
        this.groupEffect = groupEffect;
        this.groupFilter = groupFilter;
        this.groupSticker = groupSticker;
        this.checkGroup = checkGroup;
        this.frameContainer = frameContainer;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.buttonConfirm = buttonConfirm;
        this.buttonCancel = buttonCancel;
        this.buttonApply = buttonApply;
        this.buttonReset = buttonReset;
        this.panelContainer = panelContainer;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.panelBottom = panelBottom;
        this.frameOverlay = frameOverlay;
        this.layoutPreview = layoutPreview;
        this.layoutControls = layoutControls;
        this.frameProgress = frameProgress;
        this.frameLoading = frameLoading;
        this.frameError = frameError;
        this.buttonRetry = buttonRetry;
        this.buttonSkip = buttonSkip;
        this.imageTouch = imageTouch;
        this.holderOne = holderOne;
        this.holderTwo = holderTwo;
        this.holderThree = holderThree;
        this.layoutExtra = layoutExtra;
        this.textTitle = textTitle;
        this.checkShowGrid = checkShowGrid;
        this.checkShowLabel = checkShowLabel;
        this.checkAutoPlay = checkAutoPlay;
        this.checkMute = checkMute;
        this.checkLoop = checkLoop;
        this.checkSubtitle = checkSubtitle;
        this.groupMain = groupMain;
        this.listFilters = listFilters;
        this.listEffects = listEffects;
        this.listStickers = listStickers;
        this.listBeauty = listBeauty;
        this.listPreset = listPreset;
        this.scrollFilters = scrollFilters;
        this.scrollEffects = scrollEffects;
        this.scrollStickers = scrollStickers;
        this.layoutFooter = layoutFooter;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Returns the stored rootLayout; the field is final, so this is the same object for the whole
     * life of the binding.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
