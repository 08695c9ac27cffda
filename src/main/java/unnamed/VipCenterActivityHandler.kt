/*
 * Callback for VipCenterActivity chosen by kind. Kind 0 finishes the activity when the pair's
 * first component is true. Any other kind ignores its Context argument beyond the cast and returns
 * the binding's content.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.activity.VipCenterActivity

class VipCenterActivityHandler(
    @JvmField val activity: VipCenterActivity,
    @JvmField val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pair = arg as Pair<*, *>
                if (pair.component1() as Boolean) {
                    Logger.d(VipCenterActivity.Companion, "VipCenterActivity finishOnPaid -> finish()")
                    activity.finish()
                }
                return Unit
            }
            else -> {
                arg as Context
                return activity.binding.content
            }
        }
    }
}
