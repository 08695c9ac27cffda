/*
 * Wraps one inflated beauty-slider row. bind looks up the slider and its value label under the
 * given root and returns a binding whose root is that root cast to LinearLayout. The constructor
 * is private, so bind is the only way to build one.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar;

/** Binding of layout_face_beauty_slider, included for each beauty intensity row: the slider and its value label. */
public final class SeekBarLayoutBinding implements ViewBinding {
    public final LinearLayout container;
    public final DiscreteSeekBar seekBar;
    public final TextView valueText;

    private SeekBarLayoutBinding(LinearLayout container, DiscreteSeekBar seekBar, TextView valueText) {
        this.container = container;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    public static SeekBarLayoutBinding bind(View rootView) {
        // id is reused for the error message, so the exception always names the first view that
        // was not found.
        int id = R.id.seekBar_face_beauty;
        DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            id = R.id.textView_face_beauty_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                // The cast throws ClassCastException if rootView is not a LinearLayout, so the
                // row's root must be one.
                return new SeekBarLayoutBinding((LinearLayout) rootView, seekBar, valueText);
            }
        }
        // Reached when either lookup returns null. If only the slider was found, the message
        // carries the value label's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.container;
    }
}
