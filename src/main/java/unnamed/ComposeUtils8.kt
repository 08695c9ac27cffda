/*
 * Gathers a default highlight spec, a composable that builds a screen wrapper from the current
 * navigator and context, max-heap push and pop helpers over IntHeap, and a mapping from an edit
 * target to its string id. heapPush sifts a new value up and heapPop sifts the moved root down, so
 * every parent stays at least as large as its children.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

val defaultHighlight = HighlightSpec(5, true)

@Composable
fun ProvideContextBlock(
    modifier: Modifier = Modifier,
    contextBlock: Any
) {
    val navigator = rememberNavigator()
    val context = LocalContext.current
    // Keyed on navigator and context, so the wrapper is rebuilt only when one of them changes.
    val screen1 = remember(navigator, context) {
        ScreenWrapper1(
            navigator = navigator,
            context = context,
        )
    }
    ProvideScreenWrapper1(
        navigator = navigator,
        modifier = modifier,
        block = screen1,
        contextBlock = contextBlock
    )
}

// 這個方法實現了最大堆。
fun IntHeap.heapPush(value: Int) {
    // Only the root and the last slot are checked, so a duplicate stored elsewhere is still
    // inserted.
    if(_size != 0 && (this[0] == value || this[_size - 1] == value)) return
    var now = _size
    this.append(value)
    while(now > 0) {
        // For now = 4 this is (5 ushr 1) - 1 = 1, the usual (i - 1) / 2 parent index.
        var parent = ((now + 1) ushr 1) - 1
        var parentEle = this[parent]
        if(value <= parentEle) break
        this[now] = parentEle
        now = parent
    }
    this[now] = value
}

// Removes every copy of the largest value from the heap and returns it.
fun IntHeap.heapPop(): Int {
    fun leftSon(id: Int) = (id + 1) * 2 - 1

    val size = _size
    val result = this[0]
    // The loop repeats while the root still equals the popped value, so each stored copy leaves
    // the heap; a one-element heap simply becomes empty.
    while (_size != 0 && this[0] == result) {
        this[0] = last()
        this.removeAt(_size - 1)
        val size = _size
        var parent = 0
        // Only indices below size / 2 have a left child; for size 5, leftSon(1) = 3 exists but
        // leftSon(2) = 5 does not.
        val leftCount = size ushr 1
        while (parent < leftCount) {
            val parentNum = this[parent]
            val lch: Int = leftSon(parent)
            val lchNum = this[lch]
            if (lch + 1 < size) {
                val rchNum = this[lch + 1]
                // The right child is taken only when strictly larger, so ties go down the left
                // side.
                if (rchNum > lchNum) {
                    if (rchNum > parentNum) {
                        this[parent] = rchNum
                        this[lch + 1] = parentNum
                        parent = lch + 1
                        continue
                    }
                    break
                }
            }
            if(lchNum > parentNum) {
                this[parent] = lchNum
                this[lch] = parentNum
                parent = lch
                continue
            }
            break
        }
    }
    return result
}

fun EditTarget.extractString(): String? {
    return when {
        this == NoSelection -> null
        this is CaptionId -> listId
        this is TitleId -> id
        this is Keyword -> id
        this is Overlay -> overlayId
        this is AudioId -> id
        else -> {
            // Any other target type is logged as a failure and yields null, as NoSelection does.
            Logger3.logFailure()
            null
        }
    }
}
