/*
 * Packs several unrelated suspend tasks behind one invoke: each constructor stores a kind code and
 * its arguments in the shared target, value, sink and holder slots, and invoke casts them back to
 * run the matching body. The Byte constructor can supply kind 0, 1 or any other code, and every
 * unmatched code falls through to the value-emit body. The bodies emit duration events, run an
 * offset animation, load a project into view-model state, open the camera screen, or await pending
 * work before providing a request.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.CameraActivity
import java.util.concurrent.CancellationException

/**
 * Runs one of several coroutine bodies, chosen by [kind]; each constructor captures
 * the values its body needs.
 */
public class OffsetAnimationJob private constructor(
    private val kind: Int,
    private val target: Any?,
    private val value: Long,
    private val sink: Any?,
    private val holder: Any?,
) {

    /**
     * Kind 4 puts the activity in target and the loading flag in sink; value is unused and holder
     * stays null.
     */
    public constructor(activity: ActivityHost, loading: MutableState2<Boolean>) : this(4, activity, 0L, loading, null)

    public constructor(animation: ItemAnimation, spec: MotionSpec, offset: Long) : this(2, animation, offset, spec, null)

    /**
     * Kind 3 leaves target null, so only sink and value are read.
     */
    public constructor(projectId: Long, viewModel: ProjectViewModel) : this(3, null, projectId, viewModel, null)

    /**
     * The byte picks the kind. Kinds 0 and 1 cast sink to a non-null EventEmitter, so they fail on
     * a null emitter, while any other code accepts null but needs target to be a MutableState2.
     */
    public constructor(target: Any, value: Long, emitter: EventEmitter?, kind: Byte) : this(kind.toInt(), target, value, emitter, null)

    /**
     * Kind 5 is the only kind that fills holder.
     */
    public constructor(
        stateHolder: ComposeStateHolder,
        value: Long,
        factory: ProviderFactory,
        request: ProviderRequest,
    ) : this(5, factory, value, request, stateHolder)

    @Suppress("UNCHECKED_CAST")
    public suspend operator fun invoke() {
        // The casts must match the slots each constructor filled; a mismatched kind fails with a
        // cast exception at run time.
        when (kind) {
            0 -> runBaseNode(target as BaseNode, value, sink as EventEmitter)
            1 -> runExceptionFilter(target as ExceptionFilterContext, value, sink as EventEmitter)
            2 -> runItemAnimation(target as ItemAnimation, sink as MotionSpec, value)
            3 -> loadProject(sink as ProjectViewModel, value)
            4 -> runActivityOpen(target as ActivityHost, sink as MutableState2<Boolean>)
            5 -> runProviderRequest(holder as ComposeStateHolder, target as ProviderFactory, sink as ProviderRequest)
            else -> runValueEmit(sink as EventEmitter?, value, target as MutableState2<DurationValue?>)
        }
    }

    private suspend fun runBaseNode(node: BaseNode, value: Long, emitter: EventEmitter) {
        if (node.needsDelay()) {
            Delays.sleepFor(ViewConfigDefaults.DELAY)
        }
        // The duration is emitted before currentDuration is assigned, so listeners reacting to the
        // emit still see the node's previous duration.
        val duration = DurationValue(value)
        emitter.emit(duration)
        node.currentDuration = duration
    }

    private suspend fun runExceptionFilter(context: ExceptionFilterContext, value: Long, emitter: EventEmitter) {
        context.awaitReady()
        val duration = DurationValue(value)
        // Both events carry the same duration instance: first the plain value, then the wrapped
        // one.
        val wrapper = AlternatePayloadWrapper(duration)
        emitter.emit(duration)
        emitter.emit(wrapper)
    }

    private suspend fun runItemAnimation(animation: ItemAnimation, spec: MotionSpec, offset: Long) {
        val animatable = animation.animatable
        // A cancelled animation leaves the state flags untouched.
        try {
            var animationSpec = spec
            if (animatable.isRunning()) {
                // While already running only an AnimParams spec is kept; otherwise the fallback is used.
                animationSpec = if (animationSpec is AnimParams) animationSpec else MotionSpecDefaults.FALLBACK
            }
            // The second check is separate from the one above: when idle, the animatable is first
            // snapped to offset and onStart fires once before animating.
            if (!animatable.isRunning()) {
                animatable.snapTo(PackedOffset(offset))
                animation.onStart.invoke()
            }
            // The target combines the animatable's packed value, read after any snap, with offset.
            val endValue = PackedOffset.sum((animatable.value() as PackedOffset).packed, offset)
            animatable.animateTo(PackedOffset(endValue), animationSpec, block = MultiLambda(1, endValue, animation))
            // These flags are cleared only when animateTo returns normally.
            animation.isAnimating.value = false
            animation.isPending = false
        } catch (e: CancellationException) {
        }
    }

    private suspend fun loadProject(viewModel: ProjectViewModel, projectId: Long) {
        val projectState = viewModel.projectState
        val project = ProjectRepository.getProject(projectId)
        // The asset load status is posted and logged before the project is checked, so it is
        // reported even for a deleted project.
        viewModel.assetLoadStatus.postValue(viewModel.assetLoader.value.loadStatus())
        val logger = ProjectViewModel.LOGGER
        LogHelper.appendLog(viewModel.assetLoadStatusValue, logger, "on load project assetLoadStatus: ")
        if (project == null) {
            LogFormat.info(logger, "Project %d deleted", projectId)
        } else {
            viewModel.projectSummary = ProjectRepository.getSummary(projectId)
            viewModel.firstSummaryItem.postValue(viewModel.projectSummary.items().firstOrNull())
        }
        if (project == null) {
            projectState.postValue(Failure(ApiError(AuthError.MissingProject, null)))
        } else if ((project.version ?: 0) > 1) {
            projectState.postValue(Failure(ApiError(AuthError.UnsupportedVersion, null)))
        } else {
            // Success is posted before the load phase changes and before onProjectLoaded runs.
            projectState.postValue(Success(project))
            viewModel.loadPhase.postValue(ProjectLoadPhase.ProjectLoaded)
            viewModel.onProjectLoaded(project)
        }
    }

    private suspend fun runActivityOpen(activity: ActivityHost, loading: MutableState2<Boolean>) {
        loading.value = true
        // A missing extra yields id 0, which is still looked up and refreshed.
        val projectId = activity.intent.getLongExtra("com.rennovel.current_project_id", 0L)
        val project = ProjectRepository.getProject(projectId)
        ProjectRepository.refresh(projectId)
        if (project != null) {
            CameraActivity.open(activity, project.state, ProjectModelResponse.Type.Host)
        }
        // If a repository call throws, this reset and finish are skipped and loading stays true.
        loading.value = false
        activity.finish()
    }

    private suspend fun runProviderRequest(
        stateHolder: ComposeStateHolder,
        factory: ProviderFactory,
        request: ProviderRequest,
    ) {
        val pending = stateHolder.pendingWork
        if (pending != null) {
            // The provider waits for pending work only when some is present.
            PendingWork.await(pending.handle)
        }
        factory.provide(request)
    }

    private suspend fun runValueEmit(emitter: EventEmitter?, value: Long, state: MutableState2<DurationValue?>) {
        val previous = state.value
        // Any previous duration is emitted wrapped and cleared before the new one is emitted and
        // stored; a null emitter skips the emits but still updates state.
        if (previous != null) {
            val released = DelegatingHolder2(previous)
            emitter?.emit(released)
            state.value = null
        }
        val duration = DurationValue(value)
        emitter?.emit(duration)
        state.value = duration
    }
}
