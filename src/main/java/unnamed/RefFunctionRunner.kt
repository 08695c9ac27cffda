/*
 * When kind is 0, 1 or 2, it runs the function held in holder. Any other kind clears holder. It
 * returns Unit in every case.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class RefFunctionRunner(
  val holder: Ref.ObjectRef<(() -> Unit)?>,
  val kind: Byte
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind.toInt()) {
      0 -> (holder.element as () -> Unit).invoke()
      1 -> (holder.element as () -> Unit).invoke()
      2 -> (holder.element as () -> Unit).invoke()
      else -> {
        holder.element = null
      }
    }
    return Unit
  }
}
