/*
 * Holds the views of the script text panel so callers reach them without looking them up. The
 * constructor stores each view it is given in a public final field, and getRoot hands back the
 * rotatable root layout. Nothing here finds views by ID or checks them for null, so whatever
 * creates the binding must pass every view. The fields never change after construction, so one
 * binding describes one inflated panel for its whole life.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.android.view.RotatableConstraintLayout;

/** Binding of fragment_script_text. */
public final class ScriptTextBinding implements ViewBinding {
    /**
     * Returned by getRoot with its own type, so callers get the rotatable layout without a cast.
     */
    public final RotatableConstraintLayout rootView;
    public final Barrier barrierBottomButtons;
    public final Barrier barrierTopButtons;
    public final MaterialButton buttonSelectScript;
    public final MaterialButton imageButtonEditScriptText;
    public final MaterialButton imageButtonHideScriptText;
    public final MaterialButton imageButtonOpenScriptText;
    public final MaterialButton imageButtonScaleScriptText;
    public final MaterialButton imageButtonSetScriptText;
    public final MaterialButton imageButtonTranslateScriptText;
    public final ConstraintLayout layoutScriptMatch;
    public final LinearLayout layoutSelectScript;
    /**
     * Despite its name this is a ComposeView, so the script text is Compose content set on it, not
     * a ScrollView child.
     */
    public final ComposeView scrollViewScriptText;
    public final LinearLayout teleprompterTips;
    public final TextView textViewRemainingRecordTime;
    /**
     * A MaterialButton despite the textView prefix; treat it as a button when changing how it is
     * updated.
     */
    public final MaterialButton textViewTeleprompterLanguage;

    /**
     * Takes the views in the same order the fields are declared. With sixteen arguments of only a
     * few types, swapping two MaterialButtons still compiles but binds the wrong view to the
     * field.
     */
    public ScriptTextBinding(RotatableConstraintLayout rootView, Barrier barrierBottomButtons, Barrier barrierTopButtons,
            MaterialButton buttonSelectScript, MaterialButton imageButtonEditScriptText,
            MaterialButton imageButtonHideScriptText, MaterialButton imageButtonOpenScriptText,
            MaterialButton imageButtonScaleScriptText, MaterialButton imageButtonSetScriptText,
            MaterialButton imageButtonTranslateScriptText, ConstraintLayout layoutScriptMatch,
            LinearLayout layoutSelectScript, ComposeView scrollViewScriptText, LinearLayout teleprompterTips,
            TextView textViewRemainingRecordTime, MaterialButton textViewTeleprompterLanguage) {
        this.rootView = rootView;
        this.barrierBottomButtons = barrierBottomButtons;
        this.barrierTopButtons = barrierTopButtons;
        this.buttonSelectScript = buttonSelectScript;
        this.imageButtonEditScriptText = imageButtonEditScriptText;
        this.imageButtonHideScriptText = imageButtonHideScriptText;
        this.imageButtonOpenScriptText = imageButtonOpenScriptText;
        this.imageButtonScaleScriptText = imageButtonScaleScriptText;
        this.imageButtonSetScriptText = imageButtonSetScriptText;
        this.imageButtonTranslateScriptText = imageButtonTranslateScriptText;
        this.layoutScriptMatch = layoutScriptMatch;
        this.layoutSelectScript = layoutSelectScript;
        this.scrollViewScriptText = scrollViewScriptText;
        this.teleprompterTips = teleprompterTips;
        this.textViewRemainingRecordTime = textViewRemainingRecordTime;
        this.textViewTeleprompterLanguage = textViewTeleprompterLanguage;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to RotatableConstraintLayout, which Java allows as
     * a covariant override.
     */
    @Override
    public final RotatableConstraintLayout getRoot() {
        return this.rootView;
    }
}
