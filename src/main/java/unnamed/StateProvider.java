/*
 * Exposes a single MutableLiveData holding the implementer's current state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public interface StateProvider {
    MutableLiveData currentState();
}
