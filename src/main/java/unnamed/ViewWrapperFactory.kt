/*
 * Function reference to the CallHolder constructor that takes a View, shared as FACTORY; invoking
 * it wraps the given View in a new CallHolder.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewWrapperFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<View, CallHolder> {
    override fun invoke(o: View): CallHolder {
        return CallHolder(o)
    }

    companion object {
        @JvmField
        val FACTORY = ViewWrapperFactory(1, CallHolder::class.java, "<init>", "<init>(Landroid/view/View;)V", 0)
    }
}
