/*
 * Draws a multi-step screen from a navigation stack. Variant 0 emits two nested layout nodes: a
 * full-size themed container, and inside it an inset-padded container that takes pointer input. It
 * then shows the screen for the step on top of the stack. Any other variant builds a variant-0
 * copy with the same fields and hands it to ScrollableContentHost. Callbacks for going back,
 * selecting and toggling visibility are kept in composer slots. They are rebuilt only when a value
 * checked beside them changes. Slots are read in a fixed order, so adding, removing or reordering
 * a remember block changes which stored value each block gets back.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class ScreenComposable(
    val modifier: Modifier,
    val pointerHandler: KeyInputHandler,
    val navigationState: StateListHolder,
    val onBack: () -> Unit,
    val theme: ScreenState,
    val dimensions: AnalyticsSink,
    val title: String,
    val onSelect: TaskScope,
    val subtitle: String?,
    val enabled: Boolean,
    val resources: AvatarRouteArgs,
    val visible: MutableState2,
    val variant: Byte,
) : Function2<GroupComposer, Int, Unit> {

    override fun invoke(composer: GroupComposer, changed: Int) {
        // Variant 0 lays out the screen itself; any other variant hosts variant 0 as remembered content.
        when (variant.toInt()) {
            0 -> {
                // The body runs unless the composer says it may skip. The second argument is false
                // only when the low two bits of changed equal 2. For example, changed = 2 gives
                // false, which allows the jump to the group end below.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Outer container filling the available space, painted with the theme background.
                    val fill = SizeModifiers.fillMax
                    // The palette is read from LocalAppColors and cast to AiCopyPalette. The cast
                    // throws if that local supplies any other type.
                    val background = withSolidBackground(
                        modifier.then(fill),
                        (composer.consume(LocalAppColors) as AiCopyPalette).bg,
                        ColorPalette.instance
                    )
                    val topStart = Alignments.topStart
                    val outerPolicy = colorMapFor(topStart, false)
                    // The key hash, local map and materialized modifier are taken before the node
                    // starts, because the setters below write them into that node.
                    val outerHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentLocalMap()
                    val outerModifier = ModifierMaterializer.materialize(composer, background)
                    val factory = ComposeNodeSetters.nodeFactory
                    // When inserting, this is the first composition at this position, so a new
                    // node is made from the factory. Otherwise the existing node is reused. This
                    // node stays open until the second end(true) at the bottom.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    // The measure policy, locals, key hash, node check and modifier are applied in
                    // this order to the node just opened.
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeSetters.setLocalMap
                    NodeUpdater.set(composer, outerLocals, setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    NodeUpdater.update(composer, outerHash, setKeyHash)
                    val nodeCheck = ComposeNodeSetters.nodeCheck
                    NodeUpdater.applyNode(composer, nodeCheck)
                    val setModifier = ComposeNodeSetters.setModifier
                    NodeUpdater.set(composer, outerModifier, setModifier)
                    // The decoration is emitted centered inside the outer container before the
                    // inner container opens, so it sits beside it rather than within it.
                    BoxDecoration.content(BoxAlignScope.instance.align(Modifier, Alignments.center), composer, 0)

                    // Inner container padded for the window insets and receiving pointer input.
                    val views = ViewAttachTracker.views
                    // The padding uses the insets of the window recomposer remembered for this
                    // composer.
                    val padded = withInsetsPadding(fill, rememberWindowRecomposer(composer).insets)
                    val pointerHandler = this.pointerHandler
                    val handlerChanged = composer.changedInstance(pointerHandler)
                    // Each rememberedValue call reads the next slot in sequence. The empty marker
                    // means nothing was stored yet, as on first composition.
                    var handler = composer.rememberedValue()
                    val empty = ComposerSlots.empty
                    if (handlerChanged || handler === empty) {
                        // The handler is rebuilt only when a different pointerHandler instance
                        // arrives. Otherwise the stored one is reused, so pointer input keeps the
                        // same handler object.
                        handler = KeyPointerHandler(0, pointerHandler)
                        composer.updateRememberedValue(handler)
                    }
                    // Unit is the pointer-input key.
                    val content = withPointerInput(padded, Unit, handler as PointerInputEventHandler)
                    val innerPolicy = colorMapFor(topStart, false)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(composer, content)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerLocals, setLocalMap)
                    // This takes the same key-hash and node-check setters that the outer node
                    // applied one by one.
                    Outlines.updateHashAndCheck(innerHash, composer, setKeyHash, composer, nodeCheck)
                    NodeUpdater.set(composer, innerModifier, setModifier)

                    val navigationState = this.navigationState
                    val stateChanged = composer.changed(navigationState)
                    val onBack = this.onBack
                    // The action is rebuilt when either navigationState or onBack changes. The
                    // bitwise or makes both changed calls run, so each keeps its slot on every
                    // pass.
                    val actionChanged = stateChanged or composer.changed(onBack)
                    var action = composer.rememberedValue()
                    val resources = this.resources
                    if (actionChanged || action === empty) {
                        action = CapturingAction(navigationState, onBack, resources, 13)
                        composer.updateRememberedValue(action)
                    }
                    // goBack is passed to the options, text, item and final screens, and is also
                    // wrapped for the system back press.
                    val goBack = action as () -> Unit
                    val goBackChanged = composer.changed(goBack)
                    var backAction = composer.rememberedValue()
                    // The wrapper is rebuilt only when goBack itself is a new object.
                    if (goBackChanged || backAction === empty) {
                        backAction = WrappedAction(goBack, 13)
                        composer.updateRememberedValue(backAction)
                    }
                    BackPressEffect.install(backAction as () -> Unit, composer, 6)
                    val popChanged = composer.changed(navigationState)
                    var pop = composer.rememberedValue()
                    if (popChanged || pop === empty) {
                        // The pop action depends only on navigationState. It is shared by the
                        // intro, options and text screens.
                        pop = NavigationAction(navigationState, 4)
                        composer.updateRememberedValue(pop)
                    }
                    val popAction = pop as () -> Unit

                    // Content for the step on top of the navigation stack.
                    val step = navigationState.stack.last() as ScreenStep
                    // The intro step is matched by equality with its shared instance. The other
                    // steps are matched by type.
                    val isIntro = step == IntroStep.instance
                    val theme = this.theme
                    val dimensions = this.dimensions
                    val onSelect = this.onSelect
                    if (isIntro) {
                        // Each branch opens a replace group under its own key, so switching steps
                        // replaces the group's contents instead of reusing another branch's slots.
                        // Every startReplaceGroup is closed by end(false).
                        composer.startReplaceGroup(815928621)
                        val index = resources.intValue()
                        val firstChanged = composer.changed(navigationState)
                        var first = composer.rememberedValue()
                        if (firstChanged || first === empty) {
                            // The intro's two navigation actions differ only in the number they
                            // carry, and both are rebuilt when navigationState changes.
                            first = NavigationAction(navigationState, 0)
                            composer.updateRememberedValue(first)
                        }
                        val firstAction = first as () -> Unit
                        val secondChanged = composer.changed(navigationState)
                        var second = composer.rememberedValue()
                        if (secondChanged || second === empty) {
                            second = NavigationAction(navigationState, 1)
                            composer.updateRememberedValue(second)
                        }
                        val secondAction = second as () -> Unit
                        // The selection callback is rebuilt when onSelect is a different instance
                        // or navigationState changes. This branch passes 0 and the final branch
                        // passes 1.
                        val selectChanged = composer.changedInstance(onSelect) or composer.changed(navigationState)
                        var select = composer.rememberedValue()
                        if (selectChanged || select === empty) {
                            select = SelectionCallback(onSelect, navigationState, 0)
                            composer.updateRememberedValue(select)
                        }
                        val selectCallback = select as Function1<*, *>
                        IntroScreen(
                            theme, dimensions, title, index, firstAction, secondAction, popAction,
                            selectCallback, onBack, composer, 0
                        )
                        composer.end(false)
                    } else {
                        val isOptions = step is OptionsStep
                        val visible = this.visible
                        if (isOptions) {
                            composer.startReplaceGroup(815953415)
                            val index = resources.intValue()
                            // This cast throws if the state does not hold a Boolean.
                            val isVisible = visible.value as Boolean
                            var toggle = composer.rememberedValue()
                            // The toggle has no change check. It is created once and stays bound
                            // to the visible state it was first given.
                            if (toggle === empty) {
                                toggle = StateAction(visible, 27)
                                composer.updateRememberedValue(toggle)
                            }
                            val toggleAction = toggle as () -> Unit
                            val nextChanged = composer.changed(navigationState)
                            var next = composer.rememberedValue()
                            if (nextChanged || next === empty) {
                                next = NavigationAction(navigationState, 2)
                                composer.updateRememberedValue(next)
                            }
                            OptionsScreen(
                                onSelect, dimensions, theme, index, isVisible, toggleAction, popAction, goBack,
                                next as () -> Unit, composer, 1572864
                            )
                            composer.end(false)
                        } else if (step is TextStep) {
                            composer.startReplaceGroup(-474601497)
                            val text = step.text
                            // A null subtitle reaches TextScreen as an empty string.
                            val subtitle = this.subtitle ?: ""
                            val index = resources.intValue()
                            val isVisible = visible.value as Boolean
                            val nextChanged = composer.changed(navigationState)
                            var next = composer.rememberedValue()
                            if (nextChanged || next === empty) {
                                next = NavigationAction(navigationState, 3)
                                composer.updateRememberedValue(next)
                            }
                            val nextAction = next as () -> Unit
                            var toggle = composer.rememberedValue()
                            if (toggle === empty) {
                                toggle = StateAction(visible, 28)
                                composer.updateRememberedValue(toggle)
                            }
                            TextScreen(
                                onSelect, dimensions, theme, goBack, nextAction, popAction, isVisible,
                                toggle as () -> Unit, text, subtitle, enabled, index, composer, 12582912
                            )
                            composer.end(false)
                        } else if (step is ItemStep) {
                            composer.startReplaceGroup(815999446)
                            // The item screen gets no remembered callbacks of its own. It uses
                            // onSelect, the step's item, the resource index and goBack.
                            ItemScreen(onSelect, theme, dimensions, step.item, resources.intValue(), goBack, composer, 0)
                            composer.end(false)
                        } else {
                            // Only intro, options, text, item and final steps are handled. Any
                            // other ScreenStep throws here before a group is opened.
                            if (step !is FinalStep) {
                                throw ComposeErrors.noBranch(815928857, composer, false)
                            }
                            composer.startReplaceGroup(816017468)
                            val index = resources.intValue()
                            val selectChanged = composer.changedInstance(onSelect) or composer.changed(navigationState)
                            var select = composer.rememberedValue()
                            if (selectChanged || select === empty) {
                                select = SelectionCallback(onSelect, navigationState, 1)
                                composer.updateRememberedValue(select)
                            }
                            FinalScreen(theme, dimensions, index, goBack, select as Function1<*, *>, composer, 0)
                            composer.end(false)
                        }
                    }
                    // The first end(true) closes the inner padded node and the second closes the
                    // outer themed node. They match the two startReusableNode calls in reverse
                    // order.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // When skipping, the whole group, including both nodes, keeps what it emitted
                    // last time.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The host variant uses the same skip rule as variant 0.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // A new variant-0 instance is built on each pass from the current fields. It
                    // is handed to rememberDelayedState under a fixed key, and the result is
                    // passed to ScrollableContentHost.
                    ScrollableContentHost(
                        rememberDelayedState(
                            -1712161700,
                            ScreenComposable(
                                modifier, pointerHandler, navigationState, onBack, theme, dimensions, title,
                                onSelect, subtitle, enabled, resources, visible, 0
                            ),
                            composer
                        ), composer, 6
                    )
                } else {
                    // Skipping here leaves the host and its content as they were last composed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
