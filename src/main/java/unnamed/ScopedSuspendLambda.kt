/*
 * Suspending callable that passes the given style and the stored block to
 * CaptionLayout2.buildEntry.
 */
package unnamed

class ScopedSuspendLambda(
  val action: Byte,
  val block: CaptionSource
) {
  suspend operator fun invoke(builder: CaptionStyle): Any? = CaptionLayout2.buildEntry(builder, block)
}
