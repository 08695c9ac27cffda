/*
 * Shows the value of one of three sound sliders on an AR control panel as a whole number in the
 * matching label. It stores that number in the view's shared AvatarSoundSettings and passes the
 * whole settings object to the view's listener. One class serves all three sliders, and the byte
 * given at construction picks which field and label it touches. Tempo and pitch have a floor of 1;
 * volume has none.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.view.control.ARControlView;

public final class ARControlSliderListener implements SliderChangeListener3 {
    /**
     * Fixed at construction; view supplies the binding, avatarSound and listener that every branch
     * reads.
     */
    public final byte mode;
    public final ARControlView view;

    public ARControlSliderListener(ARControlView view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        // mode: 0 = tempo, 1 = pitch, default = volume
        int none = ARControlView.NONE;
        switch (mode) {
            case 0: {
                ArControlPanel binding = this.view.binding;
                ARControlView parent = this.view;
                // Values below 1 are put back to 1 on both the slider and its label, even when the
                // change came from code. avatarSound and the listener are left untouched in that
                // case, so 0.4 shows "1" and tempo keeps its old value.
                if (value < 1.0F) {
                    binding.tempoSlider.setValue(1.0F);
                    binding.tempoText.setText("1");
                }
                else if (fromUser) {
                    TextView tvTempo = binding.tempoText;
                    // The float is truncated, not rounded, so 3.9 shows "3" and stores tempo 3.
                    String text = String.valueOf((int) value);
                    tvTempo.setText(text);
                    AvatarSoundSettings sound = parent.avatarSound;

                    sound.tempo = (int)value;
                    ArControlListener listener = parent.listener;

                    // The settings object itself is passed, so the receiver sees all three fields
                    // at once; the listener must be an AvatarPresenter for the cast to succeed.
                    if (listener != null) {
                        ((AvatarPresenter)listener).applySoundSettings(sound);
                    }
                }
                break;
            }
            case 1: {
                ArControlPanel binding = this.view.binding;
                ARControlView parent = this.view;
                if (value < 1.0F) {
                    binding.pitchSlider.setValue(1.0F);
                    binding.pitchText.setText("1");
                }
                else if (fromUser) {
                    TextView tvPitch = binding.pitchText;
                    String text = String.valueOf((int) value);
                    tvPitch.setText(text);
                    AvatarSoundSettings sound = parent.avatarSound;

                    sound.pitch = (int)value;
                    ArControlListener listener = parent.listener;

                    if (listener != null) {
                        ((AvatarPresenter)listener).applySoundSettings(sound);
                    }
                }
                break;
            }
            default: {
                // Volume has no floor, so 0 is shown and stored as is.
                if (fromUser) {
                    TextView tvVolume = this.view.binding.volumeText;
                    String text = String.valueOf((int) value);
                    tvVolume.setText(text);
                    AvatarSoundSettings sound = this.view.avatarSound;
                    sound.volume = (int)value;
                    ArControlListener listener = this.view.listener;

                    if (listener != null) {
                        ((AvatarPresenter)listener).applySoundSettings(sound);
                    }
                }
                break;
            }
        }
    }
}
