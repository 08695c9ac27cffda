/*
 * Describes one resource request for an app, resolves it against local storage and reports the
 * outcome once. findResource picks a repository lookup according to requestMode.
 * checkLocalResource runs that lookup and rejects entries that are closed, have a negative file
 * version or fail the host app version check, and, when asked, entries whose files fail an
 * integrity check. reportResult builds one property set from the stage timestamps in timing and
 * from remoteInfo or the local entry, then hands it to a report task. That task is deduplicated
 * across instances through CacheHolder.reportedKeys and thinned by sampling, and the reported flag
 * makes every later call on the same instance do nothing.
 */
package unnamed

import android.os.SystemClock
import java.util.HashMap
import java.util.Properties
import kotlin.random.Random

class CacheKey2(
    val appInfo: AppInfo,
    @JvmField val resId: String,
    val repository: SharedComponentHub,
    val itemCache: ItemCache,
    val cacheItem: CacheItem
) : ResourceSource {
    /**
     * Reports label 1 to 5 as lock, update, fetch_config, task and preload; findResource treats
     * every value other than 1 and 4 like 2.
     */
    var requestMode = 1
    val timing = TimedCache()
    var reported = false
    /**
     * When set, this supplies the local version and the reported versions instead of a fresh
     * lookup; while null, getLocalVersion returns an empty string.
     */
    var remoteInfo: CacheItem? = null
    var localInfo: RDeliveryManager? = null
    var checked = false
    var listener: Presenter? = null

    override fun getAppId(): String = "YOUR_APP_ID"

    override fun getNetworkType(): String = "online"
    override fun getLocalVersion(): String = (remoteInfo?.fileVersion ?: "").toString()
    override fun getResId(): String = resId

    override fun getExtra(): String? = null

    override fun getTargetName(): String = AppUiUtils.targetName(appInfo.identifier)

    /**
     * Returns the entry with an empty message when usable, otherwise null with the reason. Checks
     * run in order and the first failure wins, so an entry with status 1 is reported as closed
     * even if its version is also negative. File validation runs only when no earlier check
     * failed, and a failed file check is also reported with code 11001.
     */
    fun checkLocalResource(validateFiles: Boolean): Pair<CacheItem?, String> {
        var errorMsg: String? = null
        val localInfo = findResource()
        if (localInfo == null) {
            errorMsg = "No Such Res($resId) In Local Storage."
        } else {
            val src = localInfo.status
            if (src == 1) {
                errorMsg = "Res(${localInfo.resId}) Local Version is Closed, LocalVer: ${localInfo.fileVersion}"
            } else {
                errorMsg = if (localInfo.fileVersion < 0L) {
                "Res(${localInfo.resId}) Local Version Not Usable, MinVer: 0 LocalVer: ${localInfo.fileVersion}"
                } else {
                    val appVer = AppHolder.hostAppVersion(appInfo)
                    if (!VersionChecker.isAppVersionSupported(localInfo, appVer)) {
                        "Res(${localInfo.resId}) Max App Version Not Satisfy."
                    } else null
                }
            }
            if (errorMsg == null && validateFiles) {
                val srcFile = localInfo.localPath
                // Zip entries are checked against their archive entry list and checksum, other
                // files against MD5 and size.
                val flag = if (CollectionHelpers.isZipArchive(localInfo)) {
                    !FileSetVerifier.verifyFileSetOrFallback(localInfo.archiveEntries, localInfo.archiveChecksum, srcFile, true)
                } else {
                    !FileMd5Checker.check(srcFile, localInfo.fileMd5, localInfo.fileSize)
                }
                if (flag) {
                    errorMsg = "Res(${localInfo.resId}) Local File Invalid: $srcFile"
                    val wh = CodeMessage()
                    wh.code = 11001
                    wh.message = errorMsg
                    TrueTimeProvider.reportError(wh)
                }
            }
        }
        if (errorMsg != null) {
            return Pair(null, errorMsg)
        }
        return Pair(localInfo, "")
    }

    fun findResource(): CacheItem? {
        if (requestMode == 1) return repository.getCacheEntry(resId)
        if (requestMode == 2) return repository.getCachedItem(resId)
        if (requestMode == 4) {
            // Task mode only accepts entries pinned to resource version "0"
            var res: CacheItem? = synchronized(repository) { repository.resourceStore.findByVersion(0L, resId) }
            // The store is queried while holding the repository lock; without a version-0 hit, the
            // getCacheEntry result counts only when its resVersion is exactly "0".
            if (res == null) {
                res = repository.getCacheEntry(resId)
                if (res == null || res.resVersion != "0") {
                    res = null
                }
            }
            if (res != null) {
                return res
            }
            // Last fallback: the getCachedItem entry, again only with resVersion "0"; an entry
            // with resVersion "3" makes mode 4 return null.
            res = repository.getCachedItem(resId)
            if (res != null && res.resVersion == "0") {
                return res
            }
            return null
        }
        return repository.getCachedItem(resId)
    }

    fun reportResult(success: Boolean, info: CodeMessage, n: Long) {
        if (reported) return
        // Both values must come from the same clock; reportWithDefaults passes
        // SystemClock.uptimeMillis().
        val cost = n - timing.timestamp
        val props = Properties()
        val rt = timing.source as HashMap<Int, Long>
        props["rs_result"] = if (success) 1 else 0
        props["rs_err_code"] = info.code
        props["rs_err_msg"] = ErrorFormatter.describe(info)
        props["rs_cost"] = cost
        val taskProps = Properties()
        for (stage in ReportStages.stages) {
            val fromStage = stage.startStatus
            val toStage = stage.endStatus
            val name = stage.reportKeyPrefix
            // Stages without a recorded start are left out. Otherwise result is 0 if the end
            // status is in timing.cache and 1 if not, and cost is end minus start, or 0 without an
            // end time: start 100 and end 160 give cost 60.
            val start = rt[fromStage.toInt()]
            val endTime = rt[toStage.toInt()]
            if (start != null) {
                val failed = if (timing.cache.contains(toStage.toInt())) 0 else 1
                val delta = if (endTime != null) endTime - start else 0L
                taskProps["${name}_result"] = failed
                taskProps["${name}_cost"] = delta
            }
        }
        taskProps.toString()
        AppHolder.app
        props.putAll(taskProps)

        val reporter = TrueTimeProvider(27)
        val p2 = Properties()
        p2["res_id"] = resId
        p2["app_id"] = "YOUR_APP_ID"
        val modeLabel = when(requestMode) {
            1 -> "lock"
            2 -> "update"
            3 -> "fetch_config"
            4 -> "task"
            5 -> "preload"
            else -> "[unknown]"
        }
        p2["req_mode"] = modeLabel
        AppHolder.app
        p2["host_app_ver"] = AppHolder.hostAppVersion(appInfo)
        val devId = if (AppHolder.isInitialized()) AppHolder.params.deviceId else ""
        if (devId != null) { p2["dev_id"] = devId }

        var fileVer = remoteInfo
        if (fileVer == null) {
            fileVer = findResource()
        }
        if (fileVer != null) {
            // A missing or non-numeric resVersion is reported as 0.
            val resVersion: Number = fileVer.resVersion?.toLongOrNull() ?: 0
            p2["res_ver"] = resVersion
            p2["file_ver"] = fileVer.fileVersion
        }
        p2.putAll(props)

        CacheHolder.reportedKeys
        // report task
        val func = ScopeTaskAction(reporter, p2)
        val reportHashKey = p2["rs_result"]
        // A repeated key, meaning the same resource, file version, result and error code, makes
        // putIfAbsent return non-null, so that outcome is not sent again.
        val key = "$resId-${remoteInfo?.fileVersion}-$reportHashKey-${p2["rs_err_code"]}"
        if (CacheHolder.reportedKeys.putIfAbsent(key, 1) != null) {
            p2.toString()
        } else {
            ReportSettings.enabled
            val sampling = ReportSettings.samplingRate
            // With a rate of at least 2, a report is sent only when nextInt returns 0: a rate of
            // 10 sends about one call in ten. Rates below 2 always send.
            if (sampling >= 2 && Random.nextInt(sampling) != 0) {
                p2.toString()
            } else {
                p2["sampling"] = sampling
                p2.toString()
                func.invoke()
            }
        }
        // Set even when the report was deduplicated or sampled out, so this instance never
        // retries.
        reported = true
    }

    companion object {
        fun reportWithDefaults(key: CacheKey2, success: Boolean, info: CodeMessage = CodeMessage()) {
            key.reportResult(success, info, SystemClock.uptimeMillis())
        }
        fun describe(key: CacheKey2): String {
            val builder = StringBuilder(AppUiUtils.appIdString(key.appInfo))
            ErrorUtils.appendAll(builder, "resId=", key.resId, "mode=")
            return CameraHelpers.appendTextAndInt(builder, "taskId=0", key.requestMode)
        }
    }

}
