/*
 * Reports an app conversion to a remote attribution endpoint and keeps a persisted ReporterState
 * that decides whether a report may be sent. buildFingerprintJson checks that state: no
 * attribution yet, within 72 hours of first install, fewer than 10 reports, and at least 60
 * seconds since the last one. It reads a clipboard token once and returns a JSON body of device
 * traits, or null when any check fails. fetchAttribution posts such a body under a mutex on the IO
 * dispatcher and retries network failures with backoff. Every outcome, success or failure, writes
 * the stored count and timestamp back, which drives the next call's checks.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

import com.rennovel.vlogger.android.activity.SplashScreenActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ant.AntAttribution
import com.rennovel.vlogger.android.bi.ant.AntAttributionResponse

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import unnamed.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

object AntAttributionReporter {
    private val TAG = LogCategory.Ads

    /**
     * Content type sent with every conversion body.
     */
    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

    /**
     * Lazy, so the shared client is only fetched when the first conversion is posted.
     */
    private val httpClient by lazy { HttpClient.getInstance() }
    /**
     * Serializes fetchAttribution calls, so two reports cannot interleave their load-modify-save
     * of the stored state and lose a count increment.
     */
    private val mutex = Mutex()

    // ── State persistence ────────────────────────────────────────────────────

    private fun loadState(): ReporterState? {
        // An empty default means nothing has been stored yet, which falls through to null.
        val json = MmkvPrefs.get("com.rennovel.vlogger.android.bi.ant.state", "")
        if (json.length > 0) {
            try {
                // A decode failure is logged and treated like absent state. Callers then see count
                // 0, no timestamp and no clipboard flag, so the checks start over.
                return AppJson.json.decodeFromString<ReporterState?>(json)
            } catch (e: SerializationException) {
                Logger5.warn(LogCategory.Util, "Failed to deserialize ${ReporterState::class.java} object from JSON >> $json <<: $e")
            } catch (e: IllegalArgumentException) {
                Logger5.warn(LogCategory.Util, "Failed to deserialize ${ReporterState::class.java} object from JSON >> $json <<: $e")
            }
        }
        return null
    }

    private fun saveState(state: ReporterState) {
        // If encoding fails, json stays null and the previously stored state is left untouched.
        var json: String? = null
        try {
            json = AppJson.json.encodeToString(state)
        } catch (e: SerializationException) {
            Logger5.warn(LogCategory.Util, "Failed to serialize ${ReporterState::class.java} object to JSON: $e")
        } catch (e: IllegalArgumentException) {
            Logger5.warn(LogCategory.Util, "Failed to serialize ${ReporterState::class.java} object to JSON: $e")
        }
        if (json != null) {
            MmkvPrefs.put("com.rennovel.vlogger.android.bi.ant.state", json)
        }
    }

    /**
     * Used on failure paths: it bumps the count and stamps the time, keeping attribution,
     * clipboard flag and pending token. The cap and cooldown therefore still advance when nothing
     * was learned.
     */
    private fun markReported() {
        val s = loadState()
        saveState(
            ReporterState(
                v = s?.v,
                clr = s?.clr ?: false,
                ts = System.currentTimeMillis(),
                cnt = (s?.cnt ?: 0) + 1,
                pending = s?.pending,
            )
        )
    }

    /**
     * Makes at most 5 attempts, and only IOException is retried. Any other exception, including
     * the IllegalStateException postConversion throws for a non-2xx or unparsable reply, aborts at
     * once. Returns the attribution only when the server marks the conversion attributed.
     */
    private suspend fun reportConversionWithRetry(token: String, initialState: ReporterState?): AntAttribution? {
        val maxRetryCount = 5
        repeat(maxRetryCount) { attempt ->
            try {
                val result = postConversion(token)
                val logId = result.conversionLogId
                val attributed = result.isAttributed
                val campaignId = result.attribution?.campaignId
                val method = result.attribution?.matchMethod ?: "none"
                val score = result.attribution?.matchScore
                val urlParams = result.attribution?.urlParams
                val msg = result.message

                Logger5.info(TAG, "ant: conversion reported conversionLogId=" +
                        "$logId attributed=" +
                        "$attributed campaignId=" +
                        "$campaignId method=" +
                        "$method score=" +
                        "$score urlParams=" +
                        "$urlParams message=$msg")

                // Re-reads the stored state after the network call and falls back to the caller's
                // snapshot only when nothing is stored.
                val currentState = loadState() ?: initialState
                saveState(
                    ReporterState(
                        v = if (result.isAttributed) result.attribution else null,
                        clr = currentState?.clr ?: false,
                        ts = System.currentTimeMillis(),
                        cnt = (currentState?.cnt ?: 0) + 1,
                        // 已归属就不再重试，释放 pending token
                        pending = if (result.isAttributed) null else currentState?.pending,
                    )
                )
                // An unattributed reply still counts as a report and keeps the pending token, so a
                // later call can send it again.
                return if (result.isAttributed) result.attribution else null
            } catch (e: IOException) {
                // The last failed attempt does not sleep. return@repeat only ends this iteration,
                // so the loop finishes and control reaches the give-up path.
                if (attempt + 1 >= maxRetryCount) {
                    return@repeat
                }
                // Waits 2 s after attempt 0, then 4, 8 and 16 s, which is 30 s in all. The 32 s
                // cap is never hit with 5 attempts, because the fifth attempt returns before this
                // line.
                val delayS = minOf(1 shl (attempt + 1), 32)
                Logger5.debug(TAG, 
                    "ant: [${attempt + 1}] retry reporting conversion in ${delayS}s ($e)"
                )
                delay(delayS.toDuration(DurationUnit.SECONDS))
            } catch (e: Exception) {
                Logger5.warn(TAG, "ant: unrecoverable error reporting conversion: $e, abort")
                AnalyticsLogger.logEvent(TAG, "ANT_ERROR#${e.message}")
                // Counts the failed report so the 10-report cap and the 60 s cooldown still apply.
                markReported()
                return null
            }
        }
        // Reached only when all 5 attempts threw IOException.
        Logger5.warn(TAG, "ant: giving up reporting conversion after 5 retries")
        AnalyticsLogger.logEvent(TAG, "ANT_ERROR#NETWORK_RETRY_EXHAUSTED")
        markReported()
        return null
    }

    /**
     * 单次上报 conversion。
     */
    @Throws(IOException::class)
    private fun postConversion(fingerprintJson: String): AntAttributionResponse {
        // The call below blocks, so it must not run on the main thread. fetchAttribution runs it
        // on Dispatchers.IO.
        val request = Request.Builder()
            .url("https://api.conversions.example/ant/api/conversions")
            .post(fingerprintJson.toRequestBody(JSON_MEDIA_TYPE))
            .build()
        // use closes the response on every path, including the throws inside.
        return httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                // IllegalStateException is not an IOException, so HTTP errors end the retry loop
                // instead of being retried.
                throw IllegalStateException("HTTP ${response.code}")
            }
            JsonHelper.fromJson(AntAttributionResponse::class.java, body)
                ?: throw IllegalStateException("Invalid response: $body")
        }
    }

    suspend fun fetchAttribution(fingerprintJson: String): AntAttribution? {
        mutex.withLock {
            // State is loaded inside the lock, so this call sees whatever the previous call saved.
            val result = withContext(Dispatchers.IO) {
                reportConversionWithRetry(fingerprintJson, loadState())
            }

            return result
        }
    }

    /**
     * 构建 fingerprint JSON。
     */
    @Throws(JSONException::class)
    fun buildFingerprintJson(activity: SplashScreenActivity): String? {
        val current = loadState()
        // Once an attribution is stored, no further report is ever built.
        if (current?.v != null) {
            return null
        }

        val firstLaunchTimeMs = MmkvPrefs.get("FIRST_INSTALLED_TIME_KEY", 0L)
        // Integer division truncates. 71 h 59 min gives 71 and passes, while exactly 72 h is
        // rejected. A missing install time (0) is rejected by the next check.
        val ageHours = (System.currentTimeMillis() - firstLaunchTimeMs) / (60 * 60 * 1000).toLong()
        val maxHours: Long = 72
        if (firstLaunchTimeMs <= 0 || ageHours >= maxHours) {
            Logger5.debug(TAG, "ant: outside the ${maxHours}h lookback window, abort")
            return null
        }

        val maxRetry = 10

        // cnt grows on every outcome, failures included, so at most 10 reports are ever built.
        if ((current?.cnt ?: 0) >= maxRetry) {
            Logger5.debug(TAG, "ant: reached the $maxRetry reports cap, abort")
            return null
        }

        // 避免频繁重试
        val lastTimeMs = current?.ts ?: 0
        // 60000 ms is a 60 s cooldown since the last stored report time. A ts of 0 means no report
        // yet.
        if (lastTimeMs > 0 && System.currentTimeMillis() - lastTimeMs < 60000) {
            Logger5.debug(TAG, "ant: reported too recently, abort")
            return null
        }

        // 提取系统剪贴板中以 "ant:" 开头的 token；已读取过剪贴板时沿用保存的 token
        val pendingToken = if (current != null && current.clr) {
            current.pending
        } else {
            // Any failure while reading or truncating yields null and is logged.
            val clipText: String? = runCatching {
                val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val text = cm?.takeIf { it.hasPrimaryClip() }
                    ?.primaryClip?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)?.text?.toString()
                val trimmed = text?.trim()
                // Only text that starts with "ant:" after trimming is kept. Any other clipboard
                // content gives null.
                val anchor = trimmed?.takeIf { it.startsWith("ant:") }
                anchor?.let {
                    val bytes = it.toByteArray(Charsets.UTF_8)
                    if (bytes.size <= 1024) it else {
                        // 截断到 1024 字节，避免切断 UTF-8 多字节字符
                        var cut = 1024
                        // Steps back past UTF-8 continuation bytes (10xxxxxx) so the cut lands on
                        // a character start. Example: a 3-byte character at bytes 1023 to 1025
                        // makes bytes[1024] a continuation, so cut becomes 1023 and the result is
                        // 1023 bytes. bytes has more than 1024 entries here, so index 1024 is
                        // valid.
                        while (cut > 0 && (bytes[cut].toInt() and 0xC0) == 0x80) cut--
                        String(bytes, 0, cut, Charsets.UTF_8)
                    }
                }
            }.onFailure { e ->
                Logger5.warn(AntUtils.TAG, "Failed to read the clipboard: $e")
            }.getOrNull()

            // 记录已读取过剪贴板及读取到的 token
            val hasFocus = activity.hasWindowFocus()
            // A null read while the window lacks focus is not recorded, so the clipboard is tried
            // again on a later call.
            if ((clipText != null || hasFocus) && (current == null || !current.clr)) {
                // ts and cnt are copied unchanged, so marking the clipboard as read neither counts
                // as a report nor starts the cooldown.
                val state = current ?: ReporterState(v = null, clr = false, ts = 0L, cnt = 0, pending = null)
                saveState(ReporterState(v = state.v, clr = true, ts = state.ts, cnt = state.cnt, pending = clipText))
            }

            clipText
        }

        Logger5.info(TAG, "ant: clipboard token found: ${pendingToken != null}")

        val json = JSONObject()

        val fingerprintJsonObj = JSONObject()
        fingerprintJsonObj.put("ua", "VerbalCamera/7.6.5 (${Build.MODEL}; Android ${Build.VERSION.RELEASE})")
        fingerprintJsonObj.put("os", "Android")
        fingerprintJsonObj.put("osVersion", Build.VERSION.RELEASE)
        // On API 30 and later the maximum window bounds are used, and before that the deprecated
        // real display metrics. If either path throws, the system Resources display metrics are
        // used instead.
        val resolution = runCatching {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bounds = wm.maximumWindowMetrics.bounds
                AntUtils.formatResolution(bounds.width(), bounds.height())
            } else {
                val dm = DisplayMetrics()
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getRealMetrics(dm)
                AntUtils.formatResolution(dm.widthPixels, dm.heightPixels)
            }
        }.getOrElse { e ->
            Logger5.warn(AntUtils.TAG, "Failed to read the window metrics: $e")
            val dm = Resources.getSystem().displayMetrics
            AntUtils.formatResolution(
                dm.widthPixels,
                dm.heightPixels,
            )
        }
        fingerprintJsonObj.put("res", resolution)
        fingerprintJsonObj.put("tz", TimeZone.getDefault().id)
        fingerprintJsonObj.put("timezoneOffset", TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60) / 1)
        fingerprintJsonObj.put("cores", Runtime.getRuntime().availableProcessors())
        fingerprintJsonObj.put("lang", Locale.getDefault().toLanguageTag())

        fingerprintJsonObj.put("mem", "unknown")
        // Epoch milliseconds inside the fingerprint, separate from the outer ISO timestamp below.
        fingerprintJsonObj.put("timestamp", System.currentTimeMillis())

        // 拿到 token 后回填并输出
        if (pendingToken != null) {
            // The pasteboard key is left out entirely when no token was found.
            fingerprintJsonObj.put("pasteboard", pendingToken)
        }

        json.put("fingerprint", fingerprintJsonObj)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // UTC is set so the literal 'Z' in the pattern matches the formatted time.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val formattedTime = dateFormat.format(Date())
        json.put("timestamp", formattedTime)

        return json.toString()
    }
}
