/*
 * Holds direct references to the views of one inflated create-project layout, all passed into the
 * constructor and never reassigned, since every field is final. The constructor only stores each
 * argument and does no lookups or null checks, so whoever builds the binding decides which views
 * are present. getRoot hands back the same ConstraintLayout stored as rootView, which is the view
 * ViewBinding users attach to a window or fragment.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_create_project; rvDialogs is the script dialog list (recyclerView_script_dialog). */
public final class CaptionEditorBinding implements ViewBinding {
    /**
     * Top-level container of the layout; getRoot returns it unchanged.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton buttonMarkScript;
    public final MaterialButton buttonSingleTag;
    public final MaterialButton buttonStartRecord;
    public final ComposeView composeViewExperienceProjectList;
    public final ComposeView composeViewProjectEditFeatures;
    public final ConstraintLayout layoutBottom;
    public final LinearLayout llActions;
    public final RecyclerView rvDialogs;
    public final TextInputEditText textInputEditTextProjectTitle;
    public final TextInputLayout textInputLayoutProjectTitle;
    public final TextView textViewScriptDisplayMarkFlag;
    public final View viewLineScriptTextInput;

    /**
     * Arguments are stored by position, so passing views in the wrong order silently swaps fields
     * of the same type, such as the three MaterialButtons or the two ComposeViews.
     */
    public CaptionEditorBinding(ConstraintLayout rootView, MaterialButton buttonMarkScript, MaterialButton buttonSingleTag,
            MaterialButton buttonStartRecord, ComposeView composeViewExperienceProjectList,
            ComposeView composeViewProjectEditFeatures, ConstraintLayout layoutBottom, LinearLayout llActions,
            RecyclerView rvDialogs, TextInputEditText textInputEditTextProjectTitle,
            TextInputLayout textInputLayoutProjectTitle, TextView textViewScriptDisplayMarkFlag,
            View viewLineScriptTextInput) {
        this.rootView = rootView;
        this.buttonMarkScript = buttonMarkScript;
        this.buttonSingleTag = buttonSingleTag;
        this.buttonStartRecord = buttonStartRecord;
        this.composeViewExperienceProjectList = composeViewExperienceProjectList;
        this.composeViewProjectEditFeatures = composeViewProjectEditFeatures;
        this.layoutBottom = layoutBottom;
        this.llActions = llActions;
        this.rvDialogs = rvDialogs;
        this.textInputEditTextProjectTitle = textInputEditTextProjectTitle;
        this.textInputLayoutProjectTitle = textInputLayoutProjectTitle;
        this.textViewScriptDisplayMarkFlag = textViewScriptDisplayMarkFlag;
        this.viewLineScriptTextInput = viewLineScriptTextInput;
    }

    /**
     * Declares the concrete ConstraintLayout type, narrowing the View return type of
     * ViewBinding.getRoot.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
