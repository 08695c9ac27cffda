/*
 * One function object serves both pages: invoke switches on variant and casts the shared fields
 * back to what its constructor stored. Variant 0 emits a root holding a column with a header, a
 * row with the sort control and result count, filter tabs, then an empty-state text or a list.
 * Variant 1 hands its callbacks and states to PageScaffold.Page. Lambdas are read from
 * composer.P() and rebuilt and passed to composer.l0 only when input checks return true or the
 * value is `empty`.
 */
package unnamed

import android.content.Context
import kotlin.ranges.coerceAtMost

/**
 * Composable content shared by two screens: variant 0 draws the search result list,
 * variant 1 the single selling video page of the avatar module.
 */
class SearchScreenContent : (Any?, Any?) -> Unit {
    /**
     * Set to 0 by the constructor taking a dq8 and to 1 by the other; invoke treats every value
     * but 0 as the avatar page.
     */
    val variant: Byte
    /**
     * The eight Any fields hold different things per variant; for variant 1 this one is onBack,
     * listState is onSelect, selectedState the model, resultCount the options, context onConfirm,
     * sortMode onPreview, searchRequest extraState and query lastState, so read them only through
     * the casts in invoke.
     */
    val modifier: Any
    val listState: Any
    val selectedState: Any
    val resultCount: Any
    val context: Any
    val sortMode: Any
    val searchRequest: Any
    val query: Any
    val resultsState: ikc
    val coroutineScope: c44
    val sheetState: un8
    val sortState: qu8
    val filterState: qu8
    val itemState: qu8

    /**
     * Builds variant 1, storing arguments under the field names listed on modifier; sortState,
     * coroutineScope, sheetState, filterState, itemState and resultsState keep their own names.
     */
    constructor(
        onBack: Function0<*>,
        onSelect: Function1<*, *>,
        sortState: qu8,
        model: AvatarModuleModel,
        coroutineScope: c44,
        sheetState: un8,
        options: AvatarModuleOptions,
        filterState: qu8,
        itemState: qu8,
        onConfirm: Function2<*, *, *>,
        resultsState: qu8,
        onPreview: Function2<*, *, *>,
        extraState: qu8,
        lastState: qu8
    ) {
        variant = 1
        modifier = onBack
        listState = onSelect
        this.sortState = sortState
        selectedState = model
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
        resultCount = options
        this.filterState = filterState
        this.itemState = itemState
        context = onConfirm
        this.resultsState = resultsState
        sortMode = onPreview
        searchRequest = extraState
        query = lastState
    }

    /**
     * Builds variant 0; every argument goes into the field of the same name.
     */
    constructor(
        modifier: dq8,
        listState: rt7,
        resultsState: qu8,
        context: Context,
        sortMode: SortMode,
        selectedState: qu8,
        searchRequest: SearchRequest,
        query: String,
        coroutineScope: c44,
        sheetState: un8,
        sortState: qu8,
        resultCount: qu8,
        filterState: qu8,
        itemState: qu8
    ) {
        variant = 0
        this.modifier = modifier
        this.listState = listState
        this.resultsState = resultsState
        this.context = context
        this.sortMode = sortMode
        this.selectedState = selectedState
        this.searchRequest = searchRequest
        this.query = query
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
        this.sortState = sortState
        this.resultCount = resultCount
        this.filterState = filterState
        this.itemState = itemState
    }

    /**
     * In both branches composerArg must be a cv3 and changedArg an Int, or the casts fail.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant.toInt()) {
            0 -> {
                val baseModifier = modifier as dq8
                val lazyListState = listState as rt7
                val ctx = context as Context
                val mode = sortMode as SortMode
                val selected = selectedState as ikc
                val request = searchRequest as SearchRequest
                val queryText = query as String
                val count = resultCount as ikc
                val composer = composerArg as cv3
                val changed = changedArg as Int
                // The first argument is the low bit of changed; the second is false only when its
                // two low bits are 2, so changed 2 gives false while 0, 1 and 3 give true. When
                // composer.S returns false, only composer.V() runs and nothing is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val rootModifier = baseModifier.i(jbc.c)
                    val topStart = lpb.b
                    val rootPolicy = lm2.c(topStart, false)
                    // Key hash, locals and materialized modifier are read before composer.f0(),
                    // then applied after the node branch in the order policy, locals, key hash,
                    // modifier; every node below repeats this order.
                    val rootKeyHash = composer.T.hashCode()
                    val rootLocals = composer.l()
                    val rootMaterialized = xbg.e(composer, rootModifier)
                    val nodeFactory = su3.b
                    composer.f0()
                    // The S property chooses between k(nodeFactory) and o0(); only one of them
                    // runs per node.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // These su3 values are read once and reused by every later node.
                    val setPolicy = su3.g
                    a5g.j(composer, rootPolicy, setPolicy)
                    val setLocals = su3.f
                    a5g.j(composer, rootLocals, setLocals)
                    val setKeyHash = su3.j
                    a5g.f(composer, rootKeyHash, setKeyHash)
                    val applyKeyHash = su3.k
                    a5g.i(composer, applyKeyHash)
                    val setModifier = su3.d
                    a5g.j(composer, rootMaterialized, setModifier)
                    val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val companion = aq8.a
                    val columnMaterialized = xbg.e(composer, companion)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, columnPolicy, setPolicy)
                    a5g.j(composer, columnLocals, setLocals)
                    // Strings.setCompositeKeyHash takes the key hash and both setters in one call,
                    // where the root used separate a5g.f and a5g.i calls.
                    Strings.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, columnMaterialized, setModifier)
                    val headerModifier = egg.h(0.0f, 8.0f, 1, jbc.d(companion, 1.0f))
                    val headerPolicy = lm2.c(topStart, false)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = xbg.e(composer, headerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, headerPolicy, setPolicy)
                    a5g.j(composer, headerLocals, setLocals)
                    Strings.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, headerMaterialized, setModifier)
                    SearchWidgets.BackButton(null, 0L, false, composer, 0, 7)
                    val title = ikf.c(com.rennovel.vlogger.R.string.search_result, composer)
                    val center = lpb.f
                    // Only the title is aligned with `center` through pm2.a.b; the back button
                    // keeps the header's topStart policy.
                    val titleModifier = pm2.a.b(companion, center)
                    val titleWeight = p46.j
                    val titleSize = og.c(18)
                    val titleColor = AppColors.titleText
                    psd.b(title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        iud(titleColor, titleSize, titleWeight, null, null, 0L, null, null, 0, 0L, null, null, 16777208),
                        composer, 0, 0, 65532)
                    // Counting calls, each composer.f0() is matched by one composer.p(true) and
                    // each composer.b0(key) by one composer.p(false). This one ends the header, so
                    // the row that follows sits beside it in the column; keep the counts balanced
                    // when moving content.
                    composer.p(true)
                    val centerVertically = lpb.l
                    val rowModifier = egg.g(companion, 16.0f, 8.0f)
                    val start = sk1.a
                    val rowPolicy = sdb.a(start, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = xbg.e(composer, rowModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, rowPolicy, setPolicy)
                    a5g.j(composer, rowLocals, setLocals)
                    Strings.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, rowMaterialized, setModifier)
                    val scope = coroutineScope
                    val scopeChanged = composer.h(scope)
                    val sheet = sheetState
                    // `or` evaluates both sides, so composer.h runs for scope and for sheet on
                    // every pass; `||` would skip the sheet check whenever the scope check is
                    // true.
                    val sortClickInvalid = scopeChanged or composer.h(sheet)
                    var onSortClick = composer.P()
                    val empty = vu3.a
                    // onSortClick is rebuilt as ScopedAction(scope, sheet, 6) and passed to
                    // composer.l0 only when a check returned true or the value read is `empty`;
                    // otherwise the value from composer.P() is used and must be a Function0.
                    if (sortClickInvalid || onSortClick === empty) {
                        onSortClick = ScopedAction(scope, sheet, 6.toByte())
                        composer.l0(onSortClick)
                    }
                    val sortModifier = dh3.b(companion, false, null, onSortClick as Function0<*>, 15)
                    val sortPolicy = sdb.a(start, centerVertically, composer, 48)
                    val sortKeyHash = composer.T.hashCode()
                    val sortLocals = composer.l()
                    val sortMaterialized = xbg.e(composer, sortModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    a5g.j(composer, sortPolicy, setPolicy)
                    a5g.j(composer, sortLocals, setLocals)
                    Strings.setCompositeKeyHash(sortKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    a5g.j(composer, sortMaterialized, setModifier)
                    jlf.a(j7g.g(com.rennovel.vlogger.R.drawable.ic_sort_16dp, 54, composer), null, null, 0.0f, null,
                        composer, 48, 124)
                    val sort = sortState
                    // sortBy "created_at" shows sort_newest and "hotness" shows heat; any other
                    // value falls back to relativity.
                    val sortBy = (sort.value as SearchState).sortBy
                    val sortLabel = ikf.c(
                        if (sortBy == "created_at") com.rennovel.vlogger.R.string.sort_newest
                        else if (sortBy == "hotness") com.rennovel.vlogger.R.string.heat
                        else com.rennovel.vlogger.R.string.relativity, composer)
                    val labelStyle = b2f.b(composer).l
                    val secondaryColor = AppColors.secondaryText
                    psd.b(sortLabel, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530)
                    composer.p(true)
                    // coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, so zp7 always gets 1.0f
                    // and true.
                    j97.e(composer, zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    // A count of 0 or more shows the search_result_count text, so 0 still shows; a
                    // negative count takes the other b0 key and shows nothing. Both keys end at
                    // the shared p(false) below.
                    if ((count.value as Number).toLong() >= 0L) {
                        composer.b0(1099810481)
                        psd.b(ikf.d(com.rennovel.vlogger.R.string.search_result_count,
                            arrayOf<Any>((count.value as Number).toLong()), composer), null, secondaryColor, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.b(composer).l, composer, 0, 0, 65530)
                    } else {
                        composer.b0(1086004848)
                    }
                    composer.p(false)
                    composer.p(true)
                    val filterModifier = egg.g(companion, 16.0f, 8.0f)
                    // Unlike onSortClick there is no input check: StateUpdater(filterState, 6) is
                    // built only when the value read is `empty`, and later passes use what
                    // composer.P() returns.
                    var onFilterChange = composer.P()
                    if (onFilterChange === empty) {
                        onFilterChange = StateUpdater(filterState, 6.toByte())
                        composer.l0(onFilterChange)
                    }
                    SearchWidgets.FilterTabs(54, composer, filterModifier, onFilterChange as Function1<*, *>)
                    val results = resultsState
                    // An empty result list shows search_result_empty with 32 of top padding and
                    // ind(3); a non-empty list goes to r1g.a. Each branch opens its own b0 key.
                    if ((results.value as List<*>).isEmpty()) {
                        composer.b0(-1988142991)
                        val emptyText = ikf.c(com.rennovel.vlogger.R.string.search_result_empty, composer)
                        val emptyStyle = b2f.b(composer).h
                        psd.b(emptyText, egg.j(jbc.d(companion, 1.0f), 0.0f, 32.0f, 0.0f, 0.0f, 13), secondaryColor,
                            0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0,
                            65016)
                        composer.p(false)
                    } else {
                        composer.b0(-1987630654)
                        val listModifier = egg.h(16.0f, 0.0f, 2, companion)
                        val arrangement = pk1(8.0f, true, q20(25.toByte()))
                        val contentPadding = egg.b(0.0f, 0.0f, 0.0f, 16.0f, 7)
                        // The content is rebuilt only when one of these seven checks is true or
                        // the value is `empty`; mode is checked by its ordinal through composer.d,
                        // and itemState and sort reach SearchResultItems without a check of their
                        // own.
                        val itemsInvalid = composer.f(results) or composer.h(ctx) or composer.d(mode.ordinal) or
                            composer.f(selected) or composer.h(request) or composer.f(queryText) or composer.h(scope)
                        var itemsContent = composer.P()
                        if (itemsInvalid || itemsContent === empty) {
                            val content = SearchResultItems(results, ctx, mode, itemState, selected, request, queryText,
                                scope, sort)
                            composer.l0(content)
                            itemsContent = content
                        }
                        r1g.a(listModifier, lazyListState, contentPadding, arrangement, null, null, false, null,
                            itemsContent as Function1<*, *>, composer, 24966, 488)
                        composer.p(false)
                    }
                    // These close the column and then the root; the filter tabs and the list stay
                    // in the column after the row.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Casts follow the variant 1 constructor's mapping, e.g. modifier back to onBack
                // and query back to lastState.
                val onBack = modifier as Function0<*>
                val onSelect = listState as Function1<*, *>
                val model = selectedState as AvatarModuleModel
                val options = resultCount as AvatarModuleOptions
                val onConfirm = context as Function2<*, *, *>
                val onPreview = sortMode as Function2<*, *, *>
                val extraState = searchRequest as qu8
                val lastState = query as qu8
                val composer = composerArg as cv3
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The page gets the avatar_module_single_selling_video title, onBack wrapped
                    // as CallbackContent(onBack, 8) and an AvatarModuleContent holding the
                    // remaining callbacks and states, each wrapped by sbg.g with its own key.
                    PageScaffold.Page(null, 0L, 0L,
                        ikf.c(com.rennovel.vlogger.R.string.avatar_module_single_selling_video, composer), null,
                        sbg.g(48930577, CallbackContent(onBack, 8.toByte()), composer),
                        sbg.g(1211973677,
                            AvatarModuleContent(onSelect, sortState, model, coroutineScope, sheetState, options,
                                filterState, itemState, onConfirm, resultsState, onPreview, extraState, lastState),
                            composer),
                        composer, 1769472, 23)
                } else {
                    composer.V()
                }
            }
        }
    }
}
