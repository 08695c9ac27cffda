/*
 * Keeps two main-thread live data holders, each also reachable through an alias field, plus a
 * lazily created helper and a media source that starts null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlayerViewModel extends CloseableViewModel {

    public ProjectLabel mediaSource;

    public final MainThreadLiveData primaryStateAlias;

    public final MainThreadLiveData secondaryStateAlias;

    /**
     * LazyValueFactory runs on the first access to lazyHelper, not at construction.
     */
    public final Lazy lazyHelper = LazyKt.lazy(new LazyValueFactory((byte) 27));

    public final MainThreadLiveData primaryState = new MainThreadLiveData();

    public final MainThreadLiveData secondaryState = new MainThreadLiveData();

    public PlayerViewModel() {
        // Field initializers run before this body, so each alias refers to the very same object as
        // primaryState or secondaryState.
        MainThreadLiveData mainThreadLiveData = this.primaryState;
        this.primaryStateAlias = mainThreadLiveData;
        MainThreadLiveData mainThreadLiveData2 = this.secondaryState;
        this.secondaryStateAlias = mainThreadLiveData2;
    }
}
