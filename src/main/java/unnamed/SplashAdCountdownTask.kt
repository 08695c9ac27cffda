package unnamed

import com.rennovel.vlogger.android.activity.SplashAdActivity

/**
 * Coroutine body with two variants selected by [kind]: kind 0 scrolls a [LayoutHost] to an item
 * that is missing from its layout or not fully inside the viewport, kind 1 counts down on a
 * [SplashAdActivity] once per second and then navigates.
 */
class SplashAdCountdownTask : suspend (TaskScope) -> Unit {

    private val kind: Byte
    private var position: Int = 0
    private var count: Int = 0
    private var owner: Any? = null
    private val payload: Any?

    /** Countdown-then-navigate variant. */
    constructor(seconds: Int, activity: SplashAdActivity, skipActivity: Class<*>) {
        kind = 1
        count = seconds
        owner = activity
        payload = skipActivity
    }

    /** Scroll-to-item variant; [rvCount] is subtracted from the viewport end. */
    constructor(actorPosition: Int, host: LayoutHost, rvCount: Int) {
        kind = 0
        position = actorPosition
        count = rvCount
        payload = host
    }

    override suspend fun invoke(scope: TaskScope) {
        if (kind.toInt() == 0) {
            val host = payload as LayoutHost
            // A negative position means there is no target item, so nothing is scrolled.
            if (position >= 0) {
                val layoutItem = host.layoutInfo().visibleItems.firstOrNull {
                    (it as LayoutItem).index == position
                } as LayoutItem?

                // position and size are packed longs; only their low 32 bits are compared
                if (layoutItem == null ||
                    (layoutItem.position and 0xffffffffL).toInt() < host.layoutInfo().viewportStart ||
                    (layoutItem.position and 0xffffffffL).toInt() + (layoutItem.size and 0xffffffffL).toInt() >
                    host.layoutInfo().viewportEnd - count
                ) {
                    // Scrolls when the item is not laid out, starts before viewportStart, or ends
                    // past viewportEnd minus count. Example: viewportEnd 1000, count 50, item at
                    // 900 with size 120 gives an end of 1020, which is past 950, so it scrolls.
                    host.scrollToItem(position)
                }
            }
        } else {
            val activity = owner as SplashAdActivity
            val skipCls = payload as Class<*>
            var remaining = count
            // Example: 3 seconds shows 3, 2, 1 for one second each, then navigates. A count of 0
            // or less navigates at once without any update.
            while (remaining > 0) {
                activity.countdownState.update(remaining)
                delayMillis(1_000L)
                remaining--
            }
            activity.navigateTo(skipCls)
        }
    }
}
