/*
 * Mirrors a SeekBar's progress as text. Each progress change, whether from the user or from code,
 * writes the number into the TextView held in binding.divider1; the touch callbacks only check the
 * bar for null.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    public final LayoutBinding binding;

    public SeekBarLabelListener(LayoutBinding binding) {
        this.binding = binding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // getClass() throws NullPointerException on a null bar before the label is touched.
        seekBar.getClass();
        ((TextView) this.binding.divider1).setText(String.valueOf(progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
    }
}
