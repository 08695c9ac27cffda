/*
 * Gathers unrelated helpers in one class: instances turn cursor rows into x12 lists, register
 * class pairings on a df5 and build an i30 command, and each instance carries only its kind byte.
 * The companion holds shared preset instances, a mutable instance slot and static utilities. Those
 * utilities measure a text line from timed tokens, decrypt AES-GCM payloads, read a remote-config
 * industry list and MMKV strings, look up enum units and open the avatar list screen. Error
 * reporting runs from reportError into reportProperties, which merges default properties before
 * converting them to strings.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import androidx.compose.runtime.Composable
import com.tencent.mmkv.MMKV
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.aiavatar.avatarlist.view.AiAvatarListActivity
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.LinkedList
import java.util.Properties
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

// One class serves several roles; [kind] selects the behaviour of the shared members.
class TrueTimeProvider(@JvmField val kind: Byte) : feb, y69, p7c {

    /**
     * The source argument is not kept; this constructor only sets kind to 15.
     */
    constructor(source: f1d) : this(15.toByte())

    /**
     * Neither value nor owner is stored; the instance differs from others only by kind 13.
     */
    constructor(value: Float, owner: oig) : this(13.toByte())

    /**
     * Ignores state and returns a new i30 tagged with kind 5 and the START command on every call.
     */
    override fun a(state: zuc): py5 {
        val command = n7c.START
        return i30(5.toByte(), command)
    }

    /**
     * Reads every remaining row from the cursor's current position, so o must be a Cursor or the
     * cast throws. Column 1 is required: a null backend name throws NullPointerException and
     * discards the rows gathered so far. Column 2 is an int passed through zea.b. Column 3 is an
     * optional Base64 string, left as null bytes when the column is null. An empty cursor yields
     * an empty list.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        val list = ArrayList<x12>()
        while (cursor.moveToNext()) {
            val backendName = cursor.getString(1) ?: throw NullPointerException("Null backendName")
            val priority = zea.b(cursor.getInt(2))
            val encodedExtras = cursor.getString(3)
            var extras: ByteArray? = null
            if (encodedExtras != null) {
                // Malformed Base64 makes decode throw IllegalArgumentException, which ends the
                // whole read.
                extras = Base64.decode(encodedExtras, Base64.DEFAULT)
            }
            list.add(x12(backendName, extras, priority))
        }
        return list
    }

    /**
     * Thickness defaults to 2.0 and color is read from tz3.a unless given; both are folded into
     * the modifier chain handed to lm2.a.
     */
    @Composable
    fun Divider(modifier: dq8, thickness: Float = 2.0f, color: so3 = tz3.a.current) {
        lm2.a(alf.c(jbc.f(jbc.d(modifier, 1.0f), thickness), color, plg.a))
    }

    /**
     * Registers one pairing per call on df, each linking a class literal with the a value of
     * another type. Every call goes to the same method b in the listed order, and nothing is
     * returned, so supporting another type means adding one more call here.
     */
    fun configure(df: df5) {
        df.b(d6g::class.java, stf.a)
        df.b(scg::class.java, vzf.a)
        df.b(h6g::class.java, vtf.a)
        df.b(q6g::class.java, auf.a)
        df.b(k6g::class.java, xtf.a)
        df.b(n6g::class.java, duf.a)
        df.b(l3g::class.java, vrf.a)
        df.b(h3g::class.java, trf.a)
        df.b(o4g::class.java, vsf.a)
        df.b(bcg::class.java, qyf.a)
        df.b(e3g::class.java, qrf.a)
        df.b(a3g::class.java, nrf.a)
        df.b(t7g::class.java, gvf.a)
        df.b(ueg::class.java, lsf.a)
        df.b(c4g::class.java, qsf.a)
        df.b(y3g::class.java, jsf.a)
        df.b(v7g::class.java, ivf.a)
        df.b(sbg::class.java, fyf.a)
        df.b(vbg::class.java, jyf.a)
        df.b(obg::class.java, dyf.a)
        df.b(d7g::class.java, suf.a)
        df.b(reg::class.java, vpf.a)
        df.b(g7g::class.java, vuf.a)
        df.b(y7g::class.java, kvf.a)
        df.b(h8g::class.java, rvf.a)
        df.b(e8g::class.java, ovf.a)
        df.b(b8g::class.java, mvf.a)
        df.b(a71::class.java, kwf.a)
        df.b(w9g::class.java, nwf.a)
        df.b(dag::class.java, twf.a)
        df.b(z9g::class.java, pwf.a)
        df.b(a7g::class.java, puf.a)
        df.b(gag::class.java, vwf.a)
        df.b(jag::class.java, zwf.a)
        df.b(mag::class.java, bxf.a)
        df.b(qag::class.java, exf.a)
        df.b(kbg::class.java, xxf.a)
        df.b(hbg::class.java, ayf.a)
        df.b(q9g::class.java, uvf.a)
        df.b(g5g::class.java, mtf.a)
        df.b(d9g::class.java, ewf.a)
        df.b(q8g::class.java, bwf.a)
        df.b(l9g::class.java, hwf.a)
        df.b(ybg::class.java, myf.a)
        df.b(edg::class.java, j0g.a)
        df.b(o1g::class.java, hqf.a)
        df.b(h1g::class.java, cqf.a)
        df.b(e1g::class.java, aqf.a)
        df.b(k1g::class.java, fqf.a)
        df.b(v1g::class.java, qqf.a)
        df.b(r1g::class.java, oqf.a)
        df.b(y1g::class.java, sqf.a)
        df.b(a2g::class.java, uqf.a)
        df.b(e2g::class.java, xqf.a)
        df.b(h2g::class.java, arf.a)
        df.b(k2g::class.java, crf.a)
        df.b(pmf::class.java, ipf.a)
        df.b(tmf::class.java, ppf.a)
        df.b(rmf::class.java, lpf.a)
        df.b(v4g::class.java, htf.a)
        df.b(p3g::class.java, yrf.a)
        df.b(ikf::class.java, xmf.a)
        df.b(gkf::class.java, anf.a)
        df.b(s3g::class.java, dsf.a)
        df.b(mkf::class.java, dnf.a)
        df.b(kkf::class.java, fnf.a)
        df.b(hlf::class.java, ynf.a)
        df.b(flf::class.java, aof.a)
        df.b(qkf::class.java, hnf.a)
        df.b(okf::class.java, knf.a)
        df.b(llf::class.java, cof.a)
        df.b(jlf::class.java, eof.a)
        df.b(qlf::class.java, hof.a)
        df.b(olf::class.java, jof.a)
        df.b(mmf::class.java, cpf.a)
        df.b(imf::class.java, epf.a)
        df.b(ulf::class.java, mof.a)
        df.b(slf::class.java, oof.a)
        df.b(zlf::class.java, rof.a)
        df.b(xlf::class.java, tof.a)
        df.b(ceg::class.java, bzf.a)
        df.b(hdg::class.java, bsf.a)
        df.b(tdg::class.java, muf.a)
        df.b(qdg::class.java, juf.a)
        df.b(kdg::class.java, nsf.a)
        df.b(zdg::class.java, yyf.a)
        df.b(wdg::class.java, uyf.a)
        df.b(feg::class.java, ezf.a)
        df.b(ndg::class.java, ysf.a)
        df.b(oeg::class.java, q0g.a)
        df.b(leg::class.java, t0g.a)
        df.b(ieg::class.java, n0g.a)
        df.b(dcg::class.java, lzf.a)
        df.b(r4g::class.java, btf.a)
        df.b(j5g::class.java, ptf.a)
        df.b(b1g::class.java, xpf.a)
        df.b(f4g::class.java, ssf.a)
        df.b(y4g::class.java, ktf.a)
        df.b(v3g::class.java, gsf.a)
        df.b(w6g::class.java, huf.a)
        df.b(t6g::class.java, fuf.a)
        df.b(ekf::class.java, vmf.a)
        df.b(vcg::class.java, zzf.a)
        df.b(bdg::class.java, f0g.a)
        df.b(ycg::class.java, c0g.a)
        df.b(y0g::class.java, spf.a)
        df.b(x2g::class.java, jrf.a)
        df.b(u2g::class.java, hrf.a)
        df.b(o2g::class.java, erf.a)
        df.b(k7g::class.java, yuf.a)
        df.b(p7g::class.java, evf.a)
        df.b(n7g::class.java, bvf.a)
        df.b(dlf::class.java, tnf.a)
        df.b(blf::class.java, vnf.a)
        df.b(tag::class.java, hxf.a)
        df.b(dbg::class.java, sxf.a)
        df.b(xag::class.java, kxf.a)
        df.b(abg::class.java, oxf.a)
        df.b(fmf::class.java, vof.a)
        df.b(cmf::class.java, yof.a)
        df.b(lcg::class.java, rzf.a)
        df.b(icg::class.java, ozf.a)
    }

    /**
     * Returns a new empty LinkedList on each call, so callers never share the collection.
     */
    override fun k(): Any = LinkedList<Any?>()

    /**
     * Only kind 29 has a custom label. Every other kind, including 15 and 13 from the secondary
     * constructors, falls back to the default class-and-hash text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            29 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Mutable and null until some caller assigns it; nothing in this class sets it.
         */
        @JvmField
        var instance: TrueTimeProvider? = null

        /**
         * Preset instances with kinds 1, 4 and 6 to 10, created once with the companion and shared
         * by every reader.
         */
        @JvmField
        val VARIANT_1 = TrueTimeProvider(1.toByte())

        /**
         * Two shared b61 values built from 1 and 2.
         */
        @JvmField
        val OPTION_1 = b61(1)

        @JvmField
        val OPTION_2 = b61(2)

        /**
         * Shared value whose four components are all NaN.
         */
        @JvmField
        val UNSPECIFIED_BOUNDS = f1b(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val VARIANT_4 = TrueTimeProvider(4.toByte())

        @JvmField
        val VARIANT_6 = TrueTimeProvider(6.toByte())

        @JvmField
        val VARIANT_7 = TrueTimeProvider(7.toByte())

        @JvmField
        val VARIANT_8 = TrueTimeProvider(8.toByte())

        @JvmField
        val VARIANT_9 = TrueTimeProvider(9.toByte())

        @JvmField
        val VARIANT_10 = TrueTimeProvider(10.toByte())

        /**
         * Each call creates a random UUID string as the id, so two sessions with equal arguments
         * still differ; the final py8 argument is always null here.
         */
        @JvmStatic
        fun createSession(context: Context?, destination: ez8, arguments: Bundle?, lifecycleState: aw7, viewModelStoreProvider: xy8?): py8 {
            val id = UUID.randomUUID().toString()
            return py8(context, destination, arguments, lifecycleState, viewModelStoreProvider, id, null)
        }

        /**
         * Returns the line built from all tokens together with its summed width. Start is the
         * first token's start time, and the duration runs to the end of the last token, so tokens
         * must be non-empty and in time order; first() throws on an empty list. Segments are
         * visited in the order given by order, and each index in it must be valid for both ranges
         * and rangeStarts.
         */
        @JvmStatic
        fun measureSegments(
            tokens: ArrayList<TimedToken>,
            order: ArrayList<Int>,
            ranges: ArrayList<Pair<Int, Int>>,
            rangeStarts: ArrayList<Int>,
            layout: TextLayout,
            style: TextStyleSpec,
            spans: List<StyledSpan>
        ): Pair<Line, Double> {
            val start = tokens.first().startTime
            val end = tokens.last().startTime + tokens.last().duration
            val count = order.size
            var width = 0.0
            for (index in 0 until count) {
                val segment = order[index]
                val range = ranges[segment]
                // The first segment begins at its own start offset, the others at their range start.
                val from = if (index == 0) rangeStarts[segment] else range.first
                val to = range.second
                // Empty or inverted ranges add nothing, not even padding, so a zero-length segment
                // leaves width unchanged.
                if (from < to) {
                    // Padding is the larger of the base style and any span anchored to this
                    // segment, each computed as stroke on both sides plus spacing. For example,
                    // base stroke 1.0 with spacing 2.0 gives 4.0, while a span with stroke 2.0 and
                    // spacing 1.0 gives 5.0, so 5.0 is added.
                    var extra = style.strokeWidth * 2.0 + style.spacing
                    for (span in spans) {
                        if (span.anchor.segment.index == segment) {
                            val spanStyle = span.style
                            extra = Math.max(extra, spanStyle.strokeWidth * 2.0 + spanStyle.spacing)
                        }
                    }
                    // Width accumulates across segments as the measured width of from..to plus
                    // that segment's padding.
                    width = layout.measureRange(from, to).width + extra + width
                }
            }
            // tokens.toList() copies the list, so later changes to the caller's ArrayList do not
            // reach the line.
            return Line(tokens.toList(), start, end - start) to width
        }

        @JvmStatic
        fun currentTimeMillis(): Long? {
            return System.currentTimeMillis()
        }

        // The first byte holds the IV length, followed by the IV and the ciphertext.
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * For example, a 12 in the first byte of a 40-byte input takes bytes 1 to 12 as the IV and
         * the remaining 27 bytes, from index 13, as ciphertext with its tag. With the 128-bit tag,
         * doFinal checks integrity, and a wrong key or altered data throws AEADBadTagException,
         * which is a BadPaddingException. The plaintext is decoded as UTF-8.
         */
        fun decryptAesGcm(key: SecretKey, bs: ByteArray): String {
            val ivLength = bs[0]
            val ivBytes = ByteArray(ivLength.toInt())
            System.arraycopy(bs, 1, ivBytes, 0, ivLength.toInt())
            // The same length byte is read again as the offset, so the ciphertext starts right
            // after the IV.
            val offset = bs[0]
            val newLength = bs.size - offset - 1
            val ciphertext = ByteArray(newLength)
            System.arraycopy(bs, offset + 1, ciphertext, 0, newLength)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, ivBytes))
            return String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8)
        }

        @JvmStatic
        fun loadProhibitedIndustries(): ArrayList<IndustryOption>? {
            val entries = runCatching {
                // When DebugConfig.enabled is set, rejects a ProhibitedIndustry type lacking the
                // Serializable annotation unless it is primitive, String or from the java or
                // kotlin packages; the exception stays inside runCatching.
                if (DebugConfig.enabled) {
                    val type: Class<*> = ProhibitedIndustry::class.java
                    val name = type.name
                    if (!type.isPrimitive && type != String::class.java
                        && !name.startsWith("java.") && !name.startsWith("kotlin.")
                        && !type.isAnnotationPresent(Serializable::class.java)
                    ) {
                        val message = "\u6570\u636e\u7c7b " + type.simpleName +
                            " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        throw IllegalArgumentException(message)
                    }
                }
                // A missing key yields null and skips decoding.
                val json = RemoteConfigManager.store().getString("prohibited_word_industries")
                if (json == null) {
                    null
                } else {
                    // Malformed JSON or a shape mismatch is logged with the raw text and turned
                    // into null instead of propagating.
                    try {
                        JsonProvider.json.decodeFromString(ListSerializer(ProhibitedIndustry.serializer()), json)
                    } catch (e: SerializationException) {
                        Logger.warn(
                            LogTag.Util,
                            "Failed to deserialize " + List::class.java + " object from JSON >> " + json + " <<: " + e
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        Logger.warn(
                            LogTag.Util,
                            "Failed to deserialize " + List::class.java + " object from JSON >> " + json + " <<: " + e
                        )
                        null
                    }
                }
            }.getOrNull() ?: return null

            val options = ArrayList<IndustryOption>()
            // Entries whose key matches no Industry are dropped, and a blank name falls back to
            // the industry's own display name. For example, a known key with name "  " uses
            // displayName, while an unknown key adds nothing.
            for (entry in entries) {
                val key = entry.key
                val industry = Industry.entries.firstOrNull { it.key == key }
                val option = if (industry != null) {
                    var displayName = entry.name
                    if (displayName.isBlank()) {
                        displayName = industry.displayName
                    }
                    IndustryOption(industry, displayName)
                } else {
                    null
                }
                if (option != null) {
                    options.add(option)
                }
            }
            // An empty result, whether from an empty JSON list or from all keys being unknown, is
            // reported as null rather than an empty list.
            return if (options.isNotEmpty()) options else null
        }

        @JvmStatic
        fun findUnitByKey(str: String?): KeyedUnit? {
            for (unit in KeyedUnit.values()) {
                if (unit.key == str) {
                    return unit
                }
            }
            return null
        }

        @JvmStatic
        fun findUnitByValue(str: String): ValuedUnit? {
            return ValuedUnit.entries.firstOrNull { it.value == str }
        }

        @JvmStatic
        fun readFromStore(str: String): String? {
            val key = str.toString()
            val mmkv = MMKV.defaultMMKV()
            if (!mmkv.containsKey(key)) {
                return null
            }
            val type: Class<*> = String::class.java
            return when {
                type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType ->
                    mmkv.decodeBool(key) as String
                type == ByteArray::class.java ->
                    mmkv.decodeBytes(key, null) as String
                type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType ->
                    mmkv.decodeDouble(key) as String
                type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ->
                    mmkv.decodeFloat(key) as String
                type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
                    mmkv.decodeInt(key) as String
                type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType ->
                    mmkv.decodeLong(key) as String
                type == String::class.java ->
                    mmkv.decodeString(key) as String
                else -> TODO("value type $type not supported")
            }
        }

        // Bit 2 of the mask clears the initial tab, bit 4 selects the video page as source.
        @JvmStatic
        fun startAiAvatarList(context: Context, defaultsMask: Int) {
            val mine = AvatarListTab.Mine
            // For example, mask 6 gives no initial tab and the video page source, while mask 0
            // gives the Mine tab and HomePage. Other bits are ignored.
            val tab = if ((defaultsMask and 2) != 0) null else mine
            val sourcePage = if ((defaultsMask and 4) != 0) "AIAvatarVideoPage" else "HomePage"
            val intent = Intent(context, AiAvatarListActivity::class.java)
            intent.putExtra("initTab", tab)
            intent.putExtra("sourcePage", sourcePage)
            context.startActivity(intent)
        }

        @JvmStatic
        fun reportError(result: ApiResult) {
            if (result.isSuccess()) {
                return
            }
            val properties = Properties()
            properties["err_code"] = result.code
            properties["err_msg"] = errorMessageOf(result)
            reportProperties(properties)
        }

        @JvmStatic
        fun reportProperties(properties: Properties) {
            // Defaults only fill keys the caller left unset, so explicit values always win.
            for ((key, value) in ReportDefaults.properties.value) {
                if (!properties.containsKey(key)) {
                    properties[key] = value
                }
            }
            // Keys and values are converted to strings in a separate map, while properties keeps
            // the original objects.
            val map = HashMap<String, String>()
            for ((key, value) in properties) {
                map[key.toString()] = value.toString()
            }
            val app: RecorderApp = AppHolder.app
            if (AppHolder.isInitialized() && AppHolder.config().debugLogging) {
                properties.toString()
            } else {
                properties.toString()
            }
            HashMap<String, String>()
        }
    }
}
