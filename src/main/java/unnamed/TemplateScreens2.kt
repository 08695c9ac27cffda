/*
 * Draws a grid of highlight style templates and the views around it. showTemplateEditor reads
 * templates, selected ids and selected styles from a FlowState and a UserTemplateState, and merges
 * user entries ahead of public ones. It then works out the selected id, passes two lambdas to jc5,
 * and hands the list and its click lambdas to showTemplateList. Several state holders built in
 * showTemplateEditor are captured by those lambdas: a map of TemplateDownloadState values, a
 * resolve target and a template pending deletion. putTemplate updates such a map by key, and
 * showSaveTemplateBar draws a separate save card with a hint line.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction

object TemplateScreens2 {
    /**
     * Background color of the save card in showSaveTemplateBar.
     */
    @JvmField
    val primaryColor: Long = wag.d(0xFF2C2C2EL)

    /**
     * Text color for both the save label and the hint line below the card.
     */
    @JvmField
    val disabledColor: Long = so3.b(so3.e, 0.7f)

    const val unselectedIndex = 0

    /**
     * Lays out the templates in one box and passes a content lambda over all inputs to s1g.a.
     * changed gives each parameter three bits in argument order starting at bit 1: templates uses
     * 2/4, selectedId 16/32, and so on up to modifier at 4194304/8388608. A slot the caller
     * already filled is kept, and an empty one is filled from composer.h or composer.f.
     */
    @JvmStatic
    fun showTemplateList(
        templates: List<WrappedTemplate>,
        selectedId: String?,
        onAddClick: () -> Unit,
        onEditClick: (HighlightStyleTemplate) -> Unit,
        onValueChange: rs3,
        globalDefaultId: Map<String, TemplateDownloadState>,
        onSetGlobalDefault: (HighlightStyleTemplate) -> Unit,
        modifier: dq8,
        composer: cv3,
        changed: Int
    ) {
        composer.d0(1324032058)
        var dirty = changed
        // Example: with changed = 0, dirty becomes 4 if composer.h(templates) is true and 2 if it
        // is false. If the caller passed changed = 4, (changed and 6) is nonzero and no check
        // runs.
        if (changed and 6 == 0) dirty =
            dirty or if (composer.h(templates)) 4 else 2
        if (changed and 48 == 0) dirty =
            dirty or if (composer.f(selectedId)) 32 else 16
        if (changed and 384 == 0) dirty =
            dirty or if (composer.h(onAddClick)) 256 else 128
        if (changed and 3072 == 0) dirty =
            dirty or if (composer.h(onEditClick)) 2048 else 1024
        if (changed and 24576 == 0) dirty =
            dirty or if (composer.h(onValueChange)) 16384 else 8192
        if (changed and 196608 == 0) dirty =
            dirty or if (composer.h(globalDefaultId)) 131072 else 65536
        if (changed and 1572864 == 0) dirty =
            dirty or if (composer.h(onSetGlobalDefault)) 1048576 else 524288
        if (changed and 12582912 == 0) dirty =
            dirty or if (composer.f(modifier)) 8388608 else 4194304
        // The mask is bit 0 plus the lower bit of every slot (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 = 4793490). The second argument is false only when bit 0 is clear and
        // all eight slots have that lower bit set, as when every check above returned false. Any
        // slot holding only its upper bit makes it true.
        if (composer.S(dirty and 1, (dirty and 4793491) != 4793490)) {
            var menuState = composer.P()
            val empty = vu3.a
            // When composer.P() returns the vu3.a object, a value built from false is passed to
            // composer.l0 and used; otherwise the returned value is used as is. Every later P,
            // vu3.a and l0 block follows this shape, so its builder runs only on a vu3.a read or
            // when its change test is true.
            if (menuState === empty) {
                menuState = androidx.compose.runtime.e.e(false)
                composer.l0(menuState)
            }
            val menuExpandedTemplateId = menuState as qu8
            val fillMaxSize = jbc.c
            val boxModifier = alf.c(modifier.i(fillMaxSize), so3.b, plg.a)
            val measurePolicy = lm2.c(lpb.b, false)
            val compositeKeyHashCode = composer.T.hashCode()
            val compositionLocalMap = composer.l()
            val composedModifier = xbg.e(composer, boxModifier)
            val constructor = su3.b
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.o0()
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, compositionLocalMap, su3.f)
            a5g.f(composer, compositeKeyHashCode, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, composedModifier, su3.d)
            val gridCells = nf6(2)
            val gridState = fr7.a(composer)
            val horizontalArrangement = pk1(8.0f, true, q20(25.toByte()))
            val verticalArrangement = pk1(8.0f, true, q20(25.toByte()))
            val contentPadding = mw9(16.0f, 16.0f, 16.0f, 16.0f)
            // menuExpandedTemplateId starts as false, so dismissModifier stays aq8.a until its
            // value turns true.
            val expanded = menuExpandedTemplateId.value as Boolean
            var dismissModifier: dq8 = aq8.a
            // While a menu is open, a click on the grid closes it
            if (expanded) {
                // Each branch opens b0 with its own number and closes it with p(false), so the
                // open and close calls stay paired whichever branch runs.
                composer.b0(-1526112441)
                var dismissAction = composer.P()
                // StateResetAction2 receives the menuExpandedTemplateId object itself, not its
                // current value, so this block needs no change test.
                if (dismissAction === empty) {
                    dismissAction = StateResetAction2(menuExpandedTemplateId, 3.toByte())
                    composer.l0(dismissAction)
                }
                dismissModifier = dh3.b(dismissModifier, false, null, dismissAction as () -> Unit, 15)
                composer.p(false)
            } else {
                composer.b0(-1526017302)
                composer.p(false)
            }
            val gridModifier = fillMaxSize.i(dismissModifier)
            // Slot 2 (896 = 128 + 256 + 512) counts as changed only when it holds exactly 256. A
            // caller-supplied 128 or 384 counts as unchanged.
            val addClickChanged = dirty and 896 == 256
            // Rebuilds the content lambda when templates or globalDefaultId differ by composer.h,
            // or when a callback or selectedId slot reads exactly its changed value. Example from
            // showTemplateEditor: changed there includes 1572864, so (dirty and 3670016) never
            // equals 1048576 and onSetGlobalDefault never triggers a rebuild.
            val contentChanged = composer.h(templates) or addClickChanged or
                    (dirty and 112 == 32) or composer.h(globalDefaultId) or
                    (dirty and 7168 == 2048) or (dirty and 57344 == 16384) or
                    (dirty and 3670016 == 1048576)
            var gridContent = composer.P()
            if (contentChanged || gridContent === empty) {
                val content = TemplateGridContent(
                    templates,
                    onAddClick,
                    selectedId,
                    globalDefaultId,
                    onEditClick,
                    onValueChange,
                    onSetGlobalDefault,
                    menuExpandedTemplateId
                )
                composer.l0(content)
                gridContent = content
            }
            s1g.a(
                gridCells,
                gridModifier,
                gridState,
                contentPadding,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                null,
                gridContent as (Any?) -> Unit,
                composer,
                1772544,
                912
            )
            composer.p(true)
        } else {
            composer.V()
        }
        // The block stored in d receives every argument and the caller's original changed, not
        // dirty, so the bits computed here are not carried into it.
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = DelegatingLambda(
                templates,
                selectedId,
                onAddClick,
                onEditClick,
                onValueChange,
                globalDefaultId,
                onSetGlobalDefault,
                modifier,
                changed
            )
        }
    }

    /**
     * Combines templateMap data with voiceListMap data into the inputs of showTemplateList, and
     * shows a delete dialog while pendingDelete holds a template. The five slots are templateMap
     * at 2/4, voiceTypeMap at 16/32, voiceListMap, content and modifier. The 9363 mask is bit 0
     * plus the lower bit of each slot (2 + 16 + 128 + 1024 + 8192 = 9362).
     */
    @JvmStatic
    fun showTemplateEditor(
        templateMap: FlowState,
        voiceTypeMap: FileDownloader,
        voiceListMap: UserTemplateState,
        content: rs3,
        modifier: dq8,
        composer: cv3,
        changed: Int
    ) {
        composer.d0(818167127)
        val dirty =
            if (changed and 6 == 0) changed or (if (composer.h(templateMap)) 4 else 2) else changed
        // Bit 64 in the caller's changed selects composer.h over composer.f for voiceTypeMap. The
        // same bit is read again below when deciding whether store and the lambdas over
        // voiceTypeMap are rebuilt.
        val dirty0 =
            if (changed and 48 == 0) dirty or (if (if (changed and 64 == 0) composer.f(voiceTypeMap) else composer.h(voiceTypeMap)) 32 else 16) else dirty
        val dirty1 =
            if (changed and 384 == 0) dirty0 or (if (composer.h(voiceListMap)) 256 else 128) else dirty0
        val dirty2 =
            if (changed and 3072 == 0) dirty1 or (if (composer.h(content)) 2048 else 1024) else dirty1
        val dirty3 =
            if (changed and 24576 == 0) dirty2 or (if (composer.f(modifier)) 16384 else 8192) else dirty2
        if (composer.S(dirty3 and 1, (dirty3 and 9363) != 9362)) {
            val publicTemplatesState = c84.e(templateMap.templates, composer)
            val publicStyleState = c84.e(templateMap.selectedStyle, composer)
            val publicIdState = c84.e(templateMap.selectedTemplateId, composer)
            val userTemplatesState = c84.e(voiceListMap.templates, composer)
            val userStyleState = c84.e(voiceListMap.selectedStyle, composer)
            val userIdState = c84.e(voiceListMap.selectedTemplateId, composer)
            val voiceTypeBits = dirty3 and 112
            // The HighlightTemplateStore is rebuilt when slot 1 reads exactly 32, or when bit 64
            // is set and composer.f(voiceTypeMap) is true. With changed = 0, only the check at
            // dirty0 decides it.
            val storeKeyChanged =
                voiceTypeBits == 32 || (dirty3 and 64 != 0 && composer.f(voiceTypeMap))
            var storeValue = composer.P()
            val empty = vu3.a
            if (storeKeyChanged || storeValue === empty) {
                storeValue = HighlightTemplateStore(voiceTypeMap)
                composer.l0(storeValue)
            }
            val store = storeValue as HighlightTemplateStore
            var scopeValue = composer.P()
            // There is no change test here, so jc5.i runs only on a vu3.a read. The resulting c44
            // is captured by the click handler.
            if (scopeValue === empty) {
                scopeValue = jc5.i(EmptyCoroutineContext, composer)
                composer.l0(scopeValue)
            }
            val scope = scopeValue as c44
            // resolveStates starts as an empty map, and resolveTarget and pendingDelete start as
            // null. The lambdas below capture these objects rather than their values, so the
            // values can change without any lambda being rebuilt.
            var resolveStatesValue = composer.P()
            if (resolveStatesValue === empty) {
                resolveStatesValue = androidx.compose.runtime.e.e(emptyMap<String, TemplateDownloadState>())
                composer.l0(resolveStatesValue)
            }
            val resolveStates = resolveStatesValue as qu8
            var resolveTargetValue = composer.P()
            if (resolveTargetValue === empty) {
                resolveTargetValue = androidx.compose.runtime.e.e(null)
                composer.l0(resolveTargetValue)
            }
            val resolveTarget = resolveTargetValue as qu8
            var pendingDeleteValue = composer.P()
            if (pendingDeleteValue === empty) {
                pendingDeleteValue = androidx.compose.runtime.e.e(null)
                composer.l0(pendingDeleteValue)
            }
            val pendingDelete = pendingDeleteValue as qu8
            val userList = userTemplatesState.value as List<*>
            val publicList = publicTemplatesState.value as List<*>
            val listsChanged = composer.f(userList) or composer.f(publicList)
            var mergedValue = composer.P()
            // Rebuilt only when either list read through c84.e differs by composer.f. User entries
            // come first: 2 user and 3 public templates give 5 WrappedTemplate values, with
            // indices 0–1 tagged TemplateSource.User and 2–4 tagged TemplateSource.Public.
            // Duplicates across the two lists are kept.
            if (listsChanged || mergedValue === empty) {
                val userTemplates = userTemplatesState.value as List<HighlightStyleTemplate>
                val publicTemplates = publicTemplatesState.value as List<HighlightStyleTemplate>
                val userWrapped = userTemplates.map { WrappedTemplate(TemplateSource.User, it) }
                val publicWrapped = publicTemplates.map { WrappedTemplate(TemplateSource.Public, it) }
                mergedValue = userWrapped + publicWrapped
                composer.l0(mergedValue)
            }
            val mergedTemplates = mergedValue as List<WrappedTemplate>
            val mergedChanged = composer.f(mergedTemplates)
            var templateListValue = composer.P()
            // Keeps the order of mergedTemplates with the wrapper removed, so index i names the
            // same template in both lists. It is used for the style match below.
            if (mergedChanged || templateListValue === empty) {
                templateListValue = mergedTemplates.map { it.template }
                composer.l0(templateListValue)
            }
            val templateList = templateListValue as List<HighlightStyleTemplate>
            val userSelectedId = userIdState.value as String?
            val userSelectedStyle = userStyleState.value as HighlightStyle?
            val publicSelectedId = publicIdState.value as String?
            val publicSelectedStyle = publicStyleState.value as HighlightStyle?
            val selectionChanged = composer.f(templateList) or composer.f(userSelectedId) or
                    composer.f(userSelectedStyle) or composer.f(publicSelectedId) or
                    composer.f(publicSelectedStyle)
            var selectedValue = composer.P()
            // Ids are tried before styles, even across sources. With user id null, user style U
            // and public id "p", the result is "p" and U is ignored. A style is used only when
            // both ids are null, user before public. If no template has an equal
            // HighlightStyleKeys.keyOf, the result is null.
            if (selectionChanged || selectedValue === empty) {
                // The user's selection wins over the public one; a style is matched to a template by key
                var selectedId = userIdState.value as String?
                if (selectedId == null) selectedId = publicIdState.value as String?
                var selectedStyle = userStyleState.value as HighlightStyle?
                if (selectedStyle == null) selectedStyle = publicStyleState.value as HighlightStyle?
                selectedValue =
                    if (selectedId != null) selectedId else if (selectedStyle != null) {
                        val style = selectedStyle
                        val match = templateList.firstOrNull {
                            HighlightStyleKeys.keyOf(it.style) == HighlightStyleKeys.keyOf(style)
                        }
                        match?.templateId
                    } else null
                composer.l0(selectedValue)
            }
            val selectedId2 = selectedValue as String?
            val storeChanged = composer.h(store) or composer.h(templateMap)
            var loadEffect = composer.P()
            // Rebuilt when store or templateMap differs by composer.h. jc5.d receives store as its
            // key together with this lambda.
            if (storeChanged || loadEffect === empty) {
                loadEffect = TaskCoroutineLambda(store, templateMap, null, 14.toByte())
                composer.l0(loadEffect)
            }
            jc5.d(composer, store, loadEffect as Function2<Any?, Any?, Any?>)
            val publicTemplates = publicTemplatesState.value as List<*>
            val resolveChanged = composer.f(publicTemplatesState) or
                    (voiceTypeBits == 32 || dirty3 and 64 != 0 && composer.h(voiceTypeMap))
            var resolveEffect = composer.P()
            // Rebuilt when the public-list state object changes, or when voiceTypeMap passes the
            // same slot test as the store. The lambda holds resolveStates and resolveTarget and
            // goes to jc5.f, keyed on the current public list and voiceTypeMap.
            if (resolveChanged || resolveEffect === empty) {
                resolveEffect = ResolveStatesLambda(
                    publicTemplatesState,
                    voiceTypeMap,
                    resolveStates,
                    resolveTarget,
                    null
                )
                composer.l0(resolveEffect)
            }
            jc5.f(
                publicTemplates,
                voiceTypeMap,
                resolveEffect as Function2<Any?, Any?, Any?>,
                composer
            )
            val listMapChanged = composer.h(voiceListMap)
            var addAction = composer.P()
            // The value is cast first to KFunction and then to () -> Unit, so it must be both. It
            // becomes onAddClick.
            if (listMapChanged || addAction === empty) {
                addAction = ActionDispatchFunction(16.toByte(), voiceListMap)
                composer.l0(addAction)
            }
            val addFunction = addAction as KFunction<*>
            val modifier2 = modifier.i(jbc.c)
            val resolveStateMap = resolveStates.value as Map<String, TemplateDownloadState>
            val onAdd = addFunction as () -> Unit
            val clickChanged = composer.h(voiceListMap) or
                    composer.h(templateMap) or
                    composer.h(scope) or
                    (voiceTypeBits == 32 || dirty3 and 64 != 0 && composer.h(voiceTypeMap))
            var clickHandler = composer.P()
            // Becomes onEditClick. It holds both data sources, resolveStates, resolveTarget, scope
            // and voiceTypeMap, and is rebuilt when any of the four non-state inputs changes.
            if (clickChanged || clickHandler === empty) {
                clickHandler = HighlightTemplateClickHandler(
                    voiceListMap,
                    templateMap,
                    resolveStates,
                    resolveTarget,
                    scope,
                    voiceTypeMap
                )
                composer.l0(clickHandler)
            }
            val onEdit = clickHandler as (HighlightStyleTemplate) -> Unit
            // Built once from pendingDelete and passed as onSetGlobalDefault. The dialog below
            // shows only while pendingDelete.value is a non-null HighlightStyleTemplate.
            var deleteRequest = composer.P()
            if (deleteRequest === empty) {
                deleteRequest = AvatarLambdaWrapper(pendingDelete, 20.toByte())
                composer.l0(deleteRequest)
            }
            // Of this function's bits, only content's are forwarded. (dirty3 shl 3) and 57344
            // moves slot 3 (1024/2048/4096) onto onValueChange's slot (8192/16384/32768), so 2048
            // becomes 16384. 1572864 fills the onSetGlobalDefault slot so it is never checked
            // there, and every other slot is zero and gets checked.
            showTemplateList(
                templates = mergedTemplates,
                selectedId = selectedId2,
                onAddClick = onAdd,
                onEditClick = onEdit,
                onValueChange = content,
                globalDefaultId = resolveStateMap,
                onSetGlobalDefault = deleteRequest as (HighlightStyleTemplate) -> Unit,
                modifier = modifier2,
                composer = composer,
                changed = (dirty3 shl 3) and 57344 or 1572864
            )
            // painter is the template awaiting deletion. The two b0 numbers differ by one, and the
            // single p(false) after the if/else closes whichever was opened.
            val painter = pendingDelete.value as HighlightStyleTemplate?
            if (painter == null) {
                composer.b0(83785398)
            } else {
                composer.b0(83785399)
                val color = wag.d(0xFFFF453AL)
                // Dismiss and cancel are separate StateResetAction2 values over pendingDelete,
                // tagged 1 and 2, and each is built once.
                var dismissRequest = composer.P()
                if (dismissRequest === empty) {
                    dismissRequest = StateResetAction2(pendingDelete, 1.toByte())
                    composer.l0(dismissRequest)
                }
                // The confirm lambda captures the current painter, so it is rebuilt whenever
                // voiceListMap or that template differs by composer.h. Otherwise it would still
                // hold a template shown earlier.
                val deleteChanged = composer.h(voiceListMap) or composer.h(painter)
                var confirmDelete = composer.P()
                if (deleteChanged || confirmDelete === empty) {
                    confirmDelete = SwitchingLambda2(voiceListMap, painter, pendingDelete, 6.toByte())
                    composer.l0(confirmDelete)
                }
                var cancelDelete = composer.P()
                if (cancelDelete === empty) {
                    cancelDelete = StateResetAction2(pendingDelete, 2.toByte())
                    composer.l0(cancelDelete)
                }
                DialogStyles.confirmDialog(
                    "确认删除模板吗？",
                    "删除后无法恢复",
                    "删除",
                    dismissRequest as () -> Unit,
                    confirmDelete as () -> Unit,
                    "取消",
                    cancelDelete as () -> Unit,
                    color,
                    false,
                    null,
                    composer,
                    14355894,
                    768
                )
            }
            composer.p(false)
        } else {
            composer.V()
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // As in showTemplateList, the caller's changed is passed rather than dirty3, here with
            // tag 7.
            endRestartGroup.d = RecomposeBlock(
                templateMap,
                voiceTypeMap,
                voiceListMap,
                content,
                modifier,
                changed,
                7.toByte()
            )
        }
    }

    // A keep result never replaces a result that is still pending
    @JvmStatic
    fun putTemplate(
        states: qu8,
        key: String,
        value: TemplateDownloadState
    ) {
        // The map is replaced, never mutated, and states.value is written in both branches.
        // Example: with {a: ResolvedPending}, putting ResolvedKeep under a leaves the map as is,
        // while any other value replaces it. An absent key is always added, and ResolvedKeep over
        // ResolvedKeep is written.
        val current = states.value as Map<String, TemplateDownloadState>
        val existing = current[key]
        states.value = if (value !is ResolvedKeep || existing !is ResolvedPending) {
            current + (key to value)
        } else {
            current
        }
    }

    @JvmStatic
    fun showSaveTemplateBar(
        changed: Int,
        composer: cv3,
        modifier: dq8?,
        onSaveClick: () -> Unit
    ) {
        composer.d0(-1931366282)
        // 48 is always ORed in, so the modifier slot never gets a check. Example: changed = 0 with
        // composer.h false gives 2 | 48 = 50, and 50 and 19 = 18, so composer.S gets false. With
        // composer.h true, 52 and 19 = 16, so it gets true.
        val dirty =
            changed or (if (composer.h(onSaveClick)) 4 else 2) or 48
        val restartModifier: dq8?
        if (composer.S(dirty and 1, (dirty and 19) != 18)) {
            val companion = aq8.a
            val columnModifier = jbc.d(companion, 1.0f)
            val horizontalAlignment = lpb.n
            val verticalArrangement = sk1.c
            val columnPolicy = hp3.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHashCode = composer.T.hashCode()
            val compositionLocalMap = composer.l()
            val composedModifier = xbg.e(composer, columnModifier)
            val constructor = su3.b
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.o0()
            val setMeasurePolicy = su3.g
            a5g.j(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = su3.f
            a5g.j(composer, compositionLocalMap, setLocalMap)
            val setHashCode = su3.j
            a5g.f(composer, compositeKeyHashCode, setHashCode)
            val applyHashCode = su3.k
            a5g.i(composer, applyHashCode)
            val setModifier = su3.d
            a5g.j(composer, composedModifier, setModifier)
            val cardModifier = dh3.b(
                alf.c(iag.b(jbc.f(jbc.d(companion, 1.0f), 72.0f), gdb.b(8.0f)), primaryColor, plg.a),
                false,
                null,
                onSaveClick,
                15
            )
            val boxPolicy = lm2.c(lpb.f, false)
            val cardHashCode = composer.T.hashCode()
            val cardLocalMap = composer.l()
            val cardComposedModifier = xbg.e(composer, cardModifier)
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.o0()
            a5g.j(composer, boxPolicy, setMeasurePolicy)
            a5g.j(composer, cardLocalMap, setLocalMap)
            // y03.s receives the same hash code and both setters that a5g.f and a5g.i took for the
            // outer column.
            y03.s(cardHashCode, composer, setHashCode, composer, applyHashCode)
            a5g.j(composer, cardComposedModifier, setModifier)
            val innerPolicy = hp3.a(verticalArrangement, lpb.o, composer, 48)
            val innerHashCode = composer.T.hashCode()
            val innerLocalMap = composer.l()
            val innerComposedModifier = xbg.e(composer, companion)
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.o0()
            a5g.j(composer, innerPolicy, setMeasurePolicy)
            a5g.j(composer, innerLocalMap, setLocalMap)
            y03.s(innerHashCode, composer, setHashCode, composer, applyHashCode)
            a5g.j(composer, innerComposedModifier, setModifier)
            jlf.b(
                n27.a(d25.c.value as j25, composer, 0),
                null,
                jbc.n(companion, 24.0f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            j97.e(composer, jbc.f(companion, 2.0f))
            val labelFontSize = og.c(12)
            val labelLineHeight = og.c(18)
            val textColor = disabledColor
            psd.b(
                "保存", null, textColor, labelFontSize, null, null, 0L, null, null, labelLineHeight,
                0, false, 0, 0, null, null, composer, 3462, 6, 130034
            )
            // Three f0 calls were opened: column, card and inner group. These two p(true) calls
            // close the inner group and the card, so the hint text lands in the outer column after
            // the card.
            composer.p(true)
            composer.p(true)
            val hintFontSize = og.c(12)
            val hintLineHeight = og.c(18)
            psd.b(
                "点击“保存”将当前所有划重点样式保存为新的模板，最多50个",
                egg.j(jbc.d(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), textColor, hintFontSize,
                null, null, 0L, null, ind(3), hintLineHeight, 0, false, 0, 0, null, null, composer,
                3510, 6, 129520
            )
            composer.p(true)
            // When the body runs, aq8.a rather than the modifier argument goes to the restart
            // block. When composer.S is false, the argument is passed on.
            restartModifier = companion
        } else {
            composer.V()
            restartModifier = modifier
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = ComposableBlock(
                changed,
                restartModifier,
                onSaveClick
            )
        }
    }
}
