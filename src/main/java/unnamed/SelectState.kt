/*
 * Holds one select clause's registration and releases the handle stored in disposable when
 * disposed.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SelectState(@JvmField val owner: SelectClause, @JvmField val key: Any?, @JvmField val onSelect: Function3<*, *, *, *>, @JvmField val onCancel: Function3<*, *, *, *>, @JvmField val argument: Any?, @JvmField val suspendBlock: SuspendLambda, @JvmField val onTimeout: Function3<*, *, *, *>) {
   @JvmField
   var disposable: Any? = null
   @JvmField
   var index: Int = -1

   public fun dispose() {
      // A PointerCountedSegment has slot index cleaned for the owner's clause object, and a
      // CancellableJob is disposed. Null or any other handle is left untouched.
      val handle: Any? = this.disposable
      if (handle is PointerCountedSegment) {
         handle.cleanSlot(this.index, this.owner.clauseObject)
      } else {
         val job: CancellableJob? = handle as? CancellableJob
         if (job != null) {
            job.dispose()
         }
      }
   }
}
