/*
 * invoke casts primary, secondary and tertiary to whatever the chosen branch needs, so a caller
 * must pass objects of those exact types for that kind or a ClassCastException follows. enabled
 * changes what each branch does, and started is set to true once a branch commits to its work.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

// Several suspend bodies sharing one class; [kind] selects which one runs.
internal class SuspendActionLambda5(
    private val kind: Byte,
    private var started: Boolean,
    private val enabled: Boolean,
    private val primary: Any?,
    private var secondary: Any?,
    private val tertiary: Any?,
) {

    /**
     * Any kind outside 0 to 4 runs the else branch instead of failing.
     */
    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            val language = primary as ProjectLanguage
            val e = secondary as ValueState
            val qu = tertiary as ValueState
            started = true
            AiAssetManager.events.upstream.collect(LanguageSelectionCollector(language, enabled, e, qu))
            // Runs only after collect returns, that is, once the upstream event flow completes.
            UnknownFieldHandler.onCollectionEnded()
        }
        1 -> {
            val context = tertiary as Context
            val s = primary as String
            started = true
            Logger5.e(LogCategory.Project, "AI_REMOVAL_IMPORT continue_remove isLinkExtract=%s entrySource=%s", enabled, s)
            // The same context object must also be a tr3, because ActivityCallback2 is built from
            // it.
            val tr = context as tr3
            val vb = jkf.e(secondary as Uri, ActivityCallback2(tr))
            // ProceedAction opens the removal editor with its video and the entry source, SaveIdle
            // and SaveNoop do nothing, and any other result goes to Logger3.unexpectedResult.
            when (vb) {
                is ProceedAction -> {
                    AiFeatureScreensKt.startAiRemovalEdit(context, vb.video, s)
                }
                SaveIdle, SaveNoop -> Unit
                else -> Logger3.unexpectedResult()
            }
        }
        2 -> {
            val aaa1 = tertiary as ItemListViewModel
            val rg = primary as HomeBannerRepository
            val e = secondary as AppCompatActivity
            // The repository task starts in the repository's view-model scope before the item
            // query runs, whatever enabled is.
            CoroutineStarter.startUndispatched(
                ViewModelSupport.getViewModelScope(rg),
                null,
                TaskCoroutineLambda(13, rg, e, null),
                3,
            )
            // Only when enabled does the first loaded item get queried, and an empty list queries
            // nothing.
            if (enabled) {
                started = true
                (aaa1.loadItems() as List<*>).firstOrNull()
                    ?.let { ItemListViewModel.queryItemsAsync(aaa1, it as String, null, 3) }
            }
        }
        3 -> {
            val za = primary as AnimatableValueState
            // enabled animates toward 1.0f and disabled toward 0.0f, and the tertiary callback
            // runs after runAnimation returns.
            val f1 = if (enabled) 1.0f else 0.0f
            val e = secondary as ImageSizeTransform
            started = true
            AnimatableValueState.runAnimation(za, f1, e)
            (tertiary as () -> Unit).invoke()
        }
        4 -> {
            // The state is observed, transformed, limited to one value per 100L and passed to the
            // tertiary callback; started becomes true only when collection ends.
            if (enabled) v16.a(primary as v16)
            rateLimited(
                FlowTransform(
                    observeState(
                        StateReadLambda(secondary as ValueState, 13),
                    ),
                    4,
                ),
                100L,
            ).collect(ixc(tertiary as (Any?) -> Unit))
                .also { started = true }
        }
        else -> {
            val qu = tertiary as ValueState
            (qu.getValue() as EventPayload?)?.let {
                val rt = primary as EventEmitter?
                val sa = if (enabled) EnabledEvent(it) else DisabledEvent(it)
                if (rt != null) {
                    secondary = qu
                    started = true
                    rt.emit(sa)
                }
                // The payload is cleared even when there is no emitter, so each stored payload is
                // used at most once.
                qu.setValue(null)
            }
        }
    }
}
