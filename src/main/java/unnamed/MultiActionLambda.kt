/*
 * Bundles many unrelated callback bodies into one function object: caseId picks a branch, first
 * and second are the captured values, and value is the call argument. Each branch casts those
 * three values to the types it expects, so a caller must pair a caseId with matching captures or a
 * ClassCastException is thrown. Branches 0 to 28 are fixed, and every other caseId runs the final
 * layout-placement branch. Several branches register an observer or listener and return a
 * CleanupTask built from the owner, the observer and a per-branch code. No state lives in this
 * object beyond the two captures.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.rennovel.foundation.bi.hardware.CpuInfo
import com.rennovel.foundation.util.HardwareUtil
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.KestrelModelLoadStatus
import com.rennovel.vlogger.android.bi.MyProjectTabClick
import com.rennovel.vlogger.android.di.KoinInitializer
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val caseId: Byte,
) : Function1<Any?, Any?> {
    /**
     * The byte is widened to Int, so negative caseIds also fall through to the final branch.
     */
    override fun invoke(value: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            val start = first as Ref.IntRef
            val end = second as Ref.IntRef
            val match = value as MatchResult
            // Used once per regex match. The first match sets start, and each later match only
            // moves end to one past its last character. For example, matches at 3..5 and then
            // 10..12 leave start 3 and end 13. Each match returns an empty string.
            if (start.element == -1) start.element = match.range.first
            end.element = match.range.last + 1
            ""
        }
        1 -> {
            val pattern = first as Pattern
            val cpuInfo = second as CpuInfo
            val outputStr = value as String
            HardwareUtil.instance
            val matcher = pattern.matcher(outputStr)
            // Only the first match counts. Group 1 becomes the hardware name, and output with no
            // match leaves cpuInfo unchanged.
            if (matcher.find()) {
                cpuInfo.hardware = matcher.group(1)
            }
            Unit
        }
        2 -> {
            val style = first as HighlightStyleTemplate
            val templateMap = second as MutableValue
            val newValue = value as Double
            // Values above 1.000001 are read as percentages and divided by 100, then the result is
            // clamped to 0..1. For example, 75.0 gives 0.75, 250.0 gives 2.5 and then 1.0, and 1.0
            // stays 1.0. The small margin keeps a value just over 1.0 from being scaled down to
            // about 0.01.
            val normalizedValue = if (newValue > 1.000001) newValue / 100.0 else newValue
            TemplateScreens2.putTemplate(templateMap, style.templateId, ResolvedKeep(normalizedValue.coerceIn(0.0, 1.0)))
            Unit
        }
        3 -> {
            val lifecycleOwner = first as LifecycleOwner
            val action = second as PlaybackCallback
            value as ComposeScope
            // Cases 3, 5 and 27 follow the same pattern: wrap the captured object in a
            // LifecycleDispatcher, add it to the owner's lifecycle, and return a CleanupTask for
            // that owner and observer. Each case uses its own codes: 3/10, 4/11 and 5/19. The
            // ComposeScope argument is only cast and never used.
            val observer = LifecycleDispatcher(3, action)
            lifecycleOwner.lifecycle.addObserver(observer)
            CleanupTask(lifecycleOwner, observer, 10)
        }
        4 -> {
            val fragment = first as HostProjectEditFragment
            val isSelected = second as ComposeView
            val callback = value as ScriptEntry
            HostProjectEditFragment.DEFAULT_FLAGS
            fragment.prepareEdit()
            val projectViewModel = fragment.projectViewModel
            // A fresh data holder is created before the coroutine starts, so the coroutine and the
            // view-lifecycle hookup below refer to the same instance. The coroutine starts
            // undispatched on the view model scope with the IO dispatcher.
            val shortcutsLoadResultData = MainThreadLiveData<ShortcutItem>()
            val coroutineScope = ViewModelSupport.getViewModelScope(projectViewModel)
            ThemeDefaults2.defaultShapes
            CoroutineStarter.startUndispatched(coroutineScope, IoDispatcher2.dispatcher, ScriptEntryLoadCoroutine(callback, shortcutsLoadResultData, null), 2)
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            NodeTraversal.dispatchChildren(shortcutsLoadResultData, viewLifecycleOwner, TaskResultHandler(fragment, isSelected, 3))
            Unit
        }
        5 -> {
            val lifecycleOwner = first as LifecycleOwner
            val clickHandler = second as ScriptListViewModel
            value as ComposeScope
            val observer = LifecycleDispatcher(4, clickHandler)
            lifecycleOwner.lifecycle.addObserver(observer)
            CleanupTask(lifecycleOwner, observer, 11)
        }
        6 -> {
            val playback = first as PlaybackState4
            val listener = second as AnimatedNumberState
            value as ComposeScope
            // The listener is registered before the playback is marked active, and the returned
            // CleanupTask holds both the playback and the listener.
            playback.pending.register(listener)
            playback.isActive.setValue(true)
            CleanupTask(playback, listener, 12)
        }
        7 -> {
            val callback = first as FontStyleHolder
            val item = second as KestrelModelRecord
            val taskResult = value as PendingCallbackQueue
            // Passes the item and the queue to the handler unchanged.
            callback.handler.invoke(item, taskResult)
            Unit
        }
        8 -> {
            val repository = first as ModelRepository
            val modelId = second as String
            val topicResult = value as PendingCallbackQueue
            // Looks up the model entry by id and hands it, together with the queue, to the
            // repository's downloader.
            val cacheEntry = repository.findModel(modelId)
            repository.downloader.request(cacheEntry, topicResult)
            Unit
        }
        9 -> {
            val result = first as String
            val text = second as UserOverrides
            val status = value as KestrelModelLoadStatus
            var statusValue: Any? = status
            AnalyticsLogger.instance
            AsrAssetManager.instance
            // Attach the catalog shadow fields; on failure the original status is reported.
            val shadowResult = runCatching {
                val backend = TeleprompterAlignerBackend.remoteBackend
                // The shadow mode comes from the remote backend and the persisted backend. Mode
                // Off uses the disabled snapshot. Any other mode reads the current catalog value
                // from the runtime config's progress state, or from the fallback progress state
                // when no runtime config exists.
                val shadowMode = AppStoreUtils.parseShadowMode(backend, TeleprompterAlignerBackend.readPersistedBackend())
                val shadowSnapshot = if (shadowMode == LoadMode.Off) {
                    CatalogSnapshot.DISABLED
                } else {
                    val runtimeConfig = AsrAssetManager.runtimeConfig
                    (if (runtimeConfig != null) runtimeConfig.progressState else AsrAssetManager.ossProgressState).catalog.value as CatalogSnapshot
                }
                // The checksum comes first from the status itself. If the status has none, the
                // repository entry's sha256 is used, but only when a model is loaded and
                // loadResult is exactly "ok", and a blank value counts as none. In every other
                // case the checksum is null.
                var catalogSha = status.loadedSha256
                if (catalogSha == null) {
                    val loadedModel = status.loadedModel
                    catalogSha = if (loadedModel != null && status.loadResult == "ok") {
                        AsrAssetManager.getRepository().findModel(loadedModel).sha256?.takeIf { it.isNotBlank() }
                    } else {
                        null
                    }
                }
                // Builds the enriched status from the snapshot, the captured string, the checksum,
                // the mode and the overrides, then logs every selection and catalog field before
                // the status is returned.
                status.resolveModelStatus(shadowSnapshot, result, catalogSha, shadowMode, text).also { built ->
                    Logger5.info(
                        AsrAssetManager.logCategory,
                        "KestrelModelLoadStatus loaded_model=%s load_result=%s model_version=%s selection_source=%s selection_reason=%s catalog_status=%s catalog_sequence=%s would_select_version=%s would_select_source=%s would_select_reason=%s catalog_agrees=%s",
                        built.loadedModel,
                        built.loadResult,
                        built.modelVersion,
                        built.selectionSource,
                        built.selectionReason,
                        built.catalogStatus,
                        built.catalogSequence,
                        built.wouldSelectVersion,
                        built.wouldSelectSource,
                        built.wouldSelectReason,
                        built.catalogAgrees,
                    )
                }
            }
            // Any exception inside the block is caught by runCatching and only logged, including a
            // failed cast of the catalog value.
            shadowResult.exceptionOrNull()?.let { error ->
                Logger5.warn(AsrAssetManager.logCategory, "kestrel catalog shadow fields not attached: %s", error.toString())
            }
            // statusValue still holds the original status here unless the block succeeded.
            if (shadowResult.isSuccess) {
                statusValue = shadowResult.getOrNull()
            }
            val enrichedStatus = statusValue as KestrelModelLoadStatus
            // The same status object goes to both the analytics logger and the event reporter in
            // either outcome.
            AnalyticsLogger.logEvent(enrichedStatus)
            BiEventReporter.instance
            BiEventReporter.sendEvent(enrichedStatus, KestrelModelLoadStatus::class.java)
            Unit
        }
        10 -> {
            val currentPositionMs = first as Function0<Number>
            val onFocus = second as Function1<Long, Unit>
            val keyword = value as TextElementItem
            val currentPositionMillis = currentPositionMs.invoke().toLong()
            val startMs = keyword.startMs
            // The keyword's window is [start, start + duration), with the end excluded. For
            // example, with start 2000 and duration 500, position 2499 keeps the current position,
            // while 2500 seeks back to 2000.
            val endMs = keyword.durationMs + startMs
            val isWithinTiming = currentPositionMillis >= startMs && currentPositionMillis < endMs
            if (!isWithinTiming) {
                Log.d(
                    "packaging_template_keyword",
                    "[BUGFIX-DELIVERY:element-focus] seek keyword=" + keyword.id + " from=" + currentPositionMillis + "ms to=" + startMs + "ms",
                )
                // Seeking happens only when the player is outside the window. Inside the window,
                // only a log line is written.
                onFocus.invoke(startMs)
            } else {
                Log.d(
                    "packaging_template_keyword",
                    "[BUGFIX-DELIVERY:element-focus] keep keyword=" + keyword.id + " at=" + currentPositionMillis + "ms",
                )
            }
            Unit
        }
        11 -> {
            val repository = first as SubtitleRepository
            val draftTransform = second as Transform
            val itemValue = value as EditableKeyword
            val currentTransform = itemValue.transform
            // A transform id already used by another item gets a fresh id.
            val newTransformId = if (repository.itemList.any { item -> item.id != itemValue.id && item.transform.id == currentTransform.id }) {
                Uuid.random().toString()
            } else {
                currentTransform.id
            }
            // The draft's contents are saved under the chosen id, so an id that another item still
            // refers to is never written by this save. Only the returned copy of this item points
            // at the saved transform.
            val savedTransform = draftTransform.copy(id = newTransformId)
            repository.effectStore.putTemplate(savedTransform.id, savedTransform)
            itemValue.copy(transform = savedTransform)
        }
        12 -> {
            val repository = first as SubtitleRepository
            val draftStyle = second as TextStyle2
            val item = value as EditableKeyword
            val currentStyle = item.style
            // A style id shared with another item or already in use gets a fresh id.
            val newStyleId = when {
                repository.itemList.any { keyword -> keyword.id != item.id && keyword.style.id == currentStyle.id } -> Uuid.random().toString()
                (repository.styleIdInUse.invoke(currentStyle.id) as Boolean) -> Uuid.random().toString()
                else -> currentStyle.id
            }
            // Besides the id rule, the saved style is stamped with the repository's clock. For
            // example, if two items share style id s1, saving one of them stores it under a random
            // UUID and leaves s1 to the other item.
            val savedStyle = draftStyle.copy(
                id = newStyleId,
                updateTime = (repository.currentTimeMs.invoke() as Number).toLong(),
            )
            // The style is stored first, and then the item copy that refers to it is returned.
            repository.styleStore.putTemplate(savedStyle.id, savedStyle)
            item.copy(style = savedStyle)
        }
        13 -> {
            val app = first as Context
            val koinApp = second as KoinInitializer
            val config = value as RetryConfig
            val koin = config.pool
            // The enabled flag is forced on once device settings are initialized. Later it is
            // passed when the module list is registered, while the context definitions below are
            // always registered with true.
            if (DeviceSettings2.initialized) {
                config.enabled = true
            }
            val appContext = app.applicationContext
            val logger = koin.third as ScriptDataHelper
            val logLevel = LogLevel.INFO
            if (logger.isLoggable(logLevel)) {
                logger.isLoggable(logLevel)
            }
            // An Application context selects init kind 0, and any other context selects kind 1.
            // Either way, a new SessionRegistry is filled and registered before the injected
            // module, so the context definitions exist first.
            when (appContext) {
                is Application -> {
                    val androidLoggerDefinitions = InitAction(appContext, 0)
                    val registry = SessionRegistry()
                    androidLoggerDefinitions.invoke(registry)
                    koin.registerDefinitions(listOf(registry), true)
                }
                else -> {
                    val applicationContextDefinitions = InitAction(appContext, 1)
                    val registry = SessionRegistry()
                    applicationContextDefinitions.invoke(registry)
                    koin.registerDefinitions(listOf(registry), true)
                }
            }
            val moduleList = listOf(koinApp.koinModule)
            // Both branches register the module list the same way. The loggable branch also
            // measures how long it takes, converting nanoseconds to milliseconds by dividing by
            // 1e6.
            if (logger.isLoggable(logLevel)) {
                val startNanos = System.nanoTime()
                koin.registerDefinitions(moduleList, config.enabled)
                val endNanos = System.nanoTime()
                Pair(Unit, (endNanos - startNanos) / 1E06).second.toDouble()
                ((koin.second as ComponentHolder).second as ConcurrentHashMap<*, *>).size
            } else {
                koin.registerDefinitions(moduleList, config.enabled)
            }
            Unit
        }
        14 -> {
            val provider = first as LineProvider
            val paragraphLayout = second as ParagraphLineLayout
            val lineIndex = value as Int
            val line = provider.lineAt(lineIndex)
            var gridPosition = line.position
            val refs = line.spans as List<GridSpan>
            val list = ArrayList<Pair<Int, Constraints>>(refs.size)
            var accumulate = 0
            // Each span's packed value is read as a span size. The spans produce consecutive grid
            // positions starting at line.position, and each width is measured from the running
            // offset. For example, sizes 1 and 2 starting at position 4 give (4, width(0,1)) and
            // then (5, width(1,2)).
            for (refIndex in refs.indices) {
                val refSize = refs[refIndex].packedValue.toInt()
                val refWidth = paragraphLayout.measureWidth(accumulate, refSize)
                list.add(Pair(gridPosition, Constraints(refWidth)))
                gridPosition++
                accumulate += refSize
            }
            list
        }
        15 -> {
            val paragraphLayout = first as ParagraphLineLayout
            val grid = second as RunFactory
            val line = value as Int
            val rootScope = paragraphLayout.lineProvider
            val runWidthScope = rootScope.spanCount
            // The run width for this line is measured from offset 0 and passed to createLine
            // together with start 0 and the grid's spacing.
            val runWidth = rootScope.spanOf(line)
            val measureWidth = paragraphLayout.measureWidth(0, runWidth)
            grid.createLine(line, 0, runWidth, measureWidth, grid.spacing)
        }
        16 -> {
            val stateHolder = first as SaveableStateHolderImpl
            val key = second
            val disposableHandleScope = value as ComposeScope
            // Tracks the key in the holder's providers and returns a CleanupTask for that holder
            // and key.
            stateHolder.providers.track(key)
            CleanupTask(stateHolder, key, 14)
        }
        17 -> {
            val storeDelegate = first as KeyValueStore4
            val requiredState = second as ViewCallback
            val initialExtras = value as Map<*, *>
            // The constructor takes the store, then the initial extras, then the required state,
            // which is not the order in which they are captured.
            SaveableStateHolderImpl(storeDelegate, initialExtras, requiredState)
        }
        18 -> {
            val measurables = first as List<*>
            val measureBlock = second as LambdaMeasurePolicy
            val lambdaRememberObserver = value as BaseLayoutModifier
            // A null result from measuring places nothing. Each placeable with an offset lambda is
            // placed at the packed position that lambda returns, and a placeable without one is
            // placed at 0L.
            val placeables = PlaceableMeasurer.measure(measurables, measureBlock.block)
            if (placeables != null) {
                for (i in placeables.indices) {
                    val (placeable, offset) = placeables[i]
                    val position = offset?.let { it.invoke() as BitUtils }
                    lambdaRememberObserver.placeAtLong(placeable, position?.packedValue ?: 0L)
                }
            }
            Unit
        }
        19 -> {
            val keySerializer = first as Serializer
            val valueSerializer = second as Serializer
            val redactedClassDiscriminatorField = value as FieldRegistry
            // Adds two elements, "key" first and then "value", each described by its own
            // serializer's descriptor.
            redactedClassDiscriminatorField.register("key", keySerializer.descriptor)
            redactedClassDiscriminatorField.register("value", valueSerializer.descriptor)
            Unit
        }
        20 -> {
            val isFirstCollection = first as BooleanArray
            val viewModel = second as HomeViewModel
            val scope = viewModel.scope
            value as LifecycleCallbackProvider
            // The one-element array is a mutable flag shared by every call to this lambda. The
            // first call clears it and starts the clipboard coroutine, and every later call starts
            // the subtitle flow coroutine, both with start mode 3.
            if (isFirstCollection[0]) {
                isFirstCollection[0] = false
                CoroutineStarter.startUndispatched(scope, null, ClipboardCopyCoroutine(viewModel, null, 2), 3)
            } else {
                CoroutineStarter.startUndispatched(scope, null, SubtitleFlowLambda(viewModel, null), 3)
            }
            NoOpResult(2)
        }
        21 -> {
            val holder = first as DialogHost2
            val callback = second as HomeViewModel
            value as ComposeScope
            val observer = MultiCallbackAdapter(21, callback)
            // The holder must also be a UserCenterController, or the cast throws. The listener is
            // replaced on that controller, and a runner for it is returned.
            val providerGroup = holder as UserCenterController
            providerGroup.updateListener(observer)
            CallbackRunner2(providerGroup, 0)
        }
        22 -> {
            val state = first as ModalBottomSheetState
            val scope = second as CoroutineScope
            val receiver = value as ResultCallback6
            val anchoredDraggableState = state.anchoredDraggableState
            val currentValue = anchoredDraggableState.currentValueState as SnapshotMutableState
            // A hidden sheet gets no actions. Any other sheet always gets a dismiss action. A
            // half-expanded sheet also gets expand, and any other shown sheet gets collapse only
            // if a half-expanded anchor exists.
            if (currentValue.value != VisibilityState.Hidden) {
                receiver.dismissAction(SheetActionLambda(state, scope, 1))
                if (anchoredDraggableState.currentValueState.value == VisibilityState.HalfExpanded) {
                    receiver.dispatch(AccessibilityActionKeys.expand, LabeledAction(null, SheetActionLambda(state, scope, 2)))
                } else if (anchoredDraggableState.anchorSet().positions.containsKey(VisibilityState.HalfExpanded)) {
                    receiver.dispatch(AccessibilityActionKeys.collapse, LabeledAction(null, SheetActionLambda(state, scope, 3)))
                }
            }
            Unit
        }
        23 -> {
            val route = first as String
            val navigate = second as Function0<*>
            val receiver = value as ResultCallback6
            // Sets the route as the description, then adds a click action that calls navigate.
            receiver.describe(route)
            val action = GuideVideoClickAction(navigate, 9)
            receiver.dispatch(AccessibilityActionKeys.click, LabeledAction(null, action))
            Unit
        }
        24 -> {
            val fragment = first as MyProjectsFragment
            val rootView = second as View
            val filterEvent = value as FilterEvent
            // Maps tab ordinals 0, 1 and 2 to analytics names. Any other ordinal yields null, so
            // no tab-click event is sent.
            val tabName = when (filterEvent.ordinal) {
                0 -> "MyScript"
                1 -> "MyVideo"
                2 -> "Cloud"
                else -> null
            }
            if (tabName != null) {
                AnalyticsLogger.instance
                val evt = MyProjectTabClick(tabName)
                AnalyticsLogger.logEvent(evt)
                BiEventReporter.instance
                BiEventReporter.sendEvent(evt, MyProjectTabClick::class.java)
            }
            // These checks read the previously selected tab, so they must run before
            // selectedTabState is updated below. Leaving the scripts tab stops loading and clears
            // pinned projects, leaving the videos tab stops its loading, and reselecting the same
            // tab triggers neither.
            if (fragment.getSelectedTab() == FilterEvent.SCRIPTS && filterEvent != FilterEvent.SCRIPTS) {
                fragment.projectListViewModel.stopLoading()
                fragment.projectListViewModel.clearPinnedProjects()
            }
            if (fragment.getSelectedTab() == FilterEvent.VIDEOS && filterEvent != FilterEvent.VIDEOS) {
                fragment.myVideosViewModel.stopLoading()
            }
            fragment.selectedTabState.value = filterEvent
            fragment.updateCloudSpaceVisibility(rootView)
            Unit
        }
        25 -> {
            val fragment = first as MyProjectsFragment
            val project = second as ScriptEntry
            val signalResult = value as SignalResult
            // Any result that is not a success is cast to SignalError, so another subtype would
            // throw. An error shows its message in a popup instead of opening the camera.
            if (signalResult is SignalSuccess) {
                fragment.openCamera(project)
            } else {
                val errorMsg = (signalResult as SignalError).message
                val popup = MessagePopup()
                popup.text = errorMsg
                popup.show(fragment.context)
            }
            Unit
        }
        26 -> {
            val vm = first as ProjectViewModel3
            val pinnedStateData = second as MutableValue
            val disposableScope = value as ComposeScope
            // Subscribes an observer that writes pinned projects into the captured state, and
            // returns a CleanupTask holding the view model and that observer.
            val pinnedProjectsObserver = StateListener2(pinnedStateData, 1)
            vm.pinnedProjectsData.subscribe(pinnedProjectsObserver)
            CleanupTask(vm, pinnedProjectsObserver, 18)
        }
        27 -> {
            val owner = first as LifecycleOwner
            val vm = second as AiTaskViewModel
            value as ComposeScope
            val observer = LifecycleDispatcher(5, vm)
            owner.lifecycle.addObserver(observer)
            CleanupTask(owner, observer, 19)
        }
        28 -> {
            val paddedDelegate = first as PaddedMeasurePolicy
            val placeableWithDiff = second as MeasuredPlaceable
            val scope = value as BaseLayoutModifier
            // The measured flag picks between placeRelative and an offset placement with layer
            // value 0. In both cases the padding is first converted with roundToPx.
            val isRtl = paddedDelegate.measured
            val paddingX = paddedDelegate.paddingX
            if (isRtl) {
                scope.placeRelative(placeableWithDiff, scope.roundToPx(paddingX), scope.roundToPx(paddedDelegate.paddingY))
            } else {
                scope.placeWithOffset(placeableWithDiff, scope.roundToPx(paddingX), scope.roundToPx(paddedDelegate.paddingY), 0.0f)
            }
            Unit
        }
        else -> {
            val layout = first as LambdaLayoutModifier
            val placeable = second as MeasuredPlaceable
            val loggingScope = value as BaseLayoutModifier
            // The measure block runs with the placement scope as its receiver and must return a
            // packed offset. For example, a packed value of 0x0000000A00000014 gives x 10 and y
            // 20. toInt keeps the low half signed, so a low half of 0xFFFFFFFF gives y = -1.
            val rawOffset = layout.measureBlock.invoke(loggingScope) as BitUtils
            val offsetMeasure = rawOffset.packedValue
            // The packed offset holds x in the high 32 bits and y in the low 32 bits.
            if (layout.clipToBounds) {
                // When clipToBounds is set, placement goes through a layer; otherwise the default
                // placement is used.
                loggingScope.placeRelativeWithLayer(placeable, (offsetMeasure shr 32).toInt(), (offsetMeasure and 0xFFFFFFFFL).toInt())
            } else {
                loggingScope.placeWithDefaults(placeable, (offsetMeasure shr 32).toInt(), (offsetMeasure and 0xFFFFFFFFL).toInt())
            }
            Unit
        }
    }
}
