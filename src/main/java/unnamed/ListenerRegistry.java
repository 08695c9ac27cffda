/*
 * Pairs a volatile dispatcher field with a copy-on-write listener set.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile ActivityHost dispatcher;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
