/*
 * Jetpack Compose UI for a list of generation tasks, written as explicit composer calls: a
 * clickable row, a status card for each task, a creator label, the project list screen and a
 * loading screen. Two helpers also turn packed float pairs into rectangles. ProjectListScreen gets
 * TalkingPhotoViewModel and collects its video list, selected media type and loading flag. It
 * keeps the task waiting for delete confirmation in a remembered holder and passes that holder to
 * the list content, which builds the rows. Each composable opens a restart group, builds a bitmask
 * of which parameters changed, skips its body when nothing changed, and registers a block that
 * re-invokes it with the same arguments. The startMovableGroup and endGroup calls must stay paired
 * in the order shown.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

/**
 * Holds only static composable and geometry functions and is never instantiated. Callers use the
 * methods directly, in the way Kotlin top-level functions are exposed.
 */
public abstract class ProjectScreensKt {
    /**
     * Observes item.flow as state and remembers a callback and a scoped effect, each keyed on the
     * item instance. It wraps content in a pointer-input modifier built from the focus and
     * keyboard controllers. The content lambda receives both the item and the observed state.
     */
    public static final void ClickableRow(ClickableRowItem item, UiComposer composer, int i) {
        composer.startRestartGroup(-991346312);
        // The item's change bits are 4 when its instance changed and 2 when it is the same. They
        // are ORed with the caller's flags i.
        int i2 = (composer.changedInstance(item) ? 4 : 2) | i;
        // Worked case: with i = 0 and an unchanged item, i2 = 2 and (2 & 3) == 2, so the body may
        // be skipped. With a changed item, i2 = 4 and (4 & 3) = 0, so the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            StateHolder stateObserveAsState = AiAvatarScreenKt.observeAsState(item.flow, composer);
            boolean zChanged = composer.changedInstance(item);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The slot starts out holding the empty marker, so the callback is created on first
            // composition and again only when a different item instance arrives.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new TaggedCallback((byte) 24, item);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Remembered slots are read in call order. Moving this block or the two after it would
            // pair each cached object with the wrong slot.
            ComposeStateHelpers.rememberLambda(item, (Function1) objRememberedValue, composer);
            boolean zChanged2 = composer.changedInstance(item);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new TaggedSuspendBlock(item, null, (byte) 22);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, item, (Function2) objRememberedValue2);
            FocusController focusController = (FocusController) composer.consume(CompositionLocals.localFocusManager);
            KeyboardController keyboardController = (KeyboardController) composer.consume(CompositionLocals.localKeyboardController);
            ContextElement contextElementCopyWithOptions = JsonUtilsKt.copyWithOptions(ContextElementCompanion.INSTANCE);
            Unit unit = Unit.INSTANCE;
            // The gesture handler is rebuilt only when the focus controller instance or the
            // keyboard controller changes.
            boolean zChanged3 = composer.changedInstance(focusController) | composer.changed(keyboardController);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new PointerGestureHandler(focusController, keyboardController, (byte) 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The pointer-input modifier is keyed on Unit, so the handler object alone decides
            // when input handling restarts. The content lambda is wrapped under a fixed key so it
            // stays the same across recompositions.
            StateFlowFactory.provide(LazyFactory.pointerInput(contextElementCopyWithOptions, unit, (PointerInputEventHandler) objRememberedValue3), ComposableLambdas.composableLambda(786658570, new TaggedContent(item, stateObserveAsState, (byte) 1), composer), composer,
                    48);
        } else {
            // When the body is skipped, the composer jumps past this group and the UI from the
            // previous composition stays in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can trigger a
        // recomposition. In that case no restart block is needed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FakeDoorContent(item, i);
        }
    }

    /**
     * Each long packs two floats as raw bits: the high 32 bits hold x and the low 32 bits hold y.
     * The result is built as left, top, right, bottom from the first and second corner points. For
     * example, a high half of 0x3F800000 decodes to x = 1.0f.
     */
    public static final CameraEvent rectFromCorners(long j, long j2) {
        return new CameraEvent(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
    }

    /**
     * The first long is the top-left offset and the second is the width and height, packed the
     * same way. Right and bottom are offset plus size. For example, offset (10, 20) with size (30,
     * 40) gives (10, 20, 40, 60).
     */
    public static final CameraEvent rectFromOffsetAndSize(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        int i3 = (int) (j2 >> 32);
        int i4 = (int) (j2 & 4294967295L);
        return new CameraEvent(Float.intBitsToFloat(i), Float.intBitsToFloat(i2), Float.intBitsToFloat(i) + Float.intBitsToFloat(i3), Float.intBitsToFloat(i2) + Float.intBitsToFloat(i4));
    }

    /**
     * Lays out one task as a row with three parts. First comes an 80dp clipped thumbnail with a
     * state-specific overlay. Next is a weighted text column with the title, a status line chosen
     * by task subtype, and an optional local file size. Last is either a delete icon for remote
     * tasks or a same-sized spacer. Clicking the row calls onClick, and clicking the icon calls
     * onDeleteClick, each through a lambda bound to the task.
     */
    public static final void TaskStatusCard(TaskState task, Function1 onClick, Function1 onDeleteClick, UiComposer composer, int i) {
        composer.startRestartGroup(1216252816);
        // Each parameter gets its own pair of change bits: task uses 4 or 2, onClick uses 32 or
        // 16, and onDeleteClick uses 256 or 128.
        int i2 = i | (composer.changedInstance(task) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onDeleteClick) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128, and 146 is the value when all three parameters report "same"
        // and bit 0 is clear. Only that exact case lets the card be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The emitter is read from the slot. readIntoNew is called only when the slot still
            // holds the empty marker.
            EventEmitter eventEmitterReadIntoNew = (EventEmitter) (objRememberedValue == empty ? ConversionUtils.readIntoNew(composer) : objRememberedValue);
            // (i2 & 112) == 32 picks out onClick's "changed" bits. The click lambda is rebuilt
            // when either onClick or the task instance changes.
            boolean z = (i2 & 112) == 32 | composer.changedInstance(task);
            Object objRememberedValue2 = composer.rememberedValue();
            if (z || objRememberedValue2 == empty) {
                objRememberedValue2 = new TaskClickLambda(onClick, task, (byte) 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            ContextElementCompanion contextElementA = ContextElementCompanion.INSTANCE;
            // Builds the row modifier from the inside out: clickable on the empty modifier, then
            // 8dp vertical padding, then full width and wrap-content height.
            ContextElement contextElementN = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(Paddings.symmetricPadding(0.0f, 8.0f, 1, EventFilters.clickable(contextElementA, eventEmitterReadIntoNew, null, false, null, function0, 28)), 1.0f), 3);
            VerticalBias verticalBias = Alignments.centerVertically;
            HorizontalArrangement horizontalArrangement = ArrangementDefaults.rowStart;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalBias, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement contextElementComposed = ModifierChain.composed(composer, contextElementN);
            UiNodeFactoryHolder.companion.getClass();
            NodeFactory nodeFactory = NodeSlots.nodeConstructor;
            // On first insertion a new layout node is created through the factory. On
            // recomposition the existing node is reused, and the setters below write only the
            // values that changed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter comp = NodeSlots.setMeasurePolicy;
            Updaters.setIfChanged(composer, rowPolicy, comp);
            NodeSetter comp2 = NodeSlots.setLocals;
            Updaters.setIfChanged(composer, currentCompositionLocalScope, comp2);
            Integer valueOf = Integer.valueOf(iHashCode);
            NodeSetter comp3 = NodeSlots.setKeyHash;
            // The key hash is applied through setIfEnabled, which is a different updater from
            // setIfChanged used for the measure policy, locals and modifier.
            Updaters.setIfEnabled(composer, valueOf, comp3);
            NodeHook comp4 = NodeSlots.onDeactivated;
            Updaters.postUpdate(composer, comp4);
            NodeSetter comp5 = NodeSlots.setModifier;
            Updaters.setIfChanged(composer, contextElementComposed, comp5);
            // thumbnail box
            ContextElement contextElementClip = Clips.clip(SizeModifiers.size(contextElementA, 80.0f), Shapes.rounded(8.0f));
            BoxAlignment center = Alignments.center;
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(center, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement contextElementComposed2 = ModifierChain.composed(composer, contextElementClip);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.setIfChanged(composer, boxPolicy, comp);
            Updaters.setIfChanged(composer, currentCompositionLocalScope2, comp2);
            ConversionUtils.applyKeyHash(iHashCode2, composer, comp3, composer, comp4);
            Updaters.setIfChanged(composer, contextElementComposed2, comp5);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The thumbnail fills the clipped box, and both color producers are built from the
            // same packed color value.
            Images.asyncImage(task.getThumbnail(), fillMaxSize, new ColorProducer(ColorFactory.ofLong(4294309365L)), new ColorProducer(ColorFactory.ofLong(4294309365L)), null, null, ContentScales.DEFAULT, composer, 37296,
                    15328);
            boolean z2 = task instanceof VideoTaskSuccess;
            OutlineShape rectangle = ShapeDefaults.RECTANGLE;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Successful videos get a centered 24dp play icon plus an optional duration label in
            // the bottom-end corner. Failed tasks get a full-size tinted box and a warning icon.
            // Every other state draws no overlay, but still opens and closes a group.
            if (z2) {
                // Each branch uses its own movable-group key, so switching a task between states
                // replaces that branch's slots and does not reuse another branch's slots.
                composer.startMovableGroup(-251614449);
                ContextElement contextElementN4 = SizeModifiers.size(boxScope.align(contextElementA, center), 24.0f);
                PainterRef painterJ = Painters.painterResource(R.drawable.ic_play1, 6, composer);
                long j = ColorValue.accent;
                IconViews.icon(painterJ, null, contextElementN4, j, composer, 3128, 0);
                Duration duration = ((VideoTaskSuccess) task).videoDuration;
                // A missing duration still opens and closes an empty group with a key that differs
                // from the present case by one. This keeps the group sequence consistent across
                // recompositions.
                if (duration == null) {
                    composer.startMovableGroup(-251170065);
                    composer.endGroup(false);
                } else {
                    composer.startMovableGroup(-251170064);
                    long jUnbox_impl = duration.unbox_impl();
                    ContextElement contextElementDuration = Paddings.padding(boxScope.align(contextElementA, Alignments.bottomEnd), 3.0f, 2.0f);
                    // The duration is drawn in the same accent color as the play icon, at size 10.
                    Texts.text(DurationFormat.format(jUnbox_impl), contextElementDuration, j, TextSizes.packInt(10), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131024);
                    Unit unit = Unit.INSTANCE;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (task instanceof FailedTask) {
                composer.startMovableGroup(-250538811);
                Boxes.box(ComposeUtils.withSolidBackground(fillMaxSize, ColorFactory.ofLong(2785017856L), rectangle), composer, 6);
                ContextElement contextElementN5 = SizeModifiers.size(boxScope.align(contextElementA, center), 24.0f);
                IconViews.icon(Painters.painterResource(R.drawable.ic_waring1, 6, composer), null, contextElementN5, TextColors.error, composer, 56, 0);
                composer.endGroup(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startMovableGroup(-249875814);
                composer.endGroup(false);
                Unit unit = Unit.INSTANCE;
            }
            // endGroup(true) closes the thumbnail Box node that was opened with startNode above.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.width(contextElementA, 8.0f));
            // text column takes the remaining width
            FloatFlagElement contextElementI = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            HorizontalBias horizontalBias = Alignments.start;
            VerticalArrangement verticalArrangement = ArrangementDefaults.columnTop;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalBias, composer, 48);
            int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            ContextElement contextElementComposed3 = ModifierChain.composed(composer, contextElementI);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.setIfChanged(composer, columnPolicy, comp);
            Updaters.setIfChanged(composer, currentCompositionLocalScope3, comp2);
            ConversionUtils.applyKeyHash(iHashCode3, composer, comp3, composer, comp4);
            Updaters.setIfChanged(composer, contextElementComposed3, comp5);
            // A null title is shown as an empty string, so the text call always gets a non-null
            // value.
            String strD = task.getTitle();
            Texts.text(strD == null ? "" : strD, contextElementA, TextColors.primaryText, TextSizes.packInt(16), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199728, 0, 131024);
            Spacers.spacer(composer, SizeModifiers.height(contextElementA, 8.0f));
            if (z2) {
                composer.startMovableGroup(-1631266615);
                VideoTaskSuccess videoTaskSuccess = (VideoTaskSuccess) task;
                // Precedence for successful videos: an expired remote copy with no local file
                // shows the expiry message first. Otherwise a seven-day flag shows the expiration
                // reminder. Otherwise a finished label is shown, with an optional "new" badge.
                if (videoTaskSuccess.localVideoFile == null && videoTaskSuccess.isRemoteVideoExpired) {
                    composer.startMovableGroup(-1631232019);
                    Texts.text(StringResources.getStringResource(R.string.general_this_video_has_expired, composer), contextElementA, TextColors.secondaryText, TextSizes.packInt(14), new FontWeightValue(350), null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.endGroup(false);
                } else if (videoTaskSuccess.has7DaysExpirationFlag) {
                    composer.startMovableGroup(-1630700059);
                    Texts.text(StringResources.getStringResource(R.string.ai_avatar_project_expiration_reminder, composer), contextElementA, TextColors.warning, TextSizes.packInt(14), new FontWeightValue(350),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.endGroup(false);
                } else {
                    composer.startMovableGroup(-1630143516);
                    // The finished label and the badge share a nested row that reuses the card's
                    // horizontal arrangement and vertical centering.
                    RowPolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalBias, composer, 48);
                    int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
                    ContextElement contextElementComposed4 = ModifierChain.composed(composer, contextElementA);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.setIfChanged(composer, rowPolicy2, comp);
                    Updaters.setIfChanged(composer, currentCompositionLocalScope4, comp2);
                    ConversionUtils.applyKeyHash(iHashCode4, composer, comp3, composer, comp4);
                    Updaters.setIfChanged(composer, contextElementComposed4, comp5);
                    String finishText = StringResources.getStringResource(R.string.ai_removal_task_finish_state, composer);
                    CompositionLocalKey localColorScheme = ColorSchemes.localColorScheme;
                    Texts.text(finishText, contextElementA, ((AppColorScheme) composer.consume(localColorScheme)).getPrimary(), TextSizes.packInt(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 199728, 0, 131024);
                    Spacers.spacer(composer, SizeModifiers.width(contextElementA, 4.0f));
                    if (videoTaskSuccess.hasNewFlag) {
                        composer.startMovableGroup(-1826118119);
                        // The badge is clipped to 4dp rounded corners, filled with the theme's
                        // primary color, and padded 8 by 2 around its text.
                        ContextElement contextElementNewLabel = Paddings.padding(ComposeUtils.withSolidBackground(Clips.clip(contextElementA, Shapes.rounded(4.0f)), ((AppColorScheme) composer.consume(localColorScheme)).getPrimary(), rectangle), 8.0f, 2.0f);
                        Texts.text(StringResources.getStringResource(R.string.general_new, composer), contextElementNewLabel, ColorValue.accent, TextSizes.packInt(10), new FontWeightValue(350), null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    } else {
                        composer.startMovableGroup(-1836069367);
                    }
                    // This first endGroup closes the badge group opened by either branch of
                    // hasNewFlag. The next one (true) closes the nested row node. The third closes
                    // the finished-state group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (task instanceof FailedTask) {
                composer.startMovableGroup(-1628298303);
                FailedTask failedTask = (FailedTask) task;
                String stringResource;
                // Dispatches on the ordinal of failureType. Ordinals 7 and 8 share a message, and
                // ordinals with no case here, such as 0, 1 and 6, fall to default.
                switch (failedTask.failureType.ordinal()) {
                    case 2:
                        // Ordinal 2 reads its text from a string resource inside its own group.
                        // The literal cases below open and close an empty keyed group instead.
                        stringResource = GroupedStrings.stringInGroup(composer, 778779381, R.string.talking_photo_task_failed_with_no_face, composer, false);
                        break;
                    case 3:
                        composer.startMovableGroup(288507991);
                        composer.endGroup(false);
                        // This message is a fixed literal in the code rather than a resource
                        // lookup, as are the texts for ordinals 4, 5, 7/8 and 9.
                        stringResource = "\u751f\u6210\u5931\u8d25\uff0c\u56fe\u7247\u4e0d\u5408\u89c4";
                        break;
                    case 4:
                        composer.startMovableGroup(1062975560);
                        composer.endGroup(false);
                        stringResource = "\u751f\u6210\u5931\u8d25\uff0c\u97f3\u9891\u5185\u5bb9\u654f\u611f\uff08\u8f93\u5165\u97f3\u9891\u8fdd\u89c4\uff09";
                        break;
                    case 5:
                        composer.startMovableGroup(-341476629);
                        composer.endGroup(false);
                        stringResource = "\u751f\u6210\u5931\u8d25\uff0c\u6587\u5b57\u8f6c\u8bed\u97f3\u5931\u8d25";
                        break;
                    case 7:
                    case 8:
                        composer.startMovableGroup(16012034);
                        composer.endGroup(false);
                        stringResource = "\u751f\u6210\u5931\u8d25\uff0c\u56fe\u7247\u89c4\u683c\u4e0d\u7b26\u5408\u8981\u6c42";
                        break;
                    case 9:
                        composer.startMovableGroup(-76600946);
                        composer.endGroup(false);
                        stringResource = "\u751f\u6210\u5931\u8d25\uff0c\u751f\u6210\u7ed3\u679c\u5305\u542b\u4e0d\u5408\u89c4\u5185\u5bb9";
                        break;
                    default:
                        composer.startMovableGroup(778789178);
                        // In the default case, retryable failures get a text that also invites the
                        // user to tap and retry, while the others get the plain failure text. Both
                        // are read inside separate keyed groups.
                        stringResource = failedTask.retryable
                                ? GroupedStrings.stringInGroup(composer, -1627324965, R.string.general_generation_failed_and_click_to_try_again, composer,
                                false) : GroupedStrings.stringInGroup(composer, -1627175886, R.string.general_generation_failed, composer, false);
                        composer.endGroup(false);
                        break;
                }
                Texts.text(stringResource, contextElementA, TextColors.error, TextSizes.packInt(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024);
                composer.endGroup(false);
            } else if (task instanceof InQueueTask) {
                composer.startMovableGroup(-1626747497);
                // A null estimated queue time leaves stringResource2 null, and the generic queue
                // tip is then used further down.
                Duration duration2 = ((InQueueTask) task).estimatedQueueTime;
                String stringResource2;
                if (duration2 == null) {
                    composer.startMovableGroup(-1626632984);
                    composer.endGroup(false);
                    stringResource2 = null;
                } else {
                    composer.startMovableGroup(-1626632983);
                    // estimated wait in whole minutes, rounded up
                    int iCeil = (int) ((float) Math.ceil(((float) Duration.getInWholeSeconds_impl(duration2.unbox_impl())) / 60.0f));
                    // Examples: 90 s gives ceil(1.5) = 2 minutes, and 1 s gives ceil(0.0167) = 1.
                    // Exactly 0 s gives 0 and the "starting soon" text. A negative duration such
                    // as -30 s gives ceil(-0.5), which casts to 0 and also shows "starting soon".
                    if (iCeil <= 0) {
                        stringResource2 = GroupedStrings.stringInGroup(composer, -2008703196, R.string.ai_removal_task_queuing_state_starting_soon, composer, false);
                    } else {
                        composer.startMovableGroup(-2008489420);
                        // The rounded-up minute count is passed as the single format argument of
                        // the queue tip.
                        stringResource2 = StringResources.getFormattedStringResource(R.string.talking_photo_task_in_queue_tip2, new Object[]{Integer.valueOf(iCeil)}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                // The non-null path still opens and closes an empty group, so both paths leave one
                // group at this position.
                if (stringResource2 == null) {
                    stringResource2 = GroupedStrings.stringInGroup(composer, 778834123, R.string.talking_photo_task_in_queue_tip1, composer, false);
                } else {
                    composer.startMovableGroup(778811307);
                    composer.endGroup(false);
                }
                Texts.text(stringResource2, contextElementA, TextColors.highlight, TextSizes.packInt(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024);
                composer.endGroup(false);
            } else {
                // Only the four subtypes handled above are rendered. Any other TaskState makes the
                // card throw the exception built by ExceptionFactory.create.
                if (!(task instanceof GeneratingTask)) {
                    throw ExceptionFactory.create(778664785, composer, false);
                }
                composer.startMovableGroup(-1625536544);
                // The generating state stacks two things in a column: a row with the "generating"
                // label and its percentage, and a full-width progress bar below it.
                ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalBias, composer, 0);
                int iHashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap currentCompositionLocalScope5 = composer.currentCompositionLocalScope();
                ContextElement contextElementComposed5 = ModifierChain.composed(composer, contextElementA);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.setIfChanged(composer, columnPolicy2, comp);
                Updaters.setIfChanged(composer, currentCompositionLocalScope5, comp2);
                ConversionUtils.applyKeyHash(iHashCode5, composer, comp3, composer, comp4);
                Updaters.setIfChanged(composer, contextElementComposed5, comp5);
                RowPolicy rowPolicy3 = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalBias, composer, 48);
                int iHashCode6 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap currentCompositionLocalScope6 = composer.currentCompositionLocalScope();
                ContextElement contextElementComposed6 = ModifierChain.composed(composer, contextElementA);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.setIfChanged(composer, rowPolicy3, comp);
                Updaters.setIfChanged(composer, currentCompositionLocalScope6, comp2);
                ConversionUtils.applyKeyHash(iHashCode6, composer, comp3, composer, comp4);
                Updaters.setIfChanged(composer, contextElementComposed6, comp5);
                Texts.text(StringResources.getStringResource(R.string.general_generating1, composer), contextElementA, TextColors.secondaryText, TextSizes.packInt(14), new FontWeightValue(350), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                GeneratingTask generatingTask = (GeneratingTask) task;
                // The progress fraction is scaled to a whole percent. For example, 0.456 becomes
                // 45.6, which rounds to 46 and is shown as "46%".
                String percentText = StringConcat.concat(MathKt.roundToInt(generatingTask.progress * 100.0f), "%");
                long highlight = TextColors.highlight;
                Texts.text(percentText, contextElementA, highlight, TextSizes.packInt(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024);
                ViewUtils.applyLayoutFlag(composer, true, contextElementA, 4.0f, composer);
                // The bar is full width, 4dp high, and clipped to a circle shape so its ends are
                // rounded.
                ContextElement contextElementWithRoundedBorder = Clips.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(contextElementA, 1.0f), 4.0f), Shapes.circleShape);
                // Uses the same progress value as the percentage text. The fill uses the highlight
                // color and the track uses a separate packed color.
                SliderDrawing.drawProgressBar(generatingTask.progress, contextElementWithRoundedBorder, highlight, ColorFactory.ofLong(4293849326L), composer, 3072);
                // endGroup(true) closes a layout node, and the endGroup(false) after it closes the
                // movable group for the generating branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(contextElementA, 8.0f));
            // Only successful video tasks can carry a local file. For every other state, file is
            // null and just an empty group is emitted.
            VideoTaskSuccess videoTaskSuccess2 = z2 ? (VideoTaskSuccess) task : null;
            File file = videoTaskSuccess2 != null ? videoTaskSuccess2.localVideoFile : null;
            if (file == null) {
                composer.startMovableGroup(-1623701066);
                composer.endGroup(false);
            } else {
                composer.startMovableGroup(-1623701065);
                // local file size in MB
                Object[] objArr = {String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((float) file.length()) / 1048576.0f)}, 1))};
                // Example: a file of 5,242,880 bytes divided by 1,048,576 gives 5.0, which formats
                // as "5.00". File.length() returns 0 for a path that does not exist. String.format
                // uses the default locale, so the decimal separator follows it.
                Texts.text(StringResources.getFormattedStringResource(R.string.general_video_size_with_mb1, objArr, composer), contextElementA, TextColors.tertiaryText,
                        TextSizes.packInt(12), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                        131024);
                Unit unit2 = Unit.INSTANCE;
                composer.endGroup(false);
            }
            // Closes the weighted text column node that was opened after the thumbnail spacer.
            composer.endGroup(true);
            // Remote tasks get a delete icon: 24dp of content plus 8dp of padding on each side,
            // 40dp in total. Local tasks get a 40dp spacer instead, so the text column is the same
            // width in both cases.
            if (task.isRemote) {
                composer.startMovableGroup(574186392);
                Object objRememberedValue4 = composer.rememberedValue();
                EventEmitter eventEmitterReadIntoNew2 = (EventEmitter) (objRememberedValue4 == empty ? ConversionUtils.readIntoNew(composer) : objRememberedValue4);
                // (i2 & 896) == 256 picks out onDeleteClick's "changed" bits. The delete lambda is
                // rebuilt when that callback or the task changes.
                boolean zChanged4 = (i2 & 896) == 256 | composer.changedInstance(task);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new TaskClickLambda(onDeleteClick, task, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                ContextElement contextElementDelete = SizeModifiers.size(Paddings.paddingAll(EventFilters.clickable(contextElementA, eventEmitterReadIntoNew2, null, false, null, (Function0) objRememberedValue5, 28), 8.0f), 24.0f);
                IconViews.icon(Painters.painterResource(R.drawable.ic_delete1, 6, composer), null, contextElementDelete, TextColors.secondaryText, composer, 56, 0);
                composer.endGroup(false);
            } else {
                composer.startMovableGroup(574777624);
                Spacers.spacer(composer, SizeModifiers.size(contextElementA, 40.0f));
                composer.endGroup(false);
            }
            // Closes the outer row node of the card.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the task, both callbacks and the original flags, so a
            // restart redraws the card with the same inputs.
            endRestartGroup.block = new LambdaDispatcher(task, onClick, onDeleteClick, i, (byte) 27);
        }
    }

    /**
     * Shows a single 12sp text line from a string resource, using the caller's modifier and a
     * fixed packed text color.
     */
    public static final void CreatorLabel(ContextElement modifier, UiComposer composer, int i) {
        composer.startRestartGroup(900354508);
        // The modifier is compared with changed, not changedInstance, so an equal but different
        // modifier object still counts as unchanged.
        int i2 = i | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // i2 << 3 & 112 moves the modifier's change bits into the slot the text call uses for
            // its second argument. For example, i2 = 4 gives 32, which stays 32 after the mask.
            Texts.text(StringResources.getStringResource(R.string.talking_photo_project_created_by_shuode_ai, composer), modifier, ColorFactory.ofLong(4285295471L), TextSizes.packInt(12),
                    new FontWeightValue(350), null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer,
                    i2 << 3 & 112 | 200064, 0, 130512);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaggedRestart(modifier, i, (byte) 15);
        }
    }

    /**
     * Builds the project list screen. From top to bottom it shows an optional loading overlay, an
     * optional delete-confirmation dialog, a pill-shaped media-type tab bar, a bordered tip
     * paragraph, and a lazy list of tasks that fills the remaining height.
     */
    public static final void ProjectListScreen(int i, UiComposer composer) {
        HorizontalBias centerHorizontally = Alignments.centerHorizontally;
        composer.startRestartGroup(-574727105);
        // The screen takes no parameters, so skipping is allowed only when the caller passes 0 in
        // the flags.
        if (composer.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            ViewModelOwner viewModelOwnerResolveViewOwner = ComposeViewOwners.resolveViewOwner(composer);
            // Without a ViewModelStoreOwner the method goes no further, and no view model or UI is
            // built.
            if (viewModelOwnerResolveViewOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Uses the owner's default creation extras when the owner supplies them, and empty
            // extras otherwise.
            ViewModelExtras viewModelCreationExtras = viewModelOwnerResolveViewOwner instanceof HasDefaultExtras ? ((HasDefaultExtras) viewModelOwnerResolveViewOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            TalkingPhotoViewModel talkingPhotoViewModel = (TalkingPhotoViewModel) ViewModelLookup.get(Reflection.getOrCreateKotlinClass(TalkingPhotoViewModel.class), viewModelOwnerResolveViewOwner, null, viewModelCreationExtras, composer);
            TalkingPhotoDelegate delegate = talkingPhotoViewModel.delegate;
            // The video list starts as an empty list and the selected type starts as null until
            // the delegate's flows emit.
            StateHolder stateCollectAsStateWithContext = AiAvatarScreenKt.collectAsStateWithContext(delegate.getVideoState(), CollectionsKt.emptyList(), null, composer, 48, 2);
            CollectedState stateCollectAsStateWithContext2 = AiAvatarScreenKt.collectAsStateWithContext(delegate.getSelectedType(), null, null, composer, 48, 2);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The holder is created only on first composition. Later recompositions reuse the same
            // StateHolder from this slot, so a pending task survives recomposition.
            if (objRememberedValue == empty) {
                objRememberedValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            // task waiting for delete confirmation
            StateHolder mutableValue = (StateHolder) objRememberedValue;
            // Both branches open a group, so whether or not the loading overlay is present, the
            // slots after this point stay aligned.
            if ((Boolean) AiAvatarScreenKt.collectAsStateWithContext(delegate.getLoading(), Boolean.FALSE, null, composer, 48, 2).getValue()) {
                composer.startMovableGroup(-1954947997);
                ProgressOverlay.show(null, 0L, null, composer, 0, 7);
            } else {
                composer.startMovableGroup(-1972463741);
            }
            composer.endGroup(false);
            TaskState pendingTask = (TaskState) mutableValue.getValue();
            // The confirmation dialog appears only while a task is pending. Its buttons get the
            // view model, the pending task and the holder itself.
            if (pendingTask == null) {
                composer.startMovableGroup(-1954868390);
                composer.endGroup(false);
            } else {
                composer.startMovableGroup(-1954868389);
                CaptionDialogs.dialogHost(null, StringResources.getStringResource(R.string.talking_photo_project_delete_title, composer), 0L, null,
                        StringResources.getStringResource(R.string.talking_photo_project_delete_content, composer), null, 0L,
                        ComposableLambdas.composableLambda(1680919524, new LambdaDispatcher(talkingPhotoViewModel, pendingTask, mutableValue, (byte) 28), composer), composer, 12582912, 109);
                Unit unit = Unit.INSTANCE;
                composer.endGroup(false);
            }
            // The root column fills the screen with 14dp horizontal padding and centers its
            // children horizontally.
            ContextElement contextElementH = Paddings.symmetricPadding(14.0f, 0.0f, 2, SizeModifiers.fillMaxSize);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementDefaults.columnTop, centerHorizontally, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement contextElementComposed = ModifierChain.composed(composer, contextElementH);
            UiNodeFactoryHolder.companion.getClass();
            NodeFactory nodeFactory = NodeSlots.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter comp = NodeSlots.setMeasurePolicy;
            Updaters.setIfChanged(composer, columnPolicy, comp);
            NodeSetter comp2 = NodeSlots.setLocals;
            Updaters.setIfChanged(composer, currentCompositionLocalScope, comp2);
            Integer valueOf = Integer.valueOf(iHashCode);
            NodeSetter comp3 = NodeSlots.setKeyHash;
            Updaters.setIfEnabled(composer, valueOf, comp3);
            NodeHook comp4 = NodeSlots.onDeactivated;
            Updaters.postUpdate(composer, comp4);
            NodeSetter comp5 = NodeSlots.setModifier;
            Updaters.setIfChanged(composer, contextElementComposed, comp5);
            ContextElementCompanion contextElement = ContextElementCompanion.INSTANCE;
            // The tab bar fills the width, has a surface-colored circle-shaped background and 4dp
            // inner padding. Its tabs are spaced 8dp apart.
            ContextElement contextElementF = Paddings.paddingAll(ComposeUtils.withSolidBackground(SizeModifiers.fillMaxWidth(contextElement, 1.0f), TextColors.surface, Shapes.circle()), 4.0f);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), Alignments.tabRowAlignment, composer, 6);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement contextElementComposed2 = ModifierChain.composed(composer, contextElementF);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.setIfChanged(composer, rowPolicy, comp);
            Updaters.setIfChanged(composer, currentCompositionLocalScope2, comp2);
            ConversionUtils.applyKeyHash(iHashCode2, composer, comp3, composer, comp4);
            Updaters.setIfChanged(composer, contextElementComposed2, comp5);
            composer.startMovableGroup(833147080);
            // one tab per media type
            for (MediaType mediaType : (Iterable<MediaType>) MediaType.ALL) {
                // MediaType values are compared by identity, so this is true for exactly the tab
                // that matches the collected selection.
                boolean z = mediaType == ((MediaType) stateCollectAsStateWithContext2.getValue());
                int iOrdinal = mediaType.ordinal();
                int i2;
                // Ordinal 0 maps to the portrait label, 1 to the animated-picture label and 2 to
                // the animals label. Any other ordinal stops the method through noWhenBranch.
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            Errors.noWhenBranch();
                            return;
                        }
                        i2 = R.string.general_pictures_of_animals;
                    } else {
                        i2 = R.string.general_animated_picture;
                    }
                } else {
                    i2 = R.string.general_portrait_photo;
                }
                String stringResource = StringResources.getStringResource(i2, composer);
                TypographySet typography = AppTheme.typography;
                TextStyleSpec bodyStyle = AppTheme.typography.bodyStyle;
                long textColor;
                if (z) {
                    composer.startMovableGroup(-57394305);
                    textColor = TextColors.selected(AppTheme.colors(composer));
                } else {
                    composer.startMovableGroup(-57393307);
                    AppTheme.colors(composer).getClass();
                    textColor = TextColors.primaryText;
                }
                composer.endGroup(false);
                composer.startMovableGroup(833172696);
                // Each tab gets the same weight element with value 1.0, so the tabs share the
                // bar's width equally.
                FloatFlagElement floatFlagElementI = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                ContextElement contextElementTab;
                // The selected tab gets an accent pill background and no click handler. Unselected
                // tabs get a click lambda, keyed on the view model and the tab's ordinal, that
                // selects that media type.
                if (z) {
                    composer.startMovableGroup(-1914947326);
                    composer.endGroup(false);
                    contextElementTab = ComposeUtils.withSolidBackground(floatFlagElementI, ColorValue.accent, Shapes.circle());
                } else {
                    composer.startMovableGroup(-1914824132);
                    boolean zChanged = composer.changedInstance(talkingPhotoViewModel) | composer.changedInt(mediaType.ordinal());
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new TabSelectLambda(talkingPhotoViewModel, mediaType, (byte) 4);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    contextElementTab = ClickModifiers.clickable(0, 1, composer, floatFlagElementI, (Function0) objRememberedValue2, false);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                Texts.text(stringResource, Paddings.symmetricPadding(0.0f, 8.0f, 1, contextElementTab), textColor, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65016);
            }
            // Closes the tab loop's movable group and then the tab bar row node.
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(contextElement, 8.0f));
            // The tip paragraph sits in a 1dp border with 8dp rounded corners, padded 16dp
            // horizontally and 4dp vertically.
            ContextElement contextElementF2 = Paddings.padding(Borders.border(contextElement, 1.0f, ColorFactory.ofArgb(637534208), Shapes.rounded(8.0f)), 16.0f, 4.0f);
            composer.startMovableGroup(1314017130);
            // The tip is assembled as tip1, tip2 in a highlight style, tip3, a newline, tip4, tip5
            // in the same highlight style, then tip6.
            AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
            annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip1, composer));
            composer.startMovableGroup(1314022608);
            int iPushStyle = annotatedBuilder.pushStyle(new SpanStyleSpec(ColorFactory.ofLong(4294604660L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534));
            // The pop runs in a finally block, so the builder's style stack is balanced even if an
            // append throws.
            try {
                annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip2, composer));
                Unit unit2 = Unit.INSTANCE;
            } finally {
                annotatedBuilder.pop(iPushStyle);
            }
            composer.endGroup(false);
            annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip3, composer));
            annotatedBuilder.append("\n");
            annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip4, composer));
            composer.startMovableGroup(1314045872);
            int iPushStyle2 = annotatedBuilder.pushStyle(new SpanStyleSpec(ColorFactory.ofLong(4294604660L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534));
            try {
                annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip5, composer));
            } finally {
                annotatedBuilder.pop(iPushStyle2);
            }
            composer.endGroup(false);
            annotatedBuilder.append(StringResources.getStringResource(R.string.ai_avatar_project_list_tip6, composer));
            AnnotatedText annotatedString = annotatedBuilder.toAnnotatedString();
            composer.endGroup(false);
            Texts.annotatedText(annotatedString, contextElementF2, TextColors.secondaryText, TextSizes.packInt(12), new FontWeightValue(350), 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, null, composer,
                    199680, 0, 261584);
            // The list sits below an 8dp gap and takes weight 1.0, so it fills whatever height the
            // tab bar and tip text leave.
            ContextElement contextElementI2 = ViewUtils.applyModifierPadding(contextElement, 8.0f, composer, contextElement, 1.0f).then(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // The list content lambda is rebuilt when the video state object, the view model or
            // the context changes. It also receives the pending-delete holder so rows can feed the
            // confirmation dialog.
            boolean zChanged2 = composer.changed(stateCollectAsStateWithContext) | composer.changedInstance(talkingPhotoViewModel) | composer.changedInstance(context);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ListContentLambda(stateCollectAsStateWithContext, talkingPhotoViewModel, context, mutableValue, (byte) 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            LazyLists.lazyColumn(contextElementI2, null, null, null, centerHorizontally, null, false, null, (Function1) objRememberedValue3, composer, 196608, 478);
            // Closes the root column node opened at the start of the screen.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda((byte) 1, i);
        }
    }

    /**
     * Shows the shared content block through animateContent with its boolean argument set to
     * false.
     */
    public static final void LoadingScreen(int i, UiComposer composer) {
        composer.startRestartGroup(-264871127);
        if (composer.shouldExecute(i & 1, i != 0)) {
            ViewTransition.animateContent(false, ComposableBlocks.content, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts through RestartLambda with tag 0, while ProjectListScreen uses tag 1 with
            // the same class.
            endRestartGroup.block = new RestartLambda((byte) 0, i);
        }
    }
}
