/*
 * Implements one `Function2` that holds about thirty different two-argument callbacks and picks
 * one by the byte `dispatchIndex` set when the object is built. Each branch of `invoke` casts
 * `firstCapture` and `secondCapture` to the types that branch expects, then casts `arg1` and
 * `arg2` to its own argument types. Most branches are composable bodies: they take a `UiComposer`
 * and an `Int` of change flags, then either run their content or skip the group. Other branches
 * classify the result of an OSS upload, remove slot entries, route a banner action, or run a
 * pending action after a permission answer. The file-level `Suppress` lets the branches reach
 * internal members and perform unchecked generic casts without warnings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView

import com.alibaba.sdk.android.oss.ServiceException
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.dashboard.DashboardActivity
import com.rennovel.vlogger.android.shoppinghost.photoblend.generating.FusionGeneratingArgs
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument lambda whose body is chosen by [dispatchIndex]; [firstCapture] and
 * [secondCapture] hold the values it captured.
 */
class DispatchingLambda6 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in `invoke`. Values 0 through 28 have their own branches, and every other
     * value, including negatives, falls to the permission branch. The captures must hold the types
     * that branch casts to, or `invoke` throws `ClassCastException`.
     */
    @JvmField
    val dispatchIndex: Byte

    /**
     * The meaning of this capture depends on `dispatchIndex`. Each branch casts it first, so it is
     * never read without a cast.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    constructor(content: ComposableBlock, scope: Any?, dispatchIndex: Byte) {
        // The parameters are stored crosswise: `scope` becomes `firstCapture` and `content`
        // becomes `secondCapture`. This matches branches 1 and 6, which read the content block
        // from `secondCapture`. Branch 0 builds its nested lambda with this constructor and index
        // 1.
        this.dispatchIndex = dispatchIndex
        secondCapture = content
        firstCapture = scope
    }

    /**
     * Stores both captures in the order given, with no reordering, unlike the `ComposableBlock`
     * constructor.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, dispatchIndex: Byte) {
        this.dispatchIndex = dispatchIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Stores the captures in the same order as the two-capture constructor.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, ignored: Int, dispatchIndex: Byte) {
        this.dispatchIndex = dispatchIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Fixes the index at 3, the upload-result branch. That branch expects `onSuccess` in
     * `firstCapture` and `onFailure` in `secondCapture`.
     */
    constructor(uploader: OssUploader, onSuccess: UploadCompletion, onFailure: UploadFailureHandler) {
        dispatchIndex = 3
        firstCapture = onSuccess
        secondCapture = onFailure
    }

    /**
     * For composable branches `arg1` is the composer and `arg2` is the change-flag `Int`. Most
     * branches return `Unit`. Branch 0 returns the measure result, branch 4 returns whatever its
     * call yields, and branch 16 returns `null` when it reaches `Unreachable.fail()`.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // A `rememberedValue()` that is identical to this sentinel means the slot has never been
        // written. Each remember block tests it alongside its key checks, so the callback is built
        // on first composition even when no key has changed.
        val empty = ComposerEmpty.EMPTY
        return when (dispatchIndex.toInt()) {
            // Measure branch. It builds a scope from the collector and the constraint value, and
            // wraps `content` in a nested index-1 lambda under a fixed group key. The collector
            // collects that block, and the collected result is passed to `measurePolicy.measure`
            // together with the same constraint value.
            0 -> {
                val measurePolicy = firstCapture as ContentMeasurePolicy
                val content = secondCapture as ComposableBlock
                val collector = arg1 as ItemCollector
                val constraints = arg2 as LayoutConstraints
                val scope = ConstrainedBoxScope(collector, constraints.value)
                val nested = DispatchingLambda6(content, scope, 1.toByte())
                measurePolicy.measure(
                    collector,
                    collector.collect(Unit, ComposableBlock(-431986394, nested, true)),
                    constraints.value
                )
            }
            // Composable content body. `changedFlags and 1` is passed as the first argument. The
            // second argument is true unless the low two bits equal 2: flags 2 gives (0, false),
            // and flags 3 gives (1, true). When `shouldExecute` returns false, the group is
            // skipped and `content` is not invoked.
            1 -> {
                val content = secondCapture as ComposableBlock
                val scope = firstCapture as ConstrainedBoxScope
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Passes 0 as the change flags for the nested content, so the content's own
                    // checks decide what to recompose.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Render branch for the sync manager. `arg2` is not read: the flags come from
            // `ChangedFlags.update` with a fixed value. Branches 8, 12, 14, 18, 20, 21, 24, 26 and
            // 28 follow the same shape.
            2 -> {
                SyncManagerContent.render(
                    firstCapture as SyncManager,
                    secondCapture as UiModifier,
                    arg1 as UiComposer,
                    ChangedFlags.update(9)
                )
                Unit
            }
            // Upload completion. `arg1` is the client-side exception and `arg2` the service
            // exception, and both may be null. The client exception is checked first, so when both
            // are present only it is classified. When both are null the upload counts as a
            // success.
            3 -> {
                val onSuccess = firstCapture as UploadCompletion
                val onFailure = secondCapture as UploadFailureHandler
                val clientException = arg1 as UploadClientException?
                val serviceException = arg2 as ServiceException?
                AppLog.log(OssUploader.TAG, "client " + clientException + "  server " + serviceException)
                val failure: UploadError?
                if (clientException != null) {
                    // The order of the checks matters. `ConnectException`,
                    // `SocketTimeoutException`, `UnknownHostException`, `ProtocolException` and
                    // `FileNotFoundException` are all `IOException` subclasses. Testing them
                    // before the plain `IOException` case keeps them from collapsing into
                    // `UploadIoOperationError`.
                    val cause = clientException.cause
                    failure = if (cause !is ConnectException && cause !is SocketTimeoutException
                        && cause !is UnknownHostException
                    ) {
                        if (cause is ProtocolException) {
                            UploadError(UploadErrorKind.UploadEndOfStreamError)
                        } else if (cause is FileNotFoundException) {
                            UploadError(UploadErrorKind.UploadFileNotFoundError)
                        } else if (cause is IOException) {
                            UploadError(UploadErrorKind.UploadIoOperationError)
                        } else {
                            // Also covers a null cause. A client exception with no cause lands
                            // here and carries its message, or "Client Exception" when the message
                            // is null.
                            UploadError(UploadErrorKind.UploadUnknownError, clientException.message ?: "Client Exception")
                        }
                    } else {
                        // Connect failures, timeouts and unknown hosts are all reported as one
                        // connection-failed kind.
                        UploadError(UploadErrorKind.UploadConnectionFailed)
                    }
                } else if (serviceException != null) {
                    // Only the two security-token codes map to the token error. Any other code,
                    // including a null `errorCode`, becomes a service error carrying the message.
                    failure = if (serviceException.errorCode != "InvalidSecurityToken"
                        && serviceException.errorCode != "SecurityTokenExpired"
                    ) {
                        UploadError(UploadErrorKind.UploadOssServiceError, serviceException.message ?: "Service Exception")
                    } else {
                        UploadError(UploadErrorKind.UploadOssTokenError)
                    }
                } else {
                    failure = null
                }
                // Exactly one of the two callbacks runs for each completion, never both.
                if (failure == null) {
                    onSuccess.invoke()
                } else {
                    onFailure.invoke(failure)
                }
                Unit
            }
            // Passes the captured context array and integer ref, together with the two arguments,
            // to `CombinedContext.a` and returns its result. The cast means `arg1` must be `Unit`
            // and `arg2` a context element.
            4 -> {
                CombinedContext.a(
                    firstCapture as Array<CoroutineContext>,
                    secondCapture as Ref.IntRef,
                    arg1 as Unit,
                    arg2 as CoroutineContext.Element
                )
            }
            // Hosts navigation from the captured view. The builder lambda passed to
            // `NavigationHost.host` is remembered and rebuilt only when the `Context` instance
            // changes or the slot is still empty.
            5 -> {
                val navController = firstCapture as ContextHolderView
                val context = secondCapture as Context
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // `changedInstance` is called before `rememberedValue` on every composition.
                    // The composer pairs these calls by position, so their order and count must
                    // stay stable across recompositions.
                    val contextChanged = composer.changedInstance(context)
                    var builder = composer.rememberedValue()
                    if (contextChanged || builder === empty) {
                        builder = ContextLambda(context, 6.toByte())
                        composer.updateRememberedValue(builder)
                    }
                    NavigationHost.host(
                        navController, "/", null, null, null, null, null, null,
                        builder as Function1<Any?, Unit>, composer, 48, 1020
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same skip logic as branch 1, but the content block receives the captured dialog host
            // as its receiver.
            6 -> {
                val content = secondCapture as ComposableBlock
                val host = firstCapture as GenericDialogHost
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    content.invoke(host, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Visits one slot during removal: `arg1` is the slot index and `arg2` the slot value.
            // Placeholders are queued on `pendingCallbacks`, and skipped entries are ignored.
            // Remembered holders are recorded and then forgotten, and recompose handles are
            // recorded and then released. Any other value is left untouched.
            7 -> {
                val rememberManager = firstCapture as RememberManager
                val reader = secondCapture as GroupReader
                val index = arg1 as Int
                if (arg2 is PlaceholderEntry) {
                    (rememberManager.pendingCallbacks as KeyboardEventQueue).add(arg2)
                } else if (arg2 !is SkippedEntry) {
                    // The removal is recorded with the reader and index before the value is
                    // forgotten or released.
                    if (arg2 is RememberedValueHolder) {
                        SlotTableUtils.recordRemoval(reader, index, arg2)
                        rememberManager.forget(arg2)
                    } else if (arg2 is RecomposeHandle) {
                        SlotTableUtils.recordRemoval(reader, index, arg2)
                        arg2.release()
                    }
                }
                Unit
            }
            // Renders the captured activity callback with the menu colors. As in branch 2, the
            // flags are fixed and `arg2` is ignored.
            8 -> {
                (firstCapture as ActivityCallback).render(
                    secondCapture as ContextMenuColors,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Banner click. `arg1` is the `Context` and `arg2` the activity. A null action only
            // logs the config element held in the ref. Otherwise the action opens with the
            // operation-banner membership source.
            9 -> {
                val action = firstCapture as ActionConfig?
                val configRef = secondCapture as Ref.ObjectRef<*>
                val context = arg1 as Context
                val activity = arg2 as androidx.fragment.app.u
                val tag = DashboardActivity.TAG
                if (action == null) {
                    AppLog.logFormat(DashboardActivity.TAG, "Unexpected NULL action from config: %s", configRef.element)
                } else {
                    ActionRouter.open(action, context, activity, MembershipCenterPageVisit.Source.OperationEventBanner)
                }
                Unit
            }
            // Forwards the selection to the view model, then bumps the counter. For example, a
            // counter at 5 becomes 6 after the call, so observers of the counter see each handled
            // selection.
            10 -> {
                val viewModel = firstCapture as VideoPlayerViewModel
                val counter = secondCapture as LongStateHolder
                val selection = arg1 as EditorSelection
                val source = arg2 as SelectionSource
                viewModel.handleSelection(selection, source)
                counter.setLongValue(counter.getLongValue() + 1L)
                Unit
            }
            // Derived content. A derived state is built from `input` and remembered, and it is
            // rebuilt only when `input` changes or the slot is empty. Its current value is read
            // during composition and passed to `ContentScreens.render`.
            11 -> {
                val input = firstCapture as DerivedInput
                val owner = secondCapture as ContentOwner
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val inputChanged = composer.changed(input)
                    var derived = composer.rememberedValue()
                    if (inputChanged || derived === empty) {
                        derived = DerivedStates.derive(DerivingLambda(28.toByte(), input))
                        composer.updateRememberedValue(derived)
                    }
                    ContentScreens.render(owner, (derived as ObservableState).getValue() as DerivedContent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders fixed derived content for the owner, using fixed flags in place of `arg2`.
            12 -> {
                ContentScreens.render(
                    firstCapture as ContentOwner,
                    secondCapture as DerivedContent,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Membership-expiring dialog. It resolves the positive and negative labels, then
            // remembers two callbacks. The confirm callback is keyed on both the dialog and the
            // renewal action, and the dismiss callback on the dialog alone.
            13 -> {
                val dialog = firstCapture as DismissibleDialogFragment
                val renewal = secondCapture as RenewalAction
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val positiveText = ResourceStrings.get(
                        com.rennovel.vlogger.R.string.dialog_positive_text_membership_expiring_soon,
                        composer
                    )
                    val negativeText = ResourceStrings.get(
                        com.rennovel.vlogger.R.string.dialog_negative_text_membership_expiring_soon,
                        composer
                    )
                    val accentColor = AppColors.accent
                    // This uses `or`, not `||`, so both `changed` calls always run.
                    // Short-circuiting would skip a comparison on some passes and shift every
                    // later remembered slot out of line.
                    val confirmKeysChanged = composer.changedInstance(dialog) or composer.changed(renewal)
                    var onConfirm = composer.rememberedValue()
                    if (confirmKeysChanged || onConfirm === empty) {
                        onConfirm = BiCaptureLambda(dialog, renewal, 21.toByte())
                        composer.updateRememberedValue(onConfirm)
                    }
                    val onPositive = onConfirm as Function0<Unit>
                    val dialogChanged = composer.changedInstance(dialog)
                    var onDismiss = composer.rememberedValue()
                    if (dialogChanged || onDismiss === empty) {
                        onDismiss = DialogLambda(dialog, 7.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Shows the dialog with `false` and the accent color. The trailing integers
                    // are fixed flags.
                    CaptionDialogs.show(
                        null, positiveText, onPositive, negativeText, onDismiss as Function0<Unit>, false,
                        ColorValue(accentColor), null, null, composer, 0, 417
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders the prompt with its callback under fixed flags.
            14 -> {
                PromptViews.render(
                    firstCapture as PromptContent,
                    secondCapture as Function0<Unit>,
                    arg1 as UiComposer,
                    ChangedFlags.update(49)
                )
                Unit
            }
            // Effects panel. A null panel state produces an empty replace group. A non-null state
            // uses a group with a different key, so the two layouts never share slot positions.
            15 -> {
                val handler = firstCapture as EffectsPreviewHandler
                val view = secondCapture as ComposeView
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Reading the state during composition means a later change of the panel state
                    // can trigger this body again.
                    val panelState = (handler.panelState as StateBox).getValue() as EffectPanelState?
                    if (panelState == null) {
                        composer.startReplaceGroup(1225677525)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1225677526)
                        val primaryToggle = (handler.primaryToggle as StateBox).getValue() as Boolean
                        val secondaryToggle = (handler.secondaryToggle as StateBox).getValue() as Boolean
                        // `onSelect` is keyed on the handler, while `onClose` is keyed on both the
                        // handler and the compose view, because it captures both.
                        val handlerChanged = composer.changedInstance(handler)
                        var onSelect = composer.rememberedValue()
                        if (handlerChanged || onSelect === empty) {
                            onSelect = EditorHandlerLambda(handler, 7.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        val onSelectCallback = onSelect as Function1<Any?, Unit>
                        val closeKeysChanged = composer.changedInstance(handler) or composer.changedInstance(view)
                        var onClose = composer.rememberedValue()
                        if (closeKeysChanged || onClose === empty) {
                            onClose = BiCaptureLambda(handler, view, 27.toByte())
                            composer.updateRememberedValue(onClose)
                        }
                        EffectPanels.render(
                            panelState, null, primaryToggle, secondaryToggle, onSelectCallback,
                            onClose as Function0<Unit>, composer, 8
                        )
                        // Closes the replace group opened in the non-null path. Each path must end
                        // its group exactly once to keep the slot table balanced.
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Transform canvas. It reads the handler's states, collects the current selection, and
            // starts an update effect. It then picks a canvas target and works out which transform
            // to edit and which to show. Finally it gathers corners, guides, padding and canvas
            // size, and renders with five remembered callbacks.
            16 -> {
                val handler = firstCapture as EffectsPreviewHandler
                val layout = secondCapture as CanvasLayout
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val transformState = handler.transform
                    val layerTransformState = handler.layerTransform
                    val lastTargetState = handler.lastTarget
                    val viewModel = handler.viewModel
                    // Starts from the handler's main transform, which stays in use for primary and
                    // empty targets.
                    var transform = (transformState as StateBox).getValue() as LayerTransform?
                    val items = (handler.canvasItems as StateBox).getValue() as List<*>?
                    val selection = FlowStates.collect(viewModel.selectionHolder.selection as SelectionFlow, composer)
                        .getValue() as EditorSelection?
                    val updateKeysChanged = composer.changedInstance(handler) or composer.changedInstance(items)
                    var onUpdate = composer.rememberedValue()
                    if (updateKeysChanged || onUpdate === empty) {
                        // The update lambda is keyed on the handler and the item list.
                        // `LaunchedEffects.launch` receives the selection as its key.
                        onUpdate = SuspendingUpdateLambda(handler, items, null, 6.toByte())
                        composer.updateRememberedValue(onUpdate)
                    }
                    LaunchedEffects.launch(composer, selection, onUpdate as Function2<Any?, Any?, Any?>)
                    // When the selection gives no target, the last known target decides through
                    // `CanvasTargets.fallback`.
                    var target = CanvasTargets.forSelection(items, selection)
                    if (target == null) {
                        target = CanvasTargets.fallback(items, (lastTargetState as StateBox).getValue() as CanvasTarget?)
                    }
                    // An empty target has no transform key. Primary, secondary and layer targets
                    // supply their own key, and any other target type calls `Unreachable.fail()`,
                    // so `invoke` returns null.
                    val isEmptyTarget = target is EmptyTarget
                    val transformKey: String? = when (target) {
                        is EmptyTarget -> null
                        is PrimaryTarget -> target.transformKey
                        is SecondaryTarget -> target.transformKey
                        else -> {
                            if (target !is LayerTarget) {
                                Unreachable.fail()
                                return null
                            }
                            target.transformKey
                        }
                    }
                    // Secondary targets edit `secondaryTransform` and layer targets edit
                    // `layerTransform`. Primary and empty targets keep the transform read at the
                    // start.
                    if (!isEmptyTarget && target !is PrimaryTarget) {
                        if (target is SecondaryTarget) {
                            transform = (handler.secondaryTransform as StateBox).getValue() as LayerTransform?
                        } else {
                            if (target !is LayerTarget) {
                                Unreachable.fail()
                                return null
                            }
                            transform = (layerTransformState as StateBox).getValue() as LayerTransform?
                        }
                    }
                    // A pending edit for the target replaces the stored transform unless it is locked.
                    if (transform != null && !transform.locked && transformKey != null) {
                        // A missing entry for the key leaves `transform` unchanged.
                        val pending = layout.pendingTransforms[transformKey] as PendingTransform?
                        if (pending != null) {
                            transform = LayerTransform.copyWithDefaults(transform, null, null, pending, null, 27)
                        }
                    }
                    // True only when the selection and the target are the same kind and share an
                    // id. For example, a secondary selection with id 3 matches a secondary target
                    // with id 3, but not a primary target. No-selection, overlay and other
                    // selections never match, and any other selection type fails.
                    val isPrimarySelection = selection is PrimarySelection
                    val matchesTarget: Boolean
                    if (isPrimarySelection) {
                        matchesTarget = target is PrimaryTarget && target.id == (selection as PrimarySelection).id
                    } else if (selection is SecondarySelection) {
                        matchesTarget = target is SecondaryTarget && target.id == selection.id
                    } else if (selection !is LayerSelection) {
                        if (selection != NoSelection.INSTANCE && selection !is OverlaySelection
                            && selection !is OtherSelection
                        ) {
                            Unreachable.fail()
                            return null
                        }
                        matchesTarget = false
                    } else {
                        matchesTarget = target is LayerTarget && target.id == selection.id
                    }
                    // An overlay selection shows its overlay's stored transform, found by id. A
                    // layer selection shows the layer transform state, or falls back to the stored
                    // layer's transform when that state is null. Every other selection shows
                    // `transform`, including any pending edit applied above.
                    val shownTransform: LayerTransform?
                    if (selection !is OverlaySelection) {
                        if (selection is LayerSelection) {
                            var layerValue = (layerTransformState as StateBox).getValue() as LayerTransform?
                            if (layerValue == null) {
                                val layer = (viewModel.layerStore.layers as Iterable<*>)
                                    .firstOrNull { (it as LayerItem).id == selection.id } as LayerItem?
                                layerValue = layer?.transform
                            }
                            shownTransform = layerValue
                        } else {
                            shownTransform = transform
                        }
                    } else {
                        val overlay = (viewModel.overlayStore.overlays as Iterable<*>)
                            .firstOrNull { (it as OverlayItem).id == selection.id } as OverlayItem?
                        shownTransform = overlay?.transform
                    }
                    // Corners come only from the item whose id matches `cornerSourceId`. A missing
                    // item, or an array too short, leaves no corners.
                    val cornerSourceId = CanvasTargets.cornerSourceId(
                        items, selection, (lastTargetState as StateBox).getValue() as CanvasTarget?
                    )
                    var corners: FloatArray?
                    if (cornerSourceId != null) {
                        val item = (items as Iterable<*>)
                            .firstOrNull { (it as CanvasItem).id == cornerSourceId } as CanvasItem?
                        corners = item?.corners
                        // Four corner points need eight coordinates.
                        if (corners == null || corners.size < 8) {
                            corners = null
                        }
                    } else {
                        corners = null
                    }
                    // `quads` is either a one-element list holding that corner array or an empty
                    // list, never null.
                    val cornerList = if (corners != null) listOf(corners) else null
                    val quads = cornerList ?: emptyList()
                    // Guides appear only when the handler's guide flag is on and the selection
                    // matches the target.
                    val guidesVisible = ((handler.showGuides as StateBox).getValue() as Boolean) && matchesTarget
                    // Primary and secondary selections get 4.0 padding, and all other selections
                    // get 0.
                    val padding = if (!isPrimarySelection && selection !is SecondarySelection) 0.0f else 4.0f
                    val width = layout.canvasWidth.getIntValue()
                    val height = layout.canvasHeight.getIntValue()
                    // Non-short-circuit `or` runs every `changedInstance` call on each pass,
                    // keeping the remembered slots aligned.
                    val selectKeysChanged = composer.changedInstance(handler) or composer.changedInstance(items) or
                        composer.changedInstance(layout)
                    var onSelect = composer.rememberedValue()
                    if (selectKeysChanged || onSelect === empty) {
                        onSelect = SelectionChangeLambda(handler, items, layout)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onSelectCallback = onSelect as Function1<Any?, Unit>
                    // The transform callback captures eight values, and a change in any of them
                    // rebuilds it. This keeps it from acting on an old selection, transform or
                    // layout.
                    val transformKeysChanged = composer.changedInstance(selection) or composer.changed(matchesTarget) or
                        composer.changedInstance(transform) or composer.changedInstance(shownTransform) or
                        composer.changedInstance(corners) or composer.changedInstance(layout) or
                        composer.changedInstance(handler) or composer.changedInstance(items)
                    var onTransform = composer.rememberedValue()
                    if (transformKeysChanged || onTransform === empty) {
                        onTransform = TransformLambda(
                            selection, matchesTarget, transform, shownTransform, corners, layout, handler, items
                        )
                        composer.updateRememberedValue(onTransform)
                    }
                    val onTransformCallback = onTransform as Function2<Any?, Any?, Any?>
                    val commitKeysChanged = composer.changedInstance(selection) or composer.changedInstance(handler) or
                        composer.changed(matchesTarget) or composer.changedInstance(transform) or
                        composer.changedInstance(items) or composer.changedInstance(layout)
                    var onCommit = composer.rememberedValue()
                    if (commitKeysChanged || onCommit === empty) {
                        onCommit = TransformCommitLambda(selection, handler, matchesTarget, transform, items, layout)
                        composer.updateRememberedValue(onCommit)
                    }
                    val onCommitCallback = onCommit as Function1<Any?, Unit>
                    // Each remembered callback gets its own comparison of the handler, so the
                    // handler is checked again before `onTap` below.
                    val handlerChanged = composer.changedInstance(handler)
                    var onAction = composer.rememberedValue()
                    if (handlerChanged || onAction === empty) {
                        onAction = HandlerActionLambda(25.toByte(), handler)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionCallback = onAction as Function2<Any?, Any?, Any?>
                    val handlerChangedAgain = composer.changedInstance(handler)
                    var onTap = composer.rememberedValue()
                    if (handlerChangedAgain || onTap === empty) {
                        onTap = EditorHandlerLambda(handler, 8.toByte())
                        composer.updateRememberedValue(onTap)
                    }
                    // Hands the shown transform, the corner quads, the canvas size and all the
                    // callbacks to the canvas renderer.
                    TransformCanvas.render(
                        shownTransform, quads, width, height, onSelectCallback, onTransformCallback,
                        onCommitCallback, null, onActionCallback, guidesVisible, padding,
                        onTap as Function1<Any?, Unit>, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // A simple option row: a 48-height row with the default padding, title style and
            // color, followed by the sheet footer. The click lambda is rebuilt only when
            // `onOptionSelected` changes.
            17 -> {
                val option = firstCapture as SimpleOption
                val onOptionSelected = secondCapture as Function1<Any?, Unit>
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val title = ResourceTexts.resolve(option.title, composer)
                    val padding = OptionDefaults.padding(16, 24)
                    val titleStyle = OptionDefaults.titleStyle
                    val titleColor = OptionDefaults.titleColor
                    val callbackChanged = composer.changed(onOptionSelected)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = ClickLambda(onOptionSelected, 11.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    OptionRows.render(
                        title, 48, padding, onClick as Function0<Unit>, null, null, titleStyle, titleColor,
                        composer, 432, 96
                    )
                    OptionSheets.renderFooter(onOptionSelected, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders an option group with its selection callback under fixed flags.
            18 -> {
                OptionSheets.renderGroup(
                    firstCapture as OptionGroup,
                    secondCapture as Function1<Any?, Unit>,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // A toggle option. A highlighted option renders a styled row, and any other option
            // renders a row with an optional subtitle. Each layout has its own replace-group key
            // and its own click-lambda mode, 0 or 1. Both paths end with the sheet footer.
            19 -> {
                val option = firstCapture as ToggleOption
                val onOptionSelected = secondCapture as Function1<Any?, Unit>
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val highlighted = option.highlighted
                    val titleRes = option.title
                    if (highlighted) {
                        composer.startReplaceGroup(-718434934)
                        val title = ResourceTexts.resolve(titleRes, composer)
                        val padding = OptionDefaults.padding(16, 24)
                        val titleStyle = OptionDefaults.titleStyle
                        val titleColor = OptionDefaults.titleColor
                        val keysChanged = composer.changed(onOptionSelected) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick === empty) {
                            onClick = OptionClickLambda(onOptionSelected, option, 0.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        OptionRows.render(
                            title, 48, padding, onClick as Function0<Unit>, null, null, titleStyle, titleColor,
                            composer, 432, 96
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-717933633)
                        val title = ResourceTexts.resolve(titleRes, composer)
                        val subtitleRes = option.subtitle
                        var subtitle: String? = null
                        // The subtitle group is opened in both cases and closed right after. A
                        // missing subtitle still occupies a group, and `subtitle` stays null.
                        if (subtitleRes == null) {
                            composer.startReplaceGroup(-717793948)
                        } else {
                            composer.startReplaceGroup(-717793947)
                            subtitle = ResourceTexts.resolve(subtitleRes, composer)
                        }
                        composer.endGroup(false)
                        val padding = OptionDefaults.padding(16, 24)
                        val keysChanged = composer.changed(onOptionSelected) or composer.changed(option)
                        var onClick = composer.rememberedValue()
                        if (keysChanged || onClick === empty) {
                            onClick = OptionClickLambda(onOptionSelected, option, 1.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        OptionRows.render(
                            title, 48, padding, onClick as Function0<Unit>, null, subtitle, null, 0L,
                            composer, 432, 416
                        )
                        composer.endGroup(false)
                    }
                    OptionSheets.renderFooter(onOptionSelected, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders an option section with its callback under fixed flags.
            20 -> {
                OptionSheets.renderSection(
                    firstCapture as OptionSection,
                    secondCapture as Function1<Any?, Unit>,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Renders a preview item with the given modifier under fixed flags.
            21 -> {
                PreviewItems.render(
                    firstCapture as PreviewItem,
                    secondCapture as UiModifier,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Submit button. It is enabled only when the text is not blank and no submission is
            // running, and it shows loading while one is running. For example, text "  " with no
            // submission leaves it disabled.
            22 -> {
                val session = firstCapture as ReleaseSession
                val onSubmit = secondCapture as Function0<Unit>
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val label = ResourceTexts.resolve(SubmitStrings.label.getValue() as StringResource, composer)
                    val pattern = InputPatterns.PATTERN
                    val text = session.text
                    SubmitButtons.render(
                        label, !text.isBlank() && !session.submitting, onSubmit, null, session.submitting,
                        composer, 0, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Route destination. It decodes the entry's arguments into `FusionGeneratingArgs`,
            // using the destination's declared argument types, then renders the generating screen
            // with two remembered navigation callbacks.
            23 -> {
                val entry = firstCapture as BackStackEntry
                val navController = secondCapture as ContextHolderView
                val composer = arg1 as UiComposer
                val changedFlags = arg2 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    var arguments = entry.getArguments()
                    // A null argument bundle is replaced with an empty one, so the decoder always
                    // receives a `Bundle`.
                    if (arguments == null) {
                        arguments = Bundle()
                    }
                    val argumentTypes = entry.destination.arguments.toMap()
                        .mapValues { (it.value as RouteArgument).type }
                    val args = RouteDecoder.decode(
                        FusionGeneratingArgs.serializer(), arguments, argumentTypes
                    ) as FusionGeneratingArgs
                    // Both callbacks are keyed only on the navigation view instance. Each has its
                    // own `changedInstance` call, so each remembered slot gets its own comparison.
                    val controllerChanged = composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    if (controllerChanged || onNavigate === empty) {
                        onNavigate = NavigationLambda(navController, 2.toByte())
                        composer.updateRememberedValue(onNavigate)
                    }
                    val onNavigateCallback = onNavigate as Function2<Any?, Any?, Any?>
                    val controllerChangedAgain = composer.changedInstance(navController)
                    var onResult = composer.rememberedValue()
                    if (controllerChangedAgain || onResult === empty) {
                        onResult = NavigationResultLambda(navController, 2.toByte())
                        composer.updateRememberedValue(onResult)
                    }
                    FusionGeneratingScreen.render(
                        args, null, onNavigateCallback, onResult as Function1<Any?, Unit>, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders the progress panel with its two-argument callback under fixed flags.
            24 -> {
                ProgressPanels.render(
                    firstCapture as ProgressPanel,
                    secondCapture as Function2<Any?, Any?, Any?>,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Passes the captured target and the payload from `arg2` to the view model. `arg1` is
            // not read.
            25 -> {
                val viewModel = firstCapture as VideoPlayerViewModel
                val target = secondCapture as UpdateTarget
                val payload = arg2 as UpdatePayload
                viewModel.handleUpdate(target, payload)
                Unit
            }
            // Renders the filter sheet with its callback under fixed flags.
            26 -> {
                FilterSheets.render(
                    firstCapture as FilterSheetState,
                    secondCapture as Function1<Any?, Unit>,
                    arg1 as UiComposer,
                    ChangedFlags.update(1)
                )
                Unit
            }
            // Wraps the width, height and content into a `SizedContent` and hands it to the
            // consumer. For example, (1080, 1920) yields a `SizedContent` of that size.
            27 -> {
                val consumer = firstCapture as Function1<Any?, Any?>
                val content = secondCapture as Function2<Any?, Any?, Any?>
                val width = arg1 as Int
                val height = arg2 as Int
                consumer.invoke(SizedContent(width, height, content))
                Unit
            }
            // Renders a titled section whose title is the captured string, under fixed flags.
            28 -> {
                TitledSections.render(
                    firstCapture as String,
                    secondCapture as ComposableBlock,
                    arg1 as UiComposer,
                    ChangedFlags.update(49)
                )
                Unit
            }
            else -> {
                // Permission result, reached by every index outside 0 through 28. Only a granted
                // result runs the pending action, through `requester.execute`. A denial does
                // nothing.
                val requester = firstCapture as PermissionRequester
                val pendingAction = secondCapture as PendingAction
                val granted = arg1 as Boolean
                if (granted) {
                    requester.execute(PendingActionLambda(requester, pendingAction, 1.toByte()))
                }
                Unit
            }
        }
    }
}
