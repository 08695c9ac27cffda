/*
 * Feeds list scroll state into SlideFocusHandler. VisibleItemReader is read as a snapshot flow,
 * passed through MappedFlow and FlowOperators.distinct, and then collected by a handler that is
 * given the items and every state holder.
 */
package unnamed

// 监听列表状态生成的数据流，并交给 SlideFocusHandler 处理
suspend fun collectSlideFocus(
    listState: ListScrollState,
    itemIndex: Int,
    focusedValue: MutableValue,
    items: List<*>,
    startState: IntState,
    endState: IntState,
    onChange: (Any?) -> Any?,
    timeState: MutableLongState,
    selectedValue: MutableValue,
    offsetState: IntState,
    countState: IntState,
    pendingValue: MutableValue,
) {
    val source = SnapshotFlows.create(VisibleItemReader(listState, itemIndex, focusedValue, 6))
    val flow = FlowOperators.distinct(MappedFlow(source, 5))
    val handler = SlideFocusHandler(
        items, startState, endState, onChange, timeState, selectedValue, offsetState, countState, pendingValue
    )
    // collect suspends the caller until the flow ends or the coroutine is cancelled.
    flow.collect(handler)
}
