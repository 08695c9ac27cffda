/*
 * Callback for progress changes on a discrete seek bar, including whether the user made them.
 */
package unnamed;

import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar;

public interface SeekBarListener {
    void onProgressChanged(final DiscreteSeekBar seekBar, final int value, final boolean fromUser);
}
