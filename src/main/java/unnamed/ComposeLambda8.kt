/*
 * Supplies the per-item body for three kinds of lazy-list rows, chosen by a variant byte: project
 * cards, template entries with a download status, and editable text rows. Each call receives the
 * item scope, the item index, the ComposerImpl and the change flags as untyped arguments. It reads
 * items[index] and builds that row's click and action lambdas through the composer's remembered
 * slots, so most of them are recreated only when their inputs change. It then passes them to
 * ProjectListView.ProjectCard, DownloadStatusContent.showDownloadStatus or
 * EditorComposables.EditableRow. The generic fields subject, detail and the three callbacks mean
 * different things in each variant, and the secondary constructor fills them for the project list.
 */
package unnamed

import android.content.Context

/**
 * Item content for the lazy lists; [variant] selects which list the item belongs to.
 */
class ComposeLambda8 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 renders project cards, 1 renders template entries, and any
     * other value renders editable text rows.
     */
    @JvmField
    val variant: Byte
    /**
     * Read by position with the index passed to invoke; each branch casts the element to
     * FrameSource, TemplateEntry or TextState, so the list must hold the type its variant expects.
     */
    @JvmField
    val items: List<*>
    /**
     * Holds the c44 scope for variant 0, the selected template id compared in variant 1, and the
     * EditorState for text rows.
     */
    @JvmField
    val subject: Any?
    @JvmField
    val detail: Any?
    @JvmField
    val firstCallback: Any?
    @JvmField
    val state: qu8
    /**
     * Holds the second project state in variant 0, the TemplateCardStyle in variant 1 and the
     * second text action otherwise; detail (Context, download-state map, text-change function) and
     * firstCallback and thirdCallback are overloaded in the same way.
     */
    @JvmField
    val secondCallback: Any?
    @JvmField
    val thirdCallback: Any?

    constructor(
        items: List<*>,
        subject: Any?,
        detail: Any?,
        firstCallback: Function1<*, *>,
        secondCallback: Function<*>,
        thirdCallback: Function1<*, *>,
        state: qu8,
        variant: Byte
    ) {
        // Stores every argument unchanged; which casts in invoke succeed depends on the variant
        // byte passed alongside them.
        this.variant = variant
        this.items = items
        this.subject = subject
        this.detail = detail
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.thirdCallback = thirdCallback
        this.state = state
    }

    /**
     * Builds the project-list form: variant is fixed at 0, scope goes to subject, context to
     * detail and actions to firstCallback, and the second and third states land in the callback
     * fields that branch 0 casts back to qu8.
     */
    constructor(
        items: List<*>,
        scope: c44,
        context: Context,
        actions: ProjectListActions,
        state: qu8,
        secondState: qu8,
        thirdState: qu8
    ) {
        this.variant = 0
        this.items = items
        this.subject = scope
        this.detail = context
        this.firstCallback = actions
        this.state = state
        this.secondCallback = secondState
        this.thirdCallback = thirdState
    }

    /**
     * Called once per displayed item; the arguments arrive as Any? and are cast per branch, and
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val variant = this.variant
        val baseModifier = aq8.a
        val state = this.state
        val subject = this.subject
        val items = this.items
        // Compared by identity with rememberedValue() below to tell an unfilled slot apart from a
        // stored lambda.
        val empty = vu3.a
        val detail = this.detail
        val firstCallback = this.firstCallback
        val secondCallback = this.secondCallback
        val thirdCallback = this.thirdCallback
        return when (variant.toInt()) {
            0 -> {
                val itemScope = p1 as gr7
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changedFlags = (p4 as Number).toInt()
                val actions = firstCallback as ProjectListActions
                val context = detail as Context
                val scope = subject as c44
                // When the caller left the scope bits (mask 6) unset, the composer decides: 4 if
                // the scope changed, 2 if not; the index bits (mask 0x30) are filled the same way
                // with 32 or 16.
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The mask 0x93 keeps bits 0, 1, 4 and 7: flags 2|16|128 = 146 make the second
                // argument false, while a changed scope gives 4|16|128 = 148, which masks to 144
                // and makes it true; when S returns false, skipToGroupEnd runs instead of the
                // body.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val project = items[index] as FrameSource
                    // The fixed key groups this item's remembered slots; the rememberedValue reads
                    // that follow are matched by position, so adding, removing or reordering them
                    // shifts every later slot.
                    composer.startReplaceGroup(-901251050)
                    val modifier = jbc.d(baseModifier, 1.0f)
                    // The non-short-circuit or runs all three changedInstance calls on every pass,
                    // so the composer records each input even when an earlier one already differs.
                    val openChanged = composer.changedInstance(scope) or composer.changedInstance(project) or composer.changedInstance(context)
                    var openAction = composer.rememberedValue()
                    if (openChanged || openAction === empty) {
                        // Rebuilt when scope, project or context changed, or on first composition;
                        // otherwise the stored instance is reused, so the card keeps receiving the
                        // same lambda.
                        openAction = ProjectItemCallback(scope, project, context, 0)
                        composer.updateRememberedValue(openAction)
                    }
                    val onOpen = openAction as Function1<*, *>
                    val actionChanged = composer.changedInstance(scope) or composer.changedInstance(actions)
                    var projectAction = composer.rememberedValue()
                    if (actionChanged || projectAction === empty) {
                        projectAction = ProjectItemCallback(scope, actions, state, 1)
                        composer.updateRememberedValue(projectAction)
                    }
                    val onAction = projectAction as Function1<*, *>
                    // Only the project is checked, so new secondCallback or thirdCallback state
                    // objects alone do not rebuild this lambda.
                    val projectChanged = composer.changedInstance(project)
                    var itemAction = composer.rememberedValue()
                    if (projectChanged || itemAction === empty) {
                        itemAction = ItemActionLambda(project, secondCallback as qu8, thirdCallback as qu8, 0)
                        composer.updateRememberedValue(itemAction)
                    }
                    ProjectListView.ProjectCard(modifier, project, onOpen, onAction, itemAction as Function0<*>, composer, 6)
                    composer.p(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val itemScope = p1 as mq7
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changedFlags = (p4 as Number).toInt()
                val onLongPress = thirdCallback as Function1<*, *>
                val onClick = firstCallback as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[index] as TemplateEntry
                    composer.startReplaceGroup(74150224)
                    val category = entry.category
                    val template = entry.template
                    // isUser drives the reveal behaviour below; isSelected compares this
                    // template's id with subject cast to String?.
                    val isUser = category == TemplateCategory.User
                    val isSelected = template.id == subject as String?
                    val downloadState = if (entry.category == TemplateCategory.Public) {
                        (detail as Map<*, *>)[template.id] as DownloadState?
                    } else {
                        // Only Public entries look up a download state in the detail map by
                        // template id; every other category passes null.
                        null
                    }
                    val clickChanged = composer.changed(onClick) or composer.changedInstance(entry)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === empty) {
                        clickAction = ItemActionLambda(onClick, entry, state, 3)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onSelect = clickAction as Function0<*>
                    val cardStyle = secondCallback as TemplateCardStyle
                    // Example: a user entry with state false gets the wrapped modifier and hides
                    // the delete icon and text; once state is true, the base modifier is used and
                    // both are shown. Non-user entries never get either.
                    val needsReveal = isUser && !(state.value as Boolean)
                    var revealAction = composer.rememberedValue()
                    // Created only when the slot is empty, with no change check, so the first
                    // StateToggleLambda stored here keeps the state object it captured.
                    if (revealAction === empty) {
                        revealAction = StateToggleLambda(state, 0)
                        composer.updateRememberedValue(revealAction)
                    }
                    val onReveal = revealAction as Function0<*>
                    val modifier = if (needsReveal) yzc.b(baseModifier, onReveal, ClickActionLambda(onReveal, 3)) else baseModifier
                    val showDeleteIcon = isUser && state.value as Boolean
                    val showText = isUser && state.value as Boolean
                    val longPressChanged = composer.changed(onLongPress) or composer.changedInstance(entry)
                    var longPressAction = composer.rememberedValue()
                    if (longPressChanged || longPressAction === empty) {
                        longPressAction = BoundPairLambda(onLongPress, entry, 8)
                        composer.updateRememberedValue(longPressAction)
                    }
                    DownloadStatusContent.showDownloadStatus(
                        template,
                        isSelected,
                        downloadState,
                        onSelect,
                        cardStyle,
                        modifier,
                        showDeleteIcon,
                        showText,
                        null,
                        null,
                        longPressAction as Function0<*>,
                        composer,
                        0
                    )
                    composer.p(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every variant other than 0 or 1; detail holds the text-change
                // function, and the three callbacks are text actions.
                val itemScope = p1 as gr7
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changedFlags = (p4 as Number).toInt()
                val thirdAction = thirdCallback as Function1<*, *>
                val secondAction = secondCallback as Function1<*, *>
                val firstAction = firstCallback as Function1<*, *>
                val onTextChange = detail as Function2<*, *, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val text = items[index] as TextState
                    composer.startReplaceGroup(219010949)
                    val editorState = subject as EditorState
                    // Each of the next four lambdas is keyed on its own callback plus the
                    // TextState, so replacing either one rebuilds only that lambda.
                    val changeChanged = composer.changed(onTextChange) or composer.changedInstance(text)
                    var changeAction = composer.rememberedValue()
                    if (changeChanged || changeAction === empty) {
                        changeAction = BoundArgLambda(onTextChange, text, 11)
                        composer.updateRememberedValue(changeAction)
                    }
                    val onChange = changeAction as Function1<*, *>
                    val firstChanged = composer.changed(firstAction) or composer.changedInstance(text)
                    var firstItemAction = composer.rememberedValue()
                    if (firstChanged || firstItemAction === empty) {
                        firstItemAction = TextItemLambda(firstAction, text, 0)
                        composer.updateRememberedValue(firstItemAction)
                    }
                    val onFirst = firstItemAction as Function0<*>
                    val secondChanged = composer.changed(secondAction) or composer.changedInstance(text)
                    var secondItemAction = composer.rememberedValue()
                    if (secondChanged || secondItemAction === empty) {
                        secondItemAction = TextItemLambda(secondAction, text, 1)
                        composer.updateRememberedValue(secondItemAction)
                    }
                    val onSecond = secondItemAction as Function0<*>
                    val thirdChanged = composer.changed(thirdAction) or composer.changedInstance(text)
                    var thirdItemAction = composer.rememberedValue()
                    if (thirdChanged || thirdItemAction === empty) {
                        thirdItemAction = TextItemLambda(thirdAction, text, 2)
                        composer.updateRememberedValue(thirdItemAction)
                    }
                    val onThird = thirdItemAction as Function0<*>
                    val textChanged = composer.changedInstance(text)
                    var stateAction = composer.rememberedValue()
                    if (textChanged || stateAction === empty) {
                        // Keyed only on text, so a different state object alone does not rebuild
                        // this lambda.
                        stateAction = BoundPairLambda(text, state, 18)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onState = stateAction as Function0<*>
                    oqc.Companion
                    EditorComposables.EditableRow(editorState, text, onChange, onFirst, onSecond, onThird, onState, composer, 64)
                    composer.p(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
