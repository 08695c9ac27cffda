/*
 * Keeps a list of live interaction events and publishes whether any remain. kind 0 handles layer
 * events and any other kind handles child events. A removal event removes the event given as its
 * origin, and state is set after every emission, including ignored ones.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListEmptyObserver(
    val items: ArrayList<InteractionEvent>,
    val state: MutableValue,
    val kind: Byte,
) : FlowCollector<InteractionEvent> {

    override suspend fun emit(value: InteractionEvent) {
        when (kind.toInt()) {
            0 -> {
                when (value) {
                    is LayerAddedEvent -> items.add(value)
                    is LayerRemovedEvent -> items.remove(value.origin)
                    is DelegatingHolder -> items.remove(value.origin)
                }
                state.setValue(!items.isEmpty())
            }
            else -> {
                when (value) {
                    is ChildAddedEvent -> items.add(value)
                    is ChildRemovedEvent -> items.remove(value.origin)
                }
                state.setValue(!items.isEmpty())
            }
        }
    }
}
