/*
 * Holds references to every view of the floating teleprompter window, so the code driving it reads
 * fields instead of searching by id. The constructor only stores what it is given, and getRoot
 * returns the top FrameLayout. Nothing here inflates or checks the views, so whoever builds the
 * binding must pass the views of one inflated layout, in parameter order.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of dialog_hover_teleprompter, the floating teleprompter window. */
public final class DialogHoverTeleprompterBinding implements ViewBinding {
    /**
     * getRoot returns this as a FrameLayout, so callers need no cast.
     */
    public final FrameLayout rootView;
    public final MaterialButton btnCount;
    /**
     * Two action containers exist with different layout types, clActions a ConstraintLayout and
     * llActions a LinearLayout, and they are reached separately.
     */
    public final ConstraintLayout clActions;
    public final ConstraintLayout frameCount;
    public final MaterialButton imageButtonClose;
    public final MaterialButton imageButtonHide;
    public final MaterialButton imageButtonResize;
    public final MaterialButton imageButtonSetting;
    public final ConstraintLayout layoutContent;
    public final LinearLayout llActionRestart;
    public final LinearLayout llActionResume;
    /**
     * The action rows are LinearLayouts, not buttons, so click listeners go on the row containers
     * rather than on a MaterialButton.
     */
    public final LinearLayout llActionStart;
    public final LinearLayout llActionSwitch;
    public final LinearLayout llActionVip;
    public final LinearLayout llActions;
    /**
     * A FrameLayout despite its name; any view inside it is not a field of this binding and has to
     * be reached through this container.
     */
    public final FrameLayout scriptText;
    public final TextView textViewRemainingRecordTime;
    public final TextView textViewStartSpeak;
    /**
     * Typed as MaterialButton although named like a text view, so it takes button styling and
     * clicks.
     */
    public final MaterialButton textViewTeleprompterLanguage;
    public final TextView textViewTeleprompterLoopTips;
    public final TextView textviewNonAiLabel;
    public final TextView textviewStatus;

    /**
     * Arguments are stored as given, with no null checks. Swapping two arguments of the same type,
     * such as two TextViews, compiles but binds the wrong views.
     */
    public DialogHoverTeleprompterBinding(FrameLayout rootView, MaterialButton btnCount, ConstraintLayout clActions, ConstraintLayout
            frameCount, MaterialButton imageButtonClose, MaterialButton imageButtonHide, MaterialButton
            imageButtonResize, MaterialButton imageButtonSetting, ConstraintLayout layoutContent, LinearLayout
            llActionRestart, LinearLayout llActionResume, LinearLayout llActionStart, LinearLayout
            llActionSwitch, LinearLayout llActionVip, LinearLayout llActions, FrameLayout scriptText, TextView
            textViewRemainingRecordTime, TextView textViewStartSpeak, MaterialButton
            textViewTeleprompterLanguage, TextView textViewTeleprompterLoopTips, TextView textviewNonAiLabel,
            TextView textviewStatus) {
        this.rootView = rootView;
        this.btnCount = btnCount;
        this.clActions = clActions;
        this.frameCount = frameCount;
        this.imageButtonClose = imageButtonClose;
        this.imageButtonHide = imageButtonHide;
        this.imageButtonResize = imageButtonResize;
        this.imageButtonSetting = imageButtonSetting;
        this.layoutContent = layoutContent;
        this.llActionRestart = llActionRestart;
        this.llActionResume = llActionResume;
        this.llActionStart = llActionStart;
        this.llActionSwitch = llActionSwitch;
        this.llActionVip = llActionVip;
        this.llActions = llActions;
        this.scriptText = scriptText;
        this.textViewRemainingRecordTime = textViewRemainingRecordTime;
        this.textViewStartSpeak = textViewStartSpeak;
        this.textViewTeleprompterLanguage = textViewTeleprompterLanguage;
        this.textViewTeleprompterLoopTips = textViewTeleprompterLoopTips;
        this.textviewNonAiLabel = textviewNonAiLabel;
        this.textviewStatus = textviewStatus;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
