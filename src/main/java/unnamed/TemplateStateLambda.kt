/*
 * Calls callback with a value derived from state, chosen by kind.
 */
package unnamed

import android.util.Log

class TemplateStateLambda(
    val kind: Byte,
    val callback: ((Any?) -> Unit)?,
    val state: qu8<Any?>
) {

    operator fun invoke() {
        when (kind.toInt()) {
            0 -> {
                callback!!.invoke(state.value as AudioOption)
            }
            1 -> {
                val controllerState = state.value as ControllerState
                // Only title saves are reported: ordinal 3 sends the saved message, 4 the failure
                // message, others send nothing.
                if (controllerState.saveTarget == SaveTarget.TITLE) {
                    when (controllerState.saveStatus.ordinal) {
                        3 -> callback!!.invoke("标题已保存")
                        4 -> callback!!.invoke("标题保存失败")
                        else -> {}
                    }
                }
            }
            // The only branch that tolerates a null callback; every other branch throws on it.
            2 -> callback?.invoke(ButtonAction(state, 28))
            3 -> callback!!.invoke(state.value as Boolean)
            4 -> {
                val dp = state.value as oz4
                callback!!.invoke(dp)
            }
            5 -> {
                // Example: state 40 gives oz4(108), and the log shows lines height 24.
                val height = (state.value as Number).toFloat() + 68f  // dp
                callback!!.invoke(oz4(height))
                val textFieldHeight = (state.value as Number).toFloat()  // dp
                Log.d("packaging_template_caption", "[BUGFIX-DELIVERY:single-caption-panel] linesHeight=" + (textFieldHeight - 16f) + "dp textField=" + textFieldHeight + "dp panelContent=" + height + "dp")
            }
            6 -> {
                val height = (state.value as Number).toFloat() + 68f  // dp
                callback!!.invoke(oz4(height))
            }
            else -> {
                callback!!.invoke(state.value is DurationId)
            }
        }
    }
}
