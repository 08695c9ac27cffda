package unnamed

import kotlin.jvm.internal.Ref

// Stores the owner's captured session in the shared holder.
class SessionCaptureAction(
  private val resultHolder: Ref.ObjectRef<CapturedSession?>,
  private val owner: SessionCapturer,
) : () -> Unit {
  override fun invoke() {
    // Each call replaces whatever the holder held before.
    resultHolder.element = owner.capture()
  }
}
