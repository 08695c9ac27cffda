/*
 * Holds the suspended state of ApiClient.getDetectionStatus. When resumed, it stores the delivered
 * result and calls that method again, passing itself, so the call continues from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DetectionStatusContinuation(@JvmField val owner: ApiClient, completion: ContinuationImpl) : ContinuationImpl(completion) {
   @JvmField var state: DetectionStatusRequest? = null
   @JvmField var result: Any? = null
   @JvmField var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value;
      // High bit tells the suspend function that this is a resume
      label = label or Integer.MIN_VALUE;
      return owner.getDetectionStatus(null, this);
   }
}
