/*
 * Derives a signed-in flag as LiveData from the auth event stream and recomputes it on each event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

/**
 * The splash screen's state: whether a user is signed in, known once the stored user has been
 * looked up (AuthManager posts Initialized or NotFound to authStatus).
 */
class SplashViewModel : ViewModel() {
    /**
     * Any event except NotFound or Logout counts as signed in, Initialized included.
     */
    val loginState: LiveData<Boolean> = AuthManager.authStatus.map { event ->
        event != AccountEvent.NotFound && event != AccountEvent.Logout
    }
}
