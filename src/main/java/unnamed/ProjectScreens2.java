/*
 * Renders the project screen and its parts with Jetpack Compose. ProjectDeleteScreen gets a
 * VideoCreationViewModel, observes its preview state and progress flag, and draws a themed
 * surface. It shows a confirmation dialog while a remembered pending item is set, and calls
 * showSalesVideoDialogs last. That function keeps two nullable dialog states, each filled by a
 * launched effect built from the view model, and shows a rights dialog or an upgrade-guide dialog
 * while its state is non-null. TaskItemCard lays out one row for a MediaSourceItem, choosing the
 * thumbnail overlay and status lines by the item's concrete type, and CreatedByLabel draws one
 * styled text line. Each function ends by storing a lambda that holds its original arguments in
 * the recompose scope, when one exists.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoUtils;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

public abstract class ProjectScreens2 {
    /**
     * Takes the view model and the caller's changed bit flags. ProjectDeleteScreen passes 0 for
     * changed, so the first branch below runs and composer.h decides the low bits.
     */
    public static final void showSalesVideoDialogs(final VideoCreationViewModel viewModel, cv3 composer, final int changed) {
        composer.d0(-1333556560);
        int i;
        // Bits 2 and 4 of changed come from the caller. When both are clear, the value is computed
        // here: 4 if composer.h(viewModel) returned true, otherwise 2. Example: changed 0 with h
        // true gives i = 4, and with h false gives i = 2.
        if ((changed & 6) == 0) {
            i = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The second argument is false only when the low two bits of i equal 2, as in the i = 2
        // case above. Then the whole body is skipped and only the restart lambda at the end is
        // stored.
        if (composer.S(i & 1, (i & 3) != 2)) {
            final Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.P();
            final SlotMarker empty = SlotMarkers.EMPTY;
            // A slot equal to SlotMarkers.EMPTY means nothing has been stored yet, so a new holder
            // is built from null and stored. Later passes reuse that same holder, which lets the
            // effect below and the dialog's dismiss callback share it.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.l0(remembered);
            }
            final MutableValue salesVideoDialogInfo = (MutableValue) remembered;
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                remembered2 = androidx.compose.runtime.e.e(null);
                composer.l0(remembered2);
            }
            final MutableValue equityUpgradeGuideInfo = (MutableValue) remembered2;
            Unit unit = Unit.INSTANCE;
            boolean changedViewModel = composer.h(viewModel);
            Object remembered3 = composer.P();
            // The effect lambda is rebuilt when composer.h(viewModel) returns true or on the first
            // pass, so it captures the current view model together with salesVideoDialogInfo. Byte
            // 0 selects this variant; byte 1 is used for the upgrade-guide holder further down.
            if (changedViewModel || remembered3 == empty) {
                remembered3 = new PackagingLaunchLambda(viewModel, salesVideoDialogInfo, null, (byte) 0);
                composer.l0(remembered3);
            }
            // Keyed on Unit.INSTANCE, which is a constant, so the key itself never differs between
            // passes.
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) remembered3);
            SalesVideoDialogInfo salesVideoDialogInfo2 = (SalesVideoDialogInfo) salesVideoDialogInfo.getValue();
            // While the holder reads null no dialog is shown. Each branch passes a different key
            // to b0, and both branches reach the single composer.p(false) after the if.
            if (salesVideoDialogInfo2 == null) {
                composer.b0(464669186);
            } else {
                composer.b0(464669187);
                boolean changedContext = composer.h(context);
                Object remembered4 = composer.P();
                // The action handler is rebuilt only when the Context changes or on the first
                // pass. The dismiss callback below is created once, because it captures only the
                // holder, and the holder is remembered once and never replaced.
                if (changedContext || remembered4 == empty) {
                    remembered4 = new ActionHandler2(context, (byte) 14);
                    composer.l0(remembered4);
                }
                Function1 onAction = (Function1) remembered4;
                Object remembered5 = composer.P();
                if (remembered5 == empty) {
                    remembered5 = new StateResetter(salesVideoDialogInfo, (byte) 26);
                    composer.l0(remembered5);
                }
                SalesVideoUtils.showRightsDialog(salesVideoDialogInfo2, onAction, (Function0) remembered5, composer, 384);
            }
            composer.p(false);
            boolean changedViewModel2 = composer.h(viewModel);
            Object remembered6 = composer.P();
            if (changedViewModel2 || remembered6 == empty) {
                // Same pattern as the first effect, this time filling equityUpgradeGuideInfo. It
                // is also keyed on Unit, so both effects are registered on every pass in this
                // fixed order.
                remembered6 = new PackagingLaunchLambda(viewModel, equityUpgradeGuideInfo, null, (byte) 1);
                composer.l0(remembered6);
            }
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) remembered6);
            EquityUpgradeGuideDialogData equityUpgradeGuideDialogData = (EquityUpgradeGuideDialogData) equityUpgradeGuideInfo.getValue();
            if (equityUpgradeGuideDialogData == null) {
                composer.b0(466103897);
            } else {
                composer.b0(466103898);
                Object remembered7 = composer.P();
                if (remembered7 == empty) {
                    remembered7 = new StateResetter(equityUpgradeGuideInfo, (byte) 27);
                    composer.l0(remembered7);
                }
                // The dismiss lambda is built from the equityUpgradeGuideInfo holder. The content
                // lambda captures the dialog data read above, the Context, and the same holder
                // whose value decides whether this dialog appears.
                androidx.compose.ui.window.a.a((Function0) remembered7, new ns4(false, false, false, false, 38),
                        ComposeHelpersKt2.composableLambda(-1219814055, new UpgradeGuideContent(equityUpgradeGuideDialogData, context, equityUpgradeGuideInfo, (byte) 1), composer), composer, 438, 0);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        // Runs whether or not the body was skipped. The stored lambda captures the view model and
        // the caller's original changed value, not the computed i.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchLambda15(viewModel, changed, (byte) 8);
        }
    }

    /**
     * Draws one row: a clipped thumbnail box with an overlay that depends on the item's type, a
     * weighted column of status lines, and then a delete icon or a spacer. function1 feeds the row
     * click and function12 feeds the delete icon. Only CompletedTask, FailedDownload, InQueueItem
     * and GeneratingState get past the status section; any other MediaSourceItem subtype throws
     * there.
     */
    public static final void TaskItemCard(final MediaSourceItem mediaSourceItem, final Function1 function1, final Function1 function12, cv3 composer, final int changed) {
        composer.d0(-347273865);
        // Each argument adds one of two bits: the item adds 4 or 2, function1 adds 32 or 16, and
        // function12 adds 256 or 128, taking the larger value when composer.h returned true.
        int i = changed | (composer.h(mediaSourceItem) ? 4 : 2) | (composer.h(function1) ? 32 : 16) | (composer.h(function12) ? 256 : 128);
        // 147 masks the values 1, 2, 16 and 128, and the test is false only when i & 147 equals
        // 146. Example: changed 0 with all three h calls false gives 2|16|128 = 146, so the body
        // is skipped. With only the item true, i = 148 and i & 147 = 144, so the body runs.
        if (composer.S(i & 1, (i & 147) != 146)) {
            Object remembered = composer.P();
            SlotMarker empty = SlotMarkers.EMPTY;
            EventEmitter mutableInteractionSource = (EventEmitter) (remembered == empty ? Strings.newInteractionSource(composer) : remembered);
            // (i & 112) == 32 holds when h(function1) returned true. The non-short-circuit | means
            // composer.h(mediaSourceItem) is evaluated every time. The click lambda is rebuilt
            // when either result is true or the slot is empty.
            boolean changedClick = (i & 112) == 32 | composer.h(mediaSourceItem);
            Object remembered2 = composer.P();
            if (changedClick || remembered2 == empty) {
                remembered2 = new DeferredInvocation(function1, mediaSourceItem, (byte) 0);
                composer.l0(remembered2);
            }
            Function0 onClick = (Function0) remembered2;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ContextElement rowModifier = SizeModifiers.alignVerticalStart(SizeModifiers.weightHorizontal(egg.h(0.0F, 8.0F, 1, EventFilters.createInputNode(modifier, mutableInteractionSource, null, false, null, onClick, 28)), 1.0F), 3);
            VerticalPlacement topBias = CompatHost.TOP_BIAS;
            HorizontalSpacing defaultSpacing = ArrangementDefaults.DEFAULT;
            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(defaultSpacing, topBias, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            ContextElement materialized = ModifierChain.composeModifier(composer, rowModifier);
            ComposeUiNodes.COMPANION.getClass();
            ComposeNodeFactory2 factory = ComposableSlots.CONSTRUCTOR;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            // Every layout node in this method uses the same setter order: measure policy, locals,
            // key hash, apply step, modifier. Later nodes pass the key hash and the apply step
            // together through Strings.applyAll, so keep that order when adding nodes.
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.SET_MEASURE_POLICY;
            ColorUtilsKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.SET_LOCALS;
            ColorUtilsKt.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.SET_KEY_HASH;
            ColorUtilsKt.setIfChanged(composer, keyHashValue, setKeyHash);
            ComposeNodeAction applyChanges = ComposableSlots.APPLY_CHANGES;
            ColorUtilsKt.apply(composer, applyChanges);
            ComposeNodeSetter setModifier = ComposableSlots.SET_MODIFIER;
            ColorUtilsKt.set(composer, materialized, setModifier);
            ContextElement thumbnailModifier = IconKt2.clipTo(SizeModifiers.paddingEqual(modifier, 80.0F), BorderDefaults.borderOf(8.0F));
            BoxPlacement center = CompatHost.CENTER;
            gc8 boxPolicy = SelectionColors2.colorMapFor(center, false);
            int keyHash2 = Long.hashCode(composer.T);
            a3a locals2 = composer.l();
            ContextElement materialized2 = ModifierChain.composeModifier(composer, thumbnailModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ColorUtilsKt.set(composer, boxPolicy, setMeasurePolicy);
            ColorUtilsKt.set(composer, locals2, setLocals);
            Strings.applyAll(keyHash2, composer, setKeyHash, composer, applyChanges);
            ColorUtilsKt.set(composer, materialized2, setModifier);
            SizeElement fillMax = SizeModifiers.bothWeight;
            // The item's URI is passed with two identical color producers and is sized with
            // SizeModifiers.bothWeight.
            LayoutUtils4.BasicTextField(mediaSourceItem.getUri(), fillMax, new ColorProducer(ColorFactory.fromLong(4294309365L)), new ColorProducer(ColorFactory.fromLong(4294309365L)), null, null, TextStyle3.DEFAULT_TEXT_STYLE, composer, 37296, 15328);
            // Computed once and reused for the status text and for the file-size line further
            // down.
            boolean completed = mediaSourceItem instanceof CompletedTask;
            ShapeValue rectangle = Shapes2.RECTANGLE;
            ProjectListComposables boxScope = ProjectListComposables.INSTANCE;
            if (completed) {
                composer.b0(1307175048);
                ContextElement iconModifier = SizeModifiers.paddingEqual(boxScope.attachWith(modifier, center), 24.0F);
                wx9 playIcon = PainterResources.load(R.drawable.ic_play1, 6, composer);
                long accentColor = ColorValue.ACCENT_TEXT;
                LabelTextKt.drawLabel(playIcon, null, iconModifier, accentColor, composer, 3128, 0);
                // The duration label appears only when the completed task carries a Duration. Its
                // raw long is unboxed and formatted by TemplateScreens.formatDuration.
                Duration duration = ((CompletedTask) mediaSourceItem).duration;
                if (duration == null) {
                    composer.b0(1307619432);
                    composer.p(false);
                } else {
                    composer.b0(1307619433);
                    long durationValue = duration.unbox_impl();
                    ContextElement durationModifier = egg.g(boxScope.attachWith(modifier, CompatHost.CENTER_END), 3.0F, 2.0F);
                    psd.b(TemplateScreens.formatDuration(durationValue), durationModifier, accentColor, TextSizes.sp(10), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    Unit unit = Unit.INSTANCE;
                    composer.p(false);
                }
                composer.p(false);
            } else if (mediaSourceItem instanceof FailedDownload) {
                composer.b0(1308248702);
                SelectionColors2.provide(ComposeUtils.withSolidBackground(fillMax, ColorFactory.fromLong(2785017856L), rectangle), composer, 6);
                ContextElement iconModifier = SizeModifiers.paddingEqual(boxScope.attachWith(modifier, center), 24.0F);
                LabelTextKt.drawLabel(PainterResources.load(R.drawable.ic_waring1, 6, composer), null, iconModifier, TextColors.WARNING_TEXT, composer, 56, 0);
                composer.p(false);
                Unit unit = Unit.INSTANCE;
            } else {
                composer.b0(1308911699);
                composer.p(false);
                Unit unit = Unit.INSTANCE;
            }
            composer.p(true);
            ContentBox.space(composer, SizeModifiers.paddingTopStart(modifier, 8.0F));
            // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) evaluates to 1.0F, so the column
            // element is built with 1.0F and the flag set to true.
            FloatFlagElement weightElement = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            HorizontalPlacement start = CompatHost.START;
            VerticalSpacing verticalSpacing = ArrangementDefaults.VERTICAL;
            jp3 columnPolicy = RememberHelpers.rememberPair(verticalSpacing, start, composer, 48);
            int keyHash3 = Long.hashCode(composer.T);
            a3a locals3 = composer.l();
            ContextElement materialized3 = ModifierChain.composeModifier(composer, weightElement);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ColorUtilsKt.set(composer, columnPolicy, setMeasurePolicy);
            ColorUtilsKt.set(composer, locals3, setLocals);
            Strings.applyAll(keyHash3, composer, setKeyHash, composer, applyChanges);
            ColorUtilsKt.set(composer, materialized3, setModifier);
            String mimeType = mediaSourceItem.getMimeType();
            // A null MIME type is shown as an empty line instead of failing.
            psd.b(mimeType == null ? "" : mimeType, modifier, TextColors.BODY_TEXT, TextSizes.sp(16), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            ContentBox.space(composer, SizeModifiers.paddingVertical(modifier, 8.0F));
            File file = null;
            if (completed) {
                composer.b0(-139468222);
                CompletedTask completedTask = (CompletedTask) mediaSourceItem;
                // The expired message needs both a null outputFile and isExpired. A task that is
                // expired but still has a file falls through to the expiring-soon check or the
                // finished row.
                if (completedTask.outputFile == null && completedTask.isExpired) {
                    composer.b0(-139433626);
                    psd.b(StringResources.getString(R.string.general_this_video_has_expired, composer), modifier, TextColors.TITLE_TEXT, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.p(false);
                } else if (completedTask.expiringSoon) {
                    composer.b0(-138901666);
                    psd.b(StringResources.getString(R.string.ai_avatar_project_expiration_reminder, composer), modifier, TextColors.HINT_TEXT, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    composer.p(false);
                } else {
                    composer.b0(-138345123);
                    Icon3 rowPolicy2 = ThemeDefaults3.rememberSpec(defaultSpacing, topBias, composer, 48);
                    int keyHash4 = Long.hashCode(composer.T);
                    a3a locals4 = composer.l();
                    ContextElement materialized4 = ModifierChain.composeModifier(composer, modifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.set(composer, rowPolicy2, setMeasurePolicy);
                    ColorUtilsKt.set(composer, locals4, setLocals);
                    Strings.applyAll(keyHash4, composer, setKeyHash, composer, applyChanges);
                    ColorUtilsKt.set(composer, materialized4, setModifier);
                    String strC = StringResources.getString(R.string.ai_removal_task_finish_state, composer);
                    CompositionValueKey localColorScheme = ColorDefaults.LocalColorScheme;
                    psd.b(strC, modifier, ((ColorPalette2) composer.j(localColorScheme)).getPrimary(), TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                    ContentBox.space(composer, SizeModifiers.paddingTopStart(modifier, 4.0F));
                    // The "new" badge sits on a rounded background in the theme's primary color,
                    // with accent text on top.
                    if (completedTask.isNew) {
                        composer.b0(46323602);
                        ContextElement badgeModifier = egg.g(ComposeUtils.withSolidBackground(IconKt2.clipTo(modifier, BorderDefaults.borderOf(4.0F)), ((ColorPalette2) composer.j(localColorScheme)).getPrimary(), rectangle), 8.0F, 2.0F);
                        psd.b(StringResources.getString(R.string.general_new, composer), badgeModifier, ColorValue.ACCENT_TEXT, TextSizes.sp(10), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    } else {
                        composer.b0(30376706);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            } else if (mediaSourceItem instanceof FailedDownload) {
                composer.b0(-136485464);
                FailedDownload failedDownload = (FailedDownload) mediaSourceItem;
                // Pick the failure message for the reported reason
                int messageId;
                // Messages are chosen by ordinal, so reordering the reason enum changes which
                // message each reason shows. Example: ordinal 2 selects the no-face message.
                switch (failedDownload.reason.ordinal()) {
                    case 1:
                        messageId = R.string.sales_video_task_failed_with_image_format_error;
                        break;
                    case 2:
                        messageId = R.string.sales_video_task_failed_with_no_face;
                        break;
                    case 3:
                        messageId = R.string.sales_video_task_failed_with_too_many_faces;
                        break;
                    case 4:
                        messageId = R.string.talking_photo_task_failed_with_sensitive_image;
                        break;
                    case 5:
                        messageId = R.string.sales_video_task_failed_with_tts;
                        break;
                    case 6:
                        messageId = R.string.sales_video_task_failed_with_audio;
                        break;
                    case 7:
                        messageId = R.string.sales_video_task_failed_with_video;
                        break;
                    case 8:
                        messageId = R.string.sales_video_task_failed_with_face_too_small;
                        break;
                    case 9:
                        messageId = R.string.sales_video_task_failed_with_inappropriate_prompt;
                        break;
                    // Ordinal 0 and any ordinal above 9 land here. canRetry only picks between the
                    // two generic failure texts and is ignored for specific reasons.
                    default:
                        messageId = failedDownload.canRetry ? R.string.general_generation_failed_and_click_to_try_again
                                : R.string.general_generation_failed;
                        break;
                }
                psd.b(StringResources.getString(messageId, composer), modifier, TextColors.WARNING_TEXT, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.p(false);
            } else if (mediaSourceItem instanceof InQueueItem) {
                composer.b0(-134427312);
                Duration duration2 = ((InQueueItem) mediaSourceItem).estimatedQueueTime;
                String queueText;
                if (duration2 == null) {
                    composer.b0(-134312799);
                    composer.p(false);
                    queueText = null;
                } else {
                    composer.b0(-134312798);
                    // Whole seconds are divided by 60 and rounded up. For example, 90 s gives 1.5,
                    // which becomes 2 minutes, and 30 s gives 1. Only an estimate under one whole
                    // second, or a negative one, reaches minutes <= 0 and the starting-soon text.
                    int minutes = (int) (float) Math.ceil(Duration.getInWholeSeconds_impl(duration2.unbox_impl()) / 60.0F);
                    if (minutes <= 0) {
                        queueText = StringGroups.inGroup(composer, -1724460451, R.string.ai_removal_task_queuing_state_starting_soon, composer, false);
                    } else {
                        composer.b0(-1724246675);
                        queueText = StringResources.getFormatted(R.string.talking_photo_task_in_queue_tip2, new Object[]{minutes}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                // With no estimate, the generic queue tip is shown.
                if (queueText == null) {
                    queueText = StringGroups.inGroup(composer, -1112689166, R.string.talking_photo_task_in_queue_tip1, composer, false);
                } else {
                    composer.b0(-1112711982);
                    composer.p(false);
                }
                psd.b(queueText, modifier, TextColors.MUTED_TEXT, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                composer.p(false);
            } else {
                // Any subtype other than the four handled kinds throws here, with the error built
                // by ErrorHelpers.endGroupWithError.
                if (!(mediaSourceItem instanceof GeneratingState)) {
                    throw ErrorHelpers.endGroupWithError(-1112874750, composer, false);
                }
                composer.b0(-133218343);
                jp3 columnPolicy2 = RememberHelpers.rememberPair(verticalSpacing, start, composer, 0);
                int keyHash4 = Long.hashCode(composer.T);
                a3a locals4 = composer.l();
                ContextElement materialized4 = ModifierChain.composeModifier(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.set(composer, columnPolicy2, setMeasurePolicy);
                ColorUtilsKt.set(composer, locals4, setLocals);
                Strings.applyAll(keyHash4, composer, setKeyHash, composer, applyChanges);
                ColorUtilsKt.set(composer, materialized4, setModifier);
                Icon3 rowPolicy3 = ThemeDefaults3.rememberSpec(defaultSpacing, topBias, composer, 48);
                int keyHash5 = Long.hashCode(composer.T);
                a3a locals5 = composer.l();
                ContextElement materialized5 = ModifierChain.composeModifier(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.set(composer, rowPolicy3, setMeasurePolicy);
                ColorUtilsKt.set(composer, locals5, setLocals);
                Strings.applyAll(keyHash5, composer, setKeyHash, composer, applyChanges);
                ColorUtilsKt.set(composer, materialized5, setModifier);
                psd.b(StringResources.getString(R.string.general_generating1, composer), modifier, TextColors.TITLE_TEXT, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                GeneratingState generatingState = (GeneratingState) mediaSourceItem;
                // Progress is treated as a fraction: 0.456 × 100 = 45.6, which rounds to 46 and is
                // passed with "%" to HashUtils.formatPercent. The unrounded progress value feeds
                // the bar below.
                String strFormatPercent = HashUtils.formatPercent(MathKt.roundToInt(generatingState.progress * 100.0F), "%");
                long mutedColor = TextColors.MUTED_TEXT;
                psd.b(strFormatPercent, modifier, mutedColor, TextSizes.sp(14), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                ViewUtils.applyLayoutFlag(composer, true, modifier, 4.0F, composer);
                ContextElement progressModifier = IconKt2.clipTo(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(modifier, 1.0F), 4.0F), BorderDefaults.DEFAULT_WIDTH);
                SliderDrawing.drawProgress(generatingState.progress, progressModifier, mutedColor, ColorFactory.fromLong(4293849326L), composer, 3072);
                composer.p(true);
                composer.p(false);
            }
            ContentBox.space(composer, SizeModifiers.paddingVertical(modifier, 8.0F));
            CompletedTask completedItem;
            // Only a completed task can supply an outputFile. Every other type leaves file null
            // and skips the size line.
            if (completed) {
                completedItem = (CompletedTask) mediaSourceItem;
            } else {
                completedItem = null;
            }
            if (completedItem != null) {
                file = completedItem.outputFile;
            }
            if (file == null) {
                composer.b0(-131384849);
                composer.p(false);
            } else {
                // Bytes are divided by 1,048,576 and formatted with two decimals in the default
                // locale. For example, 5,242,880 bytes gives 5.00.
                composer.b0(-131384848);
                // File size in megabytes
                psd.b(StringResources.getFormatted(R.string.general_video_size_with_mb1,
                        new Object[]{String.format("%.2f",
                        Arrays.copyOf(new Object[]{Float.valueOf(file.length() / 1.048576E06F)}, 1))}, composer), modifier, TextColors.SIZE_TEXT,
                        TextSizes.sp(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                        131024);
                Unit unit4 = Unit.INSTANCE;
                composer.p(false);
            }
            composer.p(true);
            // A remote item gets a delete icon whose click lambda is built from function12 and the
            // item. A local item gets a blank spacer in its place.
            if (mediaSourceItem.isRemote) {
                composer.b0(-822884143);
                Object remembered3 = composer.P();
                EventEmitter mutableInteractionSource2 = (EventEmitter) (remembered3 == empty ? Strings.newInteractionSource(composer) : remembered3);
                // 896 masks the function12 bits, and a value of 256 means composer.h(function12)
                // returned true. Either that or a changed item forces a new delete lambda.
                boolean changedDelete = (i & 896) == 256;
                boolean changedDeleteOrItem = composer.h(mediaSourceItem) | changedDelete;
                Object remembered4 = composer.P();
                if (changedDeleteOrItem || remembered4 == empty) {
                    remembered4 = new DeferredInvocation(function12, mediaSourceItem, (byte) 1);
                    composer.l0(remembered4);
                }
                ContextElement deleteModifier = SizeModifiers.paddingEqual(egg.f(EventFilters.createInputNode(modifier, mutableInteractionSource2, null, false, null, (Function0) remembered4, 28), 8.0F), 24.0F);
                LabelTextKt.drawLabel(PainterResources.load(R.drawable.ic_delete1, 6, composer), null, deleteModifier, TextColors.TITLE_TEXT, composer, 56, 0);
                composer.p(false);
            } else {
                composer.b0(-822292911);
                ContentBox.space(composer, SizeModifiers.paddingEqual(modifier, 40.0F));
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // Captures the item, both callbacks and the original changed value.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LambdaDispatcher5(mediaSourceItem, function1, function12, changed, (byte) 14);
        }
    }

    /**
     * Shows a fixed string resource at size 12 and weight 350 in a fixed color, limited to 3 via
     * IntValueWrapper, and applies the caller's modifier.
     */
    public static final void CreatedByLabel(final ContextElement contextElement, cv3 composer, final int changed) {
        composer.d0(-1904060870);
        int i = changed | (composer.f(contextElement) ? 4 : 2);
        if (composer.S(i & 1, (i & 3) != 2)) {
            // (i << 3) & 112 moves the modifier's bit into the callee's second-parameter position:
            // 4 becomes 32 and 2 becomes 16. That value is then OR-ed with the fixed flags.
            psd.b(StringResources.getString(R.string.talking_photo_project_created_by_shuode_ai, composer), contextElement, ColorFactory.fromLong(4285295471L), TextSizes.sp(12), new FontWeight2(350), null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, (i << 3) & 112 | 200064, 0, 130512);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchingLambda4(contextElement, changed, (byte) 11);
        }
    }

    /**
     * function6 is handed to the surface content and function0 to the back handler. The
     * videoCreationViewModel argument is used only on the branch that keeps it; otherwise the view
     * model is looked up from the current store owner.
     */
    public static final void ProjectDeleteScreen(VideoCreationViewModel videoCreationViewModel, final Function6 function6, final Function0 function0, cv3 composer, final int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so both callbacks
        // must be non-null before anything is composed.
        function6.getClass();
        function0.getClass();
        composer.d0(-1907472456);
        // The view-model bit is always 2, whatever the argument is. The callbacks add 32 or 16 and
        // 256 or 128, as in TaskItemCard.
        int i = changed | 2 | (composer.h(function6) ? 32 : 16) | (composer.h(function0) ? 256 : 128);
        VideoCreationViewModel viewModel;
        if (composer.S(i & 1, (i & 147) != 146)) {
            composer.X();
            int flags;
            // When bit 1 of changed is set and composer.B() returns false, the passed view model
            // is kept. Otherwise a VideoCreationViewModel is fetched from the current store owner.
            // Both paths clear the values 2, 4 and 8 (mask ~14), leaving the callback bits in
            // flags.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = i & ~14;
                viewModel = videoCreationViewModel;
            } else {
                StoreOwner storeOwner = StoreOwners.current(composer);
                // Without a store owner, Failures.raise is called and the method returns before
                // composer.q(), before any UI is drawn and before a restart lambda is stored.
                if (storeOwner == null) {
                    Failures.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that expose default creation extras supply them; any other owner uses
                // ExtrasDefaults.EMPTY.
                ExtrasBundle extras = storeOwner instanceof ExtrasProvider ? ((ExtrasProvider) storeOwner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                viewModel = (VideoCreationViewModel) ViewModelLookup.get(Reflection.getOrCreateKotlinClass(VideoCreationViewModel.class), storeOwner, null, extras, composer);
                flags = i & ~14;
            }
            composer.q();
            Context context2 = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The empty list is the initial value for the preview state.
            MutableValue mutableValueCollectAsStateWithContext = AiAvatarScreenKt.collectAsStateWithContext(viewModel.delegate.getPreviewState(), CollectionsKt.emptyList(), null, composer, 48, 2);
            Object remembered = composer.P();
            SlotMarker empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.e.e(null);
                composer.l0(remembered);
            }
            // Holds the item awaiting delete confirmation. This method only reads it, and the
            // dialog and surface content lambdas receive the same holder.
            MutableValue mutableValue = (MutableValue) remembered;
            // The progress flag starts as FALSE. While it reads true, a LoadingIndicator is drawn
            // ahead of the rest of the screen.
            if ((Boolean) AiAvatarScreenKt.collectAsStateWithContext(viewModel.delegate.getProgress(), Boolean.FALSE, null, composer, 48, 2).getValue()) {
                composer.b0(1201060010);
                LoadingIndicator.show(null, 0L, null, composer, 0, 7);
            } else {
                composer.b0(1196102986);
            }
            composer.p(false);
            // Rebuilt only when flags & 896 equals 256, meaning h(function0) returned true, or on
            // the first pass.
            boolean changedBack = (flags & 896) == 256;
            Object remembered2 = composer.P();
            if (changedBack || remembered2 == empty) {
                remembered2 = new ClickAction(function0, (byte) 12);
                composer.l0(remembered2);
            }
            BackHandlerEffect.handle(false, (Function0) remembered2, composer, 0, 1);
            MediaSourceItem mediaSourceItem = (MediaSourceItem) mutableValue.getValue();
            // The confirmation dialog appears only while the pending item is non-null. Its action
            // lambda receives the view model, the item and the holder.
            if (mediaSourceItem == null) {
                composer.b0(1201192193);
                composer.p(false);
            } else {
                composer.b0(1201192194);
                CaptionDialogs.dialogHost(null, StringResources.getString(R.string.talking_photo_project_delete_title, composer), 0L, null,
                        StringResources.getString(R.string.talking_photo_project_delete_content, composer), null, 0L,
                        ComposeHelpersKt2.composableLambda(-1973450586, new LambdaDispatcher5(viewModel, mediaSourceItem, mutableValue, (byte) 15), composer), composer, 12582912, 109);
                composer.p(false);
            }
            // The surface content receives the collected preview state, the view model, the
            // Context, function6 and the pending-item holder.
            HttpSupport.ThemedSurface(null, 0L, 0L, StringResources.getString(R.string.selling_avatar_video_project_title, composer), null, null,
                    ComposeHelpersKt2.composableLambda(-522761888, new ComposeContentLambda2(mutableValueCollectAsStateWithContext, viewModel, context2, function6, mutableValue, (byte) 0), composer), composer, 1572864, 55);
            // Called last with changed 0, so its view-model bits are recomputed inside it from
            // composer.h.
            showSalesVideoDialogs(viewModel, composer, 0);
        } else {
            composer.V();
            viewModel = videoCreationViewModel;
        }
        // Stores the view model that was resolved above, so a restart reuses the instance fetched
        // from the store owner instead of the original argument.
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LambdaDispatcher5(viewModel, function6, function0, changed, (byte) 16);
        }
    }
}
