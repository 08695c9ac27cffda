package unnamed;

/**
 * Listener type that CheckGroup.setOnDispatchActionUpListener accepts. The group keeps no
 * reference to it and calls nothing on it.
 */
public interface DispatchActionUpListener {
}
