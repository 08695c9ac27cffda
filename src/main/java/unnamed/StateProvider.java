package unnamed;

/**
 * Supplies the current state as live data for callers to observe.
 */
public interface StateProvider {
    MainThreadLiveData currentState();
}
