/*
 * Computes content hashes for single files and whole folder trees, and parses JSON config records
 * into ResEntry objects. digestPath hashes each qualifying file with digest and folds a folder's
 * child hashes together with XOR. parseRdDataFromJson reads the fixed fields first, then decodes
 * the nested value string.
 */
package unnamed

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import org.json.JSONObject
import kotlin.text.StringsKt

object RdUtils {

    /**
     * Reads the file in 1024-byte chunks until read returns -1 and feeds each chunk into the
     * digest; the stream is closed by use, even when an exception is thrown.
     */
    fun digest(file: File, algorithm: String): ByteArray {
        return FileInputStream(file).use { stream ->
            val buffer = ByteArray(1024)
            val digest = MessageDigest.getInstance(algorithm)
            var count = 0
            while (count != -1) {
                count = stream.read(buffer)
                if (count > 0) {
                    digest.update(buffer, 0, count)
                }
            }
            digest.digest()
        }
    }

    /**
     * Returns an MD5 hash for a non-empty file that passes the name check, or the XOR of all child
     * hashes for a folder. Because XOR does not depend on order, listing order does not matter. A
     * folder with no hashable children returns null.
     */
    fun digestPath(file: File): ByteArray? {
        if (file.isFile) {
            val name = file.name
            if (!StringsKt.d0(name, ".") && file.length() > 0L) {
                return digest(file, "MD5")
            }
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            var list: ArrayList<ByteArray>? = null
            if (files != null) {
                list = ArrayList()
                for (child in files) {
                    val hash = digestPath(child)
                    if (hash != null) {
                        list.add(hash)
                    }
                }
            }
            if (list != null && !list.isEmpty()) {
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    var combined = iterator.next()
                    while (iterator.hasNext()) {
                        val hash = iterator.next()
                        combined = IconFactory.xorBytes(combined, hash)
                    }
                    return combined
                }
                ExceptionUtils.raise("Empty collection can't be reduced.")
            }
        }
        return null
    }

    /**
     * "key" must be present and be a string, or get or the cast throws; hitSubTaskId falls back to
     * an empty string when there is no report.
     */
    fun parseRdDataFromJson(json: JSONObject, tag: String, logger: MultiTypeHolder?, logEnabled: Boolean): ResEntry {
        val key = json.get("key") as String
        val entry = ResEntry(key)
        entry.json = json.toString()
        val debugInfo = json.optString("debugInfo")
        entry.debugInfo = debugInfo

        val report = json.optJSONObject("report")
        val hitSubTaskId = report?.optString("hitSubTaskID") ?: ""
        entry.hitSubTaskId = hitSubTaskId

        entry.bizContent = json.optJSONObject("bizContent")

        // The nested value JSON is parsed only when non-empty, and logging happens only in that
        // case and only when a logger is given.
        val value: String? = json.optString("value", null)
        if (!TextUtils.isEmpty(value)) {
            if (value != null) {
                val valueJson = JSONObject(value)
                val configValueType = valueJson.optInt("config_value_type")
                val configValue = valueJson.optString("config_value")
                val switchState = valueJson.optInt("switch_state")
                entry.configValue = configValue

                // Map the numeric config type onto one of the 7 type values
                val types = ErrorUtils.ordinals(7)
                var matched = 0
                for (index in 0 until 7) {
                    val type = types[index]
                    val ordinal = when (type) {
                        1 -> 0
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        5 -> 4
                        6 -> 5
                        7 -> 6
                        else -> throw NullPointerException()
                    }
                    if (ordinal == configValueType) {
                        matched = type
                        break
                    }
                }
                entry.configValueType = matched

                // Switch state 0 clears the switch, 1 sets it to true and 2 sets it to false; any
                // other value leaves it unchanged.
                when (switchState) {
                    0 -> entry.switchValue = null
                    1 -> entry.switchValue = true
                    2 -> entry.switchValue = false
                }
            }
            if (logger != null) {
                logger.logIfEnabled(LogTagProvider.buildTag("RDelivery_RequestManager", tag), "decodeRDDataFromJson key = ${entry.key},debugInfo = ${entry.debugInfo},switchValue = ${entry.switchValue},hitSubTaskID = ${entry.hitSubTaskId},bizContent = ${entry.bizContent}", logEnabled)
            }
        }
        return entry
    }
}
