/*
 * Compose State that also accepts writes through setValue, giving a single read-write value
 * handle.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface MutableValue extends State {
    void setValue(Object value);
}
