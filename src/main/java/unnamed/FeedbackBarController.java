/*
 * Holds the feedback banner's UI state as a flow of PackagingTemplateFeedbackUiState, plus a
 * coroutine scope for timer work. The constructor stores the given flows and handlers. It then
 * builds scope from a main-dispatcher scope combined with the separate job kept in layoutConfig.
 * resetState and hideFeedbackBar rewrite the state through retrying compare-and-set loops, so a
 * concurrent writer's update is never overwritten by a stale copy. hideFeedbackBar also cancels
 * and forgets any pending hideJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class FeedbackBarController {
    /**
     * The pending timer job, null when there is none; hideFeedbackBar cancels it and clears it.
     */
    public LaunchedJob hideJob;
    public final PlatformUtils uiState;
    public final DependencyFactory primaryFlow;
    public final DependencyFactory secondaryFlow;
    public final ActionHandler2 repository;
    public final PackagingTemplateLogger analytics;
    public final Function0 onHide;
    public final CameraLauncher dispatchers;
    public final DefaultExceptionFilter layoutConfig;
    public final ManagedScope scope;
    public final MutableValueFlow stateFlow;
    /**
     * The same object as stateFlow, exposed under a second name.
     */
    public final MutableValueFlow state;

    public FeedbackBarController(
            PlatformUtils feedbackTextFlow,
            DependencyFactory packagingResultFlow,
            DependencyFactory historyResultFlow,
            ActionHandler2 onPackagingRequested,
            DependencyFactory onEditRequested) {
        CameraLauncher defaultDispatchers = CameraLauncher.DEFAULT;
        ManagedScope mainScope = CoroutineScopesKt.createScope(
                CoroutineContext.Element.DefaultImpls.plus(MainDispatchers.createJob(), DispatcherProvider.main));
        this.uiState = feedbackTextFlow;
        this.primaryFlow = packagingResultFlow;
        this.secondaryFlow = historyResultFlow;
        this.repository = onPackagingRequested;
        this.analytics = PackagingTemplateLogger.INSTANCE;
        this.onHide = onEditRequested;
        this.dispatchers = defaultDispatchers;
        this.layoutConfig = MainDispatchers.createJob();
        this.scope = CoroutineScopesKt.createScope(mainScope.context.plus(this.layoutConfig));
        // The initial state is false, 0L, false and an empty string.
        this.stateFlow = ExportDialogs.nullSafeWrap(new PackagingTemplateFeedbackUiState(false, 0L, false, ""));
        this.state = this.stateFlow;
    }

    public final void resetState() {
        MutableValueFlow flow;
        Object current;
        // Reads the current value, builds a copy from it and retries if another writer changed the
        // value between the read and the compare-and-set.
        do {
            flow = this.stateFlow;
        } while (!flow.compareAndSet(current = flow.getValue(),
                PackagingTemplateFeedbackUiState.copy((PackagingTemplateFeedbackUiState) current, false, 0L, false, "", 3)));
    }

    public final void hideFeedbackBar() {
        MutableValueFlow flow = this.stateFlow;
        // Logs only when there is something to hide: a visible banner or a pending job.
        if (((PackagingTemplateFeedbackUiState) flow.getValue()).visible || this.hideJob != null) {
            this.analytics.logDebug(PackagingTemplateModule.FEEDBACK, "反馈横幅隐藏并取消计时");
        }
        CancellableTask job = this.hideJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the field after cancelling stops a later call from cancelling or logging the
        // same job again.
        this.hideJob = null;
        Object current;
        // Uses the same retry loop as resetState, with a different copy variant.
        while (!flow.compareAndSet(current = flow.getValue(),
                PackagingTemplateFeedbackUiState.copy((PackagingTemplateFeedbackUiState) current, false, 0L, false, null, 12))) {}
    }
}
