/*
 * Renders editor sections through the composer cv3 and resolves one coroutine scope per lifecycle.
 * FaceMakeupSection nests three nodes holding a title, a reset item, an item row and, only when an
 * entry is selected, an intensity label. TimeLabels draws one formatted label per value of a tick
 * list derived from a FrameSource2. Each composable reuses the object P() returns, rebuilds it
 * with l0 when its inputs changed or P returned BufferPools.bytePool, then hands a lambda holding
 * its arguments to the scope from t(). getLifecycleScope publishes by compare-and-set, so
 * concurrent callers get one stored scope.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class EditorScreens {

    public static final ComposableLambda2 defaultTheme = new ComposableLambda2(-912042444, new ScreenContentLambda((byte)24), false);

    public static final void FaceMakeupSection(ContextElement modifier, BeautyParamController paramController, cv3 composer, int i) {
        paramController.getClass();

        composer.d0(-2040247381);
        // Bit 32 marks paramController as changed according to h, bit 16 as unchanged; the
        // caller's bits in i are kept.
        int changed = i | (composer.h(paramController) ? 32 : 16);
        // The second argument is false only when these bits read 18, e.g. i = 2 with h false gives
        // 16 | 2 = 18, while i = 0 gives 16 and true.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            Object p = composer.P();
            AiCopyTracker empty = BufferPools.bytePool;
            // Built once with value 0 and reused on later passes, because only the bytePool marker
            // triggers a rebuild; IndexSelectionLambda receives it below.
            if (p == empty) {
                p = ExceptionFactory.createIntState(0, composer);
            }
            MutableValue intensity = (MutableValue) p;


            // The selected KeyEntry may be null; a null entry skips the intensity label and is
            // reported to the reset item.
            oec entryState = (oec) paramController.selectedEntryState;
            KeyEntry entry = (KeyEntry) entryState.getValue();
            boolean entryChanged = composer.f(entry) | composer.h(paramController);
            Object syncEffect = composer.P();
            // Rebuilt when f reports entry changed or h reports paramController changed; the
            // result is passed with entry to rememberScopedEffect.
            if (entryChanged || syncEffect == empty) {

                syncEffect = new StateSyncCoroutine(entry, paramController, intensity, null, (byte)1);
                composer.l0(syncEffect);
            }
            Function2 effectBody = (Function2) syncEffect;

            ComposeStateHelpers.rememberScopedEffect(composer, entry, effectBody);


            ContextElement fillModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);

            HorizontalBias horizontal = CompatHost.horizontalAlignment;
            jp3 columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.vertical, horizontal, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            a3a columnLocals = composer.l();
            ContextElement columnModifier = ModifierChain.resolve(composer, fillModifier);

            ComposeNodeFactory2.Companion.getClass();

            CompositionLocalDefault remember = ComposableSlots.nodeFactory;
            // When composer.S is set, k is given nodeFactory, otherwise o0 is called; the list and
            // row nodes repeat this, handing the key-hash and post-update steps to applyKeyHash.
            composer.f0();
            if (composer.S) {
                composer.k(remember);
            } else {

                composer.o0();
            }
            NodeUpdater.setIfChanged(composer, columnPolicy, ComposableSlots.measurePolicySetter);


            NodeUpdater.setIfChanged(composer, columnLocals, ComposableSlots.localMapSetter);
            NodeUpdater.setIfEnabled(composer, columnHash, ComposableSlots.keyHashSetter);
            NodeUpdater.postUpdate(composer, ComposableSlots.postUpdateAction);
            NodeUpdater.setIfChanged(composer, columnModifier, ComposableSlots.modifierSetter);


            TitleBarHelper.titleBar(null, NatureIconHelper.getStringResource(R.string.face_beauty_makeup_lipstick, composer), false, null, null, composer, 384, 25);


            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final ContextElement paddedModifier = egg.h(0.0f, 24.0f, 1, emptyModifier);
            jp3 listPolicy = RememberHelpers.rememberPair(new pk1(8.0f, true, new ArgsInvoker((byte)25)), horizontal, composer, 54);
            int listHash = Long.hashCode(composer.T);
            a3a listLocals = composer.l();
            ContextElement listModifier = ModifierChain.resolve(composer, paddedModifier);

            composer.f0();
            if (composer.S) {
                composer.k(remember);
            } else {

                composer.o0();
            }
            NodeUpdater.setIfChanged(composer, listPolicy, ComposableSlots.measurePolicySetter);


            NodeUpdater.setIfChanged(composer, listLocals, ComposableSlots.localMapSetter);
            LayoutNodeUpdates.applyKeyHash(listHash, composer, ComposableSlots.keyHashSetter, composer, ComposableSlots.postUpdateAction);
            NodeUpdater.setIfChanged(composer, listModifier, ComposableSlots.modifierSetter);

            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(new pk1(8.0f, true, new ArgsInvoker((byte)25)), CompatHost.verticalAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            a3a rowLocals = composer.l();
            ContextElement rowModifier = ModifierChain.resolve(composer, emptyModifier);

            composer.f0();
            if (composer.S) {
                composer.k(remember);
            } else {

                composer.o0();
            }
            NodeUpdater.setIfChanged(composer, rowPolicy, ComposableSlots.measurePolicySetter);


            NodeUpdater.setIfChanged(composer, rowLocals, ComposableSlots.localMapSetter);
            LayoutNodeUpdates.applyKeyHash(rowHash, composer, ComposableSlots.keyHashSetter, composer, ComposableSlots.postUpdateAction);
            NodeUpdater.setIfChanged(composer, rowModifier, ComposableSlots.modifierSetter);


            ContextElement resetModifier = egg.j(emptyModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            boolean notFace = entry == null;
            boolean controllerChanged = composer.h(paramController);
            Object resetAction = composer.P();
            // Rebuilt only when h reports paramController changed, not when entry changes; entry
            // == null is passed to resetItem as its last argument.
            if (controllerChanged || resetAction == empty) {

                resetAction = new BeautyResetAction(paramController, (byte)1);
                composer.l0(resetAction);
            }
            Sha256.resetItem(6, 0, composer, resetModifier, (Function0) resetAction, notFace);


            // coerceAtMost(1.0f, Float.MAX_VALUE) always yields 1.0f, so FloatFlagElement always
            // gets 1.0f and true.
            FloatFlagElement weightElement = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            pk1 itemSpacing = new pk1(8.0f, true, new ArgsInvoker((byte)25));
            mw9 contentPadding = egg.b(0.0f, 0.0f, 16.0f, 0.0f, 11);

            boolean itemsChanged = composer.f(entry) | composer.h(paramController);
            Object itemContent = composer.P();
            // SectionRenderer depends on entry and paramController and is rebuilt when either
            // changes; itemRow receives it as a Function1.
            if (itemsChanged || itemContent == empty) {

                itemContent = new SectionRenderer(entry, paramController, (byte)1);
                composer.l0(itemContent);
            }
            Function1 arrangement = (Function1) itemContent;

            RemovalTypeMapper.itemRow(weightElement, null, contentPadding, itemSpacing, null, null, false, null, arrangement, composer, 24960, 490);

            composer.p(true);


            // The two branches open b0 with keys that differ by one, and the p(false) after the
            // if/else closes whichever one was opened.
            if (entry == null) {

                composer.b0(-798440577);
            } else {

                composer.b0(-798440576);
                int selfState = ((Number)intensity.getValue()).intValue();

                boolean selectionChanged = composer.h(paramController) | composer.f(entry);

                Object selection = composer.P();
                // IndexSelectionLambda captures paramController, entry and intensity and is
                // rebuilt when the controller or entry changes; the label receives it as onClick.
                if (selectionChanged || selection == empty) {

                    selection = new IndexSelectionLambda((byte)1, paramController, entry, intensity);
                    composer.l0(selection);
                }
                Function1 onClick = (Function1) selection;


                final ContextElement labelModifier = null;
                ComposeHelpers7.ComposeLabelBlock(labelModifier, "强度", selfState, onClick, null, composer, 48, 17);


                Unit unit = Unit.INSTANCE;
            }
            composer.p(false);

            composer.p(true);
            composer.p(true);
        } else {

            composer.V();
        }
        aza scope = composer.t();
        // t() may return null; otherwise its d field receives a lambda holding modifier,
        // paramController and the incoming i, not the computed flags.
        if (scope != null) {
            scope.d = new FaceMakeupSectionLambda(modifier, paramController, i, (byte)1);
        }
    }

    public static final void ProgressSlider(FrameSource2 source, ContextElement modifier, cv3 composer, int i) {
        source.getClass();
        composer.d0(-1417645418);
        int changed = i;
        // Only when the caller left bits 1–2 clear is source's state computed, 4 if h reports a
        // change, 2 if not; modifier fills bits 4–5 likewise.
        if ((i & 6) == 0) {


            changed |= (composer.h(source) ? 4 : 2);
        }
        if ((i & 48) == 0) {

            changed |= (composer.f(modifier) ? 32 : 16);
        }
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            DensityScale density = (DensityScale) composer.j(LocalDensityKey.density);


            iud labelStyle = new iud(to3.x, ViewTransition.packInt(8), FontWeight2.standard, null, null, 0L, null, null, 0, 0L, null, null, 16777208);
            // Seventeen ascending values from 10 to 3600000, handed with source to
            // ActionDispatcher5 inside DerivedStates.of.
            long[] intervals = {10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 30000, 60000, 120000, 300000, 600000, 1800000, 3600000};
            boolean changed2 = composer.f(source);
            Object ticks = composer.P();
            // The derived state is rebuilt only when f reports source changed or nothing is
            // cached; the intervals array is recreated each pass but never compared.
            if (changed2 || ticks == BufferPools.bytePool) {


                ticks = DerivedStates.of(new ActionDispatcher5(intervals, source, (byte)15));
                composer.l0(ticks);
            }
            ValueProvider3 snapshotStateList = (ValueProvider3) ticks;

            // ((changed >> 3) & 14) moves modifier's bits 4–5 down to bits 1–2, e.g. 32 becomes 4
            // and 16 becomes 2, and 3072 is always added.
            ResourceHelper.showContent(modifier, null, ComposeHelpersKt2.rememberDelayedState(664266240, new ComposeLambda13(source, snapshotStateList, labelStyle, (byte)4), composer), composer, ((changed >> 3) & 14) | 3072, 6);
        } else {

            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchFunction4(source, modifier, i, (byte)7);
        }
    }

    public static final void TimeLabels(FrameSource2 frameSource, long durationMs, float tickSpacing, iud textStyle, cv3 composer, int changed) {
        composer.d0(-686483014);
        // Unlike ProgressSlider, each pair is OR'd in regardless of the caller: frameSource 4/2
        // via h, durationMs 32/16 via e, tickSpacing 256/128 via c, textStyle 2048/1024 via f.
        int changedFlags = changed | (composer.h(frameSource) ? 4 : 2) | (composer.e(durationMs) ? 32 : 16) | (composer.c(tickSpacing) ? 256 : 128) | (composer.f(textStyle) ? 2048 : 1024);
        // (changedFlags & 1171) equals 1170 only when bit 0 is clear and the unchanged bits 2, 16,
        // 128 and 1024 are all set.
        if (composer.S(changedFlags & 1, (changedFlags & 1171) != 1170)) {
            boolean dirty = (changedFlags & 112) == 32 | composer.f(frameSource);
            boolean sizeChanged = (changedFlags & 896) == 256;
            Object tickValuesResult = composer.P();
            // TickGenerator is rebuilt when durationMs's group (mask 112) reads 32, when f reports
            // frameSource changed, when tickSpacing's group (mask 896) reads 256, or when nothing
            // is cached.
            if (dirty | sizeChanged || tickValuesResult == BufferPools.bytePool) {
                tickValuesResult = DerivedStates.of(new TickGenerator(frameSource, tickSpacing, durationMs));
                composer.l0(tickValuesResult);
            }
            ValueProvider3 tickValues = (ValueProvider3) tickValuesResult;

            boolean layoutChanged = composer.f(tickValues);
            boolean dirty3 = composer.h(frameSource);
            boolean sizeChanged2 = (changedFlags & 896) == 256;
            Object layoutPolicy = composer.P();
            // TickLabelLayout is rebuilt when the tick state object, frameSource or tickSpacing
            // changes; durationMs is not checked here.
            if (layoutChanged | dirty3 | sizeChanged2 || layoutPolicy == BufferPools.bytePool) {
                layoutPolicy = new TickLabelLayout(frameSource, tickSpacing, tickValues);
                composer.l0(layoutPolicy);
            }
            gc8 measurePolicy = (gc8) layoutPolicy;

            int hash = Long.hashCode(composer.T);
            a3a compositionState = composer.l();
            ContextElement modifier = ModifierChain.resolve(composer, EmptyModifier.INSTANCE);

            ComposeNodeFactory2.Companion.getClass();

            CompositionLocalDefault remember = ComposableSlots.nodeFactory;
            composer.f0();
            if (composer.S) {
                composer.k(remember);
            } else {

                composer.o0();
            }
            NodeUpdater.setIfChanged(composer, measurePolicy, ComposableSlots.measurePolicySetter);


            NodeUpdater.setIfChanged(composer, compositionState, ComposableSlots.localMapSetter);
            NodeUpdater.setIfEnabled(composer, hash, ComposableSlots.keyHashSetter);
            NodeUpdater.postUpdate(composer, ComposableSlots.postUpdateAction);
            NodeUpdater.setIfChanged(composer, modifier, ComposableSlots.modifierSetter);

            composer.b0(-1791958240);
            Iterator it = ((List) tickValues.getValue()).iterator();
            while (it.hasNext()) {
                long tickTime = ((Number) it.next()).longValue();
                // For 75230: totalSeconds 75, minutes 1, seconds 15 and (230 / 10) = 23 in the
                // last field; minutes never wrap, so 3600000 gives 60.
                long totalSeconds = tickTime / 1000;
                long tickMinutes = totalSeconds / 60;
                long tickSeconds = totalSeconds % 60;
                long tickMillis = (tickTime % 1000) / 10;
                // The format depends on durationMs, not on the tick: under 1000 every label gets
                // the extra field, e.g. 01:15.23, otherwise 01:15.
                String text = durationMs < 1000 ?
                        String.format("%02d:%02d.%02d", Arrays.copyOf(new Object[]{Long.valueOf(tickMinutes), Long.valueOf(tickSeconds), Long.valueOf(tickMillis)}, 3)) :
                        String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(tickMinutes), Long.valueOf(tickSeconds)}, 2));

                // changedFlags << 9 & 3670016 moves textStyle's group from bits 10–12 to 19–21,
                // e.g. 2048 becomes 1048576.
                psd.b(text, null, 0L, 0L, null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, changedFlags << 9 & 3670016, 65022);


            }

            // p(false) closes the b0 opened before the loop, then p(true) closes the node opened
            // by f0.
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope != null) {
            scope.d = new TimeLabelsLambda(frameSource, durationMs, tickSpacing, textStyle, changed);
        }
    }

    public static final LifecycleScope getLifecycleScope(rw7 lifecycleOwner) {
        lifecycleOwner.getClass();
        LifecycleHost lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.getClass();
        AtomicReference atomicReference = lifecycle.scopeHolder.reference;
        while (true) {
            LifecycleScope lifecycleScope = (LifecycleScope) atomicReference.get();
            // A scope already stored is returned unchanged, so only the first successful publish
            // creates one.
            if (lifecycleScope != null) {

                return lifecycleScope;
            }

            DefaultExceptionFilter job = MainDispatchers.newJob();

            gj4 coroutineDispatcher = ThemeDefaults2.dispatcher;

            // The candidate scope is built on a new job plus the main dispatcher; nothing starts
            // until it is published.
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, DispatcherProvider.INSTANCE.mainDispatcher);
            LifecycleScope lifecycleScope2 = new LifecycleScope(lifecycle, context);

            // keep trying to publish while no other scope has been set
            do {
                // Only the thread whose compareAndSet succeeds starts CheckConnectionJob
                // undispatched and returns its scope; a losing thread leaves this loop, drops its
                // candidate and returns the stored scope.
                if (atomicReference.compareAndSet(null, lifecycleScope2)) {
                    gj4 coroutineDispatcher2 = ThemeDefaults2.dispatcher;

                    CoroutineStarter.startUndispatched(lifecycleScope2, DispatcherProvider.INSTANCE.mainDispatcher, new CheckConnectionJob(lifecycleScope2, null, (byte)17), 2);
                    return lifecycleScope2;
                }
            } while (atomicReference.get() == null);
        }
    }


}
