/*
 * Returns a value chosen by d: 0 gives Unit, 1 to 3 a new NetworkRepository, 4 a new
 * AiAvatarBackgroundUploader, and any other value a new CustomBackgroundManager.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FactoryLambda(val d: Byte, i: Int) : Lambda<Any?>(i), Function2<Any?, Any?, Any?> {
    /**
     * The argument is not used. Instances built this way have d = 0 and arity 2, so they always
     * return Unit.
     */
    constructor(e: DbBatchSaveThread) : this(0, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (d.toInt()) {
            0 -> {
                val observer = p1 as TransactionObserver?
                val unit = p2 as Unit?
                return Unit
            }

            1 -> {
                // The non-null casts throw on null or on a wrong type, even though scope and
                // params are never read.
                val scope = p1 as ModuleScope
                val params = p2 as DefinitionParameters
                return NetworkRepository()
            }

            2 -> {
                val scope = p1 as ModuleScope
                val params = p2 as DefinitionParameters
                return NetworkRepository()
            }

            3 -> {
                val scope = p1 as ModuleScope
                val params = p2 as DefinitionParameters
                return NetworkRepository()
            }

            4 -> {
                val scope = p1 as ModuleScope
                val params = p2 as DefinitionParameters
                return AiAvatarBackgroundUploader()
            }

            else -> {
                val scope = p1 as ModuleScope
                val params = p2 as DefinitionParameters
                return CustomBackgroundManager()
            }
        }

    }
}
