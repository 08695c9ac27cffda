/*
 * Resumes ProjectDao.fetch after it suspends. invokeSuspend stores the result and marks the label
 * as a resume. It then calls fetch again with this object, and fetch reads the saved fields and
 * the holder to carry on from the step the label names. Each suspension of one fetch call reuses
 * the same object, so its fields hold state from one step to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps two saved values, the call holder and the label across a suspension of fetch.
 */
class FetchContinuation3(@JvmField val owner: ProjectDao, completion: ContinuationImpl) : ContinuationImpl(completion) {
   @JvmField var savedFirst: Any? = null
   @JvmField var savedSecond: Any? = null
   @JvmField var holder: ApiCall? = null
   @JvmField var result: Any? = null
   @JvmField var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value;
      // High bit tells the suspend function that this is a resume
      label = label or Integer.MIN_VALUE;
      // Passes nulls for both arguments; the saved fields carry what the resumed call needs.
      return owner.fetch(null, null, this);
   }
}
