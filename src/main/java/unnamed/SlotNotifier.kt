package unnamed

// Holds a reference to the target slot and the ChangeListener; changes are
// forwarded to the listener only while this notifier is the slot's current one.
class SlotNotifier(
    val slot: AtomicSlot,
    val listener: ChangeListener
) {
    /**
     * Fires the listener with (oldValue, newValue) if this notifier is still
     * the slot's current notifier.
     */
    fun dispatchIfCurrent(oldValue: EditorTextValue, newValue: EditorTextValue) {
        // Notifiers that have been replaced in the slot stop forwarding changes.
        if (slot.current.get() == this) {
            listener.onChanged(oldValue, newValue)
        }
    }
}
