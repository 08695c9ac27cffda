/*
 * Builds a language-selection sheet body from AvatarLanguageViewModel state, a host that wires
 * sheet state to the back dispatcher, serial descriptor factories and a 2xx status check.
 * LanguageSelectSheet reads sheet mode, selected languages and the multi-select flag from the view
 * model's repository. The mode picks both the title and the pair of buttons, and the buttons'
 * clicks go to ContextClickAction or ConfirmClickAction. ModalSheetHost builds the sheet state,
 * passes it with the dispatcher to BackDispatcherEffect and supplies SheetContentLambda as
 * content. The descriptor factories report blank or reserved names and return null instead of
 * building.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.rennovel.vlogger.R
import kotlin.coroutines.EmptyCoroutineContext

// Bottom sheet body: a title, the grid of languages and a row with two action buttons
// whose texts and handlers depend on the current sheet mode.
fun LanguageSelectSheet(changed: Int, composer: cv3) {
    // Read before the skip check but used only by the sdb.a policies of the two button rows.
    val rowAlignment: lh2 = lpb.k
    composer.d0(-539497261)
    // When this check is false the whole body is skipped and composer.V() runs instead; the
    // restart hook at the end is still installed.
    if (composer.S(changed and 1, changed != 0)) {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        val viewModelStoreOwner: pve? = u38.a(composer)
        // With no owner the function returns after hk5.s, so the restart hook at the end is never
        // set.
        if (viewModelStoreOwner == null) {
            hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // Owners of type ii6 supply their own defaultViewModelCreationExtras; any other owner gets
        // k64.b.
        val extras: l64 = if (viewModelStoreOwner is ii6) viewModelStoreOwner.defaultViewModelCreationExtras else k64.b
        val vm = g9g.c(AvatarLanguageViewModel::class, viewModelStoreOwner, null, extras, composer) as AvatarLanguageViewModel
        val repository: AvatarLanguageRepository = vm.repository
        // Each flow is paired with the value used until it emits: ReadOnly for the mode, an empty
        // list for the selection and false for multi-select.
        val curSetting = c84.d(repository.sheetModeFlow(), LanguageSheetMode.ReadOnly, null, composer, 48, 2)
        val selectedGenIndex = c84.d(repository.selectedLanguagesFlow(), emptyList<Any?>(), null, composer, 48, 2)
        val isMultiSelect = c84.d(repository.multiSelectFlow(), false, null, composer, 48, 2)
        // Starting point of the sheet, title, grid, spacer and row modifier chains below.
        val modifier = aq8.a
        val sheetModifier = iag.b(gpg.f(jbc.t(jbc.d(modifier, 1.0f), 3)), gdb.d(24.0f, 24.0f, 0.0f, 0.0f, 12))
        val backgroundColor = so3.e
        val rectangleShape: vo6 = plg.a
        val backgroundModifier = alf.c(sheetModifier, backgroundColor, rectangleShape)
        val columnAlignment: kh2 = lpb.o
        val columnArrangement: nk1 = sk1.c
        val columnPolicy: jp3 = hp3.a(columnArrangement, columnAlignment, composer, 48)
        // The outer column, the buttons column and both button rows repeat one sequence: read key
        // hash, local map and materialized modifier, call composer.f0, then composer.k with
        // nodeConstructor when composer.S is true or composer.o0 otherwise, then pass policy, map,
        // hash and modifier to a5g with the matching su3 value.
        val keyHash = composer.T.hashCode()
        val localMap: a3a = composer.l()
        val materialized = xbg.e(composer, backgroundModifier)
        val nodeConstructor: nw3 = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.o0()
        }
        val setMeasurePolicy: ra1 = su3.g
        a5g.j(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap: ra1 = su3.f
        a5g.j(composer, localMap, setLocalMap)
        val setKeyHash: ra1 = su3.j
        a5g.f(composer, keyHash, setKeyHash)
        val applyKeyHash: ru3 = su3.k
        a5g.i(composer, applyKeyHash)
        val setModifier: ra1 = su3.d
        a5g.j(composer, materialized, setModifier)
        val titleModifier = egg.h(
            24.0f, 0.0f, 2,
            egg.j(
                alf.c(xrg.d(jbc.t(jbc.d(modifier, 1.0f), 3), 4.0f, null, false, 0L, 0L, 30), backgroundColor, rectangleShape),
                0.0f, 20.0f, 0.0f, 12.0f, 5
            )
        )
        // Ordinal 0 picks title select1 and ordinal 1 picks select2; any other ordinal calls
        // hk5.b() and returns, skipping the rest of the body and the restart hook.
        val ordinal = (curSetting.getValue() as LanguageSheetMode).ordinal
        val titleRes: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                hk5.b()
                return
            }
            titleRes = R.string.ai_avatar_title_of_language_select2
        } else {
            titleRes = R.string.ai_avatar_title_of_language_select1
        }
        val title = ikf.c(titleRes, composer)
        val textColor = to3.e
        psd.b(
            title, titleModifier, textColor, og.c(16), p46.j, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, null, composer, 199728,
            0, 130512
        )
        val gridCells = nf6(2)
        val gridModifier = jbc.d(modifier, 1.0f).i(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), false))
        val contentPadding = mw9(24.0f, 10.0f, 24.0f, 10.0f)
        val verticalArrangement = pk1(8.0f, true, AlignmentLambda(25.toByte()))
        val horizontalArrangement = pk1(8.0f, true, AlignmentLambda(25.toByte()))
        // Boolean or rather than ||, so all three composer checks run every time;
        // LanguageGridContent is rebuilt when any is true or composer.P() returns the vu3.a
        // marker, otherwise the earlier instance is reused.
        val gridInvalid = composer.f(selectedGenIndex) or composer.f(curSetting) or composer.h(vm)
        var gridContent = composer.P()
        val empty: wo8 = vu3.a
        if (gridInvalid || gridContent === empty) {
            gridContent = LanguageGridContent(selectedGenIndex, vm, curSetting, 3.toByte())
            composer.l0(gridContent)
        }
        s1g.a(
            gridCells, gridModifier, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null,
            gridContent as Function1<*, *>, composer, 1772544, 916
        )
        val buttonsModifier = gpg.d(
            alf.c(xrg.d(jbc.t(jbc.d(modifier, 1.0f), 3), 6.0f, null, false, 0L, 0L, 30), backgroundColor, rectangleShape)
        )
        val buttonsPolicy: jp3 = hp3.a(columnArrangement, lpb.n, composer, 0)
        val buttonsKeyHash = composer.T.hashCode()
        val buttonsLocalMap: a3a = composer.l()
        val buttonsMaterialized = xbg.e(composer, buttonsModifier)
        composer.f0()
        if (composer.S) {
            composer.k(nodeConstructor)
        } else {
            composer.o0()
        }
        a5g.j(composer, buttonsPolicy, setMeasurePolicy)
        a5g.j(composer, buttonsLocalMap, setLocalMap)
        // y03.s receives the same key hash and the setKeyHash and applyKeyHash pair that the outer
        // column passes separately to a5g.f and a5g.i.
        y03.s(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash)
        a5g.j(composer, buttonsMaterialized, setModifier)
        j97.e(composer, jbc.f(modifier, 20.0f))
        // Mode is read again from curSetting rather than reusing ordinal; ordinals other than 0
        // and 1 throw the value built by vw2.s.
        val mode = (curSetting.getValue() as LanguageSheetMode).ordinal
        val rowArrangement: mk1 = sk1.a
        if (mode != 0) {
            if (mode != 1) {
                throw vw2.s(-1462720827, composer, false)
            }
            // Cancel / confirm buttons
            composer.b0(1903714386)
            val rowModifier = egg.h(24.0f, 0.0f, 2, modifier)
            val rowPolicy: tdb = sdb.a(rowArrangement, rowAlignment, composer, 0)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap: a3a = composer.l()
            val rowMaterialized = xbg.e(composer, rowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy)
            a5g.j(composer, rowLocalMap, setLocalMap)
            y03.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            a5g.j(composer, rowMaterialized, setModifier)
            val weightModifier = jbc.t(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 3)
            val roundedShape: fdb = gdb.a
            val cancelShape = iag.b(weightModifier, roundedShape)
            val contextChanged = composer.h(context)
            // The same ContextClickAction class serves the cancel, more-languages and got-it
            // buttons, told apart only by the byte tags 3, 1 and 2; each is rebuilt only when the
            // context check is true or the marker is returned.
            var onCancel = composer.P()
            if (contextChanged || onCancel === empty) {
                onCancel = ContextClickAction(context, 3.toByte())
                composer.l0(onCancel)
            }
            val cancelModifier = egg.h(
                0.0f, 9.0f, 1,
                x3g.a(dh3.b(cancelShape, false, null, onCancel as Function0<*>, 15), 1.0f, wag.b(637534208), roundedShape)
            )
            psd.b(
                ikf.c(R.string.general_cancel, composer), cancelModifier, textColor, og.c(14), p46(350), null, 0L, null, ind(3),
                0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
            )
            j97.e(composer, jbc.r(modifier, 12.0f))
            val confirmShape = iag.b(jbc.t(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 3), roundedShape)
            // The confirm handler also captures isMultiSelect and selectedGenIndex, so a true
            // check on either state object, or on the context, rebuilds it.
            val confirmInvalid = composer.f(isMultiSelect) or composer.f(selectedGenIndex) or composer.h(context)
            var onConfirm = composer.P()
            if (confirmInvalid || onConfirm === empty) {
                onConfirm = ConfirmClickAction(context, isMultiSelect, selectedGenIndex, 7.toByte())
                composer.l0(onConfirm)
            }
            val confirmClickable = dh3.b(confirmShape, false, null, onConfirm as Function0<*>, 15)
            val confirmColor: Long
            // Multi-select fills the confirm button with the color from the fp3 found under gp3.a,
            // single-select uses the fixed to3.a; each branch opens its own composer.b0 group with
            // a distinct key and closes it with composer.p(false).
            if (isMultiSelect.getValue() as Boolean) {
                composer.b0(2031443700)
                confirmColor = (composer.j(gp3.a) as fp3).e()
                composer.p(false)
            } else {
                composer.b0(2031556199)
                composer.p(false)
                confirmColor = to3.a
            }
            val confirmModifier = egg.h(0.0f, 9.0f, 1, alf.c(confirmClickable, confirmColor, rectangleShape))
            // Confirm and got-it text use backgroundColor over a filled color, while cancel and
            // more-languages text use textColor over the x3g.a-wrapped shape.
            psd.b(
                ikf.c(R.string.general_confirm, composer), confirmModifier, backgroundColor, og.c(14), p46(350), null, 0L, null, ind(3),
                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512
            )
            composer.p(true)
            composer.p(false)
        } else {
            // "Other languages are needed" / "got it" buttons
            composer.b0(1900225987)
            val rowModifier = egg.h(24.0f, 0.0f, 2, modifier)
            val rowPolicy: tdb = sdb.a(rowArrangement, rowAlignment, composer, 0)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap: a3a = composer.l()
            val rowMaterialized = xbg.e(composer, rowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, rowPolicy, setMeasurePolicy)
            a5g.j(composer, rowLocalMap, setLocalMap)
            y03.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            a5g.j(composer, rowMaterialized, setModifier)
            val weightModifier = jbc.t(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 3)
            val roundedShape: fdb = gdb.a
            val moreLanguagesShape = iag.b(weightModifier, roundedShape)
            val contextChanged = composer.h(context)
            var onMoreLanguages = composer.P()
            if (contextChanged || onMoreLanguages === empty) {
                onMoreLanguages = ContextClickAction(context, 1.toByte())
                composer.l0(onMoreLanguages)
            }
            val moreLanguagesModifier = egg.h(
                0.0f, 9.0f, 1,
                x3g.a(dh3.b(moreLanguagesShape, false, null, onMoreLanguages as Function0<*>, 15), 1.0f, wag.b(637534208), roundedShape)
            )
            psd.b(
                ikf.c(R.string.general_other_languages_are_needed, composer), moreLanguagesModifier, textColor, og.c(14), p46(350), null,
                0L, null, ind(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512
            )
            j97.e(composer, jbc.r(modifier, 12.0f))
            // Here the background is applied before dh3.b, the reverse of the confirm button,
            // where dh3.b wraps the shape first and alf.c adds the color afterwards.
            val gotItBackground = alf.c(
                iag.b(jbc.t(zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true), 3), roundedShape),
                (composer.j(gp3.a) as fp3).e(), rectangleShape
            )
            val gotItContextChanged = composer.h(context)
            var onGotIt = composer.P()
            if (gotItContextChanged || onGotIt === empty) {
                onGotIt = ContextClickAction(context, 2.toByte())
                composer.l0(onGotIt)
            }
            val gotItModifier = egg.h(0.0f, 9.0f, 1, dh3.b(gotItBackground, false, null, onGotIt as Function0<*>, 15))
            psd.b(
                ikf.c(R.string.general_got_it1, composer), gotItModifier, backgroundColor, og.c(14), p46(350), null, 0L, null, ind(3),
                0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512
            )
            composer.p(true)
            composer.p(false)
        }
        // Same j97.e call with jbc.f(modifier, 20.0f) as before the button rows, so the rows sit
        // between two matching entries.
        j97.e(composer, jbc.f(modifier, 20.0f))
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    // Reached after both the full body and the skipped branch; RestartLambda gets tag 21 and the
    // same changed value.
    val restartScope: aza? = composer.t()
    if (restartScope != null) {
        restartScope.d = RestartLambda(21.toByte(), changed)
    }
}

// Hosts the language sheet in a modal bottom sheet wired to the back dispatcher.
fun ModalSheetHost(changed: Int, composer: cv3) {
    composer.d0(237468477)
    if (composer.S(changed and 1, changed != 0)) {
        val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
        // Only the vu3.a marker check guards this, so jc5.i runs only when composer.P() yields the
        // marker, with no input check that could force a new scope.
        var scopeHolder = composer.P()
        val empty: wo8 = vu3.a
        if (scopeHolder === empty) {
            scopeHolder = jc5.i(EmptyCoroutineContext, composer)
            composer.l0(scopeHolder)
        }
        val coroutineScope = scopeHolder as c44
        val viewModelStoreOwner: pve? = u38.a(composer)
        if (viewModelStoreOwner == null) {
            hk5.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras: l64 = if (viewModelStoreOwner is ii6) viewModelStoreOwner.defaultViewModelCreationExtras else k64.b
        val vm = g9g.c(AvatarLanguageViewModel::class, viewModelStoreOwner, null, extras, composer) as AvatarLanguageViewModel
        val dispatcherOwner: u99? = j38.a(composer)
        // Without a dispatcher owner the dispatcher stays null and is still handed to
        // BackDispatcherEffect.
        val onBackPressedDispatcher: t99?
        if (dispatcherOwner != null) {
            onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
        } else {
            onBackPressedDispatcher = null
        }
        var sheetValueState: tl2 = elf.h(ul2.Expanded, composer)
        if ((2 and 1) != 0) {
            sheetValueState = elf.h(ul2.Collapsed, composer)
        }
        // Like the scope, ddc is created only when the marker comes back and has no inputs to
        // invalidate it.
        var hostHolder = composer.P()
        if (hostHolder === empty) {
            hostHolder = ddc()
            composer.l0(hostHolder)
        }
        val hostState = hostHolder as ddc
        // ql2 combines sheetValueState and hostState and is rebuilt when the check on either one
        // is true.
        val sheetInvalid = composer.f(sheetValueState) or composer.f(hostState)
        var sheetHolder = composer.P()
        if (sheetInvalid || sheetHolder === empty) {
            sheetHolder = ql2(sheetValueState, hostState)
            composer.l0(sheetHolder)
        }
        val sheetState = sheetHolder as ql2
        // The Unit key passed to jc5.d never differs, while the effect object is rebuilt when
        // composer.f or composer.h is true for sheetState or the dispatcher.
        val effectKey = Unit
        val effectInvalid = composer.f(sheetState) or composer.h(onBackPressedDispatcher)
        var backEffect = composer.P()
        if (effectInvalid || backEffect === empty) {
            backEffect = BackDispatcherEffect(sheetState, onBackPressedDispatcher, null, 1.toByte())
            composer.l0(backEffect)
        }
        jc5.d(composer, effectKey, backEffect as Function2<*, *, *>)
        // so3.h is passed in both scrim color positions of elf.c.
        val scrimColor = so3.h
        // Content is SheetContentLambda over the coroutine scope and sheet state, wrapped by sbg.g
        // with its fixed key.
        elf.c(
            null, sheetState, null, 0, false, gdb.d(0.0f, 0.0f, 0.0f, 0.0f, 12), 0.0f, scrimColor, 0L, 0.0f, scrimColor, 0L,
            sbg.g(-372615049, SheetContentLambda(coroutineScope, sheetState, 4.toByte()), composer), composer, 805306374
        )
    } else {
        composer.V()
    }
    // Same restart wiring as the sheet body, with tag 20; the early return for a missing owner
    // skips it.
    val restartScope: aza? = composer.t()
    if (restartScope != null) {
        restartScope.d = RestartLambda(20.toByte(), changed)
    }
}

/**
 * Blank names, including whitespace-only ones such as "  ", are reported through hk5.i and give
 * null; otherwise wea.a runs on the name before uea is built with the given kind.
 */
fun primitiveDescriptor(serialName: String, kind: tea): uea? {
    if (!serialName.isBlank()) {
        wea.a(serialName)
        return uea(serialName, kind)
    }
    hk5.i("Blank serial names are prohibited")
    return null
}

/**
 * A non-blank name other than "kotlin.collections.ArrayList" returns uaf wrapping original; that
 * exact name is reported through z3e.f and gives null, and a blank name gives null through hk5.i.
 */
fun arrayListDescriptor(serialName: String, original: vk1): uaf? {
    if (!serialName.isBlank()) {
        if (serialName != "kotlin.collections.ArrayList") {
            val listKind = dpc.d
            return uaf(serialName, original)
        }
        z3e.f(
            y03.k(
                "The name of the wrapped descriptor (", serialName,
                ") cannot be the same as the name of the original descriptor (kotlin.collections.ArrayList)"
            )
        )
        return null
    }
    hk5.i("Blank serial names are prohibited")
    return null
}

/**
 * Returns null after hk5.i for a blank name or for kind dpc.c. Otherwise builder runs on a fresh
 * qg3 first and only then is builderScope.c.size read, so every entry the builder adds to c is
 * counted in s2c; typeParameters becomes a new list.
 */
fun buildDescriptor(serialName: String, kind: prg, typeParameters: Array<q2c>, builder: Function1<qg3, Unit>): s2c? {
    if (!serialName.isBlank()) {
        if (kind != dpc.c) {
            val builderScope = qg3(serialName)
            builder.invoke(builderScope)
            return s2c(serialName, kind, builderScope.c.size, typeParameters.toList(), builderScope)
        }
        hk5.i("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    hk5.i("Blank serial names are prohibited")
    return null
}

/**
 * Same name and kind checks as buildDescriptor, but no builder runs, so s2c gets the size of c
 * exactly as qg3(serialName) leaves it.
 */
fun buildEmptyDescriptor(serialName: String, kind: prg, typeParameters: Array<q2c>): s2c? {
    if (!serialName.isBlank()) {
        if (kind != dpc.c) {
            val builderScope = qg3(serialName)
            return s2c(serialName, kind, builderScope.c.size, typeParameters.toList(), builderScope)
        }
        hk5.i("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    hk5.i("Blank serial names are prohibited")
    return null
}

// True for 2xx status codes.
fun isSuccessStatus(status: lw6): Boolean {
    // Half-open range: 200 and 299 give true, 199 and 300 give false.
    val code = status.a
    return 200 <= code && code < 300
}
