/*
 * Holds static helpers that map video items and dashboard filters to fixed labels. It also runs a
 * suspend block with a thread-context state set, and holds two serializer fields built from
 * composable content. The mwe hooks a and b do nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class GenerationStatusUtils : mwe {
    override fun a() {}

    override fun b() {}

    companion object {
        @JvmStatic
        fun statusText(item: MyVideoItem): String = when {
            item.isExpired -> "Expired"
            else -> when (item.taskStatus) {
                TaskStatus.PROCESSING, TaskStatus.QUEUED -> "Generating"
                TaskStatus.FAILED -> "Failed"
                else -> "Completed"
            }
        }

        @JvmStatic
        fun templateName(filter: DashboardFilter): String = when (filter) {
            DashboardFilter.SHOOT_VIDEO -> "ShootVideo"
            DashboardFilter.EDIT_VIDEO -> "ShootVideo"
            DashboardFilter.TRIM_VIDEO -> "AITrim"
            DashboardFilter.REMOVE_WATERMARK -> "Removal"
            DashboardFilter.TALKING_AVATAR, DashboardFilter.ALL -> "AIAvatar"
            DashboardFilter.TALKING_PHOTO -> "TalkingPhoto"
            DashboardFilter.SALES_AVATAR -> "SalesAvatar"
        }

        // Starts block right away in the caller's frame with the context state installed,
        // restoring the previous state once block returns or suspends.
        @JvmStatic
        suspend fun runWithThreadContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?
        ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldState = dwd.c(context, countOrElement)
            try {
                // The continuation is wrapped with the context, so the block resumes through it.
                // The finally block also restores the old state when the block throws.
                block.startCoroutineUninterceptedOrReturn(value, uic(continuation, context))
            } finally {
                dwd.a(context, oldState)
            }
        }

        @JvmField
        val FIRST_SERIALIZER = rs3(127852816, PrimaryComposableContent(11.toByte()), false)

        @JvmField
        val SECOND_SERIALIZER = rs3(-294793198, SecondaryComposableContent(23.toByte()), false)
    }
}
