/*
 * Returns the host activity's view-model store (kind 0), default creation extras (kind 1) or
 * default provider factory (any other kind) on each invoke.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment

class ActivityViewModelLambda(val owner: Fragment, val kind: Byte) : Lambda<Any>(0), Function0<Any> {

  override fun invoke(): Any {
    return when (this.kind.toInt()) {
      0 -> this.owner.requireActivity().viewModelStore
      1 -> this.owner.requireActivity().defaultViewModelCreationExtras
      else -> this.owner.requireActivity().defaultViewModelProviderFactory
    }
  }
}
