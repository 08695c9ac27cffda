/*
 * Compose UI for a makeup-strength section and for a feedback row with two action buttons, plus a
 * helper that truncates a timestamp to local midnight. Each composable ORs per-argument check bits
 * into a dirty int and passes dirty & 1 and a mask test to composer.S, which chooses between
 * building the body and calling composer.V. When composer.t returns a scope, the composable stores
 * an updater holding its original arguments on it. Objects built in the body, such as effects and
 * click lambdas, are read back with composer.P and rebuilt only when an input check is true or the
 * stored value is the BufferPools.bytePool marker.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class FeedbackComposablesKt {
    public static final ComposableLambda2 CACHED_LAMBDA;

    static {
        EditorToolbarLambda lambda = new EditorToolbarLambda((byte) 4);
        CACHED_LAMBDA = new ComposableLambda2(-696099696, lambda, false);
    }

    public static final void MakeupSection(Modifier2 modifier, BeautyParamController beautyParamController, Composer composer, int changed) {
        beautyParamController.getClass();
        composer.d0(-1633904387);
        // Only the controller adds a check bit: 32 when composer.h returns true and 16 otherwise,
        // ORed with the caller's changed bits.
        int dirty = (composer.h(beautyParamController) ? 32 : 16) | changed;
        // The second argument is false only when dirty contains 2 and 16 but not 1. For example,
        // changed = 2 with a false check gives 18 & 0x13 = 18. With changed = 0 the argument is
        // always true, because 32 or 16 alone never masks to 18.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.P();
            AiCopyTracker emptyMarker = BufferPools.bytePool;
            // If the stored value is the BufferPools.bytePool marker, a new integer state starting
            // at 0 is created. Otherwise the stored object is reused as the strength state.
            if (remembered == emptyMarker) {
                remembered = ExceptionFactory.rememberIntState(0, composer);
            }

            MutableValue strengthState = (MutableValue) remembered;
            // The selected style is read from the controller's ninthStyleState. A null value
            // drives both the reset button's flag and the absence of the strength block below.
            KeyEntry selected = (KeyEntry) ((SnapshotMutableState) beautyParamController.ninthStyleState).getValue();
            boolean selectedChanged = composer.f(selected);
            boolean controllerChanged = composer.h(beautyParamController);
            remembered = composer.P();
            // The effect captures the selection, the controller and the strength state, so it is
            // rebuilt when either check is true. The non-short-circuit | combines two results that
            // were already computed.
            if (selectedChanged | controllerChanged || remembered == emptyMarker) {
                MakeupSectionEffect effect = new MakeupSectionEffect(selected, beautyParamController, strengthState, null, (byte) 0);
                composer.l0(effect);
                remembered = effect;
            }

            // The selection is passed as the key, together with whichever effect is now stored.
            ComposeStateHelpers.rememberScopedEffect(composer, selected, (Function2) remembered);
            // The outer column takes horizontal weight 1, top arrangement and the shared
            // horizontalAlignment.
            Modifier2 sectionModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);
            HorizontalBias horizontalAlignment = CompatHost.horizontalAlignment;
            ColumnMeasurePolicy sectionPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, horizontalAlignment, composer, 48);
            int sectionKeyHash = Long.hashCode(composer.T);
            LocalValueMap sectionLocals = composer.l();
            Modifier2 sectionMaterialized = ModifierChain.materialize(composer, sectionModifier);
            ComposeNodeFactory2 nodeFactory = ComposeNodeFactory2.companion;
            nodeFactory.getClass();
            CompositionLocalDefault nodeConstructor = ComposableSlots.constructor;
            // Each node is emitted through composer.k(nodeConstructor) when composer.S is true and
            // through composer.o0 otherwise; the same pattern repeats for every node in this file.
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }

            // For every node, the ComposableSlots setters run in this order: measure policy,
            // locals, key hash, update, modifier. The content and row nodes below perform the
            // key-hash and update steps in a single Strings.applyAll call.
            ColorUtilsKt.setIfChanged(composer, sectionPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, sectionLocals, ComposableSlots.setLocals);
            ColorUtilsKt.setIfEnabled(composer, sectionKeyHash, ComposableSlots.setKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.applyUpdate);
            ColorUtilsKt.setIfChanged(composer, sectionMaterialized, ComposableSlots.setModifier);
            // The section title uses the eyebrow makeup string resource.
            String title = NatureIconHelper.getStringResource(R.string.face_beauty_makeup_eyebrow, composer);
            ComposeHelpersKt.titleBar(null, title, false, null, null, composer, 384, 25);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The content column gets 24 in the second padding argument and spaces its children 8
            // apart.
            Modifier2 contentModifier = PaddingModifiers.padSymmetricDefaults(0.0f, 24.0f, 1, emptyModifier);
            SpacedAligned contentSpacing = new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25));
            ColumnMeasurePolicy contentPolicy = RememberHelpers.rememberPair(contentSpacing, horizontalAlignment, composer, 54);
            int contentKeyHash = Long.hashCode(composer.T);
            LocalValueMap contentLocals = composer.l();
            Modifier2 contentMaterialized = ModifierChain.materialize(composer, contentModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }

            ColorUtilsKt.setIfChanged(composer, contentPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, contentLocals, ComposableSlots.setLocals);
            Strings.applyAll(contentKeyHash, composer, ComposableSlots.setKeyHash, composer, ComposableSlots.applyUpdate);
            ColorUtilsKt.setIfChanged(composer, contentMaterialized, ComposableSlots.setModifier);
            SpacedAligned rowSpacing = new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25));
            // A row inside the content column, with children 8 apart and top-aligned, that holds
            // the reset button and the style list.
            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(rowSpacing, CompatHost.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            LocalValueMap rowLocals = composer.l();
            Modifier2 rowMaterialized = ModifierChain.materialize(composer, emptyModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }

            ColorUtilsKt.setIfChanged(composer, rowPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, rowLocals, ComposableSlots.setLocals);
            Strings.applyAll(rowKeyHash, composer, ComposableSlots.setKeyHash, composer, ComposableSlots.applyUpdate);
            ColorUtilsKt.setIfChanged(composer, rowMaterialized, ComposableSlots.setModifier);
            Modifier2 resetModifier = PaddingModifiers.padEachDefaults(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            // noSelection is passed to Sha256.resetButton. The reset action captures only the
            // controller, so only the controller check rebuilds it.
            boolean noSelection = selected == null;
            boolean resetControllerChanged = composer.h(beautyParamController);
            remembered = composer.P();
            if (resetControllerChanged || remembered == emptyMarker) {
                BeautyResetAction resetAction = new BeautyResetAction(beautyParamController, (byte) 0);
                composer.l0(resetAction);
                remembered = resetAction;
            }

            Sha256.resetButton(6, 0, composer, resetModifier, (Function0) remembered, noSelection);
            // coerceAtMost(1.0, Float.MAX_VALUE) yields 1.0, so the list gets a weight element of
            // 1 with the true flag.
            FloatFlagElement weightElement = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            SpacedAligned listSpacing = new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25));
            // The list padding places 16 in the third position and 0 elsewhere.
            InsetValues listPadding = PaddingModifiers.insetsOf(0.0f, 0.0f, 16.0f, 0.0f, 11);
            boolean listSelectedChanged = composer.f(selected);
            boolean listControllerChanged = composer.h(beautyParamController);
            remembered = composer.P();
            // The renderer captures both the selection and the controller, so it follows the same
            // rebuild rule as the effect.
            if (listSelectedChanged | listControllerChanged || remembered == emptyMarker) {
                SectionRenderer renderer = new SectionRenderer(selected, beautyParamController, (byte) 0);
                composer.l0(renderer);
                remembered = renderer;
            }

            RemovalTypeMapper.lazyRow(weightElement, null, listPadding, listSpacing, null, null, false, null, (Function1) remembered, composer, 24960, 490);
            composer.p(true);
            // With no selection, only key -1622149683 is passed to b0 and nothing is drawn. With a
            // selection, key -1622149682 is used and the strength block is added.
            if (selected == null) {
                composer.b0(-1622149683);
                composer.p(false);
            } else {
                composer.b0(-1622149682);
                // The current strength comes from the remembered state, which the callback below
                // also receives.
                int strength = ((Number) strengthState.getValue()).intValue();
                // Both checks always run, because | does not short-circuit.
                boolean strengthInputsChanged = composer.h(beautyParamController) | composer.f(selected);
                remembered = composer.P();
                if (strengthInputsChanged || remembered == emptyMarker) {
                    IndexSelectionLambda onStrengthChange = new IndexSelectionLambda((byte) 0, beautyParamController, selected, strengthState);
                    composer.l0(onStrengthChange);
                    remembered = onStrengthChange;
                }

                ComposeHelpers7.ComposeLabelBlock(null, "强度", strength, (Function1) remembered, null, composer, 48, 17);
                Unit unit = Unit.INSTANCE;
                composer.p(false);
            }

            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }

        // When composer.t returns a scope, an updater built from modifier, controller and the
        // original changed value (not dirty) is stored in its d field.
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new MakeupSectionUpdater(modifier, beautyParamController, changed, (byte) 0);
        }
    }

    public static final void ActionButton(int changed, Composer composer, Modifier2 modifier, String text, Function0 onClick) {
        composer.d0(-1299833491);
        // Bits 2 and 4 are always set, so no check is made for the first argument slot. Each later
        // slot is checked only when the caller left both of its bits clear; for example,
        // FeedbackRow passes 0x30, which skips the empty-string check at 32/16.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composer.f("") ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.f(text) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }

        Modifier2 appliedModifier;
        // 1171 covers 1, 2, 16, 128 and 1024. Because 2 is always set, the test is false only when
        // the checks produced 16, 128 and 1024 and the value 1 is absent.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            // The body builds on EmptyModifier.INSTANCE and does not read the modifier argument;
            // only the skip branch keeps the caller's modifier for the updater.
            appliedModifier = EmptyModifier.INSTANCE;
            // The button gets 28 of vertical padding, 10 in the first and third inset positions,
            // and the default colour at 10 percent alpha as its background.
            Modifier2 buttonModifier = SizeModifiers.paddingVertical(appliedModifier, 28.0f);
            InsetValues padding = new InsetValues(10.0f, 0.0f, 10.0f, 0.0f);
            long background = ColorValue.withAlpha(ColorValue.defaultColor, 0.1f);
            TextContentLambda content = new TextContentLambda(text, (byte) 7);
            ComposableLambda2 contentLambda = ComposableLambdas.composableLambda(341508190, content, composer);
            // dirty << 6 & 458752 moves the onClick bits 1024/2048/4096 to 65536/131072/262144,
            // which are then combined with the fixed flags 0x180d80.
            ButtonComposable.button(buttonModifier, false, padding, background, 0L, onClick, contentLambda, composer, dirty << 6 & 458752 | 0x180d80, 18);
        } else {
            composer.V();
            appliedModifier = modifier;
        }

        RecomposeScope scope = composer.t();
        if (scope != null) {
            ActionButtonUpdater updater = new ActionButtonUpdater(appliedModifier, text, onClick, changed);
            scope.d = updater;
        }
    }

    public static final void FeedbackRow(boolean submitted, Function0 onPositive, Function0 onNegative, Composer composer, int changed) {
        // A null callback throws NullPointerException here, before anything is composed.
        onPositive.getClass();
        onNegative.getClass();
        composer.d0(1506647947);
        // Check bits are 4/2 for submitted, 32/16 for onPositive and 256/128 for onNegative. The
        // test below is false only when 2, 16 and 128 are all set and 1 is absent (147 masked to
        // 146).
        int dirty = changed | (composer.g(submitted) ? 4 : 2) | (composer.h(onPositive) ? 32 : 16) | (composer.h(onNegative) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The row takes horizontal weight 1, 44 of vertical padding, and the row arrangement
            // with verticalAlignment.
            Modifier2 fullWidth = SizeModifiers.weightHorizontal(emptyModifier, 1.0f);
            Modifier2 rowModifier = SizeModifiers.paddingVertical(fullWidth, 44.0f);
            VerticalBias verticalAlignment = CompatHost.verticalAlignment;
            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.rowArrangement, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap locals = composer.l();
            Modifier2 materialized = ModifierChain.materialize(composer, rowModifier);
            ComposeNodeFactory2 nodeFactory = ComposeNodeFactory2.companion;
            nodeFactory.getClass();
            CompositionLocalDefault nodeConstructor = ComposableSlots.constructor;
            composer.f0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }

            ColorUtilsKt.setIfChanged(composer, rowPolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setLocals);
            ColorUtilsKt.setIfEnabled(composer, keyHash, ComposableSlots.setKeyHash);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.applyUpdate);
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.setModifier);
            String label;
            // Once submitted, only the submitted message is shown, at 70 percent alpha, with no
            // buttons.
            if (submitted) {
                composer.b0(1365898822);
                label = NatureIconHelper.getStringResource(R.string.teleprompter_feedback_submitted, composer);
                ThemeHolder theme = AppTheme.defaults;
                TextStyle style = AppTheme.typography(composer).bodyStyle;
                long textColor = ColorValue.withAlpha(ColorValue.defaultColor, 0.7f);
                TextKt.b(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(1366157331);
                label = NatureIconHelper.getStringResource(R.string.teleprompter_feedback_prompt, composer);
                ThemeHolder theme = AppTheme.defaults;
                TextStyle style = AppTheme.typography(composer).bodyStyle;
                long textColor = ColorValue.withAlpha(ColorValue.defaultColor, 0.7f);
                TextKt.b(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 384, 3120, 55290);
                // dirty << 6 & 7168 turns onPositive's 16/32 into 1024/2048, which is
                // ActionButton's onClick slot, and 0x30 fills ActionButton's first slot. The
                // negative button shifts by 3 instead, so onNegative's 128/256 land in that same
                // slot.
                ActionButton(dirty << 6 & 7168 | 0x30, composer, null, ExceptionFactory.spacedStringResource(8.0f, R.string.teleprompter_feedback_positive, composer, composer, emptyModifier), onPositive);
                ActionButton(dirty << 3 & 7168 | 0x30, composer, null, ExceptionFactory.spacedStringResource(8.0f, R.string.teleprompter_feedback_negative, composer, composer, emptyModifier), onNegative);
                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.V();
        }

        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The updater receives submitted, both callbacks and the original changed value, with
            // selector 6.
            MultiScreenContent updater = new MultiScreenContent(submitted, onPositive, onNegative, changed, (byte) 6);
            scope.d = updater;
        }
    }

    /**
     * Uses the default time zone and locale through Calendar.getInstance. For example,
     * 15:42:10.500 local time becomes 00:00:00.000 on the same local date, so the same timestamp
     * yields different results in different zones.
     */
    public static final long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
