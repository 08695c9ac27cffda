/*
 * Renders the removal result route from the route's arguments and the activity's link-extract
 * flag. It builds a remembered result callback and a remembered close callback, then passes them
 * with the title and session id to RemovalResultScreens.content.
 */
package unnamed

import android.content.Context

import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity

import kotlin.Unit

class RemovalResultContent(
    @JvmField val activity: AiRemovalResultActivity,
    @JvmField val title: String,
    @JvmField val sessionId: Long,
    @JvmField val state: AvatarPreviewParams,
    @JvmField val context: Context,
    @JvmField val scope: TaskScope,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        p1 as RouteScope
        val entry = p2 as RouteEntry
        val composer = p3 as UiComposer
        p4 as Int
        // Both argument reads use !!, so an entry without an arguments bundle throws here.
        val continueRemove = entry.arguments()!!.getBoolean("continueRemove")
        val shortcutEntry = entry.arguments()!!.getString("shortcutEntry")
        // A missing shortcutEntry, or one that names no CaptionEditMode entry, leaves entryMode
        // null.
        val entryMode: CaptionEditMode? = if (shortcutEntry != null) {
            CaptionEditMode.entries.firstOrNull { it.name == shortcutEntry }
        } else {
            null
        }
        val booleanExtra = activity.intent.getBooleanExtra("IS_LINK_EXTRACT", false)
        val jpa1 = if (booleanExtra) ProjectType.LinkExtract else ProjectType.Removal
        // A null entryMode is keyed as ordinal -1, so it differs from every real entry. A change
        // in any of these eight inputs rebuilds the result callback.
        val changed = composer.changedLong(sessionId) or composer.changedInt(entryMode?.ordinal ?: -1) or
            composer.changedInstance(state) or composer.changedInstance(context) or
            composer.changedInstance(activity) or composer.changedInstance(scope) or
            composer.changedBoolean(continueRemove) or composer.changedBoolean(booleanExtra)
        var onAction = composer.rememberedValue()
        val empty = RememberSlots.EMPTY
        if (changed || onAction === empty) {
            val action = RemovalActionLambda(
                sessionId, entryMode, state, context, activity, scope, continueRemove, booleanExtra,
            )
            composer.updateRememberedValue(action)
            onAction = action
        }
        val resultAction = onAction as Function2<Any?, Any?, Unit>
        val stateChanged = composer.changedInstance(state)
        var onClose = composer.rememberedValue()
        // The close callback captures only state, so it is rebuilt only when state changes or its
        // slot is still empty.
        if (stateChanged || onClose === empty) {
            onClose = ParamsActionLambda(state, 2.toByte())
            composer.updateRememberedValue(onClose)
        }
        RemovalResultScreens.content(
            title,
            sessionId,
            jpa1,
            resultAction,
            onClose as () -> Unit,
            composer,
            0,
        )
        return Unit
    }
}
