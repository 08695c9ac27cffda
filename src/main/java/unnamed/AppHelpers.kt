/*
 * Groups unrelated helpers: a composable that forwards to PagerComposables.ThemedButton, a general
 * 4x4 matrix inversion, and decoding of a JSON string into TeleprompterAlignerBackendDto.
 * parseSettings and parseRequest use the same decode step through JsonHolder.json, which logs
 * failures and turns them into null. parseSettings then checks the backend and reduces the other
 * fields to a ConfigResult. parseRequest returns the decoded object unchecked.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

internal object AppHelpers {

    internal val DefaultLocal = ComposableLambda2(
        -769717031,
        IconPreviewContent((15u).toByte()),
        false,
    )

    @Composable
    fun ToggleWrapper(enabled: Boolean = false, content: @Composable () -> Unit) {
        PagerComposables.ThemedButton(enabled) { content() }
    }

    // Inverts a 4x4 matrix into dst; returns false if the matrix is singular.
    fun invertMatrix4(src: FloatArray, dst: FloatArray): Boolean {
        // Both arrays need at least 16 entries, and only the first 16 are used; dst is untouched
        // whenever false is returned.
        if (src.size < 16 || dst.size < 16) return false
        // All inputs are copied into locals before any write, so src and dst may be the same
        // array; row- or column-major layout gives the same result, since transposing commutes
        // with inverting.
        val m00 = src[0]; val m01 = src[1]; val m02 = src[2]; val m03 = src[3]
        val m10 = src[4]; val m11 = src[5]; val m12 = src[6]; val m13 = src[7]
        val m20 = src[8]; val m21 = src[9]; val m22 = src[10]; val m23 = src[11]
        val m30 = src[12]; val m31 = src[13]; val m32 = src[14]; val m33 = src[15]

        // a0..a5 are the 2x2 minors of the top two rows and b0..b5 those of the bottom two, each
        // reused in both the determinant and the adjugate.
        val a0 = m00*m11 - m01*m10
        val a1 = m00*m12 - m02*m10
        val a2 = m00*m13 - m03*m10
        val a3 = m01*m12 - m02*m11
        val a4 = m01*m13 - m03*m11
        val a5 = m02*m13 - m03*m12

        val b0 = m20*m31 - m21*m30
        val b1 = m20*m32 - m22*m30
        val b2 = m20*m33 - m23*m30
        val b3 = m21*m32 - m22*m31
        val b4 = m21*m33 - m23*m31
        val b5 = m22*m33 - m23*m32

        // Laplace expansion over the paired minors; for the identity only a0 and b5 are 1, so det
        // = 1.
        val det = a0*b5 - a1*b4 + a2*b3 + a3*b2 - a4*b1 + a5*b0
        // Only an exact zero is rejected; a nearly singular matrix still inverts, giving very
        // large entries.
        if (det.toDouble() == 0.0) return false
        val invDet = 1.0f / det

        // Each entry is an adjugate cofactor scaled by 1/det; for the identity dst[0] = m11*b5 =
        // 1.
        dst[0]  = ( m11*b5 - m12*b4 + m13*b3) * invDet
        dst[1]  = (-m01*b5 + m02*b4 - m03*b3) * invDet
        dst[2]  = ( m31*a5 - m32*a4 + m33*a3) * invDet
        dst[3]  = (-m21*a5 + m22*a4 - m23*a3) * invDet
        dst[4]  = (-m10*b5 + m12*b2 - m13*b1) * invDet
        dst[5]  = ( m00*b5 - m02*b2 + m03*b1) * invDet
        dst[6]  = (-m30*a5 + m32*a2 - m33*a1) * invDet
        dst[7]  = ( m20*a5 - m22*a2 + m23*a1) * invDet
        dst[8]  = ( m10*b4 - m11*b2 + m13*b0) * invDet
        dst[9]  = (-m00*b4 + m01*b2 - m03*b0) * invDet
        dst[10] = ( m30*a4 - m31*a2 + m33*a0) * invDet
        dst[11] = (-m20*a4 + m21*a2 - m23*a0) * invDet
        dst[12] = (-m10*b3 + m11*b1 - m12*b0) * invDet
        dst[13] = ( m00*b3 - m01*b1 + m02*b0) * invDet
        dst[14] = (-m30*a3 + m31*a1 - m32*a0) * invDet
        dst[15] = ( m20*a3 - m21*a1 + m22*a0) * invDet

        return true
    }

    /**
     * Gives ConfigEmpty for null or blank input, InvalidResult2 with a reason code and flag when
     * decoding or the backend check fails, and ConfigSuccess otherwise.
     */
    fun parseSettings(json: String?): ConfigResult {
        if (json.isNullOrBlank()) {
            return ConfigEmpty
        }
        // Serialization and argument errors are logged with the raw JSON; runCatching turns any
        // other throwable into null without logging.
        val tadRecommended = runCatching {
            try {
                JsonHolder.json.decodeFromString(
                    TeleprompterAlignerBackendDto.serializer(),
                    json
                )
            } catch (e: SerializationException) {
                AppLog.log(
                    LogTag.Util,
                    "Failed to deserialize ${TeleprompterAlignerBackendDto::class.java} object from JSON >> $json <<: $e"
                )
                null
            } catch (e: IllegalArgumentException) {
                AppLog.log(
                    LogTag.Util,
                    "Failed to deserialize ${TeleprompterAlignerBackendDto::class.java} object from JSON >> $json <<: $e"
                )
                null
            }
        }.getOrNull()
        if (tadRecommended == null) {
            return InvalidResult2(
                "parse_error",
                true
            )
        }
        val rawVersion = tadRecommended.kestrelModelVersion
        // A missing backend gives missing_backend with true, while a blank or unrecognised one
        // gives unknown_backend with false.
        val backendString = tadRecommended.backend ?: return InvalidResult2(
            "missing_backend",
            true
        )
        if (backendString.isBlank()) {
            return InvalidResult2(
                "unknown_backend",
                false
            )
        }
        val backend = BackendOverrides.findBackend(backendString)
            ?: return InvalidResult2(
                "unknown_backend",
                false
            )
        val rollout = AlignerBackendRollout(
            // Absent or null stays null; unusable or out-of-range values fall back to 0.
            enabledRatio = tadRecommended.enabledRatio
                ?.takeIf { it !is JsonNull }
                ?.let { element ->
                    val ps = element as? JsonPrimitive
                    // JSON numbers and strings pass, booleans do not; " 42.5 " gives 42.5, while
                    // "150", "abc" or true give 0.0.
                    ps?.takeIf { it.isString || it.booleanOrNull == null }
                        ?.content
                        ?.trim()
                        ?.toDoubleOrNull()
                        ?.takeIf { it in 0.0..100.0 }
                        ?: 0.0
                },
            forceKestrelUids = SalesVideoScreens.filterNonNumericStrings(
                tadRecommended.forceKestrelUids
            ),
            forceDeepspeechUids = SalesVideoScreens.filterNonNumericStrings(
                tadRecommended.forceDeepspeechUids
            ),
        )
        // Only a string primitive counts, trimmed and lowercased, so " AB " looks up "ab";
        // anything else, or an empty result, ends in Language.DEFAULT.
        val versionCode = (rawVersion as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content
            ?.trim()
            ?.lowercase()
            ?.ifEmpty { null }
        val version = versionCode?.let { code ->
            Language.ALL.firstOrNull { element -> element.code == code }
        } ?: Language.DEFAULT
        // Keeps the untrimmed string, or the JSON text of a non-string value, and is null only for
        // an absent or JSON-null field.
        val versionString = rawVersion
            ?.takeIf { it !is JsonNull }
            ?.let {
                if (it is JsonPrimitive && it.isString) it.content else it.toString()
            }
        // Any non-object value, including an absent one, yields UserOverrides.EMPTY instead of an
        // error.
        val overridesObject = tadRecommended.kestrelModelVersions as? JsonObject
        val overrides = if (overridesObject == null) {
            UserOverrides.EMPTY
        } else {
            val valid = LinkedHashMap<String, String>()
            val invalid = LinkedHashSet<String>()
            // Only KNOWN_KEYS are examined, in their order, which the linked collections keep;
            // other keys are ignored.
            for (key in UserOverrides.KNOWN_KEYS) {
                val value = overridesObject[key]
                // Absent or null keys are counted as neither valid nor invalid.
                if (value == null || value is JsonNull) continue
                val text = (value as? JsonPrimitive)
                    ?.takeIf { it.isString }
                    ?.content
                    ?.trim()
                // Non-string values and strings failing VERSION_PATTERN after trimming are
                // recorded as invalid.
                if (text != null && UserOverrides.VERSION_PATTERN.matches(text)) {
                    valid[key] = text
                } else {
                    invalid.add(key)
                }
            }
            UserOverrides(valid, invalid)
        }
        return ConfigSuccess(
            backend = backend,
            rollout = rollout,
            kestrelModelVersion = version,
            kestrelModelVersionString = versionString,
            userOverrides = overrides
        )
    }

    /**
     * Same decode and logging as parseSettings with no validation; null covers blank input and
     * every decode failure.
     */
    fun parseRequest(json: String?): TeleprompterAlignerBackendDto? {
        if (json.isNullOrBlank()) return null
        return runCatching {
            try {
                JsonHolder.json.decodeFromString(TeleprompterAlignerBackendDto.serializer(), json)
            } catch (e: SerializationException) {
                AppLog.log(
                    LogTag.Util,
                    "Failed to deserialize ${TeleprompterAlignerBackendDto::class.java} object from JSON >> $json <<: $e"
                )
                null
            } catch (e: IllegalArgumentException) {
                AppLog.log(
                    LogTag.Util,
                    "Failed to deserialize ${TeleprompterAlignerBackendDto::class.java} object from JSON >> $json <<: $e"
                )
                null
            }
        }.getOrNull()
    }
}
