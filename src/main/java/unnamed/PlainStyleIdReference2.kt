/*
 * Wraps ProjectMerger.plainStyleId over a fixed styles map as a zero-argument function reference,
 * so the style id is computed only when invoked.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

public class PlainStyleIdReference2(public val styles: Map<*, *>) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "plainStyleId",
  "assemble\$plainStyleId(Ljava/util/Map;)Ljava/lang/String;",
  0
), Function0<Any?> {
  public override operator fun invoke(): Any? = ProjectMerger.plainStyleId(this.styles)
}
