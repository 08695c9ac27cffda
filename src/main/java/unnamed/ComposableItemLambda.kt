/*
 * Composable item body that remembers a MultiCaseLambda for the item scope, stores the scope's
 * selectedColor in owner.cache under key, and passes a remembered DelegatingRenderer of the scope
 * to content. The lambda is rebuilt when items, key or owner compare as changed or its slot is
 * still empty. The renderer is built only when its slot is empty.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class ComposableItemLambda(
    private val items: SnapshotStateList<*>,
    private val key: Any,
    private val owner: TransitionStateHolder,
    private val content: ComposableItemContent,
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(transition: ItemScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 6 are clear, they become 4 or 2 from a check on the scope.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (if ((dirty and 8) == 0) composer.f(transition) else composer.h(transition)) 4 else 2)
        }
        if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
            val itemsChanged = composer.f(items)
            val keyChanged = itemsChanged or composer.h(key)
            val invalid = keyChanged or composer.h(owner)
            var callback = composer.P()
            val empty = ComposerConstants.empty
            if (invalid || callback == empty) {
                callback = MultiCaseLambda(items, key, owner, 1)
                composer.l0(callback)
            }
            @Suppress("UNCHECKED_CAST")
            ComposeStateHelpers.rememberLambda(transition, callback as (Any?) -> Unit, composer)
            owner.cache.put(key, (transition as StoreHolder).selectedColor)
            var renderer = composer.P()
            if (renderer == empty) {
                renderer = DelegatingRenderer(transition)
                composer.l0(renderer)
            }
            val ob = renderer as DelegatingRenderer
            content(ob, key, composer, 0)
        } else {
            composer.V()
        }
    }
}
