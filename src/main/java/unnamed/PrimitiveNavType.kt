/*
 * Navigation argument type for boolean, float, int, long or string values, chosen by the typeKind
 * byte. Each override switches on typeKind to read a value from a Bundle, name the type, parse a
 * route string, write to a Bundle or turn a value into a route string.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

// typeKind: 0 boolean, 1 float, 2 integer, 3 long, otherwise string
class PrimitiveNavType(val typeKind: Byte, isNullableAllowed: Boolean) : i09<Any?>(isNullableAllowed) {
    override fun a(bundle: Bundle, key: String): Any? {
        return when (typeKind.toInt()) {
            0 -> {
                // Boolean and string reads go through ViewUtils and may give null; a missing
                // float, int or long makes the non-null cast fail.
                ViewUtils.getBundleValue(key, key, bundle) as Boolean?
            }
            1 -> {
                bundle.get(key) as Float
            }
            2 -> {
                bundle.get(key) as Int
            }
            3 -> {
                bundle.get(key) as Long
            }
            else -> {
                ViewUtils.getBundleValue(key, key, bundle) as String?
            }
        }
    }

    override fun b(): String {
        return when (typeKind.toInt()) {
            0 -> "boolean"
            1 -> "float"
            2 -> "integer"
            3 -> "long"
            else -> "string"
        }
    }

    override fun d(value: String): Any? {
        return when (typeKind.toInt()) {
            0 -> {
                if (value == "true") {
                    true
                } else if (value == "false") {
                    false
                } else {
                    // Any other text, including "True", is logged and parsed as null.
                    Logger3.error("A boolean NavType only accepts \"true\" or \"false\" values.")
                    null
                }
            }
            1 -> {
                value.toFloat()
            }
            2 -> {
                // A "0x" prefix means hexadecimal: "0x1F" gives 31, and "42" gives 42.
                if (value.startsWith("0x")) value.substring(2).toInt(16) else value.toInt()
            }
            3 -> {
                val longStr = if (value.endsWith("L")) HashUtils.dropChars(1, 0, value) else value
                // The hex check tests the original value, while parsing uses longStr.
                if (value.startsWith("0x")) longStr.substring(2).toLong(16) else longStr.toLong()
            }
            else -> {
                // The literal text "null" maps to null, which matches what f writes for a null
                // string.
                if (value == "null") null else value
            }
        }
    }

    override fun e(bundle: Bundle, key: String, value: Any?) {
        when (typeKind.toInt()) {
            0 -> bundle.putBoolean(key, value as Boolean)
            // Any Number is accepted and converted, so an Int stored as float kind becomes a
            // Float.
            1 -> bundle.putFloat(key, (value as Number).toFloat())
            2 -> bundle.putInt(key, (value as Number).toInt())
            3 -> bundle.putLong(key, (value as Number).toLong())
            else -> bundle.putString(key, value as String?)
        }
    }

    override fun f(value: Any?): String {
        return when (typeKind.toInt()) {
            // Only typeKind 4 is URI-encoded, with null written as "null"; every other kind uses
            // the parent's f.
            4 -> {
                val encodedUri = (value as String?)?.let { Uri.encode(it) }
                encodedUri ?: "null"
            }
            else -> {
                super.f(value)
            }
        }
    }
}
