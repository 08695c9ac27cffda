/*
 * Builds a readable device name from Build fields and a comma-separated list read from a stream.
 * resolveModelName strips the manufacturer prefix from Build.DEVICE and Build.MODEL through
 * stripManufacturerPrefix, scans the list for this device and returns the manufacturer plus the
 * matching name. The object also holds four lazy values built from LazyValueProvider2, one of
 * which getCachedName returns as a String, and a weak reference field.
 */
package unnamed

import android.os.Build
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.regex.Pattern

object DeviceNameResolver {

    /**
     * Held weakly, so this field does not keep its referent reachable; null until something
     * assigns it.
     */
    @JvmField
    var cachedRef: WeakReference<*>? = null

    @JvmField
    val firstLazy = lazy(LazyValueProvider2(6))

    /**
     * The first call forces secondLazy; throws ClassCastException if its value is not a String.
     */
    @JvmStatic
    fun getCachedName(): String =
        secondLazy.value as String

    @JvmStatic
    fun stripManufacturerPrefix(model: String): String {
        // Read on every call, so the pattern is rebuilt each time; quote makes any regex
        // characters in the manufacturer literal.
        val manufacturer = Build.MANUFACTURER
        // Case-insensitive manufacturer prefix followed by separators
        val prefixRegex = Pattern.compile("^" + Pattern.quote(manufacturer) + "[-_ ]*", 2)
        val matcher = prefixRegex.matcher(model)
        // The ^ anchor lets only a leading prefix match; a model that does not start with the
        // manufacturer is returned unchanged.
        return if (matcher.find()) {
            matcher.replaceFirst("")
        } else {
            model
        }
    }

    @JvmField
    val secondLazy = lazy(LazyValueProvider2(7))

    /**
     * Looks up this device in lines of "device,model,name". An exact model or "*" match wins;
     * otherwise the first name listed for the device is returned, marked with "(?)".
     */
    @JvmStatic
    fun resolveModelName(inputStream: InputStream): String? {
        val deviceManufacturer = Build.MANUFACTURER
        val devicePart = Build.DEVICE
        val modelPart = Build.MODEL
        // List entries are compared with these prefix-free forms, not with the raw Build values.
        val strippedDevice = stripManufacturerPrefix(devicePart)
        val strippedModel = stripManufacturerPrefix(modelPart)
        // Decodes as UTF-8 with an 8192-character buffer.
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)
        val lines = reader.lines()
        // use closes the line stream when the block ends, including on the early return for an
        // exact match.
        return lines.use { lineSequence ->
            var fallbackListName: String? = null
            val iterator = lineSequence.iterator()

            while (iterator.hasNext()) {
                val line = iterator.next() as String
                // Skips empty lines and lines starting with '#'.
                if (line.length != 0 && line.get(0) != '#') {
                    // limit = 3 keeps commas inside the name: "d1,*,A, B" splits into "d1", "*"
                    // and "A, B". Lines with fewer than three fields are ignored.
                    val parts = line.split(",", limit = 3)
                    if (parts.size >= 3 && (parts.get(0) as String) == strippedDevice) {
                        val listModel = parts.get(1) as String
                        val marketingName = parts.get(2) as String
                        // An exact model or the wildcard "*" returns at once, so later lines are
                        // not read.
                        if (strippedModel == listModel || listModel == "*") {
                            return "$deviceManufacturer $marketingName"
                        }

                        // Only the first name listed for the device is kept as the fallback.
                        if (fallbackListName == null) {
                            fallbackListName = marketingName
                        }
                    }
                }
            }

            if (fallbackListName != null) {
                val stringBuilder = StringBuilder(deviceManufacturer)
                stringBuilder.append(' ')
                stringBuilder.append(fallbackListName)
                // No space comes before the marker: manufacturer "Abc" and name "N" give "Abc
                // N(?)".
                stringBuilder.append("(?)")
                stringBuilder.toString()
            } else {
                // Null when no line names this device.
                null
            }

        }
    }

    @JvmField
    val thirdLazy = lazy(LazyValueProvider2(8))

    @JvmField
    val fourthLazy = lazy(LazyValueProvider2(9))
}
