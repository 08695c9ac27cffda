/*
 * Draws a video listing screen by calling the Composer directly. showPlayerState fills a white box
 * and, depending on loadState, shows a shimmering skeleton, an empty-state text, a failure text
 * with a retry link, or a list whose item content is a remembered lambda; it adds the two-action
 * dialog when dialogVisible is set. Each function wraps its work in a restart group and packs
 * per-parameter change bits into a dirty mask that decides whether it may skip. Each node is
 * created or reused, then its properties are set. Each function registers a lambda so its scope
 * can re-run it with the original changed value.
 */
package unnamed

object ComposeScreens {

    /**
     * Text color for the section title in showLabeledItem and the video title in showVideoCard.
     */
    @JvmField
    val colorDark = ColorFactory.fromArgb(0xFF1D1C22)

    /**
     * Color of the empty-state text and the load-failure text.
     */
    @JvmField
    val colorMuted = ColorFactory.fromArgb(0xFF73737D)

    /**
     * Color of the clickable retry text in the failure branch of showPlayerState.
     */
    @JvmField
    val colorError = ColorFactory.fromArgb(0xFF618AFD)

    /**
     * Background color of the VIP badge.
     */
    @JvmField
    val colorBorder = ColorFactory.fromArgb(0xFFFFB340)

    /**
     * Shows one centered text in a box that fills the available space. Because it has no
     * parameters of its own, only the force bit and the lowest bit pair of changed decide whether
     * it skips. For example, showPlayerState passes 6: 6 and 1 is 0, and 6 and 3 is 2, so the
     * second argument is false.
     */
    @JvmStatic
    fun showEmptyState(changed: Int, composer: Composer) {
        // The group key is a fixed number for this function; the composer matches slots by it
        // across recompositions, so it must stay unique and unchanged.
        composer.startRestartGroup(1010893851)
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val fill = SizeModifiers.bothWeight
            val boxPolicy = SelectionColors2.colorMapFor(CompatHost.center, false)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, fill)
            val factory = ComposableSlots.nodeConstructor
            // A new node is created only while the composer is inserting new content; during
            // recomposition the node already at this slot is reused. The calls that follow then
            // apply the measure policy, the composition locals, the key hash and the modifier to
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ColorUtilsKt.setIfChanged(composer, boxPolicy, ComposableSlots.setMeasurePolicy)
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setResolvedLocals)
            ColorUtilsKt.setIfEnabled(composer, hash, ComposableSlots.setKeyHash)
            ColorUtilsKt.postUpdate(composer, ComposableSlots.initCallback)
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.setModifier)
            val fontSize = ViewTransition.packInt(14)
            TextKt.text("暂无内容", null, colorMuted, fontSize,
                null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer,
                3462, 0, 131058)
            // endGroup(true) closes the node opened by startReusableNode. Throughout this file
            // every startReusableNode is paired with exactly one endGroup(true), and every
            // startReplaceGroup with one endGroup(false).
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // When a scope comes back, it gets a lambda holding the original changed value, so this
        // function can be recomposed on its own.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = ContextKey2(15.toByte(), changed)
        }
    }

    /**
     * Shows a column with 32 of bottom padding: the phase title at size 16 with line height 24,
     * then a list with 8 spacing whose items come from a remembered lambda. In changed, bits 0x3
     * belong to phase and bits 0x30 to onSelect; 4 and 32 mean changed, 2 and 16 mean unchanged.
     */
    @JvmStatic
    fun showLabeledItem(phase: VipDatabasePhase, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-162381236)
        val dirty = changed or (if (composer.changedInstance(phase)) 4 else 2) or
                (if (composer.changedInstance(onSelect)) 32 else 16)
        // The mask 0x13 covers the force bit and the two unchanged flags. Skipping is allowed only
        // when the result is 18. For example, phase unchanged and onSelect changed give 2 or 32 =
        // 34, and 34 and 0x13 = 2, which is not 18, so the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = EmptyModifier
            val padded = PaddingKt.padEachDefaults(base, 0f, 0f, 0f, 32f, 7)
            val columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, padded)
            val factory = ComposableSlots.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy, ComposableSlots.setMeasurePolicy)
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setResolvedLocals)
            ColorUtilsKt.setIfEnabled(composer, hash, ComposableSlots.setKeyHash)
            ColorUtilsKt.postUpdate(composer, ComposableSlots.initCallback)
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.setModifier)
            val title = phase.title
            val fontSize = ViewTransition.packInt(16)
            val lineHeight = ViewTransition.packInt(24)
            TextKt.text(title, null, colorDark, fontSize, null, null, 0L, null, null, lineHeight, 0, false,
                0, 0, null, null, composer, 3456, 6, 130034)
            val listModifier = PaddingKt.padEachDefaults(base, 0f, 6f, 0f, 0f, 13)
            val arrangement = SpacedAligned(8f, true, ArgsInvoker(25.toByte()))
            // The item lambda is rebuilt only when the phase instance changed or onSelect was
            // flagged as changed; (dirty and 0x70) == 32 holds exactly for the changed flag of
            // onSelect. Otherwise the remembered lambda is reused, and the list does not get a new
            // content object on every pass.
            val needsUpdate = composer.changedInstance(phase) or ((dirty and 0x70) == 32)
            var content = composer.rememberedValue()
            if (needsUpdate || content == ComposerEmpty.EMPTY) {
                content = TaggedLambda4(phase, onSelect, 8.toByte())
                composer.updateRememberedValue(content)
            }
            RemovalTypeMapper.spacedList(listModifier, null, null, arrangement, null, null, false, null,
                content as (Any?) -> Unit, composer, 24582, 494)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps phase, onSelect and the raw changed value, so that a later
            // recomposition calls this function again with the same inputs.
            scope.recompose = ComposeLambdaBody(phase, onSelect, changed, 25.toByte())
        }
    }

    /**
     * Attaches a draw callback to the caller's modifier after paddingEqual(30) and hands the
     * result to ProvideSelectionColors. Here only the modifier is compared by equality; it emits
     * no node of its own.
     */
    @JvmStatic
    fun showSpinner(modifier: ContextElement, composer: Composer, changed: Int) {
        composer.startRestartGroup(2111718026)
        val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val sized = SizeModifiers.paddingEqual(modifier, 30f)
            var onDraw = composer.rememberedValue()
            // The draw callback captures nothing from the parameters, so it is created once on
            // first composition and then reused forever.
            if (onDraw == ComposerEmpty.EMPTY) {
                onDraw = TaggedFunction12(23.toByte())
                composer.updateRememberedValue(onDraw)
            }
            SelectionColors2.ProvideSelectionColors(
                ComposeViewUtils.withOnDraw(sized, onDraw as (Any?) -> Unit), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = DispatchingLambda4(modifier, changed, 21.toByte())
        }
    }

    /**
     * Shows a dialog window whose content holds both actions. Bits already set by the caller are
     * trusted: when (changed and 6) or (changed and 0x30) is non-zero, that lambda is not compared
     * again. showPlayerState uses this to pass its own flags down.
     */
    @JvmStatic
    fun showDialog(firstAction: () -> Unit, secondAction: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1160983970)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(firstAction)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(secondAction)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // The dismiss handler is created once and never replaced, so it does not depend on
            // either action.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == ComposerEmpty.EMPTY) {
                onDismiss = LazyInitializer2(14.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            // The window call receives the remembered dismiss handler, a RetryPolicy(4, false,
            // false) and the content from rememberDelayedState, which wraps a DialogContent
            // holding firstAction and secondAction under its own key.
            androidx.compose.ui.window.a.a(onDismiss as () -> Unit, RetryPolicy(4, false, false),
                ComposeHelpersKt2.rememberDelayedState(-88847499,
                    DialogContent(firstAction, secondAction, 22.toByte()), composer),
                composer, 438, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = CaptionsDialogLambda(firstAction, secondAction, changed, 10.toByte())
        }
    }

    /**
     * Shows a card: a column with a square, rounded and clickable cover box, followed by the title
     * text. Inside the box are the cover image, a centered spinner, a VIP badge at the top end and
     * a duration label along the bottom. The video is compared by equality and onClick by
     * instance.
     */
    @JvmStatic
    fun showVideoCard(video: VipDatabaseVideo, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1276328582)
        val dirty = changed or (if (composer.changed(video)) 4 else 2) or
                (if (composer.changedInstance(onClick)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = EmptyModifier
            val cardModifier = SizeModifiers.paddingTopStart(base, 160f)
            val columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, cardModifier)
            val factory = ComposableSlots.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The node setters are kept in locals so that the nested cover box below reuses the
            // same ones.
            val setMeasurePolicy = ComposableSlots.setMeasurePolicy
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposableSlots.setResolvedLocals
            ColorUtilsKt.setIfChanged(composer, locals, setLocals)
            val setKeyHash = ComposableSlots.setKeyHash
            ColorUtilsKt.setIfEnabled(composer, hash, setKeyHash)
            val initCallback = ComposableSlots.initCallback
            ColorUtilsKt.postUpdate(composer, initCallback)
            val setModifier = ComposableSlots.setModifier
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier)
            // The cover modifier is built inside out: full horizontal weight, aspect ratio 1 for a
            // square, clipping to a corner radius of 8, and then an input node that runs onClick.
            val coverModifier = EventFilters.createInputNode(
                ClippNavUtils.applyColorFilter(
                    RatioModifiers.ratio(SizeModifiers.weightHorizontal(base, 1f), 1f),
                    BorderDefaults.rounded(8f)),
                false, null, onClick, 15)
            val boxPolicy = SelectionColors2.colorMapFor(CompatHost.topStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = ComposedModifierKt.materialize(composer, coverModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy)
            ColorUtilsKt.setIfChanged(composer, boxLocals, setLocals)
            // setHashAndInit performs the key-hash and init steps that the outer node does with
            // two separate calls.
            UpdaterOutlines.setHashAndInit(boxHash, composer, setKeyHash, composer, initCallback)
            ColorUtilsKt.setIfChanged(composer, boxMaterialized, setModifier)
            ComposeUtils4.displayContent(video.cover,
                ComposeUtils.withSolidBackground(SizeModifiers.bothWeight, ColorFactory.fromArgb(0xFFF1F1F4),
                    ColorFilterSpec.instance),
                CommonSerializers.instance, composer, 1573296, 1976)
            val center = CompatHost.center
            // Spinner and badge are placed in the box with attachWith, one at center and one at
            // topEnd. They get changed 0, so each compares its own modifier.
            showSpinner(DefaultFlowModule.attachWith(base, center), composer, 0)
            showVipBadge(DefaultFlowModule.attachWith(base, CompatHost.topEnd), composer, 0)
            // Negative durations become 0, which shows as "00:00". For example, 125 gives "02:05".
            // padStart never cuts text, so 6000 gives "100:00".
            val seconds = video.durationSeconds.coerceAtLeast(0)
            // mm:ss with two digits per part
            val duration = Registry.concat((seconds / 60).toString().padStart(2, '0'), ":",
                (seconds % 60).toString().padStart(2, '0'))
            val fontSize = ViewTransition.packInt(14)
            val textColor = ColorValue.white
            // The label's background is full width at the bottom of the box, with alpha 0.6 and a
            // gradient from transparent to black, and has 8 of padding.
            val overlay = AlphaModifiers.alpha(
                SizeModifiers.weightHorizontal(DefaultFlowModule.attachWith(base, CompatHost.bottom), 1f), 0.6f)
            val gradient = ResHubPrefs.radialGradient(
                listOf(ColorValue(ColorValue.transparent), ColorValue(ColorValue.black)), 0f, 0f, 14)
            TextKt.text(duration, PaddingKt.padAll(ComposeUtils.withBorder(overlay, gradient, null, 6), 8f),
                textColor, fontSize, null, null, 0L, null, IntValueWrapper(6), 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 130544)
            // Closes the cover box. The title text that follows is therefore placed in the outer
            // column, below the cover, and the next endGroup(true) closes that column.
            composer.endGroup(true)
            val title = video.title
            val fontSize2 = ViewTransition.packInt(10)
            val lineHeight = ViewTransition.packInt(14)
            TextKt.text(title, PaddingKt.padEachDefaults(base, 0f, 6f, 0f, 0f, 13), colorDark, fontSize2,
                null, null, 0L, null, null, lineHeight, 2,
                false, 2, 0, null, null, composer, 3504, 3126, 119792)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = ComposeLambdaBody(video, onClick, changed, 26.toByte())
        }
    }

    /**
     * Top-level screen with six inputs, each owning a change-bit pair in changed: state 0x6,
     * onSelect 0x30, onRetry 0x180, firstAction 0xC00, secondAction 0x6000 and modifier 0x30000.
     * An input is compared again only when the caller left its pair at zero.
     */
    @JvmStatic
    fun showPlayerState(state: VipDatabaseUiState, onSelect: (Any?) -> Unit,
                        onRetry: () -> Unit, firstAction: () -> Unit, secondAction: () -> Unit,
                        modifier: ContextElement, composer: Composer, changed: Int) {
        composer.startRestartGroup(435949735)
        // Bit 8 of changed selects the comparison for state: equality via changed when the bit is
        // clear, identity via changedInstance when it is set.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
        }
        if ((changed and 0xC00) == 0) {
            dirty = dirty or (if (composer.changedInstance(firstAction)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(secondAction)) 16384 else 8192)
        }
        val dirty2 = if ((0x30000 and changed) == 0) {
            dirty or (if (composer.changed(modifier)) 131072 else 65536)
        } else {
            dirty
        }
        // 74898 is the sum of all six unchanged flags (2+16+128+1024+8192+65536). Skipping is
        // therefore possible only when every input is unchanged and the force bit is clear. A
        // single changed lambda makes the masked value differ, and the body runs.
        if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x12493) != 74898)) {
            val fill = SizeModifiers.bothWeight
            // The caller's modifier comes first, then full size, then the white background.
            val background = ComposeUtils.withSolidBackground(modifier.plus(fill), ColorValue.white,
                ColorFilterSpec.instance)
            val boxPolicy = SelectionColors2.colorMapFor(CompatHost.topStart, false)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, background)
            val factory = ComposableSlots.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposableSlots.setMeasurePolicy
            ColorUtilsKt.setIfChanged(composer, boxPolicy, setMeasurePolicy)
            val setLocals = ComposableSlots.setResolvedLocals
            ColorUtilsKt.setIfChanged(composer, locals, setLocals)
            val setKeyHash = ComposableSlots.setKeyHash
            ColorUtilsKt.setIfEnabled(composer, hash, setKeyHash)
            val initCallback = ComposableSlots.initCallback
            ColorUtilsKt.postUpdate(composer, initCallback)
            val setModifier = ComposableSlots.setModifier
            ColorUtilsKt.setIfChanged(composer, materialized, setModifier)
            // Each load state gets its own replace group with a distinct key. Moving between
            // states therefore replaces the content instead of reusing slots that belong to
            // another branch.
            val loadState = state.loadState
            if (loadState == LoadStateLoading) {
                composer.startReplaceGroup(310876322)
                showLoadingSkeleton(0, composer)
                composer.endGroup(false)
            } else if (loadState == LoadStateError) {
                composer.startReplaceGroup(310878303)
                // The error state shows the empty-state text. Passing 6 gives it no force bit and
                // no change bits.
                showEmptyState(6, composer)
                composer.endGroup(false)
            } else if (loadState == LoadStateRetry) {
                composer.startReplaceGroup(310880601)
                val horizontal = CompatHost.centerHorizontally
                // A column centered on both axes holds the failure text and, below it, the
                // clickable retry text.
                val columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.center, horizontal, composer, 54)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ComposedModifierKt.materialize(composer, fill)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy)
                ColorUtilsKt.setIfChanged(composer, columnLocals, setLocals)
                UpdaterOutlines.setHashAndInit(columnHash, composer, setKeyHash, composer, initCallback)
                ColorUtilsKt.setIfChanged(composer, columnMaterialized, setModifier)
                val errorFontSize = ViewTransition.packInt(14)
                TextKt.text("加载失败", null, colorMuted, errorFontSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3462, 0, 131058)
                val retryFontSize = ViewTransition.packInt(14)
                // Only this text responds to taps: its input node runs onRetry, and the 12 of
                // padding is applied around that node.
                TextKt.text("点击重试",
                    PaddingKt.padAll(EventFilters.createInputNode(EmptyModifier, false, null, onRetry, 15), 12f),
                    colorError, retryFontSize, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3462, 0,
                    131056)
                // Closes the column node first and then the replace group of the retry branch;
                // reversing the two would leave the groups unbalanced.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                // Any load state other than the four handled here throws, carrying this branch's
                // group key.
                if (loadState !is Loaded) {
                    throw ErrorUtils.noBranch(310874631, composer, false)
                }
                composer.startReplaceGroup(310894523)
                val listModifier = PaddingKt.padAll(fill, 16f)
                // As in showLabeledItem, the item lambda is rebuilt only when the loadState
                // instance changes or onSelect is flagged as changed; (dirty2 and 0x70) == 32
                // tests the onSelect pair.
                val needsUpdate = composer.changedInstance(loadState) or ((dirty2 and 0x70) == 32)
                var content = composer.rememberedValue()
                if (needsUpdate || content == ComposerEmpty.EMPTY) {
                    content = TaggedLambda4(loadState, onSelect, 9.toByte())
                    composer.updateRememberedValue(content)
                }
                RemovalTypeMapper.plainList(listModifier, null, null, null, null, null, false, null,
                    content as (Any?) -> Unit, composer, 6, 510)
                composer.endGroup(false)
            }
            // Closes the white box. The dialog below is added after the box, not inside it.
            composer.endGroup(true)
            // Both branches open a replace group with their own key, so toggling dialogVisible
            // keeps the slots that follow in the same place.
            if (state.dialogVisible) {
                composer.startReplaceGroup(-1959061172)
                // Shifting by 9 moves firstAction's bits 0xC00 to 0x6 and secondAction's bits
                // 0x6000 to 0x30. 0x7E keeps just those, so showDialog gets the flags in its own
                // slots and does not compare the lambdas again.
                showDialog(firstAction, secondAction, composer, dirty2 shr 9 and 0x7E)
            } else {
                composer.startReplaceGroup(-605025733)
            }
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda holds all six inputs and the original changed value.
            scope.recompose = RecomposeLambda(state, onSelect, onRetry, firstAction, secondAction, modifier, changed)
        }
    }

    /**
     * Shows a loading placeholder: three sections, each made of a bar followed by a row of three
     * items, where each item has a square block and two lines at 0.8 and 0.5 of the width. Every
     * placeholder shape is painted with the same shimmer brush, so they all animate in step.
     */
    @JvmStatic
    fun showLoadingSkeleton(changed: Int, composer: Composer) {
        val start = CompatHost.start
        composer.startRestartGroup(-515720451)
        // There are no parameters, so the second argument is true only when the caller passes a
        // non-zero changed value. showPlayerState passes 0.
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            // The shimmer position moves from -400 to 1200 over 1200 ms and restarts from -400 on
            // each repeat.
            val shimmerX = TalkingPhotoComposables.animateFloat(
                TalkingPhotoComposables.rememberTransition(null, composer, 1), -400f, 1200f,
                MediaFileUtils.repeatingSpec(
                    MediaFileUtils.durationSpec(1200, 0, MotionDefaults.easing, 2),
                    RepeatBehavior.Restart, 4),
                null, composer, 4488, 8)
            // The stops are edge, middle, edge, so the band has the middle color at its center and
            // the edge color at both sides.
            val edgeColor = ColorFactory.fromArgb(0xFFEFEFF3)
            val middleColor = ColorFactory.fromArgb(0xFFF8F8FA)
            val edgeColor2 = ColorFactory.fromArgb(0xFFEFEFF3)
            val colors = listOf(ColorValue(edgeColor), ColorValue(middleColor), ColorValue(edgeColor2))
            // Start and end offsets packed as (x, 0f) float bit patterns
            val startOffset = ((shimmerX.value as Number).toFloat().toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            // The end lies 400 to the right of the start, so the band always has width 400. For
            // example, x = -400 gives -400 to 0, and x = 1200 gives 1200 to 1600.
            val endOffset = (((shimmerX.value as Number).toFloat() + 400f).toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xFFFFFFFFL)
            // The brush is created again each time this function runs, and its start and end come
            // from the value the animation holds at that moment.
            val shimmerBrush = LinearGradientBrush(colors, null, startOffset, endOffset, 0)
            val columnModifier = PaddingKt.padAll(SizeModifiers.bothWeight, 16f)
            val arrangement = ArrangementDefaults.top
            val columnPolicy = RememberHelpers.rememberPair(arrangement, start, composer, 0)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, columnModifier)
            val factory = ComposableSlots.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy, ComposableSlots.setMeasurePolicy)
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setResolvedLocals)
            ColorUtilsKt.setIfEnabled(composer, hash, ComposableSlots.setKeyHash)
            ColorUtilsKt.postUpdate(composer, ComposableSlots.initCallback)
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.setModifier)
            // Both loops run a fixed three times, so the number of groups inside this replace
            // group stays the same on every pass.
            composer.startReplaceGroup(-1965819214)
            var section = 0
            while (section < 3) {
                val base = EmptyModifier
                val sectionModifier = PaddingKt.padEachDefaults(base, 0f, 0f, 0f, 32f, 7)
                val sectionPolicy = RememberHelpers.rememberPair(arrangement, start, composer, 0)
                val sectionHash = composer.compoundKeyHash.hashCode()
                val sectionLocals = composer.currentLocalMap()
                val sectionMaterialized = ComposedModifierKt.materialize(composer, sectionModifier)
                val sectionFactory = ComposableSlots.nodeConstructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(sectionFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposableSlots.setMeasurePolicy
                ColorUtilsKt.setIfChanged(composer, sectionPolicy, setMeasurePolicy)
                val setLocals = ComposableSlots.setResolvedLocals
                ColorUtilsKt.setIfChanged(composer, sectionLocals, setLocals)
                val setKeyHash = ComposableSlots.setKeyHash
                ColorUtilsKt.setIfEnabled(composer, sectionHash, setKeyHash)
                val initCallback = ComposableSlots.initCallback
                ColorUtilsKt.postUpdate(composer, initCallback)
                val setModifier = ComposableSlots.setModifier
                ColorUtilsKt.setIfChanged(composer, sectionMaterialized, setModifier)
                SelectionColors2.ProvideSelectionColors(ComposeUtils.withBorder(
                    ClippNavUtils.applyColorFilter(
                        SizeModifiers.paddingVertical(SizeModifiers.paddingTopStart(base, 180f), 20f),
                        BorderDefaults.rounded(4f)),
                    shimmerBrush, null, 6), composer, 0)
                val rowModifier = PaddingKt.padEachDefaults(base, 0f, 10f, 0f, 0f, 13)
                // The row puts 8 of space between items, aligned to the top, and sits 10 below the
                // bar.
                val rowPolicy = ThemeDefaults3.rememberSpec(SpacedAligned(8f, true, ArgsInvoker(25.toByte())),
                    CompatHost.top, composer, 6)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(sectionFactory)
                } else {
                    composer.useNode()
                }
                ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy)
                ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals)
                UpdaterOutlines.setHashAndInit(rowHash, composer, setKeyHash, composer, initCallback)
                ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier)
                composer.startReplaceGroup(-899686395)
                var item = 0
                while (item < 3) {
                    val itemModifier = SizeModifiers.paddingTopStart(base, 160f)
                    val itemPolicy = RememberHelpers.rememberPair(arrangement, start, composer, 0)
                    val itemHash = composer.compoundKeyHash.hashCode()
                    val itemLocals = composer.currentLocalMap()
                    val itemMaterialized = ComposedModifierKt.materialize(composer, itemModifier)
                    val itemFactory = ComposableSlots.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(itemFactory)
                    } else {
                        composer.useNode()
                    }
                    ColorUtilsKt.setIfChanged(composer, itemPolicy, ComposableSlots.setMeasurePolicy)
                    ColorUtilsKt.setIfChanged(composer, itemLocals, ComposableSlots.setResolvedLocals)
                    ColorUtilsKt.setIfEnabled(composer, itemHash, ComposableSlots.setKeyHash)
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.initCallback)
                    ColorUtilsKt.setIfChanged(composer, itemMaterialized, ComposableSlots.setModifier)
                    SelectionColors2.ProvideSelectionColors(ComposeUtils.withBorder(
                        ClippNavUtils.applyColorFilter(
                            RatioModifiers.ratio(SizeModifiers.weightHorizontal(base, 1f), 1f),
                            BorderDefaults.rounded(8f)),
                        shimmerBrush, null, 6), composer, 0)
                    SelectionColors2.ProvideSelectionColors(ComposeUtils.withBorder(
                        ClippNavUtils.applyColorFilter(
                            SizeModifiers.paddingVertical(
                                SizeModifiers.weightHorizontal(PaddingKt.padEachDefaults(base, 0f, 8f, 0f, 0f, 13), 0.8f),
                                10f),
                            BorderDefaults.rounded(3f)),
                        shimmerBrush, null, 6), composer, 0)
                    SelectionColors2.ProvideSelectionColors(ComposeUtils.withBorder(
                        ClippNavUtils.applyColorFilter(
                            SizeModifiers.paddingVertical(
                                SizeModifiers.weightHorizontal(PaddingKt.padEachDefaults(base, 0f, 6f, 0f, 0f, 13), 0.5f),
                                10f),
                            BorderDefaults.rounded(3f)),
                        shimmerBrush, null, 6), composer, 0)
                    composer.endGroup(true)
                    item++
                }
                // Closes the item loop's replace group, then the row node, then the section node:
                // the reverse of the order they were opened in.
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(true)
                section++
            }
            // Closes the section loop's replace group and then the outer column node.
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = ContextKey2(16.toByte(), changed)
        }
    }

    /**
     * Shows a row whose corners are rounded only at two of its four positions (0, 8, 0, 8) on the
     * colorBorder background, with 6 and 2 of symmetric padding and white text at size 14. It
     * compares only the caller's modifier.
     */
    @JvmStatic
    fun showVipBadge(modifier: ContextElement, composer: Composer, changed: Int) {
        composer.startRestartGroup(801189142)
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // The clip comes before the background, so the background is drawn within the rounded
            // shape, and the padding is added outside both.
            val badgeModifier = PaddingKt.padSymmetric(
                ComposeUtils.withSolidBackground(
                    ClippNavUtils.applyColorFilter(modifier, BorderDefaults.roundedCorners(0f, 8f, 0f, 8f, 5)),
                    colorBorder, ColorFilterSpec.instance),
                6f, 2f)
            val vertical = CompatHost.centerVertically
            val rowPolicy = ThemeDefaults3.rememberSpec(ArrangementDefaults.start, vertical, composer, 48)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifierKt.materialize(composer, badgeModifier)
            val factory = ComposableSlots.nodeConstructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ColorUtilsKt.setIfChanged(composer, rowPolicy, ComposableSlots.setMeasurePolicy)
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.setResolvedLocals)
            ColorUtilsKt.setIfEnabled(composer, hash, ComposableSlots.setKeyHash)
            ColorUtilsKt.postUpdate(composer, ComposableSlots.initCallback)
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.setModifier)
            val fontSize = ViewTransition.packInt(14)
            TextKt.text("VIP专享", null, ColorValue.white, fontSize, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.recompose = DispatchingLambda4(modifier, changed, 20.toByte())
        }
    }
}
