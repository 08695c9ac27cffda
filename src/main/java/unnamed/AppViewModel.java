/*
 * A view model that holds a lazily created value and one MainThreadLiveData reachable through both
 * primaryState and state.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppViewModel extends CloseableViewModel {
    public static final LogCategory DEFAULT_TYPE = LogCategory.App;

    public final Lazy lazyValue = LazyKt.lazy(new LazyInitializer((byte) 26));

    public final MainThreadLiveData primaryState;
    public final MainThreadLiveData state;

    {
        new MainThreadLiveData();
        primaryState = new MainThreadLiveData();
        // state is the same object as primaryState, not a copy.
        state = primaryState;
        UserTypeCompanion companion = UserType.Companion;
    }
}
