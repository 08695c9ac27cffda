/*
 * Jetpack Compose functions written directly against the composer, plus one state helper. Every
 * function except rememberTeleprompterState takes a composer and a changed mask and builds a dirty
 * mask from per-argument composer comparisons. It runs its body only when composer.S accepts that
 * mask. When composer.t() is non-null, it stores a lambda object built from its arguments into
 * that object's d. Bodies resolve omitted parameters, then cache lambdas and policies by comparing
 * the value read from composer.P() with vu3.a or checking input bits, writing fresh ones back with
 * l0. Several functions then emit a layout node through a5g setters keyed by su3 members.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

object TeleprompterComposables {

    @JvmField
    var cachedIcon: u27? = null

    /**
     * Shows content through androidx.compose.ui.window.a.a, with modifier, title, text, shape and
     * both colors packed into an e01 lambda. Only two bits of defaults are consulted: 4 for
     * modifier and 0x40 for containerColor.
     */
    fun TeleprompterDialog(onDismissRequest: Function0<*>, content: rs3, modifier: dq8, title: Function2<*, *, *>, text: Function2<*, *, *>, shape: c5c, containerColor: Long, contentColor: Long, properties: ns4, composer: cv3, changed: Int, defaults: Int) {
        composer.d0(1409209698)
        // Bit 4 or 2 depends on composer.h(onDismissRequest); with changed = 0 this gives dirty =
        // 4 when it returns true, else 2.
        val dirty = changed or (if (composer.h(onDismissRequest)) 4 else 2)
        val modifierDefault = defaults and 4
        val withModifier: Int
        var resolvedModifier: dq8
        // With the modifier default bit set, both modifier bits (0x180) are forced on, and the
        // passed modifier is kept only until the default path below swaps in aq8.a.
        if (modifierDefault != 0) {
            withModifier = dirty or 0x180
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            withModifier = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        // The color bits are added only when the caller left 0x180000 clear: 1048576 when defaults
        // lacks 0x40 and composer.e(containerColor) is true, otherwise 524288.
        var withColor = withModifier or 0x10000
        if ((changed and 0x180000) == 0) {
            val colorFlag = if ((defaults and 0x40) == 0 && composer.e(containerColor)) 1048576 else 524288
            withColor = withColor or colorFlag
        }
        val flags = withColor or 0x400000
        var color = containerColor
        var resolvedContentColor = contentColor
        val resolvedShape: c5c
        // Skip the body when none of the inputs changed
        if (composer.S(flags and 1, (0x2492493 and flags) != 38347922)) {
            composer.X()
            val finalFlags: Int
            // When bit 0 of changed is set and composer.B() is false, the caller's shape and
            // colors pass through. finalFlags clears 0x3f0000 if the color default bit is set,
            // otherwise only 0x70000. The 0xfe3fffff mask always clears 0x1c00000.
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                finalFlags = (if ((defaults and 0x40) != 0) flags and 0x3f0000.inv() else flags and 0x70000.inv()) and 0xfe3fffff.toInt()
                resolvedShape = shape
            } else {
                // This default path always replaces shape with the s5c.a local and always
                // recomputes contentColor from the resulting container color. The container color
                // itself changes only when defaults has 0x40, and the modifier changes only when
                // its default bit is set.
                if (modifierDefault != 0) {
                    resolvedModifier = aq8.a
                }
                val defaultShape = (composer.j(s5c.a) as r5c).b
                var masked = flags and 0x70000.inv()
                if ((defaults and 0x40) != 0) {
                    color = (composer.j(gp3.a) as fp3).g()
                    masked = flags and 0x3f0000.inv()
                }
                resolvedContentColor = gp3.b(color, composer)
                finalFlags = masked and 0xfe3fffff.toInt()
                resolvedShape = defaultShape
            }
            composer.q()
            // Only bits 0xe of finalFlags reach the dialog, ORed with 0x1b0; for example,
            // finalFlags 0x10404 gives 0x4 | 0x1b0 = 0x1b4.
            androidx.compose.ui.window.a.a(onDismissRequest, properties,
                sbg.g(-488319269, e01(content, resolvedModifier, title, text, resolvedShape, color, resolvedContentColor), composer), composer, (finalFlags and 0xe) or 0x1b0, 0)
        } else {
            composer.V()
            resolvedShape = shape
        }
        // The lambda gets the resolved modifier, shape and colors, but the caller's original
        // changed and defaults masks.
        val scope = composer.t()
        if (scope != null) {
            scope.d = z31(onDismissRequest, content, resolvedModifier, title, text, resolvedShape, color, resolvedContentColor, properties, changed, defaults)
        }
    }

    /**
     * Builds a vertically draggable surface from tl2. The anchors in state.a and a cached le
     * lambda feed j15 and then dlf.b. A cached w32 lambda is attached through b1c.a. qlf.a renders
     * the result with the given shape, colors and elevation around a fixed tf2 content.
     */
    fun ContentPanel(state: tl2, enabled: Boolean, shape: fdb, elevation: Float, containerColor: Long, contentColor: Long, offset: Float, modifier: dq8, composer: cv3, changed: Int) {
        composer.d0(-426833549)
        // Each argument sets one of two bits in its own three-bit group, from 4/2 for state up to
        // 67108864/33554432. The last pair tests imf.c, a global rather than a parameter.
        val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.g(enabled)) 32 else 16) or (if (composer.f(shape)) 256 else 128) or (if (composer.c(elevation)) 2048 else 1024) or
                (if (composer.e(containerColor)) 16384 else 8192) or (if (composer.e(contentColor)) 131072 else 65536) or (if (composer.c(offset)) 1048576 else 524288) or
                (if (composer.f(modifier)) 8388608 else 4194304) or (if (composer.h(imf.c)) 67108864 else 33554432)
        val matched = true
        // 0x2492493 keeps bit 0 and the lowest bit of each three-bit group from bit 1 upward. The
        // second argument is false only when those bits equal exactly 38347922, which is
        // 0x2492492.
        if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            // The c44 object from jc5.i(EmptyCoroutineContext) is stored the first time the slot
            // still holds vu3.a and is reused on later passes.
            var scopeHolder = composer.P()
            val empty = vu3.a
            if (scopeHolder === empty) {
                scopeHolder = jc5.i(EmptyCoroutineContext, composer)
                composer.l0(scopeHolder)
            }
            val coroutineScope = scopeHolder as c44
            val offsetPx = (composer.j(ow3.h) as om4).p0(offset)
            val anchors = state.a
            val orientation = af9.Vertical
            val offsetChanged = composer.c(offsetPx)
            val stateFlags = dirty and 0xe
            // The le lambda is rebuilt when composer.c(offsetPx) is true or the state bits equal
            // 4. With changed = 0, stateFlags is 4 when composer.f(state) was true and 2
            // otherwise.
            val recompute = offsetChanged or (stateFlags == 4)
            var measureHolder = composer.P()
            if (recompute || measureHolder === empty) {
                measureHolder = le(state, offsetPx, 2.toByte())
                composer.l0(measureHolder)
            }
            val measure = measureHolder as Function2<*, *, *>
            val draggable = dlf.b(modifier.i(j15(anchors, measure)), state.a, orientation, enabled, false, 56)
            // matched is always true, so this reduces to stateFlags == 4 or
            // composer.h(coroutineScope); either one rebuilds w32.
            val stateChanged = (if (stateFlags != 4) false else matched) or composer.h(coroutineScope)
            var semanticsHolder = composer.P()
            if (stateChanged || semanticsHolder === empty) {
                semanticsHolder = w32(state, coroutineScope, 10.toByte())
                composer.l0(semanticsHolder)
            }
            val sheetModifier = b1c.a(draggable, false, semanticsHolder as Function1<*, *>)
            val sheetContent = sbg.g(1065607095, tf2(27.toByte()), composer)
            // The flags for qlf.a are repacked from dirty. Shape bits move from 0x380 to 0x70,
            // containerColor from 0xe000 to 0x380, contentColor from 0x70000 to 0x1c00, and
            // elevation from 0x1c00 up to 0x70000, plus a constant 0x180000.
            val shifted = dirty shr 6
            qlf.a(sheetModifier, shape, containerColor, contentColor, null, elevation, sheetContent, composer,
                ((dirty shr 3) and 0x70) or 0x180000 or (shifted and 0x380) or (shifted and 0x1c00) or (0x70000 and (dirty shl 6)), 16)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = el2(state, enabled, shape, elevation, containerColor, contentColor, offset, modifier, changed)
        }
    }

    /**
     * Renders an outer qlf.a surface with modifier extended by jbc.c, with the sheet parameters
     * carried into a gl2 content lambda. On the default path, enabled becomes true, mode becomes 2
     * and the drag handle becomes p1g.a, whatever was passed. Both content colors are also
     * recomputed from their container colors through gp3.b.
     */
    fun SheetContainer(modifier: dq8, state: ql2, dragHandle: Function3<*, *, *, *>, mode: Int, enabled: Boolean, shape: fdb, sheetElevation: Float, sheetContainerColor: Long, sheetContentColor: Long, sheetSpacing: Float, containerColor: Long, contentColor: Long, content: rs3, composer: cv3, changed: Int) {
        composer.d0(194495313)
        // Only state and shape are compared; 0x30 and 0xdb6c00 are ORed in as constants for the
        // other arguments.
        val dirty = changed or 0x30 or (if (composer.f(state)) 256 else 128) or 0xdb6c00 or (if (composer.f(shape)) 67108864 else 33554432)
        val resolvedModifier: dq8
        val resolvedDragHandle: Function3<*, *, *, *>
        var resolvedMode = mode
        var resolvedEnabled = enabled
        var resolvedSheetContentColor = sheetContentColor
        var resolvedContentColor = contentColor
        // This check uses the wider mask 0x12492493 against 0x12492492, reaching the group that
        // starts at bit 28.
        if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composer.X()
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                resolvedModifier = modifier
                resolvedDragHandle = dragHandle
            } else {
                resolvedSheetContentColor = gp3.b(sheetContainerColor, composer)
                resolvedContentColor = gp3.b(containerColor, composer)
                resolvedModifier = aq8.a
                val defaultDragHandle = p1g.a
                resolvedEnabled = true
                resolvedDragHandle = defaultDragHandle
                resolvedMode = 2
            }
            composer.q()
            // The outer surface gets null shape and 0 elevation and pairs containerColor with the
            // resolved contentColor. The sheet colors go only into gl2.
            qlf.a(resolvedModifier.i(jbc.c), null, containerColor, resolvedContentColor, null, 0.0f,
                sbg.g(-747577963, gl2(state, sheetSpacing, resolvedMode, content, resolvedEnabled, shape, sheetElevation, sheetContainerColor, resolvedSheetContentColor, resolvedDragHandle), composer), composer, 1573248, 50)
        } else {
            composer.V()
            resolvedModifier = modifier
            resolvedDragHandle = dragHandle
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = hl2(resolvedModifier, state, resolvedDragHandle, resolvedMode, resolvedEnabled, shape, sheetElevation, sheetContainerColor, resolvedSheetContentColor, sheetSpacing, containerColor, resolvedContentColor, content, changed)
        }
    }

    /**
     * Emits one layout node whose children come from five slot lambdas in fixed order: p1g.b, top,
     * middle, p1g.c and bottom. They are measured by an ml2 policy built from onClick, index,
     * spacing and state.
     */
    fun LayoutWithSlots(top: rs3, middle: rs3, bottom: rs3, spacing: Float, onClick: Function0<*>, index: Int, state: tl2, composer: cv3, changed: Int) {
        composer.d0(757616750)
        // composer.h(null) is evaluated twice, for the 4/2 and 2048/1024 positions, both against a
        // constant null.
        val dirty = changed or (if (composer.h(null)) 4 else 2)
        val flags = (if (composer.h(null)) 2048 else 1024) or dirty or (if (composer.c(spacing)) 131072 else 65536) or (if (composer.h(onClick)) 1048576 else 524288) or
                (if (composer.d(index)) 8388608 else 4194304) or (if (composer.f(state)) 67108864 else 33554432)
        if (composer.S(flags and 1, (0x2492493 and flags) != 38347922)) {
            val slots = listOf<Function2<*, *, *>>(p1g.b, top, middle, p1g.c, bottom)
            // The policy is rebuilt if the state, onClick, index or spacing group shows its higher
            // bit. For example, a 0x1c00000 part of 8388608 means composer.d(index) was true.
            val policyInputsChanged = (if ((flags and 0xe000000) == 67108864) 1 else 0) or ((if ((0x380000 and flags) == 1048576) 1 else 0) or
                    (if ((0x1c00000 and flags) == 8388608) 1 else 0) or (if ((0x70000 and flags) == 131072) 1 else 0))
            var policyHolder = composer.P()
            val empty = vu3.a
            if (policyInputsChanged != 0 || policyHolder === empty) {
                policyHolder = ml2(onClick, index, spacing, state)
                composer.l0(policyHolder)
            }
            val measurePolicy = policyHolder as ls8
            val contents = r8(7.toByte(), slots)
            val combinedContent = rs3(1271844412, contents, true)
            val policyChanged = composer.f(measurePolicy)
            var nodePolicyHolder = composer.P()
            // The ms8 wrapper is recreated only when composer.f(measurePolicy) is true, so each
            // rebuilt ml2 also produces a new node policy.
            if (policyChanged || nodePolicyHolder === empty) {
                nodePolicyHolder = ms8(measurePolicy)
                composer.l0(nodePolicyHolder)
            }
            val nodePolicy = nodePolicyHolder as gc8
            val compositeKey = ubg.d(composer)
            val locals = composer.l()
            val nodeModifier = xbg.e(composer, aq8.a)
            val factory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            a5g.j(composer, nodePolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            val setCompositeKey = su3.j
            // The composite key goes through vw2.t only when composer.S is true or the slot value
            // differs from the key.
            if (composer.S || composer.P() != compositeKey) {
                vw2.t(compositeKey, composer, compositeKey, setCompositeKey)
            }
            a5g.j(composer, nodeModifier, su3.d)
            lw5.r(0, combinedContent, composer, true)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = jl2(top, middle, bottom, spacing, onClick, index, state, changed)
        }
    }

    /**
     * Builds a box from modifier with jbc.f(40), filled with backgroundColor in a gdb.b(8) shape.
     * Only when selected is an x3g.a border of 1 in borderColor added. dh3.b adds onClick. Inside
     * an lm2.c box, gz6.a draws the icon at jbc.n(22), tinted so3.e when selected and tint
     * otherwise.
     */
    fun InfoText(icon: u27, contentDescription: String, selected: Boolean, backgroundColor: Long, borderColor: Long, tint: Long, onClick: Function0<*>, modifier: dq8, composer: cv3, changed: Int) {
        composer.d0(-914437541)
        val dirty = changed or (if (composer.f(icon)) 4 else 2) or (if (composer.g(selected)) 256 else 128) or (if (composer.e(backgroundColor)) 2048 else 1024) or
                (if (composer.e(borderColor)) 16384 else 8192) or (if (composer.e(tint)) 131072 else 65536) or (if (composer.h(onClick)) 1048576 else 524288) or
                (if (composer.f(modifier)) 8388608 else 4194304)
        // 0x492493 covers bit 0 and the lowest bit of each group up to bit 22, one group fewer
        // than the 0x2492493 mask.
        if (composer.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val shape = gdb.b(8.0f)
            val background = alf.c(jbc.f(modifier, 40.0f), backgroundColor, shape)
            val base = aq8.a
            val clickable = dh3.b(background.i(if (selected) x3g.a(base, 1.0f, borderColor, shape) else base), false, null, onClick, 15)
            val boxPolicy = lm2.c(lpb.f, false)
            val compositeKey = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = xbg.e(composer, clickable)
            val factory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            a5g.j(composer, boxPolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, compositeKey, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, nodeModifier, su3.d)
            // dirty and 0xe forwards the icon's bits, ORed with the constant 0x1b0.
            gz6.a(icon, contentDescription, jbc.n(base, 22.0f), if (selected) so3.e else tint, composer, (dirty and 0xe) or 0x1b0, 0)
            composer.p(true)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = htc(icon, contentDescription, selected, backgroundColor, borderColor, tint, onClick, modifier, changed)
        }
    }

    /**
     * Lays out a row with a label at jbc.r(80), an lcc.b slider over range and a value text at
     * jbc.r(44). The slider position lives in a qu8 object created from value. The change lambda
     * itc receives the range bounds rounded with roundToInt; for example, 0.4f..9.6f gives start 0
     * and end 10.
     */
    fun RangeSliderWithLabels(label: String, value: Int, range: ClosedFloatingPointRange<Float>, valueText: String, labelStyle: iud, valueStyle: iud, activeTrackColor: Long, inactiveTrackColor: Long, onValueChange: Function1<*, *>, onValueChangeFinished: Function1<*, *>, composer: cv3, changed: Int) {
        composer.d0(1133427711)
        val dirty = changed or (if (composer.d(value)) 32 else 16) or (if (composer.f(range)) 256 else 128) or (if (composer.f(valueText)) 2048 else 1024) or
                (if (composer.f(labelStyle)) 16384 else 8192) or (if (composer.f(valueStyle)) 131072 else 65536) or (if (composer.e(activeTrackColor)) 1048576 else 524288) or
                (if (composer.h(onValueChange)) 67108864 else 33554432) or (if (composer.h(onValueChangeFinished)) 536870912 else 268435456)
        val fallback = false
        if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            val base = aq8.a
            val rowModifier = egg.h(0.0f, 5.0f, 1, jbc.f(egg.h(16.0f, 0.0f, 2, jbc.d(base, 1.0f)), 32.0f))
            val alignment = lpb.l
            val rowPolicy = sdb.a(pk1(12.0f, true, q20(25.toByte())), alignment, composer, 54)
            val compositeKey = composer.T.hashCode()
            val locals = composer.l()
            val nodeModifier = xbg.e(composer, rowModifier)
            val factory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            a5g.j(composer, rowPolicy, su3.g)
            a5g.j(composer, locals, su3.f)
            a5g.f(composer, compositeKey, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, nodeModifier, su3.d)
            val labelModifier = jbc.r(base, 80.0f)
            val shifted = dirty shl 6
            // dirty shl 6 masked with 0x380000 moves the labelStyle bits from 0xe000 to 0x380000.
            psd.b(label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54, shifted and 0x380000,
                65532)
            val start = range.start.roundToInt()
            val end = range.endInclusive.roundToInt()
            // The qu8 object is recreated from value whenever the 32 bit is set; for example,
            // value 7 stores 7.0f. Otherwise the earlier object and its current contents are kept.
            val valueChanged = if ((dirty and 0x70) == 32) 1 else 0
            var stateHolder = composer.P()
            val empty = vu3.a
            if (valueChanged != 0 || stateHolder === empty) {
                stateHolder = androidx.compose.runtime.e.e(value.toFloat())
                composer.l0(stateHolder)
            }
            val sliderState = stateHolder as qu8
            val current = (sliderState.value as Number).toFloat()
            val interaction = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val colors = am1.d(so3.e, 0L, activeTrackColor, inactiveTrackColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, ((dirty shr 12) and 0x380) or 0xc06, 1010)
            // itc is rebuilt when the onValueChange bit is 67108864, the qu8 object differs, or
            // either rounded bound differs.
            val changeInputsChanged = ((dirty and 0xe000000) == 67108864) or (composer.f(sliderState) or composer.d(start) or composer.d(end))
            var changeHolder = composer.P()
            if (changeInputsChanged || changeHolder === empty) {
                val listener = itc(start, end, onValueChange, sliderState, 0.toByte())
                composer.l0(listener)
                changeHolder = listener
            }
            val onChange = changeHolder as Function1<*, *>
            // fallback is always false, so only the 536870912 bit or a different qu8 object
            // rebuilds zd.
            val finishInputsChanged = (if ((dirty and 0x70000000) == 536870912) true else fallback) or composer.f(sliderState)
            var finishHolder = composer.P()
            if (finishInputsChanged || finishHolder === empty) {
                finishHolder = zd(onValueChangeFinished, sliderState, 15.toByte())
                composer.l0(finishHolder)
            }
            // shifted and 0xe000 carries the range bits from 0x380 up to 0xe000 for lcc.b.
            lcc.b(current, onChange, interaction, false, range, 0, finishHolder as Function0<*>, colors, composer, shifted and 0xe000, 168)
            // The valueText bits 0x1c00 move to 0xe through shr 9, and the valueStyle bits 0x70000
            // move to 0x380000 through shl 3.
            psd.b(valueText, jbc.r(base, 44.0f), 0L, 0L, null, null, 0L, null, ind(6), 0L, 0, false, 1, 0, null, valueStyle, composer,
                ((dirty shr 9) and 0xe) or 0x30, ((dirty shl 3) and 0x380000) or 0xc00, 56828)
            composer.p(true)
        } else {
            composer.V()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = jtc(label, value, range, valueText, labelStyle, valueStyle, activeTrackColor, inactiveTrackColor, onValueChange, onValueChangeFinished, changed)
        }
    }

    /**
     * Derives two iud styles colored by colors.b: a title style from typography.b with line height
     * og.c(24) and a body style from typography.c with og.c(22). These, plus colors.c, colors.d,
     * so3.e at 0.2 and a kmg.e scroll object, go with the items and callbacks into an ftc lambda
     * inside jog.b.
     */
    fun ActionList(theme: wvd, settings: etc, onChange: Function1<*, *>, modifier: dq8, items: List<*>, onItemClick: Function1<*, *>, expanded: Boolean, enabled: Boolean, composer: cv3, changed: Int) {
        composer.d0(-35374460)
        // Only theme, settings, onChange, onItemClick and enabled are compared; 0x32000 is a
        // constant contribution.
        val dirty = changed or (if (composer.f(theme)) 4 else 2) or (if (composer.f(settings)) 32 else 16) or (if (composer.h(onChange)) 256 else 128) or 0x32000 or
                (if (composer.h(onItemClick)) 1048576 else 524288) or (if (composer.g(enabled)) 67108864 else 33554432)
        val resolvedItems: List<*>
        if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.X()
            if ((changed and 1) != 0 && !composer.B()) {
                composer.V()
                resolvedItems = items
            } else {
                // On this path items is replaced with tqc.a regardless of what was passed.
                resolvedItems = tqc.a
            }
            composer.q()
            val title = hkf.e(pnc.j.value as moc, composer)
            val colors = theme.a
            val typography = theme.b
            val textColor = (colors.b as dy9).b
            val titleFont = (typography.b as a5e).c as vp2
            val titleWeight = titleFont.c as a28
            val titleSize = titleFont.b
            val titleLineHeight = og.c(24)
            val titleStyle = iud(textColor, titleSize, null, null, titleWeight, 0L, null, null, 0, titleLineHeight, null, null, 16646108)
            val bodyFont = (typography.c as a5e).d as vp2
            val bodyWeight = bodyFont.c as a28
            val bodySize = bodyFont.b
            val bodyLineHeight = og.c(22)
            val bodyStyle = iud(textColor, bodySize, null, null, bodyWeight, 0L, null, null, 0, bodyLineHeight, null, null, 16646108)
            val secondaryColor = (colors.c as dy9).b
            val dimmedWhite = so3.b(so3.e, 0.2F)
            val accentColor = (colors.d as dy9).b
            val scrollState = kmg.e(0, 1, composer)
            jog.b(sbg.g(799157363,
                ftc(modifier, expanded, scrollState, settings, enabled, title, titleStyle, bodyStyle, secondaryColor, dimmedWhite, onItemClick, onChange, resolvedItems, accentColor, textColor), composer), composer, 6)
        } else {
            composer.V()
            resolvedItems = items
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = ha0(theme, settings, onChange, modifier, resolvedItems, onItemClick, expanded, enabled, changed)
        }
    }

    /**
     * Returns a tl2 from zng.c keyed on the single input dl2.a. Its saver is an mo7 pair of tf2
     * and a vd lambda over density, spec and the confirm lambda, and its initializer is a cached
     * q5. The uf2 confirm lambda is created once and then reused. The initializer is rebuilt only
     * when density, spec or that lambda differ, so a new initialValue alone does not rebuild it.
     */
    fun rememberTeleprompterState(initialValue: ul2, composer: cv3): tl2 {
        val spec = dl2.a
        var confirmHolder = composer.P()
        val empty = vu3.a
        if (confirmHolder === empty) {
            confirmHolder = uf2(17.toByte())
            composer.l0(confirmHolder)
        }
        val confirmValueChange = confirmHolder as Function1<*, *>
        val density = composer.j(ow3.h) as om4
        val inputs = arrayOf<Any?>(spec)
        val save = tf2(28.toByte())
        val restore = vd(density, spec, confirmValueChange, 13.toByte())
        val saver = mo7(save, restore, 18.toByte())
        val inputsChanged = composer.f(density) or composer.h(spec) or composer.f(confirmValueChange)
        var initHolder = composer.P()
        if (inputsChanged || initHolder === empty) {
            val init = q5(initialValue, density, spec, confirmValueChange, 15.toByte())
            composer.l0(init)
            initHolder = init
        }
        return zng.c(inputs, saver, initHolder as Function0<*>, composer, 0) as tl2
    }

}
