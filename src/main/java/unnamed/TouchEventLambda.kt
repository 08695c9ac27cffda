/*
 * A one-argument callback that passes each MotionEvent to the owner's onTouchEvent; both kind
 * values lead to the same call.
 */
package unnamed

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

public class TouchEventLambda(val owner: TouchEventOwner, val kind: Byte) :
    Lambda<Unit>(1), Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        when (this.kind) {
            0 -> owner.onTouchEvent.invoke(event)
            else -> this@TouchEventLambda.owner.onTouchEvent.invoke(event)
        }
    }
}
