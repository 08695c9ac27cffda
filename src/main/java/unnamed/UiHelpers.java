/*
 * Static helpers: a Compose video thumbnail pager section, a float tolerance check, a visibility
 * test for text blocks and a C-style byte escaper. The pager section keeps its index state, pager
 * state, coroutine scope and effect lambdas in composer slots, rebuilding each only when something
 * it captures changes. It launches one effect keyed on the video list and one keyed on the pager,
 * and registers a lifecycle-scoped disposable effect. It then emits a box holding the pager and a
 * bottom row of circular dots, one per video, with the current one drawn solid white.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class UiHelpers {

    /** Pager of video thumbnails with a row of page indicator dots below it. */
    public static final void VideoThumbnailPreviewSection(ContextElement videoThumbnailInput, ArrayList videosInput, Function1 onVideoSelected, long intervalMillis, float indicatorBottomPadding, float indicatorSize, float indicatorSpacing, float inactiveAlpha, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup below on both the execute and
        // skip paths.
        composer.startRestartGroup(-719993427);
        // Each parameter has a 3-bit field in dirty. The values 4, 32 and 256 mark the first three
        // arguments as changed, and 2, 16 and 128 as unchanged. 0xc00 is always ORed in.
        int dirty = changed | (composer.changed(videoThumbnailInput) ? 4 : 2) | (composer.changedInstance(videosInput) ? 32 : 16) | (composer.changedInstance(onVideoSelected) ? 256 : 128) | 0xc00;
        // The masked dirty value is compared against a constant and passed to shouldExecute with
        // bit 0, which decides between running the body and skipping it.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocator.LocalLifecycleOwnerFallback);
            // Slots are read in a fixed order, so each rememberedValue call returns the next slot.
            // Adding, removing or reordering remembered values shifts what every later read
            // returns.
            Object remembered = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.EMPTY;
            // BufferPools.EMPTY marks an unfilled slot. On first composition rememberIntState(0)
            // supplies the current index, starting at 0.
            IntValueState currentIndex = (MutableValueState) (remembered == aiCopyTracker ? StateFactory.rememberIntState(0, composer) : remembered);
            Object pageCountSlot = composer.rememberedValue();
            if (pageCountSlot == aiCopyTracker) {
                pageCountSlot = new ConstantSuppliers((byte) 3);
                composer.updateRememberedValue(pageCountSlot);
            }
            PagerStateHolder pagerState = PagerStates.rememberPagerState(0, (Function0) pageCountSlot, composer, 384, 3);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == aiCopyTracker) {
                scopeSlot = Effects.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeSlot;
            boolean pagerChanged = composer.changed(pagerState);
            Object advanceSlot = composer.rememberedValue();
            // The page-advance task is rebuilt whenever the pager state changes, so it never keeps
            // a stale pager.
            if (pagerChanged || advanceSlot == aiCopyTracker) {
                advanceSlot = new PageChangeTask(pagerState, currentIndex, null, (byte) 9);
                composer.updateRememberedValue(advanceSlot);
            }
            Function1 advancePage = (Function1) advanceSlot;
            boolean advanceChanged = composer.changedInstance(advancePage);
            Object launchSlot = composer.rememberedValue();
            if (advanceChanged || launchSlot == aiCopyTracker) {
                launchSlot = new SuspendLauncher(advancePage, null, (byte) 8);
                composer.updateRememberedValue(launchSlot);
            }
            // Keyed on the video list, so this effect restarts whenever that list changes.
            Effects.launchedEffect(composer, videosInput, (Function2) launchSlot);
            boolean pagerChangedForSync = composer.changed(pagerState);
            Object syncSlot = composer.rememberedValue();
            if (pagerChangedForSync || syncSlot == aiCopyTracker) {
                syncSlot = new PageSyncTask(pagerState, currentIndex, null, (byte) 27);
                composer.updateRememberedValue(syncSlot);
            }
            // A second effect, keyed on the pager state, runs the sync task against the same index
            // state.
            Effects.launchedEffect(composer, pagerState, (Function2) syncSlot);
            // The non-short-circuit | makes every changedInstance call run, which keeps the
            // composer's slot reads in step on every pass.
            boolean lifecycleInputsChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(advancePage) | composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleInputsChanged || lifecycleSlot == aiCopyTracker) {
                lifecycleSlot = new LifecycleObserverEffect(lifecycleOwner, coroutineScope, advancePage, (byte) 8);
                composer.updateRememberedValue(lifecycleSlot);
            }
            // The disposable effect is keyed on the lifecycle owner. Its lambda captures the scope
            // and the advance function as well.
            Effects.disposableEffect(lifecycleOwner, (Function1) lifecycleSlot, composer);
            ContextElement boxModifier = videoThumbnailInput.then(SizeModifiers.FILL_MAX_SIZE);
            LayoutMeasurePolicy boxPolicy = CompatHost.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap locals = composer.currentLocals();
            ContextElement materializedBox = ModifierChain.materialize(composer, boxModifier);
            NodeFactory nodeConstructor = ComposableSlots.nodeConstructor;
            composer.startReusableNode();
            // On first insertion a node is created. On recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            // The node setters run in a fixed order: measure policy, locals, key hash, apply
            // action, then the materialized modifier.
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposableSlots.setLocals;
            Updater.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeApplyAction applyOnSet = ComposableSlots.applyOnSet;
            Updater.apply(composer, applyOnSet);
            NodeSetter setModifier = ComposableSlots.setModifier;
            Updater.set(composer, materializedBox, setModifier);
            // The pager's page content receives the video list and the selection callback.
            HorizontalPagerLayout.pager(0.0F, 0, 0, 16382, null, ComposableLambdas.rememberLambda(-850698444, new PagerPageContent(videosInput, onVideoSelected, (byte) 1), composer), composer, null, null, null, null, pagerState, null, null, null, false);
            BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Only the bottom padding carries a value, so the indicator row sits
            // indicatorBottomPadding above the bottom center.
            ContextElement indicatorModifier = PaddingKt.padding(buttonDefaults.align(emptyModifier, bottomCenter), 0.0F, 0.0F, 0.0F, indicatorBottomPadding, 7);
            // Dots are spaced by indicatorSpacing and centered vertically in the row.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(indicatorSpacing, true, new HorizontalAlignmentLambdas((byte) 26)), Alignments.CENTER_VERTICALLY, composer, 0);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentLocals();
            ContextElement materializedRow = ModifierChain.materialize(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setLocals);
            NodeUpdates.setKeyHashAndApply(rowHashCode, composer, setCompositeKeyHash, composer, applyOnSet);
            Updater.set(composer, materializedRow, setModifier);
            composer.startReplaceGroup(902974578);
            int size = videosInput.size();
            // The dot whose index equals currentIndex modulo the list size is solid white, and the
            // others are white at inactiveAlpha. For example, with 3 videos and index 4, 4 % 3 =
            // 1, so the second dot is highlighted. An empty list skips the loop, so the modulo
            // never divides by zero.
            for (int index = 0; index < size; index++) {
                CompatHost.box(Backgrounds.background(Clips.clip(SizeModifiers.size(emptyModifier, indicatorSize), Shapes.CIRCLE),
                        index == ((Number) currentIndex.getValue()).intValue() % videosInput.size() ? ColorValue.WHITE : ColorValue.withAlpha(ColorValue.WHITE, inactiveAlpha), ColorPalette.DEFAULT_SHAPE),
                        composer, 0);
            }
            ComposeGroups.endNodes(composer, false, true, true);
            // intervalMillis is overwritten to 5000 after the body runs, so the restart lambda
            // receives 5000. On the skip path the caller's value is kept.
            intervalMillis = 5000L;
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that recomposes this function with the same arguments and
        // the original changed flags.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new VideoThumbnailPreviewRestart(videoThumbnailInput, videosInput, onVideoSelected, intervalMillis, indicatorBottomPadding, indicatorSize, indicatorSpacing, inactiveAlpha, changed);
        }
    }

    /**
     * The tolerance is absolute. For example, 1.0 and 1.0005 compare equal, but 1.0 and 1.002 do
     * not. NaN never compares equal, because NaN < 0.001 is false.
     */
    public static boolean approximatelyEqual(float first, float second) {
        return Math.abs(first - second) < 0.001F;
    }

    /**
     * A user-defined block skips the source check. Any other block passes only if its sourceId is
     * non-null and StringsKt.d0 with "style-template:" is false. Hidden blocks return false in
     * either case.
     */
    public static boolean isUserStyle(TextBlock jointCalibrationBlock) {
        if (!jointCalibrationBlock.userDefined) {
            String sourceId = jointCalibrationBlock.sourceId;
            if (sourceId == null || StringsKt.d0(sourceId, "style-template:")) {
                return false;
            }
        }
        return !jointCalibrationBlock.hidden;
    }

    /** Escapes bytes as in a C-style string literal; non-printable bytes become octal escapes. */
    public static String escapeBytes(ByteSequence advice) {
        // The capacity starts at the input size, and escapes grow the builder beyond it.
        StringBuilder sb = new StringBuilder(advice.size());
        for (int i = 0; i < advice.size(); i++) {
            byte current = advice.byteAt(i);
            // A double quote (34), apostrophe (39) and backslash (92) each get a backslash prefix.
            // Bytes 7 to 13 use their letter escapes.
            if (current != 34) {
                if (current == 39) {
                    sb.append("\\'");
                } else if (current != 92) {
                    switch (current) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            // Printable ASCII from 32 to 126 is copied as is. Java bytes are
                            // signed, so values from 128 to 255 arrive negative and fall through
                            // to octal.
                            if (current >= 32 && current <= 126) {
                                sb.append((char) current);
                            } else {
                                // Three octal digits are written. >>> sign-extends negative bytes,
                                // but the masks keep only digits from the low 8 bits. For example,
                                // byte 0xE9 (-23) becomes \351, and byte 1 becomes \001.
                                sb.append('\\');
                                sb.append((char) (((current >>> 6) & 3) + 48));
                                sb.append((char) (((current >>> 3) & 7) + 48));
                                sb.append((char) ((current & 7) + 48));
                            }
                            break;
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
