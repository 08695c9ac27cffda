package unnamed;

/**
 * Listener a {@link com.rennovel.vlogger.android.view.MainButton} takes for its touch events; the
 * button's callers attach none and use no hook of it.
 */
public interface TouchEventListener {
}
