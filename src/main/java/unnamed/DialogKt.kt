/*
 * Builds the widgets and dialogs of a configuration screen from a SalesVideoConfigUiState and
 * callbacks, and also builds two analytics records. Each widget function takes a cv3 and packs one
 * pair of bits per argument into an Int: 4 or 2, 32 or 16, and so on, chosen by what cv.f, cv.h,
 * cv.g or cv.d return for that argument. cv.S is then given that mask, and the function either
 * builds its content or calls cv.V. At the end, most of them read cv.t() and, when it is non-null,
 * store in its d field an object built from the function's own arguments. Lambdas kept across
 * calls are read with cv.P() and stored again with cv.l0 only when an input's bit changed or the
 * read value equals vu3.a. reportTemplateApply and buildExportEligibility take no cv3 and only map
 * results to analytics records.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.EditorTemplateApplyResult
import com.rennovel.vlogger.android.bi.TemplateExportEligibilityResult
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceAtMost
import kotlin.text.isBlank

/**
 * Draws the qd1 text at full width (jbc.d with 1.0F) with an iud style built from
 * AppFonts.primary(), p46.g and the og.c values 14 and 22, and passes ind(3) to psd.c.
 */
fun DrawStyledText(text: qd1, cv: cv3, i: Int) {
    cv.d0(1779517999)
    // The text contributes 4 when cv.f(text) is true and 2 otherwise. For example, i = 0 with cv.f
    // false gives i1 = 2, so (i1 and 3) == 2 and cv.S gets false as its second argument.
    val i1 = i or (if (cv.f(text)) 4 else 2)
    if (cv.S(i1 and 1, (i1 and 3) != 2)) {
        val z = AppFonts.primary()
        val g = p46.g
        val c = og.c(14)
        val c1 = og.c(22)
        val iud1 = iud(0L, c, g, null, z, 0L, null, null, 0, c1, null, null, 16646105)
        // (i1 and 0xe) keeps only the text's bit pair, and 0x30 is OR-ed onto it as the flag value
        // handed to psd.c.
        psd.c(text, jbc.d(aq8.a, 1.0F), 0L, 0L, null, 0L, ind(3), 0L, 0, false, 0, 0, null, null, iud1, cv, i1 and 0xe or 0x30, 0, 130556)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The ha6 record takes the caller's i rather than the widened i1, so the next record
        // starts from the same incoming bits.
        aza1.d = ha6(text, i, 13.toByte())
    }
}

/**
 * Draws a 40-unit close icon tagged "prohibited_keep_edits_close". Tapping it runs function
 * through the wrapper from rememberLatestCallback, so the handler stays the same object while the
 * latest function is used.
 */
fun ProhibitedEditCloseButton(i: Int, cv: cv3, dq: dq8, function: () -> Unit) {
    cv.d0(-52496482)
    // dq contributes 4 or 2 and function contributes 32 or 16. The mask 0x13 and the value 18 (16
    // + 2) make cv.S's second argument false only when both checks returned false and bit 1 is
    // clear.
    val i1 = (if (cv.f(dq)) 4 else 2) or i or (if (cv.h(function)) 32 else 16)
    if (cv.S(i1 and 1, (i1 and 0x13) != 18)) {
        // Shifting right by 3 moves function's bit pair into the 2/4 slot that
        // rememberLatestCallback expects. For example, 32 shr 3 = 4 and 16 shr 3 = 2, and the mask
        // 0xe drops everything else.
        val function1 = rememberLatestCallback(function, cv, i1 shr 3 and 0xe)
        // egg.j gets 6 and 8 with mask 9, and jbc.j gets 40. The string passed to eog.i identifies
        // this element.
        val dq1 = eog.i(jbc.j(egg.j(dq, 0.0F, 6.0F, 8.0F, 0.0F, 9), 40.0F), "prohibited_keep_edits_close")
        val f = cv.f(function1)
        var o = cv.P()
        // The x2a wrapper (tag 23) is rebuilt only when cv.f reports function1 as changed or
        // nothing has been stored yet, which shows as vu3.a. Otherwise the stored wrapper is
        // reused.
        if (f || o == vu3.a) {
            o = x2a(function1, 23.toByte())
            cv.l0(o)
        }
        val dq2 = pag.e(1, cv, dq1, o as () -> Unit, false)
        val gc = lm2.c(lpb.f, false)
        // The following steps repeat for every container in this file, always in the same order.
        // They take the hash of cv.T, cv.l(), xbg.e on the modifier, then cv.f0 and either
        // cv.k(su3.b) or cv.o0 chosen by cv.S. After that come the a5g calls that pair the values
        // with su3.g, su3.f, su3.j, su3.k and su3.d. A matching cv.p(true) must follow after the
        // children.
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq3 = xbg.e(cv, dq2)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc, su3.g)
        a5g.j(cv, a3a, su3.f)
        a5g.f(cv, hashCode, su3.j)
        a5g.i(cv, su3.k)
        a5g.j(cv, dq3, su3.d)
        // The icon is AppIcons.close cast to j25 and drawn through n27.a at 24 units, with a
        // description string. The value 440 is passed as its flags.
        jlf.b(n27.a(AppIcons.close.value as j25, cv, 0), "\u5173\u95ed", jbc.n(aq8.a, 24.0F), null, null, 0.0F, null, cv, 440, 120)
        // Closes the container opened by cv.f0 above; without it the later groups would nest
        // inside this one.
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The zq record with tag 10 keeps the caller's i, dq and the unwrapped function, not the
        // remembered wrapper.
        aza1.d = zq(10.toByte(), i, dq, function)
    }
}

/**
 * Draws the string s in a 40-high box with ActionButtons.shape and AppColors.buttonBackground. A
 * tap runs the remembered callback.
 */
fun TextActionButton(i: Int, cv: cv3, dq: dq8, s: String, function: () -> Unit) {
    cv.d0(2117535700)
    // dq uses the 16/32 pair and function the 128/256 pair. In the 0x93 mask, 146 = 128 + 16 + 2,
    // so cv.S's second argument is false only when neither check returned true, bit 2 is set and
    // bit 1 is clear.
    val i1 = i or (if (cv.f(dq)) 32 else 16) or (if (cv.h(function)) 256 else 128)
    if (cv.S(i1 and 1, (i1 and 0x93) != 146)) {
        // 256 shr 6 = 4 and 128 shr 6 = 2, so function's pair lands in the 2/4 slot that
        // rememberLatestCallback reads.
        val function1 = rememberLatestCallback(function, cv, i1 shr 6 and 0xe)
        val dq1 = alf.c(iag.b(jbc.f(dq, 40.0F), ActionButtons.shape), AppColors.buttonBackground, plg.a)
        val f = cv.f(function1)
        var o = cv.P()
        if (f || o == vu3.a) {
            // x2a uses tag 22 here; it is rebuilt only when the remembered callback changes or the
            // slot still holds vu3.a.
            o = x2a(function1, 22.toByte())
            cv.l0(o)
        }
        val dq2 = pag.e(1, cv, dq1, o as () -> Unit, false)
        val gc = lm2.c(lpb.f, false)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq3 = xbg.e(cv, dq2)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc, su3.g)
        a5g.j(cv, a3a, su3.f)
        a5g.f(cv, hashCode, su3.j)
        a5g.i(cv, su3.k)
        a5g.j(cv, dq3, su3.d)
        val z = AppFonts.primary()
        val g = p46.g
        val c1 = og.c(16)
        val c2 = og.c(24)
        val iud1 = iud(0L, c1, g, null, z, 0L, null, null, 0, c2, null, null, 16646105)
        // The label s is drawn with colour so3.e and a primary-font style built from og.c(16) and
        // og.c(24). The value 390 is passed as its flags.
        psd.b(s, null, so3.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud1, cv, 390, 0, 65530)
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The lu0 record uses tag 4; ActionButton builds the same record type with tag 3.
        aza1.d = lu0(s, dq, function, i, 4.toByte())
    }
}

/**
 * Hands the label, the modifier and a remembered callback to ActionButtons.button, with false as
 * its second argument and a size of 40.
 */
fun ActionButton(i: Int, cv: cv3, dq: dq8, s: String, function: () -> Unit) {
    cv.d0(-2142500927)
    val i1 = (if (cv.f(dq)) 32 else 16) or i or (if (cv.h(function)) 256 else 128)
    if (cv.S(i1 and 1, (i1 and 0x93) != 146)) {
        // (i1 shl 3 and 0x380) moves dq's pair into 128/256, for example 32 shl 3 = 256.
        // Function's pair is shifted out of the mask, since 256 shl 3 = 2048. The constant 0x6036
        // is added for the other arguments.
        ActionButtons.button(s, false, dq, false, 40.0F, rememberLatestCallback(function, cv, i1 shr 6 and 0xe), cv, 0x6036 or (i1 shl 3 and 0x380), 8)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = lu0(s, dq, function, i, 3.toByte())
    }
}

/**
 * Same as ActionButton but passes true as the second argument of ActionButtons.button.
 */
fun EnabledActionButton(i: Int, cv: cv3, dq: dq8, s: String, function: () -> Unit) {
    cv.d0(-1381398015)
    // dq is checked only when the caller left the 0x30 bits at zero. Otherwise the caller's bits
    // for dq are kept as given, unlike ActionButton, which always ORs in its own check.
    val i1 = ((if (i and 0x30 == 0) (if (cv.f(dq)) 32 else 16) or i else i)) or (if (cv.h(function)) 256 else 128)
    if (cv.S(i1 and 1, (i1 and 0x93) != 146)) {
        ActionButtons.button(s, true, dq, false, 40.0F, rememberLatestCallback(function, cv, i1 shr 6 and 0xe), cv, 0x6036 or (i1 shl 3 and 0x380), 8)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The record uses the `is` type with tag 7, while ActionButton uses lu0, so each function
        // re-enters through its own record.
        aza1.d = `is`(s, dq, function, i, 7.toByte())
    }
}

/**
 * Shows a fixed description line and, for non-preset modes, a styled hint that reports either
 * remaining free uses or the per-use point cost from commercialConfig.
 */
fun ComputeCostLabel(hib1: SalesVideoConfigUiState, cv: cv3, i: Int) {
    cv.d0(1217576735)
    val i1 = i or (if (cv.h(hib1)) 4 else 2)
    if (cv.S(i1 and 1, (i1 and 3) != 2)) {
        val thb1 = hib1.commercialConfig
        // A null userTier is treated as MembershipTier.FREE, so its ordinal picks the branch
        // below.
        val wf = hib1.userTier ?: MembershipTier.FREE
        val o = hib1.modelMode
        val emb1 = ReferenceMode.PRESET
        var dkb1: FreeQuota? = null
        var qd: qd1? = null
        // The cost hint is only built for non-preset reference modes
        if (o != emb1) {
            // Ordinals 0 and 1 look at the free quota, ordinal 2 always shows the point cost, and
            // any other ordinal calls hk5.b() and returns before the container below is built.
            when (wf.ordinal) {
                0, 1 -> {
                    val aob1 = hib1.userAssets
                    // Only a FreeQuota counts; any other userAssets value leaves dkb1 null.
                    if (aob1 is FreeQuota) {
                        dkb1 = aob1
                    }
                    // With no FreeQuota the count is 0. For example, remainingCount 3 takes the
                    // first branch showing "3". Zero, a negative count or no FreeQuota all take
                    // the second branch showing modelPointPerCount.
                    val c = if (dkb1 != null) dkb1.remainingCount else 0
                    if (c > 0) {
                        val od = od1()
                        od.c("\u5269\u4f59\u514d\u8d39\u6b21\u6570\uff1a")
                        // The number appended between od.g(egc with AppColors.brand) and od.d() is
                        // the only part given that egc. The fixed texts before and after it are
                        // appended outside it.
                        od.g(egc(AppColors.brand, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                        od.c(c.toString())
                        od.d()
                        od.c("\u6b21")
                        // od.h() produces the qd1 that is drawn further down; qd stays null when
                        // no branch assigns it.
                        qd = od.h()
                    } else {
                        val od = od1()
                        od.c("\u514d\u8d39\u989d\u5ea6\u4e0d\u8db3\uff0c\u6d88\u8017\u7b97\u529b\uff1a")
                        od.g(egc(AppColors.brand, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                        od.c(thb1.modelPointPerCount.toString())
                        od.d()
                        od.c("\u70b9")
                        qd = od.h()
                    }
                }

                2 -> {
                    val od = od1()
                    od.c("\u9700\u8981\u6d88\u8017\u7b97\u529b\uff1a")
                    od.g(egc(AppColors.brand, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                    od.c(thb1.modelPointPerCount.toString())
                    od.d()
                    od.c("\u70b9")
                    qd = od.h()
                }

                else -> {
                    hk5.b()
                    return
                }
            }
        }

        val dq = jbc.d(aq8.a, 1.0F)
        // The container spaces its children with pk1(4.0F) and uses lpb.n.
        val jp = hp3.a(pk1(4.0F, true, q20(25.toByte())), lpb.n, cv, 6)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq1 = xbg.e(cv, dq)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp, su3.g)
        a5g.j(cv, a3a, su3.f)
        a5g.f(cv, hashCode, su3.j)
        a5g.i(cv, su3.k)
        a5g.j(cv, dq1, su3.d)
        val iud1 = AppTextStyles.description()
        // This description line is drawn in every mode, even when qd is null.
        psd.b("\u6839\u636e\u4e0a\u4f20\u56fe\u7247\u751f\u6210\u6a21\u7279\u5f62\u8c61", null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud1, cv, 390, 0, 65530)
        if (qd != null) {
            // Each branch opens its own cv.b0 group with a different key, and both are closed by
            // the same cv.p(false) after the if.
            cv.b0(1405819700)
            val iud2 = AppTextStyles.hint()
            psd.c(qd, null, AppColors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, iud2, cv, 384, 0, 131066)
        } else {
            cv.b0(1387458617)
        }
        cv.p(false)
        // Closes the container opened by cv.f0 above.
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The ha6 record uses tag 22; DrawStyledText uses the same type with tag 13.
        aza1.d = ha6(hib1, i, 22.toByte())
    }
}

/**
 * Passes function, ns4(3, false, false) and a content object that holds s, rs, rs1 and the
 * optional second callback to androidx.compose.ui.window.a.a.
 */
fun ConfirmDialog(
    s: String, rs: rs3, rs1: rs3, function: () -> Unit, function1: (() -> Unit)?, cv: cv3,
    i: Int, i1: Int
) {
    var function1 = function1
    cv.d0(2023204980)
    // Each argument is checked only when its bit pair in i is zero. A caller that sets the pair,
    // such as 0x1b6 from SalesVideoDialogs covering s, rs and rs1, makes these checks skip.
    var i2 = if (i and 6 == 0) (if (cv.f(s)) 4 else 2) or i else i
    if (i and 0x30 == 0) {
        i2 = i2 or (if (cv.h(rs)) 32 else 16)
    }
    if (i and 0x180 == 0) {
        i2 = i2 or (if (cv.h(rs1)) 256 else 128)
    }
    if (i and 0xc00 == 0) {
        i2 = i2 or (if (cv.h(function)) 2048 else 1024)
    }
    // Bit 0x10 of i1 marks function1 as not supplied. Its pair is then forced to 0x6000 without
    // calling cv.h, and function1 is set to null before use.
    if (i1 and 0x10 != 0) {
        i2 = i2 or 0x6000
    } else if (i and 0x6000 == 0) {
        i2 = i2 or (if (cv.h(function1)) 16384 else 8192)
    }
    // In the 0x2493 mask, 9362 = 2 + 16 + 128 + 1024 + 8192, so the second argument is false only
    // when every checked argument gave its lower bit and bit 1 is clear.
    if (cv.S(i2 and 1, (i2 and 0x2493) != 9362)) {
        if (i1 and 0x10 != 0) {
            function1 = null
        }
        // (i2 shr 9 and 0xe) moves function's pair from 1024/2048 to 2/4; for example, 2048 shr 9
        // = 4. The constant 0x1b0 is added for the other two arguments.
        androidx.compose.ui.window.a.a(
            function,
            ns4(3, false, false),
            sbg.g(-169249347, pia(function1, s, rs1, rs), cv),
            cv, i2 shr 9 and 0xe or 0x1b0, 0
        )
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // The record keeps function1 as it is after this point, which is null when bit 0x10 of i1
        // was set, together with the caller's i and i1.
        aza1.d = ug0(s, rs, rs1, function, function1, i, i1, 2.toByte())
    }
}

/**
 * Shows at most one ConfirmDialog, chosen by the type of nia. A null nia shows nothing, and any
 * other non-null value throws.
 */
fun SalesVideoDialogs(
    nia: QuotaModel?, function: () -> Unit, function1: () -> Unit, function2: () -> Unit, function3: () -> Unit,
    function4: () -> Unit, function5: () -> Unit, function6: () -> Unit, function7: () -> Unit, function8: () -> Unit,
    function9: () -> Unit, cv: cv3, i: Int
) {
    cv.d0(1323875098)
    // nia and the first ten callbacks fill the pairs up to 2^28/2^29. A pair for function9 would
    // need 2^31 and 2^32, which do not fit in an Int, so its bit pair is kept in i2.
    val i1 = i or (if (cv.f(nia)) 4 else 2) or (if (cv.h(function)) 32 else 16) or (if (cv.h(function1)) 256 else 128) or
            (if (cv.h(function2)) 2048 else 1024) or (if (cv.h(function3)) 16384 else 8192) or (if (cv.h(function4)) 131072 else 65536) or
            (if (cv.h(function5)) 1048576 else 524288) or (if (cv.h(function6)) 8388608 else 4194304) or (if (cv.h(function7)) 67108864 else 33554432) or
            (if (cv.h(function8)) 536870912 else 268435456)
    val i2 = if (!cv.h(function9)) 2 else 4
    // 306783378 is 0x12492492, so cv.S's second argument is false only when every pair in i1 has
    // its lower bit and bit 1 is clear, and when function9 also gave 2.
    if (cv.S(i1 and 1, (0x12492493 and i1) != 306783378 || (i2 and 3) != 2)) {
        if (nia is QuotaExhausted) {
            cv.b0(933668403)
            // SVIP users get body x4g.a and a single button content built from function. Other
            // tiers get a body built from nia through oia and buttons from function and function1.
            if (nia.tier == MembershipTier.SVIP) {
                cv.b0(-1121071440)
                val rs = sbg.g(1148040485, vk0(function, 12.toByte()), cv)
                // (i1 shl 6 and 0x1c00) moves function's pair from 16/32 to 1024/2048, which is
                // ConfirmDialog's slot for its callback; for example, 32 shl 6 = 2048. The value
                // 0x1b6 covers s, rs and rs1, and the second Int 16 marks function1 as not
                // supplied.
                ConfirmDialog("\u4eca\u65e5\u751f\u6210\u6b21\u6570\u5df2\u8fbe\u4e0a\u9650", x4g.a, rs, function, null, cv, i1 shl 6 and 0x1c00 or 0x1b6, 16)
                cv.p(false)
            } else {
                cv.b0(-1120265440)
                ConfirmDialog("\u4eca\u65e5\u68c0\u6d4b\u6b21\u6570\u5df2\u7528\u5b8c", sbg.g(738145093, oia(nia, 0.toByte()), cv), sbg.g(422553454, ys4(function, function1, 6.toByte()), cv), function, null, cv, i1 shl 6 and 0x1c00 or 0x1b6, 16)
                cv.p(false)
            }
            cv.p(false)
        } else if (nia is LimitExceeded) {
            cv.b0(933735683)
            // function2's pair already sits at 1024/2048, so masking i1 with 0x1c00 needs no
            // shift.
            ConfirmDialog("\u8fdd\u7981\u8bcd\u68c0\u6d4b\u6b21\u6570\u8bf4\u660e", sbg.g(-1303187894, oia(nia, 1.toByte()), cv), sbg.g(424932659, vk0(function2, 13.toByte()), cv), function2, null, cv, i1 and 0x1c00 or 0x1b6, 16)
            cv.p(false)
        } else if (nia == OverwriteConfirm) {
            cv.b0(933773405)
            val rs = sbg.g(1596141330, ys4(function3, function4, 7.toByte()), cv)
            // function3's pair at 8192/16384 shifted right by 3 lands on 1024/2048; for example,
            // 16384 shr 3 = 2048.
            ConfirmDialog("\u786e\u8ba4\u8986\u76d6\uff1f", x4g.b, rs, function3, null, cv, i1 shr 3 and 0x1c00 or 0x1b6, 16)
            cv.p(false)
        } else if (nia == KeepEditsConfirm) {
            cv.b0(933798363)
            val rs = sbg.g(-1527617295, ys4(function5, function6, 8.toByte()), cv)
            // function7 is passed as both the callback and function1, so the second Int is 0.
            // Shifting right by 15 moves its pair 2^25/2^26 into 1024/2048. Shifting right by 12
            // moves the same pair into 8192/16384, which is function1's slot. The buttons use
            // function5 and function6.
            ConfirmDialog("\u4fdd\u7559\u672c\u6b21\u4fee\u6539\u5417\uff1f", x4g.c, rs, function7, function7, cv, i1 shr 15 and 0x1c00 or 0x1b6 or (i1 shr 12 and 0xe000), 0)
            cv.p(false)
        } else if (nia is ReplaceConfirmImport) {
            cv.b0(933832100)
            val rs = sbg.g(-356408624, ys4(function8, function9, 9.toByte()), cv)
            // function8's pair at 2^28/2^29 shifted right by 18 lands on 1024/2048. function9,
            // whose bits live in i2, only goes into the button content.
            ConfirmDialog("\u662f\u5426\u66ff\u6362\u5f53\u524d\u8f93\u5165\u5185\u5bb9\uff1f", x4g.d, rs, function8, null, cv, i1 shr 18 and 0x1c00 or 0x1b6, 16)
            cv.p(false)
        } else {
            if (nia != null) {
                // Any nia not matched above throws whatever vw2.s returns, so a new QuotaModel
                // type must get its own branch here.
                throw vw2.s(933669812, cv, false)
            }
            // A null nia still opens and closes an empty group with its own key, keeping the group
            // structure the same for every case.
            cv.b0(933854814)
            cv.p(false)
        }
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = sy(nia, function, function1, function2, function3, function4, function5, function6, function7, function8, function9, i)
    }
}

/**
 * Shows a card whose whole area triggers function2. A second group holds the mode indicator and a
 * label, and when the mode is not AUTO_GENERATE it also shows a two-option segmented selector and
 * the rs content.
 */
fun ReferenceModeSelector(emb1: ReferenceMode, function: () -> Unit, function1: () -> Unit, function2: () -> Unit, rs: rs3, cv: cv3, i: Int) {
    cv.d0(-900655501)
    // The mode is compared by ordinal through cv.d, and the three callbacks use the 16/32, 128/256
    // and 1024/2048 pairs.
    val i1 = i or (if (cv.d(emb1.ordinal)) 4 else 2) or (if (cv.h(function)) 32 else 16) or (if (cv.h(function1)) 256 else 128) or (if (cv.h(function2)) 2048 else 1024)
    if (cv.S(i1 and 1, (i1 and 0x2493) != 9362)) {
        // z is true for every mode except AUTO_GENERATE; it decides whether the selector and the
        // rs content appear.
        val z = emb1 != ReferenceMode.AUTO_GENERATE
        val a1 = aq8.a
        val dq = iag.b(jbc.d(a1, 1.0F), gdb.b(16.0F))
        val m = AppColors.surface
        val a2 = plg.a
        val dq1 = alf.c(dq, m, a2)
        val z1 = !z
        var o = cv.P()
        val a3 = vu3.a
        // z1, which is true only for AUTO_GENERATE, is passed to dh3.a along with function2. The
        // rt8 comes from cv.P() or, when that holds vu3.a, from y03.d(cv); it is not stored back
        // here.
        val dq2 = egg.g(dh3.a(dq1, (if (o == a3) y03.d(cv) else o) as rt8, null, z1, null, function2, 24), 16.0F, 12.0F)
        val jp = hp3.a(pk1(8.0F, true, q20(25.toByte())), lpb.n, cv, 6)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq3 = xbg.e(cv, dq2)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        val g = su3.g
        a5g.j(cv, jp, g)
        val f = su3.f
        a5g.j(cv, a3a, f)
        val j = su3.j
        a5g.f(cv, hashCode, j)
        val k = su3.k
        a5g.i(cv, k)
        val d = su3.d
        a5g.j(cv, dq3, d)
        val dq4 = jbc.d(a1, 1.0F)
        val a4 = sk1.a
        val rowArrangement: ok1
        val optionsArrangement: ok1
        // When z is true the top group uses sk1.f and the option group uses sk1.a; otherwise both
        // are set to sk1.a.
        if (z) {
            val f1 = sk1.f
            optionsArrangement = a4
            rowArrangement = f1
        } else {
            rowArrangement = a4
            optionsArrangement = rowArrangement
        }
        val l = lpb.l
        val tdb = sdb.a(rowArrangement, l, cv, 48)
        val hashCode1 = cv.T.hashCode()
        val a3a1 = cv.l()
        val dq5 = xbg.e(cv, dq4)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, tdb, g)
        a5g.j(cv, a3a1, f)
        y03.s(hashCode1, cv, j, cv, k)
        a5g.j(cv, dq5, d)
        val tdb1 = sdb.a(pk1(4.0F, true, q20(25.toByte())), l, cv, 54)
        val hashCode2 = cv.T.hashCode()
        val a3a2 = cv.l()
        val dq6 = xbg.e(cv, a1)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, tdb1, g)
        a5g.j(cv, a3a2, f)
        y03.s(hashCode2, cv, j, cv, k)
        a5g.j(cv, dq6, d)
        // The indicator gets z, so its selected look follows "not AUTO_GENERATE" rather than the
        // AUTO_GENERATE radio in ModelFigureSection.
        AutoGenerateNotice(0, cv, z)
        val iud1 = AppTextStyles.body()
        psd.b("\u81ea\u5b9a\u4e49", null, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud1, cv, 390, 0, 65530)
        cv.p(true)
        if (z) {
            cv.b0(-1613183950)
            // A 168-wide pill with rounding 100, padded by 2, holds the two options.
            val dq7 = egg.f(alf.c(iag.b(jbc.r(a1, 168.0F), gdb.b(100.0F)), wag.b(251658240), a2), 2.0F)
            val tdb2 = sdb.a(optionsArrangement, lpb.k, cv, 0)
            val hashCode3 = cv.T.hashCode()
            val a3a3 = cv.l()
            val dq9 = xbg.e(cv, dq7)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, tdb2, g)
            a5g.j(cv, a3a3, f)
            y03.s(hashCode3, cv, j, cv, k)
            a5g.j(cv, dq9, d)
            // The option keys match ReferenceMode names, which is how the selected key below is
            // derived from emb1.
            val list = listOf(SelectorOption("CUSTOM_REFERENCE_IMAGE", "\u53c2\u8003\u56fe\u4e0a\u4f20"), SelectorOption("CUSTOM_TEXT_DESCRIPTION", "\u6587\u5b57\u63cf\u8ff0"))
            var s = "CUSTOM_REFERENCE_IMAGE"
            // A preset mode highlights the reference image option
            when (emb1) {
                ReferenceMode.PRESET -> {}
                else -> s = emb1.name
            }

            // The cmb wrapper over function and function1 is rebuilt when either gave its
            // "changed" bit, 256 in the 0x380 pair or 32 in the 0x70 pair, or when the slot holds
            // vu3.a.
            val i2 = (if (i1 and 0x380 == 256) 1 else 0) or (if (i1 and 0x70 == 32) 1 else 0)
            var o1 = cv.P()
            if (i2 != 0 || o1 == a3) {
                o1 = cmb(function, function1, 0.toByte())
                cv.l0(o1)
            }
            OptionSelectors.segmented(list, s, o1 as (String) -> Unit, null, 0.0F, null, AppTextStyles.hint(), cv, 24576)
            cv.p(true)
        } else {
            cv.b0(-1619432279)
        }
        cv.p(false)
        cv.p(true)
        if (z) {
            cv.b0(1029234244)
            // The caller's content is invoked with flag 6 only when z is true; for AUTO_GENERATE
            // it is not shown at all.
            rs.invoke(cv, 6)
        } else {
            cv.b0(1021384517)
        }
        cv.p(false)
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = yqc(emb1, function, function1, function2, rs, i, 26.toByte())
    }
}

/**
 * Shows either a 64-unit preview of the current reference image with a remove badge and the cost
 * label, or an upload tile with two lines of text. Both the tile and the text area call function.
 */
fun ReferenceImageSection(hib1: SalesVideoConfigUiState, function: () -> Unit, function1: () -> Unit, cv: cv3, i: Int) {
    val f = lpb.f
    val l = lpb.l
    cv.d0(1310782527)
    val i1 = i or (if (cv.h(hib1)) 4 else 2) or (if (cv.h(function)) 32 else 16) or (if (cv.h(function1)) 256 else 128)
    if (cv.S(i1 and 1, (i1 and 0x93) != 146)) {
        val o = hib1.modelMode
        // PRESET prefers presetThumbnailUrl and falls back to presetOriginalImageUrl; every other
        // mode uses modelReferenceLocalFilePath.
        var z: String? = when (o) {
            ReferenceMode.PRESET -> hib1.presetThumbnailUrl ?: hib1.presetOriginalImageUrl
            else -> hib1.modelReferenceLocalFilePath
        }
        val a1 = plg.a
        val a2 = aq8.a
        val a3 = vu3.a
        // A null or blank source takes the upload branch; a path of only spaces counts as blank.
        if (z != null && !z.isBlank()) {
            cv.b0(-319803164)
            // The Context and the nxa are read through cv.j before any container is opened.
            val context = cv.j(AndroidCompositionLocals_androidKt.b) as Context
            val nxa1 = cv.j(clb.a) as nxa
            val dq = jbc.d(a2, 1.0F)
            val tdb = sdb.a(pk1(8.0F, true, q20(25.toByte())), l, cv, 54)
            val hashCode = cv.T.hashCode()
            val a3a = cv.l()
            val dq1 = xbg.e(cv, dq)
            val b = su3.b
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            val g = su3.g
            a5g.j(cv, tdb, g)
            val f1 = su3.f
            a5g.j(cv, a3a, f1)
            val j = su3.j
            a5g.f(cv, hashCode, j)
            val k = su3.k
            a5g.i(cv, k)
            val d = su3.d
            a5g.j(cv, dq1, d)
            val dq2 = jbc.n(a2, 64.0F)
            val b1 = lpb.b
            val gc = lm2.c(b1, false)
            val hashCode1 = cv.T.hashCode()
            val a3a1 = cv.l()
            val dq3 = xbg.e(cv, dq2)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, gc, g)
            a5g.j(cv, a3a1, f1)
            y03.s(hashCode1, cv, j, cv, k)
            a5g.j(cv, dq3, d)
            val a4 = pm2.a
            // The inner box fills its 64-unit parent, is rounded 12 and uses so3.e.
            val dq4 = alf.c(iag.b(a4.a(a2), gdb.b(12.0F)), so3.e, a1)
            val gc1 = lm2.c(b1, false)
            val hashCode2 = cv.T.hashCode()
            val a3a2 = cv.l()
            val dq5 = xbg.e(cv, dq4)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, gc1, g)
            a5g.j(cv, a3a2, f1)
            y03.s(hashCode2, cv, j, cv, k)
            a5g.j(cv, dq5, d)
            val b2 = w04.b
            if (z != null && !z.isBlank()) {
                cv.b0(1751719083)
                // An a27 built from the Context gets z in its field c. a5.a() is handed to pzf.c
                // with nxa1 and a modifier rounded 12.
                val a5 = a27(context)
                a5.c = z
                pzf.c(a5.a(), null, nxa1, iag.b(jbc.c, gdb.b(12.0F)), b2, cv, 12582960, 0, 3952)
                cv.p(false)
            } else {
                cv.b0(1752302813)
                jlf.a(UploadIcon.icon.value as u27, null, clf.f(a4.b(jbc.n(a2, 10.0F), f), 0.2F), 0.0F, null, cv, 48, 120)
                cv.p(false)
            }
            cv.p(true)
            if (z != null && !z.isBlank()) {
                cv.b0(-1495510280)
                val wx = n27.a(AppIcons.remove.value as j25, cv, 0)
                val r = AppColors.shadow
                // The remove badge is 24 units, offset by 9 and -7 with ffg.e, aligned with lpb.d
                // and drawn with a shadow in AppColors.shadow.
                val dq6 = sbg.k(jbc.n(xrg.c(ffg.e(a4.b(a2, lpb.d), 9.0F, -7.0F), 4.0F, gdb.a, false, r, r), 24.0F), 1.0F)
                // The fkb wrapper (tag 6) over function1 is rebuilt only when function1 gave 256
                // in the 0x380 pair or the slot holds vu3.a.
                val i2 = if (i1 and 0x380 == 256) 1 else 0
                var o1 = cv.P()
                if (i2 != 0 || o1 == a3) {
                    o1 = fkb(function1, 6.toByte())
                    cv.l0(o1)
                }
                jlf.b(wx, null, dh3.b(dq6, false, null, o1 as () -> Unit, 15), null, b2, 0.0F, null, cv, 24632, 104)
            } else {
                cv.b0(-1509527426)
            }
            cv.p(false)
            cv.p(true)
            val zp = zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true)
            val gc2 = lm2.c(b1, false)
            val hashCode3 = cv.T.hashCode()
            val a3a3 = cv.l()
            val dq6 = xbg.e(cv, zp)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, gc2, g)
            a5g.j(cv, a3a3, f1)
            y03.s(hashCode3, cv, j, cv, k)
            a5g.j(cv, dq6, d)
            // Only hib1's pair (i1 and 0xe) is forwarded, so ComputeCostLabel checks hib1 for
            // itself.
            ComputeCostLabel(hib1, cv, i1 and 0xe)
            cv.p(true)
            cv.p(true)
            // The two cv.p(true) calls close the inner containers, and cv.p(false) closes the
            // cv.b0 group opened for this branch.
            cv.p(false)
        } else {
            cv.b0(-316954822)
            val dq = jbc.d(a2, 1.0F)
            val tdb = sdb.a(pk1(8.0F, true, q20(25.toByte())), l, cv, 54)
            val hashCode = cv.T.hashCode()
            val a3a = cv.l()
            val dq1 = xbg.e(cv, dq)
            val b = su3.b
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            val g = su3.g
            a5g.j(cv, tdb, g)
            val f1 = su3.f
            a5g.j(cv, a3a, f1)
            val j = su3.j
            a5g.f(cv, hashCode, j)
            val k = su3.k
            a5g.i(cv, k)
            val d = su3.d
            a5g.j(cv, dq1, d)
            // The tile is 64 units, rounded 12 and uses so3.e. It and the text area below each get
            // their own fkb wrapper over function, with tags 7 and 8.
            val dq2 = alf.c(iag.b(jbc.n(a2, 64.0F), gdb.b(12.0F)), so3.e, a1)
            val i2 = i1 and 0x70
            val i3 = if (i2 == 32) 1 else 0
            var o1 = cv.P()
            // i3 is 1 when function's pair is 32, so a new function rebuilds the wrapper;
            // otherwise it is built only once, when the slot holds vu3.a.
            if (i3 != 0 || o1 == a3) {
                o1 = fkb(function, 7.toByte())
                cv.l0(o1)
            }
            val dq3 = dh3.b(dq2, false, null, o1 as () -> Unit, 15)
            val gc = lm2.c(f, false)
            val hashCode1 = cv.T.hashCode()
            val a3a1 = cv.l()
            val dq4 = xbg.e(cv , dq3)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, gc, g)
            a5g.j(cv, a3a1, f1)
            y03.s(hashCode1, cv, j, cv, k)
            a5g.j(cv, dq4, d)
            jlf.a(UploadIcon.icon.value as u27, null, jbc.n(a2, 14.0F), 0.0F, null, cv, 432, 120)
            cv.p(true)
            val zp = zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true)
            var o2 = cv.P()
            // The rt8 is taken from cv.P() or, if that holds vu3.a, from y03.d(cv). It is passed
            // to dh3.a for the text area.
            val rt = (if (o2 == a3) y03.d(cv) else o2) as rt8
            val i4 = if (i2 == 32) 1 else 0
            var o3 = cv.P()
            if (i4 != 0 || o3 == a3) {
                o3 = fkb(function, 8.toByte())
                cv.l0(o3)
            }
            val dq5 = dh3.a(zp, rt, null, false, null, o3 as () -> Unit, 28)
            val jp = hp3.a(pk1(4.0F, true, q20(25.toByte())), lpb.n, cv, 6)
            val hashCode2 = cv.T.hashCode()
            val a3a2 = cv.l()
            val dq6 = xbg.e(cv, dq5)
            cv.f0()
            if (cv.S) cv.k(b) else cv.o0()
            a5g.j(cv, jp, g)
            a5g.j(cv, a3a2, f1)
            y03.s(hashCode2, cv, j, cv, k)
            a5g.j(cv, dq6, d)
            val iud1 = AppTextStyles.description()
            psd.b("\u4e0a\u4f20\u6a21\u7279\u53c2\u8003\u56fe", null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud1, cv, 390, 0, 65530)
            val iud2 = AppTextStyles.hint()
            psd.b("\u4e3a\u4fdd\u969c\u4eba\u8138\u7248\u6743\u5b89\u5168\uff0c\u4ec5\u53c2\u8003\u5f62\u8c61\u98ce\u683c", null, AppColors.textTertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud2, cv, 390, 0, 65530)
            ml1.z(cv, true, true, false)
        }
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = xr9(hib1, function, function1, i, 13.toByte())
    }
}

/**
 * Shows a 100-high bordered text field bound to s and function, then a footer with the length
 * against "/50" and a clear action that is active only when s is not blank.
 */
fun PromptInputField(s: String, function: (String) -> Unit, cv: cv3, i: Int) {
    cv.d0(-1092216728)
    val i1 = i or (if (cv.f(s)) 4 else 2) or (if (cv.h(function)) 32 else 16)
    if (cv.S(i1 and 1, (i1 and 0x13) != 18)) {
        var o = cv.P()
        val a1 = vu3.a
        val rt = (if (o == a1) y03.d(cv) else o) as rt8
        // The Boolean read from wog.a on rt picks the border colour: AppColors.brand when true,
        // so3.h otherwise.
        val booleanValue = wog.a(rt, cv, 6).value as Boolean
        val e1 = AppColors.brand
        val blank = s.isBlank()
        val z = !blank
        val n = cv.j(ow3.i) as n16
        val ffc1 = cv.j(ow3.p) as ffc
        val a2 = aq8.a
        val dq = iag.b(jbc.f(jbc.d(a2, 1.0F), 100.0F), gdb.b(12.0F))
        val e2 = so3.e
        val a3 = plg.a
        // The border is 1 unit wide and rounded 12, and egg.j pads by 16 and 10 with mask 8.
        val dq1 = egg.j(x3g.a(alf.c(dq, e2, a3), 1.0F, if (booleanValue) e1 else so3.h, gdb.b(12.0F)), 16.0F, 10.0F, 16.0F, 0.0F, 8)
        val jp = hp3.a(sk1.f, lpb.n, cv, 6)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq2 = xbg.e(cv, dq1)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        val g = su3.g
        a5g.j(cv, jp, g)
        val f = su3.f
        a5g.j(cv, a3a, f)
        val j = su3.j
        a5g.f(cv, hashCode, j)
        val k = su3.k
        a5g.i(cv, k)
        val d = su3.d
        a5g.j(cv, dq2, d)
        val iud1 = iud.b(AppTextStyles.body(), AppColors.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214)
        val dq3 = jbc.d(a2, 1.0F)
        val jfc1 = jfc(e1)
        val bl = bl7(0, 7, 119)
        // The wk0 wrapper (tag 4) over ffc1 and n, both read through cv.j, is rebuilt when either
        // one changes. It is then passed to zk7 with 62.
        val z1 = cv.f(ffc1) or cv.h(n)
        var o1 = cv.P()
        if(z1 || o1 == a1) {
            o1 = wk0(ffc1, n, 4.toByte())
            cv.l0(o1)
        }
        val function1 = o1 as (String) -> Unit
        val zk = zk7(62, function1)
        val rs = sbg.g(-578122987, imb(s, 8.toByte()), cv)
        val i2 = i1 and 0x70
        // s and function go straight to vb2.b, and rt, jfc(e1) and the rs from imb(s) go with
        // them. The flags combine s's pair, function's pair (i2) and the constant 0x30180180.
        vb2.b(s, function, dq3, false, false, iud1, bl, zk, false, 2, 0, null, null, rt, jfc1, rs, cv, i1 and 0xe or 0x30180180 or i2, 224256, 7448)
        val dq4 = jbc.f(jbc.d(a2, 1.0F), 32.0F)
        val tdb = sdb.a(sk1.b, lpb.l, cv, 54)
        val hashCode1 = cv.T.hashCode()
        val a3a1 = cv.l()
        val dq5 = xbg.e(cv, dq4)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, tdb, g)
        a5g.j(cv, a3a1, f)
        y03.s(hashCode1, cv, j, cv, k)
        a5g.j(cv, dq5, d)
        // For example, a 12-character s passes 12 and "/50" to lw5.h.
        val s1 = lw5.h(s.length, "/50")
        val iud2 = AppTextStyles.hint()
        psd.b(s1, null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud2, cv, 384, 0, 65530)
        j97.e(cv, jbc.r(a2, 12.0F))
        // A 1-by-13.5 box in wag.b(436207616) is drawn between two 12-wide spacers.
        lm2.a(alf.c(jbc.r(jbc.f(a2, 13.5F), 1.0F), wag.b(436207616), a3), cv, 6)
        j97.e(cv, jbc.r(a2, 12.0F))
        val iud3 = AppTextStyles.hint()
        // The clear label uses the brand colour when s has non-blank text and
        // AppColors.textTertiary otherwise. The same non-blank flag z is passed to dh3.b.
        val l = if(!blank) e1 else AppColors.textTertiary
        val i3 = if (i2 == 32) 1 else 0
        var o2 = cv.P()
        if (i3 != 0 || o2 == a1) {
            // The fma wrapper (tag 23) over function is rebuilt only when function's pair is 32 or
            // the slot holds vu3.a.
            o2 = fma(function, 23.toByte())
            cv.l0(o2)
        }
        psd.b("\u6e05\u7a7a", dh3.b(a2, z, null, o2 as () -> Unit, 14), l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, iud3, cv, 6, 0, 65528)
        cv.p(true)
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = ar(s, function, i, 2.toByte())
    }
}

/**
 * Shows a title, an AUTO_GENERATE radio row and a ReferenceModeSelector, all fed from
 * hib1.modelMode. The selector's content comes from lp6, built from hib1 and the other three
 * callbacks.
 */
fun ModelFigureSection(hib1: SalesVideoConfigUiState, function: (ReferenceMode) -> Unit, function1: (String) -> Unit, function2: () -> Unit, function3: () -> Unit, cv: cv3, i: Int) {
    cv.d0(1916322724)
    val i1 = i or (if (cv.h(hib1)) 4 else 2) or (if (cv.h(function)) 32 else 16) or (if (cv.h(function1)) 256 else 128) or
            (if (cv.h(function2)) 2048 else 1024) or (if (cv.h(function3)) 16384 else 8192)
    // i2 stays 0; it is only the fallback value for i7 below.
    var i2 = 0
    if (cv.S(i1 and 1, (i1 and 0x2493) != 9362)) {
        val jp = hp3.a(pk1(12.0F, true, q20(25.toByte())), lpb.n, cv, 6)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq = xbg.e(cv, aq8.a)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp, su3.g)
        a5g.j(cv, a3a, su3.f)
        a5g.f(cv, hashCode, su3.j)
        a5g.i(cv, su3.k)
        a5g.j(cv, dq, su3.d)
        psd.b("\u6a21\u7279\u5f62\u8c61", null, 0L, 0L, p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cv, 196614, 0, 131038)
        // The radio is selected only when the mode is AUTO_GENERATE.
        val z = hib1.modelMode == ReferenceMode.AUTO_GENERATE
        val i3 = i1 and 0x70
        val i4 = if (i3 == 32) 1 else 0
        var o = cv.P()
        val a1 = vu3.a
        if (i4 != 0 || o == a1) {
            // Four fma wrappers over the same function use tags 21, 22, 24 and 25. Each is rebuilt
            // when function's pair is 32, or when its own slot holds vu3.a.
            o = fma(function, 21.toByte())
            cv.l0(o)
        }
        OptionRows.radio(432, cv, null, "\u7cfb\u7edf\u5c06\u6839\u636e\u5546\u54c1\u98ce\u683c\u81ea\u52a8\u751f\u6210\u5339\u914d\u7684\u6a21\u7279\u5f62\u8c61", o as () -> Unit, z)
        val o1 = hib1.modelMode
        val i5 = if (i3 == 32) 1 else 0
        var o2 = cv.P()
        if (i5 != 0 || o2 == a1) {
            o2 = fma(function, 22.toByte())
            cv.l0(o2)
        }
        val function4 = o2 as () -> Unit
        val i6 = if (i3 == 32) 1 else 0
        var o3 = cv.P()
        if (i6 != 0 || o3 == a1) {
            o3 = fma(function, 24.toByte())
            cv.l0(o3)
        }
        val function5 = o3 as () -> Unit
        val i7 = if (i3 == 32) 1 else i2
        var o4 = cv.P()
        if (i7 != 0 || o4 == a1) {
            o4 = fma(function, 25.toByte())
            cv.l0(o4)
        }
        // The three wrappers become the selector's function, function1 and function2. Flag 24576
        // is 0x6000, which leaves the selector to check all of its own arguments.
        ReferenceModeSelector(o1, function4, function5, o4 as () -> Unit, sbg.g(2131072388, lp6(hib1,function1, function2, function3,11.toByte()), cv), cv, 24576)
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        aza1.d = yqc(hib1, function, function1, function2, function3, i, 27.toByte())
    }
}

/**
 * When z is false, stores a kz record (tag 3) and returns without drawing. When true, draws a
 * full-screen layer, a centred card with the message (defaulting to a fixed text when s is null)
 * and two equal-width buttons that call function and function1.
 */
fun ImageValidationDialog(i: Int, cv: cv3, s: String?, function: () -> Unit, function1: () -> Unit, z: Boolean) {
    cv.d0(-313797567)
    val i1 = i or (if (cv.g(z)) 4 else 2) or (if (cv.f(s)) 32 else 16) or (if (cv.h(function)) 256 else 128) or (if (cv.h(function1)) 2048 else 1024)
    var aza1: aza?
    var kz1: kz
    // In the 0x493 mask, 1170 = 2 + 16 + 128 + 1024, so z, s, function and function1 must all have
    // given their lower bit for cv.S to get false.
    if (cv.S(i1 and 1, (i1 and 0x493) != 1170)) {
        if (!z) {
            // The record built here uses tag 3, and the one at the end uses tag 4.
            aza1 = cv.t()
            if (aza1 != null) {
                kz1 = kz(z, s, function, function1, i, 3.toByte())
                aza1.d = kz1
                return
            }
            return
        }
        val s1 = s ?: "\u56fe\u7247\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
        val c2 = jbc.c
        val gc = lm2.c(lpb.b, false)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq = xbg.e(cv, c2)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        val g = su3.g
        a5g.j(cv, gc, g)
        val f = su3.f
        a5g.j(cv, a3a, f)
        val j = su3.j
        a5g.f(cv, hashCode, j)
        val k = su3.k
        a5g.i(cv, k)
        val d = su3.d
        a5g.j(cv, dq, d)
        var o = cv.P()
        val a1 = vu3.a
        val rt = (if (o == a1) y03.d(cv) else o) as rt8
        val a2 = aq8.a
        val dq1 = jbc.d(a2, 1.0F).i(c2)
        // The full-size layer uses the colour from wag.d(2566914048L) and gets a dh3.a handler
        // from elb. The elb value is created once, because only vu3.a is checked before storing
        // it.
        val d1 = wag.d(2566914048L)
        val a3 = plg.a
        val dq2 = alf.c(dq1, d1, a3)
        var o1 = cv.P()
        if (o1 == a1) {
            o1 = elb(4.toByte())
            cv.l0(o1)
        }
        lm2.a(dh3.a(dq2, rt, null, false, null, o1 as () -> Unit, 28), cv, 0)
        val f1 = lpb.f
        // The card is padded 24 horizontally, centred with lpb.f, full width and rounded 16.
        val dq3 = iag.b(jbc.d(egg.h(24.0F, 0.0F, 2, pm2.a.b(a2, f1)), 1.0F), gdb.b(16.0F))
        val e1 = so3.e
        val dq4 = alf.c(dq3, e1, a3)
        val n = lpb.n
        val c4 = sk1.c
        val jp = hp3.a(c4, n, cv, 0)
        val hashCode1 = cv.T.hashCode()
        val a3a1 = cv.l()
        val dq5 = xbg.e(cv, dq4)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp, g)
        a5g.j(cv, a3a1, f)
        y03.s(hashCode1, cv, j, cv, k)
        a5g.j(cv, dq5, d)
        val dq6 = egg.g(jbc.d(a2, 1.0F), 24.0F, 20.0F)
        val jp1 = hp3.a(c4, lpb.o, cv, 48)
        val hashCode2 = cv.T.hashCode()
        val a3a2 = cv.l()
        val dq7 = xbg.e(cv, dq6)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp1, g)
        a5g.j(cv, a3a2, f)
        y03.s(hashCode2, cv, j, cv, k)
        a5g.j(cv, dq7, d)
        val iud1 = AppTextStyles.title()
        val a4 = AppColors.textPrimary
        psd.b("\u56fe\u7247\u4e0d\u7b26\u5408\u8981\u6c42", null, a4, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud1, cv, 390, 0, 65018)
        cv.p(true)
        val iud2 = AppTextStyles.description()
        val b1 = AppColors.textSecondary
        psd.b("\u4f60\u4e0a\u4f20\u7684\u56fe\u7247\u5b58\u5728\u4ee5\u4e0b\u95ee\u9898\uff1a", null, b1, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud2, cv, 390, 0, 65018)
        val iud3 = AppTextStyles.description()
        // s1 is either the caller's message or the fixed fallback, so a null s still shows text.
        psd.b(s1, egg.j(a2, 0.0F, 0.0F, 0.0F, 0.0F, 13), b1, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud3, cv, 432, 0, 65016)
        val dq9 = egg.g(jbc.d(a2, 1.0F), 24.0F, 20.0F)
        val tdb = sdb.a(pk1(12.0F, true, q20(25.toByte())), lpb.k, cv, 6)
        val hashCode3 = cv.T.hashCode()
        val a3a3 = cv.l()
        val dq10 = xbg.e(cv, dq9)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, tdb, g)
        a5g.j(cv, a3a3, f)
        y03.s(hashCode3, cv, j, cv, k)
        a5g.j(cv, dq10, d)
        if (!(1.0f > 0.0)) {
            e77.a("invalid weight; must be greater than zero")
        }
        // Both buttons get zp7(1.0F) and height 40; the first also has a 1-unit AppColors.outline
        // border rounded 100.
        val dq11 = iag.b(x3g.a(jbc.f(zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true), 40.0F), 1.0F, AppColors.outline, gdb.b(100.0F)), gdb.b(100.0F))
        // The cancel wrapper (fkb tag 4) over function is rebuilt when function gave 256 in the
        // 0x380 pair.
        val i2 = if (i1 and 0x380 == 256) 1 else 0
        var o2 = cv.P()
        if (i2 != 0 || o2 == a1) {
            o2 = fkb(function, 4.toByte())
            cv.l0(o2)
        }
        val dq12 = egg.h(20.0F, 0.0F, 2, dh3.b(dq11, false, null, o2 as () -> Unit, 15))
        val gc1 = lm2.c(f1, false)
        val hashCode4 = cv.T.hashCode()
        val a3a4 = cv.l()
        val dq13 = xbg.e(cv, dq12)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc1, g)
        a5g.j(cv, a3a4, f)
        y03.s(hashCode4, cv, j, cv, k)
        a5g.j(cv, dq13, d)
        psd.b("\u53d6\u6d88", null, a4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body(), cv, 390, 0, 65530)
        cv.p(true)
        if (!(1.0f > 0.0)) {
            e77.a("invalid weight; must be greater than zero")
        }
        val dq14 = alf.c(iag.b(jbc.f(zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true), 40.0F), gdb.b(100.0F)), AppColors.brand, a3)
        // The confirm wrapper (fkb tag 5) over function1 is rebuilt when function1 gave 2048 in
        // the 0x1c00 pair.
        val i3 = if (i1 and 0x1c00 == 2048) 1 else 0
        var o3 = cv.P()
        if (i3 != 0 || o3 == a1) {
            o3 = fkb(function1, 5.toByte())
            cv.l0(o3)
        }
        val dq15 = egg.h(20.0F, 0.0F, 2, dh3.b(dq14, false, null, o3 as () -> Unit, 15))
        val gc2 = lm2.c(f1, false)
        val hashCode5 = cv.T.hashCode()
        val a3a5 = cv.l()
        val dq16 = xbg.e(cv, dq15)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc2, g)
        a5g.j(cv, a3a5, f)
        y03.s(hashCode5, cv, j, cv, k)
        a5g.j(cv, dq16, d)
        psd.b("\u66f4\u6362\u56fe\u7247", null, e1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body(), cv, 390, 0, 65530)
        // These four cv.p(true) calls close the button, the row, the column and the outer box in
        // reverse order of opening.
        cv.p(true)
        cv.p(true)
        cv.p(true)
        cv.p(true)
    } else {
        cv.V()
    }
    aza1 = cv.t()
    if (aza1 == null) {
        return
    }
    kz1 = kz(z, s, function, function1, i, 4.toByte())
    aza1.d = kz1
}

/**
 * Same layout as ImageValidationDialog without a message argument. Nothing is drawn when z is
 * false, and otherwise a card with a fixed title, two description lines and cancel and confirm
 * buttons is shown.
 */
fun ConfirmSwitchDialog(z: Boolean, function: () -> Unit, function1: () -> Unit, cv: cv3, i: Int) {
    cv.d0(1871001924)
    val i1 = i or (if (cv.g(z)) 4 else 2) or (if (cv.h(function)) 32 else 16) or (if (cv.h(function1)) 256 else 128)
    var aza1: aza?
    var hh: hh0
    if (cv.S(i1 and 1, (i1 and 0x93) != 146)) {
        if (!z) {
            // The early hh0 record uses tag 10, while the normal path at the end uses tag 9.
            aza1 = cv.t()
            if (aza1 != null) {
                hh = hh0(z, function, function1, i, 10.toByte())
                aza1.d = hh
                return
            }
            return
        }
        val c2 = jbc.c
        val gc = lm2.c(lpb.b, false)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq = xbg.e(cv, c2)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        val g = su3.g
        a5g.j(cv, gc, g)
        val f = su3.f
        a5g.j(cv, a3a, f)
        val j = su3.j
        a5g.f(cv, hashCode, j)
        val k = su3.k
        a5g.i(cv, k)
        val d = su3.d
        a5g.j(cv, dq, d)
        var o = cv.P()
        val a1 = vu3.a
        val rt = (if (o == a1) y03.d(cv) else o) as rt8
        val a2 = aq8.a
        val dq1 = jbc.d(a2, 1.0F).i(c2)
        val d1 = wag.d(2566914048L)
        val a3 = plg.a
        val dq2 = alf.c(dq1, d1, a3)
        var o1 = cv.P()
        if (o1 == a1) {
            o1 = elb(5.toByte())
            cv.l0(o1)
        }
        lm2.a(dh3.a(dq2, rt, null, false, null, o1 as () -> Unit, 28), cv, 0)
        val f1 = lpb.f
        // jbc.s caps the card at 300 with mask 1, inside 24 units of horizontal padding, and the
        // card is rounded 16 with inner padding 16.
        val dq3 = iag.b(jbc.d(jbc.s(0.0F, 300.0F, 1, egg.h(24.0F, 0.0F, 2, pm2.a.b(a2, f1))), 1.0F), gdb.b(16.0F))
        val e1 = so3.e
        val dq4 = egg.f(alf.c(dq3, e1, a3), 16.0F)
        val pk = pk1(12.0F, true, q20(25.toByte()))
        val n = lpb.n
        val jp = hp3.a(pk, n, cv, 6)
        val hashCode1 = cv.T.hashCode()
        val a3a1 = cv.l()
        val dq5 = xbg.e(cv, dq4)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp, g)
        a5g.j(cv, a3a1, f)
        y03.s(hashCode1, cv, j, cv, k)
        a5g.j(cv, dq5, d)
        val iud1 = AppTextStyles.title()
        val a4 = AppColors.textPrimary
        psd.b("\u786e\u8ba4\u5207\u6362\u5417\uff1f", jbc.d(a2, 1.0F), a4, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud1, cv, 438, 0, 65016)
        val dq6 = jbc.d(a2, 1.0F)
        val jp1 = hp3.a(sk1.c, n, cv, 0)
        val hashCode2 = cv.T.hashCode()
        val a3a2 = cv.l()
        val dq7 = xbg.e(cv, dq6)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, jp1, g)
        a5g.j(cv, a3a2, f)
        y03.s(hashCode2, cv, j, cv, k)
        a5g.j(cv, dq7, d)
        val iud2 = AppTextStyles.description()
        val b1 = AppColors.textSecondary
        psd.b("\u6587\u5b57\u548c\u56fe\u7247\u53ea\u80fd\u9009\u62e9\u4e00\u79cd\u8fdb\u884c\u81ea\u5b9a\u4e49\u3002", jbc.d(a2, 1.0F), b1, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud2, cv, 438, 0, 65016)
        val iud3 = AppTextStyles.description()
        psd.b("\u5207\u6362\u540e\u5c06\u6539\u53d8\u89c6\u9891\u751f\u6210\u65f6\u53c2\u8003\u7684\u5185\u5bb9\u3002", jbc.d(a2, 1.0F), b1, 0L, null, null, 0L, null, ind(3), 0L, 0, false, 0, 0, null, iud3, cv, 438, 0, 65016)
        cv.p(true)
        val dq9 = egg.j(jbc.d(a2, 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 13)
        val tdb = sdb.a(pk1(12.0F, true, q20(25.toByte())), lpb.k, cv, 6)
        val hashCode3 = cv.T.hashCode()
        val a3a3 = cv.l()
        val dq10 = xbg.e(cv, dq9)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, tdb, g)
        a5g.j(cv, a3a3, f)
        y03.s(hashCode3, cv, j, cv, k)
        a5g.j(cv, dq10, d)
        if (!(1.0f > 0.0)) {
            e77.a("invalid weight; must be greater than zero")
        }
        val dq11 = x3g.a(iag.b(jbc.f(zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true), 40.0F), gdb.b(100.0F)), 1.0F, AppColors.outline, gdb.b(100.0F))
        // The cancel wrapper (fkb tag 9) is rebuilt when function gave 32 in the 0x70 pair; the
        // confirm wrapper (tag 10) is rebuilt when function1 gave 256.
        val i2 = if (i1 and 0x70 == 32) 1 else 0
        var o2 = cv.P()
        if (i2 != 0 || o2 == a1) {
            o2 = fkb(function, 9.toByte())
            cv.l0(o2)
        }
        val dq12 = egg.h(20.0F, 0.0F, 2, dh3.b(dq11, false, null, o2 as () -> Unit, 15))
        val gc1 = lm2.c(f1, false)
        val hashCode4 = cv.T.hashCode()
        val a3a4 = cv.l()
        val dq13 = xbg.e(cv, dq12)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc1, g)
        a5g.j(cv, a3a4, f)
        y03.s(hashCode4, cv, j, cv, k)
        a5g.j(cv, dq13, d)
        psd.b("\u53d6\u6d88", null, a4, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body(), cv, 390, 0, 65530)
        cv.p(true)
        if (!(1.0f > 0.0)) {
            e77.a("invalid weight; must be greater than zero")
        }
        val dq14 = alf.c(iag.b(jbc.f(zp7(1.0F.coerceAtMost(Float.MAX_VALUE), true), 40.0F), gdb.b(100.0F)), AppColors.brand, a3)
        val i3 = if (i1 and 0x380 == 256) 1 else 0
        var o3 = cv.P()
        if (i3 != 0 || o3 == a1) {
            o3 = fkb(function1, 10.toByte())
            cv.l0(o3)
        }
        val dq15 = egg.h(20.0F, 0.0F, 2, dh3.b(dq14, false, null, o3 as () -> Unit, 15))
        val gc2 = lm2.c(f1, false)
        val hashCode5 = cv.T.hashCode()
        val a3a5 = cv.l()
        val dq16 = xbg.e(cv, dq15)
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc2, g)
        a5g.j(cv, a3a5, f)
        y03.s(hashCode5, cv, j, cv, k)
        a5g.j(cv, dq16, d)
        psd.b("\u5207\u6362", null, e1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body(), cv, 390, 0, 65530)
        cv.p(true)
        cv.p(true)
        cv.p(true)
        cv.p(true)
    } else {
        cv.V()
    }
    aza1 = cv.t()
    if (aza1 == null) {
        return
    }
    hh = hh0(z, function, function1, i, 9.toByte())
    aza1.d = hh
}

/**
 * Draws a 16-unit ring in a 24-unit box. The ring uses the brand colour when z is true and the
 * secondary colour otherwise, and a 10-unit brand dot is added only when z is true.
 */
fun AutoGenerateNotice(i: Int, cv: cv3, z: Boolean) {
    cv.d0(6898873)
    val i1 = (if (cv.g(z)) 4 else 2) or i
    // Only z is checked, giving 4 or 2; with bit 1 clear and 2 in the low pair, cv.S gets false.
    if (cv.S(i1 and 1, (i1 and 3) != 2)) {
        val a1 = aq8.a
        val dq = jbc.n(a1, 24.0F)
        val gc = lm2.c(lpb.f, false)
        val hashCode = cv.T.hashCode()
        val a3a = cv.l()
        val dq1 = xbg.e(cv, dq)
        val b = su3.b
        cv.f0()
        if (cv.S) cv.k(b) else cv.o0()
        a5g.j(cv, gc, su3.g)
        a5g.j(cv, a3a, su3.f)
        a5g.f(cv, hashCode, su3.j)
        a5g.i(cv, su3.k)
        a5g.j(cv, dq1, su3.d)
        // Outer ring, plus an inner dot when selected
        lm2.a(x3g.a(iag.b(jbc.n(a1, 16.0F), gdb.b(100.0F)), 1.0F, if (z) AppColors.brand else AppColors.textSecondary, gdb.b(100.0F)), cv, 0)
        if (z) {
            cv.b0(-1602963933)
            lm2.a(alf.c(iag.b(jbc.n(a1, 10.0F), gdb.b(100.0F)), AppColors.brand, plg.a), cv, 0)
        } else {
            cv.b0(-1611375101)
        }
        cv.p(false)
        cv.p(true)
    } else {
        cv.V()
    }
    val aza1 = cv.t()
    if (aza1 != null) {
        // va0 (tag 12) keeps z and the caller's i.
        aza1.d = va0(12.toByte(), i, z)
    }
}

// Returns a stable callback that always invokes the latest function within a remembered coroutine scope
fun rememberLatestCallback(function: () -> Unit, cv: cv3, i: Int): () -> Unit {
    // The current function is passed to androidx.compose.runtime.e.f on each call, and the
    // returned value qu is what the zy7 wrapper receives.
    val qu = androidx.compose.runtime.e.f(function, cv)
    var o = cv.P()
    val a1 = vu3.a
    if (o == a1) {
        // The c44 from jc5.i with EmptyCoroutineContext is created only when the slot holds vu3.a
        // and is then reused.
        o = jc5.i(EmptyCoroutineContext, cv)
        cv.l0(o)
    }
    val c = o as c44
    val f = cv.f(c)
    var o1 = cv.P()
    // The zy7 wrapper is rebuilt only when c changes, not when function changes, so the caller
    // keeps the same lambda object across new functions.
    if (f || o1 == a1) {
        o1 = zy7(c, qu, 1.toByte())
        cv.l0(o1)
    }
    return o1 as () -> Unit
}

/**
 * Logs one EditorTemplateApplyResult for a template apply attempt, unless it was cancelled. The
 * same object goes to AnalyticsLogger and to EventTracker.
 */
fun reportTemplateApply(s: String?, s1: String, s2: String?, e1: Exception?) {
    // A CancellationException produces no record, so cancelled applies count neither as success
    // nor as failure.
    if (e1 is CancellationException) {
        return
    }
    val result = EditorTemplateApplyResult(
        s,
        s1,
        s2,
        if (e1 == null) "success" else "failure",
        when (e1) {
            // A null e1 gives no error kind. z2c and ModelException map to "invalid_response",
            // IOException to "request_failed" and anything else to "apply_failed"; for example, a
            // SocketTimeoutException is an IOException and gives "request_failed".
            null -> null
            is z2c, is ModelException -> "invalid_response"
            is IOException -> "request_failed"
            else -> "apply_failed"
        },
    )
    AnalyticsLogger.log(result)
    EventTracker.track(result, EditorTemplateApplyResult::class.java)
}

/**
 * Turns an export check result and the user's tier into a TemplateExportEligibilityResult with a
 * status, the tier, a block reason, a suggested tier and the locked template ids.
 */
fun buildExportEligibility(no: ExportCheckResult, wf: MembershipTier): TemplateExportEligibilityResult {
    // Locale.ROOT keeps the lowercase stable across device locales; for example,
    // MembershipTier.SVIP gives "svip".
    val tierAtCheck = wf.name.lowercase(Locale.ROOT)
    // A reason is read only from ExportBlocked; any other result gives null and falls to the last
    // branch.
    val ho = (no as? ExportBlocked)?.reason
    return when (ho) {
        is SvipSheetModel -> {
            TemplateExportEligibilityResult(
                "blocked",
                tierAtCheck,
                "svip_required",
                "svip",
                ListUtils.toArrayList(ho.lockedTemplates.map { it.template.id }),
            )
        }

        is ShowQuotaSheet -> {
            TemplateExportEligibilityResult(
                "blocked",
                tierAtCheck,
                "quota_exhausted",
                if (wf == MembershipTier.FREE) "vip" else "svip",
                ListUtils.toArrayList(ho.lockedTemplates.map { it.template.id }),
            )
        }

        else -> {
            TemplateExportEligibilityResult(
                when (no) {
                    // Only ExportAllowed gives "pass". An ExportBlocked whose reason is neither of
                    // the two sheet types also ends here as "check_failed", with no reason and an
                    // empty id list.
                    ExportAllowed -> "pass"
                    else -> "check_failed"
                },
                tierAtCheck,
                null,
                null,
                emptyList(),
            )
        }
    }
}
