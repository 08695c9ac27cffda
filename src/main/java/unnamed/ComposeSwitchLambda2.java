/*
 * Holds four captured objects and a kind byte, and runs one of fifteen composable bodies when
 * invoked as a three-argument function: kinds 0 to 13 each have a case, and every other value
 * falls to the text-cursor body. Each call gets a receiver scope as the first argument, a Composer
 * as the second and an Integer flag word as the third. Each case casts the captures to the types
 * it expects, so the kind must match the constructor and the argument order used to build the
 * instance. Most bodies emit layout nodes and cache callback objects in the composer's remembered
 * slots, then return Unit. The default body instead returns a Modifier.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.R;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * A single class shared by many call sites. The kind byte picks the body, and the four capture
 * slots hold whatever that body reads. Nothing is mutated after construction, so one instance can
 * be invoked again on each recomposition with the same captures.
 */
public final class ComposeSwitchLambda2 implements Function3 {
    /**
     * Read only by the switch in invoke. Values 0 to 13 select a dedicated case, and any other
     * value, including negative bytes, runs the default cursor-drawing body.
     */
    public final byte kind;
    /**
     * The meaning and runtime type of each capture slot depend on kind. For example, kind 3 stores
     * two Strings and two Function0 values, while kind 8 stores a List and three functions.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * General constructor: the four captures go to the four slots in parameter order, and the
     * caller supplies the kind.
     */
    public ComposeSwitchLambda2(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Same slots as the general constructor, but the parameters come in a different order. The
     * third argument, a Function0, lands in secondCapture and the second lands in thirdCapture, so
     * callers must pass them in this order.
     */
    public ComposeSwitchLambda2(Object firstCapture, Object thirdCapture, Function0 secondCapture, Object fourthCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes kind 3. The two Strings go to the first and fourth slots and the two callbacks to the
     * second and third, which is exactly the layout case 3 reads back: text, secondary text,
     * negative action, positive action.
     */
    public ComposeSwitchLambda2(String firstCapture, String fourthCapture, Function0 secondCapture, Function0 thirdCapture) {
        this.kind = 3;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fixes kind 8. The list lands in firstCapture even though it is the second parameter,
     * matching case 8, which reads the Function0 from the second slot and the list from the first.
     */
    public ComposeSwitchLambda2(Function0 secondCapture, List firstCapture, Function1 thirdCapture, Function1 fourthCapture) {
        this.kind = 8;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes kind 4. The label function goes to the first slot, the content holder to the third,
     * the Function3 to the fourth and the Function0 to the second, which is the layout case 4
     * casts back.
     */
    public ComposeSwitchLambda2(Function2 firstCapture, ContentHolder thirdCapture, Function3 fourthCapture, Function0 secondCapture) {
        this.kind = 4;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Dispatches on kind. Every case casts the second argument to Composer and uses it for all
     * group, node and remembered-value bookkeeping, so the groups each branch starts must be
     * closed in the same branch before it returns.
     */
    @Override
    public final Object invoke(Object instruction, Object field, Object fullLockCount) {
        // Passed as the second argument of the first labeled button in both button pairs of case
        // 0.
        int hashIndex = 1;
        // Shared defaults for all cases. The top arrangement is used by every column built below,
        // and the companion modifier is the base modifier for most layouts. In the default case it
        // is also the value returned when no cursor is drawn.
        VerticalArrangement arrangementVertical = Arrangement.verticalTop;
        Modifier companion = ModifierCompanion.INSTANCE;
        // Sentinel the composer returns for a slot that holds nothing yet. Each remember block
        // compares against it so that a callback object is built on the first pass even when no
        // key reports a change.
        ComposerEmpty composerEmpty = ComposerCompanion.empty;
        switch (this.kind) {
            // Video-player controls. A box holds a column with two labeled buttons; which pair
            // appears depends on the route mode and, for non-4 modes, on the boolean state.
            case 0:
                AvatarRouteArgs url = (AvatarRouteArgs) this.firstCapture;
                Function0 item = (Function0) this.secondCapture;
                Function0 locale = (Function0) this.thirdCapture;
                MutableState2 mutableState2 = (MutableState2) this.fourthCapture;
                ComposeReceiver composeReceiver = (ComposeReceiver) instruction;
                Composer composer = (Composer) field;
                ((Integer) fullLockCount).getClass();
                HorizontalAlignment alignment = Alignments.centerAlignment;
                // getClass here only forces a null check on the receiver scope; a null scope
                // throws before any node is emitted.
                composeReceiver.getClass();
                // Outer box modifier: the fill-weight modifier with 200 in the last padding
                // position and zero in the others.
                Modifier fullWeightModifier = PaddingKt.padEachDefaults(SizeModifiers.bothWeight, 0.0F, 0.0F, 0.0F, 200.0F, 7);
                MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignments.contentAlignment, false);
                // The composer's long key hash is folded to an int so it can be handed to the node
                // setter below.
                int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                ComposerState group = composer.currentState();
                Modifier newMustBeSkippable = ComposedModifierKt.materialize(composer, fullWeightModifier);
                ComposeNodeFactory createComposeNode = ComposeNodeSetters.nodeFactory;
                // Node emission pattern used throughout this method. The node is created from the
                // factory while the composer is inserting, and the existing node is reused
                // otherwise. The node then receives, in this order, the measure policy, the
                // current composition-local state, the key hash, the init block and the
                // materialized modifier. The matching endGroup(true) closes the node.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(createComposeNode);
                } else {
                    composer.useNode();
                }
                ComposeSetter setMeasureBlocks = ComposeNodeSetters.setMeasurePolicy;
                Composer composer2 = composer;
                ComposeUpdater.setIfChanged(composer2, measurePolicy, setMeasureBlocks);
                ComposeSetter invalidateWithDataExtension = ComposeNodeSetters.setCompositionLocal;
                ComposeUpdater.setIfChanged(composer2, group, invalidateWithDataExtension);
                Integer num = compositeKeyHash;
                ComposeSetter setUpdateDrawDataBlock = ComposeNodeSetters.setCompositeKeyHash;
                ComposeUpdater.setIfEnabled(composer2, num, setUpdateDrawDataBlock);
                ComposeInitBlock setUpdateDrawBlock = ComposeNodeSetters.initBlock;
                ComposeUpdater.postUpdate(composer2, setUpdateDrawBlock);
                ComposeSetter setUpdateClipBlock = ComposeNodeSetters.setModifier;
                ComposeUpdater.setIfChanged(composer2, newMustBeSkippable, setUpdateClipBlock);
                // Mode 4 shows the home and repeat buttons. Any other mode shows resume and skip
                // while the state is false, and shows nothing inside the box while it is true.
                int moventBase = url.getMode();
                if (moventBase == 4) {
                    // Each branch opens its own restart group with a distinct key, so the composer
                    // can tell the branches apart when the mode switches between recompositions.
                    composer.startRestartGroup(-1984502350);
                    ColumnMeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangementVertical, alignment, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
                    ComposerState group2 = composer.currentState();
                    Modifier newMustBeSkippable2 = ComposedModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(createComposeNode);
                    } else {
                        composer.useNode();
                    }
                    Composer composer3 = composer;
                    ComposeUpdater.setIfChanged(composer3, measurePolicy2, setMeasureBlocks);
                    ComposeUpdater.setIfChanged(composer3, group2, invalidateWithDataExtension);
                    ComposeUpdater.setIfEnabled(composer3, compositeKeyHash2, setUpdateDrawDataBlock);
                    ComposeUpdater.postUpdate(composer3, setUpdateDrawBlock);
                    ComposeUpdater.setIfChanged(composer3, newMustBeSkippable2, setUpdateClipBlock);
                    int rootX = com.rennovel.vlogger.R.string.introduction_video_player_open_home_button;
                    String startRestartGroup = NatureIconHelper.getStringResource(rootX, composer);
                    // The click action is rebuilt only when the item callback changes or the slot
                    // is empty. Otherwise the cached GuideVideoClickAction is reused, so the
                    // button gets the same instance across recompositions.
                    boolean changed = composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new GuideVideoClickAction(item, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The two buttons in each pair differ in their flag arguments (384 and 1
                    // versus 6 and 4), in their modifier (none versus the 24 top padding) and in
                    // the final boolean.
                    VideoPlayerComposablesKt.showLabeledButton(384, hashIndex, composer, null, startRestartGroup, (Function0) rememberedValue, true);
                    int systemOuterInsets = 13;
                    Modifier paddingModifier = PaddingKt.padEachDefaults(ModifierCompanion.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, systemOuterInsets);
                    int rootX2 = com.rennovel.vlogger.R.string.introduction_video_player_repeat_button;
                    String startRestartGroup2 = NatureIconHelper.getStringResource(rootX2, composer);
                    boolean changed2 = composer.changed(locale);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new GuideVideoClickAction(locale, (byte) 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The four click actions use distinct variants: 2 for home, 3 for repeat, 0
                    // for resume and 1 for skip. Home and skip wrap the item callback, while
                    // repeat and resume wrap the locale callback.
                    VideoPlayerComposablesKt.showLabeledButton(6, 4, composer, paddingModifier, startRestartGroup2, (Function0) rememberedValue2, false);
                    // Closes the column node first, then the mode-4 restart group; reversing the
                    // order would mismatch the group stack.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer.startRestartGroup(-1989822787);
                    } else {
                        composer.startRestartGroup(-1983549255);
                        ColumnMeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(arrangementVertical, alignment, composer, 0);
                        int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
                        ComposerState group3 = composer.currentState();
                        Modifier newMustBeSkippable3 = ComposedModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(createComposeNode);
                        } else {
                            composer.useNode();
                        }
                        Composer composer4 = composer;
                        ComposeUpdater.setIfChanged(composer4, measurePolicy3, setMeasureBlocks);
                        ComposeUpdater.setIfChanged(composer4, group3, invalidateWithDataExtension);
                        ComposeUpdater.setIfEnabled(composer4, compositeKeyHash3, setUpdateDrawDataBlock);
                        ComposeUpdater.postUpdate(composer4, setUpdateDrawBlock);
                        ComposeUpdater.setIfChanged(composer4, newMustBeSkippable3, setUpdateClipBlock);
                        int rootX3 = com.rennovel.vlogger.R.string.introduction_video_player_resume_button;
                        String startRestartGroup3 = NatureIconHelper.getStringResource(rootX3, composer);
                        boolean changed3 = composer.changed(locale);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmpty) {
                            rememberedValue3 = new GuideVideoClickAction(locale, (byte) 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        VideoPlayerComposablesKt.showLabeledButton(384, hashIndex, composer, null, startRestartGroup3, (Function0) rememberedValue3, true);
                        int systemOuterInsets2 = 13;
                        Modifier paddingModifier2 = PaddingKt.padEachDefaults(ModifierCompanion.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, systemOuterInsets2);
                        int rootX4 = com.rennovel.vlogger.R.string.introduction_video_player_skip_button;
                        String startRestartGroup4 = NatureIconHelper.getStringResource(rootX4, composer);
                        boolean changed4 = composer.changed(item);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == composerEmpty) {
                            rememberedValue4 = new GuideVideoClickAction(item, (byte) 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        VideoPlayerComposablesKt.showLabeledButton(6, 4, composer, paddingModifier2, startRestartGroup4, (Function0) rememberedValue4, false);
                        // Closes only the inner column node. The restart group opened at 155 or
                        // 157 is closed right after the if.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                return Unit.INSTANCE;
            // Sub-composed layout with optional prefetching. A lambda cache and a layout holder
            // are remembered once, a prefetch scheduler is resolved when a prefetch state holder
            // exists, and the content is shown through a remembered dispatcher.
            case 1:
                PrefetchStateHolder makeConstraintsStateFlow = (PrefetchStateHolder) this.firstCapture;
                Modifier padding = (Modifier) this.secondCapture;
                ClickHandlerHolder launchAppFeature = (ClickHandlerHolder) this.thirdCapture;
                MutableState2 mutableState22 = (MutableState2) this.fourthCapture;
                ViewCallback viewCallback = (ViewCallback) instruction;
                Composer composer5 = (Composer) field;
                ((Integer) fullLockCount).getClass();
                // The lambda cache is created only while the slot is empty, with no change keys,
                // so later recompositions keep the first viewCallback and state it captured.
                Object invocation = composer5.rememberedValue();
                if (invocation == composerEmpty) {
                    invocation = new ComposableLambdaCache(viewCallback, new StateResetAction2(mutableState22, (byte) 7));
                    composer5.updateRememberedValue(invocation);
                }
                ComposableLambdaCache lambdaCache = (ComposableLambdaCache) invocation;
                // The subcompose holder wraps the cached lambda in a TaggedHolder. Like the cache,
                // it is built once and then reused.
                Object invocation2 = composer5.rememberedValue();
                if (invocation2 == composerEmpty) {
                    invocation2 = new SubcomposeLayoutHolder(new TaggedHolder(lambdaCache));
                    composer5.updateRememberedValue(invocation2);
                }
                SubcomposeLayoutHolder subcomposeLayoutHolder = (SubcomposeLayoutHolder) invocation2;
                // Prefetch wiring runs only for a non-null holder. A null holder opens an empty
                // group instead, so the group structure stays balanced either way.
                if (makeConstraintsStateFlow != null) {
                    composer5.startRestartGroup(1743490539);
                    composer5.startRestartGroup(887527095);
                    // A non-null scheduler held in PrefetchSchedulerHolder.current takes
                    // precedence and only opens an empty group. Otherwise a scheduler is looked up
                    // per view.
                    PrefetchScheduler prefetchScheduler = PrefetchSchedulerHolder.current;
                    if (prefetchScheduler != null) {
                        composer5.startRestartGroup(1345554384);
                        composer5.endGroup(false);
                    } else {
                        composer5.startRestartGroup(1345603457);
                        // The current Android View comes from a composition local. Its tag under
                        // the prefetch-scheduler id is reused when it holds a scheduler, so every
                        // composition on the same view shares one instance.
                        View view = (View) composer5.consume(AndroidCompositionLocals_androidKt.f);
                        boolean changed5 = composer5.changed(view);
                        Object rememberedValue5 = composer5.rememberedValue();
                        if (changed5 || rememberedValue5 == composerEmpty) {
                            int prefetchSchedulerKey = R.id.compose_prefetch_scheduler;
                            Object schedulerTag = view.getTag(prefetchSchedulerKey);
                            PrefetchScheduler taggedScheduler = schedulerTag instanceof PrefetchScheduler ? (PrefetchScheduler) schedulerTag : null;
                            // When the tag is missing or holds another type, a new scheduler is
                            // created and stored as the tag, so the next lookup on this view finds
                            // it.
                            if (taggedScheduler == null) {
                                PrefetchSchedulerImpl schedulerImpl = new PrefetchSchedulerImpl(view);
                                view.setTag(prefetchSchedulerKey, schedulerImpl);
                                prefetchScheduler = schedulerImpl;
                            } else {
                                prefetchScheduler = taggedScheduler;
                            }
                            // The resolved scheduler is remembered keyed on the view, so the tag
                            // lookup repeats only when the view changes.
                            rememberedValue5 = prefetchScheduler;
                            composer5.updateRememberedValue(rememberedValue5);
                        }
                        prefetchScheduler = (PrefetchScheduler) rememberedValue5;
                        composer5.endGroup(false);
                    }
                    // Closes the group opened at 222; the one from 221 or 259 is closed at 261.
                    composer5.endGroup(false);
                    // The four objects serve as the key array for rememberLambdaArray, and the
                    // ButtonContentLambda variant 25 is rebuilt when any of them changes.
                    Object[] objectArr = {makeConstraintsStateFlow, lambdaCache, subcomposeLayoutHolder, prefetchScheduler};
                    boolean changed6 = composer5.changed(makeConstraintsStateFlow) | composer5.changedInstance(lambdaCache) | composer5.changedInstance(subcomposeLayoutHolder) | composer5.changedInstance(prefetchScheduler);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changed6 || rememberedValue6 == composerEmpty) {
                        rememberedValue6 = new ButtonContentLambda(makeConstraintsStateFlow, lambdaCache, subcomposeLayoutHolder, prefetchScheduler, (byte) 25);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    ComposeStateHelpers.rememberLambdaArray(objectArr, (Function1) rememberedValue6, composer5);
                } else {
                    composer5.startRestartGroup(1737291469);
                }
                composer5.endGroup(false);
                int prefetchId = PrefetchIds.id;
                // With a holder, the base modifier gets a TraversablePrefetchStateModifierElement
                // appended, so the shown content carries the prefetch state.
                if (makeConstraintsStateFlow != null) {
                    Modifier modifier = padding.then(new TraversablePrefetchStateModifierElement(makeConstraintsStateFlow));
                    if (modifier != null) {
                        padding = modifier;
                    }
                }
                // The content dispatcher is keyed on both the lambda cache and the click handler
                // holder, and is rebuilt if either changes.
                boolean changedCallbacks = composer5.changed(lambdaCache) | composer5.changed(launchAppFeature);
                Object rememberedValue8 = composer5.rememberedValue();
                if (changedCallbacks || rememberedValue8 == composerEmpty) {
                    rememberedValue8 = new LambdaDispatcher2(lambdaCache, launchAppFeature, (byte) 3);
                    composer5.updateRememberedValue(rememberedValue8);
                }
                DialogComposables.showContent(subcomposeLayoutHolder, padding, (Function2) rememberedValue8, composer5, 8);
                return Unit.INSTANCE;
            // Centered box around the AI cover content. The box reports placement through an
            // onPlaced callback that wraps the route arguments.
            case 2:
                AvatarRouteArgs callbackCache = (AvatarRouteArgs) this.firstCapture;
                AiCoverHomeUiState prompt = (AiCoverHomeUiState) this.secondCapture;
                Function1 url2 = (Function1) this.thirdCapture;
                Function1 activity__IndirectionUtilKt = (Function1) this.fourthCapture;
                JecPair jecPair = (JecPair) instruction;
                Composer i = (Composer) field;
                // The flag word decides whether the body runs. With flags 16, (16 & 17) equals 16,
                // so the second argument is false. With flags 17 or 0 it is true. When
                // shouldExecute returns false, the group is skipped as a whole.
                int callback = ((Integer) fullLockCount).intValue();
                jecPair.getClass();
                if (i.shouldExecute(callback & 1, (callback & 17) != 16)) {
                    // The placement callback has no change key and is built only on the first
                    // pass, so it keeps the route-args object captured at that time.
                    Object invoke__IndirectionUtilKt = i.rememberedValue();
                    if (invoke__IndirectionUtilKt == composerEmpty) {
                        invoke__IndirectionUtilKt = new AvatarRouteLambda(callbackCache, (byte) 0);
                        i.updateRememberedValue(invoke__IndirectionUtilKt);
                    }
                    Function1 invoke__IndirectionUtilKt2 = (Function1) invoke__IndirectionUtilKt;
                    Modifier modifier2 = ComposeDialogsKt.onPlaced(companion, invoke__IndirectionUtilKt2);
                    MeasurePolicy measureMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.centerBoxAlignment, false);
                    int hasNoDraw = Long.hashCode(i.compositeKeyHash);
                    ComposerState separateWrappers = i.currentState();
                    Modifier newAttachProps = ComposedModifierKt.materialize(i, modifier2);
                    ComposeNodeFactory createComposeNode2 = ComposeNodeSetters.nodeFactory;
                    i.startNode();
                    if (i.inserting) {
                        i.createNode(createComposeNode2);
                    } else {
                        i.useNode();
                    }
                    Composer composer6 = i;
                    ComposeUpdater.setIfChanged(composer6, measureMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer6, separateWrappers, ComposeNodeSetters.setCompositionLocal);
                    Integer num2 = hasNoDraw;
                    ComposeUpdater.setIfEnabled(composer6, num2, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.postUpdate(composer6, ComposeNodeSetters.initBlock);
                    ComposeUpdater.setIfChanged(composer6, newAttachProps, ComposeNodeSetters.setModifier);
                    // The content receives the UI state and both callbacks directly, with flags 0.
                    // The endGroup(true) after it closes the box node.
                    AiCoverUi2.content(prompt, url2, activity__IndirectionUtilKt, composer6, 0);
                    composer6.endGroup(true);
                } else {
                    i.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Two-button row. No node, group or skip check is emitted here; rowButtons gets the
            // texts and the negative and positive callbacks with flags 0.
            case 3:
                String string = (String) this.firstCapture;
                String secondary = (String) this.fourthCapture;
                Function0 negative = (Function0) this.secondCapture;
                Function0 positive = (Function0) this.thirdCapture;
                ComposeReceiver composeReceiver2 = (ComposeReceiver) instruction;
                Composer c = (Composer) field;
                ((Integer) fullLockCount).getClass();
                // getClass only null-checks the receiver before rowButtons runs.
                composeReceiver2.getClass();
                ColorUtils.rowButtons(0, c, string, secondary, negative, positive);
                return Unit.INSTANCE;
            // Labeled content. The label is produced by calling the label function, blank labels
            // are rejected, and the text, scope and nested content go to a shared content lambda.
            case 4:
                Function2 label = (Function2) this.firstCapture;
                ContentHolder content = (ContentHolder) this.thirdCapture;
                Function3 labelContent = (Function3) this.fourthCapture;
                Function0 tag = (Function0) this.secondCapture;
                LabelScope scope = (LabelScope) instruction;
                Composer composable = (Composer) field;
                // When the scope bits (mask 6) are clear, the body records whether the scope
                // changed: 4 if it did, 2 if not. For example, flags 0 with an unchanged scope
                // become 2. Then 2 & 19 = 2 is not 18, so the body executes. Flags of 18 skip.
                int index = ((Integer) fullLockCount).intValue();
                if ((index & 6) == 0) {
                    index |= composable.changed(scope) ? 4 : 2;
                }
                if (composable.shouldExecute(index & 1, (index & 19) != 18)) {
                    // The label function is called with the composer and 0, and its result is cast
                    // to String, so it must return a String.
                    String text = (String) label.invoke(composable, 0);
                    // A label that is empty or only whitespace is passed to illegalArgument with a
                    // fixed message before any content is emitted.
                    if (StringsKt.isBlank(text)) {
                        ErrorHelpers.illegalArgument("Label must not be blank");
                    }
                    // getClass only null-checks the content holder, which is otherwise unused
                    // here.
                    content.getClass();
                    Boolean propagateMinConstraints = Boolean.TRUE;
                    // Moves the low flag bits up by 9 and keeps bits 10 to 12. For example, flags
                    // 4 give 2048 and flags 6 give 3072, so the scope's change state reaches the
                    // content lambda's own flag word.
                    int index2 = (index << 9) & 7168;
                    ComposableLambdaHolder.content.invoke(companion, text, propagateMinConstraints, scope, labelContent, tag, composable, index2 & 7168);
                } else {
                    composable.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Portrait method picker inside a box. Two SwitchingLambda2 callbacks share the
            // coroutine scope and editor state and differ in the third capture and in variant 3
            // versus 4.
            case 5:
                CoroutineScope holder = (CoroutineScope) this.firstCapture;
                AvatarEditorState state = (AvatarEditorState) this.thirdCapture;
                Function0 avatarOptions = (Function0) this.secondCapture;
                ModalBottomSheetState editor = (ModalBottomSheetState) this.fourthCapture;
                BoxScope scope2 = (BoxScope) instruction;
                Composer composer7 = (Composer) field;
                int flag = ((Integer) fullLockCount).intValue();
                scope2.getClass();
                // Same skip rule as case 2: flags where (flags & 17) equals 16 skip the whole
                // group.
                if (composer7.shouldExecute(flag & 1, (flag & 17) != 16)) {
                    Modifier padEnd = ColumnModifier.padEnd(companion);
                    // The first callback is keyed on the holder, the state and the avatarOptions
                    // callback. The second, built below, is keyed on the holder, the state and the
                    // sheet state, so each one is rebuilt only when its own inputs change.
                    boolean changed7 = composer7.changedInstance(holder) | composer7.changedInstance(state) | composer7.changed(avatarOptions);
                    Object rememberedValue9 = composer7.rememberedValue();
                    if (changed7 || rememberedValue9 == composerEmpty) {
                        rememberedValue9 = new SwitchingLambda2(holder, state, avatarOptions, (byte) 3);
                        composer7.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function0 = (Function0) rememberedValue9;
                    boolean collapseBottomSheet = composer7.changedInstance(holder) | composer7.changedInstance(state) | composer7.changedInstance(editor);
                    Object rememberedValue10 = composer7.rememberedValue();
                    if (collapseBottomSheet || rememberedValue10 == composerEmpty) {
                        rememberedValue10 = new SwitchingLambda2(holder, state, editor, (byte) 4);
                        composer7.updateRememberedValue(rememberedValue10);
                    }
                    // The picker gets flags 0, the end-padded modifier and the two callbacks, in
                    // the order the first callback then the second.
                    AvatarScaffold.PortraitMethodPicker(0, composer7, padEnd, function0, (Function0) rememberedValue10);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Developer entry column. A button whose click handler captures the developer state,
            // its String and a click-sequence function, followed by the fusion tips below it.
            case 6:
                State developerState = (State) this.firstCapture;
                String devState = (String) this.secondCapture;
                Function2 devClickSequence = (Function2) this.thirdCapture;
                MutableState2 mutableState23 = (MutableState2) this.fourthCapture;
                SpacingProvider toDeveloperDestination = (SpacingProvider) instruction;
                Composer composer8 = (Composer) field;
                int intValue = ((Integer) fullLockCount).intValue();
                toDeveloperDestination.getClass();
                if (composer8.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Column node with top arrangement and center alignment, emitted with the same
                    // create-or-reuse pattern as case 0.
                    ColumnMeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(arrangementVertical, Alignments.centerAlignment, composer8, 0);
                    int compositeKeyHash4 = Long.hashCode(composer8.compositeKeyHash);
                    ComposerState group4 = composer8.currentState();
                    Modifier newMustBeSkippable4 = ComposedModifierKt.materialize(composer8, companion);
                    ComposeNodeFactory createComposeNode3 = ComposeNodeSetters.nodeFactory;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(createComposeNode3);
                    } else {
                        composer8.useNode();
                    }
                    Composer composer9 = composer8;
                    ComposeUpdater.setIfChanged(composer9, measurePolicy4, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer9, group4, ComposeNodeSetters.setCompositionLocal);
                    ComposeUpdater.setIfEnabled(composer9, compositeKeyHash4, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.postUpdate(composer9, ComposeNodeSetters.initBlock);
                    ComposeUpdater.setIfChanged(composer9, newMustBeSkippable4, ComposeNodeSetters.setModifier);
                    float total = 1.0F;
                    // Clamps 1 to at most Float.MAX_VALUE, which leaves 1. This value is the first
                    // argument of the button's TextStyle4.
                    float pageIndexInDoc = RangesKt.coerceAtMost(total, Float.MAX_VALUE);
                    // The click lambda, variant 19, is rebuilt when the developer state, the
                    // String or the click-sequence function changes. The mutable state it also
                    // captures is not part of the key.
                    boolean body = composer8.changed(developerState) | composer8.changed(devState) | composer8.changed(devClickSequence);
                    Object analysisEffect = composer8.rememberedValue();
                    if (body || analysisEffect == composerEmpty) {
                        analysisEffect = new ButtonContentLambda(developerState, devState, devClickSequence, mutableState23, (byte) 19);
                        composer8.updateRememberedValue(analysisEffect);
                    }
                    // Only the style and the click handler are explicit. The eight nulls and false
                    // fill the remaining parameters, and 510 is passed as the last flag argument.
                    ButtonKt2.Button(new TextStyle4(pageIndexInDoc, true), null, null, null, null, null, false, null, (Function1) analysisEffect, composer8, 0, 510);
                    // Tips take full horizontal weight (1), end padding and 16 in the second
                    // padding slot.
                    FusionHistoryKt.showFusionTips(PaddingKt.padEachDefaults(ColumnModifier.padEnd(SizeModifiers.weightHorizontal(companion, total)), 0.0F, 16.0F, 0.0F, 0.0F, 13), composer8, 0);
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Banner pager. A padded box holds a clipped, rounded paged list whose items are the
            // banners' URLs parsed into Uri values.
            case 7:
                BannerLayout bannerConfigs = (BannerLayout) this.firstCapture;
                List secondary2 = (List) this.secondCapture;
                Function1 offsets = (Function1) this.thirdCapture;
                Function1 function1 = (Function1) this.fourthCapture;
                JecPair length = (JecPair) instruction;
                Composer composer10 = (Composer) field;
                int currentJobCount = ((Integer) fullLockCount).intValue();
                length.getClass();
                if (composer10.shouldExecute(currentJobCount & 1, (currentJobCount & 17) != 16)) {
                    // Box modifier: full horizontal weight, a symmetric 16 padding and 12 in the
                    // last padding slot.
                    Modifier padding2 = PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(companion, 1.0F)), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    MeasurePolicy measureMeasurePolicy2 = BoxKt.boxMeasurePolicy(Alignments.centerBoxAlignment, false);
                    int largeHeapHeap = Long.hashCode(composer10.compositeKeyHash);
                    ComposerState retentionSpec = composer10.currentState();
                    Modifier newMustBeReachableByGrowth = ComposedModifierKt.materialize(composer10, padding2);
                    ComposeNodeFactory createComposeNode4 = ComposeNodeSetters.nodeFactory;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(createComposeNode4);
                    } else {
                        composer10.useNode();
                    }
                    Composer composer11 = composer10;
                    ComposeUpdater.setIfChanged(composer11, measureMeasurePolicy2, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer11, retentionSpec, ComposeNodeSetters.setCompositionLocal);
                    ComposeUpdater.setIfEnabled(composer11, largeHeapHeap, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.postUpdate(composer11, ComposeNodeSetters.initBlock);
                    ComposeUpdater.setIfChanged(composer11, newMustBeReachableByGrowth, ComposeNodeSetters.setModifier);
                    Modifier fillParentHeight = SizeModifiers.weightHorizontal(companion, 1.0F);
                    // getClass only null-checks the banner layout, which is not read otherwise.
                    bannerConfigs.getClass();
                    // The page area is offset by the constant 2.8583333 and clipped to a 16
                    // rounded-corner shape.
                    Modifier clip = PaddingKt2.clip(OffsetKt.offset(fillParentHeight, 2.8583333F), Dp.roundedCorners(16.0F));
                    Iterable $this$map = (Iterable) secondary2;
                    // Maps each banner config to Uri.parse of its url, keeping list order. An
                    // empty list yields an empty Uri list, and the list is rebuilt on every
                    // execution of this body.
                    ArrayList collection = new ArrayList(CollectionsKt.l($this$map));
                    for (Object item$iv$iv : $this$map) {
                        BannerConfig bannerConfig = (BannerConfig) item$iv$iv;
                        Uri secondLengthInBytes = Uri.parse(bannerConfig.url);
                        secondLengthInBytes.getClass();
                        collection.add(secondLengthInBytes);
                    }
                    // The page-item builder is keyed on both callbacks and the banner list
                    // instance, so a new list object rebuilds it even if its contents are equal.
                    boolean changed8 = composer10.changed(offsets) | composer10.changed(function1) | composer10.changedInstance(secondary2);
                    Object value8 = composer10.rememberedValue();
                    if (changed8 || value8 == composerEmpty) {
                        value8 = new ThreeItemRowBuilder(offsets, function1, secondary2);
                        composer10.updateRememberedValue(value8);
                    }
                    // The Uri list and item builder go to PagedListContent with fixed spacing and
                    // indicator values (0, 4, 4, 3, 0.5) and flags 14376960.
                    UiHelpers.PagedListContent(clip, collection, (Function1) value8, 0L, 4.0F, 4.0F, 3.0F, 0.5F, composer10, 14376960);
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Popular scripts section. A centered column holds a header with icon, localized title
            // and click callback, followed by a card row built from the project list.
            case 8:
                Function0 market = (Function0) this.secondCapture;
                List projects = (List) this.firstCapture;
                Function1 avatarFeature = (Function1) this.thirdCapture;
                Function1 offsets2 = (Function1) this.fourthCapture;
                JecPair jecPair2 = (JecPair) instruction;
                Composer composer12 = (Composer) field;
                int flags = ((Integer) fullLockCount).intValue();
                jecPair2.getClass();
                if (composer12.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ColumnMeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(arrangementVertical, Alignments.centerAlignment, composer12, 0);
                    int compositeKeyHash5 = Long.hashCode(composer12.compositeKeyHash);
                    ComposerState group5 = composer12.currentState();
                    Modifier newMustBeSkippable5 = ComposedModifierKt.materialize(composer12, companion);
                    ComposeNodeFactory createComposeNode5 = ComposeNodeSetters.nodeFactory;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(createComposeNode5);
                    } else {
                        composer12.useNode();
                    }
                    Composer composer13 = composer12;
                    ComposeUpdater.setIfChanged(composer13, measurePolicy5, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer13, group5, ComposeNodeSetters.setCompositionLocal);
                    ComposeUpdater.setIfEnabled(composer13, compositeKeyHash5, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.postUpdate(composer13, ComposeNodeSetters.initBlock);
                    ComposeUpdater.setIfChanged(composer13, newMustBeSkippable5, ComposeNodeSetters.setModifier);
                    // The header receives the market callback as its click action and the fixed
                    // tag "popular_script". The nulls and 0 fill its optional parameters.
                    QuotaSwitchLegacy.sectionHeader(com.rennovel.vlogger.R.drawable.home_v3_ic_popular_script, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.popular_script_library, composer12), null, null, null, market, 0.0F, null, "popular_script", composer12, 100663302, 220);
                    // The row builder is keyed on the project list instance and both callbacks.
                    boolean body2 = composer12.changedInstance(projects) | composer12.changed(avatarFeature) | composer12.changed(offsets2);
                    Object vararg = composer12.rememberedValue();
                    if (body2 || vararg == composerEmpty) {
                        vararg = new ThreeItemRowBuilder(projects, avatarFeature, offsets2);
                        composer12.updateRememberedValue(vararg);
                    }
                    // The card is 84 high and uses the same market callback as the header, plus
                    // the remembered row builder for its items.
                    QuotaSwitchLegacy.clickableCard(84.0F, market, null, (Function1) vararg, composer12, 6, 4);
                    composer12.endGroup(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Packaging template pager. Sizes derive from the available height, a scoped effect is
            // keyed on those sizes, and a pager draws the pages.
            case 9:
                Function1 onPageChanged = (Function1) this.firstCapture;
                PagerStateHolder content3 = (PagerStateHolder) this.secondCapture;
                PackagingTemplateDetailUiState uiState2 = (PackagingTemplateDetailUiState) this.thirdCapture;
                State locale2 = (State) this.fourthCapture;
                ConstraintsScope boxScope = (ConstraintsScope) instruction;
                Composer c2 = (Composer) field;
                int scope3 = ((Integer) fullLockCount).intValue();
                boxScope.getClass();
                // Records the scope's change state in the low bits, as in case 4, before the skip
                // check with masks 19 and 18.
                if ((scope3 & 6) == 0) {
                    scope3 |= c2.changed(boxScope) ? 4 : 2;
                }
                if (c2.shouldExecute(scope3 & 1, (scope3 & 19) != 18)) {
                    // Content height is the scope height minus 70, and the page width is that
                    // height divided by 0.75. For example, a height of 470 gives 400 and about
                    // 533.3. Heights below 70 give negative values.
                    float contentHeight = boxScope.heightDp() - 70.0F;
                    float current = contentHeight / 0.75F;
                    Dp2 top = new Dp2(contentHeight);
                    Dp2 content4 = new Dp2(current);
                    boolean body3 = c2.changed(onPageChanged);
                    // True only when the flag bits show the scope changed. For example, 4 & 14 = 4
                    // and 2 & 14 = 2. That change, together with the callback and both sizes,
                    // decides whether the logger effect is rebuilt.
                    int endContentLocX = scope3 & 14;
                    int end = 4;
                    boolean z = endContentLocX == end;
                    Object analysisHash = c2.rememberedValue();
                    if (body3 | z | c2.changed(contentHeight) | c2.changed(current) || analysisHash == composerEmpty) {
                        analysisHash = new DeliveryLayoutLogger(onPageChanged, boxScope, contentHeight, current, null);
                        c2.updateRememberedValue(analysisHash);
                    }
                    // The effect is registered with both sizes wrapped as Dp2 keys, so a change in
                    // either one reaches it.
                    ComposeStateHelpers.rememberScopedEffectPair(top, content4, (Function2) analysisHash, c2);
                    // Pager modifier: full width, vertical sizing from the derived width, and a
                    // content description used as a test tag.
                    Modifier testTag = SizeModifiers.weightHorizontal(companion, 1.0F);
                    Modifier onError = SizeModifiers.weightVertical(testTag, current);
                    Modifier targetContentSize = UiComponents.withContentDescription(onError, "packaging_detail_pager");
                    float leftRightPadding = 35.0F;
                    PaddingValues snap = PaddingKt.symmetricInsets(leftRightPadding, 0.0F, 2);
                    int paddingEnd = 16344;
                    float topBarHeight = 10.0F;
                    int positionThreshold = 0;
                    // The pager gets 35 symmetric padding, the holder's pager state and page
                    // content wrapped in delayed state. The item lambda captures the UI state, the
                    // pager state, the locale state and the page callback.
                    PagerKt.pager(topBarHeight, positionThreshold, 196992, paddingEnd, null, ComposeHelpersKt2.rememberDelayedState(-109873572, new PackagingPagerContent(uiState2, content3, locale2, onPageChanged, (byte) 0), c2), c2, targetContentSize, null, null, snap, content3, null, null, null, false);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Selectable template list. For each item it emits a block showing whether the item's
            // id is in the selected set, with click and download callbacks, plus an optional tip.
            case 10:
                List regions = (List) this.firstCapture;
                Set selected = (Set) this.secondCapture;
                Function1 onListenerAdded = (Function1) this.thirdCapture;
                Function2 onDownloadClick = (Function2) this.fourthCapture;
                WeightModifierFactory weight = (WeightModifierFactory) instruction;
                Composer composer14 = (Composer) field;
                int recomposeScope = ((Integer) fullLockCount).intValue();
                weight.getClass();
                // Same scope change bits and skip rule as cases 4 and 9.
                if ((recomposeScope & 6) == 0) {
                    recomposeScope |= composer14.changed(weight) ? 4 : 2;
                }
                if (composer14.shouldExecute(recomposeScope & 1, (recomposeScope & 19) != 18)) {
                    // Each iteration consumes the next remembered slots in order. The
                    // changed(item2) key compares against the slot left by the item at the same
                    // position last time, so reordering the list rebuilds those callbacks. An
                    // empty list emits nothing.
                    for (TemplateItem item2 : (List<TemplateItem>) regions) {
                        // Selection is a set lookup by item id, so duplicate ids in the list share
                        // one selected state.
                        boolean regionsSelected = selected.contains(item2.getId());
                        boolean startPartVertical = composer14.changed(onListenerAdded) | composer14.changed(item2);
                        Object vararg2 = composer14.rememberedValue();
                        if (startPartVertical || vararg2 == composerEmpty) {
                            // Click callback, TaskDispatcher variant 15, rebuilt when the callback
                            // or the item changes.
                            vararg2 = new TaskDispatcher(onListenerAdded, item2, (byte) 15);
                            composer14.updateRememberedValue(vararg2);
                        }
                        Function0 onConfigurationChanged = (Function0) vararg2;
                        boolean startPartHorizontal = composer14.changed(onDownloadClick) | composer14.changed(item2);
                        Object overboundDead = composer14.rememberedValue();
                        if (startPartHorizontal || overboundDead == composerEmpty) {
                            // Download callback, ContentLambda variant 19, which is attached to
                            // the block's modifier through withCallback rather than passed as a
                            // parameter.
                            overboundDead = new ContentLambda(onDownloadClick, item2, (byte) 19);
                            composer14.updateRememberedValue(overboundDead);
                        }
                        Function1 onNewIntent = (Function1) overboundDead;
                        ListRenderer.BlockItem(item2, regionsSelected, onConfigurationChanged, ComposeHostHelper.withCallback(companion, onNewIntent), composer14, 0);
                        if (item2.showTip) {
                            composer14.startRestartGroup(1191270242);
                            ListRenderer.TipText(new ValueNodeFactory(), composer14, 0);
                        } else {
                            composer14.startRestartGroup(-1736970582);
                        }
                        composer14.endGroup(false);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Caption punctuation toggle. The button shows the current boolean state and runs a
            // dispatched action built from the four captures.
            case 11:
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.firstCapture;
                FocusCallback route = (FocusCallback) this.secondCapture;
                State url3 = (State) this.thirdCapture;
                MutableState2 component = (MutableState2) this.fourthCapture;
                FilterTransform filter = (FilterTransform) instruction;
                Composer composer15 = (Composer) field;
                int flags2 = ((Integer) fullLockCount).intValue();
                filter.getClass();
                if (composer15.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // The state value is read directly during composition and passed as the
                    // button's first argument.
                    boolean booleanValue = ((Boolean) url3.getValue()).booleanValue();
                    // The action, DispatchedAction variant 8, is keyed on all four captured
                    // objects.
                    boolean body4 = composer15.changedInstance(keyInputHandler) | composer15.changed(route) | composer15.changed(url3) | composer15.changed(component);
                    Object rememberedValue11 = composer15.rememberedValue();
                    if (body4 || rememberedValue11 == composerEmpty) {
                        rememberedValue11 = new DispatchedAction((byte) 8, component, keyInputHandler, route, url3);
                        composer15.updateRememberedValue(rememberedValue11);
                    }
                    CaptionPunctuationUi.CaptionPunctuationButton(booleanValue, (Function0) rememberedValue11, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Settings image list in a box, with top padding taken from the receiver's end
            // spacing. Its click state handles the developer-mode trigger.
            case 12:
                ProjectModelHolder uiState3 = (ProjectModelHolder) this.firstCapture;
                State developerModeEnabled = (State) this.thirdCapture;
                Function0 triggerDeveloperMode = (Function0) this.secondCapture;
                MutableState2 component2 = (MutableState2) this.fourthCapture;
                SpacingProvider endSpacing = (SpacingProvider) instruction;
                Composer c3 = (Composer) field;
                int key = ((Integer) fullLockCount).intValue();
                endSpacing.getClass();
                // Same scope change bits and skip rule as cases 4, 9 and 10.
                if ((key & 6) == 0) {
                    key |= c3.changed(endSpacing) ? 4 : 2;
                }
                if (c3.shouldExecute(key & 1, (key & 19) != 18)) {
                    // The receiver's end spacing becomes the padding in the second slot, with the
                    // others left as defaults through mask 13.
                    float topEnd = endSpacing.getEndSpacing();
                    Modifier padEnd2 = PaddingKt.padEachDefaults(ModifierCompanion.INSTANCE, 0.0F, topEnd, 0.0F, 0.0F, 13);
                    MeasurePolicy measureMeasurePolicy3 = BoxKt.boxMeasurePolicy(Alignments.centerBoxAlignment, false);
                    int scopeHash = Long.hashCode(c3.compositeKeyHash);
                    ComposerState scope4 = c3.currentState();
                    Modifier contentDescription = ComposedModifierKt.materialize(c3, padEnd2);
                    ComposeNodeFactory createComposeNode6 = ComposeNodeSetters.nodeFactory;
                    c3.startNode();
                    if (c3.inserting) {
                        c3.createNode(createComposeNode6);
                    } else {
                        c3.useNode();
                    }
                    Composer composer16 = c3;
                    ComposeUpdater.setIfChanged(composer16, measureMeasurePolicy3, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUpdater.setIfChanged(composer16, scope4, ComposeNodeSetters.setCompositionLocal);
                    ComposeUpdater.setIfEnabled(composer16, scopeHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUpdater.postUpdate(composer16, ComposeNodeSetters.initBlock);
                    ComposeUpdater.setIfChanged(composer16, contentDescription, ComposeNodeSetters.setModifier);
                    // The click state, variant 0, is keyed on the developer-mode state and the
                    // trigger callback. The mutable state it also captures is not a key.
                    boolean knownWidth = c3.changed(developerModeEnabled) | c3.changed(triggerDeveloperMode);
                    Object qualifier = c3.rememberedValue();
                    if (knownWidth || qualifier == composerEmpty) {
                        qualifier = new ClickState(developerModeEnabled, triggerDeveloperMode, component2, (byte) 0);
                        c3.updateRememberedValue(qualifier);
                    }
                    Settings2.ImageListContent(uiState3, (Function0) qualifier, c3, 0);
                    c3.endGroup(true);
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Dialog content. A toggle wrapper holds delayed-state content that captures the
            // activity, the project, the view model, the overlay launcher and the dialog itself.
            case 13:
                AppCompatActivity trace = (AppCompatActivity) this.firstCapture;
                ProjectModel draft = (ProjectModel) this.secondCapture;
                AppFeatureViewModel navigateToOfflineOrLogin = (AppFeatureViewModel) this.thirdCapture;
                OverlayLauncher external = (OverlayLauncher) this.fourthCapture;
                BaseDialogFragment dialog = (BaseDialogFragment) instruction;
                Composer c4 = (Composer) field;
                ((Integer) fullLockCount).getClass();
                // getClass null-checks the dialog before it is captured by the content lambda.
                dialog.getClass();
                // The wrapper gets false as its first argument and flags 48 and 1. The content
                // lambda is variant 1 of DialogContentLambda.
                SurfaceFactory.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1427647922, new DialogContentLambda(trace, draft, navigateToOfflineOrLogin, external, dialog, (byte) 1), c4), c4, 48, 1);
                return Unit.INSTANCE;
            // Text cursor modifier, reached for every kind outside 0 to 13. It returns a Modifier:
            // the input modifier with cursor drawing added, or the plain companion modifier when
            // no cursor should show.
            default:
                CursorBrush cursorBrush = (CursorBrush) this.firstCapture;
                TextFieldFocusState focusState = (TextFieldFocusState) this.secondCapture;
                TextValue textValue = (TextValue) this.thirdCapture;
                OffsetMapper offsetMapper = (OffsetMapper) this.fourthCapture;
                Modifier modifier3 = (Modifier) instruction;
                Composer composer17 = (Composer) field;
                ((Integer) fullLockCount).getClass();
                composer17.startRestartGroup(-84507373);
                // Blink state is remembered per value of the blink-enabled composition local, so
                // toggling that local creates a fresh CursorBlinkState.
                boolean blinkEnabled = (Boolean) composer17.consume(CompositionLocalKeys.cursorBlinkEnabled);
                boolean changed9 = composer17.changed(blinkEnabled);
                Object rememberedValue12 = composer17.rememberedValue();
                if (changed9 || rememberedValue12 == composerEmpty) {
                    rememberedValue12 = new CursorBlinkState(blinkEnabled);
                    composer17.updateRememberedValue(rememberedValue12);
                }
                CursorBlinkState blinkState = (CursorBlinkState) rememberedValue12;
                // a solid brush whose colour value is 16 counts as not drawable
                int brushSpecified = cursorBrush instanceof SolidCursorBrush && ((SolidCursorBrush) cursorBrush).colorValue == 16L ? 0 : 1;
                // The cursor is drawn only when all four hold: the window has focus, the field has
                // focus, the selection is collapsed, and the brush is drawable. For example, a
                // field with a selected range of text gets no cursor.
                if ((Boolean) ((ObservableState) ((WindowInfoImpl) (WindowInfoSource) composer17.consume(CompositionLocalKeys.windowInfo)).windowFocused).getValue()
                        && focusState.hasFocus() && SelectionRange.isCollapsed(textValue.selection) && brushSpecified != 0) {
                    composer17.startRestartGroup(-707487962);
                    StyledText text2 = textValue.text;
                    long selection = textValue.selection;
                    // Text and selection are passed as the effect keys, and the blink effect
                    // (SuspendSwitchLambda variant 28) is rebuilt only when the blink state
                    // instance changes.
                    SelectionRange selectionRange = new SelectionRange(selection);
                    boolean changed10 = composer17.changedInstance(blinkState);
                    Object rememberedValue13 = composer17.rememberedValue();
                    if (changed10 || rememberedValue13 == composerEmpty) {
                        rememberedValue13 = new SuspendSwitchLambda(blinkState, null, (byte) 28);
                        composer17.updateRememberedValue(rememberedValue13);
                    }
                    ComposeStateHelpers.rememberScopedEffectPair(text2, selectionRange, (Function2) rememberedValue13, composer17);
                    // The draw lambda is rebuilt when the blink state, the offset mapper, the text
                    // value, the focus state or the brush changes.
                    boolean changed11 = composer17.changedInstance(blinkState) | composer17.changedInstance(offsetMapper) | composer17.changed(textValue) | composer17.changedInstance(focusState) | composer17.changed(cursorBrush);
                    Object rememberedValue14 = composer17.rememberedValue();
                    if (changed11 || rememberedValue14 == composerEmpty) {
                        rememberedValue14 = new FiveArgSwitchLambda(blinkState, offsetMapper, textValue, focusState, cursorBrush, (byte) 28);
                        composer17.updateRememberedValue(rememberedValue14);
                    }
                    // Cursor drawing is layered over the incoming modifier, and the result
                    // replaces the companion value returned below.
                    companion = DrawModifiers.drawOver(modifier3, (Function1) rememberedValue14);
                    composer17.endGroup(false);
                } else {
                    // The no-cursor path opens and closes an empty keyed group. The result then
                    // stays the companion modifier, so the incoming modifier is not part of the
                    // return value on this path.
                    composer17.startRestartGroup(-705473241);
                    composer17.endGroup(false);
                }
                // Closes the group opened at the start of this case, after whichever branch ran.
                composer17.endGroup(false);
                return companion;
        }
    }
}
