/*
 * Implements many small callback interfaces in a single class and adds a companion of static
 * helpers for camera launch, clock reading, path parsing and remote experiment flags. The
 * interface methods behave the same for every instance; [variant] only changes `toString`.
 * `startCameraActivity` shares the `CameraActivity.cameraStarted` flag and `openActivities` list
 * with the camera screen, and it sets the flag before any activity starts so that a repeated call
 * returns early. `now()` and `networkTimeMillis` share the mutable `timeOffsetMillis`, which
 * applies only when no system network or GNSS clock is usable.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.activity.AiModelInitializationActivity
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PackageTemplateFeedback
import com.rennovel.vlogger.android.teleprompter.hover.NonAITeleprompterService
import java.io.File
import java.lang.ref.WeakReference
import java.time.Clock
import java.util.Date
import java.util.concurrent.Executors

/** Shared implementation of several small callbacks; [variant] tells the instances apart. */
class CameraLauncher(@JvmField val variant: Byte) :
    ContentTypeFilter, AdapterLookup, CornerSizeSpec, DateSource, FailureListener, MenuCallback,
    AssetFetcher, AssetSource, PipelinePlugin, ValueConverter, InstanceFactory, InstanceProvider {

    constructor(source: SourceHandle) : this(29) {
        SourceBinding(29, source)
        ArrayList<Any>()
    }

    /**
     * Returns 0 for every shape size and density.
     */
    override fun toPx(shapeSize: Long, density: ScreenDensity): Float {
        return 0.0f
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun adapterFor(modelClass: Class<*>): QueryAdapter {
        // Looks up a holder for the model class and returns its query adapter; the cast throws if
        // the lookup yields another type.
        return (com.cybenia.config.a.f(modelClass) as ModelAdapterHolder).queryAdapter
    }

    override fun onFailure(e: Exception) {
        val logger = VisionLog.logger
        if (Log.isLoggable(logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.format("Error preloading model resource"), e)
        }
    }

    /**
     * Accepts JSON and JSON-suffixed application types: "application/json" matches directly, a
     * type whose parameter-free string is "application/problem+json" passes both string checks,
     * and "text/plain" returns false.
     */
    override fun accepts(contentType: MediaType): Boolean {
        if (!contentType.match(ApplicationTypes.json)) {
            // Parameters are dropped first, so a trailing parameter such as a charset cannot hide
            // the "+json" ending from `endsWith`.
            val value = (if (contentType.parameters.isNotEmpty()) {
                MediaType(contentType.contentType, contentType.contentSubtype)
            } else {
                contentType
            }).toString()
            if (!value.startsWith("application/") || !value.endsWith("+json")) {
                return false
            }
        }
        return true
    }

    /**
     * Each call creates a new single-thread executor and wraps it, so callers never share the
     * thread.
     */
    override fun get(): Any {
        return SingleThreadRunner(Executors.newSingleThreadExecutor())
    }

    override suspend fun load(key: String, source: FetchSource, label: String, callback: FetchCallback): Any? {
        // Runs the fetch task on the IO dispatcher and returns whatever that run produces.
        return ContextRunner.runOn(IoDispatchers.io, FetchTask(source, key, callback, null, 6))
    }

    override fun install(scope: PluginScope, block: suspend (Any?, Any?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val function = block as Function3<Any?, Any?, Any?, Any?>
        // The block is cast to a three-argument function and wrapped as an interceptor in the send
        // phase of the request pipeline; the cast throws if the block has another shape.
        scope.pipeline.intercept(RequestPhases.send, InterceptBlock(function, null, 1))
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    override fun create(): Any {
        return DefaultState()
    }

    override fun convert(value: Any?): Any? {
        // Reads the whole body as text and parses it as a Long, so non-numeric text such as "12
        // kB" throws rather than returning null.
        return java.lang.Long.valueOf((value as HttpResponseBody).string())
    }

    override fun now(): Date {
        // Uses the same clock fallback as `networkTimeMillis`, so `timeOffsetMillis` affects this
        // date only when no system network or GNSS clock is usable.
        return Date(networkTimeMillis())
    }

    fun reportPackageTemplateFeedback(id: String, type: String, text: String?) {
        // Logs only the text length, with 0 for null text, and never the text itself.
        Logger5.e(
            LogCategory.App, "\ud83d\udcca PT: bi PackageTemplateFeedback id=%s type=%s textLen=%d", id, type,
            text?.length ?: 0
        )
        val feedback = PackageTemplateFeedback(id, type, text)
        AnalyticsLogger.logEvent(feedback)
        // The same feedback event goes to both the analytics logger and the event reporter.
        EventReporter.report(feedback, PackageTemplateFeedback::class.java)
    }

    override fun toString(): String {
        // Only variants 8 and 17 have names; among the preset instances only `variantEight` prints
        // "Start".
        return when (variant.toInt()) {
            8 -> "Start"
            17 -> "ZeroCornerSize"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Shared, mutable offset added to `System.currentTimeMillis()` only on the local-clock
         * fallback; with offset 250 and a local time of 1000 the result is 1250.
         */
        @JvmField
        var timeOffsetMillis: Long = 0L

        @JvmField
        val variantOne = CameraLauncher(1)

        @JvmField
        val variantTwo = CameraLauncher(2)

        @JvmField
        val variantFour = CameraLauncher(4)

        @JvmField
        val variantFive = CameraLauncher(5)

        @JvmField
        val variantSix = CameraLauncher(6)

        @JvmField
        val variantSeven = CameraLauncher(7)

        @JvmField
        val variantEight = CameraLauncher(8)

        @JvmField
        val variantNine = CameraLauncher(9)

        @JvmField
        val variantTen = CameraLauncher(10)

        /**
         * Returns true only when `CameraActivity` is started directly; a refused launch, the
         * language-selection path and the asset-initialization path all return false.
         */
        @JvmStatic
        fun startCameraActivity(
            source: Activity,
            projectId: Long,
            projectType: Type,
            isPlaceHolder: Boolean = false,
            canSelectProject: Boolean = false,
            otherActivities: List<Activity> = emptyList(),
            initOutPoint: Aligner? = null,
        ): Boolean {
            // Closes the hover teleprompter by broadcast and stops its service before any guard
            // runs, so this happens even when the launch is refused.
            val broadcaster = LocalBroadcaster.getInstance(source)
            val closeIntent = Intent()
            closeIntent.action = "action.hover.teleprompter.close"
            broadcaster.sendBroadcast(closeIntent)
            source.stopService(Intent(source, NonAITeleprompterService::class.java))

            // With no aligner given, the flag is set at once and a language is chosen
            // asynchronously; `CameraLaunchCallback` receives the remaining arguments to continue
            // the launch.
            if (initOutPoint == null) {
                if (CameraActivity.cameraStarted) {
                    Logger5.warn(LogCategory.Camera, "Camera already started. Click too fast?")
                    return false
                }
                CameraActivity.cameraStarted = true
                AlignerSelector.select(
                    source, projectId, AlignerSelector.availableLanguages(),
                    CameraLaunchCallback(source, projectId, projectType, isPlaceHolder, canSelectProject, otherActivities)
                )
                return false
            }

            Logger5.d(LogCategory.Camera, "start camera activity from ${source.localClassName} " +
                "projectId=${projectId} type=${projectType} isFromLive=${isPlaceHolder} canSelectProject=${canSelectProject}"
            )
            // Guards against a second tap, because every launching path sets `cameraStarted`
            // before it returns.
            if (CameraActivity.cameraStarted) {
                Logger5.warn(LogCategory.Camera, "Camera already started. Click too fast?")
                return false
            }

            // Built before the readiness check so the same launch data can also travel through the
            // initialization screen.
            val intent = Intent(source, CameraActivity::class.java).apply {
                putExtra("com.rennovel.current_project_id", projectId)
                putExtra("LAUNCH_FROM_STATIC_METHOD", true)
                putExtra("PROJECT_TYPE_KEY", projectType.value)
                putExtra("LAUNCH_LIVE_PROJECT", isPlaceHolder)
                putExtra("canSelectProject", canSelectProject)
                putExtra("aligner_language", initOutPoint.name)
            }

            // Refreshes the beauty-license flag from remote config on each launch, before asset
            // readiness is judged.
            AiAssetManager.setHasFaceBeautyLicense(RemoteConfigStore.getValue("face_beauty_license"))
            // Any of the three readiness checks failing sends the user through the initialization
            // screen; only missing tedit and record assets are downloaded here.
            if (!AiAssetManager.isAssetDeliveryComplete(ContextHolder2.Camera, initOutPoint)
                || !AiAssetManager.isTeditAssetsReady() || !AiAssetManager.isRecordAssetsReady()) {

                if (!AiAssetManager.isTeditAssetsReady()) {
                    AiAssetManager.downloadTeditAssets()
                }
                if (!AiAssetManager.isRecordAssetsReady()) {
                    AiAssetManager.downloadRecordAssets()
                }

                CameraActivity.cameraStarted = true
                for (activity in otherActivities) {
                    registerCameraActivity(activity)
                }
                // Passes the entry name, project id, aligner language and the target intent to the
                // initialization screen.
                val intent = Intent(source, AiModelInitializationActivity::class.java).apply {
                    putExtra("extra_entry", EntrySource.Camera.name)
                        .putExtra("extra_project_id", projectId)
                        .putExtra("extra_target_intent", intent)
                    putExtra("extra_aligner_language", initOutPoint.name)
                }

                source.startActivity(intent)
                return false
            }

            // Marks the camera as started and registers the extra activities before starting the
            // activity, the same order as in the initialization path.
            CameraActivity.cameraStarted = true
            for (activity in otherActivities) {
                registerCameraActivity(activity)
            }
            source.startActivity(intent)
            return true
        }

        @JvmStatic
        fun registerCameraActivity(activity: Activity) {
            // Skips the add when the activity is already held; cleared weak references stay in the
            // list.
            val activities = CameraActivity.openActivities
            activities.forEach {
                if (it.get() == activity) {
                    return
                }
            }
            CameraActivity.openActivities.add(WeakReference(activity))
        }

        @JvmStatic
        fun findTypeByName(name: String?): Aligner? {
            // Exact, case-sensitive match on the entry name; a null or unknown name yields null.
            return Aligner.entries.find { it.name == name }
        }

        @JvmStatic
        fun parseFile(file: File): FileConstants {
            // Goes through the file's string form, so the result matches `parseUri` on the same
            // text.
            return parseUri(file.toString())
        }

        @JvmStatic
        fun parseUri(uri: String): FileConstants {
            // Writes the string into a fresh `FileNode` and parses it as a path with the flag
            // false.
            val fos = FileNode().apply { writeString(uri) }
            return PathParser.toPath(fos, false)
        }

        /** Prefers network time, then GNSS time, else the local clock shifted by [timeOffsetMillis]. */
        @JvmStatic
        fun networkTimeMillis(): Long {
            // On API 33+ the network clock is tried first; below API 29 neither system clock is
            // tried, so the local time plus the offset is used. An exception from `millis()` skips
            // GNSS and falls to the local fallback.
            return try {
                var clock: Clock? = null
                if (Build.VERSION.SDK_INT >= 33) {
                    clock = runCatching { SystemClock.currentNetworkTimeClock() }.getOrNull()
                }
                if (clock == null && Build.VERSION.SDK_INT >= 29) {
                    clock = runCatching { SystemClock.currentGnssTimeClock() }.getOrNull()
                }
                clock?.millis() ?: (System.currentTimeMillis() + timeOffsetMillis)
            } catch (e: Exception) {
                System.currentTimeMillis() + timeOffsetMillis
            }
        }

        /**
         * Returns null only when the debug check finds the annotation missing; otherwise the
         * result is true or false.
         */
        @JvmStatic
        fun isExperimentRunning(experiment: String): Boolean? {
            val configClass = RunningExperiments::class.java
            if (DebugFlags.enabled) {
                val className = configClass.name
                // Since `configClass` is always `RunningExperiments`, this check effectively tests
                // only whether the serialization annotation is present.
                if (!configClass.isPrimitive && configClass != String::class.java
                    && !className.startsWith("java.") && !className.startsWith("kotlin.")
                    && !configClass.isAnnotationPresent(SerializationMarker::class.java)
                ) {
                    DevAlerts.report(
                        "\u6570\u636e\u7c7b ${configClass.simpleName} \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                    )
                    return null
                }
            }
            val json = RemoteConfigStore.getString("running_experiments")
            var config: RunningExperiments? = null
            // Missing JSON, or JSON that fails to decode (the failure is logged), leaves `config`
            // null.
            if (json != null) {
                try {
                    config = JsonProvider.json.decode(RunningExperiments.serializer(), json)
                } catch (e: DecodeException) {
                    LogText.logDecodeError(
                        LogText.join("Failed to deserialize ", configClass, " object from JSON >> ", json, " <<: "),
                        e, LogCategory.Util
                    )
                } catch (e: IllegalArgumentException) {
                    LogText.logArgumentError(
                        LogText.join("Failed to deserialize ", configClass, " object from JSON >> ", json, " <<: "),
                        e, LogCategory.Util
                    )
                }
            }
            // A null config or null experiment list yields false, because `== true` turns null
            // into false.
            return config?.experiments?.contains(experiment) == true
        }
    }
}
