/*
 * Composable body, called with a Composer and change flags, that renders a weighted, centered,
 * scrollable surface whose content is a remembered SwitchedFloatLambda. It remembers a scroll
 * state, a coroutine scope created only once, a ControllerWrapper keyed on that scroll state and
 * scope, and the content lambda keyed on every field plus the wrapper. The remembered-value reads
 * happen in a fixed order, and each change check always runs, so the composer's slots stay aligned
 * between recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 implements Function2 {
    public final float strokeWidth;
    public final ComposableLambda2 topState;
    public final ComposableLambda2 middleState;
    public final ComposableLambda2 bottomState;
    public final int flags;

    public ContentLambda15(float f, ComposableLambda2 composableLambda2, ComposableLambda2 composableLambda22, ComposableLambda2 composableLambda23, int i) {
        this.strokeWidth = f;
        this.topState = composableLambda2;
        this.middleState = composableLambda22;
        this.bottomState = composableLambda23;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be a non-null Integer; anything else fails at this unboxing cast.
        int changedFlags = (Integer) obj2;
        TabRowConfig tabRowConfig = TabRowUtils.config;
        // When shouldExecute is false, the whole group is skipped with skipCurrentGroup and the
        // previous output stays.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2))
        {
            Alignment requirement = ColumnMeasure.rememberPromotionScroll(0, 1, composer);
            Object requirement2 = composer.rememberedValue();
            EmptyMarker marker = BufferPools.bytePool;
            // The bytePool marker means the slot is empty, so the coroutine scope is made on first
            // composition and reused afterwards.
            if (requirement2 == marker) {
                CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                requirement2 = ComposeStateHelpers.rememberCoroutineScope(coroutineContext, composer);
                composer.updateRememberedValue(requirement2);
            }
            CoroutineScope provider = (CoroutineScope)requirement2;
            boolean shouldReuse = composer.changed(requirement);
            // Both changed calls run so each is recorded; a nonzero result means the scroll state
            // or scope changed and forces a new ControllerWrapper.
            int index = (shouldReuse ? 1 : 0) | (composer.changed(provider) ? 1 : 0);
            Object policy = composer.rememberedValue();
            if (index != 0 || policy == marker) {
                Object controller = new ControllerWrapper(requirement, provider);
                composer.updateRememberedValue(controller);
                policy = controller;
            }
            ControllerWrapper wrapper = (ControllerWrapper)policy;
            Modifier stats = EmptyModifier.INSTANCE;
            // The modifier chain applies weight 1, then center alignment, then scrolling with the
            // remembered state, then a flow with a ConstraintSpec, and finally clearColorFilter.
            Modifier normal = SizeModifiers.weightHorizontal(stats, 1.0F);
            Object bucket = CompatHost.CENTER;
            Modifier mainAxis = SizeModifiers.alignBothDefault(normal, (CompatHost)bucket, 2);
            Modifier renderContent = ColumnMeasure.applyScroll(mainAxis, requirement, false);
            ConstraintSpec constraintSpec = new ConstraintSpec((byte)26);
            Modifier views = ClippNavUtils.clearColorFilter(FlowOperators.applyFlowWithFlag(renderContent, false, constraintSpec));
            float rangeStart = this.strokeWidth;
            // All checks are joined with | rather than ||, so every field is recorded even after
            // an earlier one reports a change.
            boolean savedOrientation = composer.changed(rangeStart);
            boolean needsReorder = savedOrientation | composer.changed(this.topState);
            needsReorder = needsReorder | composer.changed(this.middleState);
            needsReorder = needsReorder | composer.changed(this.bottomState) | composer.changedInstance(wrapper);
            boolean spec = composer.changed(this.flags) | needsReorder;
            Object defaultSpec = composer.rememberedValue();
            if (spec || defaultSpec == marker) {
                Object o2 = new SwitchedFloatLambda(rangeStart, this.topState, this.middleState, wrapper, this.flags, this.bottomState);
                composer.updateRememberedValue(o2);
                defaultSpec = o2;
            }
            Function2 lambda = (Function2)defaultSpec;
            // The surface gets the chained modifier and the remembered content lambda, with zero
            // for both trailing flag arguments.
            DialogComposables.showSurface(views, lambda, composer, 0, 0);
        } else {
            composer.skipCurrentGroup();
        }
        // Unit is returned on both the render and the skip path.
        return Unit.INSTANCE;
    }
}
