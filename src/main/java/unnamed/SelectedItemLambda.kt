/*
 * Item content lambda: when visibleState is false, the given item is replaced by its last equal
 * entry in itemList, and a non-null result is composed through ContentComposer with pageState and
 * a remembered DispatchLambda13.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class SelectedItemLambda(
    val pageState: ViewCallback,
    val visibleState: MutableState2,
    val itemList: State<Any?>
) : Function4<DelegatingRenderer, ListItem?, Composer?, Int, Unit> {
    override operator fun invoke(renderer: DelegatingRenderer, item: ListItem?, composer: Composer?, changed: Int) {
        var currentItem = item
        
        if (!(visibleState.value as Boolean)) {
            val listValue = itemList.value as List<*>
            // The lookup uses equals, so an item no longer in itemList becomes null and nothing is
            // composed.
            val lastItem = listValue.lastOrNull { entry -> entry == currentItem }
            currentItem = lastItem as ListItem?
        }
        
        val itemVal = currentItem
        if (itemVal != null) {
            val composable = ComposableLambdas.rememberDelayedState(
                -1263531443,
                DispatchLambda13(itemVal, renderer, 6),
                composer
            )
            ContentComposer.compose(itemVal, pageState, composable, composer, 384)
        }
    }
}
