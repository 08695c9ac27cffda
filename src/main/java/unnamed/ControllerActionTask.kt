/*
 * Dispatches one suspendable action by its mode byte: modes 0 to 3 cast target to ControllerState,
 * and any other mode casts it to Refreshable and refreshes it.
 */
package unnamed

// Runs one of several actions on [target], chosen by [mode]
class ControllerActionTask(
    private val target: Any,
    private val mode: Byte
) {
    suspend fun invokeSuspend() {
        when (mode.toInt()) {
            0 -> (target as ControllerState).enabled = false
            1 -> (target as ControllerState).refresh()
            2 -> {
                val controller = target as ControllerState
                // Re-applies the controller's current enabled value through applyEnabled.
                controller.applyEnabled(controller.enabled)
            }
            3 -> (target as ControllerState).reset()
            else -> (target as Refreshable).refresh()
        }
    }
}
