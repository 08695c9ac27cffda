/*
 * Holds construct's suspended state across resumptions: a repository, a script entry, a file, a
 * media resource, a collection, three index counters, a flag and untyped slots. invokeSuspend
 * stores the result, sets the sign bit of label and re-enters owner.construct with this
 * continuation. construct is expected to read its saved values back from these fields.
 */
package unnamed

import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ResumeContinuation24(
  public val owner: CollectionConstructor,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  public var valueA: Any? = null

  public var valueB: Any? = null

  public var repository: CachedRecordRepository? = null

  public var valueD: Any? = null

  public var valueE: Any? = null

  public var valueF: Any? = null

  public var valueG: Any? = null

  public var valueH: Any? = null

  public var valueI: Any? = null

  public var scriptEntry: ScriptEntry? = null

  public var valueK: Any? = null

  public var file: File? = null

  public var mediaResource: MediaResource? = null

  public var collection: Collection<*>? = null

  public var indexO: Int = 0

  public var indexP: Int = 0

  public var indexQ: Int = 0

  public var flag: Boolean = false

  public var result: Any? = null

  public var label: Int = 0

  /**
   * Every resumption goes back through construct, which receives only this object and no other
   * arguments.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = label or Int.MIN_VALUE
    return owner.construct(this)
  }
}
