/*
 * Maps a Modifier and an effect strength to a new Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface FilterTransform {
    Modifier apply(Modifier aspect, float effectStrength);
}
