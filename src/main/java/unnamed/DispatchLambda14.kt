/*
 * Turns a two-argument call into DspIgnite when phase is 0, or BaseSettingsSwitchPref for any
 * other phase, after casting the stored values to that call's parameter types. The second argument
 * must be a Number, though its value is unused.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DispatchLambda14(
    private val composerCallable: Any?,
    private val inputOrResult: Any?,
    private val snapshot: Any?,
    private val stateReader: Function<*>,
    private val stateRead: Int,
    defaultFlags: Int,
    private val phase: Byte,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Only the low 8 bits of defaultFlags are kept, so 200 reads back as -56.
     */
    private val stateResult: Byte = defaultFlags.toByte()

    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerStateX = composer as cv3
        (changed as Number).toInt()
        when (phase.toInt()) {
            0 -> DspIgnite(
                composerCallable as FtilLikeClass,
                inputOrResult as () -> Unit,
                snapshot as SidebarHandler,
                stateReader as rs3,
                composerStateX,
                mng.e(stateRead or 1),
                stateResult.toInt(),
            )
            else -> BaseSettingsSwitchPref(
                composerCallable as (Boolean) -> Unit,
                inputOrResult as dq8,
                snapshot as (Boolean) -> Unit,
                stateReader as (Boolean) -> Unit,
                composerStateX,
                mng.e(stateRead or 1),
                stateResult.toInt(),
            )
        }
        return Unit
    }
}
