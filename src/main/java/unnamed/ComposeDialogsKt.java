/*
 * Builds the Compose dialogs and panels for tips, free-trial and points shortfalls, retry and
 * delete prompts, preview limits, image feedback, labeled values, number input and script
 * generation. Every composable opens a restart group and folds per-argument "changed" flags into
 * the caller's int. It draws its body only when `shouldExecute` says some input changed or a
 * redraw is forced. Most bodies pass a title, text or content state, and a button state built from
 * the callbacks to `CaptionDialogs.dialogHost` or
 * `InsufficientPointsDialog.showInsufficientPointsDialog`. After `endRestartGroup`, each stores a
 * block holding its original arguments so that scope can run the same call again. Points, VIP
 * limits and membership come from `VipPointsLoader`, `SystemUtils` and `AccountLiveData`.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Holds only static functions. Every composable takes `Composer` and the caller's changed-flag int
 * as its last two parameters, and must be called from inside a composition.
 */
public abstract class ComposeDialogsKt {
    /**
     * Shows the tips dialog with fixed body content and a button row built from both callbacks.
     */
    public static final void showTipsDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(230668026);
        // Only `onConfirm` is compared here: 4 means changed, 2 means same. Bits for `onDismiss`
        // come solely from the caller's `i`.
        int i2 = (composer.changedInstance(onConfirm) ? 4 : 2) | i;
        // Mask 19 covers bits 0, 1 and 4. With `onConfirm` unchanged (2) and the caller supplying
        // 16 with bit 0 clear, `i2 & 19` is 18 and the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            String title = NatureIconHelper.getStringResource(R.string.dialog_tips_title, composer);
            // The numeric first argument is the group key for the remembered button state. The
            // trailing byte picks this dialog's variant of `DialogContentLambda`.
            DelayedState buttons = ComposeHelpersKt2.rememberDelayedState(1903963646, new DialogContentLambda(onConfirm, onDismiss, (byte) 11), composer);
            // In the trailing mask 93, bits 0, 2, 3, 4 and 6 are set. These match exactly the
            // arguments passed here as null or 0.
            CaptionDialogs.dialogHost(null, title, 0L, null, null, ListLayoutHelper.tipsContent, 0L, buttons, composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this function. Otherwise the stored block re-runs
        // it with the original callbacks and the unmodified caller flags `i`.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogContentLambda(onConfirm, onDismiss, i, (byte) 14);
        }
    }

    /**
     * Shows how many free trials remain for the given counts and generation way. The trial count
     * is derived from monthly free points.
     */
    public static final void showFreeTrialInsufficientDialog(int i, final int i2, final SalesVideoGenerateWay view_type, Function0 onConfirm, Function0 onDismiss, Composer composer, int i3) {
        composer.startRestartGroup(1774302500);
        // Five parameters use three-bit slots at shifts 1, 4, 7, 10 and 13. The enum is compared
        // by ordinal.
        int i4 = i3 | (composer.changed(i) ? 4 : 2) | (composer.changed(i2) ? 32 : 16)
                | (composer.changed(view_type.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // If all five report "same" (2|16|128|1024|8192 = 9362) and bit 0 is clear, the masked
        // value equals 9362 and the body is skipped.
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            int loadMonthlyFreePoints = VipPointsLoader.loadMonthlyFreePoints();
            int vipLimit = SystemUtils.getVipLimit();
            Integer limit = vipLimit;
            // A zero or negative VIP limit is treated as absent, so the divisor falls back to 30.
            if (vipLimit <= 0) {
                limit = null;
            }
            // Integer division. For example, 300 points with a limit of 0 gives 300 / 30 = 10, and
            // a limit of 50 gives 6.
            int freeTimes = loadMonthlyFreePoints / (limit != null ? limit.intValue() : 30);
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.selling_avatar_title_free_trial_time_insufficient, composer), 0L, null, null, ComposeHelpersKt2.rememberDelayedState(-444636754, new FreeTrialTimeContent(i, i2, view_type, freeTimes), composer), 0L, ComposeHelpersKt2.rememberDelayedState(-772464224, new DialogContentLambda(onConfirm, onDismiss, (byte) 9), composer), composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // `i3` is stored unmodified, not `i4`, so a restart recomputes the flags from the new
            // comparisons.
            endRestartGroup.block = new FreeTrialDialogBlock(i, i2, view_type, onConfirm, onDismiss, i3);
        }
    }

    /**
     * Shows the retry prompt with a title and description and no custom content. It starts a
     * one-time effect when it enters composition.
     */
    public static final void showDissatisfiedRetryDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(1732694372);
        // Both callbacks are compared, at shifts 1 and 4, so mask 19 checks both slots.
        int i2 = (composer.changedInstance(onConfirm) ? 4 : 2) | i | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            // `BufferPools.bytePool` serves as the empty-slot marker. The `DelayBlock` is created
            // and stored only on the first pass, and later passes reuse that instance.
            if (rememberedValue == BufferPools.bytePool) {
                rememberedValue = new DelayBlock(2, null, (byte) 18);
                composer.updateRememberedValue(rememberedValue);
            }
            // The key is `Unit`, which never changes, so the effect starts once per entry into
            // composition and is not restarted by redraws.
            EffectHelpers.launchedEffect(composer, unit, (Function2) rememberedValue);
            // The button lambda receives `onDismiss` first and `onConfirm` second. Mask 109 leaves
            // the content slot (bit 5) defaulted and supplies the description instead.
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.sale_anchor_result_dissatisfied_retry_title, composer), 0L, null, NatureIconHelper.getStringResource(R.string.sale_anchor_result_dissatisfied_retry_description, composer), null, 0L, ComposeHelpersKt2.rememberDelayedState(-888977304, new DialogContentLambda(onDismiss, onConfirm, (byte) 18), composer), composer, 12582912, 109);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogContentLambda(onConfirm, onDismiss, i, (byte) 19);
        }
    }

    /**
     * Delegates to the shared insufficient-points dialog, adding a body text formatted with
     * monthly free points and the VIP max count.
     */
    public static final void showComputingPowerInsufficientDialog(int i, final int i2, Function0 onConfirm, Function0 onDismiss, Composer composer, int i3) {
        composer.startRestartGroup(1407119284);
        // `onDismiss` is not compared, so its slot bits (10 to 12) come only from the caller's
        // `i3`.
        int i4 = i3 | (composer.changed(i) ? 4 : 2) | (composer.changed(i2) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == BufferPools.bytePool) {
                rememberedValue = new DelayBlock(2, null, (byte) 19);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectHelpers.launchedEffect(composer, unit, (Function2) rememberedValue);
            // Argument order follows the string's placeholders. Index 0 is the monthly free points
            // and index 1 is the VIP max count.
            Object[] formatArgs = new Object[2];
            int vipMaxCount = SystemUtils.getVipMaxCount();
            formatArgs[0] = VipPointsLoader.loadMonthlyFreePoints();
            formatArgs[1] = vipMaxCount;
            // `i4 & 8190` keeps bits 1 to 12, the four three-bit slots of the forwarded
            // parameters, and drops the force bit. 32240 marks positions 4 to 14 as defaulted
            // except position 9, which carries the formatted text.
            InsufficientPointsDialog.showInsufficientPointsDialog(i, i2, onConfirm, onDismiss, null, null, null, null, null, NatureIconHelper.getFormattedStringResource(R.string.selling_avatar_content_fusion_computing_power_insufficient, formatArgs, composer), null, null, null, composer, i4 & 8190, 32240);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeDispatchLambda(i, i2, onConfirm, onDismiss, i3, (byte) 1);
        }
    }

    /**
     * Forwards to the same insufficient-points dialog as the computing-power variant, but relies
     * on its default body text.
     */
    public static final void showContentFusionDialog(int i, final int i2, Function0 onConfirm, Function0 onDismiss, Composer composer, int i3) {
        composer.startRestartGroup(-1443923244);
        int i4 = i3 | (composer.changed(i) ? 4 : 2) | (composer.changed(i2) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            // 32752 sets bits 4 to 14, so every argument after the callbacks uses its default.
            InsufficientPointsDialog.showInsufficientPointsDialog(i, i2, onConfirm, onDismiss, null, null, null, null, null, null, null, null, null, composer, i4 & 8190, 32752);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing byte 0 versus 1 in the computing-power variant selects which function
            // the shared restart block calls again.
            endRestartGroup.block = new ComposeDispatchLambda(i, i2, onConfirm, onDismiss, i3, (byte) 0);
        }
    }

    /**
     * Shows the point rule dialog. Its body reads the VIP limit fresh each time the body runs.
     */
    public static final void showPointRuleDialog(Function0 onConfirm, Composer composer, int i) {
        composer.startRestartGroup(1161355888);
        // No parameter is compared, so skipping depends only on the caller's bits 0 and 1.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            int vipLimit = SystemUtils.getVipLimit();
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.dialog_point_rule_title, composer), 0L, null, null, ComposeHelpersKt2.rememberDelayedState(-2141323226, new PointRuleContent((byte) 3, vipLimit), composer), 0L, ComposeHelpersKt2.rememberDelayedState(-1196328076, new ActionLambda(onConfirm, (byte) 15), composer), composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(onConfirm, i, (byte) 16);
        }
    }

    /**
     * Renders the image feedback panel, not a dialog host. It has a centered column with a title,
     * option chips, an optional custom text field, a confirm button and a points section sized by
     * membership.
     */
    public static final void showImageFeedbackDialog(Function2 onConfirm, Composer composer, int i) {
        composer.startRestartGroup(-1160449018);
        int i2 = i | (composer.changedInstance(onConfirm) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Remembered slots are matched by position, so these remember calls must keep their
            // order. The first holds the selected mode (initially null) and the second holds the
            // custom text (initially empty).
            Object value = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.bytePool;
            if (value == aiCopyTracker) {
                value = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(value);
            }
            MutableValue mutableValue = (MutableValue) value;
            Object value2 = composer.rememberedValue();
            if (value2 == aiCopyTracker) {
                value2 = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(value2);
            }
            MutableValue mutableValue2 = (MutableValue) value2;
            ObservableValue membershipStatus = AccountLiveData.membershipStatusAlias;
            Membership3 membership3 = (Membership3) membershipStatus.getValue();
            VipType resolveVipType = membership3 != null ? UserVipResolver.resolveVipType(membership3) : null;
            // An absent VIP type maps to -1, so gaining or losing membership also counts as a
            // change.
            boolean changed = composer.changed(resolveVipType == null ? -1 : resolveVipType.ordinal());
            Object rememberedValue = composer.rememberedValue();
            // The stored max count is recomputed whenever the VIP type ordinal differs from the
            // previous pass. Otherwise the first value is kept.
            if (changed || rememberedValue == aiCopyTracker) {
                rememberedValue = androidx.compose.runtime.e.e(SystemUtils.getVipMaxCount());
                composer.updateRememberedValue(rememberedValue);
            }
            ValueProvider3 valueProvider3 = (MutableValue) rememberedValue;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Pads 16 horizontally and 12 at the bottom. The trailing 7 marks the other three
            // edges as defaulted.
            ContextElement padEnd = FontItemComposables.padEnd(PaddingModifiers.padEachDefaults(PaddingModifiers.padSymmetricDefaults(16.0f, 0.0f, 2, modifier), 0.0f, 0.0f, 0.0f, 12.0f, 7));
            HorizontalBias horizontalBias = Alignments.horizontalCenter;
            ColumnMeasurePolicy rememberPair = RememberHelpers.rememberPair(ArrangementDefaults.spacedDefault, horizontalBias, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materializeModifier = ModifierChain.materializeModifier(composer, padEnd);
            NodeFactory nodeFactory = ComposableSlots.nodeFactory;
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused and the setters update only the properties that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rememberPair, ComposableSlots.setModifierSetter);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, ComposableSlots.setLocalMapSetter);
            ColorUtilsKt.setIfEnabled(composer, compoundKeyHash, ComposableSlots.setKeyHashSetter);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.setUpdateBlock);
            ColorUtilsKt.setIfChanged(composer, materializeModifier, ComposableSlots.setComposedModifierSetter);
            String title = NatureIconHelper.getStringResource(R.string.sale_anchor_image_feedback_title, composer);
            TextAppearance headlineTextStyle = SalesVideoScreens.headlineTextStyle(AppTheme.typography(composer));
            AppTheme.colors(composer);
            long textPrimary = ColorTokens.textPrimary;
            TextLabels.label(title, PaddingModifiers.padSymmetricDefaults(0.0f, 12.0f, 1, modifier), textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineTextStyle, composer, 48, 0, 65528);
            ClipContainerKt.ClipContainer(null, new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), null, 0, 0, ComposeHelpersKt2.rememberDelayedState(-965480373, new ComposeLambda12(mutableValue, (byte) 9), composer), composer, 1573296, 57);
            // The two replaceable group keys keep the "custom" branch and the empty branch
            // separate in the slot table, so toggling the mode does not mix their remembered
            // state.
            if ((CustomizeMode) mutableValue.getValue() == CustomizeMode.Custom) {
                composer.startReplaceableGroup(878386438);
                String customText = (String) mutableValue2.getValue();
                TextAppearance smallTextStyle = SalesVideoScreens.smallTextStyle(AppTheme.typography(composer));
                AppTheme.colors(composer);
                TextAppearance inputTextStyle = TextAppearance.copyDefault(smallTextStyle, textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214);
                ContextElement padSymmetric = PaddingModifiers.padSymmetric(ComposeUtils.withSolidBackground(PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorTokens.inputBackground, BorderDefaults.roundedCorner(12.0f)), 16.0f, 12.0f);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == aiCopyTracker) {
                    // This setter is remembered once and writes each edit into the custom-text
                    // state that feeds the field's value.
                    rememberedValue2 = new MutableStateSetter(mutableValue2, (byte) 11);
                    composer.updateRememberedValue(rememberedValue2);
                }
                TextInputs.textField(customText, (Function1) rememberedValue2, padSymmetric, false, false, inputTextStyle, null, null, false, 0, 0, null, null, null, null, ComposeHelpersKt2.rememberDelayedState(-813556296, new ComposeLambda12(mutableValue2, (byte) 10), composer), composer, 48, 196608, 32728);
            } else {
                composer.startReplaceableGroup(845501266);
            }
            composer.endToggleableGroup(false);
            ContextElement padEachDefaults = PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(modifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // `(i2 & 14) == 4` holds only when `onConfirm` reported "changed". In that case the
            // click handler is rebuilt so it captures the new callback.
            boolean onConfirmChanged = (i2 & 14) == 4;
            Object rememberedValue3 = composer.rememberedValue();
            if (onConfirmChanged || rememberedValue3 == aiCopyTracker) {
                rememberedValue3 = new ActionDispatcher11(onConfirm, mutableValue, mutableValue2, (byte) 29);
                composer.updateRememberedValue(rememberedValue3);
            }
            ReviewComposables.reviewButton(padEachDefaults, false, null, (Function0) rememberedValue3, ListLayoutHelper.defaultButton, composer, 24582, 6);
            ContextElement padEachDefaults2 = PaddingModifiers.padEachDefaults(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            Membership3 membership32 = (Membership3) membershipStatus.getValue();
            // SVIP detection reads the membership again. No membership means false.
            boolean z = (membership32 != null ? UserVipResolver.resolveVipType(membership32) : null) == VipType.SVIP;
            int intValue = ((Number) valueProvider3.getValue()).intValue();
            Membership3 membership33 = (Membership3) membershipStatus.getValue();
            VipType currentVipType;
            // Missing membership, or a type that cannot be resolved, falls back to `VipType.FREE`.
            if (membership33 == null || (currentVipType = UserVipResolver.resolveVipType(membership33)) == null) {
                currentVipType = VipType.FREE;
            }
            int createLimit;
            // Mapped cases 1 to 3 use the daily create limit and case 4 uses the overall one. In
            // either case a null live value becomes 0.
            switch (VipTypeMappings.$EnumSwitchMapping$2[currentVipType.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    {
                        Integer limit = (Integer) AccountLiveData.dailyCreateLimit.getValue();
                        if (limit != null) {
                            createLimit = limit;
                            break;
                        }
                        createLimit = 0;
                        break;
                    }
                case 4:
                    {
                        Integer limit = (Integer) AccountLiveData.overallCreateLimit.getValue();
                        if (limit != null) {
                            createLimit = limit;
                            break;
                        }
                        createLimit = 0;
                        break;
                    }
                // Any other mapped value logs through `logUnexpected` and leaves the function at
                // once, so the points section and the closing calls after it do not run.
                default:
                    Logger3.logUnexpected();
                    return;
            }
            // Receives the SVIP flag, the remembered max count and the chosen create limit.
            PointsConsumptionSection.PointsConsumptionSection(padEachDefaults2, z, intValue, createLimit, composer, 6, 0);
            composer.endToggleableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KindedContentLambda(i, onConfirm);
        }
    }

    /**
     * Shows the preview generation limit. It combines the free tier's overall max count with an
     * estimate of remaining generation times.
     */
    public static final void showPreviewLimitDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(808715487);
        boolean onConfirmChanged = composer.changedInstance(onConfirm);
        // Used when any link of `vipConfig.free.generation` is null.
        int overallMaxCount = 2;
        int i2 = i | (onConfirmChanged ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == BufferPools.bytePool) {
                rememberedValue = new DelayBlock(2, null, (byte) 20);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectHelpers.launchedEffect(composer, unit, (Function2) rememberedValue);
            SaleAnchorQuotaConfig saleAnchorQuotaConfig = SystemUtils.vipConfig;
            if (saleAnchorQuotaConfig != null) {
                VipLevels vipLevels = saleAnchorQuotaConfig.free;
                if (vipLevels != null) {
                    AnchorGeneration anchorGeneration = vipLevels.generation;
                    if (anchorGeneration != null) {
                        overallMaxCount = anchorGeneration.overallMaxCount;
                    }
                }
            }
            Object generateTimesResult;
            // A VIP max count of 0 makes the division throw `ArithmeticException`, which is
            // captured as a failed `Result` instead of escaping.
            try {
                generateTimesResult = Result.constructor_impl(VipPointsLoader.loadMonthlyFreePoints() / SystemUtils.getVipMaxCount());
            } catch (Throwable e1) {
                generateTimesResult = Result.constructor_impl(ResultKt.createFailure(e1));
            }
            // Evaluated on every pass, even when the division above succeeds.
            Integer fallbackTimes = VipPointsLoader.loadMonthlyFreePoints() / 25;
            // On failure the fallback is used. For example, 500 points with a max count of 0 gives
            // 500 / 25 = 20, and a max count of 50 gives 10.
            int intValue = ((Number) (Result.isFailure_impl(generateTimesResult) ? fallbackTimes : generateTimesResult)).intValue();
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.selling_avatar_title_preview_generate_limit, composer), 0L, null, null, ComposeHelpersKt2.rememberDelayedState(-1617752939, new GenerateLimitContent((byte) 1, overallMaxCount, intValue), composer), 0L, ComposeHelpersKt2.rememberDelayedState(-485139997, new DialogContentLambda(onConfirm, onDismiss, (byte) 21), composer), composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogContentLambda(onConfirm, onDismiss, i, (byte) 22);
        }
    }

    /**
     * Shows the preview times dialog with fixed body content and a single confirm action.
     */
    public static final void showPreviewTimesDialog(Function0 onConfirm, Composer composer, int i) {
        composer.startRestartGroup(-1260413922);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            String title = NatureIconHelper.getStringResource(R.string.selling_avatar_title_preview_generate_times, composer);
            DelayedState buttons = ComposeHelpersKt2.rememberDelayedState(-520968670, new ActionLambda(onConfirm, (byte) 13), composer);
            CaptionDialogs.dialogHost(null, title, 0L, null, null, ListLayoutHelper.previewTimesContent, 0L, buttons, composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(onConfirm, i, (byte) 14);
        }
    }

    /**
     * Draws a rounded card with two weighted rows. The first row shows `descriptions` then
     * `values`, and the second shows `live` then `tags`.
     */
    public static final void showLabeledValuesDialog(final String values, final String descriptions, final String tags, final String live, Composer composer, int i) {
        composer.startRestartGroup(866866305);
        // The four strings take slots at shifts 1, 4, 7 and 10, in parameter order.
        int i2 = i | (composer.changed(values) ? 4 : 2) | (composer.changed(descriptions) ? 32 : 16)
                | (composer.changed(tags) ? 256 : 128) | (composer.changed(live) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            long backgroundColor = ColorFactory.colorOf(4294309365L);
            RoundedShape roundedShape = BorderDefaults.roundedCorner(12.0f);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ContextElement padSymmetric = PaddingModifiers.padSymmetric(ComposeUtils.withSolidBackground(modifier, backgroundColor, roundedShape), 12.0f, 12.0f);
            // The column spaces its children by 4 and aligns them at the start.
            ColumnMeasurePolicy rememberPair = RememberHelpers.rememberPair(new SpacedAligned(4.0f, true, new ArgsInvoker((byte) 25)), Alignments.startHorizontal, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materializeModifier = ModifierChain.materializeModifier(composer, padSymmetric);
            NodeFactory nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setModifierSetter = ComposableSlots.setModifierSetter;
            ColorUtilsKt.setIfChanged(composer, rememberPair, setModifierSetter);
            NodeSetter setLocalMapSetter = ComposableSlots.setLocalMapSetter;
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope, setLocalMapSetter);
            NodeSetter setKeyHashSetter = ComposableSlots.setKeyHashSetter;
            ColorUtilsKt.setIfEnabled(composer, compoundKeyHash, setKeyHashSetter);
            NodeUpdater setUpdateBlock = ComposableSlots.setUpdateBlock;
            ColorUtilsKt.postUpdate(composer, setUpdateBlock);
            NodeSetter setComposedModifierSetter = ComposableSlots.setComposedModifierSetter;
            ColorUtilsKt.setIfChanged(composer, materializeModifier, setComposedModifierSetter);
            ContextElement weightHorizontal = SizeModifiers.weightHorizontal(modifier, 1.0f);
            VerticalBias verticalBias = Alignments.verticalCenter;
            AppNavigator appNavigator = ArrangementDefaults.horizontalDefault;
            // Each row is weighted 1 within the column and centers its children vertically.
            Icon3 rememberSpec = ThemeDefaults3.rememberSpec(appNavigator, verticalBias, composer, 6);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement materializeModifier2 = ModifierChain.materializeModifier(composer, weightHorizontal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rememberSpec, setModifierSetter);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope2, setLocalMapSetter);
            ConversionUtils.applyAll(compoundKeyHash2, composer, setKeyHashSetter, composer, setUpdateBlock);
            ColorUtilsKt.setIfChanged(composer, materializeModifier2, setComposedModifierSetter);
            TypographyTokens theme = AppTheme.theme;
            TextAppearance bodyStyle = theme.bodyStyle;
            TextAppearance captionStyle = theme.captionStyle;
            AppTheme.colors(composer);
            long textSecondary = ColorTokens.textSecondary;
            // `(i2 >> 3) & 14` moves the `descriptions` slot (bits 4 to 6) into the first-argument
            // position (bits 1 to 3) expected by `label`.
            TextLabels.label(descriptions, null, textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, (i2 >> 3) & 14, 0, 65530);
            TextLabels.label(values, null, AppTheme.colors(composer).getPrimary(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, i2 & 14, 0, 65530);
            // Closes the first row's node group. The second row must open only after this.
            composer.endToggleableGroup(true);
            ContextElement weightHorizontal2 = SizeModifiers.weightHorizontal(modifier, 1.0f);
            Icon3 rememberSpec2 = ThemeDefaults3.rememberSpec(appNavigator, verticalBias, composer, 6);
            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            ContextElement materializeModifier3 = ModifierChain.materializeModifier(composer, weightHorizontal2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, rememberSpec2, setModifierSetter);
            ColorUtilsKt.setIfChanged(composer, currentCompositionLocalScope3, setLocalMapSetter);
            ConversionUtils.applyAll(compoundKeyHash3, composer, setKeyHashSetter, composer, setUpdateBlock);
            ColorUtilsKt.setIfChanged(composer, materializeModifier3, setComposedModifierSetter);
            TextAppearance bodyStyle2 = theme.bodyStyle;
            AppTheme.colors(composer);
            // Uses shift 9 for `live` and, below, shift 6 for `tags`, matching their slots in
            // `i2`.
            TextLabels.label(live, null, textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle2, composer, (i2 >> 9) & 14, 0, 65530);
            AppTheme.colors(composer);
            TextLabels.label(tags, null, ColorTokens.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, (i2 >> 6) & 14, 0, 65530);
            composer.endToggleableGroup(true);
            // The first close ends the second row and the second ends the outer column. Removing
            // either leaves groups unbalanced.
            composer.endToggleableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AiAvatarComposeLambda(values, descriptions, tags, live, i, (byte) 17, false);
        }
    }

    /**
     * Shows the delete confirmation with a title and description text.
     */
    public static final void showDeleteDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(1813939333);
        int i2 = (composer.changedInstance(onConfirm) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // As in the retry dialog, the button lambda takes `onDismiss` before `onConfirm`.
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.delete_dialog_title, composer), 0L, null, NatureIconHelper.getStringResource(R.string.ai_avatar_content_of_delete_dialog, composer), null, 0L, ComposeHelpersKt2.rememberDelayedState(-398270207, new DialogContentLambda(onDismiss, onConfirm, (byte) 25), composer), composer, 12582912, 109);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogContentLambda(onConfirm, onDismiss, i, (byte) 27);
        }
    }

    /**
     * Shows a number entry dialog. It tracks an int state, a boolean flag and the typed text, and
     * checks the text against `validRange`.
     */
    public static final void showNumberInputDialog(Function0 onDismiss, Function1 onConfirm, List options, IntRange validRange, String label, Composer composer, int i) {
        composer.startRestartGroup(771360275);
        // `onDismiss` and `options` are not compared. Their slots (shifts 1 and 7) depend only on
        // the caller's `i`.
        int i2 = i | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(validRange) ? 2048 : 1024) | (composer.changed(label) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer.startDefaults();
            // When the caller forces a redraw and the defaults are still valid, the defaults group
            // is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object rememberedValue = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.bytePool;
            // Unlike the other slots, no `updateRememberedValue` follows here. Whatever
            // `createIntState` returns is used directly.
            MutableValue mutableValue = (MutableValue) (rememberedValue == aiCopyTracker ? ErrorUtils.createIntState(0, composer) : rememberedValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == aiCopyTracker) {
                rememberedValue2 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableValue mutableValue2 = (MutableValue) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == aiCopyTracker) {
                rememberedValue3 = androidx.compose.runtime.e.e("");
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableValue mutableValue3 = (MutableValue) rememberedValue3;
            // Empty or non-numeric text yields null.
            Number intOrNull = StringsKt.toIntOrNull((String) mutableValue3.getValue());
            // For a range of 1..10, "5" gives true, while "12", "" or "abc" give false.
            boolean inRange = intOrNull != null ? validRange.contains(intOrNull.intValue()) : false;
            // `inRange` is passed into the content, so the content's view of validity is
            // recomputed whenever the text state changes.
            androidx.compose.ui.window.a.a(onDismiss, new RetryPolicy(3, false, false), ComposeHelpersKt2.rememberDelayedState(-1829739478, new SettingsScreenContent(onDismiss, inRange, onConfirm, options, mutableValue2, mutableValue, label, mutableValue3), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the caller's original `i`, along with all five inputs.
            endRestartGroup.block = new SwitchingComposableLambda(onDismiss, onConfirm, options, validRange, label, i, (byte) 11);
        }
    }

    /**
     * Shows the script-generating dialog. Its content receives an image loader built from the
     * current `Context`.
     */
    public static final void showScriptGeneratingDialog(Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(1388178002);
        int i2 = (composer.changedInstance(onDismiss) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Reads the Android `Context` from the composition locals, so this must run inside an
            // Android composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppStateHolder appStateHolder = new AppStateHolder(context);
            // Five component lists are built, and only the fifth is filled, with an
            // `ImageDecoderFactory`.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add(new ImageDecoderFactory());
            // Immutable copies of the lists replace the builder's components before `build`.
            appStateHolder.components = new ImageSources(ListUtils.toImmutable(arrayList), ListUtils.toImmutable(arrayList2), ListUtils.toImmutable(arrayList3), ListUtils.toImmutable(arrayList4), ListUtils.toImmutable(arrayList5));
            // No remember wraps this, so a new loader is built on every pass that is not skipped.
            ImageLoaderHandle build = appStateHolder.build();
            CaptionDialogs.dialogHost(null, NatureIconHelper.getStringResource(R.string.sale_video_script_generating_title, composer), 0L, null, null, ComposeHelpersKt2.rememberDelayedState(-1600059256, new ComposeRouter((byte) 16, build), composer), 0L, ComposeHelpersKt2.rememberDelayedState(-1899063722, new ActionLambda(onDismiss, (byte) 17), composer), composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(onDismiss, i, (byte) 19);
        }
    }

    /**
     * Appends an `OnPlacedCallback` wrapping `onPlaced` after the receiver's existing elements and
     * returns the combined chain.
     */
    public static final ContextElement onPlaced(ContextElement contextElement, Function1 onPlaced) {
        return contextElement.plus(new OnPlacedCallback(onPlaced));
    }
}
