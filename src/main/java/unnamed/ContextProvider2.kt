package unnamed

import android.app.Application
import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * Returns the given context; for kind 0 it is cast to [Application].
 */
class ContextProvider2(
    val context: Context,
    val kind: Byte,
) : Lambda<Any>(2), Function2<InjectionScope, InjectionParameters, Any> {

    override fun invoke(p1: InjectionScope, p2: InjectionParameters): Any {
        return when (kind.toInt()) {
            // Kind 0 throws ClassCastException unless context is an Application. Any other kind
            // returns context unchanged.
            0 -> context as Application
            else -> context
        }
    }
}
