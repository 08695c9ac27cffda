/*
 * Each instance runs one suspending body, chosen by kind from nine numbered cases plus a fallback.
 * The bodies fetch over the network, send work to IoDispatcher, refresh the grayscale strategy
 * held by UsageAllowanceManager, store a toolbox flag in editor extras, or wait on frames in a
 * loop.
 */
package unnamed

import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.coroutines.coroutineContext

// One suspending body per kind; value is the argument it runs on, flag is only read by kind 5
class ResourceCleaner(
    private val kind: Byte,
    private val flag: Boolean,
    private val value: Any?,
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        8 -> {
            ProjectSync.loadRemoteProject(value as Project)
            Unit
        }

        // Kind 0 and the fallback both take a String, but the fallback calls TemplateApiClient
        // built from the server configuration.
        0 -> ApiConfig.getApiService().fetch(value as String)

        7 -> {
            CoroutineBuilders.runOn(IoDispatcher, AvatarDetailLambda2(value as String, null, 2))
            Unit
        }

        1 -> {
            // A badge URL is built from the current VIP type and the first allowance. If the
            // refresh returns null or no URL resolves, it falls back to membershipStatus.
            val gfe1 = UsageAllowanceManager.refreshGrayscaleStrategy(value as UserType)
            if (gfe1 != null) {
                val te = UsageAllowanceManager.membershipStatusAlias.get()
                val type: VipType? = if (te != null) VipTypeResolver.resolve(te) else null
                val firstItem = gfe1.allowances?.firstOrNull()
                val result = UserVipResolver.resolveVipBadgeUrl(type, firstItem)
                if (result != null) result else UsageAllowanceManager.membershipStatus.get()
            } else {
                UsageAllowanceManager.membershipStatus.get()
            }
        }

        2 -> {
            val manager = UsageAllowanceManager
            val te = UsageAllowanceManager.membershipStatusAlias.get()
            // This passes userType straight on even when it is null, unlike kind 4, which skips a
            // null userType.
            if (te != null) manager.refreshGrayscaleStrategy(te.userType)
            Unit
        }

        4 -> {
            val manager = UsageAllowanceManager
            val te = UsageAllowanceManager.membershipStatusAlias.get()
            if (te != null) {
                val d = te.userType
                if (d != null) manager.refreshGrayscaleStrategy(d)
            }
            Unit
        }

        3 -> CoroutineBuilders.runOn(IoDispatcher, ToolboxIoTask(value as ToolboxState, null))

        5 -> {
            val f = (value as EditorState2).extras
            val c = StateKeys.toolbox
            f.getOrCreate(c, BooleanValue(1, flag))
            Unit
        }

        6 -> {
            val c = value as CoroutineScope
            // Waits for one frame after another for as long as the scope stays active
            while (CoroutineChecker.isActive(c.coroutineContext)) {
                val b1 = ChainTask(17)
                // The loop stops when the passed scope goes inactive. The frame clock, however,
                // comes from this call's own context.
                CoroutineSupport.requireFrameClock(coroutineContext).withFrame(b1)
            }
            Unit
        }

        else -> {
            // Every kind outside 0–8 lands here and needs a String argument.
            val s = ApiConfig.getServerConfiguration()
            val client = TemplateApiClient(s)
            client.fetchResourceTemplate(value as String)
        }
    }

}
