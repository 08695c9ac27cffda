/*
 * Keeps a modifier node's child SettingsNode and its overscroll effect child in step with the
 * node's inputs; at most one effect child is tracked at a time. updateInputs stores new values,
 * swaps the effect child when the vertical flag or horizontal source changes, then pushes
 * everything to the SettingsNode, which onAttach creates once. The active source is verticalSource
 * when vertical is set, otherwise horizontalSource. A config change seen in onObservedReadsChanged
 * clears verticalSource and rebuilds the effect child, while layout direction changes re-run
 * updateInputs only when the cached ltr flag flips.
 */
package unnamed

class CaptionLayoutModifier() : ParentNode(), CompositeMarker, ObserverNode {
    /**
     * Last value read from ConfigProvider.localConfig; the effect child is rebuilt only when a new
     * read differs from it.
     */
    var currentSetting: ModelKey? = null

    var verticalSource: StretchOverscrollEffect2? = null

    /**
     * Cached result of isLtrOrVertical, passed to the SettingsNode as its last argument;
     * onLayoutDirectionChange compares against it so only real flips push updates.
     */
    var ltr: Boolean = false

    var settings: NodeSettings? = null

    var orientation: ModelMode? = null

    var enabledFlag: Boolean = false

    var style: StyleSpec? = null

    var textStyle: EventEmitter? = null

    var density: ScrollOffsetAdjuster? = null

    var vertical: Boolean = false

    var horizontalSource: OverscrollNode? = null

    /**
     * Created once in onAttach; after that, input changes reach it through update rather than
     * through a new node.
     */
    var layoutNode: SettingsNode? = null

    /**
     * Effect child currently attached by attachTarget, or null; it is detached before being
     * cleared so the old child leaves the node chain.
     */
    var attachedNode: VisibilityListener? = null

    override fun onLayoutDirectionChange() {
        val rtlVertical = isLtrOrVertical()
        if (ltr != rtlVertical) {
            ltr = rtlVertical

            val orientationVal = orientation
            val isVertical = vertical
            val activeSource = if (isVertical) verticalSource else horizontalSource
            val enabled = enabledFlag
            val styleVal = style
            val textStyleVal = textStyle
            updateInputs(density, styleVal, textStyleVal, orientationVal, activeSource, settings, isVertical, enabled)
        }
    }

    override fun onObservedReadsChanged() {
        val newSetting = StateFlowFactory.currentValueOf(this, ConfigProvider.localConfig) as ModelKey?
        if (newSetting != currentSetting) {
            currentSetting = newSetting
            // Clearing the vertical source and the attached child makes attachTarget rebuild from
            // the new config before the SettingsNode is refreshed.
            verticalSource = null

            val currentAttached = attachedNode
            if (currentAttached != null) {
                detachChild(currentAttached)
            }
            attachedNode = null
            attachTarget()

            val node = layoutNode
            if (node != null) {
                val settingsVal = settings
                val orientationVal = orientation
                val isVertical = vertical
                val activeSource = if (isVertical) verticalSource else horizontalSource
                val enabled = enabledFlag
                val rtlVertical = ltr
                val styleVal = style
                val textStyleVal = textStyle
                node.update(density, styleVal, textStyleVal, orientationVal, activeSource, settingsVal, enabled, rtlVertical)
            }
        }
    }

    override fun shouldAutoInvalidate(): Boolean = false

    override fun onAttach() {
        // Direction and effect child are set before the SettingsNode is built, since it takes ltr
        // at construction; the null check keeps a reattach from adding a second SettingsNode.
        ltr = isLtrOrVertical()
        attachTarget()
        if (layoutNode == null) {
            val settingsVal = settings
            val isVertical = vertical
            val activeSource = if (isVertical) verticalSource else horizontalSource
            val styleVal = style
            val orientationVal = orientation
            val enabled = enabledFlag
            val rtlVertical = ltr
            val textStyleVal = textStyle
            val densityVal = density
            val newProvider = SettingsNode(
                densityVal,
                styleVal,
                textStyleVal,
                orientationVal,
                activeSource,
                settingsVal,
                enabled,
                rtlVertical
            )
            attachChild(newProvider)
            layoutNode = newProvider
        }
    }

    /**
     * attachedNode is kept here, so the next onAttach reaches the else branch of attachTarget and
     * reattaches the same effect node.
     */
    override fun onDetach() {
        val currentAttached = attachedNode
        if (currentAttached != null) {
            detachChild(currentAttached)
        }
    }

    fun attachTarget() {
        val currentAttached = attachedNode
        if (currentAttached == null) {
            if (vertical) {
                val action = ActionInvoker3(29.toByte(), this)
                ComposeViewUtils.observeReads(this, action)
            }
            val activeSource = if (vertical) verticalSource else horizontalSource
            if (activeSource != null) {
                val effectNode = (activeSource as StretchOverscrollEffect2).effectNode
                // An effect node that is already attached is skipped, and attachedNode then stays
                // null.
                if (!effectNode.node.isAttached) {
                    attachChild(effectNode)
                    attachedNode = effectNode
                }
            }
        } else {
            val actNode = currentAttached as ModifierNode
            if (!actNode.node.isAttached) {
                attachChild(actNode)
            }
        }
    }

    /**
     * True unless the layout is right to left and orientation is not Vertical; a detached node
     * counts as Ltr, so before attach the result is always true. E.g. Rtl with Vertical gives
     * true, Rtl with any other orientation gives false.
     */
    fun isLtrOrVertical(): Boolean {
        val nodeDir = if (isAttached) ModifierNodeHelper.requireLayoutNode(this).layoutDirection else LayoutDirection.Ltr
        val currentOrientation = orientation
        return nodeDir != LayoutDirection.Rtl || currentOrientation == ModelMode.Vertical
    }

    fun updateInputs(
        density: ScrollOffsetAdjuster?,
        style: StyleSpec?,
        textStyle: EventEmitter?,
        orientation: ModelMode?,
        edgeSource: OverscrollNode?,
        settings: NodeSettings?,
        vertical: Boolean,
        enabledFlag: Boolean
    ) {
        this.settings = settings
        this.orientation = orientation

        val isVerticalChanged = this.vertical != vertical
        if (isVerticalChanged) {
            this.vertical = vertical
        }

        val isSourceChanged = this.horizontalSource != edgeSource
        if (isSourceChanged) {
            this.horizontalSource = edgeSource
        }

        // A new horizontal source only matters when not vertical, since vertical mode uses
        // verticalSource; either case detaches the old effect child and attaches from scratch.
        if (isVerticalChanged || (isSourceChanged && !vertical)) {
            val currentAttached = attachedNode
            if (currentAttached != null) {
                detachChild(currentAttached)
            }
            attachedNode = null
            attachTarget()
        }

        this.enabledFlag = enabledFlag
        this.style = style
        this.textStyle = textStyle
        this.density = density
        // Recomputed after orientation is stored, because isLtrOrVertical reads that field.
        this.ltr = isLtrOrVertical()

        val directionLtr = this.ltr
        val node = layoutNode
        if (node != null) {
            val isVertical = this.vertical
            val activeSource = if (isVertical) verticalSource else horizontalSource
            node.update(density, style, textStyle, orientation, activeSource, settings, enabledFlag, directionLtr)
        }
    }
}
