/*
 * Holds the state for sending updates to adapter listeners: the two collaborators given at
 * construction, a listener list, a state that starts as the shared defaultState, a revision
 * counter, a queue and a snapshot. notifyListeners walks the listener list and reads each
 * listener's adapter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBroadcaster {

	public static final BroadcastState defaultState = new BroadcastState((byte) 0);
	public final SharedHelper owner;
	public final AvatarHolder executor;
	/**
	 * A copy-on-write list lets listeners be added or removed while notifyListeners is iterating,
	 * without ConcurrentModificationException.
	 */
	public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	public final BroadcastState state;
	public int revision;
	/**
	 * Starts as the shared immutable empty list, so it must be replaced with a new list rather
	 * than added to.
	 */
	public List queue = Collections.EMPTY_LIST;
	public List snapshot;

	public EventBroadcaster (SharedHelper sharedInvoke, AvatarHolder owner) {
		this.owner = sharedInvoke;
		this.executor = owner;
		state = defaultState;
	}

	public final void notifyListeners() {
		// Every element is cast to AdapterUpdateListener; any other element type fails with
		// ClassCastException.
		for (AdapterUpdateListener listener : (CopyOnWriteArrayList<AdapterUpdateListener>) this.listeners) {
			ObservedAdapter adapter = listener.adapter;
		}
	}
}
