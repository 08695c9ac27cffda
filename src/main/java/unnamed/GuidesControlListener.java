package unnamed;

/**
 * Listener type that GuidesControlView accepts; the view calls nothing on it.
 */
public interface GuidesControlListener {
}
