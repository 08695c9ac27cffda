/*
 * Supplies the composable content of the packaging template detail screen as a Function2 taking a
 * Composer and change flags. Variant 0 builds the screen: it remembers a favourites presenter and
 * a detail view model, wires exit, back and effect callbacks into the activity, and emits a column
 * with the detail screen, an optional loading indicator and an optional failure toast. Any other
 * variant wraps a fresh variant 0 instance in rememberDelayedState and ToggleWrapper. Remembered
 * values are created once on first composition and reused afterwards; callbacks are rebuilt only
 * when the instances they capture change.
 */
package unnamed;

import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class PackagingTemplateLambda implements Function2 {
    /**
     * 0 renders the screen body; any other value renders the wrapper, which builds a variant 0
     * copy of this lambda.
     */
    public final byte variant;
    public final PackagingTemplateDetailActivity activity;
    /**
     * These values reach the view model only when it is first created; later recompositions do not
     * pass them again.
     */
    public final List templates;
    public final int position;
    public final String selectedId;
    public final String primaryArgument;
    public final String secondaryArgument;

    public PackagingTemplateLambda(PackagingTemplateDetailActivity activity, List templates, int position, String selectedId, String primaryArgument, String secondaryArgument, byte variant) {
        this.variant = variant;
        this.activity = activity;
        this.templates = templates;
        this.position = position;
        this.selectedId = selectedId;
        this.primaryArgument = primaryArgument;
        this.secondaryArgument = secondaryArgument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                PackagingTemplateDetailActivity activity = this.activity;
                // When the composer reports nothing to redo, the else branch skips the whole group
                // and keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object rememberedState = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.empty;
                    // rememberedValue returns the empty marker on first composition, so each value
                    // is created once and then stored for the recompositions that follow.
                    if (rememberedState == emptyMarker) {
                        PathBuilder repository = ViewModelFactory2.repository;
                        rememberedState = ViewModelFactory2.createPresenter(null);
                        composer.updateRememberedValue(rememberedState);
                    }
                    FavoriteState favoriteState = (FavoriteState) rememberedState;
                    Object rememberedViewModel = composer.rememberedValue();
                    if (rememberedViewModel == emptyMarker) {
                        // listOfNotNull turns a null selectedId into an empty list and any other
                        // id into a one-element list.
                        rememberedViewModel = new PackageTemplateDetailViewModel(this.templates, this.position, CollectionsKt.listOfNotNull(this.selectedId), this.primaryArgument, this.secondaryArgument, favoriteState, new ActionLambda((byte) 4, activity));
                        composer.updateRememberedValue(rememberedViewModel);
                    }
                    PackageTemplateDetailViewModel viewModel = (PackageTemplateDetailViewModel) rememberedViewModel;
                    // The activity gets the view model, and later the exit action, on every
                    // composition that runs, so its callbacks always see the current instances.
                    activity.viewModel = viewModel;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object rememberedCallback = composer.rememberedValue();
                    // The callback is rebuilt whenever the view model instance changes, so it
                    // never holds a stale view model.
                    if (viewModelChanged || rememberedCallback == emptyMarker) {
                        rememberedCallback = new ActionLambda((byte) 5, viewModel);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    EventReporter latestCallback = AiRemovalUiKt.rememberLatestCallback((Function1) rememberedCallback, composer, 0);
                    boolean callbackChanged = composer.changedInstance(latestCallback);
                    Object rememberedExit = composer.rememberedValue();
                    if (callbackChanged || rememberedExit == emptyMarker) {
                        rememberedExit = new TaggedCallback(latestCallback, (byte) 1);
                        composer.updateRememberedValue(rememberedExit);
                    }
                    activity.exitAction = (Function0) rememberedExit;
                    State uiState = AiAvatarScreenKt.observeAsState(viewModel.stateFlow, composer);
                    PackagingTemplatePickedVideo ratioRejectedVideo = ((PackagingTemplateDetailUiState) uiState.getValue()).ratioRejectedVideo;
                    // Using | instead of || evaluates every changed call, so the composer records
                    // each input even when an earlier one already reports a change.
                    boolean effectChanged = composer.changed(uiState) | composer.changedInstance(activity) | composer.changedInstance(viewModel);
                    Object rememberedEffect = composer.rememberedValue();
                    if (effectChanged || rememberedEffect == emptyMarker) {
                        rememberedEffect = new LaunchedStateCoroutine(activity, viewModel, uiState, null, (byte) 29);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    // ratioRejectedVideo is passed with the effect, which is rebuilt when the
                    // state, activity or view model changes.
                    ComposeStateHelpers.rememberScopedEffect(composer, ratioRejectedVideo, (Function2) rememberedEffect);
                    Modifier2 modifier = FontItemComposables.padEnd(FontItemComposables.padTop(ComposeUtils.withSolidBackground(SizeModifiers.bothWeight, ColorPalette2.background, ColorPalette.solid)));
                    ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(Arrangement3.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerState composerState = composer.currentState();
                    Modifier2 materializedModifier = ComposedModifierKt.materialize(composer, modifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
                    // startNode here is paired with end(true) below; everything emitted between
                    // them, the back handler and the detail screen, becomes a child of this
                    // column.
                    composer.startNode();
                    // On first insertion a node is created from the factory; otherwise the
                    // existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.set(composer, composerState, ComposeNodeSetters.setLocals);
                    ComposeUpdater.setKeyHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposeUpdater.initialize(composer, ComposeNodeSetters.onInitialize);
                    ComposeUpdater.set(composer, materializedModifier, ComposeNodeSetters.setModifier);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object rememberedBack = composer.rememberedValue();
                    if (activityChanged || rememberedBack == emptyMarker) {
                        rememberedBack = new ActionInvoker3((byte) 7, activity);
                        composer.updateRememberedValue(rememberedBack);
                    }
                    ShapeCornerFactory.attach((Function0) rememberedBack, composer, 0);
                    PackagingDetailComponents.PackagingDetailScreen(viewModel, SizeModifiers.weightHorizontal(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f), composer, 8);
                    composer.end(true);
                    // The two branches open groups with different keys, and both are closed by the
                    // same end(false), so Compose can tell the loading and idle branches apart.
                    if (((PackagingTemplateDetailUiState) uiState.getValue()).isLoadingTemplates) {
                        composer.startGroup(357645775);
                        LoadingIndicator.show(null, 0L, null, composer, 0, 7);
                    } else {
                        composer.startGroup(349187239);
                    }
                    composer.end(false);
                    // A non-null toast state shows the failure toast; the keyed group on its id
                    // gives a new toast fresh remembered state.
                    FailureToastState failureToastState = (FailureToastState) ((MutableState) activity.stateHolder).getValue();
                    if (failureToastState != null) {
                        composer.startGroup(357749656);
                        composer.startKeyedGroup(-837130588, failureToastState.id);
                        String message = failureToastState.message;
                        boolean toastChanged = composer.changedInstance(activity) | composer.changed(failureToastState);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (toastChanged || rememberedDismiss == emptyMarker) {
                            // The dismiss callback is rebuilt when the activity or the toast state
                            // changes.
                            rememberedDismiss = new TaskDispatcher(activity, failureToastState, (byte) 2);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 function0 = (Function0) rememberedDismiss;
                        CaptionComposables.CaptionButton(message, "packaging_template_detail_failure_toast", function0, composer, 48);
                        composer.end(false);
                    } else {
                        // An empty group keeps the group structure the same whether or not a toast
                        // is showing.
                        composer.startGroup(357749655);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a fresh variant 0 lambda with the same arguments and passes it under
                    // the fixed key 1728033019 to rememberDelayedState.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1728033019, new PackagingTemplateLambda(this.activity, this.templates, this.position, this.selectedId, this.primaryArgument, this.secondaryArgument, (byte) 0), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
