/*
 * Turns the generic value callback into a Slider-typed one; a source that is not a Slider throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public interface SliderChangeListener3 {
    void onSliderChanged(Slider slider, float position, boolean fromUser);

    default void onValueChange(Object obj, float value, boolean fromUser) {
        onSliderChanged((Slider) obj, value, fromUser);
    }
}
