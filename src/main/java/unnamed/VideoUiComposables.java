/*
 * Compose UI functions written against an explicit UiComposer: an effect launcher, a confirmation
 * dialog, and a settings panel listing resolution labels and capture-size values. Each function
 * opens a restart group, folds per-parameter change flags into a bitmask, runs its body or skips
 * to the group end depending on that mask, and finally stores a restart block that re-invokes it
 * with the original arguments and flags. Remembered lambdas are rebuilt when their inputs changed
 * or when the slot still holds BufferPools.bytePool, the value this code treats as nothing
 * remembered yet. Layout nodes are created while inserting and reused otherwise, then given
 * measure policy, locals, key and modifier.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class VideoUiComposables {
    /**
     * Built once at class load with a fixed group key and a DialogContentLambda4 variant, so every
     * caller shares one instance.
     */
    public static final RestartableLambda cachedLambda = new RestartableLambda(-1748217321, new DialogContentLambda4((byte) 23), false);

    public static final void rememberUpdatedEffect(int i, UiComposer composer, Function0 effect, Function1 onDispose) {
        int i2;
        effect.getClass();
        composer.startRestartGroup(1970072696);
        // Two bits per parameter: when the caller left effect's bits at 0, 4 marks it changed and
        // 2 unchanged; onDispose uses 32 and 16 the same way.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(effect) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onDispose) ? 32 : 16;
        }
        // Skipping is allowed only when i2 & 19 equals 18, that is both parameters unchanged and
        // bit 0 clear. Example: i = 0 with neither changed gives 2 | 16 = 18, so the body may be
        // skipped; a changed effect gives 4 | 16 = 20, and 20 & 19 = 16, so it runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // TemplateStateLambda below is built from this holder rather than from effect itself.
            MutableValue currentFunction = androidx.compose.runtime.e.f(effect, composer);
            Unit unit = Unit.INSTANCE;
            // True only when onDispose was reported changed (its bits equal 32); together with a
            // change in currentFunction it forces a new lambda below.
            boolean z = (i2 & 112) == 32;
            boolean f = z | composer.changed(currentFunction);
            Object lambda = composer.rememberedValue();
            if (f || lambda == BufferPools.bytePool) {
                lambda = new TemplateStateLambda(onDispose, currentFunction, null, (byte) 2);
                composer.updateRememberedValue(lambda);
            }
            // The effect key is the constant Unit.INSTANCE; only the lambda argument varies
            // between compositions.
            KeyedEffects.launchEffect(composer, unit, (Function2) lambda);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures i, not i2, so a restart recomputes the change bits from scratch.
            scope.restartBlock = new SwitchingLambda(effect, onDispose, i);
        }
    }

    public static final void showConfirmDialog(String tip, Function0 onConfirm, Function0 onCancel, UiComposer composer, int i) {
        tip.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        composer.startRestartGroup(-326230104);
        // Unlike rememberUpdatedEffect, the flags are ORed in unconditionally: tip uses 4/2,
        // onConfirm 32/16, onCancel 256/128. The body may be skipped only when i2 & 147 equals
        // 146, i.e. all three unchanged and bit 0 clear; for example i = 0 gives 2 | 16 | 128 =
        // 146.
        int i2 = (composer.changed(tip) ? 4 : 2) | i | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Remembered with no keys, so the same TagSupplier is reused as the dialog's first
            // argument on every recomposition after the first.
            Object lambda = composer.rememberedValue();
            if (lambda == BufferPools.bytePool) {
                lambda = new TagSupplier((byte) 17);
                composer.updateRememberedValue(lambda);
            }
            // The dialog content is a delayed-state lambda keyed -1013706895 that captures
            // onCancel, tip and onConfirm.
            androidx.compose.ui.window.a.a((Function0) lambda, new RetryPolicy(false, false, false), ComposeHelpersKt2.rememberDelayedState(-1013706895, new TutorialDialogContent(onCancel, tip, onConfirm), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new TutorialDialogContent(tip, onConfirm, onCancel, i, (byte) 2);
        }
    }

    /**
     * Builds a column with a title, a row of resolution labels, a warning area, a second title and
     * a row of supportedRatios entries; selections are reported only through onOptionSelected and
     * onRatioSelected.
     */
    public static final void showVideoSettings(ContextElement modifier, Collection supportedOptions, ArrayList supportedRatios, CountdownOption selectedOption, CaptureSizeInfo selectedRatio, Function1 onOptionSelected, Function1 onRatioSelected, UiComposer composer, int i) {
        ContextElement appliedModifier;
        VerticalBias verticalBias = CompatHost.verticalBias;
        HorizontalBias horizontalBias = CompatHost.horizontalBias;
        composer.startRestartGroup(-2120269096);
        // ORing 6 fixes modifier's two bits so it is never compared; the other six parameters each
        // get a changed/unchanged pair, from 32/16 for supportedOptions up to 1048576/524288 for
        // onRatioSelected. Enums are compared by ordinal.
        int i2 = i | 6 | (composer.changedInstance(supportedOptions) ? 32 : 16) | (composer.changedInstance(supportedRatios) ? 256 : 128)
                | (composer.changedInt(selectedOption.ordinal()) ? 2048 : 1024)
                | (composer.changedInt(selectedRatio.ordinal()) ? 16384 : 8192)
                | (composer.changedInstance(onOptionSelected) ? 131072 : 65536)
                | (composer.changedInstance(onRatioSelected) ? 1048576 : 524288);
        // 599187 masks bit 0, bit 1 and the low bit of every parameter pair. Example: i = 0 with
        // nothing changed gives 599190, and 599190 & 599187 = 599186, so skipping is allowed; any
        // changed parameter sets its high bit instead of its low bit and forces execution.
        if (composer.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            // Read once per composition and used as the key for the action remembered on options
            // contained in supportedOptions.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long dialogBackground = AppColors.surfaceColor;
            OutlineShapeFactory shape = StreamHelper.instance;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement paddingSymmetricDefaults = Paddings.padSymmetricDefaults(24.0f, 0.0f, 2, SizeModifiers.weightHorizontal(ComposeUtils.withSolidBackground(emptyModifier, dialogBackground, shape), 1.0f));
            ArrangementStrategy verticalArrangement = ArrangementDefaults.centered;
            ColumnPolicy measurePolicy = RememberHelpers.rememberPair(verticalArrangement, horizontalBias, composer, 0);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentLocalMap();
            ContextElement modifier2 = ModifierChain.materialize(composer, paddingSymmetricDefaults);
            ComposeNodeFactory2.constructor.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            // Node creation while inserting, or reuse otherwise, must happen before the setters,
            // which then apply measure policy, local map, compound key hash and modifier to the
            // current node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ConversionUtils.setIfChanged(composer, measurePolicy, ComposableSlots.setMeasurePolicy);
            ConversionUtils.setIfChanged(composer, currentCompositionLocalMap, ComposableSlots.setCompositionLocals);
            ConversionUtils.setKey(composer, Integer.valueOf(i5), ComposableSlots.setId);
            ConversionUtils.postUpdate(composer, ComposableSlots.updater);
            ConversionUtils.setIfChanged(composer, modifier2, ComposableSlots.setModifier);
            String stringResource = NatureIconHelper.getStringResource(R.string.general_video_resolution, composer);
            ContextElement paddingEachDefaults = Paddings.padEachDefaults(emptyModifier, 0.0f, 16.0f, 0.0f, 12.0f, 5);
            long j = ColorValue.contentColor;
            TextAppearance textStyle = AppTypography.instance.titleStyle;
            TextViews.text(stringResource, paddingEachDefaults, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65528);
            ContextElement weightHorizontal = SizeModifiers.weightHorizontal(emptyModifier, 1.0f);
            RowPolicy verticalArrangement2 = ThemeDefaults3.rememberSpec(new SpacedAligned(4.0f, true, new ArgsInvoker((byte) 25)), verticalBias, composer, 6);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap2 = composer.currentLocalMap();
            ContextElement modifier3 = ModifierChain.materialize(composer, weightHorizontal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ConversionUtils.setIfChanged(composer, verticalArrangement2, ComposableSlots.setMeasurePolicy);
            ConversionUtils.setIfChanged(composer, currentCompositionLocalMap2, ComposableSlots.setCompositionLocals);
            NodeSetup.applyAll(i6, composer, ComposableSlots.setId, composer, ComposableSlots.updater);
            ConversionUtils.setIfChanged(composer, modifier3, ComposableSlots.setModifier);
            // Replace group around the label loop, which walks every CountdownOption value in
            // declaration order, not just supportedOptions.
            composer.startReplaceGroup(-608780797);
            CountdownOption[] values = CountdownOption.values();
            int length = values.length;
            int i7 = 0;
            while (i7 < length) {
                CountdownOption countdownOption = values[i7];
                String label;
                // Labels come from ResolutionMappings, indexed by ordinal; a mapped value outside
                // 1 to 4 goes to WhenBranches.noMatch().
                switch (ResolutionMappings.$EnumSwitchMapping$0[countdownOption.ordinal()]) {
                    case 1:
                        label = "720P";
                        break;
                    case 2:
                        label = "1080P";
                        break;
                    case 3:
                        label = "2K";
                        break;
                    case 4:
                        label = "4K";
                        break;
                    default:
                        WhenBranches.noMatch();
                        return;
                }
                TextAppearance textStyle2 = AppTypography.instance.bodyStyle;
                // Options contained in supportedOptions are drawn in mutedColor, all others in
                // contentColor.
                long j2 = supportedOptions.contains(countdownOption) ? AppColors.mutedColor : ColorValue.contentColor;
                ContextElement optionModifier;
                // Three branches, each with its own replace-group key so remembered values stay
                // aligned when an option moves between them: options in supportedOptions get a
                // muted border and a click that runs ActionDispatcher5 with context; the selected
                // option gets a contentColor border and no action; every other option gets an
                // action calling onOptionSelected. Membership in supportedOptions is tested first,
                // so it wins over selection.
                if (supportedOptions.contains(countdownOption)) {
                    composer.startReplaceGroup(-491745082);
                    boolean h = composer.changedInstance(context);
                    Object P = composer.rememberedValue();
                    if (h || P == BufferPools.bytePool) {
                        P = new ActionDispatcher5(context, (byte) 1);
                        composer.updateRememberedValue(P);
                    }
                    optionModifier = Logger5.border(EventFilters.createTextNode(emptyModifier, false, null, (Function0) P, 15), 1.0f, AppColors.mutedColor, BorderDefaults.roundedCorner(8.0f));
                    composer.endGroup(false);
                } else if (selectedOption == countdownOption) {
                    composer.startReplaceGroup(-491736006);
                    composer.endGroup(false);
                    optionModifier = Logger5.border(emptyModifier, 1.0f, ColorValue.contentColor, BorderDefaults.roundedCorner(8.0f));
                } else {
                    composer.startReplaceGroup(-491728030);
                    // (i2 & 458752) == 131072 is true when onOptionSelected's flags, bits 16 to
                    // 18, report a change; since == binds tighter than |, it is ORed with a
                    // changed ordinal, and either one rebuilds the SelectAction.
                    boolean z = (i2 & 458752) == 131072 | composer.changedInt(countdownOption.ordinal());
                    Object P2 = composer.rememberedValue();
                    if (z || P2 == BufferPools.bytePool) {
                        P2 = new SelectAction(onOptionSelected, countdownOption, (byte) 27);
                        composer.updateRememberedValue(P2);
                    }
                    optionModifier = AnimationUtil.animatedVisibility(6, 7, composer, emptyModifier, (Function0) P2, false);
                    composer.endGroup(false);
                }
                // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0f, so every label gets the same weight
                // of 1 with fill true; the background color and 8-unit rounded corners match the
                // ratio labels below.
                TextViews.text(label, Paddings.padSymmetricDefaults(0.0f, 4.0f, 1, ComposeUtils.withSolidBackground(optionModifier, ColorFactory.color(449103044), BorderDefaults.roundedCorner(8.0f))).then(new WeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), j2, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65016);
                i7++;
            }
            composer.endGroup(false);
            // The false end closes the replace group; the true end closes the row node opened
            // above.
            composer.endGroup(true);
            ContextElement verticalPadding = SizeModifiers.paddingVertical(emptyModifier, 44.0f);
            ColumnPolicy rememberPair = RememberHelpers.rememberPair(verticalArrangement, horizontalBias, composer, 0);
            int i9 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap3 = composer.currentLocalMap();
            ContextElement modifier4 = ModifierChain.materialize(composer, verticalPadding);
            ComposeNodeFactory2.constructor.getClass();
            CompositionLocalDefault compositionLocalDefault2 = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault2);
            } else {
                composer.useNode();
            }
            ConversionUtils.setIfChanged(composer, rememberPair, ComposableSlots.setMeasurePolicy);
            ConversionUtils.setIfChanged(composer, currentCompositionLocalMap3, ComposableSlots.setCompositionLocals);
            ConversionUtils.setKey(composer, Integer.valueOf(i9), ComposableSlots.setId);
            ConversionUtils.postUpdate(composer, ComposableSlots.updater);
            ConversionUtils.setIfChanged(composer, modifier4, ComposableSlots.setModifier);
            // Uses the raw ordinal, not ResolutionMappings, so ordinal 2 shows the high-resolution
            // warning and ordinal 3 the ultra warning; reordering CountdownOption changes which
            // option warns. Every branch opens its own group, including the empty default.
            switch (selectedOption.ordinal()) {
                case 2:
                    composer.startReplaceGroup(-1292224553);
                    String stringResource2 = NatureIconHelper.getStringResource(R.string.camera_high_video_resolution_warning, composer);
                    TextAppearance textStyle3 = AppTypography.instance.bodyStyle;
                    TextViews.text(stringResource2, Paddings.padEachDefaults(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), AppColors.warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 48, 0, 65528);
                    composer.endGroup(false);
                    Unit unit = Unit.INSTANCE;
                    break;
                case 3:
                    composer.startReplaceGroup(-1291917994);
                    String stringResource3 = NatureIconHelper.getStringResource(R.string.camera_ultra_video_resolution_warning, composer);
                    TextAppearance textStyle4 = AppTypography.instance.bodyStyle;
                    TextViews.text(stringResource3, Paddings.padEachDefaults(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), AppColors.warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 48, 0, 65528);
                    composer.endGroup(false);
                    Unit unit2 = Unit.INSTANCE;
                    break;
                default:
                    composer.startReplaceGroup(-1291639428);
                    composer.endGroup(false);
                    Unit unit3 = Unit.INSTANCE;
                    break;
            }
            composer.endGroup(true);
            String stringResource4 = NatureIconHelper.getStringResource(R.string.general_frame_rate, composer);
            TextAppearance textStyle5 = AppTypography.instance.titleStyle;
            TextViews.text(stringResource4, null, ColorValue.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 384, 0, 65530);
            ContextElement padEachDefaults = Paddings.padEachDefaults(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 0.0f, 12.0f, 0.0f, 44.0f, 5);
            RowPolicy verticalArrangement3 = ThemeDefaults3.rememberSpec(new SpacedAligned(4.0f, true, new ArgsInvoker((byte) 25)), verticalBias, composer, 6);
            int i10 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap4 = composer.currentLocalMap();
            ContextElement modifier5 = ModifierChain.materialize(composer, padEachDefaults);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault2);
            } else {
                composer.useNode();
            }
            ConversionUtils.setIfChanged(composer, verticalArrangement3, ComposableSlots.setMeasurePolicy);
            ConversionUtils.setIfChanged(composer, currentCompositionLocalMap4, ComposableSlots.setCompositionLocals);
            NodeSetup.applyAll(i10, composer, ComposableSlots.setId, composer, ComposableSlots.updater);
            ConversionUtils.setIfChanged(composer, modifier5, ComposableSlots.setModifier);
            composer.startReplaceGroup(-1214237637);
            // Entries appear in the list's iteration order; an empty supportedRatios leaves the
            // row empty.
            Iterator it = supportedRatios.iterator();
            while (it.hasNext()) {
                CaptureSizeInfo captureSizeInfo = (CaptureSizeInfo) it.next();
                String valueOf = String.valueOf(captureSizeInfo.value);
                TextAppearance textStyle6 = AppTypography.instance.bodyStyle;
                long j3 = ColorValue.contentColor;
                ContextElement ratioModifier;
                // The selected value gets a contentColor border and no action; others get an
                // action that calls onRatioSelected with that entry. Unlike the resolution row,
                // there is no supportedOptions-style first branch.
                if (selectedRatio == captureSizeInfo) {
                    composer.startReplaceGroup(1870140497);
                    composer.endGroup(false);
                    ratioModifier = Logger5.border(emptyModifier, 1.0f, j3, BorderDefaults.roundedCorner(8.0f));
                } else {
                    composer.startReplaceGroup(1870146816);
                    // 3670016 masks bits 19 to 21, onRatioSelected's flags; the action is rebuilt
                    // when that parameter was reported changed or the entry's ordinal changed.
                    boolean z = (i2 & 3670016) == 1048576;
                    boolean z2 = composer.changedInt(captureSizeInfo.ordinal()) | z;
                    Object P3 = composer.rememberedValue();
                    if (z2 || P3 == BufferPools.bytePool) {
                        P3 = new SelectAction(onRatioSelected, captureSizeInfo, (byte) 28);
                        composer.updateRememberedValue(P3);
                    }
                    ratioModifier = AnimationUtil.animatedVisibility(6, 7, composer, emptyModifier, (Function0) P3, false);
                    composer.endGroup(false);
                }
                TextViews.text(valueOf, Paddings.padSymmetricDefaults(0.0f, 4.0f, 1, ComposeUtils.withSolidBackground(ratioModifier, ColorFactory.color(449103044), BorderDefaults.roundedCorner(8.0f))).then(new WeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true)), j3, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle6, composer, 384, 0, 65016);
            }
            CameraHelpers.setThreeFlags(composer, false, true, true);
            // The body never reads modifier; after running, the restart block is given
            // EmptyModifier.INSTANCE in its place, while a skipped pass keeps the caller's
            // modifier.
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes i, so the restart rebuilds every change flag.
            scope.restartBlock = new ComposeBlock(appliedModifier, supportedOptions, supportedRatios, selectedOption, selectedRatio, onOptionSelected, onRatioSelected, i, (byte) 11);
        }
    }
}
