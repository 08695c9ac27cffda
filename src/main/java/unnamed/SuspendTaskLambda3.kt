/*
 * Runs one of many suspend bodies chosen by the byte `kind`, each of which casts the stored
 * `input` and `argument` (and, for kinds 13 and 14, the invocation `receiver`) to the types that
 * body expects. A mismatch between `kind` and the stored values fails with a ClassCastException at
 * the first cast, so whoever builds an instance must pair them. The `resumed` flag gates kinds 17
 * and 19 and is forwarded as a value in kind 25. Several bodies update a state holder by reading
 * its current value and retrying compareAndSet with a copied value until no other writer has
 * changed it in between. Kind 29 and any higher value fall through to the final branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoGenerateUseCase
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity
import com.rennovel.vlogger.android.aiavatar.languageselect.usecase.AiAvatarLanguageSelectUseCase
import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File

// Suspend lambda bodies selected by [kind]; [receiver] is the value the lambda is invoked with.
class SuspendTaskLambda3(private val kind: Byte, private var resumed: Boolean, private var input: Any?, private val argument: Any?) { suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
            // The callback is wrapped in a CallbackForwarder with selector 0 before being handed
            // to fetchToFile, and whatever fetchToFile returns becomes the lambda's result.
            0 -> { val x = input as String; AppStateHolder.fetchToFile(x, CallbackForwarder(argument as (Any?) -> Any?, 0)) }
            1 -> { val c = input as StateFlowLike; c.collect(argument as ValueCollector); Unit }
            2 -> { val c = input as StateFlowLike; c.collect(argument as ValueObserver); Unit }
            // ExoPlayer reports position in milliseconds, so dividing by 1000 stores seconds, for
            // example 2500 ms becomes 2.5. The loop has no exit condition of its own and only
            // polls every 200 ms, so the state lags playback by up to that interval.
            3 -> { val state = input as MutableState2; val player = argument as ExoPlayer; while (true) { state.value = (player.currentPosition.toFloat() / 1000.0f); Timing.delay(200L); } }
            // Kinds 4 and 5 share the same view model type but collect different flows, and
            // EventCollector's first argument selects which handler runs, 0 for activity events
            // and 1 for state events.
            4 -> { val vm = input as AiAvatarBgViewModel; FlowHelpers.collectWith(vm.activityEvents.flow, EventCollector(0, argument as AiAvatarBgReplacementActivity)) }
            5 -> { val vm = input as AiAvatarBgViewModel; FlowHelpers.collectWith(vm.stateEvents.flow, EventCollector(1, argument as AiAvatarBackgroundState)) }
            6 -> { val c = argument as AiAvatarBackgroundState; val user = input as String; c.loadBackgrounds(user); Unit }
            // The duration query runs on the IO dispatcher and its millisecond result is rounded
            // up to whole seconds, for example 1001 ms gives 2 and 1000 ms gives 1; a null result
            // gives 0 and a negative one is clamped to 0.
            7 -> { val path = input as String; val durationMs = CoroutineLauncher.runWith(DispatcherProvider.io, DurationQuery(path, null, 1)) as Long?; durationMs?.let { kotlin.math.ceil(it / 1000.0).toInt().coerceAtLeast(0) } ?: 0 }
            // Only acts while the selection state is ForSelect; it flips isSelected on each item
            // whose localeCode equals the chosen locale and copies every other item unchanged, so
            // with items A(false) and B(true) and locale B the new list is A(false), B(false).
            8 -> { val c = input as PathBuilder; if (c.state.value == SelectionState.ForSelect) { val items = c.items; val locale = argument as AvatarLanguage; items.updateState(null, (items.value as Iterable<AiAvatarLanguageSelectUseCase.LanguageItem>).map { if (it.localeCode == locale) it.copy(isSelected = !it.isSelected) else it }) }; Unit }
            9 -> { val c = input as Translator; c.startTranslation(argument as Context); Unit }
            // The load is launched only when the path is not yet a key of the loaded map, which
            // keeps repeated calls for the same path from starting another DetailLoadTask.
            10 -> { val path = input as String; val vm = argument as AvatarListLoaderHost; if (!(FlowReads.firstValue(vm.loadedItems) as Map<*, *>).containsKey(path)) CoroutineLauncher.launch(vm.scope, block = DetailLoadTask(vm, path, null)); Unit }
            11 -> {
                val k = argument as CacheEntry3
                // The entry is removed from the store first; the files below are removed only when
                // both the user id and the key are present, otherwise the branch yields null.
                AvatarStoreOps.delete(AvatarStorage.store.value as AvatarStore, k)
                val user = k.user?.userId; val key = k.key
                if (user == null || key == null) { null } else {
                    // Missing parent folders are created before the deletion, and runCatching
                    // turns any file-system failure into a Result instead of an exception, so
                    // deleting ai_avatar/<user>/<key> never aborts the branch.
                    runCatching { val root = File(RecorderApp.instance.applicationContext.filesDir, "ai_avatar"); if (!root.exists()) root.mkdirs(); val userDir = File(root, user); if (!userDir.exists()) userDir.mkdirs(); File(userDir, key).deleteRecursively() }
                }
            }
            12 -> {
                val host = input as SharedComponentHub; val generator = host.generator as AiAvatarVideoGenerator
                // Preview audio is stopped before generation starts.
                AudioPreview.player.stop()
                val scripts = FlowReads.firstValue(host.translatedScripts) as List<AiAvatarTranslatedScriptUseCase.DataItem>
                val params = generator.bgCreationParams()
                // Background replacement is requested only when creation params exist and are not
                // marked original; null params mean no replacement, and the same flag is applied
                // to every script item.
                val replaceBackground = if (params != null) !params.isOriginal else false
                generator.generate(argument as Context, scripts.map { AiAvatarVideoGenerateUseCase.ScriptItem(it.localeCode, it.content, replaceBackground = replaceBackground) })
                Unit
            }
            // Unlike most branches these read the progress from the invocation receiver, emitting
            // its fraction into the holder's or exporter's progress flow.
            13 -> { val c = receiver as DownloadProgress; val holder = argument as PresetHolder; holder.progress.emit(c.fraction); Unit }
            14 -> { val c = receiver as ExportProgress; val exporter = argument as DownloadVideoExporter; exporter.progress.emit(c.fraction); Unit }
            15 -> { val router = input as AvatarEventRouter; router.host.activityEvents().collect(EventCollector(2, argument as Activity)) }
            16 -> { val router = input as AvatarEventRouter; router.host.contextEvents().collect(ContextEventCollector(argument as Context, 0)) }
            // Does nothing unless constructed with resumed set to true; kind 19 has the same
            // guard, and there runCatching also swallows any failure from bind.
            17 -> { if (resumed) ExposureTracker.onExposureChanged(input as CancelHandle, argument as ExposureBinder); Unit }
            // The counter is incremented only after copyQuotaCheck returns, so a thrown check
            // leaves it unchanged.
            18 -> { val s = argument as IntState; val c = input as ScreenState; c.copyQuotaCheck(); s.set(s.get() + 1); Unit }
            19 -> { if (resumed) { val v = argument as ExposureBinder; runCatching { ExposureBinder.bind(v) } }; Unit }
            20 -> { val c = input as TaskScope; c.submitter.submit(argument as GeneratedScript, (c.timeout() as Number).toLong()); Unit }
            // The input is a factory, so the event stream is obtained fresh on each invocation
            // before collection starts.
            21 -> { val events = (input as () -> Any?).invoke() as EventStream; events.collect(TaskEventCollector(argument as TaskScope, 1)); Unit }
            22 -> {
                val zh = argument as CoverHomeHolder; val logger = zh.logger; val state = zh.uiState
                val tab = input as String
                // Each compareAndSet loop rereads the state and retries until no other writer
                // changed it between the read and the write, so concurrent updates are not lost;
                // the trailing number is passed through to copyDefault unchanged.
                do { val current = state.value as CoverHomeUiState } while (!state.compareAndSet(current, CoverHomeUiState.copyDefault(current, null, null, null, null, zh.loadingStatus(current, tab), null, null, null, null, null, null, false, null, null, 65439)))
                when (val result = zh.repository.fetchUserTemplates(TemplateListRequest()) as ApiResult) {
                    is ApiSuccess -> {
                        val templates = result.data as List<ProjectRef>
                        // An empty template list is published as Empty rather than Loaded, and the
                        // list itself is stored in the same update.
                        do { val current = state.value as CoverHomeUiState } while (!state.compareAndSet(current, CoverHomeUiState.copyDefault(current, null, null, null, null, if (templates.isEmpty()) CoverListStatus.Empty else CoverListStatus.Loaded, null, null, templates, null, null, null, false, null, null, 65183)))
                        val ids = templates.joinToString(transform = TemplateFormatter(20))
                        val names = templates.joinToString(transform = TemplateFormatter(21))
                        // With no templates the logged first cover URL is an empty string.
                        val firstCoverUrl = templates.firstOrNull()?.coverUrl ?: ""
                        LogUtils.info(logger, "AiCoverHome", "\uD83D\uDCCA AiCoverHome: user_templates_loaded count=${templates.size} templateIds=$ids templateNames=$names firstCoverUrl=$firstCoverUrl")
                        for (template in templates) {
                            val ratio = template.coverRatio
                            val aspectRatio = RatioUtils.aspectRatio(ratio)
                            // One ratio log line is written per template, so the log volume grows
                            // with the list size.
                            LogUtils.info(logger, "AiCoverHome", "\uD83D\uDCCA AiCoverHome: verify_template_list_ratio source=user templateId=${template.id} coverRatio=$ratio aspectRatio=$aspectRatio")
                        }
                    }
                    is ApiError -> zh.showError(result.error)
                    is ApiFailure -> zh.showError(result.error)
                }
                Unit
            }
            23 -> {
                val zh = input as CoverHomeHolder; val state = zh.uiState
                // The first update passes true where the later success update passes false.
                do { val current = state.value as CoverHomeUiState } while (!state.compareAndSet(current, CoverHomeUiState.copyDefault(current, null, null, null, null, null, null, null, null, null, null, null, true, null, null, 36799)))
                val template = argument as ProjectRef
                when (val result = zh.repository.deleteTemplate(TemplateIdRequest(template.id)) as ApiResult) {
                    is ApiSuccess -> {
                        do { val current = state.value as CoverHomeUiState } while (!state.compareAndSet(current, CoverHomeUiState.copyDefault(current, null, null, null, null, null, null, null, null, null, null, null, false, TemplateActionResult(TemplateAction.Delete, true), null, 40895)))
                        // After a successful delete the user tab is refreshed; error and failure
                        // results go to onActionFailed and leave that flag as the first update set
                        // it.
                        zh.refreshTab("user_tab")
                    }
                    is ApiError -> zh.onActionFailed(TemplateAction.Delete, result.error)
                    is ApiFailure -> zh.onActionFailed(TemplateAction.Delete, result.error)
                }
                Unit
            }
            24 -> {
                val c = input as CoverViewModel; val state = c.uiState
                // The two updates differ only in the seventh argument, true then false, and in the
                // cover URL from requestCover, which may be null.
                do { val current = state.value as CoverUiState } while (!state.compareAndSet(current, CoverUiState.copyDefault(current, null, 0, false, null, null, null, true, false, false, false, null, null, null, false, false, null, null, null, false, null, null, null, null, null, 0, null, false, 2147467007)))
                val g = argument as AiAssetGroup
                val coverUrl = c.requestCover(g) as String?
                do { val current = state.value as CoverUiState } while (!state.compareAndSet(current, CoverUiState.copyDefault(current, null, 0, false, null, null, null, false, false, false, false, null, null, coverUrl, false, false, null, null, null, false, null, null, null, null, null, 0, null, false, 2147467007)))
                Unit
            }
            // The callback receives the resumed flag as its Boolean; a null path skips the call.
            25 -> { val imagePath = input as String?; imagePath?.let { (argument as (String, Boolean) -> Unit)(it, resumed) }; Unit }
            26 -> {
                // Any exception from submit is treated like a null config, leaving the settings
                // state untouched.
                val config = try { (input as AiCoverGenerator).submit(true) as CoverConfig? } catch (e: Exception) { null }
                if (config != null) {
                    val state = (argument as CoverSettingsViewModel).uiState
                    do { val current = state.value as CoverSettingsState } while (!state.compareAndSet(current, CoverSettingsState.copyDefault(current, false, null, false, null, config.options, config.selectedOption, config.ratio, config.quality, config.style, config.prompt, config.count, 15)))
                }
                Unit
            }
            // The state is written only when a project was loaded and it has a language.
            27 -> { val c = input as AiModelInitializationActivity; val project = ProjectSync.loadProject((c.timeoutValue.value as Number).toLong()) as Project?; project?.language?.let { (argument as MutableState2).value = it }; Unit }
            // Returns whatever awaitAsrModels returns for this key and language.
            28 -> { val key = input as AsrAssetKey; AsrAssetManager.awaitAsrModels(key, argument as ProjectLanguage) }
            else -> {
                // Handles kind 29 and any other unlisted value; the mode, hint and selection are
                // reset before the mode-specific step.
                val c = input as RemovalEditor; val mode = argument as ViewMode
                c.processRequests.value = mode; c.setHint(null); c.clearSelection()
                // Only ordinals 0 and 1 are handled; any other ordinal throws
                // NoWhenBranchMatchedException after the mode has already been stored.
                when (mode.ordinal) {
                    0 -> c.applyTaskType(c.taskType())
                    1 -> { c.activeTool.value = null; c.toolSelected.value = RemovalTool.None }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
