/*
 * Holds the views of one of three layouts in untyped View fields, and kind records which
 * constructor filled them. Each constructor sets only its own layout's fields, so the other
 * layouts' fields stay null. Reading a field that belongs to another kind gives null rather than
 * an error. getRoot casts the shared root back to its concrete type according to kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * One binding class for three layouts; kind tells which constructor ran: 4 layout_custom_virtual_bg,
 * 5 layout_record_audio_control, 6 update_dialog. The view fields are typed View and hold what the
 * constructor of that kind stored, so readers cast them.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The caller passes kind, and nothing checks it against the constructor used. getRoot relies
     * on it, so a kind of 6 with a ConstraintLayout root makes getRoot throw ClassCastException.
     */
    public final byte kind;
    /**
     * Typed ViewGroup so all three roots fit: a LinearLayout from the first constructor, a
     * ConstraintLayout from the other two.
     */
    public final ViewGroup rootView;
    /**
     * Unlike kind and rootView, the view fields are not final, so they can be reassigned after
     * construction.
     */
    public View actionButton;
    public View changeLog;
    public View closeButton;
    public View ignoreButton;
    public View info;
    public View title;
    public View firstVoiceText;
    public View secondVoiceText;
    public View retake;
    public View fourthVoiceText;
    public View fifthVoiceText;
    public View buttonSelectedChecked;
    public View cardViewVirtualBg;
    public View imageViewVirtualBg;
    public View imageViewVirtualBgRemove;
    public View layoutDownloadLoadingView;
    public View textViewVideoDuration;

    /**
     * Fills only the update dialog's fields and takes a LinearLayout root, which getRoot returns
     * only for kind 6.
     */
    public SettingsBinding(LinearLayout rootView, MaterialButton actionButton, TextView changeLog, ImageView closeButton,
            MaterialButton ignoreButton, TextView info, TextView title, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.changeLog = changeLog;
        this.closeButton = closeButton;
        this.ignoreButton = ignoreButton;
        this.info = info;
        this.title = title;
    }

    /** The voice texts in the order of their click actions: start, finish, retake, next script, last script. */
    public SettingsBinding(ConstraintLayout rootView, View closeButton, TextView finishButton, TextView lastScript,
            TextView nextScript, TextView retake, TextView startButton, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.closeButton = closeButton;
        // The parameters arrive in alphabetical order but are stored in click order. Start goes to
        // firstVoiceText, finish to secondVoiceText, next to fourthVoiceText and last to
        // fifthVoiceText.
        this.firstVoiceText = startButton;
        this.secondVoiceText = finishButton;
        this.retake = retake;
        this.fourthVoiceText = nextScript;
        this.fifthVoiceText = lastScript;
    }

    /**
     * Fills only the virtual background item's fields, so closeButton and the dialog fields stay
     * null.
     */
    public SettingsBinding(ConstraintLayout rootView, MaterialCheckBox buttonSelectedChecked, MaterialCardView cardViewVirtualBg,
            ImageView imageViewVirtualBg, ImageView imageViewVirtualBgRemove, FrameLayout layoutDownloadLoadingView,
            MaterialTextView textViewVideoDuration, byte kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.buttonSelectedChecked = buttonSelectedChecked;
        this.cardViewVirtualBg = cardViewVirtualBg;
        this.imageViewVirtualBg = imageViewVirtualBg;
        this.imageViewVirtualBgRemove = imageViewVirtualBgRemove;
        this.layoutDownloadLoadingView = layoutDownloadLoadingView;
        this.textViewVideoDuration = textViewVideoDuration;
    }

    @Override
    public final View getRoot() {
        // Only kind 6 casts to LinearLayout; every other kind, including an unexpected value,
        // casts to ConstraintLayout.
        switch (this.kind) {
            case 6:
                return (LinearLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
