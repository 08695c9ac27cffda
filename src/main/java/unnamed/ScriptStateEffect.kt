/*
 * Mode 0 passes the String value to setDuration; other modes call requestScript only when the
 * value is EmptyValue.
 */
package unnamed

class ScriptStateEffect(val mode: Byte, val target: ScriptGenViewModel, val stateFlow: MutableValue) :
    suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (mode) {
            0.toByte() -> target.setDuration(stateFlow.value as String, null)
            else -> if ((stateFlow.value as SingletonTag) is EmptyValue) target.requestScript(15, true)
        }
    }
}
