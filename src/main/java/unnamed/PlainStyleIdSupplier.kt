/*
 * Function0 wrapper whose invoke returns StyleAssembler.plainStyleId for the map captured at
 * construction; the superclass constructor only supplies the reference's name and signature
 * metadata.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class PlainStyleIdSupplier(val map: Map<*, *>) :
    FunctionReferenceImpl(
        0,
        Intrinsics.Kotlin::class.java,
        "plainStyleId",
        "assemble\$plainStyleId(Ljava/util/Map;)Ljava/lang/String;",
        0,
    ),
    Function0<Any?> {
    override fun invoke(): Any? {
        return StyleAssembler.plainStyleId(map)
    }
}
