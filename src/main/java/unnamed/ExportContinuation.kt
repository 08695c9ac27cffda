/*
 * Carries an export's suspended state between entries of resolveCacheFile. invokeSuspend stores
 * the result and sets the sign bit of label. It then re-enters that method with null arguments and
 * itself as the continuation, and the value fields hold what the method saved.
 */
package unnamed

import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ExportContinuation(
  public val exporter: AvatarVideoExporter2,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  public var valueA: Any? = null

  public var valueB: Any? = null

  public var valueC: Any? = null

  public var file: File? = null

  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return exporter.resolveCacheFile(null, null, null, this)
  }
}
