package unnamed;

/**
 * A state of the sale-anchor script generation (ScriptGenViewModel's state flow); the
 * argument-free states are singletons such as {@link SharedInstanceProvider}, set while a request
 * runs, and {@link EmptyMarker3}.
 */
public interface SingletonTag {
}
