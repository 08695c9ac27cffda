/*
 * Composes the video player editing screen as a restartable composable function. It packs change
 * bits for its many arguments into four dirty words, then either skips to the group end or runs
 * the body. The body remembers callbacks, UI state holders and controllers in composer slots,
 * creating each on the first run and, where the code checks keys, again when those inputs change.
 * It works out whether a side panel is open from the current navigation entry, wires import
 * launchers, beauty controls and packaging effects to the view model, and passes everything to
 * VideoPlayerContent2.display through a remembered ScreenContent. Before returning it registers a
 * ScreenRestartLambda so the composer can call the function again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;

/**
 * Holds only the static composable function below and is never instantiated.
 */
public abstract class VideoPlayerScreenKt {
    /**
     * changedFlags carries the caller's change bits; they are ORed into dirty and passed on
     * unchanged to the restart lambda.
     */
    public static final void VideoPlayerScreen(
            ContextElement contextElement,
            long duration,
            ContextHolderView contextHolderView,
            VideoPlayerViewModel videoPlayerViewModel,
            boolean editingEnabled,
            boolean previewEnabled,
            Function0 onPlayToggle,
            boolean packagingRequested,
            boolean packagingEnabled,
            Function1 onAudioImported,
            Function0 onBackPressed,
            Function0 onExportClick,
            Function1 onTabSelected,
            Function0 onUndo,
            Function2 onClipMoved,
            Function1 onClipSelected,
            Function1 onTrackSelected,
            Function1 onSeek,
            Function2 onClipTrimmed,
            Function0 onRedo,
            Function2 onTextEdited,
            Function2 onStickerMoved,
            Function2 onCaptionEdited,
            Function1 onCaptionSelected,
            Function1 onStickerSelected,
            Function1 onTrackLongPress,
            Function1 onPanelChanged,
            Function2 onNavigatorReady,
            Function1 onPanelOpenChanged,
            Function1 onRouteChanged,
            CaptionPagTrackHost captionPagTrackHost,
            Function1 onAudioPicked,
            Function1 onAudioPrepared,
            Function0 onPrepareCancelled,
            UiComposer composer,
            int changedFlags) {
        // getClass() on a null reference throws NullPointerException, so these calls reject null
        // for these parameters before the group starts; parameters not listed here get no such
        // check.
        contextHolderView.getClass();
        videoPlayerViewModel.getClass();
        onAudioImported.getClass();
        onBackPressed.getClass();
        onExportClick.getClass();
        onTabSelected.getClass();
        onUndo.getClass();
        onClipMoved.getClass();
        onClipSelected.getClass();
        onTrackSelected.getClass();
        onSeek.getClass();
        onClipTrimmed.getClass();
        onRedo.getClass();
        onTextEdited.getClass();
        onStickerMoved.getClass();
        onCaptionEdited.getClass();
        onCaptionSelected.getClass();
        onStickerSelected.getClass();
        onTrackLongPress.getClass();
        onPanelChanged.getClass();
        onNavigatorReady.getClass();
        // Opens the group that endRestartGroup closes at the end; both the executing and the
        // skipping branch fall through to that close, so the pairing holds either way.
        composer.startRestartGroup(1588972041);
        // Each parameter owns a three-bit slot, slot i starting at bit 3i+1: a changed argument
        // puts 4 in its slot, an unchanged one 2. For duration, slot 1, that is 32 versus 16.
        // dirty covers the first ten parameters, contextElement through onAudioImported, on top of
        // the caller's bits.
        int dirty = changedFlags | (composer.changed(contextElement) ? 4 : 2) | (composer.changedLong(duration) ? 32 : 16) | (composer.changedInstance(contextHolderView) ? 256 : 128) | (composer.changedInstance(videoPlayerViewModel) ? 2048 : 1024) | (composer.changedBoolean(editingEnabled) ? 16384 : 8192) | (composer.changedBoolean(previewEnabled) ? 131072 : 65536) | (composer.changedInstance(onPlayToggle) ? 1048576 : 524288) | (composer.changedBoolean(packagingRequested) ? 8388608 : 4194304) | (composer.changedBoolean(packagingEnabled) ? 67108864 : 33554432) | (composer.changedInstance(onAudioImported) ? 536870912 : 268435456);
        // Same layout for the next ten parameters, onBackPressed through onRedo, with no caller
        // bits mixed in.
        int dirty1 = (composer.changedInstance(onBackPressed) ? 4 : 2) | (composer.changedInstance(onExportClick) ? 32 : 16) | (composer.changedInstance(onTabSelected) ? 256 : 128) | (composer.changedInstance(onUndo) ? 2048 : 1024) | (composer.changedInstance(onClipMoved) ? 16384 : 8192) | (composer.changedInstance(onClipSelected) ? 131072 : 65536) | (composer.changedInstance(onTrackSelected) ? 1048576 : 524288) | (composer.changedInstance(onSeek) ? 8388608 : 4194304) | (composer.changedInstance(onClipTrimmed) ? 67108864 : 33554432) | (composer.changedInstance(onRedo) ? 536870912 : 268435456);
        // dirty2 starts at onTextEdited; 27648 fills slots 3 and 4 with value 3, which sets each
        // slot's low bit so the skip test reads them as unchanged without asking the composer, and
        // slot 5 stays empty.
        int dirty2 = 27648 | (composer.changedInstance(onTextEdited) ? 4 : 2) | (composer.changedInstance(onStickerMoved) ? 32 : 16) | (composer.changedInstance(onCaptionEdited) ? 256 : 128) | (composer.changedInstance(onPanelChanged) ? 1048576 : 524288) | (composer.changedInstance(onNavigatorReady) ? 8388608 : 4194304) | (composer.changedInstance(onPanelOpenChanged) ? 67108864 : 33554432) | (composer.changedInstance(onRouteChanged) ? 536870912 : 268435456);
        // Slot 0 is captionPagTrackHost; 3504 fills slots 1 to 3, the last three callback
        // parameters, with value 3 in the same way.
        int dirty3 = (composer.changedInstance(captionPagTrackHost) ? 4 : 2) | 3504;
        Function1 audioPreparedCallback;
        Function0 prepareCancelledCallback;
        // The skip test masks bit 0 plus the low bit of every slot and compares with that mask
        // minus bit 0, i.e. every slot reading 2. A slot reading 4 has its low bit clear, so the
        // comparison differs and the body runs. dirty2's mask leaves out bit 16 because its slot 5
        // is never filled.
        Function1 audioPickedCallback;
        // Runs the body unless every parameter is unchanged and skipping is allowed
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (0x12482493 & dirty2) != 306717842
                || (dirty3 & 0x493) != 1170)) {
            // These three default callbacks are built only on the first run and reused afterwards;
            // the body uses them in place of onAudioPicked, onAudioPrepared and
            // onPrepareCancelled, which it never reads.
            Object pickedValue = composer.rememberedValue();
            // Every remember block below compares rememberedValue() with this object; a match
            // means the slot was never filled, so the block builds the value and stores it with
            // updateRememberedValue.
            AiCopyTracker empty = BufferPools.bytePool;
            if (pickedValue == empty) {
                pickedValue = new LambdaWrapper2((byte) 4);
                composer.updateRememberedValue(pickedValue);
            }
            audioPickedCallback = (Function1) pickedValue;
            Object preparedValue = composer.rememberedValue();
            if (preparedValue == empty) {
                preparedValue = new LambdaWrapper2((byte) 5);
                composer.updateRememberedValue(preparedValue);
            }
            audioPreparedCallback = (Function1) preparedValue;
            Object cancelledValue = composer.rememberedValue();
            if (cancelledValue == empty) {
                cancelledValue = new ServiceFactory((byte) 27);
                composer.updateRememberedValue(cancelledValue);
            }
            Function0 defaultCancelledCallback = (Function0) cancelledValue;
            int durationBits;
            // durationBits moves duration's slot to bits 1-3. Slot 4 (changed): durationBits & 6
            // is 4, so the frame source is rebuilt. Slot 2 (unchanged): 2 ^ 6 = 4 is not above 4
            // and 2 is not 4, so the stored one is kept. Only when the shifted slot is 0 or has
            // its top bit set is changedLong asked again.
            int durationChanged = ((durationBits = dirty >> 3) & 0xe ^ 6) > 4 && composer.changedLong(duration) || (durationBits & 6) == 4 ? 1 : 0;
            Object frameValue = composer.rememberedValue();
            if (durationChanged != 0 || frameValue == empty) {
                // FrameSource2 gets the duration as whole milliseconds, read from the raw long
                // that carries the kotlin.time.Duration.
                frameValue = new FrameSource2(Duration.getInWholeMilliseconds_impl(duration));
                composer.updateRememberedValue(frameValue);
            }
            FrameSource2 frameSource = (FrameSource2) frameValue;
            // Read from the composition local AndroidCompositionLocals_androidKt.b; this copy
            // later becomes screenContext, while the import setup below reads the local again on
            // its own.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object collapsedValue = composer.rememberedValue();
            if (collapsedValue == empty) {
                // Both height holders are MutableValue objects made by
                // androidx.compose.runtime.e.e from BoxedDp seeds and created only once;
                // ScreenContent receives the holders themselves, so its code shares the same
                // remembered objects.
                collapsedValue = androidx.compose.runtime.e.e(new BoxedDp(108.0F));
                composer.updateRememberedValue(collapsedValue);
            }
            MutableValue collapsedHeight = (MutableValue) collapsedValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.e(new BoxedDp(370.0F));
                composer.updateRememberedValue(expandedValue);
            }
            MutableValue expandedHeight = (MutableValue) expandedValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                // The four flags start false and are created once; titleEditing and keywordEditing
                // also decide panelOpen for the TimelineTitleRoute and KeywordSettingsArgs routes.
                menuValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableValue menuVisible = (MutableValue) menuValue;
            Object sheetValue = composer.rememberedValue();
            if (sheetValue == empty) {
                sheetValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableValue sheetVisible = (MutableValue) sheetValue;
            Object titleValue = composer.rememberedValue();
            if (titleValue == empty) {
                titleValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(titleValue);
            }
            MutableValue titleEditing = (MutableValue) titleValue;
            Object keywordValue = composer.rememberedValue();
            if (keywordValue == empty) {
                keywordValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(keywordValue);
            }
            MutableValue keywordEditing = (MutableValue) keywordValue;
            // Moves contextHolderView's slot (bits 7-9) down to slot 0 for the display call: a
            // changed holder adds 256, and 256 >> 6 & 0xe = 4, the changed value in the callee's
            // first slot.
            int holderDirty = dirty >> 6 & 0xe;
            // The current navigation entry is collected from contextHolderView.currentEntryFlow; a
            // null entry leaves panelOpen false.
            HeaderValue entry = (HeaderValue) ValueProvider3.collectState(contextHolderView.currentEntryFlow, null, null, composer, 48, 2).getValue();
            boolean panelOpen;
            // Route classes are tested in order: CaptionSettingScreenArg uses its decoded
            // showPanel, ImportVideoArgs and HighlightStyleSettingScreenArg are open when their
            // decoded selection is non-null, the title and keyword routes use the local editing
            // flags, and any other route is closed.
            if (entry != null) {
                int entryId = ItemPayload.id;
                if (ResourceNames.hasRoute(entry.destination, Reflection.getOrCreateKotlinClass(CaptionSettingScreenArg.class))) {
                    // toBundle can return null; an empty Bundle is used instead so decoding always
                    // gets a Bundle.
                    Bundle bundle = entry.toBundle();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    // Decoding needs each argument's type by name, so the destination's arguments
                    // are copied into a LinkedHashMap of name to ArgumentEntry.type, presized with
                    // MapsKt.mapCapacity for the entry count.
                    Map map = MapsKt.toMap(entry.destination.arguments);
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) map.entrySet()) {
                        linkedHashMap.put(argument.getKey(), ((ArgumentEntry) argument.getValue()).type);
                    }
                    panelOpen = ((CaptionSettingScreenArg) SalesAnchorTutorialKt.decodeFromBundle(CaptionSettingScreenArg.Companion.serializer(), bundle, linkedHashMap)).showPanel;
                } else if (ResourceNames.hasRoute(entry.destination, Reflection.getOrCreateKotlinClass(ImportVideoArgs.class))) {
                    Bundle bundle2 = entry.toBundle();
                    if (bundle2 == null) {
                        bundle2 = new Bundle();
                    }
                    Map map2 = MapsKt.toMap(entry.destination.arguments);
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(MapsKt.mapCapacity(map2.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) map2.entrySet()) {
                        linkedHashMap2.put(argument.getKey(), ((ArgumentEntry) argument.getValue()).type);
                    }
                    if (((ImportVideoArgs) SalesAnchorTutorialKt.decodeFromBundle(ImportVideoArgs.Companion.serializer(), bundle2, linkedHashMap2)).selection == null) {
                        panelOpen = false;
                    } else {
                        panelOpen = true;
                    }
                } else if (!ResourceNames.hasRoute(entry.destination, Reflection.getOrCreateKotlinClass(HighlightStyleSettingScreenArg.class))) {
                    if (ResourceNames.hasRoute(entry.destination, Reflection.getOrCreateKotlinClass(TimelineTitleRoute.class))) {
                        panelOpen = (Boolean) titleEditing.getValue();
                    } else if (ResourceNames.hasRoute(entry.destination, Reflection.getOrCreateKotlinClass(KeywordSettingsArgs.class))) {
                        panelOpen = (Boolean) keywordEditing.getValue();
                    } else {
                        panelOpen = false;
                    }
                } else {
                    Bundle bundle3 = entry.toBundle();
                    if (bundle3 == null) {
                        bundle3 = new Bundle();
                    }
                    Map map3 = MapsKt.toMap(entry.destination.arguments);
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap<>(MapsKt.mapCapacity(map3.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) map3.entrySet()) {
                        linkedHashMap3.put(argument.getKey(), ((ArgumentEntry) argument.getValue()).type);
                    }
                    if (((HighlightStyleSettingScreenArg) SalesAnchorTutorialKt.decodeFromBundle(HighlightStyleSettingScreenArg.Companion.serializer(), bundle3, linkedHashMap3)).selection == null) {
                        panelOpen = false;
                    } else {
                        panelOpen = true;
                    }
                }
            } else {
                panelOpen = false;
            }
            // Boxed once so the same Boolean serves as the effect key below.
            Boolean panelOpenKey = panelOpen;
            // Rebuilt when onPanelOpenChanged's slot 8 in dirty2 reads changed (67108864) or
            // panelOpen differs from the last run; the plain | keeps changedBoolean running even
            // when the first test is already true, so the composer sees the same calls on every
            // run.
            boolean panelEffectChanged = (dirty2 & 0xe000000) == 67108864 | composer.changedBoolean(panelOpen);
            Object panelEffect = composer.rememberedValue();
            if (panelEffectChanged || panelEffect == empty) {
                panelEffect = new PanelStateEffect(onPanelOpenChanged, panelOpen, (byte) 2);
                composer.updateRememberedValue(panelEffect);
            }
            // The effect gets panelOpen as its key and the remembered PanelStateEffect, which
            // holds onPanelOpenChanged and the current open state.
            ComposeStateHelpers.disposableEffect(panelOpenKey, (Function1) panelEffect, composer);
            boolean launcherModelChanged = composer.changed(videoPlayerViewModel);
            Object launcherValue = composer.rememberedValue();
            // Both importers below are rebuilt whenever composer.changed reports a different view
            // model, and each gets ViewModelAction wrappers bound to that model.
            if (launcherModelChanged || launcherValue == empty) {
                launcherValue = new PackagingTemplateImporter2(videoPlayerViewModel, new ViewModelAction(videoPlayerViewModel, (byte) 18));
                composer.updateRememberedValue(launcherValue);
            }
            PackagingTemplateImporter2 audioTrackLauncher = (PackagingTemplateImporter2) launcherValue;
            boolean importerModelChanged = composer.changed(videoPlayerViewModel);
            Object importerValue = composer.rememberedValue();
            if (importerModelChanged || importerValue == empty) {
                PackagingTemplateImporter createdImporter;
                // Also given a reference to the model's prepareImportedAudioPcm suspend method,
                // which takes a File, a String and a Function1, so the importer calls the method
                // through this reference.
                createdImporter = new PackagingTemplateImporter(videoPlayerViewModel, new ViewModelAction(videoPlayerViewModel, (byte) 19),
                        new ViewModelFunctionRef(4, videoPlayerViewModel, VideoPlayerViewModel.class, "prepareImportedAudioPcm",
                        "prepareImportedAudioPcm(Ljava/io/File;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, (byte) 1));
                composer.updateRememberedValue(createdImporter);
                importerValue = createdImporter;
            }
            PackagingTemplateImporter resetCaptionUseCase = (PackagingTemplateImporter) importerValue;
            boolean modelInstanceChanged = composer.changedInstance(videoPlayerViewModel);
            // Isolates onAudioImported's slot 9 in dirty; 536870912 means that callback changed,
            // which forces AudioImportCallback, AudioTrackPreviewJob and the screen content to be
            // rebuilt.
            int importCallbackBits = dirty & 0x70000000;
            boolean onSuccessChanged = modelInstanceChanged | importCallbackBits == 536870912;
            Object onSuccessValue = composer.rememberedValue();
            if (onSuccessChanged || onSuccessValue == empty) {
                onSuccessValue = new AudioImportCallback(videoPlayerViewModel, onAudioImported, audioPickedCallback, (byte) 1);
                composer.updateRememberedValue(onSuccessValue);
            }
            Function1 onSuccess = (Function1) onSuccessValue;
            // Throws NullPointerException if either remembered value is null, before any launcher
            // is set up.
            audioTrackLauncher.getClass();
            onSuccess.getClass();
            Context launcherContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object launcherScopeValue = composer.rememberedValue();
            if (launcherScopeValue == empty) {
                // Created once with EmptyCoroutineContext and reused on every later run.
                launcherScopeValue = ComposeStateHelpers.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(launcherScopeValue);
            }
            ScopeHandle launcherScope = (ScopeHandle) launcherScopeValue;
            // The controller gets onSuccess through the holder from androidx.compose.runtime.e.f,
            // wrapped in a StateUpdateLambda, not the lambda itself; the controller is rebuilt
            // only when audioTrackLauncher changes.
            MutableValue onSuccessState = androidx.compose.runtime.e.f(onSuccess, composer);
            Object controllerValue = composer.rememberedValue();
            if (controllerValue == empty) {
                controllerValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(controllerValue);
            }
            // Starts as null and receives the StickerImportController further down; the callbacks
            // of both launchers are built around this holder because the launchers must exist
            // before the controller that takes them.
            MutableValue mutableValue = (MutableValue) controllerValue;
            PickerContract pickerContract = new PickerContract((byte) 3);
            Object thumbnailValue = composer.rememberedValue();
            if (thumbnailValue == empty) {
                thumbnailValue = new ThumbnailHandler(mutableValue, (byte) 29);
                composer.updateRememberedValue(thumbnailValue);
            }
            // Each rememberLauncher call pairs a PickerContract variant with its result callback;
            // the DeferredLauncherCallback it returns reaches the controller wrapped in
            // MediaPickerAction.
            DeferredLauncherCallback firstLauncher = DpValue.rememberLauncher(pickerContract, (Function1) thumbnailValue, composer, 48);
            PickerContract pickerContract2 = new PickerContract((byte) 5);
            Object stateUpdateValue = composer.rememberedValue();
            if (stateUpdateValue == empty) {
                stateUpdateValue = new StateUpdateLambda(mutableValue, (byte) 0);
                composer.updateRememberedValue(stateUpdateValue);
            }
            DeferredLauncherCallback secondLauncher = DpValue.rememberLauncher(pickerContract2, (Function1) stateUpdateValue, composer, 48);
            boolean launcherChanged = composer.changed(audioTrackLauncher);
            Object stickerValue = composer.rememberedValue();
            if (launcherChanged || stickerValue == empty) {
                // A new controller is written into the holder before being stored, so the launcher
                // callbacks holding that same holder see it rather than the null start value.
                stickerValue = new StickerImportController(audioTrackLauncher, launcherContext, launcherScope, new StateUpdateLambda(onSuccessState, (byte) 1), new MediaPickerAction(firstLauncher, (byte) 8), new MediaPickerAction(secondLauncher, (byte) 9));
                mutableValue.setValue(stickerValue);
                composer.updateRememberedValue(stickerValue);
            }
            StickerImportController stickerImportController = (StickerImportController) stickerValue;
            // Same triggers as onSuccess: a new model instance or a changed onAudioImported; it
            // carries the remembered audioPreparedCallback default.
            boolean onStartChanged = composer.changedInstance(videoPlayerViewModel) | importCallbackBits == 536870912;
            Object onStartValue = composer.rememberedValue();
            if (onStartChanged || onStartValue == empty) {
                onStartValue = new AudioTrackPreviewJob(videoPlayerViewModel, onAudioImported, audioPreparedCallback, null);
                composer.updateRememberedValue(onStartValue);
            }
            Function3 onStart = (Function3) onStartValue;
            resetCaptionUseCase.getClass();
            onStart.getClass();
            Context importContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object importScopeValue = composer.rememberedValue();
            if (importScopeValue == empty) {
                importScopeValue = ComposeStateHelpers.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(importScopeValue);
            }
            ScopeHandle importScope = (ScopeHandle) importScopeValue;
            MutableValue onStartState = androidx.compose.runtime.e.f(onStart, composer);
            Object importStateValue = composer.rememberedValue();
            if (importStateValue == empty) {
                importStateValue = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(importStateValue);
            }
            // Plays the same role for ImportState: the picker's ValueSetterAction is built around
            // it before ImportState exists, and ImportState is written into it when created.
            MutableValue mutableValue2 = (MutableValue) importStateValue;
            Object[] noKeys = new Object[0];
            Object initialValue = composer.rememberedValue();
            if (initialValue == empty) {
                initialValue = new LazyValueFactory2((byte) 16);
                composer.updateRememberedValue(initialValue);
            }
            Function0 initialFactory = (Function0) initialValue;
            // Remembered through StateHolder2.rememberSaved with no keys, PlayerHost.stateSaver
            // and the LazyValueFactory2 initial factory; the result is handed to ImportState.
            MutableValue strongChain = (MutableValue) StateHolder2.rememberSaved(noKeys, PlayerHost.stateSaver, initialFactory, composer, 384);
            PickerContract pickerContract3 = new PickerContract((byte) 1);
            Object setterValue = composer.rememberedValue();
            if (setterValue == empty) {
                setterValue = new ValueSetterAction(mutableValue2, (byte) 29);
                composer.updateRememberedValue(setterValue);
            }
            DeferredLauncherCallback picker = DpValue.rememberLauncher(pickerContract3, (Function1) setterValue, composer, 48);
            boolean importerChanged = composer.changed(resetCaptionUseCase);
            Object importValue = composer.rememberedValue();
            if (importerChanged || importValue == empty) {
                // Rebuilt when composer.changed reports a different importer; it gets the import
                // context and scope, a PackagingTemplateProgress over onStartState, the picker
                // wrapped in MediaPickerAction, and strongChain.
                importValue = new ImportState(resetCaptionUseCase, importContext, importScope, new PackagingTemplateProgress(onStartState, null), new MediaPickerAction(picker, (byte) 3), strongChain);
                mutableValue2.setValue(importValue);
                composer.updateRememberedValue(importValue);
            }
            ImportState importState = (ImportState) importValue;
            // Both helpers are emitted on every executed run, whether or not their objects were
            // just rebuilt.
            ProgressHelper.showProgress(stickerImportController, composer, 0);
            PlayerHost.render(importState, composer, 0);
            Unit unit = Unit.INSTANCE;
            boolean navigatorEffectChanged = composer.changedInstance(contextHolderView) | (dirty2 & 0x1c00000) == 8388608;
            Object navigatorEffect = composer.rememberedValue();
            if (navigatorEffectChanged || navigatorEffect == empty) {
                navigatorEffect = new EffectTask(contextHolderView, onNavigatorReady, null, (byte) 8);
                composer.updateRememberedValue(navigatorEffect);
            }
            // Unit.INSTANCE is a fixed key that never changes; the EffectTask holding
            // contextHolderView and onNavigatorReady is rebuilt when the holder instance or
            // onNavigatorReady's slot (8388608) changes.
            ComposeStateHelpers.launchedEffect(composer, unit, (Function2) navigatorEffect);
            boolean modelEffectChanged = composer.changedInstance(videoPlayerViewModel) | composer.changedInstance(contextHolderView);
            Object modelEffect = composer.rememberedValue();
            if (modelEffectChanged || modelEffect == empty) {
                modelEffect = new EffectTask(videoPlayerViewModel, contextHolderView, null, (byte) 9);
                composer.updateRememberedValue(modelEffect);
            }
            // This second EffectTask is keyed on the holder and the view model together.
            ComposeStateHelpers.launchedEffectWithKeys(contextHolderView, videoPlayerViewModel, (Function2) modelEffect, composer);
            // Depends on four inputs; both branches assign screenContext the context read earlier,
            // and that variable later feeds the content check and ScreenContent.
            boolean moveChanged = composer.changedInstance(contextHolderView) | composer.changedInstance(videoPlayerViewModel) | composer.changedInstance(context) | composer.changed(stickerImportController);
            Object moveValue = composer.rememberedValue();
            Object moveHandler;
            Context screenContext;
            if (!moveChanged && moveValue != empty) {
                screenContext = context;
                moveHandler = moveValue;
            } else {
                moveHandler = new TrackMenuAction(contextHolderView, videoPlayerViewModel, screenContext = context, stickerImportController, (byte) 12);
                composer.updateRememberedValue(moveHandler);
            }
            Function1 onAudioTrackMove = (Function1) moveHandler;
            // The copy, split, delete, volume and save handlers are NavigationAction variants told
            // apart only by their byte, each rebuilt when the contextHolderView instance changes.
            boolean copyChanged = composer.changedInstance(contextHolderView);
            Object copyValue = composer.rememberedValue();
            if (copyChanged || copyValue == empty) {
                copyValue = new NavigationAction(contextHolderView, (byte) 6);
                composer.updateRememberedValue(copyValue);
            }
            Function1 onAudioTrackCopy = (Function1) copyValue;
            boolean speedChanged = composer.changedInstance(videoPlayerViewModel) | composer.changedInstance(contextHolderView);
            Object speedValue = composer.rememberedValue();
            if (speedChanged || speedValue == empty) {
                speedValue = new ModelNavAction(videoPlayerViewModel, contextHolderView, (byte) 27);
                composer.updateRememberedValue(speedValue);
            }
            Function2 onAudioTrackSpeed = (Function2) speedValue;
            boolean splitChanged = composer.changedInstance(contextHolderView);
            Object splitValue = composer.rememberedValue();
            if (splitChanged || splitValue == empty) {
                splitValue = new NavigationAction(contextHolderView, (byte) 7);
                composer.updateRememberedValue(splitValue);
            }
            Function1 onAudioTrackSplit = (Function1) splitValue;
            boolean deleteChanged = composer.changedInstance(contextHolderView);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new NavigationAction(contextHolderView, (byte) 8);
                composer.updateRememberedValue(deleteValue);
            }
            Function1 onAudioTrackDelete = (Function1) deleteValue;
            boolean selectModelChanged = composer.changedInstance(videoPlayerViewModel);
            int trackSelectedBits = dirty1 & 0x380000;
            // Rebuilt for a new model or when onTrackSelected's slot in dirty1 (bits 19-21) reads
            // 1048576, meaning changed.
            boolean selectChanged = selectModelChanged | trackSelectedBits == 1048576;
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new ViewModelCallbackAction(videoPlayerViewModel, onTrackSelected, (byte) 11);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onAudioTrackSelect = (Function1) selectValue;
            boolean volumeChanged = composer.changedInstance(contextHolderView);
            Object volumeValue = composer.rememberedValue();
            if (volumeChanged || volumeValue == empty) {
                volumeValue = new NavigationAction(contextHolderView, (byte) 9);
                composer.updateRememberedValue(volumeValue);
            }
            Function1 onAudioTrackVolume = (Function1) volumeValue;
            onAudioTrackMove.getClass();
            onAudioTrackCopy.getClass();
            onAudioTrackSpeed.getClass();
            // Created only while the slot is empty, with no key check, so PanelOwner keeps the
            // seven handlers from the first run even if they are rebuilt later.
            Object panelValue = composer.rememberedValue();
            if (panelValue == empty) {
                panelValue = new PanelOwner(onAudioTrackMove, onAudioTrackCopy, onAudioTrackSpeed, onAudioTrackSplit, onAudioTrackDelete, onAudioTrackSelect, onAudioTrackVolume);
                composer.updateRememberedValue(panelValue);
            }
            PanelOwner panel = (PanelOwner) panelValue;
            // Collected from the model's clock.dataFlow; its current Beauty value keys the beauty
            // effect below.
            IconState beautyState = ValueProvider3.collectFlowState((DelegatingFlow) videoPlayerViewModel.clock.dataFlow, composer);
            boolean buyChanged = composer.changedInstance(videoPlayerViewModel);
            Object buyValue = composer.rememberedValue();
            if (buyChanged || buyValue == empty) {
                buyValue = new BeautyAction(videoPlayerViewModel, (byte) 12);
                composer.updateRememberedValue(buyValue);
            }
            Function1 onBuy = (Function1) buyValue;
            boolean restoreChanged = composer.changedInstance(videoPlayerViewModel);
            Object restoreValue = composer.rememberedValue();
            if (restoreChanged || restoreValue == empty) {
                restoreValue = new BeautyUpdateAction(videoPlayerViewModel, (byte) 1);
                composer.updateRememberedValue(restoreValue);
            }
            Function2 onRestore = (Function2) restoreValue;
            boolean resetChanged = composer.changedInstance(videoPlayerViewModel);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                resetValue = new BeautyUpdateAction(videoPlayerViewModel, (byte) 2);
                composer.updateRememberedValue(resetValue);
            }
            Function2 onReset = (Function2) resetValue;
            boolean saveChanged = composer.changedInstance(contextHolderView);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new NavigationAction(contextHolderView, (byte) 5);
                composer.updateRememberedValue(saveValue);
            }
            Function1 onSave = (Function1) saveValue;
            boolean closeChanged = composer.changedInstance(videoPlayerViewModel);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new ViewModelAction(videoPlayerViewModel, (byte) 17);
                composer.updateRememberedValue(closeValue);
            }
            Function0 onClose = (Function0) closeValue;
            onBuy.getClass();
            onRestore.getClass();
            onReset.getClass();
            onSave.getClass();
            onClose.getClass();
            // Likewise created once from the five beauty handlers, with no key check.
            Object controllerParams = composer.rememberedValue();
            if (controllerParams == empty) {
                controllerParams = new BeautyParamController(onBuy, onRestore, onReset, onSave, onClose);
                composer.updateRememberedValue(controllerParams);
            }
            BeautyParamController beautyParamController = (BeautyParamController) controllerParams;
            Beauty value = (Beauty) beautyState.getValue();
            // The task is rebuilt when the state object or controller instance changes, and the
            // effect is keyed on the current Beauty value.
            boolean beautyEffectChanged = composer.changed(beautyState) | composer.changedInstance(beautyParamController);
            Object beautyEffectValue = composer.rememberedValue();
            if (beautyEffectChanged || beautyEffectValue == empty) {
                beautyEffectValue = new BeautyEffectTask(beautyState, beautyParamController, null, (byte) 13);
                composer.updateRememberedValue(beautyEffectValue);
            }
            Function2 beautyEffect = (Function2) beautyEffectValue;
            BeautyCompanion beautyCompanion = Beauty.Companion;
            ComposeStateHelpers.launchedEffect(composer, value, beautyEffect);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                // Read only on the first run and kept, so later changes to
                // PackagingTemplateFlow.current do not reach this slot; the value may be null.
                pendingValue = PackagingTemplateFlow.current;
                composer.updateRememberedValue(pendingValue);
            }
            PendingTemplate packagingState = (PendingTemplate) pendingValue;
            boolean packagingStateChanged = composer.changed(packagingState);
            // Slots 7 and 8 of dirty; 8388608 and 67108864 mean packagingRequested or
            // packagingEnabled changed.
            int requestedBits = dirty & 0x1c00000;
            int enabledBits = dirty & 0xe000000;
            boolean preparingChanged = packagingStateChanged | requestedBits == 8388608 | enabledBits == 67108864;
            Object preparingValue = composer.rememberedValue();
            if (preparingChanged || preparingValue == empty) {
                // Needs all three: requested, enabled and a non-null template. With requested and
                // enabled both true but packagingState null, the result is false and no overlay
                // shows.
                preparingValue = packagingRequested && packagingEnabled && (packagingState != null ? packagingState.template : null) != null;
                composer.updateRememberedValue(preparingValue);
            }
            boolean isPreparing = (Boolean) preparingValue;
            Boolean requestedKey = packagingRequested;
            Boolean enabledKey = packagingEnabled;
            boolean packagingEffectChanged = composer.changedInstance(packagingState) | composer.changedBoolean(isPreparing) | requestedBits == 8388608 | enabledBits == 67108864 | composer.changedInstance(videoPlayerViewModel);
            Object packagingEffectValue = composer.rememberedValue();
            Object packagingEffect;
            PendingTemplate pendingTemplate;
            if (!packagingEffectChanged && packagingEffectValue != empty) {
                packagingEffect = packagingEffectValue;
                pendingTemplate = packagingState;
            } else {
                // Captures the template, preparing flag, both booleans and the model, and is
                // launched keyed on the template and the two booleans.
                packagingEffect = new PackagingEffect(pendingTemplate = packagingState, isPreparing, packagingRequested, packagingEnabled, videoPlayerViewModel, null);
                composer.updateRememberedValue(packagingEffect);
            }
            ComposeStateHelpers.launchedEffectWithThreeKeys(pendingTemplate, requestedKey, enabledKey, (Function2) packagingEffect, composer);
            Boolean startKey = packagingRequested;
            boolean requestedChanged = requestedBits == 8388608;
            boolean startEffectChanged = composer.changedInstance(pendingTemplate) | requestedChanged | composer.changedInstance(videoPlayerViewModel);
            Object startEffect = composer.rememberedValue();
            if (startEffectChanged || startEffect == empty) {
                // Keyed on packagingRequested alone; rebuilt when the template instance, that flag
                // or the model changes.
                startEffect = new PackagingStartEffect((byte) 4, pendingTemplate, videoPlayerViewModel, null, packagingRequested);
                composer.updateRememberedValue(startEffect);
            }
            ComposeStateHelpers.launchedEffect(composer, startKey, (Function2) startEffect);
            // Each branch opens a replace group with its own key and both share the one
            // endReplaceGroup below, so the groups stay balanced whichever branch runs.
            if (isPreparing) {
                composer.startReplaceGroup(-2045881677);
                // dirty >> 9 & 0xe moves the model's slot into the overlay's first slot, and 0x1b0
                // fills its next two slots with value 3.
                LoadingOverlay.show(videoPlayerViewModel, SizeModifiers.fillMax(EmptyModifier.INSTANCE, 0.0F), false, false, composer, dirty >> 9 & 0xe | 0x1b0, 8);
            } else {
                composer.startReplaceGroup(-2073124167);
            }
            composer.endReplaceGroup();
            UnitObject unitObject = UnitObject.INSTANCE;
            // Applies the fade-in to contextElement first, then attaches the once-created handler
            // through FlowOperators.withHandler; the enter and exit handlers below are also
            // created once.
            ContextElement modifierWithFadeIn = FadeModifiers.withFadeIn(contextElement);
            Object swipeValue = composer.rememberedValue();
            if (swipeValue == empty) {
                swipeValue = new LambdaWrapper2((byte) 1);
                composer.updateRememberedValue(swipeValue);
            }
            ContextElement modifierForHorizontalSwipe = FlowOperators.withHandler(modifierWithFadeIn, (Function1) swipeValue);
            Object enterValue = composer.rememberedValue();
            if (enterValue == empty) {
                enterValue = new LambdaWrapper2((byte) 2);
                composer.updateRememberedValue(enterValue);
            }
            Function1 enterHandler = (Function1) enterValue;
            Object exitValue = composer.rememberedValue();
            if (exitValue == empty) {
                exitValue = new LambdaWrapper2((byte) 3);
                composer.updateRememberedValue(exitValue);
            }
            Function1 exitHandler = (Function1) exitValue;
            // Gathers the change checks for the inputs ScreenContent captures: composer checks for
            // objects and, for parameters, their dirty slot compared with its changed value. For
            // example (dirty & 0xe000) == 16384 is editingEnabled in slot 4. Plain | keeps every
            // composer call running each time.
            boolean contentChanged = composer.changed(panel) | composer.changedInstance(frameSource) | composer.changedInstance(videoPlayerViewModel) | (dirty & 0xe000) == 16384 | importCallbackBits == 536870912 | composer.changed(stickerImportController)
                    | composer.changed(importState) | composer.changedInstance(contextHolderView) | (dirty2 & 0x70000000) == 536870912 | (dirty2 & 0x380000) == 1048576 | composer.changedInstance(captionPagTrackHost)
                    | composer.changedInstance(screenContext) | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty1 & 0x70000) == 131072
                    | trackSelectedBits == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0xe000000) == 67108864
                    | (dirty1 & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256
                    | (dirty1 & 0x380) == 256 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70) == 32 | (dirty1 & 0x1c00) == 2048
                    | (dirty1 & 0xe) == 4 | composer.changedInstance(beautyParamController);
            Object contentValue = composer.rememberedValue();
            if (!contentChanged && contentValue != empty) {
                // Both branches set the remembered default, so the restart lambda passes it back
                // whether or not ScreenContent was rebuilt.
                prepareCancelledCallback = defaultCancelledCallback;
            } else {
                // Becomes the Function1 content for display, capturing the panel owner, frame
                // source, model, controllers, remembered UI holders and most of the screen's
                // callbacks.
                ScreenContent screenContent = new ScreenContent(panel, frameSource, videoPlayerViewModel, editingEnabled, onAudioImported, stickerImportController, importState, contextHolderView, onRouteChanged, onCaptionSelected, onStickerSelected,
                        onPanelChanged, captionPagTrackHost, collapsedHeight, screenContext, previewEnabled, onPlayToggle, onClipSelected, onTrackSelected, onSeek, onClipTrimmed,
                        onRedo, onTextEdited, onStickerMoved, onCaptionEdited, menuVisible, expandedHeight, titleEditing, onTabSelected, onClipMoved, onExportClick,
                        onUndo, prepareCancelledCallback = defaultCancelledCallback, sheetVisible, keywordEditing, onBackPressed, beautyParamController);
                composer.updateRememberedValue(screenContent);
                contentValue = screenContent;
            }
            // holderDirty carries the holder's change slot, ORed with fixed flag constants for the
            // remaining slots.
            VideoPlayerContent2.display(contextHolderView, unitObject, modifierForHorizontalSwipe, null, null, enterHandler, exitHandler, null, null, (Function1) contentValue, composer, holderDirty | 0xd80030,
                    1848);
        } else {
            // Nothing in the body runs; the restart lambda gets the caller's own three audio
            // callbacks instead of the remembered defaults.
            composer.skipToGroupEnd();
            audioPickedCallback = onAudioPicked;
            audioPreparedCallback = onAudioPrepared;
            prepareCancelledCallback = onPrepareCancelled;
        }
        // Returns null when there is no restart scope; otherwise its block becomes a
        // ScreenRestartLambda with every argument and the original changedFlags, so the composer
        // can call this function again.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestartLambda(contextElement, duration, contextHolderView, videoPlayerViewModel, editingEnabled, previewEnabled, onPlayToggle, packagingRequested, packagingEnabled, onAudioImported, onBackPressed, onExportClick, onTabSelected,
                    onUndo, onClipMoved, onClipSelected, onTrackSelected, onSeek, onClipTrimmed, onRedo, onTextEdited,
                    onStickerMoved, onCaptionEdited, onCaptionSelected, onStickerSelected, onTrackLongPress, onPanelChanged, onNavigatorReady, onPanelOpenChanged,
                    onRouteChanged, captionPagTrackHost, audioPickedCallback, audioPreparedCallback, prepareCancelledCallback, changedFlags);
        }
    }
}
