/*
 * Declares an abstract lookup keyed by Class, where c unwraps the single result of d and e unwraps
 * the set result of f, plus a companion holding three static helpers. g checks a response's
 * ret_code, logs it, and turns the base64 cipher_text into a JSONObject using the given key.
 * ChipRow emits one TextChip per item and marks as selected the one whose id equals title. ChipRow
 * and TextChip each fold per-argument checks into a bit mask, use it to pick between the full
 * layout work and composer.V, and finally hand a restart object holding their arguments to
 * composer.t().
 */
package unnamed

import android.util.Base64
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * 服务名服务商的注册表，可以实现按服务获取它对应的Provider实现。
 */
abstract class ypg {
    /**
     * Returns null when d finds nothing for the class, otherwise the result of get() on what d
     * returned.
     */
    open fun <T> c(serviceClass: Class<T>): T? = d(serviceClass)?.get()

    abstract fun <T> d(serviceClass: Class<T>): ara<T>?

    open fun <T> e(serviceClass: Class<T>): Set<T> = f(serviceClass).get()

    /**
     * Unlike d, f is declared non-null, so e always calls get() on its result.
     */
    abstract fun <T> f(serviceClass: Class<T>): ara<Set<T>>

    companion object {
        @JvmStatic
        fun ChipRow(
            items: List<SalesVideoSegmentTabItem>,
            title: String,
            onSelect: (String) -> Unit,
            modifier: dq8,
            fontSize: Float,
            height: oz4?,
            textStyle: iud,
            composer: cv3,
            changed: Int,
        ) {
            composer.d0(-1116272714)
            // Each argument check contributes one of two bits for its slot: items adds 4 when
            // composer.h(items) is true and 2 otherwise, title adds 32 or 16, and so on.
            val changed2 =
                changed or
                    (if (composer.h(items)) 4 else 2) or
                    (if (composer.f(title)) 32 else 16) or
                    (if (composer.h(onSelect)) 256 else 128) or
                    // These bits, and 0xc00000 below, are set with no per-argument check for those
                    // slots.
                    0x30c00 or
                    (if (composer.f(textStyle)) 1048576 else 524288) or
                    0xc00000
            val modifier2: dq8
            val height2: oz4?
            if (composer.S(
                    changed2 and 1,
                    (changed2 and 4793491) != 4793490,
                )
            ) {
                composer.X()
                // The passed modifier and height are used only when bit 0 of changed is set and
                // composer.B() is false; otherwise height becomes 28 and modifier becomes aq8.a,
                // so a null height from the caller is replaced.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    modifier2 = modifier
                    height2 = height
                } else {
                    height2 = oz4(28f)
                    modifier2 = aq8.a
                }
                composer.q()
                // A null height is therefore reachable only through the branch that keeps the
                // caller's value; it adds a second jbc.b call on top of jbc.d.
                val modifier3 =
                    if (height2 == null) {
                        jbc.b(jbc.d(modifier2, 1.0f), 1.0f)
                    } else {
                        jbc.d(modifier2, 1.0f)
                    }
                val arrangement = pk1(0.0f, true, TaskThreadHolder(25.toByte()))
                val e = sdb.a(arrangement, lpb.k, composer, 6)
                val d = composer.T.hashCode()
                val l = composer.l()
                val modifier4 = xbg.e(composer, modifier3)
                val e2 = su3.b
                composer.f0()
                if (composer.S) {
                    composer.k(e2)
                } else {
                    composer.o0()
                }
                a5g.j(composer, e, su3.g)
                a5g.j(composer, l, su3.f)
                a5g.f(composer, d, su3.j)
                a5g.i(
                    composer,
                    su3.k,
                )
                a5g.j(composer, modifier4, su3.d)
                composer.b0(2122714197)

                // Chips are emitted in list order; an empty list emits no chips.
                for (item in items) {
                    // coerceAtMost(Float.MAX_VALUE) leaves 1.0f unchanged, so every chip gets the
                    // same 1.0f value.
                    val modifier5 =
                        zp7(
                            1.0f.coerceAtMost(
                                Float.MAX_VALUE,
                            ),
                            true,
                        )
                    val label = item.label
                    // title is compared with item.id, not item.label, so at most the chips whose
                    // id equals title show as selected.
                    val equals = title == item.id
                    // True when the onSelect slot bits under 0x380 are exactly 256, as set when
                    // composer.h(onSelect) was true, or when composer.f(item) is true.
                    val changedOnSelect = ((changed2 and 0x380) == 256) or composer.f(item)

                    var result = composer.P()
                    // A new TaskDispatcher is built and stored with l0 only on a change or when
                    // P() returns the vu3.a object; otherwise the stored one is reused.
                    if (changedOnSelect || result === vu3.a) {
                        result = TaskDispatcher(onSelect, item, 21)
                        composer.l0(result)
                    }
                    // The mask 0x1ffe000 clears TextChip's four lowest slots so it checks
                    // modifier, text, selected and onClick itself, while the fontSize, height and
                    // textStyle slots sit at the same bit positions in both functions and pass
                    // through.
                    TextChip(
                        modifier5,
                        label,
                        equals,
                        result as () -> Unit,
                        fontSize,
                        height2,
                        textStyle,
                        composer,
                        changed2 and 0x1ffe000,
                    )
                }
                composer.p(false)
                composer.p(true)
            } else {
                // Skipped branch: the caller's modifier and height are kept as given.
                composer.V()
                modifier2 = modifier
                height2 = height
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart object gets the resolved modifier2 and height2 but the original
                // changed, not changed2.
                scope.d = ChipRowRestart(items, title, onSelect, modifier2, fontSize, height2, textStyle, changed)
            }
        }

        /**
         * 解析并解密服务端 data 内容。
         */
        @JvmStatic
        @Throws(
            JSONException::class,
        )
        // Returns null on any ret_code other than 0, a missing ret_code counting as -1, or on a
        // null key, after logging code and message when a logger is set.
        fun g(
            obj: JSONObject,
            secretKey: SecretKeySpec?,
            resDeliveryParams: xva,
        ): JSONObject? {
            val code = obj.optInt("ret_code", -1)
            val msg = obj.optString("ret_msg")
            val logger = resDeliveryParams.b
            if (logger != null) {
                logger.w(
                    f4g.e("RDeliveryGetRequest", resDeliveryParams.a),
                    "decryptRespData code = $code, msg = $msg",
                    resDeliveryParams.B,
                )
            }
            if (code != 0 || secretKey == null) {
                return null
            }
            val cipherText = obj.optString("cipher_text")
            val decrypt =
                ndg.i(Base64.decode(cipherText, 2), secretKey.encoded)
            // The result is read as UTF-8, and text that is not a JSON object throws JSONException
            // to the caller.
            return JSONObject(String(decrypt, Charsets.UTF_8))
        }

        @JvmStatic
        fun TextChip(
            modifier: dq8,
            text: String,
            selected: Boolean,
            onClick: () -> Unit,
            fontSize: Float,
            height: oz4?,
            textStyle: iud,
            composer: cv3,
            changed: Int,
        ) {
            composer.d0(1156041040)
            // A slot is checked only when the caller left its bits at zero; with changed 0 all
            // eight checks run, and from ChipRow only the first four do.
            var changed2 =
                if ((changed and 6) == 0) {
                    (if (composer.f(modifier)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                changed2 = changed2 or (if (composer.f(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                changed2 = changed2 or (if (composer.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                changed2 = changed2 or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                changed2 = changed2 or (if (composer.c(fontSize)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                changed2 = changed2 or (if (composer.f(height)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                changed2 = changed2 or (if (composer.f(textStyle)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // The eighth slot is always checked against null.
                changed2 = changed2 or (if (composer.f(null)) 8388608 else 4194304)
            }
            if (composer.S(
                    changed2 and 1,
                    (changed2 and 4793491) != 4793490,
                )
            ) {
                // A null height passes only modifier and 1.0f to jbc.b; otherwise height.a goes to
                // jbc.f.
                val modifier3 =
                    if (height == null) {
                        jbc.b(
                            modifier,
                            1.0f,
                        )
                    } else {
                        jbc.f(modifier, height.a)
                    }
                val minWidth = gdb.b(100f)
                val valueOf = composer.P()
                // Reuses the stored value unless P() returns the vu3.a object, in which case
                // Strings.rememberInteractionSource supplies it.
                val eventEmitter =
                    (if (valueOf === vu3.a) Strings.rememberInteractionSource(composer) else valueOf) as rt8
                composer.b0(-1722228766)
                composer.p(false)
                // Background colour follows selected, and onClick is the handler ChipRow built for
                // this item.
                val modifier4 =
                    dh3
                        .a(
                            alf.c(
                                modifier3.i(aq8.a),
                                (if (selected) ColorValue.chipSelected else ColorValue.chipUnselected),
                                minWidth,
                            ),
                            eventEmitter,
                            null,
                            false,
                            null,
                            onClick,
                            28,
                        ).let { egg.g(it, fontSize, 5.0f) }
                val g = lm2.c(lpb.f, false)
                val d = composer.T.hashCode()
                val l = composer.l()
                val modifier5 = xbg.e(composer, modifier4)
                val e = su3.b
                composer.f0()
                if (composer.S) {
                    composer.k(e)
                } else {
                    composer.o0()
                }
                a5g.j(
                    composer,
                    g,
                    su3.g,
                )
                a5g.j(composer, l, su3.f)
                a5g.f(
                    composer,
                    d,
                    su3.j,
                )
                a5g.i(
                    composer,
                    su3.k,
                )
                a5g.j(
                    composer,
                    modifier5,
                    su3.d,
                )
                // Text colour also follows selected; changed2 shr 3 and 14 moves the text slot
                // down to the lowest slot, for example 32 becomes 4.
                psd.b(
                    text,
                    null,
                    if (selected) {
                        AppColors.chipSelectedText
                    } else {
                        AppColors.chipText
                    },
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    composer,
                    changed2 shr 3 and 14,
                    changed2 and 3670016 or 3120,
                    55290,
                )
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = TextChipRestart(modifier, text, selected, onClick, fontSize, height, textStyle, changed)
            }
        }
    }
}
