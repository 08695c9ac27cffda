package unnamed

import kotlin.jvm.internal.Ref

/**
 * Ignores the Throwable it receives and unregisters the launcher held in the shared ref; an unset
 * ref throws UninitializedPropertyAccessException.
 */
class LauncherCloseHandler(
    private val launcherRef: Ref.ObjectRef<OverlayLauncher?>
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        val launcher = launcherRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property launcher has not been initialized")
        launcher.unregister()
    }
}
