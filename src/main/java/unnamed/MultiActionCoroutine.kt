/*
 * Packs five unrelated suspend tasks into one class: each constructor stores its arguments in the
 * untyped target, subject and extra slots and fixes kind, and run casts the slots back according
 * to kind. The slot layout a constructor writes must match what run reads for that kind, or run
 * throws ClassCastException. Only the general constructor lets the caller choose kind. Its owner
 * and entry land in subject and extra, which is the layout that kind 3 and the fallback branch
 * read.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs one of several coroutine bodies, chosen by [kind].
 */
class MultiActionCoroutine private constructor(
    val kind: Byte,
    val flag: Boolean,
    val target: Any?,
    val subject: Any?,
    val extra: Any?
) {
    /**
     * Kind 1: view model in target, template id in subject, template in extra.
     */
    constructor(
        viewModel: AiCoverHomeViewModel,
        templateId: String,
        template: AiCoverPublicTemplate
    ) : this(1, false, viewModel, templateId, template)

    /**
     * Leaves target null; only kind 3 (activity, CaptionEditMode) or any kind above 3
     * (VideoPlayerViewModel, MembershipTier) read these slots as given.
     */
    constructor(owner: Any, entry: Enum<*>, flag: Boolean, kind: Byte) :
        this(kind, flag, null, owner, entry)

    /**
     * Kind 2: animator in target, spec in subject, bounds in extra.
     */
    constructor(
        flag: Boolean,
        animator: PlaybackAnimator,
        spec: AnimationSpec,
        bounds: ItemBounds
    ) : this(2, flag, animator, spec, bounds)

    /**
     * Kind 0: emitter in target, value in subject, node in extra.
     */
    constructor(
        emitter: EventEmitter,
        value: DurationValue,
        flag: Boolean,
        node: BaseNode
    ) : this(0, flag, emitter, value, node)

    suspend fun run(): Any? {
        return when (kind.toInt()) {
            0 -> {
                val evt = subject as DurationValue
                // Emits only after the tap timeout, then stores the value in flaggedValue when
                // flag is set, otherwise in plainValue.
                delay(ViewConfigDefaults.tapTimeout)
                (target as EventEmitter).emit(evt)
                if (flag) (extra as BaseNode).flaggedValue = evt
                else (extra as BaseNode).plainValue = evt
                Unit
            }
            1 -> {
                val templateId = subject as String
                val viewModel = target as AiCoverHomeViewModel
                // Read before the toggle, so the logged action describes the change: a template
                // already stored is removed and logged as UNFAVORITE.
                val wasFavorite = viewModel.userTemplateStore.containsItem(templateId)
                val addedAt = viewModel.resourceProvider.currentTimeMillis()
                val template = extra as AiCoverPublicTemplate
                val favorite = AiCoverFavoriteTemplate(
                    templateId = template.templateId,
                    name = template.name,
                    coverUrl = template.coverUrl,
                    coverRatio = template.coverRatio,
                    isHot = template.isHot,
                    isNew = template.isNew,
                    favoritedAt = addedAt
                )
                viewModel.userTemplateStore.toggleItem(favorite)
                viewModel.syncFavoriteTemplates()

                val action = if (wasFavorite) FavoriteAction.UNFAVORITE else FavoriteAction.FAVORITE
                // Source and isPublic are fixed here, as grid and true.
                Logger5.log(
                    LogCategory.App,
                    "📊 AiCoverFavorite: toggle templateId=%s action=%s source=%s isPublic=%b",
                    templateId,
                    action.value,
                    "grid",
                    true
                )
                Unit
            }
            2 -> {
                val animator = target as PlaybackAnimator
                // Captured before the try so the finally block can clear it even when the
                // animation throws or is cancelled.
                val animating = animator.animating
                val progress = animator.progress
                try {
                    // With flag the animation restarts from 0; without it, it continues from the
                    // current progress toward 1.
                    if (flag) progress.snapTo(0f)
                    val spec = subject as AnimationSpec
                    val bounds = extra as ItemBounds
                    progress.runAnimation(1f, spec, block = AnimationFrameHandler(bounds, animator, 0))
                } finally {
                    (animating as MutableValue).value = false
                }
                Unit
            }
            3 -> {
                val activity = subject as VideoPlayerActivity
                (activity.viewModel.projectSaver as ProjectDraftSaver).awaitSaved()
                val project: Project? = ProjectSync.loadProject(activity.viewModel.projectState.longValue)
                // Work on a copy of the current project
                val copied = if (project != null) {
                    // The copy runs on the IO dispatcher; a missing project skips copying and ends
                    // up on the failure toast.
                    withContext(Dispatchers.IO) { ProjectCopier.copyProject(project) }
                } else {
                    null
                }
                // Dialog and running flag are reset on both outcomes, before the branch.
                activity.dismissLoadingDialog()
                activity.dynamicSubtitleRunning = false

                if (copied == null) {
                    LayoutUtils2.showToastResource(activity, com.rennovel.vlogger.R.string.toast_create_project_fail)
                } else {
                    val entry = extra as CaptionEditMode
                    Log.d("packaging_template_flow", "拍摄结果页快捷入口进入编辑器：projectId=${copied.scriptId} entry=$entry")
                    // Opens the editor on the copy, not the loaded project; flag decides whether
                    // template replacement opens first.
                    VideoPlayerActivity.startEditor(
                        context = activity,
                        scriptId = copied.scriptId,
                        fromDraft = false,
                        startEditMode = true,
                        packagingEntry = entry,
                        openTemplateReplaceFirst = flag
                    )
                }
                Unit
            }
            else -> {
                val vm = subject as VideoPlayerViewModel
                // Only the first element of the usage pair is checked.
                val project = vm.loadUsage().first
                val reason = extra as MembershipTier
                vm.membershipVerifier.verifyMembership(project, reason, flag)
                // Refreshes only after verification returns.
                vm.refreshMembership()
                Unit
            }
        }
    }
}
