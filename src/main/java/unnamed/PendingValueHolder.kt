/*
 * A pointer-input node that holds at most one EmptyPlaceholder2 lease and announces it through
 * originalList. Acquiring emits the new lease, and releasing emits it wrapped in WrappedDelegate
 * before clearing it. Main-pass pointer events start jobs for these updates. Detach and cancel
 * flush a held lease with the non-suspending tryEmit.
 */
package unnamed

class PendingValueHolder : NodeBase(), PointerInputNode2 {
  /**
   * Must be set before any slot method runs, or the lateinit access throws.
   */
  lateinit var originalList: EventEmitter

  @JvmField
  public var combined: EmptyPlaceholder2? = null

  public override fun onDetach() {
    flushSlot()
  }

  public suspend fun acquireSlot() {
    if (combined == null) {
      val lease = EmptyPlaceholder2()
      originalList.emit(lease)
      combined = lease
    }
  }

  public suspend fun releaseSlot() {
    val lease = combined ?: return
    originalList.emit(WrappedDelegate(lease))
    combined = null
  }

  public fun flushSlot() {
    val lease = combined ?: return
    originalList.tryEmit(WrappedDelegate(lease))
    combined = null
  }

  public override fun cancel() {
    flushSlot()
  }

  public override fun onPointerEvent(
    eventType: MotionEventInfo,
    pass: DispatcherKind,
    bounds: Long,
  ) {
    if (pass != DispatcherKind.Main) return
    // Action type 4 acquires the slot, 5 releases it.
    when (eventType.actionType) {
      4 -> startJob(nodeScope(), null, SlotUpdateLambda(this, null, 0), 3)
      5 -> startJob(nodeScope(), null, SlotUpdateLambda(this, null, 1), 3)
    }
  }
}
