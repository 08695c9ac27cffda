/*
 * Holds many unrelated conversions in one function object, with mode choosing which one runs on
 * each call. Every branch first casts the argument, so a wrong type throws, and so does null
 * wherever a non-null type is cast. Some branches compute a value such as a string, number or
 * path. Others only set fields, draw through v15, or return Unit without using the argument.
 */
package unnamed

import java.io.File
import java.util.Arrays
import kotlin.reflect.KClass
import org.libpag.PAGTextTemplateDependency

class ValueMapper(
    val mode: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (this.mode) {
            0.toByte() -> {
                // Falls back to a9a only for interfaces. When srg.g finds nothing for any other
                // class, the result is null and kp2.c is not called.
                val kc = value as KClass<*>
                val found: th7? = srg.g(kc)
                val resolved: th7? = found ?: if (kc.java.isInterface) a9a(kc) else null
                resolved?.let { kp2.c(it) }
            }

            1.toByte() -> {
                val method = value as String
                Unit
            }

            2.toByte() -> {
                value
                Unit
            }

            3.toByte() -> {
                value as BaseLayoutModifier
                Unit
            }

            4.toByte() -> {
                // A null key becomes the empty string, and any other string is returned unchanged.
                val key = value as String?
                key ?: ""
            }

            5.toByte() -> {
                val ev = value as AccountEvent
                SharedComponentHub
            }

            6.toByte() -> {
                // getUsableSpace returns a byte count, or 0 when the path names no partition.
                val file = value as File
                file.getUsableSpace()
            }

            7.toByte(), 13.toByte(), 17.toByte() -> {
                // %02x gives two lower-case hex digits and reads a negative byte as unsigned, so
                // 10 gives 0a and -1 gives ff.
                val byte = value as Byte
                java.lang.String.format("%02x", *Arrays.copyOf(arrayOf<Any?>(byte), 1))
            }

            8.toByte() -> {
                val valueStr = value as String
                valueStr
            }

            9.toByte() -> {
                // v.c() packs two floats, one in the high 32 bits and one in the low 32 bits. Each
                // C0 call gets two points built by scaling both halves. For example, halves 100
                // and 200 give a first point of 22 and 110 from the factors 0.22 and 0.55.
                val v = value as v15
                val color = so3.e
                val f = java.lang.Float.intBitsToFloat((v.c() shr 32).toInt())
                val l = (java.lang.Float.intBitsToFloat((v.c() and 4294967295L).toInt()) * 0.55f).toRawBits().toLong() and 4294967295L or ((f * 0.22f).toRawBits().toLong() shl 32)

                val f2 = java.lang.Float.intBitsToFloat((v.c() shr 32).toInt())
                v15.C0(v, color, l, (java.lang.Float.intBitsToFloat((v.c() and 4294967295L).toInt()) * 0.75f).toRawBits().toLong() and 4294967295L or ((f2 * 0.42f).toRawBits().toLong() shl 32), v.p0(1.7f), 0, 496)

                val f3 = java.lang.Float.intBitsToFloat((v.c() shr 32).toInt())
                val l2 = (java.lang.Float.intBitsToFloat((v.c() and 4294967295L).toInt()) * 0.75f).toRawBits().toLong() and 4294967295L or ((f3 * 0.42f).toRawBits().toLong() shl 32)

                val f4 = java.lang.Float.intBitsToFloat((v.c() shr 32).toInt())
                v15.C0(v, color, l2, (java.lang.Float.intBitsToFloat((v.c() and 4294967295L).toInt()) * 0.28f).toRawBits().toLong() and 4294967295L or ((f4 * 0.8f).toRawBits().toLong() shl 32), v.p0(1.7f), 0, 496)
                Unit
            }

            10.toByte() -> {
                // Draws from a point whose high half is zeroed to the full v2.c() point, so halves
                // 100 and 200 give 0,200 to 100,200.
                val v2 = value as v15
                val color = so3.b(so3.e, 0.12f)
                val f5 = java.lang.Float.intBitsToFloat((v2.c() and 4294967295L).toInt())
                val l3 = (0.0f.toRawBits().toLong() shl 32) or (f5.toRawBits().toLong() and 4294967295L)

                val f6 = java.lang.Float.intBitsToFloat((v2.c() shr 32).toInt())
                v15.C0(v2, color, l3, java.lang.Float.intBitsToFloat((v2.c() and 4294967295L).toInt()).toRawBits().toLong() and 4294967295L or (f6.toRawBits().toLong() shl 32), v2.p0(1.0f), 0, 496)
                Unit
            }

            11.toByte() -> {
                val v3 = value as v15
                val color = so3.e
                v15.y0(v3, color, cbc.c(v3.c()) / 2.0f, 0L, bpc(v3.p0(1.0f), 0.0f, 0, 0, null, 30), 108)
                Unit
            }

            12.toByte() -> {
                val builder = value as bf7
                builder.c = true
                Unit
            }

            14.toByte() -> {
                val dependency = value as TextTemplateDependency
                CoroutineUtils.concat(dependency.folder, "/", dependency.name)
            }

            15.toByte() -> {
                val dependency = value as PAGTextTemplateDependency
                dependency.id.toString() + ":" + dependency.type
            }

            16.toByte() -> {
                val ref = value as SubtitleAssetRef
                ref.key
            }

            18.toByte() -> {
                // The argument is cast to a non-null FontResponse, so null throws. The default
                // font, or one whose isAvailable is false, yields null, and any other font yields
                // its file's absolute path.
                var font: FontResponse? = value as FontResponse
                if (font.name == FontResponse.DEFAULT.name) {
                    font = null
                }
                if (font == null || !font.isAvailable()) {
                    font = null
                }
                if (font != null) font.file().absolutePath else null
            }

            19.toByte() -> {
                val entry = value as MutableMap.MutableEntry<*, *>
                (entry.value as List<*>).asSequence()
            }

            20.toByte() -> {
                val highlight = value as Highlight
                highlight.label
            }

            21.toByte() -> {
                value
                Unit
            }

            22.toByte() -> {
                val preferences = value as o1c
                val key = ConversionUtils.enabledKey
                preferences.b(key, true)
                Unit
            }

            23.toByte() -> {
                val state = value as SwipeDismissState
                Unit
            }

            24.toByte() -> {
                (value as Float) * 0.7f
            }

            25.toByte() -> {
                val membership = value as Membership3
                UserVipResolver.resolve(membership)
            }

            26.toByte() -> {
                value
                Unit
            }

            27.toByte() -> {
                val entry = value as ScriptEntry
                val s = entry.id.toString()
                val pid = entry.pid
                // java.util.Date reads editedAt as milliseconds since the epoch before
                // DateUtils.format turns it into text.
                val s2 = DateUtils.format(java.util.Date(entry.editedAt))
                BuilderText.finish(StringBuilders.of("[id:", s, " pid:", pid, " edited:"), s2, "]")
            }

            28.toByte() -> {
                (value as ScriptEntry).id.toString()
            }

            else -> {
                // Every mode not listed above reaches this branch, including 29 and higher. It
                // sets the scope's config type to PathSegment.NONE and disables it.
                val scope = value as ClosableCoroutineScope
                val config = scope.config
                config.type = PathSegment.NONE
                config.enabled = false
                Unit
            }
        }
    }
}
