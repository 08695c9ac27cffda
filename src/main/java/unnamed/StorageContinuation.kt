package unnamed

import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageContinuation(
    val owner: ExportViewModel,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var file: File? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return owner.createAiMetadataVideo(null, null, null, this)
    }
}
