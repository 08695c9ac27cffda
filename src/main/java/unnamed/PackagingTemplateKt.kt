/*
 * Hosts the packaging template panel in Compose and the helpers behind it. The editor composable
 * builds a chain of remembered objects from the view model: callbacks, packager, asset repairer,
 * loader, panel state and apply handler. It attaches the panel state while the panel is shown and
 * detaches it afterwards. It also shows a retryable fetch-failure dialog and one failure toast at
 * a time, both driven by shared MutableState. loadApplySnapshot assembles the project snapshot
 * that the panel state and the repair both consume. repairTemplateAssets, reached through
 * startTemplatePackaging, re-downloads an incomplete template package and guards itself with the
 * global pendingApply and isRepairing flags.
 */
package unnamed

import android.util.Log

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The visible argument is forwarded as the buttons' retrying flag, so the caller passes its
 * in-progress retry state here; whether the dialog appears depends only on whether the caller
 * composes it.
 */
@Composable
fun showFetchFailedDialog(visible: Boolean, onDismiss: () -> Unit, onRetry: () -> Unit) {
    AppAlertDialog(
        title = stringResource(R.string.packaging_template_package_fetch_failed_title),
        message = stringResource(R.string.packaging_template_package_fetch_failed_message),
        backgroundColor = Color(0xFF36383B),
        buttons = { FetchFailedDialogButtons(retrying = visible, onRetry = onRetry, onDismiss = onDismiss) }
    )
}

/**
 * Each remembered object is keyed on what it is built from, so a new view model rebuilds the
 * callbacks, packager, repairer and loader in turn, while the unkeyed states last for the whole
 * composition.
 */
@Composable
fun PackagingTemplateEditor(viewModel: VideoPlayerViewModel, modifier: Modifier, showPanel: Boolean, enabled: Boolean = true) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val callbacks = remember(viewModel) { createTemplateCallbacks(viewModel) }
    val packager = remember(callbacks) { TemplatePackagerFactory.create(callbacks) }
    val assetRepairer = remember(packager) {
        AssetRepairer(packager, logger = { message -> Log.d("packaging_template_asset", message) })
    }
    val loader = remember(viewModel) { createPackagingCoordinator(viewModel) }
    val failedRequest = remember { mutableStateOf<FailedPackageRequest?>(null) }
    val retrying = remember { mutableStateOf(false) }
    val toastCounter = remember { mutableStateOf(0L) }
    val toastState = remember { mutableStateOf<PackagingFailureToastState?>(null) }

    // The panel starts from the last packaging session, or from the defaults when there is none.
    val lastSession = remember { PackagingSessionStore.lastSession }
    val templateId = remember { lastSession?.template?.id ?: PackagingTemplateState.defaultTemplateId }
    val category = remember { lastSession?.category ?: PackagingTemplateState.defaultCategory }
    // Remembered without keys, so it keeps the packager, scope and context of the first
    // composition; its lambdas toast an error through showToast, build the apply snapshot on
    // demand and resolve the project directory.
    val panelState = remember {
        PackagingPanelState(
            templateId,
            category,
            packager,
            { error -> scope.launch { showToast(toastCounter, toastState, error.describe(context)) } },
            { loadApplySnapshot(viewModel) },
            { getProjectDirectory(viewModel) }
        )
    }
    val applyHandler = remember(viewModel, context, panelState, scope, assetRepairer, loader) {
        TemplateApplyHandler(viewModel, context, panelState, scope, toastCounter, toastState, assetRepairer, loader, failedRequest)
    }

    // Keyed on showPanel, so hiding the panel disposes the effect that attached it, and that
    // effect's onDispose detaches. For example, false to true attaches, and true to false detaches
    // once while the new false effect does nothing.
    DisposableEffect(panelState, showPanel) {
        if (showPanel) panelState.attach(applyHandler)
        onDispose {
            // onDispose cannot suspend, so the suspending detach is launched as non-cancellable on
            // the composition's dispatcher, so it still completes when the composable leaves; it
            // runs only if the panel was shown, mirroring the attach.
            if (showPanel) scope.launch(NonCancellable) { panelState.detach(viewModel, loader) }
        }
    }
    // Refreshes each time the panel becomes visible, handing the asset repairer to the refresh.
    LaunchedEffect(showPanel) {
        if (showPanel) panelState.refresh(viewModel, assetRepairer)
    }
    // Runs on first composition and on every change of enabled, so the panel state also learns the
    // initial value.
    LaunchedEffect(enabled) {
        panelState.setActive(enabled, applyHandler)
    }

    if (showPanel) {
        Box(modifier.fillMaxSize().semantics { isTraversalGroup = true }) {
            PackagingTemplateSheet(panelState, Modifier.fillMaxSize())
        }
    }

    // Fires each time a different failed request is stored and marks it shown; clearing it to null
    // reruns the effect with nothing to mark.
    LaunchedEffect(failedRequest.value) {
        failedRequest.value?.markShown()
    }
    val request = failedRequest.value
    if (request != null) {
        showFetchFailedDialog(
            retrying.value,
            onDismiss = { failedRequest.value = null },
            onRetry = {
                scope.launch {
                    // retrying stays true while the retry suspends so the dialog buttons reflect
                    // it; the finally resets it even when the retry throws or the coroutine is
                    // cancelled.
                    retrying.value = true
                    try {
                        // request is the value captured at this composition; on success the dialog
                        // closes, and on failure it stays open while a toast repeats the
                        // fetch-failed message.
                        if (request.retry(viewModel, context, assetRepairer, loader, panelState)) {
                            failedRequest.value = null
                        } else {
                            showToast(toastCounter, toastState, context.getString(R.string.packaging_template_package_fetch_failed_message))
                        }
                    } finally {
                        retrying.value = false
                    }
                }
            }
        )
    }

    val toast = toastState.value
    if (toast != null) {
        // Keying on the toast id restarts EditorToast for each new toast, even when the message
        // repeats; the identity check in onDismiss stops a late dismissal of an older toast from
        // clearing a newer one.
        key(toast.id) {
            EditorToast(toast.message, "packaging_template_editor_failure_toast", onDismiss = {
                if (toastState.value === toast) toastState.value = null
            })
        }
    }
}

/**
 * Increments the counter before building the state so each toast gets a fresh id: starting from 0,
 * the first toast gets id 1 and the second gets id 2.
 */
fun showToast(loadingState: MutableState<Long>, toastState: MutableState<PackagingFailureToastState?>, message: String) {
    loadingState.value = loadingState.value + 1; toastState.value = PackagingFailureToastState(loadingState.value, message)
}

/**
 * Starts from editorState.buildSnapshot() and replaces each slice with freshly loaded data. Video
 * tracks and extras are read on the IO dispatcher, and missing captions or layout fall back to an
 * empty list and LayoutConfig(null, null).
 */
suspend fun loadApplySnapshot(viewModel: VideoPlayerViewModel): TeditProject {
    val editorState = viewModel.editorState
    val captions = editorState.captions.value ?: emptyList()
    Log.d("packaging_template_apply", "组装模板应用快照：captionCount=${captions.size}")
    val captionStyleSlice = buildCaptionSlices(editorState.selectedStyle.value?.id, editorState.captionTemplate?.id, captions)
    val snapshot = editorState.buildSnapshot()
    val fileManager = viewModel.projectSession.projectFileManager
    val videoSlice = withContext(Dispatchers.IO) { fileManager.loadVideoTracks() }
    val uiSessionSlice = viewModel.projectSession.loadUiSession()
    val captionLayoutSlice = editorState.layoutConfig.value ?: LayoutConfig(null, null)
    val packagingSessionSlice = viewModel.projectSession.getActiveTemplate()
    val extrasFileManager = viewModel.projectSession.projectFileManager
    val extras = withContext(Dispatchers.IO) { extrasFileManager.loadExtras() }
    val styleLibrary = viewModel.projectSession.loadStyleLibrary()
    val assSettings = viewModel.projectSession.loadAssSettings()
    return snapshot.copy(
        captionStyleSlice = captionStyleSlice,
        captionLayoutSlice = captionLayoutSlice,
        videoSlice = videoSlice,
        packagingSessionSlice = packagingSessionSlice,
        extras = extras,
        uiSessionSlice = uiSessionSlice,
        styleLibrary = styleLibrary,
        assSettings = assSettings
    )
}

/**
 * Returns the directory that holds the project file, or an empty string when the path has no
 * parent.
 */
fun getProjectDirectory(viewModel: VideoPlayerViewModel): String = ProjectPaths.projectFile(viewModel.projectSession.projectId).parentFile?.absolutePath ?: ""

/**
 * Builds a new TemplateLoader2 on every call; installed snapshots are saved through the project
 * session, and downloads and font registration go to the referenced top-level functions.
 */
fun createPackagingCoordinator(viewModel: VideoPlayerViewModel): TemplateLoader2 = TemplateLoader2(viewModel, packageConfigProvider = ViewModelTemplateSource(viewModel), packageDownloader = ::downloadTemplatePackage, packageInstaller = { snapshot -> viewModel.projectSession.saveSnapshot(snapshot) }, fontRegistrar = ::registerTemplateFonts)

fun createTemplateCallbacks(viewModel: VideoPlayerViewModel): TemplateCallbacks {
    // Lazy, so the coordinator is built only when a content, media or text provider is first
    // called; those three then share one instance, separate from the loader the editor remembers.
    val coordinator = lazy { createPackagingCoordinator(viewModel) }
    val editorStateProvider = CachedProvider { viewModel.editorState }
    return TemplateCallbacks(
        packageConfigLoader = ::loadPackageConfig,
        contentStateCreatorProvider = { coordinator.value.createContentState() },
        packageInstallerProvider = { request -> editorStateProvider.get().install(request) },
        photoEditSessionProvider = { viewModel.photoEditSession },
        uiStateHolderProvider = { viewModel.uiStateHolder },
        mediaStateConfigProvider = { coordinator.value.mediaStateConfig },
        textStateConfigProvider = { coordinator.value.textStateConfig }
    )
}

// Checks the template package of an opened project and silently re-downloads it when incomplete.
suspend fun repairTemplateAssets(viewModel: VideoPlayerViewModel, repairer: AssetRepairer) {
    // Both flags live on the shared PackagingTemplateState, so a pending apply or another running
    // repair makes this call return without touching the package.
    if (PackagingTemplateState.pendingApply != null || PackagingTemplateState.isRepairing) {
        Log.d("packaging_template_asset", "跳过进入工程补包：已有应用或补包进行中")
        return
    }
    val template = viewModel.projectSession.getActiveTemplate()
    if (template == null) {
        Log.d("packaging_template_asset", "进入工程补包检查：无在用模板")
        return
    }
    val projectDir = getProjectDirectory(viewModel)
    // The completeness check reads files, so it runs on the IO dispatcher.
    val complete = withContext(Dispatchers.IO) { isTemplatePackageComplete(projectDir, template) }
    if (complete) {
        Log.d("packaging_template_asset", "进入工程模板包完整：只注册字体")
        // A complete package with no fonts needs nothing further.
        val fonts = template.fonts ?: return
        repairer.registerFonts(fonts, projectDir)
        return
    }
    Log.d("packaging_template_asset", "进入工程模板包不完整：开始静默补包")
    // Set before the try so the finally always clears it, even when building the snapshot or the
    // repair throws.
    PackagingTemplateState.isRepairing = true
    try {
        val snapshot = loadApplySnapshot(viewModel)
        // Passes the project config version, or 0 when no config is found.
        val outcome = repairer.repair(snapshot, projectDir, findProjectConfig(viewModel)?.version ?: 0)
        // Re-read after the repair suspends, because the active template may have changed
        // meanwhile; only ids are compared, so a null current counts as a different template.
        val current = viewModel.projectSession.getActiveTemplate()
        val sameTemplate = current?.id == template.id
        // Only write the result back when nothing else took over the project meanwhile.
        if (outcome !is RepairCompleted || PackagingTemplateState.pendingApply != null || !sameTemplate) {
            Log.w("packaging_template_asset", "进入工程静默补包未落盘：sameTemplate=" + sameTemplate + " outcome=" + outcome?.javaClass?.simpleName)
        } else {
            // A fresh coordinator writes the repaired snapshot into the project directory.
            createPackagingCoordinator(viewModel).applySnapshot(outcome.snapshot, projectDir)
            Log.d("packaging_template_asset", "进入工程静默补包完成并落盘")
        }
    } finally {
        PackagingTemplateState.isRepairing = false
        Log.d("packaging_template_asset", "进入工程补包流程结束")
    }
}

suspend fun startTemplatePackaging(viewModel: VideoPlayerViewModel) {
    // Returns early when no template is active; repairTemplateAssets makes the same check again
    // itself.
    viewModel.projectSession.getActiveTemplate() ?: return
    // Builds its own packager and repairer rather than sharing the editor's, and constructs the
    // AssetRepairer with only the packager, without the editor's logger.
    val packager = TemplatePackagerFactory.create(createTemplateCallbacks(viewModel))
    repairTemplateAssets(viewModel, AssetRepairer(packager))
}
