/*
 * Builds the Compose user interface for a list of generation tasks, plus a cached vector icon and
 * an error-message helper. TaskCard draws one card as a row: a clipped thumbnail with an overlay
 * that depends on the task's subtype, a weighted column with title, status line and file size, and
 * either a delete icon or an equal-width spacer. ProjectListScreen gets a TaskListViewModel,
 * collects its task, loading and event flows, and lays out a styled tip text above a lazy column
 * whose content lambda receives the same pending-delete state that drives the confirmation dialog.
 * Every start of a group or node is matched by an end on all branches, so the composer's slot
 * table keeps the same shape across recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.RecorderApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

public abstract class TaskCardUi {
    /**
     * Holds the icon after the first call to getIconFeatureTedit and is returned unchanged by
     * later calls; it stays null until then.
     */
    public static VectorIcon cachedFeatureIcon;

    /**
     * Each parameter gets a two-bit slot in dirty: item uses 2/4, onClick 16/32 and onDelete
     * 128/256, with 4, 32 and 256 meaning the instance changed. The restart scope at the end
     * re-invokes this method with the same arguments, so the card can recompose by itself.
     */
    public static final void TaskCard(TaskItem item, Function1 onClick, Function1 onDelete, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1773722973);
        // Worked case with changed = 0: if none of the three instances changed, dirty = 2|16|128 =
        // 146. If item changed, dirty = 4|16|128 = 148.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128);
        // With mask 0x93 (147), the body runs unless every slot reports "unchanged" and bit 0 is
        // clear. For 146 the test is false, so skipToGroupEnd may be used. For 148 it gives 144,
        // which is not 146, so the card is redrawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered slots are read in call order without keys. The interaction source, click
            // action, delete interactions and delete action must keep this order, or each read
            // would return another slot's value.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            MutableInteractions cardInteractions = (MutableInteractions) (remembered == empty
                    ? ComposeHelpers.rememberInteractionSource(composer) : remembered);
            // The mask 0x70 isolates onClick's slot, so 32 means a new callback. The action is
            // also rebuilt when item changes, because TaskItemActionLambda captures both.
            boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(item);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                // The byte selects the behaviour of the shared lambda class: 0 here for the card
                // click, 1 at the delete icon.
                clickAction = new TaskItemActionLambda(onClick, item, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onCardClick = (Function0) clickAction;
            EmptyModifier modifier = EmptyModifier.instance;
            // The receiver is the clickable modifier, so the whole row reacts to a tap. Vertical
            // padding of 8 is then added, and the row fills the width with a wrapped height.
            UiModifier rowModifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(
                    PaddingModifiers.symmetricPaddingDefault(0.0F, 8.0F, 1,
                            ClickableModifiers.clickable(modifier, cardInteractions, null, false, null, onCardClick, 28)),
                    1.0F), 3);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.rowStart;
            // The row lays out children from the start edge and centers them vertically. This
            // policy is reused for the status row in the completed branch.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Each layout node follows the same steps: create it when inserting, otherwise reuse
            // the existing one, then set the measure policy, local map, key hash and modifier.
            // That sequence is repeated for every box, row and column below, and each node is
            // closed by end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdaters.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdaters.set(composer, rowLocals, setLocalMap);
            // The hash is boxed because setKeyHash takes an object. Later nodes pass the raw int
            // to applyCompositeKeyHash instead.
            Integer rowKeyHashBoxed = rowKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdaters.setKeyHash(composer, rowKeyHashBoxed, setCompositeKeyHash);
            NodeUpdate applyDeferred = UiNodeSetters.applyDeferred;
            NodeUpdaters.apply(composer, applyDeferred);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdaters.set(composer, rowMaterialized, setModifier);
            // Thumbnail with a state-dependent overlay
            UiModifier thumbnailModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 80.0F),
                    CornerShapes.rounded(8.0F));
            BoxAlignment center = Alignments.center;
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, thumbnailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdaters.set(composer, boxLocals, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, applyDeferred);
            NodeUpdaters.set(composer, boxMaterialized, setModifier);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            // The thumbnail fills the box and is cropped. The two ColorFill arguments are built
            // from the same color constant.
            AsyncImages.asyncImage(item.getThumbnail(), fillMaxSize, new ColorFill(Colors.fromArgb(4294309365L)),
                    new ColorFill(Colors.fromArgb(4294309365L)), null, null, ContentScales.crop, composer, 37296,
                    15328);
            // Computed once and reused for the overlay, the status line and the file-size line.
            // All three branch on the completed subtype in the same way.
            boolean completed = item instanceof CompletedTaskItem;
            OutlineShape rectangle = BasicShapes.rectangle;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // Only completed and failed items get an overlay. Other subtypes open and close an
            // empty group, so the group sequence still matches.
            if (completed) {
                composer.startReplaceGroup(-124607896);
                UiModifier playIconModifier = SizeModifiers.size(boxScope.align(modifier, center), 24.0F);
                ResourcePainter playPainter = Painters.painterResource(R.drawable.ic_play1, 6, composer);
                long white = BaseColors.white;
                Icons.icon(playPainter, null, playIconModifier, white, composer, 3128, 0);
                Duration duration = ((CompletedTaskItem) item).duration;
                // A completed item without a duration gets an empty group here, with its own key
                // distinct from the non-null branch. That keeps the duration label's slots
                // separate from the empty case.
                if (duration == null) {
                    composer.startReplaceGroup(-124163512);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-124163511);
                    long durationValue = duration.unbox_impl();
                    // The duration label is anchored to the box's bottom-end corner, with
                    // horizontal padding of 3 and vertical padding of 2.
                    UiModifier durationModifier = PaddingModifiers.symmetricPadding(
                            boxScope.align(modifier, Alignments.bottomEnd), 3.0F, 2.0F);
                    Texts.text(DurationFormatter.formatDuration(durationValue), durationModifier, white,
                            TextUnits.sp(10), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200064, 0, 131024);
                    Unit unit = Unit.INSTANCE;
                    composer.end(false);
                }
                composer.end(false);
            } else if (item instanceof FailedTaskItem) {
                composer.startReplaceGroup(-123531266);
                // For a failed task, a child box covers the whole thumbnail with a background
                // fill. A warning icon is then drawn centered over it in the error color.
                BoxLayouts.box(Backgrounds.background(fillMaxSize, Colors.fromArgb(2785017856L), rectangle), composer,
                        6);
                UiModifier warningIconModifier = SizeModifiers.size(boxScope.align(modifier, center), 24.0F);
                Icons.icon(Painters.painterResource(R.drawable.ic_waring1, 6, composer), null, warningIconModifier,
                        AppColors.error, composer, 56, 0);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.startReplaceGroup(-122868269);
                composer.end(false);
                Unit unit = Unit.INSTANCE;
            }
            // Closes the thumbnail box node opened before the image.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The weight is coerceAtMost(1.0, Float.MAX_VALUE) = 1.0 with fill set to true. The
            // text column therefore takes all row width left between the 80-unit thumbnail plus
            // its 8 spacer and the 40-unit trailing element.
            WeightModifier weight = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement columnTop = Arrangements.columnTop;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnTop, start, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdaters.set(composer, columnLocals, setLocalMap);
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer,
                    applyDeferred);
            NodeUpdaters.set(composer, columnMaterialized, setModifier);
            String title = item.getTitle();
            // A null title is shown as an empty string, so the title line still occupies its
            // height.
            Texts.text(title == null ? "" : title, modifier, AppColors.textPrimary, TextUnits.sp(16),
                    new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728,
                    0, 131024);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Stays null unless the item is completed and carries a file. Only a non-null value
            // produces the size line further down.
            File videoFile = null;
            // Status line depends on the task state
            if (completed) {
                composer.startReplaceGroup(1906855141);
                CompletedTaskItem completedItem = (CompletedTaskItem) item;
                // Expiry is checked first, and only when no local file exists. A completed item
                // that still has its file never shows the expired text, even when remoteExpired is
                // true. expiringSoon is only consulted when the expired case does not apply.
                if (completedItem.videoFile == null && completedItem.remoteExpired) {
                    composer.startReplaceGroup(1906889830);
                    Texts.text(StringResources.stringResource(R.string.general_this_video_has_expired, composer),
                            modifier, AppColors.textSecondary, TextUnits.sp(14), new FontWeightValue(350), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.end(false);
                } else if (completedItem.expiringSoon) {
                    composer.startReplaceGroup(1907420798);
                    Texts.text(StringResources.stringResource(R.string.ai_avatar_project_expiration_reminder,
                            composer), modifier, AppColors.warning, TextUnits.sp(14), new FontWeightValue(350), null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.end(false);
                } else {
                    // The normal completed state is a nested row: a finish label in the scheme's
                    // primary color, a 4-unit gap, then an optional "new" badge.
                    composer.startReplaceGroup(1907976349);
                    RowPolicy stateRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                    int stateKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValuesMap stateLocals = composer.currentLocalMap();
                    UiModifier stateMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdaters.set(composer, stateRowPolicy, setMeasurePolicy);
                    NodeUpdaters.set(composer, stateLocals, setLocalMap);
                    ComposeHelpers.applyCompositeKeyHash(stateKeyHash, composer, setCompositeKeyHash, composer,
                            applyDeferred);
                    NodeUpdaters.set(composer, stateMaterialized, setModifier);
                    String finishText = StringResources.stringResource(R.string.ai_removal_task_finish_state,
                            composer);
                    CompositionLocalKey colorSchemeLocal = ColorSchemeLocals.localColorScheme;
                    // The primary color comes from the color-scheme composition local, not from
                    // AppColors. The badge below reads the same local.
                    Texts.text(finishText, modifier, ((AppColorScheme) composer.consume(colorSchemeLocal)).getPrimary(),
                            TextUnits.sp(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199728, 0, 131024);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                    // Both badge branches open a group that the end after this if/else closes.
                    if (completedItem.isNew) {
                        composer.startReplaceGroup(1220261912);
                        // The badge is clipped to 4-unit rounded corners, filled with the primary
                        // color, and padded 8 horizontally and 2 vertically around white 10 sp
                        // text.
                        UiModifier badgeModifier = PaddingModifiers.symmetricPadding(Backgrounds.background(
                                ClipModifiers.clip(modifier, CornerShapes.rounded(4.0F)),
                                ((AppColorScheme) composer.consume(colorSchemeLocal)).getPrimary(), rectangle), 8.0F,
                                2.0F);
                        Texts.text(StringResources.stringResource(R.string.general_new, composer), badgeModifier,
                                BaseColors.white, TextUnits.sp(10), new FontWeightValue(350), null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    } else {
                        composer.startReplaceGroup(1210593384);
                    }
                    // Three closes in order: the badge group, the status row node (end(true)),
                    // then the group opened for this branch.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            } else if (item instanceof FailedTaskItem) {
                composer.startReplaceGroup(1909800978);
                FailedTaskItem failedItem = (FailedTaskItem) item;
                FailureReason reason = failedItem.failureReason;
                int messageRes;
                // The reason's ordinal is mapped through a lookup table. Case 1 selects the
                // no-face message, and every other mapped value falls through to default.
                // failureReason must be non-null for ordinal() to be called.
                switch (TaskCardWhenMappings.$EnumSwitchMapping$0[reason.ordinal()]) {
                    case 1:
                        messageRes = R.string.talking_photo_task_failed_with_no_face;
                        break;
                    default:
                        // In the default case, the retryable flag picks between the "click to try
                        // again" text and the plain failure text.
                        messageRes = failedItem.retryable ? R.string.general_generation_failed_and_click_to_try_again
                                : R.string.general_generation_failed;
                        break;
                }
                Texts.text(StringResources.stringResource(messageRes, composer), modifier, AppColors.error,
                        TextUnits.sp(14), new FontWeightValue(350), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199728, 0, 131024);
                composer.end(false);
            } else if (item instanceof QueuedTaskItem) {
                composer.startReplaceGroup(1910714672);
                Duration estimatedWait = ((QueuedTaskItem) item).estimatedWait;
                String queueText;
                if (estimatedWait == null) {
                    composer.startReplaceGroup(1910829185);
                    composer.end(false);
                    queueText = null;
                } else {
                    composer.startReplaceGroup(1910829186);
                    // The wait is taken in whole seconds and divided by 60, then rounded up. For
                    // example, 90 s gives 1.5, so 2 minutes. 60 s gives 1, and 30 s gives 0.5,
                    // which rounds up to 1.
                    int minutes = (int) (float) Math.ceil(
                            Duration.getInWholeSeconds_impl(estimatedWait.unbox_impl()) / 60.0F);
                    // Zero or negative minutes, for example a wait of 0 s, select the "starting
                    // soon" text instead of a minute count.
                    if (minutes <= 0) {
                        queueText = GroupedStrings.groupedStringResource(composer, 331433453,
                                R.string.ai_removal_task_queuing_state_starting_soon, composer, false);
                    } else {
                        composer.startReplaceGroup(331647229);
                        // The minute count is the single format argument of the in-queue text.
                        queueText = StringResources.formattedStringResource(R.string.talking_photo_task_in_queue_tip2,
                                new Object[]{minutes}, composer);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                // queueText is null only when estimatedWait was null. In that case the generic
                // in-queue text is used. Otherwise an empty group keeps the slot layout matched
                // between the two cases.
                if (queueText == null) {
                    queueText = GroupedStrings.groupedStringResource(composer, 1031493138,
                            R.string.talking_photo_task_in_queue_tip1, composer, false);
                } else {
                    composer.startReplaceGroup(1031470322);
                    composer.end(false);
                }
                Texts.text(queueText, modifier, AppColors.accent, TextUnits.sp(14), new FontWeightValue(350), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.end(false);
            } else {
                // Only the four subtypes completed, failed, queued and generating are handled. Any
                // other TaskItem reaching this point makes noBranchMatched produce an exception,
                // which is thrown here.
                if (!(item instanceof GeneratingTaskItem)) {
                    throw InlineHelpers.noBranchMatched(1031344385, composer, false);
                }
                composer.startReplaceGroup(1911926617);
                // The generating state is a column holding a row (label and percent) above a
                // linear progress bar.
                ColumnPolicy progressColumnPolicy = ColumnPolicies.columnMeasurePolicy(columnTop, start, composer, 0);
                int progressColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap progressColumnLocals = composer.currentLocalMap();
                UiModifier progressColumnMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(composer, progressColumnPolicy, setMeasurePolicy);
                NodeUpdaters.set(composer, progressColumnLocals, setLocalMap);
                ComposeHelpers.applyCompositeKeyHash(progressColumnKeyHash, composer, setCompositeKeyHash, composer,
                        applyDeferred);
                NodeUpdaters.set(composer, progressColumnMaterialized, setModifier);
                RowPolicy progressRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                int progressRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap progressRowLocals = composer.currentLocalMap();
                UiModifier progressRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(composer, progressRowPolicy, setMeasurePolicy);
                NodeUpdaters.set(composer, progressRowLocals, setLocalMap);
                ComposeHelpers.applyCompositeKeyHash(progressRowKeyHash, composer, setCompositeKeyHash, composer,
                        applyDeferred);
                NodeUpdaters.set(composer, progressRowMaterialized, setModifier);
                Texts.text(StringResources.stringResource(R.string.general_generating1, composer), modifier,
                        AppColors.textSecondary, TextUnits.sp(14), new FontWeightValue(350), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                GeneratingTaskItem generating = (GeneratingTaskItem) item;
                // progress is treated as a fraction. For example, 0.456 × 100 = 45.6 rounds to 46,
                // which is joined with "%" to give "46%". The same progress value drives the bar
                // below.
                String percent = StringJoins.withSuffix(MathKt.roundToInt(generating.progress * 100.0F), "%");
                long accent = AppColors.accent;
                Texts.text(percent, modifier, accent, TextUnits.sp(14), new FontWeightValue(350), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                LayoutHelpers.endNodeThenSpacer(composer, true, modifier, 4.0F, composer);
                // The bar fills the column width, is 4 units high, and is clipped to a fully
                // rounded shape.
                UiModifier progressModifier = ClipModifiers.clip(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 4.0F),
                        CornerShapes.fullyRounded);
                // The bar uses the accent color, like the percent text, on a track built from a
                // separate color constant.
                ProgressIndicators.linearProgress(generating.progress, progressModifier, accent,
                        Colors.fromArgb(4293849326L), composer, 3072);
                // Closes the progress column node, then the group opened for the generating
                // branch.
                composer.end(true);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            CompletedTaskItem completedForSize;
            // Only completed items can supply a video file. For other subtypes videoFile stays
            // null and the size line is skipped.
            if (completed) {
                completedForSize = (CompletedTaskItem) item;
            } else {
                completedForSize = null;
            }
            if (completedForSize != null) {
                videoFile = completedForSize.videoFile;
            }
            if (videoFile == null) {
                composer.startReplaceGroup(1913763087);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1913763088);
                // Bytes are divided by 1,048,576 (1024 × 1024) and formatted with two decimals.
                // For example, 5,242,880 bytes gives 5.00. File.length returns 0 for a missing
                // file, which would show 0.00. String.format uses the default locale, so the
                // decimal separator can vary.
                Texts.text(StringResources.formattedStringResource(R.string.general_video_size_with_mb1,
                        new Object[]{String.format("%.2f",
                        Arrays.copyOf(new Object[]{Float.valueOf(videoFile.length() / 1.048576E06F)}, 1))}, composer),
                        modifier, AppColors.textTertiary, TextUnits.sp(12), new FontWeightValue(350), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }
            // Closes the text column node, so the delete icon or spacer becomes the row's third
            // child.
            composer.end(true);
            if (item.deletable) {
                composer.startReplaceGroup(1756204509);
                Object rememberedDelete = composer.rememberedValue();
                // The delete icon has its own interaction source, separate from the card's, so
                // pressing it is tracked apart from the row click.
                MutableInteractions deleteInteractions = (MutableInteractions) (rememberedDelete == empty
                        ? ComposeHelpers.rememberInteractionSource(composer) : rememberedDelete);
                // The mask 0x380 isolates onDelete's slot, and 256 means a new callback. A change
                // in item also rebuilds the action.
                boolean deleteChanged = (dirty & 0x380) == 256;
                boolean deleteInvalid = composer.changedInstance(item) | deleteChanged;
                Object deleteAction = composer.rememberedValue();
                if (deleteInvalid || deleteAction == empty) {
                    deleteAction = new TaskItemActionLambda(onDelete, item, (byte) 1);
                    composer.updateRememberedValue(deleteAction);
                }
                // The chain is clickable, then 8 padding on every side, then size 24. That takes 8
                // + 24 + 8 = 40 units, the same as the spacer used when the item can't be deleted,
                // so the text column's width does not depend on deletable.
                UiModifier deleteModifier = SizeModifiers.size(PaddingModifiers.allPadding(
                        ClickableModifiers.clickable(modifier, deleteInteractions, null, false, null,
                                (Function0) deleteAction, 28), 8.0F), 24.0F);
                Icons.icon(Painters.painterResource(R.drawable.ic_delete1, 6, composer), null, deleteModifier,
                        AppColors.textSecondary, composer, 56, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1756795741);
                Spacers.spacer(composer, SizeModifiers.size(modifier, 40.0F));
                composer.end(false);
            }
            // Closes the outer row node opened at the start of the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no state read inside needs a restart. Otherwise the
        // update block re-invokes the card with the original arguments and changed mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(item, onClick, onDelete, changed, (byte) 10);
        }
    }

    /**
     * Shows a single line of 12 sp text in a fixed color and alignment. The caller's modifier is
     * its only parameter.
     */
    public static final void CreatedByLabel(UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(121510343);
        // modifier is compared with changed(), not changedInstance(). The slot takes 4 for
        // "changed" and 2 for "unchanged", so with changed = 0 and an equal modifier, (dirty & 3)
        // = 2 and the body can be skipped.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Texts.text(StringResources.stringResource(R.string.talking_photo_project_created_by_shuode_ai, composer),
                    modifier, Colors.fromArgb(4285295471L), TextUnits.sp(12), new FontWeightValue(350), null, 0L,
                    null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty << 3 & 0x70 | 0x30d80, 0, 130512);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRecomposeLambda(modifier, changed, (byte) 1);
        }
    }

    /**
     * Has no parameters besides changed, so it runs unless changed is 0 and the composer allows
     * skipping.
     */
    public static final void ProjectListScreen(int changed, UiComposer composer) {
        composer.startRestartGroup(-1678272582);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ViewModelOwner owner = ViewModelOwnerLocals.current(composer);
            // A view model can't be obtained without a store owner, so the function reports the
            // failure and returns before any UI is built.
            if (owner == null) {
                ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that supply default creation extras pass them to the view-model lookup. Any
            // other owner gets the empty extras instance.
            ViewModelExtras extras = owner instanceof DefaultExtrasProvider
                    ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras()
                    : EmptyViewModelExtras.instance;
            TaskListViewModel viewModel = (TaskListViewModel) ViewModels.viewModel(
                    Reflection.getOrCreateKotlinClass(TaskListViewModel.class), owner, null, extras, composer);
            TaskListController controller = viewModel.controller;
            // The task list starts as an empty list, so the screen composes before the flow emits
            // anything.
            ObservableState tasksState = FlowStates.collectAsState(controller.tasksFlow(), CollectionsKt.emptyList(),
                    null, composer, 48, 2);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The holder is created once with null and reused on every recomposition. A null value
            // means no dialog is shown.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(remembered);
            }
            // Task waiting for delete confirmation
            MutableValueState pendingDelete = (MutableValueState) remembered;
            // Loading starts as false. While it is true, the overlay is drawn in its own group,
            // and the empty else-group keeps the group count equal.
            if ((Boolean) FlowStates.collectAsState(controller.loadingFlow(), Boolean.FALSE, null, composer, 48, 2)
                    .getValue()) {
                composer.startReplaceGroup(296268616);
                LoadingIndicators.loadingOverlay(null, 0L, null, composer, 0, 7);
            } else {
                composer.startReplaceGroup(279820264);
            }
            composer.end(false);
            // Collects the controller's one-off events for as long as this screen stays in
            // composition.
            EventEffects.collectEvents(controller.eventsFlow(), null, composer, 0, 2);
            TaskItem pendingItem = (TaskItem) pendingDelete.getValue();
            // The dialog is composed only while the holder contains an item. The confirm lambda
            // receives the view model, that item and the holder itself.
            if (pendingItem == null) {
                composer.startReplaceGroup(296485119);
                composer.end(false);
            } else {
                composer.startReplaceGroup(296485120);
                Dialogs.confirmDialog(null, StringResources.stringResource(R.string.talking_photo_project_delete_title,
                        composer), 0L, null,
                        StringResources.stringResource(R.string.talking_photo_project_delete_content, composer), null,
                        0L, ComposableLambdas.remember(989140031,
                                new RecomposeLambda(viewModel, pendingItem, pendingDelete, (byte) 9), composer),
                        composer, 12582912, 109);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            }
            // The outer column fills the screen with horizontal padding of 14 and centers its
            // children horizontally.
            UiModifier columnModifier = PaddingModifiers.symmetricPaddingDefault(14.0F, 0.0F, 2,
                    SizeModifiers.fillMaxSizeModifier);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnTop, centerHorizontally,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdaters.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdaters.set(composer, locals, UiNodeSetters.setLocalMap);
            NodeUpdaters.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdaters.apply(composer, UiNodeSetters.applyDeferred);
            NodeUpdaters.set(composer, materialized, UiNodeSetters.setModifier);
            EmptyModifier modifier = EmptyModifier.instance;
            // The tip box fills the width, has a 1-unit rounded border, and gets 15 horizontal and
            // 4 vertical padding inside the border.
            UiModifier tipModifier = PaddingModifiers.symmetricPadding(Borders.border(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F, Colors.fromArgbInt(637534208),
                    CornerShapes.rounded(8.0F)), 15.0F, 4.0F);
            composer.startReplaceGroup(1415678405);
            // The tip text is the six tip strings in order, with a newline after the third. The
            // second and fifth parts are wrapped in a pushed color style.
            StyledTextBuilder builder = new StyledTextBuilder();
            builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip1, composer));
            composer.startReplaceGroup(1415683883);
            // pushStyle returns an index that pop needs. The try/finally pops the style even if
            // the append throws, so the following parts are not left highlighted.
            int firstHighlight = builder.pushStyle(new TextSpanStyle(Colors.fromArgb(4294604660L), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip2, composer));
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(firstHighlight);
            }
            composer.end(false);
            builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip3, composer));
            builder.append("\n");
            builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip4, composer));
            composer.startReplaceGroup(1415707147);
            int secondHighlight = builder.pushStyle(new TextSpanStyle(Colors.fromArgb(4294604660L), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip5, composer));
            } finally {
                builder.pop(secondHighlight);
            }
            composer.end(false);
            builder.append(StringResources.stringResource(R.string.ai_avatar_project_list_tip6, composer));
            // The built text is passed to annotatedText with the tip modifier. The group started
            // before the builder closes just after build.
            StyledText tipText = builder.build();
            composer.end(false);
            Texts.annotatedText(tipText, tipModifier, AppColors.textSecondary, TextUnits.sp(12),
                    new FontWeightValue(350), 0L, new TextAlignValue(5), 0L, 0, false, 0, 0, null, null, null,
                    composer, 199680, 0, 261584);
            // The list's modifier adds a weight of 1.0 with fill, so the lazy column takes the
            // height left below the tip and the spacer.
            UiModifier listModifier = LayoutHelpers.spacerThenFillWidth(modifier, 8.0F, composer, modifier, 1.0F)
                    .then(new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // The item-content lambda captures the task state, view model, context and
            // pending-delete holder. It is rebuilt when any of the first three changes.
            boolean contentInvalid = composer.changed(tasksState) | composer.changedInstance(viewModel)
                    | composer.changedInstance(context);
            Object listContent = composer.rememberedValue();
            if (contentInvalid || listContent == empty) {
                // Byte 1 selects this lambda's behaviour. The holder passed here is the same one
                // the dialog reads above.
                listContent = new ProjectListContentLambda(tasksState, viewModel, context, pendingDelete, (byte) 1);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(listModifier, null, null, null, centerHorizontally, null, false, null,
                    (Function1) listContent, composer, 196608, 478);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 27 identifies this screen's restart body for the shared lambda class. Only the
            // changed mask is captured, since there are no other parameters.
            scope.updateBlock = new IndexedRecomposeLambda((byte) 27, changed);
        }
    }

    /**
     * Wraps a preset task-list content in the app theme for preview rendering. It keeps no state
     * of its own.
     */
    public static final void ProjectListPreview(int changed, UiComposer composer) {
        composer.startRestartGroup(-720985308);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppThemes.theme(false, PreviewContents.taskListContent, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Byte 26 selects the preview's restart body, in contrast to 27 for the screen.
            scope.updateBlock = new IndexedRecomposeLambda((byte) 26, changed);
        }
    }

    /**
     * Builds the icon on the first call and stores it in cachedFeatureIcon. Later calls return the
     * stored instance without rebuilding.
     */
    public static final VectorIcon getIconFeatureTedit() {
        VectorIcon cached = TaskCardUi.cachedFeatureIcon;
        if (cached != null) {
            return cached;
        }
        // Both the size and the viewport are 72 by 72, so path coordinates map one-to-one to the
        // icon's units.
        VectorIconBuilder builder = new VectorIconBuilder("IconFeatureTedit", 72.0F, 72.0F, 72.0F, 72.0F, 0L, 0,
                false, 224);
        SolidFill backgroundFill = new SolidFill(Colors.fromArgb(4284582653L));
        List emptyPath = PathDefaults.emptyPath;
        // The background outline passes through the four edge midpoints (36,0), (72,36), (36,72)
        // and (0,36). Each segment is a quadratic curve whose control point is (36,36). The lineTo
        // calls repeat each end point.
        PathCommands circle = ComposeHelpers.startPath(36.0F, 0.0F, 36.0F, 0.0F);
        circle.quadTo(36.0F, 36.0F, 72.0F, 36.0F);
        circle.lineTo(72.0F, 36.0F);
        circle.quadTo(36.0F, 36.0F, 36.0F, 72.0F);
        circle.lineTo(36.0F, 72.0F);
        circle.quadTo(36.0F, 36.0F, 0.0F, 36.0F);
        circle.lineTo(0.0F, 36.0F);
        circle.quadTo(36.0F, 36.0F, 36.0F, 0.0F);
        circle.close();
        VectorIconBuilder.addPathDefault(builder, circle.nodes, 0, backgroundFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F,
                14336);
        // A rectangle from (11.375, 11.188) measuring 48.625 wide and 48.625 high. It is the last
        // argument of the group opened next, and every path added until endGroup belongs to that
        // group.
        ArrayList clipPath = new ArrayList<>(32);
        clipPath.add(new MoveNode(11.375F, 11.188F));
        clipPath.add(new RelativeHorizontalNode(48.625F));
        clipPath.add(new RelativeVerticalNode(48.625F));
        clipPath.add(new RelativeHorizontalNode(-48.625F));
        clipPath.add(CloseNode.instance);
        builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPath);
        long white;
        SolidFill brushFill = new SolidFill(white = BaseColors.white);
        // One filled path made of an outer outline and two further closed subpaths, started by the
        // moveTo calls at (32.357, 45.603) and (19.799, 34.209).
        PathCommands brush = InlineHelpers.pathStartingAt(41.253F, 14.728F);
        brush.curveTo(41.287F, 14.762F, 41.321F, 14.796F, 41.355F, 14.83F);
        brush.curveTo(41.341F, 14.881F, 41.327F, 14.931F, 41.312F, 14.983F);
        brush.curveTo(41.044F, 15.92F, 40.781F, 16.858F, 40.536F, 17.802F);
        brush.curveTo(40.342F, 18.545F, 40.137F, 19.285F, 39.927F, 20.024F);
        brush.curveTo(39.764F, 20.597F, 39.61F, 21.17F, 39.46F, 21.746F);
        brush.curveTo(39.267F, 22.49F, 39.062F, 23.229F, 38.851F, 23.969F);
        brush.curveTo(38.688F, 24.541F, 38.534F, 25.115F, 38.384F, 25.69F);
        brush.curveTo(38.213F, 26.35F, 38.033F, 27.007F, 37.847F, 27.662F);
        brush.curveTo(37.656F, 28.333F, 37.472F, 29.005F, 37.296F, 29.679F);
        brush.curveTo(37.149F, 30.241F, 37.002F, 30.803F, 36.848F, 31.363F);
        brush.curveTo(36.833F, 31.416F, 36.819F, 31.469F, 36.804F, 31.523F);
        brush.curveTo(36.706F, 31.876F, 36.706F, 31.876F, 36.592F, 31.991F);
        brush.curveTo(36.625F, 32.025F, 36.659F, 32.058F, 36.694F, 32.093F);
        brush.curveTo(36.744F, 32.064F, 36.793F, 32.035F, 36.844F, 32.005F);
        brush.curveTo(37.211F, 31.84F, 37.589F, 31.752F, 37.978F, 31.655F);
        brush.curveTo(38.671F, 31.476F, 39.361F, 31.291F, 40.049F, 31.094F);
        brush.curveTo(40.785F, 30.885F, 41.523F, 30.686F, 42.264F, 30.493F);
        brush.curveTo(42.842F, 30.342F, 43.418F, 30.183F, 43.994F, 30.019F);
        brush.curveTo(44.729F, 29.809F, 45.467F, 29.61F, 46.208F, 29.418F);
        brush.curveTo(46.787F, 29.267F, 47.363F, 29.107F, 47.938F, 28.943F);
        brush.curveTo(48.673F, 28.733F, 49.41F, 28.535F, 50.15F, 28.343F);
        brush.curveTo(50.831F, 28.165F, 51.508F, 27.976F, 52.184F, 27.782F);
        brush.curveTo(52.739F, 27.624F, 53.296F, 27.474F, 53.854F, 27.329F);
        brush.curveTo(54.115F, 28.031F, 53.634F, 28.934F, 53.342F, 29.583F);
        brush.curveTo(53.191F, 29.856F, 52.987F, 30.071F, 52.772F, 30.294F);
        brush.curveTo(52.736F, 30.334F, 52.7F, 30.374F, 52.663F, 30.415F);
        brush.curveTo(52.074F, 31.022F, 51.169F, 31.203F, 50.384F, 31.447F);
        brush.curveTo(50.291F, 31.476F, 50.197F, 31.505F, 50.104F, 31.534F);
        brush.curveTo(49.703F, 31.66F, 49.301F, 31.784F, 48.899F, 31.908F);
        brush.curveTo(48.781F, 31.944F, 48.664F, 31.98F, 48.546F, 32.016F);
        brush.curveTo(48.489F, 32.034F, 48.431F, 32.052F, 48.372F, 32.07F);
        brush.curveTo(47.77F, 32.256F, 47.174F, 32.457F, 46.577F, 32.659F);
        brush.curveTo(46.166F, 32.798F, 45.754F, 32.931F, 45.338F, 33.058F);
        brush.curveTo(44.425F, 33.338F, 43.518F, 33.639F, 42.612F, 33.943F);
        brush.curveTo(42.335F, 34.035F, 42.058F, 34.128F, 41.781F, 34.221F);
        brush.curveTo(41.195F, 34.416F, 40.61F, 34.612F, 40.024F, 34.808F);
        brush.curveTo(39.387F, 35.021F, 38.749F, 35.234F, 38.112F, 35.447F);
        brush.curveTo(37.793F, 35.554F, 37.473F, 35.661F, 37.154F, 35.768F);
        brush.curveTo(36.988F, 35.823F, 36.822F, 35.879F, 36.656F, 35.934F);
        brush.curveTo(36.58F, 35.959F, 36.504F, 35.985F, 36.426F, 36.011F);
        brush.curveTo(36.322F, 36.046F, 36.322F, 36.046F, 36.216F, 36.081F);
        brush.curveTo(36.156F, 36.101F, 36.096F, 36.121F, 36.034F, 36.142F);
        brush.curveTo(35.875F, 36.191F, 35.875F, 36.191F, 35.618F, 36.242F);
        brush.curveTo(35.393F, 36.493F, 35.336F, 36.8F, 35.26F, 37.12F);
        brush.curveTo(35.229F, 37.245F, 35.197F, 37.37F, 35.166F, 37.495F);
        brush.curveTo(35.148F, 37.564F, 35.131F, 37.634F, 35.113F, 37.705F);
        brush.curveTo(35.002F, 38.14F, 34.882F, 38.572F, 34.764F, 39.005F);
        brush.curveTo(34.71F, 39.199F, 34.658F, 39.392F, 34.605F, 39.585F);
        brush.curveTo(34.591F, 39.634F, 34.578F, 39.683F, 34.564F, 39.733F);
        brush.curveTo(34.479F, 40.042F, 34.395F, 40.352F, 34.312F, 40.662F);
        brush.curveTo(34.256F, 40.869F, 34.2F, 41.076F, 34.144F, 41.283F);
        brush.curveTo(34.118F, 41.382F, 34.091F, 41.48F, 34.065F, 41.579F);
        brush.curveTo(34.028F, 41.717F, 33.991F, 41.854F, 33.953F, 41.992F);
        brush.curveTo(33.932F, 42.07F, 33.911F, 42.148F, 33.89F, 42.229F);
        brush.curveTo(33.83F, 42.427F, 33.757F, 42.611F, 33.672F, 42.799F);
        brush.curveTo(33.721F, 42.815F, 33.77F, 42.83F, 33.82F, 42.847F);
        brush.curveTo(35.193F, 43.318F, 36.151F, 44.258F, 36.811F, 45.535F);
        brush.curveTo(37.623F, 47.265F, 37.681F, 49.247F, 37.046F, 51.04F);
        brush.curveTo(36.843F, 51.587F, 36.592F, 52.087F, 36.284F, 52.583F);
        brush.curveTo(36.234F, 52.667F, 36.234F, 52.667F, 36.184F, 52.753F);
        brush.curveTo(35.336F, 54.092F, 33.934F, 55.064F, 32.4F, 55.415F);
        brush.curveTo(31.201F, 55.622F, 29.955F, 55.462F, 28.918F, 54.798F);
        brush.curveTo(27.531F, 53.724F, 26.66F, 52.342F, 26.414F, 50.591F);
        brush.curveTo(26.284F, 49.414F, 26.377F, 48.356F, 26.747F, 47.233F);
        brush.curveTo(26.763F, 47.186F, 26.778F, 47.138F, 26.795F, 47.088F);
        brush.curveTo(26.847F, 46.938F, 26.903F, 46.789F, 26.961F, 46.641F);
        brush.curveTo(26.982F, 46.588F, 27.002F, 46.535F, 27.022F, 46.481F);
        brush.curveTo(27.296F, 45.834F, 27.711F, 45.271F, 28.107F, 44.695F);
        brush.curveTo(29.417F, 42.788F, 30.672F, 40.846F, 31.316F, 38.599F);
        brush.curveTo(31.33F, 38.547F, 31.345F, 38.496F, 31.361F, 38.443F);
        brush.curveTo(31.564F, 37.787F, 31.564F, 37.787F, 31.674F, 37.113F);
        brush.curveTo(31.64F, 37.079F, 31.606F, 37.046F, 31.572F, 37.011F);
        brush.curveTo(31.395F, 37.036F, 31.227F, 37.067F, 31.053F, 37.107F);
        brush.curveTo(31.0F, 37.119F, 30.947F, 37.131F, 30.893F, 37.143F);
        brush.curveTo(28.382F, 37.731F, 26.122F, 39.057F, 24.034F, 40.532F);
        brush.curveTo(22.135F, 41.87F, 20.166F, 42.615F, 17.81F, 42.244F);
        brush.curveTo(16.587F, 42.024F, 15.509F, 41.48F, 14.635F, 40.597F);
        brush.curveTo(14.558F, 40.518F, 14.558F, 40.518F, 14.478F, 40.438F);
        brush.curveTo(13.665F, 39.598F, 13.259F, 38.642F, 13.182F, 37.472F);
        brush.curveTo(13.178F, 37.413F, 13.174F, 37.354F, 13.169F, 37.294F);
        brush.curveTo(13.122F, 36.0F, 13.716F, 34.678F, 14.563F, 33.722F);
        brush.curveTo(16.04F, 32.137F, 17.876F, 31.317F, 20.045F, 31.204F);
        brush.curveTo(21.614F, 31.151F, 23.245F, 31.666F, 24.43F, 32.717F);
        brush.curveTo(25.119F, 33.388F, 25.591F, 34.09F, 25.886F, 35.013F);
        brush.curveTo(25.937F, 34.99F, 25.987F, 34.967F, 26.04F, 34.944F);
        brush.curveTo(26.241F, 34.861F, 26.438F, 34.798F, 26.648F, 34.739F);
        brush.curveTo(26.727F, 34.717F, 26.806F, 34.694F, 26.887F, 34.672F);
        brush.curveTo(27.014F, 34.636F, 27.014F, 34.636F, 27.144F, 34.6F);
        brush.curveTo(27.277F, 34.563F, 27.277F, 34.563F, 27.412F, 34.525F);
        brush.curveTo(28.094F, 34.334F, 28.779F, 34.153F, 29.464F, 33.974F);
        brush.curveTo(30.129F, 33.801F, 30.792F, 33.618F, 31.454F, 33.432F);
        brush.curveTo(31.526F, 33.412F, 31.598F, 33.391F, 31.673F, 33.37F);
        brush.curveTo(31.736F, 33.353F, 31.8F, 33.334F, 31.865F, 33.316F);
        brush.curveTo(32.005F, 33.279F, 32.147F, 33.249F, 32.289F, 33.22F);
        brush.curveTo(32.528F, 32.956F, 32.599F, 32.607F, 32.697F, 32.272F);
        brush.curveTo(32.875F, 31.681F, 33.063F, 31.093F, 33.258F, 30.506F);
        brush.curveTo(33.285F, 30.425F, 33.312F, 30.344F, 33.34F, 30.261F);
        brush.curveTo(33.397F, 30.09F, 33.454F, 29.92F, 33.511F, 29.75F);
        brush.curveTo(33.602F, 29.478F, 33.693F, 29.206F, 33.784F, 28.934F);
        brush.curveTo(33.993F, 28.308F, 34.203F, 27.681F, 34.412F, 27.055F);
        brush.curveTo(34.605F, 26.479F, 34.797F, 25.904F, 34.989F, 25.328F);
        brush.curveTo(35.093F, 25.017F, 35.198F, 24.705F, 35.302F, 24.394F);
        brush.curveTo(35.59F, 23.532F, 35.871F, 22.669F, 36.137F, 21.801F);
        brush.curveTo(36.278F, 21.34F, 36.433F, 20.885F, 36.588F, 20.43F);
        brush.curveTo(36.84F, 19.684F, 37.073F, 18.935F, 37.291F, 18.178F);
        brush.curveTo(37.645F, 16.956F, 38.055F, 15.928F, 39.22F, 15.282F);
        brush.curveTo(39.847F, 14.983F, 40.551F, 14.728F, 41.253F, 14.728F);
        brush.close();
        brush.moveTo(32.357F, 45.603F);
        brush.curveTo(31.6F, 45.663F, 31.003F, 46.026F, 30.487F, 46.567F);
        brush.curveTo(29.719F, 47.502F, 29.36F, 48.554F, 29.369F, 49.766F);
        brush.curveTo(29.368F, 49.824F, 29.368F, 49.882F, 29.367F, 49.942F);
        brush.curveTo(29.394F, 50.816F, 29.756F, 51.524F, 30.365F, 52.123F);
        brush.curveTo(30.695F, 52.401F, 31.0F, 52.467F, 31.421F, 52.503F);
        brush.curveTo(32.137F, 52.44F, 32.813F, 52.134F, 33.302F, 51.597F);
        brush.curveTo(34.058F, 50.655F, 34.589F, 49.419F, 34.479F, 48.187F);
        brush.curveTo(34.33F, 46.983F, 33.769F, 45.636F, 32.357F, 45.603F);
        brush.close();
        brush.moveTo(19.799F, 34.209F);
        brush.curveTo(18.695F, 34.356F, 17.468F, 34.819F, 16.768F, 35.73F);
        brush.curveTo(16.361F, 36.336F, 16.11F, 36.924F, 16.227F, 37.668F);
        brush.curveTo(16.367F, 38.23F, 16.78F, 38.617F, 17.259F, 38.92F);
        brush.curveTo(18.275F, 39.435F, 19.422F, 39.433F, 20.492F, 39.103F);
        brush.curveTo(21.483F, 38.758F, 22.331F, 38.194F, 22.833F, 37.25F);
        brush.curveTo(23.054F, 36.742F, 23.144F, 36.214F, 22.966F, 35.679F);
        brush.curveTo(22.407F, 34.484F, 21.024F, 34.131F, 19.799F, 34.209F);
        brush.close();
        VectorIconBuilder.addPathDefault(builder, brush.nodes, 0, brushFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F,
                14336);
        SolidFill smallSparkleFill = new SolidFill(white);
        // A four-point shape with tips near (26.57, 16.2), (31.1, 21.3), (26.57, 26.4) and (22.0,
        // 21.3). Each tip is rounded by a short curve.
        PathCommands smallSparkle = InlineHelpers.pathStartingAt(26.183F, 16.495F);
        smallSparkle.curveTo(26.301F, 16.114F, 26.84F, 16.114F, 26.958F, 16.495F);
        smallSparkle.lineTo(27.884F, 19.5F);
        smallSparkle.curveTo(27.919F, 19.612F, 28.0F, 19.703F, 28.107F, 19.751F);
        smallSparkle.lineTo(30.801F, 20.947F);
        smallSparkle.curveTo(31.122F, 21.09F, 31.122F, 21.545F, 30.801F, 21.688F);
        smallSparkle.lineTo(28.107F, 22.885F);
        smallSparkle.curveTo(28.0F, 22.932F, 27.919F, 23.024F, 27.884F, 23.135F);
        smallSparkle.lineTo(26.958F, 26.14F);
        smallSparkle.curveTo(26.84F, 26.521F, 26.301F, 26.521F, 26.183F, 26.14F);
        smallSparkle.lineTo(25.257F, 23.135F);
        smallSparkle.curveTo(25.222F, 23.024F, 25.141F, 22.932F, 25.034F, 22.885F);
        smallSparkle.lineTo(22.339F, 21.688F);
        smallSparkle.curveTo(22.018F, 21.545F, 22.018F, 21.09F, 22.339F, 20.947F);
        smallSparkle.lineTo(25.034F, 19.751F);
        smallSparkle.curveTo(25.141F, 19.703F, 25.222F, 19.612F, 25.257F, 19.5F);
        smallSparkle.lineTo(26.183F, 16.495F);
        smallSparkle.close();
        // Added with 0.5F in the two positions where the brush path passed 1.0F.
        VectorIconBuilder.addPathDefault(builder, smallSparkle.nodes, 0, smallSparkleFill, 0.5F, null, 0.5F, 0.0F, 0,
                0, 4.0F, 14336);
        SolidFill largeSparkleFill = new SolidFill(white);
        // A larger copy of the same four-point form, spanning about 42.2 to 55.5 horizontally and
        // 38.5 to 54.8 vertically. It is added with the same 0.5F values.
        PathCommands largeSparkle = InlineHelpers.pathStartingAt(48.467F, 38.879F);
        largeSparkle.curveTo(48.58F, 38.488F, 49.134F, 38.488F, 49.246F, 38.879F);
        largeSparkle.lineTo(50.722F, 44.005F);
        largeSparkle.curveTo(50.754F, 44.117F, 50.832F, 44.209F, 50.937F, 44.259F);
        largeSparkle.lineTo(55.179F, 46.277F);
        largeSparkle.curveTo(55.487F, 46.424F, 55.487F, 46.862F, 55.179F, 47.009F);
        largeSparkle.lineTo(50.937F, 49.027F);
        largeSparkle.curveTo(50.832F, 49.077F, 50.754F, 49.17F, 50.722F, 49.281F);
        largeSparkle.lineTo(49.246F, 54.407F);
        largeSparkle.curveTo(49.134F, 54.798F, 48.58F, 54.798F, 48.467F, 54.407F);
        largeSparkle.lineTo(46.992F, 49.281F);
        largeSparkle.curveTo(46.96F, 49.17F, 46.882F, 49.077F, 46.777F, 49.027F);
        largeSparkle.lineTo(42.535F, 47.009F);
        largeSparkle.curveTo(42.227F, 46.862F, 42.227F, 46.424F, 42.535F, 46.277F);
        largeSparkle.lineTo(46.777F, 44.259F);
        largeSparkle.curveTo(46.882F, 44.209F, 46.96F, 44.117F, 46.992F, 44.005F);
        largeSparkle.lineTo(48.467F, 38.879F);
        largeSparkle.close();
        VectorIconBuilder.addPathDefault(builder, largeSparkle.nodes, 0, largeSparkleFill, 0.5F, null, 0.5F, 0.0F, 0,
                0, 4.0F, 14336);
        // Closes the group opened with the clip rectangle. build then produces the icon, which is
        // cached and returned by the same expression.
        builder.endGroup();
        return TaskCardUi.cachedFeatureIcon = builder.build();
    }

    /**
     * Returns null when the application has no context. Otherwise a ServerError with a non-null
     * server message returns that message unchanged. Any other case, including a ServerError
     * without a message, uses the error's own resolveMessage with the application context.
     */
    public static final String resolveErrorMessage(DisplayableError error) {
        Context applicationContext = RecorderApp.instance.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        if (error instanceof ServerError) {
            ServerError serverError = (ServerError) error;
            String serverMessage = serverError.serverMessage;
            if (serverMessage == null) {
                return serverError.resolveMessage(applicationContext);
            }
            return serverMessage;
        }
        return error.resolveMessage(applicationContext);
    }
}
