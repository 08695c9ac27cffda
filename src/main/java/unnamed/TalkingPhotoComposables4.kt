/*
 * Builds the talking-photo video preview UI as composable functions written directly against the
 * composer's group and node calls. showVideoPreviewScreen resolves an AdViewModel and turns its
 * repository flows into state. It keeps five remembered boolean flags for dialogs and the overlay,
 * then lays out a box holding a column (image, preview section, click action, removal toggle, save
 * button), an animated overlay and optional dialogs. showImagePreview shows a parsed image URI
 * with a remembered scale, and showFeedbackButtons draws a titled card with two equal-width
 * buttons. Every function opens a restart group, may skip its body and registers a restart lambda
 * that captures its arguments.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.rennovel.vlogger.R

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection

/**
 * Builds a padded, rounded card column with a dimmed title and a row of two buttons wired to
 * onFirst and onSecond; i carries the caller's change bits.
 */
fun showFeedbackButtons(i: Int, composer: Composer, modifier: ContextElement, onFirst: () -> Unit, onSecond: () -> Unit) {
    composer.startRestartGroup(-2042557416)
    // Masking with 0x93 keeps bits 0, 1, 4 and 7, and the body may be skipped only when the result
    // is exactly 0x92. For example, i = 0x92 allows a skip, while i = 0x93 or 0x12 composes the
    // body.
    if (composer.shouldExecute(i and 1, (i and 0x93) != 0x92)) {
        val bgModifier = BackgroundModifiers.withSolidBackground(modifier, AppColors.cardBackground, BorderDefaults.roundedCorner(12f))
        // The background with 12 rounded corners comes before the 16 padding, so the padding sits
        // inside the card.
        val paddedModifier = PaddingModifiers.padAll(bgModifier, 16f)
        val policy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, Alignments.columnAlignment, composer, 0x30)
        val compositeKey = composer.compoundKeyHash.hashCode()
        val currentComposition = composer.currentCompositionLocalMap()
        val materializedModifier = ModifierChain.materialize(composer, paddedModifier)
        val factory = ComposeNodeSetter.nodeFactory
        // When inserting, a node is created from the shared factory; on recomposition the existing
        // node is reused and the setters below update only what changed.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.setIfChanged(composer, policy, ComposeNodeSetter.setMeasurePolicy)
        NodeUpdater.setIfChanged(composer, currentComposition, ComposeNodeSetter.setLocalMap)
        NodeUpdater.setIfEnabled(composer, compositeKey, ComposeNodeSetter.setCompositeKeyHash)
        NodeUpdater.applyUpdate(composer, ComposeNodeSetter.updateNode)
        NodeUpdater.setIfChanged(composer, materializedModifier, ComposeNodeSetter.setModifier)
        // The title is drawn at 60% alpha of the base text color.
        TextComposable.text(NatureIconHelper.getStringResource(R.string.talking_photo_result_feedback_title, composer), null, ColorValue.withAlpha(ColorValue.baseText, 0.6f), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.textStyle(AppTheme.typography(composer)), composer, 384, 0, 65530)
        val row1Modifier = SpacerHelpers.spacerThenFillWidth(ModifierRoot.instance, 8f, composer, ModifierRoot.instance, 1.0f)
        // Children of the row are spaced 8 apart.
        val rowPolicy = Arrangement3.rowMeasurePolicy(SpacedArrangement(8f, true, SpacingLambda(26.toByte())), Alignments.rowAlignment, composer, 0x6)
        val rowCompositeKey = composer.compoundKeyHash.hashCode()
        val rowCurrentComposition = composer.currentCompositionLocalMap()
        val rowModifier = ModifierChain.materialize(composer, row1Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.setIfChanged(composer, rowPolicy, ComposeNodeSetter.setMeasurePolicy)
        NodeUpdater.setIfChanged(composer, rowCurrentComposition, ComposeNodeSetter.setLocalMap)
        Strings.setKeyHashAndUpdate(rowCompositeKey, composer, ComposeNodeSetter.setCompositeKeyHash, composer, ComposeNodeSetter.updateNode)
        NodeUpdater.setIfChanged(composer, rowModifier, ComposeNodeSetter.setModifier)
        run {
            if (!(1.0f > 0.0)) {
                ArgumentErrors.fail("invalid weight; must be greater than zero")
            }
            // Both buttons get weight 1, so they split the row width evenly.
            val weightedModifier = ModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val buttonShape = BorderDefaults.roundedCorner(8f)
            val colors = TextButtons.outlineBorder(composer)
            val contentPadding = ButtonColorDefaults.colors(AppColors.buttonBackground, 0L, 0L, 0L, composer, 0, 14)
            val buttonPadding = PaddingModifiers.paddingValuesDefaults(0f, 10f, 1)
            ButtonComposable.button(onFirst, weightedModifier, false, colors, buttonShape, null, contentPadding, buttonPadding, ComposeHelpers6.firstButtonContent, composer, 905969670, 0x4c)
        }
        run {
            if (!(1.0f > 0.0)) {
                ArgumentErrors.fail("invalid weight; must be greater than zero")
            }
            val weightedModifier = ModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val buttonShape = BorderDefaults.roundedCorner(8f)
            val colors = TextButtons.outlineBorder(composer)
            val contentPadding = ButtonColorDefaults.colors(AppColors.buttonBackground, 0L, 0L, 0L, composer, 0, 14)
            val buttonPadding = PaddingModifiers.paddingValuesDefaults(0f, 10f, 1)
            ButtonComposable.button(onSecond, weightedModifier, false, colors, buttonShape, null, contentPadding, buttonPadding, ComposeHelpers6.secondButtonContent, composer, 905969670, 0x4c)
        }
        // Closes the row node and then the column node, in reverse order of their two
        // startReusableNode calls.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it gets a lambda that captures modifier, both callbacks and i.
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = ScreenContentLambda5(modifier, onFirst, onSecond, i, 6.toByte())
    }
}
/**
 * 视频预览屏幕
 */
fun showVideoPreviewScreen(i: Int, composer: Composer) {
    // Resolves the view model and observes its repository, then builds the preview layout, overlay
    // and dialogs inside this restart group.
    composer.startRestartGroup(-1080394947)
    // With no parameters, bit 0 of i and whether i is nonzero are the only inputs to the skip
    // decision.
    if (composer.shouldExecute(1 and i, 0 != i)) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val viewModelStoreOwner = ComposeViewOwners.resolveViewOwner(composer)
        // Without a ViewModelStoreOwner an illegal-state error is raised and the function returns.
        // Otherwise the owner's default creation extras are used when it provides them, else
        // EmptyExtras.defaultInstance.
        val viewModel = if (viewModelStoreOwner == null) {
            ErrorReporter2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        } else {
            val extras = if (viewModelStoreOwner is ViewModelDefaults) {
                viewModelStoreOwner.getDefaultViewModelCreationExtras()
            } else {
                EmptyExtras.defaultInstance
            }
            ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AdViewModel::class.java), viewModelStoreOwner, null, extras, composer) as AdViewModel
        }
        val repository = viewModel.repository
        // Each repository flow becomes a state that starts at false or null until the flow emits.
        val loading = StateResetAction3.collectAsState(repository.loadingFlow(), false, null, composer, 0x30, 2)
        val primaryResult = StateResetAction3.collectAsState(repository.primaryResultFlow(), null, null, composer, 0x30, 2)
        val secondaryResult = StateResetAction3.collectAsState(repository.secondaryResultFlow(), null, null, composer, 0x30, 2)
        val previewKey = StateResetAction3.collectAsState(repository.previewKeyFlow(), null, null, composer, 0x30, 2)
        val previewImage = StateResetAction3.collectAsState(repository.previewImageFlow(), null, null, composer, 0x30, 2)
        val fallbackImage = StateResetAction3.collectAsState(repository.fallbackImageFlow(), null, null, composer, 0x30, 2)
        val watermarkRemoved = StateResetAction3.collectAsState(repository.watermarkRemovedFlow(), false, null, composer, 0x30, 2)
        val isVip = StateResetAction3.collectAsState(repository.vipFlow(), false, null, composer, 0x30, 2)
        val imageFlag = StateResetAction3.collectAsState(repository.imageFlagFlow(), false, null, composer, 0x30, 2)
        // The five flags below are each remembered in order. On first composition the slot holds
        // BufferPools.empty, so a false-initialised state is created and stored, and later
        // compositions read it back. Adding or reordering blocks shifts which slot each one reads.
        var currentState = composer.rememberedValue()
        if (currentState === BufferPools.empty) {
            currentState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(currentState)
        }
        val showWatermarkDialog = currentState as MutableState2
        currentState = composer.rememberedValue()
        if (currentState === BufferPools.empty) {
            currentState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(currentState)
        }
        val showOverlay = currentState as MutableState2
        currentState = composer.rememberedValue()
        if (currentState === BufferPools.empty) {
            currentState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(currentState)
        }
        val showResultDialog = currentState as MutableState2
        currentState = composer.rememberedValue()
        if (currentState === BufferPools.empty) {
            currentState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(currentState)
        }
        val resultDialogFlag = currentState as MutableState2
        currentState = composer.rememberedValue()
        if (currentState === BufferPools.empty) {
            currentState = androidx.compose.runtime.e.e(false)
            composer.updateRememberedValue(currentState)
        }
        val showSecondaryDialog = currentState as MutableState2
        // The Ref holds the remembered ResultCallbackLambda and is shared by the launcher
        // callback, resolvedAction and lambdaRef2, so all three read the same holder. Its element
        // is reassigned to the remembered instance on every composition.
        val lambdaRef = Ref.ObjectRef<Any?>()
        var currentAction = composer.rememberedValue()
        if (currentAction === BufferPools.empty) {
            currentAction = ResultCallbackLambda(28.toByte())
            composer.updateRememberedValue(currentAction)
        }
        lambdaRef.element = currentAction
        val actionContainer = ActivityResultLaunchers.rememberLauncher(ResultContract(5.toByte()), RefCallbackLambda(lambdaRef, 3.toByte()), composer, 0)
        val previewKeyValue = previewKey.value as String?
        val keyChanged = composer.changed(previewKey)
        var currentHandler = composer.rememberedValue()
        if (keyChanged || currentHandler === BufferPools.empty) {
            currentHandler = PreviewEffectLambda(previewKey, showOverlay, null, 0.toByte())
            composer.updateRememberedValue(currentHandler)
        }
        EffectLaunchers.launchedEffect(composer, previewKeyValue, currentHandler as Function2<*, *, *>)
        // Both branches open a replace group that the following end(false) closes, so group
        // nesting stays balanced whether or not the indicator shows.
        if (loading.value as Boolean) {
            composer.startReplaceGroup(441576773)
            LoadingIndicator.show(null, 0L, null, composer, 0, 7)
        } else {
            composer.startReplaceGroup(427423909)
        }
        composer.end(false)
        // The watermark warning dialog is composed only while showWatermarkDialog is true, and its
        // content lambda receives that same state.
        if (showWatermarkDialog.value as Boolean) {
            composer.startReplaceGroup(441668316)
            val dialogColor = ColorValues.fromArgb(4281743419L)
            val stringResource = NatureIconHelper.getStringResource(R.string.dialog_tips_title, composer)
            val stringResource2 = NatureIconHelper.getStringResource(R.string.talking_photo_video_preview_watermark_warning_content, composer)
            val dialogContent = ComposeLambdaBody.composableLambda(66689071, DismissStateLambda(showWatermarkDialog, 15.toByte()), composer)
            CaptionDialogs.alertDialog(null, stringResource, 0L, ComposeHelpers6.dialogLeadingContent, stringResource2, ComposeHelpers6.dialogTrailingContent, dialogColor, dialogContent, composer, 14355456, 5)
        } else {
            composer.startReplaceGroup(427423909)
        }
        composer.end(false)
        // These two actions are rebuilt on every composition from the same six inputs;
        // resolvedAction goes to the save button and lambdaRef2 to ClickAction2.render.
        val resolvedAction = DeferredActionTask(context, lambdaRef, actionContainer, viewModel, primaryResult, secondaryResult)
        val lambdaRef2 = TaggedLambda(context, lambdaRef, actionContainer, viewModel, primaryResult, secondaryResult)
        val fillMaxSize = SizeModifiers.fillMaxSizeElement
        val padding = PaddingModifiers.padEachDefaults(PaddingModifiers.padSymmetricDefaults(16f, 0f, 2, InsetModifiers.withInsets(fillMaxSize)), 0f, 0f, 0f, 12f, 7)
        // Outer box node: it uses the padded, inset full-size modifier and holds the column plus
        // the aligned overlay.
        val row1Modifier = SelectionColors2.boxMeasurePolicy(Alignments.previewBoxAlignment, false)
        val rowCompositeKey1 = composer.compoundKeyHash.hashCode()
        val rowCurrentComposition1 = composer.currentCompositionLocalMap()
        val rowModifier1 = ModifierChain.materialize(composer, padding)
        val factory = ComposeNodeSetter.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.setIfChanged(composer, row1Modifier, ComposeNodeSetter.setMeasurePolicy)
        NodeUpdater.setIfChanged(composer, rowCurrentComposition1, ComposeNodeSetter.setLocalMap)
        NodeUpdater.setIfEnabled(composer, rowCompositeKey1, ComposeNodeSetter.setCompositeKeyHash)
        NodeUpdater.applyUpdate(composer, ComposeNodeSetter.updateNode)
        NodeUpdater.setIfChanged(composer, rowModifier1, ComposeNodeSetter.setModifier)
        // Inner column node that fills the box; the end(true) after the spacer closes it.
        val columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, Alignments.columnAlignment, composer, 0x30)
        val columnCompositeKey = composer.compoundKeyHash.hashCode()
        val columnCurrentComposition = composer.currentCompositionLocalMap()
        val columnModifier = ModifierChain.materialize(composer, fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.setIfChanged(composer, columnPolicy, ComposeNodeSetter.setMeasurePolicy)
        NodeUpdater.setIfChanged(composer, columnCurrentComposition, ComposeNodeSetter.setLocalMap)
        Strings.setKeyHashAndUpdate(columnCompositeKey, composer, ComposeNodeSetter.setCompositeKeyHash, composer, ComposeNodeSetter.updateNode)
        NodeUpdater.setIfChanged(composer, columnModifier, ComposeNodeSetter.setModifier)
        // The image source is previewImage, or fallbackImage when that is null. For example, null
        // and "b" give "b", and two nulls leave an empty replace group.
        var title = previewImage.value as String?
        if (title == null) {
            title = fallbackImage.value as String?
        }
        val consumedResource = ModifierRoot.instance
        if (title == null) {
            composer.startReplaceGroup(581887897)
            composer.end(false)
        } else {
            composer.startReplaceGroup(581887898)
            // Weight 1 gives the image the column height left over after the controls below it;
            // imageFlag is passed as vis.
            showImagePreview(SizeModifiers.fillMaxWidth(consumedResource, 1.0f).then(ModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)), imageFlag.value as Boolean, title, composer, 0)
            composer.end(false)
        }
        PreviewSection.show(null, composer, 0)
        ClickAction2.render(lambdaRef2, null, null, 0f, composer, 0xc00, 6)
        var currentActionButton = composer.rememberedValue()
        if (currentActionButton === BufferPools.empty) {
            // Removal config for VIP users, stored per signed-in user
            var ctaText = "VideoExportRemovalConfigForVipUser.TalkingPhoto"
            val userId = AuthManager.currentUser?.userId
            // A signed-in user gets the key prefixed with their id and a slash, so id u1 gives
            // u1/VideoExportRemovalConfigForVipUser.TalkingPhoto. The stored value defaults to
            // false and is read only when the slot is first filled.
            if (userId != null) {
                ctaText = Strings.concat(AuthManager.currentUser?.userId, "/$ctaText")
            }
            currentActionButton = androidx.compose.runtime.e.e(LocalConfig.get(ctaText, false) as Boolean)
            composer.updateRememberedValue(currentActionButton)
        }
        val temp = currentActionButton as MutableState2
        // VIP users see the locally stored setting; everyone else sees the repository's
        // watermarkRemoved value.
        val removalEnabled = if (isVip.value as Boolean) {
            temp.value as Boolean
        } else {
            watermarkRemoved.value as Boolean
        }
        // The non-short-circuit or evaluates both changed checks every time. The toggle lambda is
        // rebuilt when the isVip state or the view model instance changes.
        val toggleChanged = composer.changed(isVip) or composer.changedInstance(viewModel)
        var toggleAction = composer.rememberedValue()
        if (toggleChanged || toggleAction === BufferPools.empty) {
            toggleAction = ToggleRemovalLambda(viewModel, isVip, temp, 6.toByte())
            composer.updateRememberedValue(toggleAction)
        }
        var showDialogAction = composer.rememberedValue()
        if (showDialogAction === BufferPools.empty) {
            // Remembered once, because the action captures only the remembered showWatermarkDialog
            // state.
            showDialogAction = StateSetterLambda(showWatermarkDialog, 27.toByte())
            composer.updateRememberedValue(showDialogAction)
        }
        // The toggle shows removalEnabled and receives the toggle action plus the action built on
        // showWatermarkDialog.
        LambdaAction.removalToggle(null, removalEnabled, toggleAction as Function0<*>, showDialogAction as Function0<*>, composer, 0xc00, 1)
        LambdaAction.saveButton(0x186, composer, SpacerHelpers.spacerThenFillWidth(consumedResource, 12f, composer, consumedResource, 1.0f), NatureIconHelper.getStringResource(R.string.general_save, composer), resolvedAction, true)
        ColumnModifier.spacer(composer, SizeModifiers.height(consumedResource, 4f))
        // Closes the column node, so the overlay below is a direct child of the box.
        composer.end(true)
        val rememberPlayer = BoxScopeHolder.instance.align(consumedResource, Alignments.overlayAlignment)
        // animatedVisibility shows or hides the overlay according to showOverlay. Its content
        // receives showOverlay, resultDialogFlag and showResultDialog.
        VisibilityAnimations.animatedVisibility(showOverlay.value as Boolean, rememberPlayer, null, null, null, ComposeLambdaBody.composableLambda(1885297311, OverlayContentLambda(showOverlay, resultDialogFlag, showResultDialog, 2.toByte()), composer), composer, 196608, 28)
        if (showResultDialog.value as Boolean) {
            composer.startReplaceGroup(-540112127)
            val resultFlag = resultDialogFlag.value as Boolean
            // Both lambdas depend on the previewKey, primaryResult and secondaryResult states.
            // Each lambda runs its own three changed checks and is rebuilt when any of those state
            // objects differs.
            val confirmChanged = composer.changed(previewKey) or composer.changed(primaryResult) or composer.changed(secondaryResult)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction === BufferPools.empty) {
                confirmAction = ConfirmLambda(showResultDialog, previewKey, resultDialogFlag, primaryResult, secondaryResult)
                composer.updateRememberedValue(confirmAction)
            }
            val resultChanged = composer.changed(previewKey) or composer.changed(primaryResult) or composer.changed(secondaryResult)
            var resultAction = composer.rememberedValue()
            if (resultChanged || resultAction === BufferPools.empty) {
                resultAction = ResultLambda(showResultDialog, previewKey, resultDialogFlag, primaryResult, secondaryResult, 24.toByte())
                composer.updateRememberedValue(resultAction)
            }
            DialogComposables.resultDialog(0, composer, confirmAction as Function0<*>, resultAction as Function1<*, *>, resultFlag)
        } else {
            composer.startReplaceGroup(-559843317)
        }
        composer.end(false)
        if (showSecondaryDialog.value as Boolean) {
            composer.startReplaceGroup(-538362239)
            var dismissAction = composer.rememberedValue()
            if (dismissAction === BufferPools.empty) {
                dismissAction = StateSetterLambda(showSecondaryDialog, 29.toByte())
                composer.updateRememberedValue(dismissAction)
            }
            // The context action is rebuilt only when a different Context instance is provided.
            // dismissAction is remembered once because it captures only showSecondaryDialog.
            val contextChanged = composer.changedInstance(context)
            var contextAction = composer.rememberedValue()
            if (contextChanged || contextAction === BufferPools.empty) {
                contextAction = ContextActionLambda(context, 24.toByte())
                composer.updateRememberedValue(contextAction)
            }
            DialogComposables.contextDialog(dismissAction as Function0<*>, contextAction as Function0<*>, composer, 6)
        } else {
            composer.startReplaceGroup(-559843317)
        }
        composer.end(false)
        // Closes the outer box node opened before the column.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it gets a ScreenRestartLambda that captures i.
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = ScreenRestartLambda(3.toByte(), i)
    }
}
fun showPreviewHost(i: Int, composer: Composer) {
    // Resolves the same AdViewModel and passes CaptionOptionsUi.host a content lambda that
    // captures the view model and the host-flag state, which starts at false.
    composer.startRestartGroup(446175911)
    if (composer.shouldExecute(1 and i, 0 != i)) {
        val viewModelStoreOwner = ComposeViewOwners.resolveViewOwner(composer)
        val viewModel = if (viewModelStoreOwner == null) {
            ErrorReporter2.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        } else {
            val extras = if (viewModelStoreOwner is ViewModelDefaults) {
                viewModelStoreOwner.getDefaultViewModelCreationExtras()
            } else {
                EmptyExtras.defaultInstance
            }
            ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AdViewModel::class.java), viewModelStoreOwner, null, extras, composer) as AdViewModel
        }
        val currentPage = StateResetAction3.collectAsState(viewModel.repository.hostFlagFlow(), false, null, composer, 0x30, 2)
        CaptionOptionsUi.host(false, ComposeLambdaBody.composableLambda(-263862415, HostContentLambda(viewModel, currentPage, 10.toByte()), composer), composer, 0x30, 1)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope exists, it gets a ScreenRestartLambda that captures i.
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.block = ScreenRestartLambda(2.toByte(), i)
    }
}
fun showImagePreview(context: ContextElement, vis: Boolean, img: String, composer: Composer, flag: Int) {
    composer.startRestartGroup(-108940798)
    // Adds one change bit per argument to the caller's flag: 4 or 2 for context, 32 or 16 for vis,
    // 256 or 128 for img. For example, flag 0 with only img changed gives 2|16|256 = 274, whose
    // 0x93 mask is 18, not 146, so the body runs. With nothing changed the result is 146, which
    // allows a skip.
    val mergedFlags = flag or (if (composer.changed(context)) 4 else 2) or (if (composer.changedBoolean(vis)) 32 else 16) or (if (composer.changed(img)) 256 else 128)
    if (composer.shouldExecute(1 and mergedFlags, mergedFlags and 0x93 != 146)) {
        // The remembered scale state starts at 1.0 and is read on each composition for the scale
        // modifier.
        var lastSafeScale = composer.rememberedValue()
        if (lastSafeScale === BufferPools.empty) {
            lastSafeScale = androidx.compose.runtime.e.a(1.0f)
            composer.updateRememberedValue(lastSafeScale)
        }
        val scaleSpan = lastSafeScale as AnimatedValue
        val selection = SelectionColors2.boxMeasurePolicy(Alignments.imageBoxAlignment, false)
        val stateKey = composer.compoundKeyHash.hashCode()
        val scope = composer.currentCompositionLocalMap()
        val injectedModifier = ModifierChain.materialize(composer, context)
        val source = ComposeNodeSetter.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(source)
        } else {
            composer.useNode()
        }
        NodeUpdater.setIfChanged(composer, selection, ComposeNodeSetter.setMeasurePolicy)
        NodeUpdater.setIfChanged(composer, scope, ComposeNodeSetter.setLocalMap)
        NodeUpdater.setIfEnabled(composer, stateKey, ComposeNodeSetter.setCompositeKeyHash)
        NodeUpdater.applyUpdate(composer, ComposeNodeSetter.updateNode)
        NodeUpdater.setIfChanged(composer, injectedModifier, ComposeNodeSetter.setModifier)
        // runCatching turns any exception from Uri.parse into null, which leaves an empty replace
        // group inside the box.
        val dispatcher = runCatching { Uri.parse(img) }.getOrNull()
        if (dispatcher == null) {
            composer.startReplaceGroup(691498473)
        } else {
            composer.startReplaceGroup(691498474)
            // Scales by the current state value and clips to 16 rounded corners.
            val sized = ClippNavUtils.clip(ScaleModifiers.scale(ModifierRoot.instance, scaleSpan.floatValue()), BorderDefaults.roundedCorner(16f))
            var rawFlow = composer.rememberedValue()
            if (rawFlow === BufferPools.empty) {
                // Remembered once; the listener captures scaleSpan and is handed to the player as
                // a one-argument callback.
                rawFlow = ScaleListenerLambda(scaleSpan, 5.toByte())
                composer.updateRememberedValue(rawFlow)
            }
            val streamTree = ComposeLambdaBody.composableLambda(128314304, ImageOverlayLambda(vis, scaleSpan, 1.toByte()), composer)
            // The player gets the parsed Uri's toString rather than img itself, plus the listener,
            // a loading placeholder and overlay content built from vis and the scale.
            VideoPlayerKt2.show(sized, dispatcher.toString(), null, rawFlow as Function1<*, *>, ComposeHelpers6.imageLoadingContent, streamTree, composer, 0x36c00, 4)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda captures the four arguments, including the caller's original flag rather
    // than mergedFlags.
    composer.endRestartGroup()?.let { ScopeUpdateScope2 ->
        ScopeUpdateScope2.block = ImagePreviewRestartLambda(context, vis, img, flag, 0.toByte())
    }
}
