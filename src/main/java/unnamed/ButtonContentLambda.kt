/*
 * Implements one (Any?) -> Any? callback whose behaviour is chosen per instance by caseId. The
 * cases cover UI event handlers, Compose lazy-list builders, animator and frame-clock updates, a
 * navigation graph builder, and a model download-and-verify step. Each constructor stores up to
 * four captured values, and invoke casts them back, together with the argument p, to the types its
 * branch expects. A caller must therefore pair each caseId with values of exactly those types, or
 * a ClassCastException follows. Most branches return Unit, a few return a handle object, and
 * branches that meet an unexpected variant report it through ErrorReporter2.unmatched and return
 * null.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.rennovel.vlogger.android.bi.AnalyticsImpl
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.UserPermission
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.io.FileNotFoundException
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.PackagingTemplate as TemplateInfo
import unnamed.AiAvatarBackgroundReplacementState as AiAvatarBackgroundState
import unnamed.Logger5 as Logs
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import unnamed.ExportMode as ExportType
import androidx.compose.foundation.lazy.LazyListScope as ListItemsScope
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder as ScreenDestinationBuilder
import androidx.navigation.NavDeepLink as DeepLinkEntry
import androidx.navigation.compose.DialogNavigator as DialogScreenNavigator
import androidx.navigation.compose.DialogNavigatorDestinationBuilder as DialogDestinationBuilder
import androidx.compose.ui.window.DialogProperties as DialogOptions
import android.animation.ValueAnimator as UpdateStateHolder
import unnamed.HashUtils as InternalUtils

/**
 * Shared one-argument function body for several captured lambdas; [caseId] selects which body runs
 * and the captured values are held in [first], [second], [third] and [fourth].
 */
class ButtonContentLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches, and every other value,
     * negative ones included, runs the final else branch.
     */
    @JvmField val caseId: Byte
    /**
     * The four slots are untyped. Their meaning depends entirely on caseId and is fixed only by
     * the casts at the top of the matching branch.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, third: String, second: Any?, fourth: Any?, caseId: Byte) {
        // Differs from the general constructor only in requiring third to be a String. Callers
        // pass the arguments in first, third, second, fourth order, so positional mistakes will
        // not be caught by the compiler.
        this.caseId = caseId
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * General form, used by every case that has no dedicated overload. The caller supplies caseId
     * and must match the slot types that branch casts to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Byte) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseId at 24 so the slots line up with that branch's casts: a nullable list to append
     * totals to, a counter ref, a list whose size bounds the counter, and the layout state that
     * gives the axis.
     */
    constructor(first: ArrayList<Any?>?, second: Ref.IntRef, third: List<*>, index: Int, fourth: LayoutState) {
        caseId = 24
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseId at 22, where third and fourth are both strings. Third becomes the record's
     * first argument, while fourth is both aliased and passed as the record's fourth argument, so
     * swapping them still compiles.
     */
    constructor(third: String, first: ModelStore, fourth: String, second: CatalogEntry) {
        caseId = 22
        this.third = third
        this.first = first
        this.fourth = fourth
        this.second = second
    }

    /**
     * Each branch performs its casts before any side effect, so a wrongly built instance fails
     * before logging, launching or mutating anything.
     */
    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            0.toByte() -> {
                val activity = first as AiAvatarBackgroundState
                val bgReplaceViewModel = second as BgReplaceViewModel
                val activityAssetUri = third as String
                val _activity_script_json = fourth as String
                val avatarTransform = p as AvatarTransform2
                // The confirm-click model is sent to both analytics paths before the loading
                // guard, so a click is counted even when it is then ignored as a repeat.
                val confirmClick = activity.toConfirmClick()
                AnalyticsImpl.logEventModel(confirmClick)
                AnalyticsTracker.reportTyped(confirmClick, AIAvatarBgConfirmClick::class.java)
                // The slider is read from its observable state as a Float and turned into a
                // fraction string before the guard. The string is passed to the submit coroutine
                // only when a preview asset exists.
                val silenceRatioStr =
                    RatioFormatter.toFractionString(
                        ((activity.sliderState as ObservableValue).value as Number).toFloat()
                    )
                val shouldLoading = false
                // compareAndSet(false, true) lets exactly one submission through while loadingFlag
                // is set. A second click while the flag is true returns Unit at once without
                // launching anything.
                if (!bgReplaceViewModel.loadingFlag.compareAndSet(shouldLoading, true)) return Unit
                val previewAsset = avatarTransform.previewAsset
                // Without a preview asset, the view model runs its own suspend block (variant 3 of
                // ViewModelSuspendLambda). Otherwise the submit coroutine gets the asset, the
                // asset URI, the transform, the script JSON and the ratio string.
                if (previewAsset == null) {
                    bgReplaceViewModel.viewModelScope.launch(
                        block = ViewModelSuspendLambda(bgReplaceViewModel, null, 3)
                    )
                } else {
                    bgReplaceViewModel.viewModelScope.launch(
                        block = BgReplaceSubmitLambda(
                            previewAsset,
                            bgReplaceViewModel,
                            activityAssetUri,
                            avatarTransform,
                            _activity_script_json,
                            silenceRatioStr,
                            null,
                        )
                    )
                }
                Unit
            }
            1.toByte() -> {
                val bgItems = first as ReadableValue
                val aivm = second as AiAvatarViewModelDelegate
                val context = third as Context
                val activity = fourth as MutableValue
                val items = p as ListItemsScope
                // The list is read once for the count and passed to the item lambdas, with a null
                // key function. Compose therefore keys rows by position, so reordering the list
                // reuses row state by index.
                val value = bgItems.value as List<*>
                val size = value.size
                items.items(
                    size,
                    null,
                    ListItemLambda(value, 5),
                    ComposableBlock(802480018, ItemContentLambda(value, aivm, context, activity, 3), true),
                )
                // The footer is added only when the list has at least one item, so an empty list
                // renders no rows at all.
                if ((bgItems.value as List<*>).isNotEmpty()) {
                    ListItemsScope.addItem(items, "footer", ListFooterContent.content, 2)
                }
                Unit
            }
            2.toByte() -> {
                val context = first as Context
                val pendingMethod = second as Ref.ObjectRef<Any?>
                val permissionsLauncher = third as PermissionRequester
                val tracker = fourth as DataSerializer
                val callback = p as ResultShortcutEntry
                // The click is logged before the permission decision, so it counts even if storage
                // access is later denied.
                AnalyticsImpl.logEvent(Event.AIAvatarVideoAddCaptionsClick)
                // From API 29 the storage permission is not checked at all. Below that, the export
                // runs directly only when WRITE_EXTERNAL_STORAGE is already granted.
                if (
                    Build.VERSION.SDK_INT >= 29 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                        PackageManager.PERMISSION_GRANTED
                ) {
                    tracker.performAction(context, ExportType.AddCaptions, callback)
                } else {
                    // Otherwise the same export is wrapped in a deferred lambda with the tracker,
                    // context and callback. It is stored in the shared ref before the permission
                    // request starts, so the ref is set by the time a result can come back.
                    pendingMethod.element = DeferredActionLambda(tracker, context, callback, 9)
                    permissionsLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                Unit
            }
            3.toByte() -> {
                val coroutineScope = first as CoroutineHost
                val context = second as Context
                val pickBgImageLauncher = third as String
                val outputImageUri = fourth as MutableValue
                // A null Uri leaves everything unchanged. A non-null Uri is handled in a coroutine
                // on the captured host, which also receives the context, the string slot and the
                // output state.
                val uri = p as Uri?
                if (uri != null) {
                    coroutineScope.launch(
                        block = UriTaskLambda(uri, context, pickBgImageLauncher, outputImageUri, null, 5)
                    )
                }
                Unit
            }
            4.toByte() -> {
                val eventListener = first as AnalyticsSink
                val previewImageUrl = second as MutableValue
                val selectedShopmake = third as MutableValue
                val imageUri = fourth as MutableValue
                // The item id is reported first. Then the preview URL, the selected id and the
                // flag are written in that order, and the flag is only ever set to true here,
                // never cleared.
                val backgroundItem = p as BackgroundItem2
                val _shopmake = backgroundItem.itemId
                ExportMode.trackSelection(eventListener, _shopmake, 1)
                previewImageUrl.value = backgroundItem.imageUrl
                selectedShopmake.value = _shopmake
                imageUri.value = true
                Unit
            }
            5.toByte() -> {
                val _label = first as (String) -> Unit
                val shareKind = second as ShareEvent
                val message = third as MutableValue
                val eventListener = fourth as AnalyticsSink
                // The share is reported only when the held submission has a share item. The sink
                // is cast to its implementation to reach its lifecycle scope, so a different
                // AnalyticsSink type throws here.
                val item = (message.value as SubmitHolder).shareItem
                if (item != null) {
                    val sink = eventListener as AnalyticsSinkImpl
                    sink.lifecycleOwner.lifecycleScope.launch(
                        block = ShareTaskLambda(sink, shareKind, item.targetId, null, 3)
                    )
                }
                // The label callback runs whether or not a report was launched, with the share
                // kind's label appended to a fixed message.
                _label("已分享到 ${shareKind.label}")
                Unit
            }
            6.toByte() -> {
                val items = first as List<*>
                val _backgroundColor = second as (Any?) -> Unit
                val backgroundItem = third as CoroutineHost
                val rec = fourth as ItemQueue
                val arg = p as ListItemsScope
                // Unlike the null-key list branches, this one supplies a key function, so rows
                // keep their identity and state when items move within the list.
                val keySelector = KeySelectorLambda(18)
                val size = items.size
                arg.items(
                    size,
                    KeyedListLambda(keySelector, items, 7),
                    ListItemLambda(items, 9),
                    ComposableBlock(
                        2039820996,
                        ItemContentLambda(items, _backgroundColor, backgroundItem, rec, 4),
                        true,
                    ),
                )
                Unit
            }
            7.toByte() -> {
                val animatable = first as AnimSpec
                val target = second as MutableState2
                val onFinish = third as ((Any?) -> Unit)?
                val canceled = fourth as Ref.BooleanRef
                val state = p as UpdateStateHolder
                // On each animator update, the animator's state is first copied into the holder's
                // state holder, and then the animated value is clamped.
                val dispatchMoments = animatable.stateHolder
                AnimationSupport.syncState(state, dispatchMoments)
                val velocity = state.animatedValue as ObservableValue
                val newTime = animatable.clampValue(velocity.value)
                // If clamping changed the value (for example, clampValue turning 1.2 into 1.0),
                // the clamped value goes to both states, the callback runs, the animator is
                // cancelled and canceled is set so the caller can tell it stopped early. Otherwise
                // only the callback runs, on every update.
                if (newTime != velocity.value) {
                    (dispatchMoments.valueState as ObservableValue).value = newTime
                    (target.valueState as ObservableValue).value = newTime
                    onFinish?.invoke(animatable)
                    state.cancel()
                    canceled.element = true
                } else {
                    onFinish?.invoke(animatable)
                }
                Unit
            }
            8.toByte() -> {
                val it = first as FragmentActivity?
                val showEditLandscape = second as MutableValue
                val showEditAspectRatioPortait = third as MutableValue
                val showEditAspectRatioLandscape = fourth as MutableValue
                // The listener uses the activity as lifecycle owner, so the fragment manager drops
                // it when the activity is destroyed. The adapter wraps a reset lambda over the
                // three dialog flags.
                if (it != null) {
                    val reset =
                        StateResetLambda(
                            showEditLandscape,
                            showEditAspectRatioPortait,
                            showEditAspectRatioLandscape,
                            7,
                        )
                    it.supportFragmentManager.setFragmentResultListener(
                        "AuthFlowStoppedDialog.acknowledged",
                        it,
                        ResultListenerAdapter(reset, 1),
                    )
                }
                // A handle is returned even when the activity is null, so callers always get an
                // object back from this branch.
                AnimatedState(8, it)
            }
            9.toByte() -> {
                val imeAction = first as FocusHolder
                val _timeline = second as AtomicSlot
                val timelineImpl = third as ItemValue
                val imeAction1 = fourth as InputSettings
                // Registration happens only while the holder is active. Otherwise nothing is
                // registered, and only the no-op handle is returned.
                if (imeAction.isActive()) {
                    val keyboardType = imeAction.dispatcher
                    val mutableInteractionSource = imeAction.startCallback
                    val pressInteraction = imeAction.endCallback
                    // notifier is created empty and filled after register. This lets the callback,
                    // built before the registration exists, reach it later. The same registration
                    // object is then stored in the slot's current reference and on the holder.
                    val notifier = Ref.ObjectRef<Any?>()
                    val slotCallback = SlotCallbackLambda(keyboardType, mutableInteractionSource, notifier, 8)
                    val timelineSlot = _timeline.registry
                    timelineSlot.register(timelineImpl, imeAction1, slotCallback, pressInteraction)
                    val slotNotifier = SlotRegistration(_timeline, timelineSlot)
                    _timeline.current.set(slotNotifier)
                    notifier.element = slotNotifier
                    imeAction.registration = slotNotifier
                }
                NoOpDisposable(4)
            }
            10.toByte() -> {
                val captionInteractionManager = first as VideoPlayerHandlers
                val editTarget = second as EditTarget
                val playerManager = third as VideoPlayerViewModel
                val joinedTask = fourth as MutableValue
                val menuItem = p as PendingActions
                // This is a safe cast, so any edit target that is not a CaptionId passes a null id
                // to the menu handler instead of throwing.
                val captionId = editTarget as? CaptionId
                val id = captionId?.id
                captionInteractionManager.onMenuAction.invoke(menuItem, id)
                // ClearAction is compared with its single instance. After the action is forwarded,
                // it also nulls the joined task state and tells the player to clear.
                if (menuItem == ClearAction.instance) {
                    joinedTask.value = null
                    playerManager.onClearAction()
                }
                Unit
            }
            11.toByte() -> {
                val dispose = first as ResultCallbackHolder
                val playerManager = second as VideoPlayerViewModel
                val _submit = third as () -> Unit
                val uiAction = fourth as (Any?) -> Unit
                val editorEffect = p as ToolbarEntry
                // ImportStarted emits a dismiss event carrying the player's current position.
                // EditorMenuEntry runs submit, and ToolbarExitEntry calls uiAction with null. Any
                // other entry is reported as unmatched, and the branch returns null instead of
                // Unit.
                if (editorEffect == ImportStarted.instance) {
                    val history = playerManager.currentPositionMs()
                    dispose.emit(DismissMenu(history))
                } else if (editorEffect == EditorMenuEntry.instance) {
                    _submit()
                } else {
                    if (editorEffect != ToolbarExitEntry.instance) {
                        ErrorReporter2.unmatched()
                        return null
                    }
                    uiAction(null)
                }
                Unit
            }
            12.toByte() -> {
                val progressText = first as TextView
                val this_ = second as UpdateApkDialogFragment
                val progressBar = third as ProgressBar
                val window = fourth as View
                // The download result is matched on three types. Any other type is reported as
                // unmatched and makes the branch return null.
                when (val result = p) {
                    is PercentProgress -> {
                        val template = this_.getString(com.rennovel.vlogger.R.string.dialog_update_apk_progress)
                        val percent = result.percent
                        // The string resource is used as a format template for the integer
                        // percent, and the same number sets the bar directly. For example, 42
                        // shows as 42 in the text and fills 42 of the ProgressBar's default max of
                        // 100.
                        progressText.text = String.format(template, percent)
                        progressBar.progress = percent
                    }
                    is Success -> {
                        val context = window.context
                        val apkFile = result.file as File
                        val uri = FileProvider.getUriForFile(context, "com.rennovel.vlogger.provider", apkFile)
                        Logs.debug(ApkInstaller.logger, "installApk Uri: %s", uri.toString())
                        val install =
                            Intent("android.intent.action.VIEW").apply {
                                addFlags(268435457)
                                setDataAndType(uri, "application/vnd.android.package-archive")
                            }
                        context.startActivity(install)
                        // The install-permission preference is written only after startActivity
                        // returns, so an exception from startActivity leaves it unset.
                        MmkvPrefs.put(UserPermission.REQUEST_INSTALL_PACKAGES, true)
                    }
                    is ApiError -> {
                        progressText.text = this_.getString(com.rennovel.vlogger.R.string.error_download_failed)
                    }
                    else -> {
                        ErrorReporter2.unmatched()
                        return null
                    }
                }
                Unit
            }
            13.toByte() -> {
                val anchor = first as View
                val data = third as String
                val parent = second as ComposeHostOwner
                val shapes = fourth as MutableValue
                // The message is attached to the activity's content frame, found from the anchor's
                // root view. Without that frame, the message is only logged and a no-op handle is
                // returned.
                val root = anchor.rootView.findViewById<ViewGroup>(android.R.id.content)
                if (root == null) {
                    Log.w("EditorFailureToast", "找不到 Activity 内容根，提示未展示：$data")
                    NoOpDisposable(5)
                } else {
                    val toastContext = anchor.context
                    val parentComposition = ComposeView(toastContext)
                    val composeHost = parentComposition
                    // The parent composition context is set before setContent, so the overlay runs
                    // as a child composition and sees the caller's composition locals.
                    composeHost.setParentCompositionContext(parent)
                    composeHost.setContent(ComposableBlock(49605962, ToastContentLambda(shapes, 9), true))
                    root.addView(
                        composeHost,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            17,
                        ),
                    )
                    // The returned action holds both the root and the added ComposeView, and it is
                    // the only reference this branch keeps to the overlay.
                    DetachViewAction(root, composeHost, 9)
                }
            }
            14.toByte() -> {
                val stopDragging = first as () -> Unit
                val current = second as ExpiringEntry
                val invoke = third as () -> Any?
                val previousSeconds = fourth as AnimatedValue
                // Dragging stops and the animated value returns to 0 before the range is re-read.
                // latest and previous then get the same range, so any comparison between them sees
                // no change.
                stopDragging()
                previousSeconds.update(0f)
                val kinetic = invoke() as TimeRange
                current.latest = kinetic
                current.previous = kinetic
                Unit
            }
            15.toByte() -> {
                val clip = first as TemplateStyle
                val color = second as ColorSpec
                val pointer = third as TextLayoutHelper
                val toolType = fourth as DrawStyleConfig
                val drawScope = p as DrawingScope
                // All drawing is delegated, and this branch only unpacks the captured style,
                // color, text layout helper and draw config for it.
                TemplateRenderer.draw(drawScope, clip, color, pointer, toolType)
                Unit
            }
            16.toByte() -> {
                val animations = first as ReadOnlyList<*>
                val player = second as FontResource
                val scrub = third as (Any?) -> Unit
                val _list = fourth as (Any?) -> Unit
                // The builder takes the count, a null key, a content-type function over the list,
                // and the item content, which also gets the font resource and both callbacks.
                val items = p as LazyLayoutBuilder
                val size = animations.size
                val contentType = IndexedListLambda(animations, 3)
                val content = ItemContentLambda(animations, player, scrub, _list, 5)
                items.items(size, null, contentType, ComposableBlock(-1942245546, content, true))
                Unit
            }
            17.toByte() -> {
                val selectedItems = first as AvatarPreviewParams
                val picking = second as MutableValue
                val pickAudioError = third as MutableValue
                val context = fourth as Context
                val resultValue = p as RequestContext
                // Builds the navigation graph by appending destinations in this order: start,
                // pick, the prompt dialog, generating, review, result and exit.
                // FusionScreenContent variants 0 to 4 serve start, generating, review, result and
                // exit, while pick and the dialog have their own content.
                val destinations = resultValue.destinations
                val provider = resultValue.navigatorProvider

                val startContent = ComposableBlock(1842131479, FusionScreenContent(selectedItems, 0), true)
                // Every screen destination asks the provider for a ComposeNavigator, and the cast
                // throws if the provider returns another navigator type.
                val startNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val startBuilder =
                    ScreenDestinationBuilder(startNavigator, FusionStartRoute::class, emptyMap(), startContent)
                // Each deep-link loop runs over an empty list, so none of the destinations built
                // here gets a deep link.
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    startBuilder.deepLink(deepLink)
                }
                // Null transitions leave the NavHost-level animations in effect for this route,
                // and the same four assignments repeat for every screen route below.
                startBuilder.enterTransition = null
                startBuilder.exitTransition = null
                startBuilder.popEnterTransition = null
                startBuilder.popExitTransition = null
                destinations.add(startBuilder.build())

                val pickContent =
                    ComposableBlock(
                        -1653356210,
                        ScreenContentLambda(selectedItems, picking, pickAudioError, context, 2),
                        true,
                    )
                val pickNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val pickBuilder =
                    ScreenDestinationBuilder(pickNavigator, FusionPickRoute::class, emptyMap(), pickContent)
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    pickBuilder.deepLink(deepLink)
                }
                pickBuilder.enterTransition = null
                pickBuilder.exitTransition = null
                pickBuilder.popEnterTransition = null
                pickBuilder.popExitTransition = null
                destinations.add(pickBuilder.build())

                // The first two DialogProperties arguments turn off dismissal by back press and by
                // tapping outside the dialog.
                val dialogOptions = DialogOptions(false, false, false)
                val dialogContent =
                    ComposableBlock(-1080720006, DialogContentLambda(selectedItems, picking, pickAudioError, 12), true)
                val dialogNavigator =
                    provider.getNavigator(KClasses.of(DialogScreenNavigator::class.java)) as DialogScreenNavigator
                // Dialog destinations have no transition properties, so only the (empty) deep-link
                // loop runs before build.
                val dialogBuilder: DestinationBuilder =
                    DialogDestinationBuilder(
                        dialogNavigator,
                        FusionPromptRoute::class,
                        emptyMap(),
                        dialogOptions,
                        dialogContent,
                    )
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    dialogBuilder.deepLink(deepLink)
                }
                destinations.add(dialogBuilder.build())

                val generatingContent = ComposableBlock(-1389659185, FusionScreenContent(selectedItems, 1), true)
                val generatingNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val generatingBuilder =
                    ScreenDestinationBuilder(
                        generatingNavigator,
                        FusionGeneratingArgs::class,
                        emptyMap(),
                        generatingContent,
                    )
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    generatingBuilder.deepLink(deepLink)
                }
                generatingBuilder.enterTransition = null
                generatingBuilder.exitTransition = null
                generatingBuilder.popEnterTransition = null
                generatingBuilder.popExitTransition = null
                destinations.add(generatingBuilder.build())

                val reviewContent = ComposableBlock(-1125962160, FusionScreenContent(selectedItems, 2), true)
                val reviewNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val reviewBuilder =
                    ScreenDestinationBuilder(reviewNavigator, FusionReviewRoute::class, emptyMap(), reviewContent)
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    reviewBuilder.deepLink(deepLink)
                }
                reviewBuilder.enterTransition = null
                reviewBuilder.exitTransition = null
                reviewBuilder.popEnterTransition = null
                reviewBuilder.popExitTransition = null
                destinations.add(reviewBuilder.build())

                val resultContent = ComposableBlock(-862265135, FusionScreenContent(selectedItems, 3), true)
                val resultNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val resultBuilder =
                    ScreenDestinationBuilder(resultNavigator, FusionResultArgs::class, emptyMap(), resultContent)
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    resultBuilder.deepLink(deepLink)
                }
                resultBuilder.enterTransition = null
                resultBuilder.exitTransition = null
                resultBuilder.popEnterTransition = null
                resultBuilder.popExitTransition = null
                destinations.add(resultBuilder.build())

                val exitContent = ComposableBlock(-598568110, FusionScreenContent(selectedItems, 4), true)
                val exitNavigator =
                    provider.getNavigator(KClasses.of(ScreenNavigator::class.java)) as ScreenNavigator
                val exitBuilder =
                    ScreenDestinationBuilder(exitNavigator, FusionExitRoute::class, emptyMap(), exitContent)
                for (deepLink in emptyList<DeepLinkEntry>()) {
                    exitBuilder.deepLink(deepLink)
                }
                exitBuilder.enterTransition = null
                exitBuilder.exitTransition = null
                exitBuilder.popEnterTransition = null
                exitBuilder.popExitTransition = null
                destinations.add(exitBuilder.build())
                Unit
            }
            18.toByte() -> {
                val name = first as CoroutineHost
                val id = second as Context
                val uri = third as AvatarNavigator
                val mode = fourth as (Any?) -> Unit
                // The coroutine host held in name launches a load task given the context, the
                // avatar navigator and the mode callback.
                name.launch(block = LoadTaskLambda(id, uri, mode, null))
                Unit
            }
            19.toByte() -> {
                val categoryList = first as ReadableValue
                val effectLabel = second as (Any?, Any?) -> Unit
                val effectId = third as String
                val effectEntry = fourth as MutableValue
                val lazyListScope = p as ListItemsScope
                // Rows get the list together with the effect id, the two-argument label callback
                // and the entry state. No key function is given, so rows are keyed by position.
                val value = categoryList.value as List<*>
                val size = value.size
                lazyListScope.items(
                    size,
                    null,
                    IndexedListLambda(value, 4),
                    ComposableBlock(802480018, ItemContentLambda(value, effectId, effectLabel, effectEntry, 6), true),
                )
                Unit
            }
            20.toByte() -> {
                val filters = first as ArrayList<*>
                val shadow = second as ResourceCache
                val colorRowId = third as String
                val shadowStyle = fourth as (Any?) -> Unit
                val rowScope = p as ListItemsScope
                // An empty filter list adds a fixed placeholder item before the zero regular
                // items, so the row still shows something. A non-empty list gets only keyed rows.
                if (filters.isEmpty()) {
                    ListItemsScope.addFixedItem(rowScope, 10, EmptyListContent.content)
                }
                val itemKey = ItemKeyLambda(3)
                val size = filters.size
                rowScope.items(
                    size,
                    KeyedListLambda(itemKey, filters, 18),
                    ListTypeLambda(filters, 2),
                    ComposableBlock(802480018, ItemContentLambda(filters, colorRowId, shadow, shadowStyle, 7), true),
                )
                Unit
            }
            21.toByte() -> {
                val scaleY = first as MutableValue
                val this_ = second as PlaybackState4
                val lastFrameNanos = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineHost
                val frameTimeNanos = p as Long
                // A non-null seek state overrides the frame clock, and its value becomes the
                // current time. The real frame time is still used when the start is pinned below.
                val seekTo = scaleY.value as ReadableValue?
                val now = if (seekTo != null) (seekTo.value as Number).toLong() else frameTimeNanos
                val elapsed = this_.startTimeNanos
                val durationNanos = this_.animations
                // Restart every entry when first run or when the duration scale changed.
                if (
                    elapsed == Long.MIN_VALUE ||
                        lastFrameNanos.element != AnimationSupport.durationScale(coroutineScope.coroutineContext)
                ) {
                    // The start is pinned to the real frame time, and lastFrameNanos now caches
                    // the duration scale. The next frame therefore restarts only if the scale
                    // changes again.
                    this_.startTimeNanos = frameTimeNanos
                    val entries = durationNanos.content
                    val count = durationNanos.size
                    for (index in 0 until count) {
                        (entries[index] as TransitionEntry).needsReset = true
                    }
                    lastFrameNanos.element = AnimationSupport.durationScale(coroutineScope.coroutineContext)
                }
                val scale = lastFrameNanos.element
                // A scale of 0 means animations are turned off. Every entry jumps to its initial
                // value and stays marked for reset, and runningState is left as it was.
                if (scale == 0f) {
                    val entries = durationNanos.content
                    val count = durationNanos.size
                    for (index in 0 until count) {
                        val entry = entries[index] as TransitionEntry
                        (entry.valueState as ObservableValue).value = entry.animation.initialValue
                        entry.needsReset = true
                    }
                } else {
                    // Play time is the elapsed nanos divided by the scale. For example, now
                    // 3,000,000,000, start 1,000,000,000 and scale 2 give 1,000,000,000.
                    val coroutineScope1 = ((now - this_.startTimeNanos) / scale).toLong()
                    val entries = durationNanos.content
                    val count = durationNanos.size
                    // runningState ends true while any entry is unfinished. It ends false once all
                    // entries have finished, or at once when the list is empty.
                    var allFinished = true
                    for (index in 0 until count) {
                        val entry = entries[index] as TransitionEntry
                        var finished = entry.finished
                        // Finished entries are skipped. Each unfinished one clears its parent's
                        // active flag every frame before its value is advanced.
                        if (!finished) {
                            (entry.parent.activeState as ObservableValue).value = false
                            // An entry flagged for reset takes the current play time as its
                            // offset, so its own time starts at 0 on this frame. Joining at play
                            // time 500,000,000 gives entryTime 0 now, and 100,000,000 when play
                            // time reaches 600,000,000.
                            if (entry.needsReset) {
                                entry.needsReset = false
                                entry.offsetNanos = coroutineScope1
                            }
                            val entryTime = coroutineScope1 - entry.offsetNanos
                            (entry.valueState as ObservableValue).value = entry.animation.valueAt(entryTime)
                            finished = entry.animation.isFinishedAt(entryTime)
                            entry.finished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    (this_.runningState as ObservableValue).value = !allFinished
                }
                Unit
            }
            22.toByte() -> {
                val digest = third as String
                val tag = first as ModelStore
                val onCacheEntry = fourth as String
                val fetchScale = second as CatalogEntry
                // The language is English only for the exact code "en". Any other code, including
                // a regional form such as "en-US", selects Chinese.
                val onResult = p as PendingCallbackQueue
                val byAlias = ModelStore.alias(onCacheEntry)
                val zhPickByAlias =
                    if (fetchScale.localeInfo.code == "en") ProjectLanguage.English else ProjectLanguage.Chinese
                val checksum = fetchScale.descriptor
                val record = KestrelModelRecord(digest, byAlias, zhPickByAlias, onCacheEntry, checksum)
                // The record and result queue are only handed to the store's install queue, and
                // nothing is fetched or written in this call.
                tag.installQueue.enqueue(record, onResult)
                Unit
            }
            23.toByte() -> {
                val sourceTag = first as Ref.ObjectRef<Any?>
                val installer = second as KestrelModelInstaller
                val record = third as KestrelModelRecord
                val onResult = fourth as PendingCallbackQueue
                // Only the two known sources map to a label, and any other value is reported and
                // returns null. The label is written to the shared ref before the download starts,
                // so it is set even when the fetch fails.
                val source = p as ModelSourceKind
                val sourceLabel =
                    when (source) {
                        ModelSourceKind.SHIPLY -> "shiply"
                        ModelSourceKind.OSS -> "oss"
                        else -> {
                            ErrorReporter2.unmatched()
                            return null
                        }
                    }
                sourceTag.element = sourceLabel
                val cause = Ref.ObjectRef<Throwable?>()
                val result = installer.directory
                val modelsDir = result.root
                val name = record.fileName
                val expected = record.sha256
                val logger = ModelDirectory.logger
                // The partial file sits beside the models as name.part. Any leftover from an
                // earlier attempt is deleted before the new download writes to it.
                modelsDir.mkdirs()
                val cacheDir = File(modelsDir, "${name}.part")
                cacheDir.delete()
                val status =
                    try {
                        val fetched =
                            try {
                                // The inner catch records any Throwable as the cause and rethrows
                                // it. The outer catch logs Exceptions and turns them into fetched
                                // = false, while Errors pass through, still running the finally
                                // that deletes the partial file.
                                try {
                                    val write = installer.download
                                    write(source, record, cacheDir, ActionHandler(8, onResult))
                                } catch (error: Throwable) {
                                    cause.element = error
                                    throw error
                                }
                                true
                            } catch (error: Exception) {
                                Logs.warnError(logger, "kestrel model fetch failed for $name", error)
                                false
                            }
                        if (!fetched || !cacheDir.isFile) {
                            InstallStatus.FetchFailed
                        } else {
                            // The downloaded file's SHA-256 is hex-encoded and compared ignoring
                            // case, so an expected digest given in either case matches.
                            val cachedPath = InternalUtils.toHex(RdUtils.digest(cacheDir, "SHA-256"))
                            if (!cachedPath.equals(expected, ignoreCase = true)) {
                                Logs.warn(
                                    logger,
                                    "kestrel model $name failed verification: expected $expected, got $cachedPath",
                                )
                                InstallStatus.ChecksumMismatch
                            } else {
                                // The metadata and any old model file are deleted before the
                                // rename, so a failed rename leaves no model in place. commit runs
                                // only after the rename succeeds.
                                val finalDir = result.modelFile(name)
                                result.metadataFile(name).delete()
                                finalDir.delete()
                                if (!cacheDir.renameTo(finalDir)) {
                                    Logs.warn(logger, "kestrel model $name could not be renamed into place")
                                    InstallStatus.FetchFailed
                                } else {
                                    result.commit(name, expected, finalDir)
                                    InstallStatus.Installed
                                }
                            }
                        }
                    } finally {
                        // The partial download never outlives this attempt.
                        cacheDir.delete()
                    }
                // The mapping relies on InstallStatus declaration order: ordinal 0 gives success,
                // 1 a checksum error, 2 an error classified from the recorded cause, and any other
                // ordinal null.
                when (status.ordinal) {
                    0 -> InstallSuccess.instance
                    1 -> InstallError(ErrorKind.SourceSpecific, "checksum_mismatch")
                    2 -> {
                        val error = cause.element
                        val message = error?.message ?: ""
                        // With no recorded cause (the fetch returned without a file, or the rename
                        // failed), the result is a retryable write_failed. Disk-full text gives
                        // no_space, and FileNotFoundException or 404/410 in the message gives
                        // not_found. Anything else is a retryable network error.
                        if (error == null) {
                            InstallError(ErrorKind.Retryable, "write_failed")
                        } else if (message.contains("ENOSPC") || message.contains("No space left")) {
                            InstallError(ErrorKind.Environmental, "no_space")
                        } else if (
                            error is FileNotFoundException || message.contains("404") || message.contains("410")
                        ) {
                            InstallError(ErrorKind.SourceSpecific, "not_found")
                        } else {
                            InstallError(ErrorKind.Retryable, "network")
                        }
                    }
                    else -> {
                        ErrorReporter2.unmatched()
                        null
                    }
                }
            }
            24.toByte() -> {
                val array = first as MutableList<Any?>?
                val i = second as Ref.IntRef
                val map = third as List<*>
                val constraints = fourth as LayoutState
                val cross = p as ResolvedPlacement
                // One total is added per call, summing the chosen dimension over all measured
                // entries. With no measured data the count is 0, and 0 is appended.
                val _snapshot = cross.measured
                val mainAxisSize = _snapshot?.count() ?: 0
                var sum = 0
                for (index in 0 until mainAxisSize) {
                    // Each packed size holds the width in the high and the height in the low 32 bits.
                    val packed = cross.measured?.sizeAt(index) ?: 0L
                    // For example, packed = (120 shl 32) or 48 adds 48 on a vertical axis and 120
                    // on any other. A missing entry counts as 0.
                    val size =
                        if (constraints.axis == LayoutAxis.Vertical) {
                            packed and 0xffffffffL
                        } else {
                            packed shr 32
                        }
                    sum += size.toInt()
                }
                // A null list skips the append, but the counter still advances. The counter stops
                // at map.size and is never moved past it.
                array?.add(sum)
                if (i.element != map.size) {
                    i.element++
                }
                Unit
            }
            25.toByte() -> {
                val chart = first as PlaybackHolder
                val callback = second as MultiStepSuspendLambda
                val state = third as SubcomposeLayoutHolder
                val value = fourth as ItemSlot
                // The holder's placement is replaced by a new spec from the callback, the
                // subcompose holder and the slot. A handle over the holder is then returned.
                chart.placement = PlacementSpec(callback, state, value)
                AnimatedState(15, chart)
            }
            26.toByte() -> {
                val targetState = first as Ref.FloatRef
                val clampTo = second as FlingAnimator
                val scrollTarget = third as ScrollTarget
                val startProgress = fourth as AvatarSelectLambda
                val state = p as UpdateStateHolder
                // startedAt is the change since the last applied value: applied 10 and animated 15
                // give 5. If consume takes about 5, the applied value becomes 15. If it takes
                // noticeably less, the animator is cancelled and the applied value stays at 10.
                val distance = (state.animatedValue as ObservableValue).value as Number
                val startedAt = distance.toFloat() - targetState.element
                if (!ComposeHelpers6.isNearZero(startedAt)) {
                    if (!ComposeHelpers6.isNearZero(startedAt - clampTo.consume(scrollTarget, startedAt))) {
                        state.cancel()
                        return Unit
                    }
                    targetState.element += startedAt
                }
                // The predicate is checked against the applied value and cancels the animator when
                // it returns true. A near-zero change skips straight to this check.
                if (startProgress.invoke(targetState.element) as Boolean) {
                    state.cancel()
                }
                Unit
            }
            27.toByte() -> {
                val subtitles = first as List<*>
                val current = second as ToggleState2
                val previousStart = third as DynamicSubtitleSelectorTypography
                val onSelected = fourth as ComposableBlock
                val columnScope = p as ListItemsScope
                // A fixed header item with key "ordinary" comes first, followed by one keyed row
                // per subtitle. The captured ComposableBlock is passed unchanged to every row.
                val header = HeaderContentLambda(current, previousStart, 24)
                ListItemsScope.addItem(columnScope, "ordinary", ComposableBlock(1662317451, header, true), 2)
                val keyProvider = KeyProviderLambda(25)
                val size = subtitles.size
                columnScope.items(
                    size,
                    KeyedListLambda(keyProvider, subtitles, 29),
                    IndexedListLambda(subtitles, 16),
                    ComposableBlock(802480018, SubtitleItemLambda(subtitles, current, onSelected, 3), true),
                )
                Unit
            }
            28.toByte() -> {
                val templateInfo = first as TemplateInfo
                val coreSmartComposer = second as PackagingTemplateAsrActivity
                val templateSource = third as String
                val mViewModel = fourth as String
                val result = p as PackagingAsrResult
                // Both log lines read the same task id. The work runs in a coroutine on the
                // activity's lifecycle scope, so it is cancelled if the activity is destroyed
                // first.
                val templateId = templateInfo.templateId
                val taskId = result.taskId
                val hasResultUrl = result.resultUrl.isNotBlank()
                Log.d(
                    "packaging_template_asr",
                    "ASR 完成：templateId=$templateId taskId=$taskId resultUrlPresent=$hasResultUrl",
                )
                val resultTaskId = result.taskId
                val resultUrl = result.resultUrl
                Log.d("packaging_template_asr", "处理 ASR 结果：templateId=$templateId taskId=$resultTaskId")
                coreSmartComposer.lifecycleScope.launch(
                    block = AsrResultTaskLambda(
                        resultTaskId,
                        coreSmartComposer,
                        templateInfo,
                        mViewModel,
                        resultUrl,
                        templateSource,
                        null,
                    )
                )
                Unit
            }
            else -> {
                // Reached by every caseId not matched above. The flag is cleared and the dialog
                // dismissed before the callback runs, and the input is trimmed, so leading and
                // trailing spaces never reach the callback.
                val dialog = first as DialogInterface
                val callback = second as (Any?, String) -> Unit
                val taskId = third as MutableValue
                val text = fourth as MutableValue
                val id = p as String
                taskId.value = false
                dialog.dismiss()
                callback(text.value as TaskId, id.trim())
                Unit
            }
        }
    }
}
