/*
 * Records pushed entries in the state's c set and passes them to state.f, and records in
 * backStackState whether the last operation was a pop or a navigation. transitionToStarted marks
 * an entry STARTED only when it is in state.h.g.
 */
package unnamed

import kotlin.collections.lastOrNull
import kotlin.collections.plus

@p09("composable")
class ComposeNavigator : Navigator2() {
    // 出栈后为 true，导航后为 false
    val backStackState: MutableState2<Boolean> = androidx.compose.runtime.e.e(false)

    override fun createDestination(): ez8 {
        return ItemPayload(this, gt3.a)
    }

    override fun navigate(list: List<CollectionState>, navOptions: yz8?) {
        list.forEach { entry ->
            val navigation = state
            val entryList = navigation.e.a
            val stack  = navigation.c
            // 条目已在过渡集合且已在回退栈中时跳过
            if ((stack.value as Iterable<CollectionState>).any { it === entry } &&
                (entryList.value as Iterable<CollectionState>).any { it === entry }
            ) return@forEach

            // 当前栈顶条目也加入过渡集合
            (entryList.value as List<CollectionState>).lastOrNull()
                ?.let { stack.l((stack.value as Set<CollectionState>) + it) }
            stack.l((stack.value as Set<CollectionState>) + entry)
            navigation.f(entry)
        }
        // The flag is set once after the whole list, even when every entry was skipped.
        backStackState.value = false
    }

    override fun popBackStack(entry: CollectionState, saveState: Boolean) {
        state.e(entry, saveState)
        backStackState.value = true
    }

    /**
     * 将页面状态更改为 STARTED
     * @param entry 回退栈条目
     */
    fun transitionToStarted(entry: CollectionState) {
        // 获取当前导航状态
        val navState = state
        // 将栈条目添加到过渡集合中
        navState.c.l((navState.c.value as Set<CollectionState>) + entry)
        // 仅处理回退栈中的条目
        if (navState.h.g.contains(entry)) {
            // 将生命周期状态设为 STARTED
            entry.m = LifecycleState.STARTED
            entry.b()
        } else {
            Logger3.s("Cannot transition entry that is not in the back stack")
        }
    }

}
