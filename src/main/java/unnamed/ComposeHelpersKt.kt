/*
 * Renders a dynamic-subtitle style picker. DynamicSubtitleCategoryTabs builds a tab strip,
 * DynamicSubtitleStyleCard builds one style tile with an optional membership badge, ItemRow builds
 * a grid, PopularMovieCard builds a horizontal row, and TopSubtitleHeader reads MatchState and
 * stacks the tabs above an EDITOR-mode ItemRow. Each of these UI functions, and TitleBar, starts
 * with composer.d0 and folds each parameter into a dirty bitmask of 3-bit slots: 2 for unchanged,
 * 4 for changed, and both bits when the value is fixed or defaulted. It then either builds content
 * or calls composer.V, and finally stores a recompose object holding the original arguments on
 * composer.t(). A lambda is rebuilt only when its inputs' slots show a change or composer.P()
 * returns the vu3.a marker; otherwise the stored object is reused. The last four functions wrap
 * file or caller streams into gg9 writers and yo1 readers.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

@JvmField
var primaryLabel: String = ""

@JvmField
var secondaryLabel: String = ""

/**
 * Slots: categories 0xe, selectedCategoryId 0x70, onCategorySelected 0x380, modifier 0x1c00, and a
 * constant false 0xe000. Defaults bit 0x10 covers that last slot.
 */
fun DynamicSubtitleCategoryTabs(
    categories: List<DynamicSubtitleStyleCategory>,
    selectedCategoryId: String?,
    onCategorySelected: (String) -> Unit,
    modifier: dq8?,
    composer: cv3,
    changed: Int,
    defaults: Int,
) {
    composer.d0(1997395421)

    // 输入参数检查和配置
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(categories)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(selectedCategoryId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onCategorySelected)) 256 else 128)
    }
    // The modifier slot is forced to 0xc00, so the modifier argument never counts as a change. The
    // defaults branch starts from dirty rather than dirtyAll, but 0x6c00 re-adds those same bits.
    var dirtyAll = dirty or 0xc00
    if ((defaults and 0x10) != 0) {
        dirtyAll = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.g(false)) 16384 else 8192)
    }

    val resultModifier: dq8?
    // 检查是否需要重新组合
    if (composer.S(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
        // 主要布局逻辑
        val listState = tt7.a(0, 3, composer)
        // -1 when no category id equals selectedCategoryId. The index flows unchanged into
        // SegmentLookupLambda and into jc5.f.
        val selectedIndex = categories.indexOfFirst { it.id == selectedCategoryId }

        // 副作用管理
        val effectChanged = composer.d(selectedIndex) or composer.f(listState)
        var scrollEffect = composer.P()
        val empty = vu3.a
        // A new lambda is built when selectedIndex or listState differs, or when nothing is stored
        // yet. That keeps the index and state captured inside it in step with this pass.
        if (effectChanged || scrollEffect === empty) {
            scrollEffect = SegmentLookupLambda(selectedIndex, listState, null)
            composer.l0(scrollEffect)
        }
        // The cast to Function2 throws ClassCastException unless the stored object implements it.
        jc5.f(selectedCategoryId, selectedIndex, scrollEffect as Function2<*, *, *>, composer)

        // 修饰符构建
        val companion = aq8.a
        val rowModifier = alf.c(jbc.f(jbc.d(companion, 1.0f), 46.0f), so3.b, plg.a)
        // This block captures no inputs, so it is created on the first pass, when the marker is
        // returned, and is reused afterwards.
        var layerBlock = composer.P()
        if (layerBlock === empty) {
            layerBlock = ClickAction2(10.toByte())
            composer.l0(layerBlock)
        }
        val layeredModifier = dbg.c(rowModifier, layerBlock as Function1<*, *>)

        // 布局构建
        val centerVertically = lpb.l
        val rowPolicy = sdb.a(sk1.a, centerVertically, composer, 48)
        // composer.T is a Long, and Long.hashCode folds it to the Int that a5g.f takes.
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val materializedModifier = xbg.e(composer, layeredModifier)

        // 节点管理
        val nodeFactory = su3.b
        // On the composer.S branch nodeFactory is passed to composer.k, and otherwise composer.o0
        // runs. The five a5g calls below follow either path, so they must stay after this branch.
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }

        // 节点属性设置
        a5g.j(composer, rowPolicy, su3.g)
        a5g.j(composer, localMap, su3.f)
        a5g.f(composer, keyHash, su3.j)
        a5g.i(composer, su3.k)
        a5g.j(composer, materializedModifier, su3.d)

        // 内容布局
        val tabsModifier = jbc.f(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 44.0f)
        val contentPadding = egg.b(18.0f, 0.0f, 8.0f, 0.0f, 10)
        val spacing = pk1(16.0f, true, q20(25.toByte()))
        // Items are rebuilt when categories differ, when slot 1 is exactly 32, or when slot 2 is
        // exactly 256. A caller pattern of both bits (48 or 384) never triggers a rebuild by
        // itself.
        val itemsChanged = composer.h(categories) or ((dirtyAll and 0x70) == 32) or ((dirtyAll and 0x380) == 256)
        var tabItems = composer.P()
        if (itemsChanged || tabItems === empty) {
            tabItems = CategoryTabItems(categories, selectedCategoryId, onCategorySelected, 1.toByte())
            composer.l0(tabItems)
        }
        r1g.b(
            tabsModifier,
            listState,
            contentPadding,
            spacing,
            centerVertically,
            null,
            false,
            null,
            tabItems as Function1<*, *>,
            composer,
            221568,
            456
        )
        // In these functions each b0 is followed by p(false), and the f0 before node setup is
        // matched by the closing p(true).
        composer.b0(290951361)
        composer.p(false)
        composer.p(true)
        // The stored recompose object receives aq8.a here, not the modifier argument.
        resultModifier = companion
    } else {
        // 跳过重组
        composer.V()
        resultModifier = modifier
    }

    // 注册重组作用域
    val scope = composer.t()
    if (scope != null) {
        scope.d = CategoryTabsRecompose(
            categories,
            selectedCategoryId,
            onCategorySelected,
            resultModifier,
            changed,
            defaults,
            0.toByte()
        )
    }
}

/**
 * Slots: option 0xe, onStyleSelected 0x70, previewContent 0x380, modifier 0x1c00 (defaults bit 8),
 * mode 0xe000, selected 0x70000.
 */
fun DynamicSubtitleStyleCard(
    option: DynamicSubtitleStyleOption,
    onStyleSelected: (String) -> Unit,
    previewContent: rs3,
    modifier: dq8?,
    mode: DynamicSubtitleListMode,
    selected: Boolean,
    composer: cv3,
    changed: Int,
    defaults: Int
) {
    composer.d0(-1242257466)
    // The first three slots are measured even when changed already has bits there, and the results
    // are ORed onto the caller's pattern.
    var dirty = (if (composer.f(option)) 4 else 2) or changed or
        (if (composer.h(onStyleSelected)) 32 else 16) or
        (if (composer.h(previewContent)) 256 else 128)

    val modifierDefault = defaults and 8
    var resultModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }

    // mode is compared by ordinal. selected is measured on every call, whatever changed holds.
    val dirtyAll = (if ((changed and 0x6000) == 0) {
        dirty or (if (composer.d(mode.ordinal)) 16384 else 8192)
    } else {
        dirty
    }) or (if (composer.g(selected)) 131072 else 65536)

    // 0x12493 adds the selected slot's low bit, and 74898 is 0x12492. All six low bits must be
    // set, with bit 0 clear, for the test to come out false.
    if (composer.S(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
        val companion = aq8.a
        if (modifierDefault != 0) {
            resultModifier = companion
        }
        val shape = gdb.b(12.0f)
        val clippedModifier = iag.b(jbc.f(resultModifier, 84.0f), shape)

        // 根据列表模式选择卡片背景色
        val background: Long = when (mode.ordinal) {
            0, 1 -> ThemeColors3.cardBackground
            2 -> wag.d(4279637528L)
            else -> {
                hk5.b()
                return
            }
        }

        // A selected card adds a 1.0f border in ThemeColors3.selectedBorder on the same shape. The
        // tag joins the id, so id "neon" gives "dynamic_subtitle_card_neon".
        val cardModifier = eog.i(
            alf.c(clippedModifier, background, plg.a).i(
                if (selected) x3g.a(companion, 1.0f, ThemeColors3.selectedBorder, shape) else companion
            ),
            "dynamic_subtitle_card_" + option.id
        )

        val optionBits = dirtyAll and 0xe
        // Rebuilt when the option slot is exactly 4 or the selected slot is exactly 131072
        // (0x20000).
        val semanticsChanged = (optionBits == 4) or ((0x70000 and dirtyAll) == 131072)
        var semanticsBlock = composer.P()
        val empty = vu3.a
        if (semanticsChanged || semanticsBlock === empty) {
            semanticsBlock = SubtitleClickLambda(1.toByte(), option, selected)
            composer.l0(semanticsBlock)
        }
        val semanticsModifier = b1c.a(cardModifier, false, semanticsBlock as Function1<*, *>)

        // The click lambda depends only on option and onStyleSelected, so toggling selected reuses
        // it.
        val clickChanged = (optionBits == 4) or ((dirtyAll and 0x70) == 32)
        var clickBlock = composer.P()
        if (clickChanged || clickBlock === empty) {
            clickBlock = StyleSelectAction(onStyleSelected, option, 0.toByte())
            composer.l0(clickBlock)
        }
        // !selected is passed as the second argument, so an already-selected card passes false
        // there.
        val clickableModifier = dh3.b(semanticsModifier, !selected, null, clickBlock as Function0<*>, 14)

        val boxPolicy = lm2.c(lpb.b, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val materializedModifier = xbg.e(composer, clickableModifier)

        val nodeFactory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }

        a5g.j(composer, boxPolicy, su3.g)
        a5g.j(composer, localMap, su3.f)
        a5g.f(composer, keyHash, su3.j)
        a5g.i(composer, su3.k)
        a5g.j(composer, materializedModifier, su3.d)

        // The caller's previewContent bits (0x380) are forwarded together with 0x30 in slot 1 for
        // jbc.c.
        previewContent.invoke(option.preview, jbc.c, composer, (dirtyAll and 0x380) or 0x30)

        // 会员样式显示角标
        val membership = option.membershipLevel
        // Only the exact strings "vip" and "svip" get the badge. A null or any other level takes
        // the empty b0/p(false) branch.
        if (membership != "vip" && membership != "svip") {
            composer.b0(-1748513630)
            composer.p(false)
        } else {
            composer.b0(-1744339170)
            // Ordinal 0 passes the two values 24 and 20.571428 with offsets 3.4285715 and 4.5.
            // Ordinals 1 and 2 build identical modifiers from 20, 3 and 3.5. Any other ordinal
            // returns early, as in the background switch.
            val badgeModifier: dq8 = when (mode.ordinal) {
                0 -> jbc.o(egg.j(companion, 0.0f, 3.4285715f, 4.5f, 0.0f, 9), 24.0f, 20.571428f)
                1 -> jbc.n(egg.j(companion, 0.0f, 3.0f, 3.5f, 0.0f, 9), 20.0f)
                2 -> jbc.n(egg.j(companion, 0.0f, 3.0f, 3.5f, 0.0f, 9), 20.0f)
                else -> {
                    hk5.b()
                    return
                }
            }
            val badgeIcon = PackagingIcons.premiumBadge()
            val topEnd = lpb.d
            jlf.a(
                badgeIcon,
                null,
                eog.i(pm2.a.b(companion, topEnd).i(badgeModifier), "dynamic_subtitle_premium"),
                0.0f,
                null,
                composer,
                24624,
                104
            )
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.V()
    }

    val scope = composer.t()
    if (scope != null) {
        // resultModifier is aq8.a only when defaults bit 8 was set and content was built;
        // otherwise the caller's modifier is stored.
        scope.d = VrSubtitleCard(option, onStyleSelected, previewContent, resultModifier, mode, selected, changed, defaults)
    }
}

/**
 * Slots: options, onStyleSelected, previewContent, modifier, selectedStyleId (defaults 0x10), mode
 * (0x20), bottomInset (0x40).
 */
fun ItemRow(
    options: List<DynamicSubtitleStyleOption>,
    onStyleSelected: (String) -> Unit,
    previewContent: rs3,
    modifier: dq8,
    selectedStyleId: String?,
    mode: DynamicSubtitleListMode?,
    bottomInset: Float,
    composer: cv3,
    changed: Int,
    defaults: Int
) {
    composer.d0(1010299348)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(options)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onStyleSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(previewContent)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }

    val selectedDefault = defaults and 0x10
    var selectedId = selectedStyleId
    if (selectedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(selectedStyleId)) 16384 else 8192)
    }

    val modeDefault = defaults and 0x20
    if (modeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        // A null mode is measured as -1, so switching between null and any constant counts as a
        // change.
        dirty = dirty or (if (composer.d(if (mode == null) -1 else mode.ordinal)) 131072 else 65536)
    }

    val insetDefault = defaults and 0x40
    var inset = bottomInset
    if (insetDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.c(bottomInset)) 1048576 else 524288)
    }

    val resultMode: DynamicSubtitleListMode?
    if (composer.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        // Defaults are applied only on this path: selectedId becomes null, the mode becomes
        // LIBRARY and the inset becomes 0. On the skip path the caller's values are forwarded as
        // they came.
        if (selectedDefault != 0) {
            selectedId = null
        }
        val currentMode = if (modeDefault != 0) DynamicSubtitleListMode.LIBRARY else mode
        if (insetDefault != 0) {
            inset = 0.0f
        }
        // A null currentMode, which happens when null is passed without the default bit, is
        // treated as non-editor.
        val isEditor = currentMode == DynamicSubtitleListMode.EDITOR

        val gridState = fr7.a(composer)
        val selectedIndex = options.indexOfFirst { it.id == selectedId }
        // insetPx is om4.P applied to inset. That converted number, not inset itself, keys the
        // scroll effect.
        val insetPx = (composer.j(ow3.h) as om4).P(inset)

        // 选中项变化时滚动网格
        val effectChanged = composer.d(selectedIndex) or composer.f(gridState) or composer.d(insetPx)
        var scrollEffect = composer.P()
        val empty = vu3.a
        if (effectChanged || scrollEffect === empty) {
            scrollEffect = ItemEffect(selectedIndex, gridState, insetPx, null)
            composer.l0(scrollEffect)
        }
        jc5.e(selectedId, selectedIndex, insetPx, scrollEffect as Function2<*, *, *>, composer)

        val background = if (isEditor) ThemeColors3.editorBackground else so3.e
        val contentPadding = if (isEditor) {
            // Editor mode adds the inset to the last padding value, so an inset of 24 gives 42.
            // Library mode uses fixed values.
            mw9(14.0f, 18.0f, 14.0f, 18.0f + inset)
        } else {
            mw9(16.0f, 8.0f, 16.0f, 8.0f)
        }
        val columns = nf6(2)
        val gridModifier = alf.c(modifier.i(jbc.c), background, plg.a)
        val horizontalSpacing = pk1(8.0f, true, q20(25.toByte()))
        val verticalSpacing = pk1(8.0f, true, q20(25.toByte()))

        // Rebuilt when options differ or when the slots for onStyleSelected (32), previewContent
        // (256), mode (131072) or selectedStyleId (16384) hold exactly the changed pattern. The
        // modifier and the inset never rebuild the items.
        val itemsChanged = composer.h(options) or
            ((dirty and 0x70) == 32) or
            ((dirty and 0x380) == 256) or
            ((0x70000 and dirty) == 131072) or
            ((dirty and 0xe000) == 16384)
        var gridItems = composer.P()
        // Set before the lambda check so the recompose object receives currentMode, which is
        // LIBRARY when defaulted.
        resultMode = currentMode
        if (itemsChanged || gridItems === empty) {
            gridItems = SubtitleRecentLambda(options, onStyleSelected, previewContent, currentMode, selectedId, 8.toByte())
            composer.l0(gridItems)
        }

        s1g.a(
            columns,
            gridModifier,
            gridState,
            contentPadding,
            verticalSpacing,
            horizontalSpacing,
            null,
            false,
            null,
            gridItems as Function1<*, *>,
            composer,
            1769472,
            912
        )
    } else {
        composer.V()
        resultMode = mode
    }

    val scope = composer.t()
    if (scope != null) {
        // selectedId and inset are stored after defaults were applied, but together with the
        // original defaults bits, so the defaults are applied again next time.
        scope.d = ItemRowCallback(
            options,
            onStyleSelected,
            previewContent,
            modifier,
            selectedId,
            resultMode,
            inset,
            changed,
            defaults
        )
    }
}

/**
 * All three measured slots are ORed in regardless of changed. 0x6c00 fixes the modifier slot and
 * one more slot at both bits.
 */
fun PopularMovieCard(
    options: List<DynamicSubtitleStyleOption>,
    onStyleSelected: (String) -> Unit,
    previewContent: rs3,
    modifier: dq8?,
    composer: cv3,
    changed: Int
) {
    composer.d0(-478203080)
    val dirty = changed or
        (if (composer.h(options)) 4 else 2) or
        (if (composer.h(onStyleSelected)) 32 else 16) or
        (if (composer.h(previewContent)) 256 else 128) or
        0x6c00

    val resultModifier: dq8?
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = aq8.a
        val rowModifier = jbc.f(jbc.d(companion, 1.0f), 92.0f)
        val contentPadding = mw9(16.0f, 4.0f, 16.0f, 4.0f)
        val spacing = pk1(8.0f, true, q20(25.toByte()))
        // The lambda is rebuilt only for an exact 32 or 256 pattern, or when options differ.
        val itemsChanged = ((dirty and 0x70) == 32) or composer.h(options) or ((dirty and 0x380) == 256)
        var rowItems = composer.P()
        if (itemsChanged || rowItems === vu3.a) {
            rowItems = StyleRowItems(options, onStyleSelected, previewContent, 24.toByte())
            composer.l0(rowItems)
        }
        r1g.b(
            rowModifier,
            null,
            contentPadding,
            spacing,
            null,
            null,
            false,
            null,
            rowItems as Function1<*, *>,
            composer,
            24960,
            490
        )
        resultModifier = companion
    } else {
        composer.V()
        resultModifier = modifier
    }

    val scope = composer.t()
    if (scope != null) {
        scope.d = StyleRowRecompose(options, onStyleSelected, previewContent, resultModifier, changed, 19.toByte())
    }
}

/**
 * Slots: state 0xe, previewContent 0x70, onCategorySelected 0x380, onStyleSelected 0x1c00,
 * modifier 0xe000, and a constant false 0x70000.
 */
fun TopSubtitleHeader(
    state: MatchState,
    previewContent: rs3,
    onCategorySelected: (String) -> Unit,
    onStyleSelected: (String) -> Unit,
    modifier: dq8,
    composer: cv3,
    changed: Int
) {
    composer.d0(-702796156)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(previewContent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onCategorySelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onStyleSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(false)) 131072 else 65536)
    }

    if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val columnModifier = modifier.i(jbc.c)
        val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val materializedModifier = xbg.e(composer, columnModifier)

        val nodeFactory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }

        a5g.j(composer, columnPolicy, su3.g)
        a5g.j(composer, localMap, su3.f)
        a5g.f(composer, keyHash, su3.j)
        a5g.i(composer, su3.k)
        a5g.j(composer, materializedModifier, su3.d)

        // The casts throw ClassCastException unless categoriesState is an oec holding a list.
        val categories = (state.categoriesState as oec).value as List<DynamicSubtitleStyleCategory>
        val selectedCategory = state.selectedCategoryId()
        // The action captures state and onCategorySelected, so it is rebuilt only when the state
        // slot is exactly 4 or the onCategorySelected slot is exactly 256.
        val selectChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var selectAction = composer.P()
        if (selectChanged || selectAction === vu3.a) {
            selectAction = CategorySelectAction(state, onCategorySelected, 0.toByte())
            composer.l0(selectAction)
        }
        // dirty shr 3 masked with 0xe000 moves slot 5 (the constant false) into the tabs' slot 4,
        // so 0x20000 becomes 0x4000. The modifier is null, and 8 is passed as defaults.
        DynamicSubtitleCategoryTabs(
            categories,
            selectedCategory,
            selectAction as (String) -> Unit,
            null,
            composer,
            (dirty shr 3) and 0xe000,
            8
        )
        // shl 3 moves previewContent's slot 1 into slot 2. shr 6 moves onStyleSelected's slot 3
        // into slot 1, so 0x800 becomes 32. 0x30000 fixes mode, and defaults 64 marks bottomInset
        // as defaulted.
        ItemRow(
            state.styleOptions(),
            onStyleSelected,
            previewContent,
            zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true),
            (state.selectedStyleIdState as oec).value as String?,
            DynamicSubtitleListMode.EDITOR,
            0.0f,
            composer,
            ((dirty shl 3) and 0x380) or (((dirty shr 6) and 0x70) or 0x30000),
            64
        )
        composer.p(true)
    } else {
        composer.V()
    }

    val scope = composer.t()
    if (scope != null) {
        scope.d = HeaderRecompose(state, previewContent, onCategorySelected, onStyleSelected, modifier, changed)
    }
}

/**
 * Slots: modifier 0xe, title 0x70, showBackIcon 0x380 (defaults 4), onNavigate 0x1c00 (defaults
 * 8), titleAccessory 0xe000 (defaults 0x10).
 */
fun TitleBar(
    modifier: dq8?,
    title: String,
    showBackIcon: Boolean,
    onNavigate: Function0<Unit>?,
    titleAccessory: Function2<cv3, Int, Unit>?,
    composer: cv3,
    changed: Int,
    defaults: Int
) {
    composer.d0(688180422)
    // OR-ing 6 fixes the modifier slot at both bits, so the modifier never counts as a change.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }

    val iconDefault = defaults and 4
    var backIcon = showBackIcon
    if (iconDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(showBackIcon)) 256 else 128)
    }

    val clickDefault = defaults and 8
    var clickAction = onNavigate
    if (clickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onNavigate)) 2048 else 1024)
    }

    val accessoryDefault = defaults and 0x10
    var accessory = titleAccessory
    if (accessoryDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(titleAccessory)) 16384 else 8192)
    }

    val resultModifier: dq8?
    if (composer.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // On this path a defaulted showBackIcon becomes true, onNavigate becomes null and
        // titleAccessory becomes lag.a.
        if (iconDefault != 0) {
            backIcon = true
        }
        var dispatcher: t99? = null
        if (clickDefault != 0) {
            clickAction = null
        }
        if (accessoryDefault != 0) {
            accessory = lag.a
        }
        // When owner is null, dispatcher stays null and is still captured by BackPressAction
        // below.
        val owner = j38.a(composer)
        if (owner != null) {
            dispatcher = owner.onBackPressedDispatcher
        }

        val shape = gdb.b(0.0f)
        val shadowColor = wag.d(2147483648L)
        // 阴影偏移 (0, 4) 打包为 long
        val shadowOffset = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(4.0f).toLong() and 0xffffffffL)
        val shadow = v4c(8.0f, 48, shadowColor, shadowOffset)
        val companion = aq8.a
        val shadowedModifier = xrg.b(companion, shape, shadow)

        val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.l()
        val materializedModifier = xbg.e(composer, shadowedModifier)

        val nodeFactory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }

        // The su3 members are kept in locals so the nested row node reuses the same four setters.
        val setPolicy = su3.g
        a5g.j(composer, columnPolicy, setPolicy)
        val setLocalMap = su3.f
        a5g.j(composer, localMap, setLocalMap)
        val setKeyHash = su3.j
        a5g.f(composer, keyHash, setKeyHash)
        val updateKeyHash = su3.k
        a5g.i(composer, updateKeyHash)
        val setModifier = su3.d
        a5g.j(composer, materializedModifier, setModifier)

        val rowModifier = egg.j(companion, 16.0f, 0.0f, 8.0f, 0.0f, 10)
        val centerVertically = lpb.l
        val rowPolicy = sdb.a(pk1(8.0f, true, q20(25.toByte())), centerVertically, composer, 54)
        val rowKeyHash = java.lang.Long.hashCode(composer.T)
        val rowLocalMap = composer.l()
        val rowMaterializedModifier = xbg.e(composer, rowModifier)
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        a5g.j(composer, rowPolicy, setPolicy)
        a5g.j(composer, rowLocalMap, setLocalMap)
        // The row passes rowKeyHash, setKeyHash and updateKeyHash to y03.s, where the column used
        // the a5g.f and a5g.i pair.
        y03.s(rowKeyHash, composer, setKeyHash, composer, updateKeyHash)
        a5g.j(composer, rowMaterializedModifier, setModifier)

        val titleStyle = b2f.a.d
        psd.b(
            title, null, so3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            ((dirty shr 3) and 0xe) or 0x180, 0, 65530
        )
        // titleAccessory must be non-null unless defaults bit 0x10 is set; otherwise !! throws.
        // shr 12 moves the accessory slot into slot 0.
        accessory!!.invoke(composer, (dirty shr 12) and 0xe)
        j97.e(composer, zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true))

        // 未提供点击回调时默认执行返回
        val onClick: Function0<*>
        // Without onNavigate, a BackPressAction over dispatcher is used and is rebuilt only when
        // dispatcher differs.
        if (clickAction == null) {
            composer.b0(494080005)
            val dispatcherChanged = composer.h(dispatcher)
            var backAction = composer.P()
            if (dispatcherChanged || backAction === vu3.a) {
                backAction = BackPressAction(dispatcher, 9.toByte())
                composer.l0(backAction)
            }
            onClick = backAction as Function0<*>
            composer.p(false)
        } else {
            composer.b0(431579565)
            composer.p(false)
            onClick = clickAction
        }
        csg.a(onClick, null, false, sbg.g(-1504594884, CloseIconContent(15.toByte(), backIcon), composer), composer, 24576, 14)
        composer.p(true)
        // zfg.a runs after the row's p(true), so it is emitted in the outer column, below the row.
        zfg.a(1.0f, 384, 9, to3.t, composer, null)
        composer.p(true)
        resultModifier = companion
    } else {
        composer.V()
        resultModifier = modifier
    }

    val scope = composer.t()
    if (scope != null) {
        // The recompose object receives backIcon, clickAction and accessory after defaults were
        // applied.
        scope.d = TitleBarRecompose(resultModifier, title, backIcon, clickAction, accessory, changed, defaults)
    }
}

@Throws(FileNotFoundException::class)
fun openAppendWriter(file: File): gg9 {
    // true opens the file in append mode, so existing bytes are kept. FileOutputStream throws
    // FileNotFoundException when the path is a directory or cannot be opened.
    val stream = FileOutputStream(file, true)
    return gg9(stream, syd())
}

@Throws(FileNotFoundException::class)
fun openWriter(file: File): gg9 {
    // false truncates an existing file to zero length before any write.
    val stream = FileOutputStream(file, false)
    return gg9(stream, syd())
}

fun openReader(file: File): yo1 {
    // This reader receives the shared syd.d value rather than a new syd(). A missing file raises
    // FileNotFoundException from FileInputStream.
    return yo1(FileInputStream(file), syd.d)
}

fun openStreamReader(stream: InputStream): yo1 {
    // Each call pairs the caller's stream with a new syd().
    return yo1(stream, syd())
}
