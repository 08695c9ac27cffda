package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public abstract class ComposeHelpers7 {
    /**
     * Two fixed composable blocks are built once and differ only in their content variant (5 and
     * 6) and group key.
     */
    public static final ComposableBlock endSpec;
    public static final ComposableBlock startSpec;

    static {
        SwitchContentLambda startContent = new SwitchContentLambda((byte) 5);
        ComposableBlock composableBlock = new ComposableBlock(-1280159664, startContent, false);
        startSpec = composableBlock;
        SwitchContentLambda endContent = new SwitchContentLambda((byte) 6);
        ComposableBlock composableBlock2 = new ComposableBlock(-1305661255, endContent, false);
        endSpec = composableBlock2;
    }

    /**
     * Shows a row of label, slider and formatted value. The slider works on a 0..1 float derived
     * from percent, and the caller's percent wins whenever it changes.
     */
    public static final void ComposeLabelBlock(Modifier2 modifier, String label, int percent, Function1 onValueCommit, Function1 call, ComposerHost composer, int changed, int defaults) {
        label.getClass();
        onValueCommit.getClass();
        composer.startRestartGroup(-325288626);
        // Each argument owns a 3-bit slot in the change mask: modifier 0..2, label 3..5, percent
        // 6..8, onValueCommit 9..11 and call 12..14. The higher value in each pair means
        // "changed".
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int dirty2 = dirty | (composer.changedInt(percent) ? 256 : 128)
                | (composer.changedInstance(onValueCommit) ? 2048 : 1024);
        int callDefault = defaults & 16;
        int dirty3;
        Function1 formatter;
        // Bit 16 of defaults means call was omitted, and a remembered formatter is then used
        // instead.
        if (callDefault != 0) {
            dirty3 = dirty2 | 24576;
            formatter = call;
        } else {
            formatter = call;
            dirty3 = dirty2 | (composer.changedInstance(call) ? 16384 : 8192);
        }
        Modifier2 modifier3;
        // 9363 selects the low bit of every slot, so the body is skipped only when all of them
        // report "unchanged".
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 9363) != 9362)) {
            ComposerEmpty composerEmpty = ComposerDefaults.EMPTY;
            if (callDefault != 0) {
                Object obj = composer.rememberedValue();
                if (obj == composerEmpty) {
                    obj = new SwitchFunction1((byte) 18);
                    composer.updateRememberedValue(obj);
                }
                formatter = (Function1) obj;
            }
            boolean percentChanged = (dirty3 & 896) == 256;
            Object obj2 = composer.rememberedValue();
            if (percentChanged || obj2 == composerEmpty) {
                // Out-of-range percent is clamped first: 37 gives 0.37, 150 gives 1.0 and -5 gives
                // 0.0. The new state object replaces any value dragged so far.
                obj2 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(RangesKt.coerceIn(percent, 0, 100) / 100.0f);
                composer.updateRememberedValue(obj2);
            }
            ZoomAnimator zoomAnimator = (ZoomAnimator) obj2;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padSymmetricDefaults(16.0f, 0.0f, 2, companion), 1.0f);
            HorizontalAlignment vertical = Alignments.VERTICAL;
            ExecutorImpl arrangement = new ExecutorImpl(4.0f, true, new AlignmentLambda((byte) 25));
            Alignment5 columnBuilder = BoxBuilder.rememberSpec(arrangement, vertical, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ComposerState compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, columnBuilder, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUpdater.setIfChanged(composer, compositionLocalMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeUpdater.setCompositeKeyHash(composer, hash, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeUpdater.postUpdate(composer, ComposeNodeSetters.POST_UPDATE);
            ComposeUpdater.setIfChanged(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER);
            TypographySet typography = ThemeTypography.CURRENT;
            TextStyle textStyle = typography.primaryStyle;
            long textColor = ColorScheme3.TEXT_COLOR;
            TextKt2.text(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty3 >> 3 & 14, 0, 65530);
            float value = zoomAnimator.getFloatValue();
            ChangeHandler controller = ComposeRetryScreens.sliderColors(ColorPalette2.INSTANCE, 0L, 0L, ColorScheme3.SLIDER_COLOR, 0L, 0L, 0L, 0L, 0L, 0L, composer, 6, 1014);
            TextStyle4 style4 = new TextStyle4(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            boolean changedInstance = composer.changed(zoomAnimator);
            Object obj3 = composer.rememberedValue();
            if (changedInstance || obj3 == composerEmpty) {
                obj3 = new FloatCallback(zoomAnimator, (byte) 1);
                composer.updateRememberedValue(obj3);
            }
            Function1 onValueChange = (Function1) obj3;
            // This is rebuilt when onValueCommit or the state object changes, so the commit
            // callback never holds a stale one.
            boolean changedInstance2 = (dirty3 & 7168) == 2048 | composer.changed(zoomAnimator);
            Object obj4 = composer.rememberedValue();
            if (changedInstance2 || obj4 == composerEmpty) {
                obj4 = new ValueCommitCallback(onValueCommit, zoomAnimator, (byte) 1);
                composer.updateRememberedValue(obj4);
            }
            ComposeRenderer.slider(value, onValueChange, style4, false, null, 0, (Function0) obj4, controller, composer, 0, 184);
            // The formatter receives the 0..1 slider value, not the integer percent.
            String valueText = (String) formatter.invoke(zoomAnimator.getFloatValue());
            TextStyle textStyle2 = typography.secondaryStyle;
            TextKt2.text(valueText, SizeModifiers.paddingTopStart(companion, 30.0f), textColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65016);
            composer.end(true);
            modifier3 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier3 = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses the resolved formatter, including the remembered default.
            restartScope.updateBlock = new LabelBlockRestart(modifier3, label, percent, onValueCommit, formatter, changed, defaults);
        }
    }

    public static final void bindSavedStateCloseable(ViewModel viewModel, StateRegistry registry, LifecycleHandle stateHolder) {
        viewModel.getClass();
        registry.getClass();
        stateHolder.getClass();
        // Only an attachment registered under this tag is handled, and only once. If it is absent
        // or already attached, the method returns without touching the registry.
        LifecycleAttachment lifecycleAttachment = (LifecycleAttachment) viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (lifecycleAttachment == null || lifecycleAttachment.attached) {
            return;
        }
        lifecycleAttachment.attach(registry, stateHolder);
        runWhenStarted(registry, stateHolder);
    }

    public static final LifecycleAttachment restoreBundle(StateRegistry savedStateRegistry, LifecycleHandle lifecycle, String key, Bundle bundle) {
        savedStateRegistry.getClass();
        lifecycle.getClass();
        // Restored state, when present, replaces the passed bundle. With neither, an empty entry
        // is created.
        Bundle restored = savedStateRegistry.consumeRestoredState(key);
        if (restored != null) {
            bundle = restored;
        }
        BackStackEntry backStackEntry;
        if (bundle == null) {
            backStackEntry = new BackStackEntry();
        } else {
            // The class loader is set before values are read, so parcelable entries resolve with
            // this class's loader.
            ClassLoader classLoader = BackStackEntry.class.getClassLoader();
            classLoader.getClass();
            bundle.setClassLoader(classLoader);
            // Every key is copied, null values included, into a map sized to the bundle.
            Map<String, Object> result = MapsKt.createMapBuilder(bundle.size());
            for (String entryKey : bundle.keySet()) {
                entryKey.getClass();
                result.put(entryKey, bundle.get(entryKey));
            }
            Map<String, Object> mapBuild = MapsKt.build(result);
            backStackEntry = new BackStackEntry(mapBuild);
        }
        LifecycleAttachment savedState = new LifecycleAttachment(key, backStackEntry);
        savedState.attach(savedStateRegistry, lifecycle);
        runWhenStarted(savedStateRegistry, lifecycle);
        return savedState;
    }

    /**
     * Snaps durationMs down to a half-chunk boundary, then widens by half a chunk before and a
     * full chunk after. With chunk 1000, duration 1234 gives aligned 1000 and range 500..2000, and
     * duration 200 gives 0..1000. A chunk of 1 has half 0, so the range is duration..duration+1.
     * Negative inputs count as 0, and a chunk of 0 or less counts as 1.
     */
    public static final LongRange alignedRange(long durationMs, long chunkDurationMs) {
        long chunkSize = RangesKt.coerceAtLeast(chunkDurationMs, 1L);
        long half = chunkSize / 2;
        long halfChunk = RangesKt.coerceAtLeast(half, 1L);
        long aligned = (RangesKt.coerceAtLeast(durationMs, 0L) / halfChunk) * halfChunk;
        return new LongRange(RangesKt.coerceAtLeast(aligned - half, 0L), aligned + chunkSize);
    }

    public static void runWhenStarted(StateRegistry registry, LifecycleHandle owner) {
        LifecycleState state = owner.currentState();
        // INITIALIZED is handled like STARTED or later. Any other state registers an observer
        // instead.
        if (state == LifecycleState.INITIALIZED || state.compareTo(LifecycleState.STARTED) >= 0) {
            registry.runOnNextRecreation();
        } else {
            owner.addObserver(new LifecycleEventAdapter(owner, registry, (byte) 3));
        }
    }
}
