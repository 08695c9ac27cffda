/*
 * Runs one of several unrelated tasks picked by the byte passed to the constructor, and returns
 * that task's result or Unit. Some tasks compute a value: video metadata for a recorded file,
 * whether speech assets are ready, a sorted chapter list parsed from remote config, or the calling
 * thread's Choreographer. Most others log page visits or popup events to AnalyticsLogger,
 * Analytics2 or EventTracker. The rest upload or prune log files, start the AppLog analytics SDK,
 * or store a parsed banner config in CustomerServiceHolder.recordingSession, which is the one
 * piece of shared state this class writes.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.view.Choreographer
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.ExportPageVisit
import com.rennovel.vlogger.android.bi.HotScriptTabPageVisit
import com.rennovel.vlogger.android.bi.PageVisit
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupShow
import java.io.File
import java.io.FileFilter
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Each instance always runs the same task, because taskIndex is fixed at construction.
 */
internal class DelayBlock(private val taskIndex: Byte) {
    suspend fun run(): Any? {
        // The byte is widened to Int. Any value without a branch, including negative bytes, falls
        // through to else and returns Unit.
        when (taskIndex.toInt()) {
            0 -> {
                // A new MediaMetadataRetriever is passed on every call, so no retriever is shared
                // between runs.
                return MediaUtils.extractVideoMetadataFromPath(
                    MediaMetadataRetriever(),
                    File(
                        File(
                            RecorderApp.instance.applicationContext.filesDir,
                            "ai_avatar"
                        ).apply {
                            // Creates the ai_avatar folder if it is missing, so the path it
                            // returns always has an existing parent, even when recordVideo.mp4
                            // itself does not exist yet.
                            if (!this.exists()) {
                                this.mkdirs()
                            }
                        }, "recordVideo.mp4"
                    ).path
                )
            }

            1 -> {
                run {
                    // Uses the resolved VIP type's rawValue. If the membership repository is null,
                    // it falls back to VipType.FREE.
                    val digitalHumanInvitePopupShow = DigitalHumanInvitePopupShow(
                        (UsageAllowanceManager.membershipStatusAlias.getRepository()
                            ?.let { VipTypeResolver.resolve(it) }
                            ?: VipType.FREE).rawValue
                    )
                    // The same page object goes to both sinks, AnalyticsLogger and Analytics2.
                    AnalyticsLogger.logPage(digitalHumanInvitePopupShow)
                    Analytics2.sendEvent(
                        digitalHumanInvitePopupShow, DigitalHumanInvitePopupShow::class.java
                    )
                }
                return Unit
            }

            2 -> {
                run {
                    val exportPageVisit = ExportPageVisit("AIAvatar")
                    AnalyticsLogger.logPage(exportPageVisit)
                    Analytics2.sendEvent(exportPageVisit, ExportPageVisit::class.java)
                }
                return Unit
            }

            3 -> {
                // Because && short-circuits, isRecordAssetsReady is not called when the tedit
                // assets are not ready.
                return AsrAssetManager.isTeditAssetsReady() && AsrAssetManager.isRecordAssetsReady()
            }

            4 -> {
                // Debug builds refuse config classes that lack @Serializable
                if (BuildEnv.isDebug) {
                    val configClass: Class<*> = AiRemovalGuideConfig::class.java
                    val name = configClass.name
                    // For this fixed class, only the annotation test can fail. In debug builds a
                    // missing @Serializable makes the task return null instead of a list. Release
                    // builds skip the check.
                    if (!configClass.isPrimitive && configClass != String::class.java &&
                        !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                        !configClass.isAnnotationPresent(Serializable::class.java)
                    ) {
                        DebugNotifier.warn(
                            "\u6570\u636e\u7c7b " + configClass.simpleName +
                                " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        )
                        return null
                    }
                }
                // A missing config, a parse failure or a null chapters field all give an empty
                // list, not null.
                return ConfigRepository.getRemoteConfig("ai_removal_guide_chapters")
                    ?.let { remoteConfig ->
                        try {
                            // SerializationException extends IllegalArgumentException in
                            // kotlinx.serialization, so it must be caught first. Parse errors are
                            // logged as errors, and any other argument errors only as warnings.
                            AppJson.json.decodeFromString(AiRemovalGuideConfig.serializer(), remoteConfig)
                        } catch (e: SerializationException) {
                            LogHelper.logError(
                                "Failed to deserialize ${AiRemovalGuideConfig::class.java} object from JSON >> $remoteConfig <<: ",
                                e,
                                LogTag.Util
                            )
                            null
                        } catch (e: IllegalArgumentException) {
                            LogHelper.logWarn(
                                "Failed to deserialize ${AiRemovalGuideConfig::class.java} object from JSON >> $remoteConfig <<: ",
                                e,
                                LogTag.Util
                            )
                            null
                        }
                    }?.chapters.orEmpty().mapNotNull { chapter ->
                    val title = chapter.title?.takeIf { it.isNotBlank() }
                    // A chapter is dropped if its title is blank or null, or if its start is
                    // negative or null. For example, (" ",10), ("B",5000), ("A",-1) and ("C",0)
                    // become [C@0, B@5000] after the sort.
                    val startMs = chapter.startMs?.takeIf { it >= 0 }
                    if (title != null && startMs != null) GuideChapter(title, startMs) else null
                }.sortedBy { it.startMs }
            }

            5 -> {
                // Returns the Choreographer of the calling thread, which must have a Looper.
                return Choreographer.getInstance()
            }

            6 -> {
                // If the logger is null, nothing is uploaded. Task 9 does exactly the same.
                AnalyticsLogger.logger?.uploadLogs()
                return Unit
            }

            7 -> {
                run {
                    val date = Date()
                    // Deletes every subdirectory of the cache folder modified before this moment,
                    // which is nearly all of them. Plain files are kept. If listFiles returns
                    // null, the ?. skips the loop.
                    LogFileManager.cacheDir.listFiles(
                        FileFilter { file -> file.isDirectory && Date(file.lastModified()).before(date) }
                    )?.forEach { file ->
                        Logger5.e(LogFileManager.logCategory, "Delete folder %s", arrayOf(file))
                        file.deleteRecursively()
                    }
                }
                return Unit
            }

            8 -> {
                run {
                    val bytedanceSdk = AnalyticsLogger.bytedanceSdk
                    // Encryption and compression are set before AppLog.init runs with the SDK's
                    // stored config.
                    AppLog.setEncryptAndCompress(true)
                    val context = bytedanceSdk.appContext
                    AppLog.init(context, bytedanceSdk.initConfig)
                    AppLog.addDataObserver(bytedanceSdk)
                    // BDConvert is given AppLog.getInstance() only after init and the data
                    // observer are in place.
                    BDConvert.getInstance().init(context, AppLog.getInstance())
                }
                return Unit
            }

            9 -> {
                AnalyticsLogger.logger?.uploadLogs()
                return Unit
            }

            10 -> {
                // Runs the diagnostics archive and the log stash before the upload in this same
                // task.
                LogFileManager.archiveDiagnostics()
                LogFileManager.writeLogStash()
                AnalyticsLogger.logger?.uploadLogs()
                return Unit
            }

            11 -> {
                // Debug builds refuse config classes that lack @Serializable
                if (BuildEnv.isDebug) {
                    val configClass: Class<*> = BannerConfig::class.java
                    val name = configClass.name
                    if (!configClass.isPrimitive && configClass != String::class.java &&
                        !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                        !configClass.isAnnotationPresent(Serializable::class.java)
                    ) {
                        DebugNotifier.warn(
                            "\u6570\u636e\u7c7b " + configClass.simpleName +
                                " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        )
                        // Returning here in debug builds leaves recordingSession unchanged.
                        return null
                    }
                }
                // A missing or unparsable config writes null, which clears any earlier value. This
                // config comes from RemoteConfigManager.current(), while task 4 reads its config
                // from ConfigRepository.
                CustomerServiceHolder.recordingSession =
                    RemoteConfigManager.current().getRemoteConfig("home_customer_service_configs")
                        ?.let { remoteConfig ->
                            try {
                                AppJson.json.decodeFromString(BannerConfig.serializer(), remoteConfig)
                            } catch (e: SerializationException) {
                                LogHelper.logError(
                                    "Failed to deserialize ${BannerConfig::class.java} object from JSON >> $remoteConfig <<: ",
                                    e,
                                    LogTag.Util
                                )
                                null
                            } catch (e: IllegalArgumentException) {
                                LogHelper.logWarn(
                                    "Failed to deserialize ${BannerConfig::class.java} object from JSON >> $remoteConfig <<: ",
                                    e,
                                    LogTag.Util
                                )
                                null
                            }
                        }
                return Unit
            }

            12 -> {
                // Always returns false and does nothing else.
                return false
            }

            13 -> {
                // Blocks the current thread for 500 ms instead of suspending.
                Thread.sleep(500L)
                return Unit
            }

            14 -> {
                AnalyticsLogger.logEvent(Event.AIRemovalCountInsufficientPopup)
                return Unit
            }

            15, 16, 17 -> {
                // Tasks 15, 16 and 17 log the same event, so the index does not tell them apart.
                AnalyticsLogger.logEvent(Event.PointsReminderPopupShow)
                return Unit
            }

            18 -> {
                EventTracker.track(Event.FusionImageExitRetainPopupShow)
                return Unit
            }

            19 -> {
                EventTracker.track(Event.SaleAvatarPointsLimitPopupShow)
                return Unit
            }

            20 -> {
                EventTracker.track(Event.SaleAvatarGenerationLimitPopupShow)
                return Unit
            }

            21 -> {
                EventTracker.track(Event.PointsRewardPopupShow)
                return Unit
            }

            22 -> {
                // Does nothing and returns Unit, like task 26.
                return Unit
            }

            23 -> {
                run {
                    val hotScriptTabPageVisit = HotScriptTabPageVisit()
                    // sourceType is set before logging, so both sinks receive "ScriptList".
                    hotScriptTabPageVisit.sourceType = "ScriptList"
                    AnalyticsLogger.logPage(hotScriptTabPageVisit)
                    Analytics2.sendEvent(
                        hotScriptTabPageVisit, HotScriptTabPageVisit::class.java
                    )
                }
                return Unit
            }

            24 -> {
                run {
                    // Sends a generic page visit named "public_library" to both AnalyticsLogger
                    // and Analytics2.
                    val pageVisit = PageVisit("public_library")
                    AnalyticsLogger.logPage(pageVisit)
                    Analytics2.sendEvent(pageVisit, PageVisit::class.java)
                }
                return Unit
            }

            25 -> {
                run {
                    AnalyticsLogger.logEvent(Event.BackPopupShow)
                }
                return Unit
            }

            26 -> {
                return Unit
            }

            27 -> {
                // Sends this popup event through EventTracker, not AnalyticsLogger.
                EventTracker.track(Event.SaleAvatarVideoPointsLimitPopupShow)
                return Unit
            }

            28 -> {
                EventTracker.track(Event.SaleAvatarVideoUpgradePopupShow)
                return Unit
            }

            else -> {
                // Also handles indices above 28.
                return Unit
            }
        }
    }
}
