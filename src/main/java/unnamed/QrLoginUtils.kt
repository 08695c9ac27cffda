/*
 * Turns scanned QR codes into a login token, an error or nothing, and maps login failures to
 * display states. parseScanResult gets the expected environment from ScreenConfig.baseUrl through
 * parseEnvironment. It then accepts a URL only if its scheme, port, host, path environment and
 * query all pass, and returns the qr_id token.
 */
package unnamed

import io.ktor.http.Url
import io.ktor.http.decodeURLQueryComponent
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object QrLoginUtils {
    internal const val QR_LOGIN_HOST = "qr-login.example"

    /**
     * A token must be qr_ followed by 22 to 64 letters, digits, underscores or hyphens, with
     * nothing else.
     */
    internal val QR_TOKEN_PATTERN = Regex("^qr_[A-Za-z0-9_-]{22,64}$")

    /**
     * Matches /qr, /dev/qr or /staging/qr. Group 1 holds dev or staging, and is empty for a bare
     * /qr.
     */
    internal val QR_PATH_PATTERN = Regex("^(?:/(dev|staging))?/qr$")

    internal val RESERVED_KEYS = setOf("qr_id", "nav")

    internal fun throwResponseError(): Nothing = throw LoginScanException(type = LoginErrorType.RESPONSE)

    /**
     * Returns the content only for a string primitive. Absent keys, objects, arrays, numbers,
     * booleans and JSON null all give null.
     */
    internal fun getStringValue(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content

    /**
     * The checks run in this order, so an origin containing both markers counts as STAGING, and
     * one containing neither counts as PROD.
     */
    internal fun parseEnvironment(apiOrigin: String): LoginEnvironment {
        return when {
            apiOrigin.contains("staging-x") -> LoginEnvironment.STAGING
            apiOrigin.contains("dev-x") -> LoginEnvironment.DEV
            else -> LoginEnvironment.PROD
        }
    }

    // Maps the server's error codes to the state shown after a scan.
    internal fun mapErrorToState(throwable: Throwable): LoginScanState = when ((throwable as? LoginScanException)?.code) {
        1303 -> LoginScanState.DISABLED
        3 -> LoginScanState.SESSION_INVALID
        1310 -> LoginScanState.LIMITED
        1306 -> LoginScanState.TIMEOUT
        1304 -> LoginScanState.EXPIRED
        1305 -> LoginScanState.OCCUPIED
        12,
        13,
        14,
        1309 -> LoginScanState.LOGIN_REQUIRED
        1077,
        1094,
        44,
        1296 -> LoginScanState.FAILED
        else -> LoginScanState.UNAVAILABLE
    }

    /**
     * Decodes only the part before '=', the parameter name. For qr%5Fid=abc it returns qr_id. If
     * decoding fails, the raw name is returned.
     */
    internal fun decodeQueryValue(param: String): String {
        val rawValue = param.substringBefore('=')
        return runCatching { rawValue.decodeURLQueryComponent() }.getOrDefault(rawValue)
    }

    // Accepts only https URLs on the QR login host whose query holds exactly one valid qr_id.
    private fun parseScannedQrToken(
        rawValue: String,
        expectedEnv: LoginEnvironment,
    ): String? {
        val parsed = runCatching { Url(rawValue) }.getOrNull() ?: return null
        if (parsed.protocol.name != "https" || parsed.user != null || parsed.password != null) {
            return null
        }
        // specifiedPort is 0 when the URL names no port, so only a missing port or an explicit 443
        // passes.
        if (parsed.specifiedPort != 0 && parsed.specifiedPort != 443) {
            return null
        }
        if (parsed.host.lowercase(Locale.ROOT) != QR_LOGIN_HOST || parsed.fragment.isNotEmpty()) {
            return null
        }

        val pathname = parsed.encodedPath
        val pathMatch = QR_PATH_PATTERN.matchEntire(pathname) ?: return null
        val scheme = pathMatch.groupValues[1]
        val target = when (scheme) {
            "dev" -> LoginEnvironment.DEV
            "staging" -> LoginEnvironment.STAGING
            else -> LoginEnvironment.PROD
        }
        if (target != expectedEnv) return null
        val queryParams = parsed.encodedQuery.split('&').filter { it.isNotEmpty() }
        // Any parameter whose decoded name is not qr_id or nav rejects the whole URL.
        if (queryParams.any { decodeQueryValue(it) !in RESERVED_KEYS }) {
            return null
        }
        val qrIdParams = queryParams.filter { decodeQueryValue(it) == "qr_id" }
        // Both a missing qr_id and a repeated one are rejected.
        if (qrIdParams.size != 1) {
            return null
        }

        // The token is taken still encoded. Rejecting % and + means no percent-encoded or
        // plus-encoded token reaches the pattern check.
        val token = qrIdParams.single().substringAfter('=')
        if (token.isEmpty() || token.contains('%') || token.contains('+')) {
            return null
        }
        return token.takeIf { QR_TOKEN_PATTERN.matches(it) }
    }

    /**
     * Returns null for CANCELLED and SCAN_IN_PROGRESS, so nothing is reported for them. Other
     * failures, and codes that fail parsing, become ScanResultError.
     */
    internal fun parseScanResult(scanResult: QrScanResult): ResultCallbacks? {
        val expectedEnv = parseEnvironment(ScreenConfig.baseUrl())
        return when (scanResult) {
            is ScannedQrCode -> {
                val token = parseScannedQrToken(
                    rawValue = scanResult.qrUrl,
                    expectedEnv = expectedEnv,
                )
                if (token != null) ScanResultHolder(token) else ScanResultError(QrScanError.INVALID_QR)
            }
            is QrScanFailure -> when (scanResult.error) {
                QrScanError.CANCELLED, QrScanError.SCAN_IN_PROGRESS -> null
                else -> ScanResultError(scanResult.error)
            }
        }
    }
}
