/*
 * Provides static helpers for serialization descriptors and stored settings. They resolve a class
 * from a serial name, map a descriptor to an integer type code, read a per-id float from MMKV, and
 * hit-test a point against rotated overlay items. The two ComposableLambda2 fields are built once,
 * on first access to the object, and shared by every caller.
 */
package unnamed

import com.tencent.mmkv.MMKV
import kotlin.collections.asSequence
import kotlin.math.cos
import kotlin.math.sin
import kotlin.sequences.sortedWith

object SerializationUtils {

    @JvmField
    val cachedSerializerA: ComposableLambda2 =
        ComposableLambda2(-226631165, SettingsScreenContent2(25), false)
    @JvmField
    val cachedSerializerB: ComposableLambda2 =
        ComposableLambda2(2047822987, SettingsScreenContent2(26), false)

    /**
     * Tries the serial name with every '?' removed, then repeatedly turns the last run of dots
     * into '$' to reach nested classes: a.b.C.D is tried as a.b.C$D, then a.b$C$D, then a$b$C$D.
     * If none loads, it reports the name through DuplicateKeyReporter and returns null.
     */
    @JvmStatic
    fun findClassForDescriptor(descriptor: TypeDescriptor): Class<*>? {
        var className = descriptor.serialName.replace("?", "")

        try {
            // Attempt the first class lookup using Class.forName()
            return Class.forName(className)
        } catch (e: ClassNotFoundException) {
            var lastException = e

            while (className.contains(".")) {
                // Turn the last run of dots into '$' to try a nested class name
                className = className.replace(Regex("(\\.+)(?!.*\\.)"), "\\$")

                try {
                    // Return the result if the class is found
                    return Class.forName(className)
                } catch (innerException: ClassNotFoundException) {
                    // Update lastException and continue the loop
                    lastException = innerException
                }
            }

            DuplicateKeyReporter.report(
                "Cannot find class with name \"",
                descriptor.serialName,
                "\". Ensure that the serialName for this argument is the default fully qualified name"
            )

            return null
        }
    }

    @JvmStatic
    fun getVoicePreference(id: String): Float? {
        // For id 7 the key is VoicePreferences_7. The method returns null when kv.c(key) is false
        // for that key.
        val key = "VoicePreferences_$id"
        val kv = MMKV.q()
        if (!kv.c(key)) return null

        // The value type is fixed to Float, so only the Float branch is taken
        val type: Class<*> = Float::class.javaObjectType
        return when {
            type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType ->
                kv.d(key) as Float

            type == ByteArray::class.java -> {
                val bytes = kv.f(key, null)
                if (bytes != null) {
                    bytes as Float
                } else {
                    Preconditions2.fail("null cannot be cast to non-null type kotlin.Float")
                    null
                }
            }

            type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType ->
                kv.h(key) as Float

            type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ->
                kv.j(key)

            type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType ->
                kv.l(key) as Float

            type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType ->
                kv.n(key) as Float

            type == String::class.java -> {
                val text = kv.o(key)
                if (text != null) {
                    text as Float
                } else {
                    Preconditions2.fail("null cannot be cast to non-null type kotlin.Float")
                    null
                }
            }

            else -> {
                Failures.notImplemented(
                    "An operation is not implemented: " +
                        StringFormats.surround("value type ", " not supported", Float::class.javaObjectType)
                )
                null
            }
        }
    }

    /**
     * Items are checked in the order set by SortComparator2(6), and the first hit wins, so that
     * order decides which of several overlapping items is returned. An empty list gives null.
     */
    @JvmStatic
    fun findRectContaining(list: ArrayList<OverlayRenderItem>, x: Float, y: Float): OverlayRenderItem? {
        val sortedList = list.asSequence().sortedWith(SortComparator2(6))
        val iterator = sortedList.iterator()

        while (iterator.hasNext()) {
            val element = iterator.next()

            // The point offset is rotated by minus the item's rotation into the item's own axes,
            // so a plain box test is enough. Example: center (0,0), width 4, height 2, rotation 90
            // and point (0,1.5) give localX 1.5 and localY 0, which lie inside the half extents 2
            // and 1. Without rotation, dy 1.5 would exceed 1.
            val r = Math.toRadians(element.rotation.toDouble())

            val dx = x - element.centerX
            val dy = y - element.centerY

            val localX = dx * cos(r) + dy * sin(r)
            val localY = -dx * sin(r) + dy * cos(r)

            val halfWidth = element.width / 2f
            val halfHeight = element.height / 2f

            // Returns the first item whose rotated bounds contain the point.
            if (Math.abs(localX) <= halfWidth && Math.abs(localY) <= halfHeight) {
                return element
            }
        }

        return null
    }

    /**
     * Nullability comes only from isNullable, because '?' is stripped from the name. A
     * DefaultPolicy kind gets 16 or 17 before any name is checked. Int, Boolean, Float and Long
     * get an odd code when non-null and the next even code when nullable; for example, nullable
     * kotlin.Int gives 2. String, the arrays and ArrayList ignore nullability, and any other name
     * gets 18.
     */
    @JvmStatic
    fun getTypeCode(descriptor: TypeDescriptor): Int {
        val serialName = descriptor.serialName.replace("?", "")

        if (descriptor.kind == DefaultPolicy) {
            return if (descriptor.isNullable) 17 else 16
        }

        if (serialName == "kotlin.Int") {
            return if (descriptor.isNullable) 2 else 1
        }

        if (serialName == "kotlin.Boolean") {
            return if (descriptor.isNullable) 4 else 3
        }

        if (serialName == "kotlin.Float") {
            return if (descriptor.isNullable) 6 else 5
        }

        if (serialName == "kotlin.Long") {
            return if (descriptor.isNullable) 8 else 7
        }

        if (serialName == "kotlin.String") {
            return 9
        }

        if (serialName == "kotlin.IntArray") {
            return 10
        }

        if (serialName == "kotlin.BooleanArray") {
            return 11
        }

        if (serialName == "kotlin.FloatArray") {
            return 12
        }

        if (serialName == "kotlin.LongArray") {
            return 13
        }

        if (serialName == "kotlin.Array") {
            return 14
        }

        // This is a prefix match, so any serial name starting with kotlin.collections.ArrayList
        // maps to 15.
        if (serialName.startsWith("kotlin.collections.ArrayList")) {
            return 15
        }

        return 18
    }
}
