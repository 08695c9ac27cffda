/*
 * Packs a dozen different bodies behind one two-argument function. Each constructor stores up to
 * seven captured values plus a kind byte, and invoke casts those values back according to kind
 * before running the matching body. Most kinds take a cv3 composer as the first argument. Some of
 * these forward the values to a render call, while others emit a layout inline, guarded by the
 * changed mask in the second argument and caching the lambdas they build. Kind 6 instead takes a
 * drag amount and updates a selection, and kind 8 takes an entry name and returns a sink or null.
 * The slot that holds each value differs per kind, so a constructor and its branch must agree on
 * the layout.
 */
package unnamed

import android.net.Uri
import com.rennovel.foundation.network.response.VipType
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * Several composable bodies and callbacks merged into one function object.
 * [kind] selects the body that [invoke] runs and how the captured values are read.
 */
class ComposeBlock : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch that invoke runs and is never changed after construction. Any value
     * outside 0..10, including negative bytes, reaches the final branch, which reads the slots as
     * capture settings.
     */
    @JvmField val kind: Byte
    /**
     * The seven slots are untyped. Each branch of invoke casts them, so a value of the wrong type
     * for the chosen kind fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        modifier: dq8,
        collection: Collection<*>,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        function: Function<*>,
        function1: Function<*>,
        flags: Int,
        variant: Byte,
    ) {
        // Stores values in slot order under a caller-chosen kind. Its parameter types line up with
        // the final fallback branch: a dq8, a collection, three plain values and two functions.
        this.kind = variant
        this.first = modifier
        this.second = collection
        this.third = thirdValue
        this.fourth = fourthValue
        this.fifth = fifthValue
        this.sixth = function
        this.seventh = function1
    }

    /**
     * Fixes kind 2. The actions are not stored in slot order: the fourth action goes to second,
     * and the fifth and sixth go to sixth and seventh. Branch 2 reads them back from those same
     * slots and passes them to FormatterMenu in parameter order.
     */
    constructor(
        formatter: DateTimeFormatter,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        fifthAction: Function0<*>,
        sixthAction: Function0<*>,
        flags: Int,
    ) {
        this.kind = 2
        this.first = formatter
        this.third = firstAction
        this.fourth = secondAction
        this.fifth = thirdAction
        this.second = fourthAction
        this.sixth = fifthAction
        this.seventh = sixthAction
    }

    /**
     * Fixes kind 3. The possibly null bitrate goes to second, the bitrate list to fifth and the
     * two-argument callbacks to sixth and seventh. Branch 3 reads each one back from the same
     * slot.
     */
    constructor(
        modifier: dq8,
        bitrate: Int?,
        recommendedBitrates: List<*>,
        onBitrateChange: Function2<*, *, *>,
        onCodecChange: Function2<*, *, *>,
        onResolutionChange: Function0<*>,
        onStartCapture: Function0<*>,
        flags: Int,
    ) {
        this.kind = 3
        this.first = modifier
        this.second = bitrate
        this.fifth = recommendedBitrates
        this.sixth = onBitrateChange
        this.seventh = onCodecChange
        this.third = onResolutionChange
        this.fourth = onStartCapture
    }

    /**
     * General form for kinds without a dedicated constructor, such as 0, 4, 5, 8 and 10. Values
     * are stored in slot order, and the caller must pass exactly the types the matching branch
     * casts to.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        sixthValue: Any?,
        seventhValue: Any?,
        variant: Byte,
    ) {
        this.kind = variant
        this.first = firstValue
        this.second = secondValue
        this.third = thirdValue
        this.fourth = fourthValue
        this.fifth = fifthValue
        this.sixth = sixthValue
        this.seventh = seventhValue
    }

    /**
     * Fixes kind 6. dragPosition, dragStart and initialSelection are refs shared with the caller.
     * Branch 6 overwrites dragPosition.element on each call but only reads the other two.
     */
    constructor(
        dragPosition: Ref.LongRef,
        gridState: rt7,
        onSelectionChange: Function1<*, *>,
        initialSelection: Ref.ObjectRef<*>,
        dragStart: Ref.LongRef,
        sections: qu8,
        itemBounds: Map<*, *>,
    ) {
        this.kind = 6
        this.first = dragPosition
        this.second = gridState
        this.sixth = onSelectionChange
        this.third = initialSelection
        this.fourth = dragStart
        this.fifth = sections
        this.seventh = itemBounds
    }

    /**
     * Fixes kind 7. The hit rect, the three jec rects, the interaction state and the callback are
     * all kept, so branch 7 can rebuild its click action when any of them changes.
     */
    constructor(
        hitRect: jec,
        onInteractedChange: Function1<*, *>,
        interacting: qu8,
        startRect: jec,
        middleRect: jec,
        endRect: jec,
        onClick: Function0<*>,
    ) {
        this.kind = 7
        this.first = hitRect
        this.sixth = onInteractedChange
        this.second = interacting
        this.fourth = startRect
        this.fifth = middleRect
        this.seventh = endRect
        this.third = onClick
    }

    /**
     * Fixes kind 1. The callback sits in sixth and the three styles in fourth, fifth and seventh,
     * matching the order that branch 1 forwards to OptionButtonView.
     */
    constructor(
        modifier: dq8,
        text: String,
        state: ButtonState,
        onValueChange: Function1<*, *>,
        primaryStyle: ButtonStyle,
        secondaryStyle: ButtonStyle,
        tertiaryStyle: ButtonStyle,
        flags: Int,
    ) {
        this.kind = 1
        this.first = modifier
        this.second = text
        this.third = state
        this.sixth = onValueChange
        this.fourth = primaryStyle
        this.fifth = secondaryStyle
        this.seventh = tertiaryStyle
    }

    /**
     * Fixes kind 9. The click callbacks are spread over third, fourth, fifth and seventh, with
     * onOpenShow in sixth, as branch 9 expects.
     */
    constructor(
        account: AccountInfo,
        appState: AppUiState,
        onOpenShow: Function1<*, *>,
        onBackClick: Function0<*>,
        onAiCreateClick: Function0<*>,
        onDiscordClick: Function0<*>,
        onUserClick: Function0<*>,
        flags: Int,
    ) {
        this.kind = 9
        this.first = account
        this.second = appState
        this.sixth = onOpenShow
        this.third = onBackClick
        this.fourth = onAiCreateClick
        this.fifth = onDiscordClick
        this.seventh = onUserClick
    }

    /**
     * Dispatches on kind. For composable kinds, obj is the composer and obj1 an Int changed mask.
     * Kind 6 takes a y79 in obj1, and kind 8 takes a String in obj and returns a sink or null
     * instead of Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj1: Any?): Any? {
        // When composer.P() returns this marker, the branches below build a fresh lambda instead
        // of reusing the returned value.
        val emptyValue = vu3.a
        val companion = aq8.a
        when (kind.toInt()) {
            0 -> {
                val modifier = first as dq8
                val state = second as ListUiState
                val onDialogConfirm = third as Function0<*>
                val onDialogDismiss = fourth as Function0<*>
                val onToastDone = fifth as Function0<*>
                val onItemAction = sixth as Function1<*, *>
                val onItemSecondaryAction = seventh as Function1<*, *>
                val composer = obj as cv3
                val changed = obj1 as Int
                val centerAlignment = lpb.f
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 or 6 gives false, while 0, 1 or 3 gives true. When
                // composer.S returns false, nothing is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Root box
                    val fillMaxSize = jbc.c
                    val boxModifier = modifier.i(fillMaxSize)
                    val boxPolicy = lm2.c(lpb.b, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = xbg.e(composer, boxModifier)
                    val nodeFactory = su3.b
                    // Every box and column below follows this node sequence. It calls f0, then k
                    // with nodeFactory when composer.S is true or o0 otherwise. It then passes the
                    // measure policy, locals, key hash and materialized modifier to the su3
                    // setters.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = su3.g
                    a5g.j(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = su3.f
                    a5g.j(composer, boxLocals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, boxKeyHash, setKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, boxMaterialized, setModifier)

                    // Content column
                    val columnModifier = gpg.d(alf.c(fillMaxSize, so3.e, plg.a))
                    val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = xbg.e(composer, columnModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, setMeasurePolicy)
                    a5g.j(composer, columnLocals, setLocals)
                    // y03.s receives the same key hash and the su3.j and su3.k setters that the
                    // root box passes to a5g.f and a5g.i.
                    y03.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, columnMaterialized, setModifier)
                    val loading = state.loading
                    val columnScope = kp3.a
                    // Three exclusive states follow: loading, a finished but empty item list, and
                    // the list itself. loading is tested first, so it wins even when items are
                    // already present.
                    if (loading) {
                        // Each branch passes its own constant to composer.b0, and each branch ends
                        // with composer.p(false).
                        composer.b0(288416278)
                        val contentModifier = jbc.d(kp3.b(columnScope, companion), 1.0f)
                        val contentPolicy = lm2.c(centerAlignment, false)
                        val contentKeyHash = composer.T.hashCode()
                        val contentLocals = composer.l()
                        val contentMaterialized = xbg.e(composer, contentModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, contentPolicy, setMeasurePolicy)
                        a5g.j(composer, contentLocals, setLocals)
                        y03.s(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        a5g.j(composer, contentMaterialized, setModifier)
                        // Drawn inside a centered box filling the remaining column height via
                        // kp3.b and jbc.d with fraction 1.0.
                        gga.b(jbc.n(companion, 28.0f), AppColors.primary, 2.0f, 0L, 0, composer, 438, 24)
                        composer.p(true)
                        composer.p(false)
                    } else if (state.items.isEmpty()) {
                        composer.b0(289042602)
                        val contentModifier = jbc.d(kp3.b(columnScope, companion), 1.0f)
                        val contentPolicy = lm2.c(centerAlignment, false)
                        val contentKeyHash = composer.T.hashCode()
                        val contentLocals = composer.l()
                        val contentMaterialized = xbg.e(composer, contentModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        a5g.j(composer, contentPolicy, setMeasurePolicy)
                        a5g.j(composer, contentLocals, setLocals)
                        y03.s(contentKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        a5g.j(composer, contentMaterialized, setModifier)
                        val text = hkf.e(AppStrings.emptyMessage.value as moc, composer)
                        val fontFamily = AppFonts.family()
                        val fontWeight = p46.g
                        val fontSize = og.c(16)
                        val lineHeight = og.c(24)
                        // The text style sets only font size og.c(16), line height og.c(24),
                        // weight p46.g and the app font family; the other arguments are left at
                        // their default values.
                        val textStyle = iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
                        val textColor = AppColors.secondaryText
                        psd.b(
                            text, egg.h(32.0f, 0.0f, 2, companion), textColor, 0L, null, null, 0L, null, ind(3), 0L, 0,
                            false, 0, 0, null, textStyle, composer, 432, 0, 65016
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.b0(289815587)
                        val listModifier = kp3.b(columnScope, companion)
                        // The item lambda is rebuilt when composer.h reports a different state,
                        // when composer.f reports a changed callback, or when composer.P() returns
                        // the marker. Otherwise the instance from composer.P() is passed on, so
                        // r1g.a sees the same lambda object.
                        val invalid = composer.h(state) or composer.f(onItemAction) or composer.f(onItemSecondaryAction)
                        var listContent = composer.P()
                        if (invalid || listContent === emptyValue) {
                            listContent = ListItems(state, onItemAction, onItemSecondaryAction, 4.toByte())
                            composer.l0(listContent)
                        }
                        r1g.a(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, composer, 0, 510)
                        composer.p(false)
                    }
                    // Footer and toast sit outside the three-way branch, so they are emitted in
                    // every state, including loading and empty.
                    ListFooter.render(egg.g(jbc.d(companion, 1.0f), 16.0f, 16.0f), composer, 6)
                    // Closes the content column. The following ToastHost call is placed inside the
                    // root box, after the column.
                    composer.p(true)
                    ToastHost.show(state.toast, onToastDone, 0L, 0.0f, composer, 0, 12)
                    composer.p(true)
                    // The dialog appears only while state.dialog is non-null and uses the confirm
                    // and dismiss callbacks from third and fourth. The else path still calls b0
                    // with its own constant, so both paths end with the same composer.p(false).
                    if (state.dialog != null) {
                        composer.b0(649896092)
                        ConfirmDialog.show(
                            hkf.e(AppStrings.dialogTitle.value as moc, composer),
                            hkf.e(AppStrings.dialogMessage.value as moc, composer),
                            hkf.e(CommonStrings.confirm.value as moc, composer),
                            hkf.e(AppStrings.cancel.value as moc, composer),
                            onDialogConfirm,
                            onDialogDismiss,
                            composer,
                            0
                        )
                    } else {
                        composer.b0(642033438)
                    }
                    composer.p(false)
                } else {
                    // Reached when the mask check above is false; composer.V() is called in place
                    // of any output.
                    composer.V()
                }
                return Unit
            }

            1 -> {
                val modifier = first as dq8
                val text = second as String
                val state = third as ButtonState
                val onValueChange = sixth as Function1<*, *>
                val primaryStyle = fourth as ButtonStyle
                val secondaryStyle = fifth as ButtonStyle
                val tertiaryStyle = seventh as ButtonStyle
                val composer = obj as cv3
                // Like branches 2, 3, 4, 9, 10 and the fallback, this forwards the casts unchanged
                // and builds the last argument with mng.e from a per-branch constant.
                OptionButtonView.render(modifier, text, state, onValueChange, primaryStyle, secondaryStyle, tertiaryStyle, composer, mng.e(1797121))
                return Unit
            }

            2 -> {
                val formatter = first as DateTimeFormatter
                val firstAction = third as Function0<*>
                val secondAction = fourth as Function0<*>
                val thirdAction = fifth as Function0<*>
                // Read from second because the kind-2 constructor stores the fourth action there.
                val fourthAction = second as Function0<*>
                val fifthAction = sixth as Function0<*>
                val sixthAction = seventh as Function0<*>
                val composer = obj as cv3
                FormatterMenu.render(formatter, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, composer, mng.e(1))
                return Unit
            }

            3 -> {
                val modifier = first as dq8
                // The cast to Int? accepts null, so a missing bitrate reaches BitrateSettings as
                // null.
                val bitrate = second as Int?
                val recommendedBitrates = fifth as List<*>
                val onBitrateChange = sixth as Function2<*, *, *>
                val onCodecChange = seventh as Function2<*, *, *>
                val onResolutionChange = third as Function0<*>
                val onStartCapture = fourth as Function0<*>
                val composer = obj as cv3
                BitrateSettings.render(modifier, bitrate, recommendedBitrates, onBitrateChange, onCodecChange, onResolutionChange, onStartCapture, composer, mng.e(7))
                return Unit
            }

            4 -> {
                val modifier = first as dq8
                val items = second as List<*>
                val firstAction = third as Function0<*>
                val secondAction = fourth as Function0<*>
                val thirdAction = fifth as Function0<*>
                val fourthAction = sixth as Function0<*>
                val fifthAction = seventh as Function0<*>
                val composer = obj as cv3
                ListActionBar.render(modifier, items, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, mng.e(1))
                return Unit
            }

            5 -> {
                val viewModel = first as CreateViewModel
                val advancedMode = second as qu8
                val onSubmit = third as Function2<*, *, *>
                val optionChecked = fourth as ikc
                val onSubmitAdvanced = fifth as Function2<*, *, *>
                val pendingState = sixth as qu8
                // Typed as ikc but cast from a qu8 slot. Its value must be a Number, because it is
                // converted with toInt below.
                val usedCount: ikc = seventh as qu8
                val composer = obj as cv3
                val changed = obj1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val columnModifier = egg.f(gpg.d(companion), 16.0f)
                    val columnPolicy = hp3.a(pk1(8.0f, true, q20(25.toByte())), lpb.o, composer, 54)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = xbg.e(composer, columnModifier)
                    val nodeFactory = su3.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, su3.g)
                    a5g.j(composer, columnLocals, su3.f)
                    a5g.f(composer, columnKeyHash, su3.j)
                    a5g.i(composer, su3.k)
                    a5g.j(composer, columnMaterialized, su3.d)
                    val buttonModifier = jbc.d(companion, 1.0f)
                    // Advanced mode additionally needs a picked Uri
                    val canSubmit = viewModel.selection() != null &&
                        (!(advancedMode.value as Boolean) || (viewModel.pickedUri as oec).value as Uri? != null)
                    // The click action is rebuilt when any of these five checks reports a change
                    // or composer.P() returns the marker. It captures all six values, including
                    // pendingState.
                    val invalid = composer.f(advancedMode) or composer.h(viewModel) or composer.f(onSubmit) or
                        composer.f(optionChecked) or composer.f(onSubmitAdvanced)
                    var clickAction = composer.P()
                    if (invalid || clickAction === emptyValue) {
                        clickAction = ClickAction(viewModel, onSubmit, onSubmitAdvanced, advancedMode, pendingState, optionChecked, 7.toByte())
                        composer.l0(clickAction)
                    }
                    PrimaryButton.render(
                        buttonModifier, canSubmit, null, clickAction as Function0<*>,
                        sbg.g(-1639703314, LabelContent(advancedMode, 11.toByte()), composer), composer, 24582, 4
                    )
                    // Advanced mode shows the quota badge, and the other mode shows OptionSwitch
                    // bound to optionChecked.
                    if (advancedMode.value as Boolean) {
                        composer.b0(-200246980)
                        val userSource = AccountStore.user
                        // The user is read twice from AccountStore.user. A null user makes isSvip
                        // false and resolves type to FREE.
                        val user = userSource.d() as UserInfo?
                        val isSvip = (if (user != null) UserInfoExt.vipType(user) else null) == VipType.SVIP
                        val used = (usedCount.value as Number).toInt()
                        val currentUser = userSource.d() as UserInfo?
                        val type: VipType = (if (currentUser != null) UserInfoExt.vipType(currentUser) else null) ?: VipType.FREE
                        // FREE, LITE_VIP and VIP all take freeQuota, or 0 when it is null, while
                        // SVIP always gets 0. For example, a VIP user with freeQuota 5 gives limit
                        // 5. An SVIP user gives limit 0 with isSvip true.
                        val limit = when (type) {
                            VipType.FREE, VipType.LITE_VIP -> (AccountStore.freeQuota.d() as Int?) ?: 0
                            VipType.VIP -> (AccountStore.freeQuota.d() as Int?) ?: 0
                            VipType.SVIP -> 0
                        }
                        QuotaBadge.render(null, isSvip, used, limit, composer, 0, 1)
                        composer.p(false)
                    } else {
                        composer.b0(-199875662)
                        val checked = optionChecked.value as Boolean
                        val viewModelChanged = composer.h(viewModel)
                        var onToggle = composer.P()
                        // ToggleHandler captures only viewModel. It is rebuilt only when
                        // composer.h reports a change in viewModel or composer.P() returns the
                        // marker.
                        if (viewModelChanged || onToggle === emptyValue) {
                            onToggle = ToggleHandler(27.toByte(), viewModel)
                            composer.l0(onToggle)
                        }
                        OptionSwitch.render(checked, onToggle as Function1<*, *>, composer, 0)
                        composer.p(false)
                    }
                    // Closes the column. Both inner branches have already called composer.p(false)
                    // for their b0 group.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                val dragPosition = first as Ref.LongRef
                val gridState = second as rt7
                val onSelectionChange = sixth as Function1<Any?, Any?>
                val initialSelection = third as Ref.ObjectRef<*>
                val dragStart = fourth as Ref.LongRef
                val sections = fifth as qu8
                val itemBounds = seventh as Map<*, *>
                val dragAmount = obj1 as y79
                // Each call folds the new drag amount into the running position through y79.f.
                // dragPosition therefore accumulates across calls while dragStart stays fixed.
                dragPosition.element = y79.f(dragPosition.element, dragAmount.a)
                // Row indices come from the a field of each lt7 in gridState.j().k. An index with
                // no row in GridSections yields no entries, and entries with no bound in
                // itemBounds are dropped before hit testing.
                val visibleIndices = (gridState.j().k as Iterable<*>).map { (it as lt7).a }
                val entries = visibleIndices.flatMap { index ->
                    ((sections.value as GridSections).rows.getOrNull(index) as List<*>?) ?: emptyList<Any?>()
                }
                val hits = entries.mapNotNull { item ->
                    val entry = item as GridEntry
                    val bounds = itemBounds[entry.id()] as f1b?
                    if (bounds != null) entry.id() to bounds else null
                }
                val initial = initialSelection.element as Set<String>
                val start = dragStart.element
                val current = dragPosition.element
                // Offsets are packed as x in the high and y in the low 32 bits
                val startY = Float.fromBits((start and 0xffffffffL).toInt())
                val currentY = Float.fromBits((current and 0xffffffffL).toInt())
                // startBelow is true when the start point has the larger y. lowerX then takes the
                // x of the point with the larger y, and upperX the x of the other point.
                val startBelow = startY > currentY
                val minY = min(startY, currentY)
                val maxY = max(startY, currentY)
                val lowerX = Float.fromBits((if (startBelow) start shr 32 else current shr 32).toInt())
                val upperX = Float.fromBits(if (startBelow) (current shr 32).toInt() else (start shr 32).toInt())
                val startX = Float.fromBits((start shr 32).toInt())
                val currentX = Float.fromBits((current shr 32).toInt())
                val minX = min(startX, currentX)
                val maxX = max(startX, currentX)
                // An item counts as hit in four cases. Its top and bottom both lie in [minY,
                // maxY]. Or its top is in range and its left is left of lowerX. Or its bottom is
                // in range and its right is right of upperX. Or it spans the whole range
                // vertically and overlaps [minX, maxX]. For example, with start (100, 300) and
                // current (50, 100), minY = 100, maxY = 300, lowerX = 100 and upperX = 50. An item
                // with top 280, bottom 350 and left 20 is hit by the second case.
                val selected = hits.filter { pair ->
                    val bounds = pair.second
                    val top = bounds.b
                    val right = bounds.c
                    val left = bounds.a
                    val topInside = minY <= top && top <= maxY
                    val bottom = bounds.d
                    val bottomInside = minY <= bottom && bottom <= maxY
                    topInside && bottomInside || topInside && left < lowerX || bottomInside && right > upperX ||
                        top <= minY && bottom >= maxY && right > minX && left < maxX
                }
                val keys = selected.map { it.first as String }
                // The callback receives the initial selection plus every hit key. Nothing in
                // initial is ever removed, and a key already selected appears only once in the
                // resulting set.
                onSelectionChange.invoke(initial + keys.toSet())
                return Unit
            }

            7 -> {
                val hitRect = first as jec
                val onInteractedChange = sixth as Function1<*, *>
                val interacting = second as qu8
                val startRect = fourth as jec
                val middleRect = fifth as jec
                val endRect = seventh as jec
                val onClick = third as Function0<*>
                val composer = obj as cv3
                val changed = obj1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // composer.f covers the hit rect, callback, interaction state and the three
                    // rects. onClick is not captured in the cached action and is passed to
                    // InteractionButton directly.
                    val buttonModifier = jbc.f(companion, 40.0f)
                    val invalid = composer.f(hitRect) or composer.f(onInteractedChange) or composer.f(interacting) or
                        composer.f(startRect) or composer.f(middleRect) or composer.f(endRect)
                    var clickAction = composer.P()
                    if (invalid || clickAction === emptyValue) {
                        val action = ClickAction(onInteractedChange, hitRect, interacting, startRect, middleRect, endRect)
                        composer.l0(action)
                        clickAction = action
                    }
                    InteractionButton.render(54, composer, buttonModifier, clickAction as Function0<*>, onClick, true)
                } else {
                    composer.V()
                }
                return Unit
            }

            8 -> {
                val failure = first as Ref.ObjectRef<Any?>
                val targetDir = second as l0a
                val templateFile = third as Ref.ObjectRef<Any?>
                val fileSystem = fourth as ow5
                val assetsDir = fifth as l0a
                val assetFiles: MutableMap<Any?, Any?> = sixth as LinkedHashMap<Any?, Any?>
                val entries: MutableCollection<Any?> = seventh as ArrayList<Any?>
                val rawName = obj as String
                // Once failure holds a message, every later call returns null and opens no file on
                // fileSystem.
                if (failure.element == null) {
                    // template.json goes to targetDir, and its path is kept in templateFile for
                    // the caller. The sink from fileSystem.H is wrapped in ni6 with the name
                    // SHA-256, and the entry name and sink are added to entries.
                    if (rawName == "template.json") {
                        val path = targetDir.e("template.json")
                        templateFile.element = path
                        val fileSink = fileSystem.H(path, false)
                        val sink = ni6(fileSink, "SHA-256")
                        entries.add(rawName to sink)
                        return sink
                    }
                    if (rawName.startsWith("assets/")) {
                        val relative = rawName.removePrefix("assets/")
                        // Entries must stay inside the assets directory
                        if (!relative.startsWith("/") && relative.split('/', '\\').none { it == ".." }) {
                            val path = assetsDir.e(relative)
                            // Keyed by the path relative to assetsDir. A repeated name replaces
                            // the earlier map value, while entries keeps both pairs.
                            assetFiles[relative] = path
                            val fileSink = fileSystem.H(path, false)
                            val sink = ni6(fileSink, "SHA-256")
                            entries.add(rawName to sink)
                            return sink
                        }
                    }
                    // Reached for any name that is neither template.json nor an accepted assets/
                    // path. The message stops all later entries, and this call returns null.
                    failure.element = "unexpected entry: $rawName"
                }
                return null
            }

            9 -> {
                val account = first as AccountInfo
                val appState = second as AppUiState
                val onOpenShow = sixth as Function1<*, *>
                val onBackClick = third as Function0<*>
                val onAiCreateClick = fourth as Function0<*>
                val onDiscordClick = fifth as Function0<*>
                val onUserClick = seventh as Function0<*>
                val composer = obj as cv3
                // The account and app state occupy first and second, and the five callbacks are
                // passed in parameter order.
                HomeHeader.render(account, appState, onOpenShow, onBackClick, onAiCreateClick, onDiscordClick, onUserClick, composer, mng.e(65))
                return Unit
            }

            10 -> {
                val modifier = first as dq8
                val items = second as List<*>
                val style = third as w15
                val config = fourth as tvd
                val image = fifth as h71
                val onItemChange = sixth as Function1<*, *>
                val onImageChange = seventh as Function1<*, *>
                val composer = obj as cv3
                // The items, style, config and image are forwarded unchanged with both change
                // callbacks.
                CanvasPanel.render(modifier, items, style, config, image, onItemChange, onImageChange, composer, mng.e(7))
                return Unit
            }

            else -> {
                // Receives every kind outside 0..10. Its slot types match the first constructor,
                // which is therefore the one that must be used to build it.
                val modifier = first as dq8
                val resolutions = second as Collection<*>
                val sizes = third as ArrayList<*>
                val resolution = fourth as CameraResolution
                val sizeInfo = fifth as CaptureSizeInfo
                val onResolutionSelect = sixth as Function1<*, *>
                val onSizeSelect = seventh as Function1<*, *>
                val composer = obj as cv3
                CaptureSettings.render(modifier, resolutions, sizes, resolution, sizeInfo, onResolutionSelect, onSizeSelect, composer, mng.e(1))
                return Unit
            }
        }
    }
}
