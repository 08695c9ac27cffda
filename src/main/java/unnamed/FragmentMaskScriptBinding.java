/*
 * Holds direct, final references to the views of one inflated layout, so screen code reaches each
 * view through a field instead of findViewById. The constructor only stores what it is given; it
 * looks nothing up and checks nothing. Every argument must therefore already belong to the
 * hierarchy rooted at rootView. getRoot hands that root to whatever attaches the layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.rennovel.vlogger.android.view.ChipGroupExtend;

/** Binding of fragment_mask_script_text; markCheckbox is the select-all-script checkbox. */
public final class FragmentMaskScriptBinding implements ViewBinding {
    /**
     * The root of the inflated hierarchy, which getRoot returns; every other field is a view
     * somewhere inside it.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton selectAllButton;
    public final MaterialButton addAvatarMarkButton;
    public final MaterialButtonToggleGroup markScriptModeGroup;
    public final MaterialButton markAvatarButton;
    public final MaterialButton markAvatarDisplayButton;
    /**
     * The five display buttons are held separately, and the binding records no link between them,
     * so any rule that only one applies is up to the screen code.
     */
    public final MaterialButton displayAllButton;
    public final MaterialButton displayCustomButton;
    public final MaterialButton displayNoneButton;
    public final MaterialButton displayOnlyAvatarButton;
    public final MaterialButton displayStartToEndButton;
    public final MaterialButton openMarkDescriptionButton;
    public final MaterialButton openReplaceAvatarMarkButton;
    public final MaterialCheckBox markCheckbox;
    public final ChipGroupExtend scriptSentenceChipGroup;
    public final ImageView markModeIndicator;
    /**
     * Both dividers are typed as plain View, so only View methods can be used on them without a
     * cast.
     */
    public final View markScriptDivider;
    public final View markScriptDivider2;
    /**
     * These three ConstraintLayout containers are apart from the root, and setting one to GONE
     * also hides every view laid out inside it.
     */
    public final ConstraintLayout autoMarkScriptDialog;
    public final ConstraintLayout markScriptDialog;
    public final ConstraintLayout markScriptItem;
    public final FrameLayout scriptDialogIcon;
    public final MaterialButton saveMarkButton;
    public final RecyclerView scriptMarkButtonList;
    /**
     * The binding stores no text of its own, so the current title is read from this view.
     */
    public final TextInputEditText projectTitleEditText;
    public final TextView markScriptContent;
    public final TextView markScriptTip;
    /**
     * Typed as plain View, so it may be any view class in the layout, and only View methods apply
     * without a cast.
     */
    public final View closeAutoMarkScriptDialog;

    /**
     * The argument order matches the field order; swapping two arguments of the same type, such as
     * two MaterialButtons, still compiles but wires the wrong views to the fields.
     */
    public FragmentMaskScriptBinding(ConstraintLayout rootView, MaterialButton selectAllButton, MaterialButton addAvatarMarkButton,
            MaterialButtonToggleGroup markScriptModeGroup, MaterialButton markAvatarButton, MaterialButton
            markAvatarDisplayButton, MaterialButton displayAllButton, MaterialButton displayCustomButton,
            MaterialButton displayNoneButton, MaterialButton displayOnlyAvatarButton, MaterialButton
            displayStartToEndButton, MaterialButton openMarkDescriptionButton, MaterialButton
            openReplaceAvatarMarkButton, MaterialCheckBox markCheckbox, ChipGroupExtend scriptSentenceChipGroup,
            ImageView markModeIndicator, View markScriptDivider, View markScriptDivider2, ConstraintLayout
            autoMarkScriptDialog, ConstraintLayout markScriptDialog, ConstraintLayout markScriptItem,
            FrameLayout scriptDialogIcon, MaterialButton saveMarkButton, RecyclerView scriptMarkButtonList,
            TextInputEditText projectTitleEditText, TextView markScriptContent, TextView markScriptTip, View
            closeAutoMarkScriptDialog) {
        this.rootView = rootView;
        this.selectAllButton = selectAllButton;
        this.addAvatarMarkButton = addAvatarMarkButton;
        this.markScriptModeGroup = markScriptModeGroup;
        this.markAvatarButton = markAvatarButton;
        this.markAvatarDisplayButton = markAvatarDisplayButton;
        this.displayAllButton = displayAllButton;
        this.displayCustomButton = displayCustomButton;
        this.displayNoneButton = displayNoneButton;
        this.displayOnlyAvatarButton = displayOnlyAvatarButton;
        this.displayStartToEndButton = displayStartToEndButton;
        this.openMarkDescriptionButton = openMarkDescriptionButton;
        this.openReplaceAvatarMarkButton = openReplaceAvatarMarkButton;
        this.markCheckbox = markCheckbox;
        this.scriptSentenceChipGroup = scriptSentenceChipGroup;
        this.markModeIndicator = markModeIndicator;
        this.markScriptDivider = markScriptDivider;
        this.markScriptDivider2 = markScriptDivider2;
        this.autoMarkScriptDialog = autoMarkScriptDialog;
        this.markScriptDialog = markScriptDialog;
        this.markScriptItem = markScriptItem;
        this.scriptDialogIcon = scriptDialogIcon;
        this.saveMarkButton = saveMarkButton;
        this.scriptMarkButtonList = scriptMarkButtonList;
        this.projectTitleEditText = projectTitleEditText;
        this.markScriptContent = markScriptContent;
        this.markScriptTip = markScriptTip;
        this.closeAutoMarkScriptDialog = closeAutoMarkScriptDialog;
    }

    /**
     * Returns the root that the constructor stored; ViewBinding requires this override, and this
     * root is what gets attached to a parent or window.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
