/*
 * Bundles many small suspend actions behind one callable, where the byte kind picked at
 * construction selects the branch that invoke runs. Each branch casts target to the type it
 * expects and works on it. A target of the wrong type fails with a ClassCastException only when
 * invoke runs, not at construction. The started flag is fixed at build time, and only some
 * branches read it, either as a gate or as a value passed on. Any kind outside 0 to 28 falls
 * through to the final text-editing branch.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.animation.core.spring
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.script.LocalMatchManager
import com.rennovel.vlogger.android.tedit.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One of several short coroutine bodies, chosen by [kind] and run against [target].
 * [started] is a flag captured when the task was built.
 */
class ResumableTask(private val target: Any, private val started: Boolean, private val kind: Byte) : suspend (Any?) -> Unit {

    /**
     * Builds a task whose started flag is false, so kinds 13, 15 and 27 do nothing when run while
     * kind 24 does run.
     */
    constructor(target: Any, kind: Byte) : this(target, false, kind)

    /**
     * Holds the same fields as the primary constructor with the flag given first; the different
     * parameter order gives it a signature distinct from the primary one.
     */
    constructor(started: Boolean, target: Any, kind: Byte) : this(target, started, kind)

    /**
     * Exceptions thrown inside a branch propagate to whoever invoked the task, except the one
     * caught in kind 11.
     */
    override suspend fun invoke(scope: Any?) {
        when (kind.toInt()) {
            0 -> {
                (target as AnimSpec).play()
            }
            1 -> {
                (target as CoroutineElement).process()
            }
            2 -> {
                (target as py5).a(NoOpSuspendAction)
            }
            3 -> {
                LogTagProvider.attach(target as ProjectSaver, null)
            }
            4 -> {
                (target as CacheWarmer).warmUp()
            }
            5 -> {
                val loader = target as TemplateLoader3
                // Runs the template load on the IO dispatcher and resumes on the caller's context
                // once it returns.
                withContext(Dispatchers.IO) {
                    loader.loadTemplates()
                }
            }
            6 -> {
                // Waits two seconds before hiding the tip, so the tip stays visible for at least
                // that long after the task starts.
                delay(2000L)
                (target as MatchPlaybackController).binding.tipView.visibility = View.GONE
            }
            // The target is cast unchecked to a Boolean callback, which receives the started flag
            // directly.
            7 -> {
                (target as (Boolean) -> Unit).invoke(started)
            }
            8 -> {
                val context = target as Context
                JVerifyHelper.initialize(context)
            }
            9 -> {
                val offset = (target as CaptionTrackHost).offset
                val targetValue = 0.0F
                // Animates the offset back to zero with a spring of stiffness 400, which settles
                // once it is within 0.5 of the target.
                val spec = spring(stiffness = 400.0F, visibilityThreshold = 0.5F)
                OffsetAnimator.animateTo(offset, targetValue, spec, true)
            }
            10 -> {
                val viewModel = target as LinkParseViewModel
                val repository = viewModel.quotaRepository
                // Refreshes the repository first, so the limits read below come from the refreshed
                // quota map.
                repository.refresh()
                val quotaLimits = viewModel.quotaLimits
                val quotas = repository.quotas
                val freeQuota = quotas[VipType.FREE]
                // Each tier falls back to a default when its entry or its limit is null; with no
                // FREE entry, a VIP limit of 50 and no SVIP entry, the published limits are 3, 50
                // and 100.
                var freeLimit = 3
                if (freeQuota != null) {
                    val limit = freeQuota.limit
                    if (limit != null) {
                        freeLimit = limit
                    }
                }
                val vipQuota = quotas[VipType.VIP]
                val vipLimit = vipQuota?.limit ?: 30
                val svipQuota = quotas[VipType.SVIP]
                val svipLimit = svipQuota?.limit ?: 100
                quotaLimits.j(QuotaLimits(freeLimit, vipLimit, svipLimit))
            }
            11 -> {
                val manager = target as LocalMatchManager
                var ok = false
                // A thrown exception is logged and leaves ok false, so both a false result and an
                // exception end in the same recovery failure.
                try {
                    ok = AIModelDatasource.redownload(manager.surface, manager.language)
                } catch (e: Exception) {
                    Logger.warnFormat(LocalMatchManager.TAG, "deepspeech re-download threw: %s", e.toString())
                }
                // On success the manager rebuilds and reports; otherwise recovery finishes with a
                // download_failed reason.
                if (ok) {
                    manager.rebuildAndReport()
                } else {
                    Logger.warn(LocalMatchManager.TAG, "deepspeech re-download did not produce a loadable model set")
                    val failure = RecoveryFailure("download_failed")
                    manager.finishRecovery(failure)
                }
            }
            12 -> {
                (target as CoroutineSource).start()
            }
            13 -> {
                // Sets the exposed state only when started is true; a false flag leaves the state
                // unchanged rather than clearing it.
                if (started) {
                    (target as ExposureBinder).exposedState.value = true
                }
            }
            // Forwards the flag in both cases, unlike the branches that use it as a gate.
            14 -> {
                (target as LazyCoroutineHolder).setActive(started)
            }
            15 -> {
                if (started) {
                    (target as n16).b(true)
                }
            }
            16 -> {
                val activity = target as ProjectEditActivity
                // Loading is shown around the commit and the save and hidden before the result is
                // examined, so both outcomes see it hidden.
                activity.showLoading()
                val scriptEditViewModel = activity.scriptEditViewModel
                scriptEditViewModel.commitChanges()
                val scriptEditViewModelNew = activity.scriptEditViewModelNew
                val saveResult = scriptEditViewModelNew.saveProject(activity)
                activity.hideLoading()
                // Any result other than SaveSucceeded is cast to SaveFailed, and its message is
                // shown as a toast.
                if (saveResult is SaveSucceeded) {
                    val viewModel = activity.scriptEditViewModelNew
                    val projectId = viewModel.currentProjectId()
                    val cameraViewModel = activity.scriptEditViewModelNew
                    CameraActivity.start(activity, projectId, cameraViewModel.script, false, listOf(activity), null, 88)
                    Logger.debug(LogTag.App, "save project complete")
                } else {
                    val message = (saveResult as SaveFailed).message
                    val toast = ToastBuilder()
                    toast.text = message
                    toast.show(activity)
                }
            }
            17 -> {
                val viewModel = target as TemplateListViewModel
                Logger.debug(viewModel.logTag, "load template projects")
                val result: List<TemplateProject> = viewModel.projectRepository.loadTemplateProjects()
                // Stays -1 when no template matches the selected id; when ids repeat the first
                // match wins, so ids [a, b, b] with b selected give index 1.
                var selected = -1
                for ((index, item) in result.withIndex()) {
                    if (item.templateId == viewModel.selectedTemplateId) {
                        selected = index
                        break
                    }
                }
                // The index is stored before the list is published.
                viewModel.selectedIndex = selected
                viewModel.templates.k(result)
            }
            18 -> {
                val holder = target as ExportStateHolder
                withContext(Dispatchers.IO) {
                    holder.refresh()
                }
            }
            19 -> {
                val repository = NetworkRepository()
                // Fetches on IO; a null result skips the search below and ends up as false.
                val groups: List<ProductGroup>? = withContext(Dispatchers.IO) {
                    repository.fetchProductGroups()
                }
                var enabled: Boolean? = null
                if (groups != null) {
                    // Follows one path: the first group not marked disabled, its first product,
                    // then that product's config. A null at any step leaves enabled null, which
                    // becomes false below.
                    val group = groups.firstOrNull { !it.disabled }
                    if (group != null) {
                        val products = group.products
                        if (products != null) {
                            val product = products.firstOrNull()
                            if (product != null) {
                                val config = product.config
                                if (config != null) {
                                    enabled = config.enabled
                                }
                            }
                        }
                    }
                }
                (target as st8).k(enabled ?: false)
            }
            20 -> {
                Logger.debug(LogTag.App, "AIModelDatasource initialize")
                AIModelDatasource.initialize(target as RecorderApp)
            }
            21 -> {
                (target as ExportManager).exportPending()
            }
            22 -> {
                (target as jzb).S()
            }
            23 -> {
                val host = (target as SensorsEventTracker).host
                host.refresh()
            }
            24 -> {
                // Runs only when started is false. The launch goes into the monitor's own scope on
                // IO, so this task returns without waiting for it.
                if (!started) {
                    val monitor = (target as TalkingPhotoViewModelDelegate).owner.elapsedMonitor() as ElapsedMonitor
                    val monitorScope = monitor.scope
                    monitorScope.launch(Dispatchers.IO, block = RecorderStopCoroutine2(monitor, true))
                }
            }
            25 -> {
                (target as TalkingPhotoProjectManager).reload()
            }
            26 -> {
                val project = target as Project
                Logger.debugFormat(ProjectLog.TAG, "deleteChildProject: %d", project.id)
                // The id is logged before the project with that id is deleted.
                ProjectRepository.deleteProject(project.id)
            }
            27 -> {
                // Fires the trigger only when started is true.
                if (started) {
                    PendingTrigger.fire(target as PendingTrigger)
                }
            }
            28 -> {
                val holder = target as AtomicJobHolder
                // Runs a ScopedJobTask with kind 3 inside a child scope, so invoke does not return
                // until every coroutine started there has finished.
                coroutineScope(ScopedJobTask(holder, 3))
            }
            else -> {
                // Cuts the selected text and puts it on the clipboard.
                val manager = target as nrd
                // Stays null unless the guarded edit runs, and a null value ends the branch before
                // the clipboard step.
                var copied: qd1? = null
                // Both checks must pass before any text is taken or changed.
                if (!ltd.c(manager.l().b) && manager.h()) {
                    copied = c1g.c(manager.l())
                    // The text before and the text after are both computed with the full text
                    // length as the bound, then joined into the new text.
                    val textBefore = c1g.e(manager.l(), manager.l().a.b.length)
                    val textAfter = c1g.d(manager.l(), manager.l().a.b.length)
                    val builder = od1(textBefore)
                    builder.b(textAfter)
                    val newText = builder.h()
                    // The new value gets a collapsed range, with the same derived position given
                    // as both start and end.
                    val cursor = ltd.f(manager.l().b)
                    val newValue = nrd.b(k1g.e(cursor, cursor), newText)
                    // The new value is handed to the callback before the state is reset and the
                    // flag is set.
                    manager.c.invoke(newValue)
                    manager.r(ph6.None)
                    manager.a.e = true
                }
                // Returns when nothing was copied, so the clipboard is left untouched.
                if (copied == null) return
                val clipboard = manager.g
                // With no clipboard object the copied text is dropped, although the edit above has
                // already been applied.
                if (clipboard != null) {
                    // The clip entry is unwrapped and set as the primary clip on the underlying
                    // Android clipboard.
                    val clipEntry = lag.c(copied)
                    (clipboard as m41).a.a.setPrimaryClip(clipEntry.a)
                }
            }
        }
    }
}
