/*
 * Forwards each value collected from a flow into one of the hover dialog's observable fields,
 * chosen by the kind byte. Kind 0 sets the background alpha and anything else sets the error
 * message. The cast throws if the value's type doesn't match the chosen field.
 */
package unnamed

import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService

private class HoverDialogUpdater(
    private val kind: Byte,
    private val service: HoverTeleprompterService
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // backgroundAlpha update
            0 -> service.dialog.backgroundAlpha.value = value as BackgroundAlpha
            // errorMessage update
            else -> service.dialog.errorMessage.value = value as ErrorMessage?
        }
    }
}
