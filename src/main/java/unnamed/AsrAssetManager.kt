/*
 * Manages on-device model assets: speech-recognition models per language, recording segmentation
 * and beauty-SDK files, a tokenize dictionary, and a face-beauty license. initAssets runs once. It
 * picks either a parsed remote bundle config or the built-in ModelManifest.modelBundle, starts the
 * tedit and record downloads in the background, and copies packaged files out of the APK. Each
 * download writes a `.sha` sidecar next to its unpacked zip, and checkAndMigrateAsset reads these
 * sidecars to decide whether an asset is ready or must be fetched again. Each download family is
 * guarded by an AtomicBoolean so that only one job per family runs at a time. Progress is
 * published through StateFlows, and errors from every family go to mainProgressFlow.
 */
package unnamed

import android.app.Application
import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File
import java.io.FileInputStream
import java.util.Base64
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString

object AsrAssetManager {
    @Volatile
    var cachedConfig: KestrelCatalogRepository? = null

    private val logCategory = LogTag.Asr

    /**
     * getExternalFilesDir returns null when external storage is unavailable, so the folder then
     * falls back to app-internal storage. Every other directory below is resolved relative to this
     * one.
     */
    private val baseDir: File by lazy { RecorderApp.getInstance().getExternalFilesDir("model_assets") ?: File(RecorderApp.getInstance().filesDir, "model_assets") }

    /**
     * ASR models are split per language by getAsrDir, as `asr_models/<language.code>`.
     */
    private val asrRootDir: File by lazy { File(baseDir, "asr_models") }
    private val recordRootDir: File by lazy { File(baseDir, "record_models") }
    /**
     * Holds the segmentation `.bin` files. The migration check and the record download from
     * downloadRecordAssetsFromShiply both target this folder.
     */
    private val segmentModelDir: File by lazy { File(recordRootDir, "seg_models") }
    private val tokenizeDir: File by lazy { File(baseDir, "tokenize_dict") }

    private val recordDir: File by lazy { File(baseDir, "record") }

    /**
     * The decoded offline face-beauty license file is written into this folder by
     * loadFaceBeautyLicense.
     */
    private val licenseDir: File by lazy { File(recordDir, "license") }

    /**
     * Set to true before the remote config fetch is awaited, so a second initAssets call returns
     * at once even while the first is still suspended. The flag stays true if the debug
     * serialization check returns early.
     */
    private var assetsInitialized = false

    /**
     * Built-in expected checksums, keyed first by bundle and then by asset. checkAndMigrateAsset
     * uses them only to recognise files unpacked before sidecars existed. A remote sha that
     * differs from these entries never qualifies for migration.
     */
    private val bundleChecksums = mapOf(
        "asr_asset_bundle_zh" to mapOf(
            "asr_models" to "7b711c19fc1a43112e8dde6c49b35561b95c3c411adc140d7d0f6b8763617960",
            "asr_scores" to "555d79ffc27f2ca72f2f5cad28c400fb88188202d6107a3177f28ffe28895ffb"
        ),
        "asr_asset_bundle_en" to mapOf(
            "asr_models" to "fd207f5bba3b804586f6ea1521962d55234b1ae91b69505ac9c0cbe04d7931a8",
            "asr_scores" to "935cbb8c2898c79f98eb9fa20aa517b987c4f3e26258de5d5e39435e7f73f209",
            "asr_ipas" to "42e37b702f8636887d368dfc882435645c870758922720c0be98c9ca11a52e32"
        ),
        "record_asset_bundle" to mapOf(
            "beauty_sdk" to "fbcb30270a7f9f159c004036db50c3ae9ad0332b043202f9faac0cbd6ac45a6f",
            "segment" to "a5034dfa6c51beef9bcdee8cbaf5a12a333af70c157782f86847ff1aa3a3f897"
        ),
        "tedit_asset_bundle" to mapOf(
            "cn_tokenize_dict" to "1c106c1a7d375c65801b19092ec9a35db0c0fa0f6a8483df9f33af4ffbcdbcbf"
        )
    )

    /**
     * Only Chinese and English have a guard. awaitAsrModels looks the language up with `!!`, so
     * those two are the only languages it accepts.
     */
    private val asrDownloadInProgress = mapOf(
        ProjectLanguage.Chinese to AtomicBoolean(false),
        ProjectLanguage.English to AtomicBoolean(false)
    )
    /**
     * The tedit and record jobs each have one guard, because neither family is split by language.
     */
    private val teditDownloadInProgress = AtomicBoolean(false)
    private val recordDownloadInProgress = AtomicBoolean(false)

    /**
     * Reports whether an asset is usable and may write its `.sha` sidecar as a side effect. It
     * returns true when `<root>/<assetLocalPath>.sha` already holds the expected sha. It also
     * returns true when the expected sha equals the built-in checksum for this bundle and asset
     * and all older unpacked files exist, in which case it writes the sidecar first. Otherwise
     * it returns false, which callers treat as "download needed".
     */
    private fun checkAndMigrateAsset(bundleKey: String, assetKey: String, remoteAsset: RemoteAsset): Boolean {
        val root = getAssetRootDir()
        val path = remoteAsset.assetLocalPath
        val sha = remoteAsset.assetSha
        val file = File(root, path)
        val shaFile = File(file.absolutePath + ".sha")

        // Trimming tolerates a trailing newline in the sidecar. After the trim, the match is an
        // exact, case-sensitive string comparison.
        if (shaFile.exists() && shaFile.readText().trim() == sha) {
            Logger5.info(logCategory, "Asset $bundleKey:$assetKey is up to date (SHA matched)")
            return true
        }

        // A remote sha equal to the built-in one means the same version as the older unpacked
        // files, so their presence is accepted without re-hashing.
        if (bundleChecksums[bundleKey]?.get(assetKey) == sha) {
            // A bundle or asset key with no entry here yields an empty list, and the isNotEmpty
            // check below then blocks migration. For example, beauty_sdk can become ready only
            // through an existing sidecar.
            val legacyCheckFiles = when (bundleKey) {
                "asr_asset_bundle_zh" -> when (assetKey) {
                    "asr_models" -> listOf("default_model.tflite.bin", "lite_model.tflite.bin", "reverb_model.tflite.bin").map { File(getAsrDir(ProjectLanguage.Chinese), it) }
                    "asr_scores" -> listOf("model.scorer").map { File(getAsrDir(ProjectLanguage.Chinese), it) }
                    else -> emptyList()
                }
                "asr_asset_bundle_en" -> when (assetKey) {
                    "asr_models" -> listOf("default_model.tflite.bin").map { File(getAsrDir(ProjectLanguage.English), it) }
                    "asr_scores" -> listOf("model.scorer").map { File(getAsrDir(ProjectLanguage.English), it) }
                    "asr_ipas" -> listOf("english_to_ipa.txt").map { File(getAsrDir(ProjectLanguage.English), it) }
                    else -> emptyList()
                }
                "record_asset_bundle" -> when (assetKey) {
                    "segment" -> listOf("portrait.ptl.bin", "portrait-lite.ptl.bin").map { File(segmentModelDir, it) }
                    else -> emptyList()
                }
                "tedit_asset_bundle" -> when (assetKey) {
                    "cn_tokenize_dict" -> listOf("jieba.dict.utf8", "idf.utf8").map { File(getTokenizeDir(), it) }
                    else -> emptyList()
                }
                else -> emptyList()
            }

            // Every listed file must survive (all, not any). No hash of the older files is computed;
            // the sidecar simply records the expected sha.
            if (legacyCheckFiles.isNotEmpty() && legacyCheckFiles.all { it.exists() }) {
                Logger5.info(logCategory, "Asset $bundleKey:$assetKey found legacy files. Migrating...")
                // The parent is created so that writeText below does not fail on a missing folder.
                if (file.parentFile != null) {
                    file.parentFile?.mkdirs()
                }
                shaFile.writeText(sha)
                return true
            }
        }

        return false
    }

    /**
     * Every readiness check and download reads this field. Calls made before initAssets replaces
     * it therefore use the built-in manifest.
     */
    private var remoteAssetConfig: AsrBundleConfig = ModelManifest.modelBundle

    private val repository: ModelRepository by lazy { ModelRepository() }

    /**
     * Receives ASR download progress, plus the error events of the tedit and record jobs, because
     * reportProgress always writes here.
     */
    private val mainProgressFlow = MutableStateFlow<DownloadEvent>(DownloadEvent.Idle)
    val mainProgressState: StateFlow<DownloadEvent> = mainProgressFlow.asStateFlow()

    /**
     * The tedit and record flows carry progress states only; failures of those jobs are reported
     * on mainProgressFlow.
     */
    private val teditProgressFlow = MutableStateFlow<DownloadEvent>(DownloadEvent.Idle)
    val teditProgressState: StateFlow<DownloadEvent> = teditProgressFlow.asStateFlow()
    private val recordProgressFlow = MutableStateFlow<DownloadEvent>(DownloadEvent.Idle)
    val recordProgressState: StateFlow<DownloadEvent> = recordProgressFlow.asStateFlow()

    private fun reportProgress(progress: DownloadEvent) {
        mainProgressFlow.value = progress
    }

    fun getAssetRootDir(): File = baseDir

    fun getAsrDir(language: ProjectLanguage): File {
        return File(asrRootDir, language.code)
    }

    fun getTokenizeDir(): File = tokenizeDir

    /**
     * Lowercases the type's toString(). For example, a type printing as "Reverb" maps to
     * reverb_model.tflite.bin, which matches the names in the migration lists above.
     */
    fun getModelFileName(type: AsrModelType): String { return "${type.toString().lowercase()}_model.tflite.bin" }

    fun getRepository(): ModelRepository = repository

    private val fileValidator = FileValidator()

    private val retryPolicy = RetryPolicy()

    /**
     * Applies the face-beauty license from remote config. Online mode hands a key and app id to
     * BeautySdkManager with licenseMode 2. Offline mode sets licenseMode 1 and materialises the
     * license file from base64 data. A missing or unparsable config is only logged and reported to
     * analytics.
     */
    fun loadFaceBeautyLicense(isEnabled: Boolean) {
        Logger5.debug(logCategory, "face beauty license is on : $isEnabled")
        if (isEnabled) {
            // Debug builds stop here with ConfigChecks.fail when the config class lacks the
            // @Serializable annotation, so the license is never applied in that case.
            if (AppFlags.isDebug) {
                val configClass = FaceBeautyLicenseConfig::class.java
                val className = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !className.startsWith("java.") && !className.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(kotlinx.serialization.Serializable::class.java)
                ) {
                    ConfigChecks.fail("\u6570\u636e\u7c7b ${configClass.simpleName} \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01")
                    return
                }
            }
            // A null raw value, or a decode that throws either caught exception, leaves license
            // null and leads to the failure branch at the end.
            val rawLicense = FaceBeautyLicense.getRawValue("face_beauty_license")
            var license: FaceBeautyLicenseConfig? = null
            if (rawLicense != null) {
                try {
                    license = AppStoreUtils.json.decodeFromString(FaceBeautyLicenseConfig.serializer(), rawLicense)
                } catch (e: SerializationException) {
                    SerializationLogs.logSerializationError(
                        "Failed to deserialize ${FaceBeautyLicenseConfig::class.java} object from JSON >> $rawLicense <<: ", e, LogTag.Util
                    )
                } catch (e: IllegalArgumentException) {
                    SerializationLogs.logIllegalArgument(
                        "Failed to deserialize ${FaceBeautyLicenseConfig::class.java} object from JSON >> $rawLicense <<: ", e, LogTag.Util
                    )
                }
            }
            if (license != null) {
                val onlineKey = license.onlineKey
                val licenseName = license.licenseName
                if (license.isOnline) {
                    // The online key is masked in the log output.
                    Logger5.verbose(logCategory, "faceBeautyLicense online_key: ***")
                    try {
                        BeautySdkManager.onlineKey = onlineKey
                        BeautySdkManager.onlineAppId = license.onlineAppId
                        BeautySdkManager.licenseMode = 2
                    } catch (e: Exception) {
                        Logger5.warn(logCategory, "load face beauty license(online mode) exception: ${e.message}")
                    }
                } else {
                    BeautySdkManager.licenseMode = 1
                    licenseDir.mkdirs()
                    BeautySdkManager.licenseName = licenseName
                    // The engine receives a path only when an instance already exists. That path
                    // is built under the instance's resource dir, not under licenseDir.
                    val instance = BeautySdkManager.instance
                    if (instance != null) {
                        instance.engine.setParam(
                            "licensePath",
                            File(File(instance.resourceDir(), "LicenseBag.bundle"), licenseName).absolutePath
                        )
                    }
                    Logger5.verbose(logCategory, "faceBeautyLicense $licenseName")
                    try {
                        val licenseFile = File(licenseDir, licenseName!!)
                        // An existing file is never overwritten, so new licenseData under the same
                        // licenseName does not replace the bytes on disk.
                        if (!licenseFile.exists()) {
                            Logger5.debug(logCategory, "faceBeautyLicense un exists")
                            val bytes = Base64.getDecoder().decode(license.licenseData)
                            if (bytes != null) {
                                licenseFile.writeBytes(bytes)
                            }
                        }
                    } catch (e: Exception) {
                        Logger5.warn(logCategory, "load face beauty license exception: ${e.message}")
                    }
                }
            } else {
                AnalyticsLogger.logEvent(logCategory, "load face beauty license failed")
                Logger5.warn(logCategory, "load face beauty license failed")
            }
        }
    }

    /**
     * Performs one-time startup. It chooses between the remote and built-in bundle config, starts
     * the background tedit and record downloads, and copies packaged files from the APK. The copy
     * of the tokenize dictionary and the English database runs only until the persisted
     * assetsReady flag is set.
     */
    suspend fun initAssets(app: RecorderApp) {
        if (assetsInitialized) {
            return
        }
        PluginRegistry.configKey = LazyHolder.getString()
        assetsInitialized = true
        // Suspends until the remote config fetch completes. The Boolean it returns decides whether
        // the remote bundle is parsed and whether the download jobs take the shiply path.
        val isLoadRemoteAsset = FaceBeautyLicense.awaitFetch("remote_assets_android")
        Logger5.debug(logCategory, "loadRemoteAsset = $isLoadRemoteAsset")
        var decRemoteAssets: AsrBundleConfig? = null
        if (isLoadRemoteAsset) {
            if (AppFlags.isDebug) {
                val configClass = AsrBundleConfig::class.java
                val className = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !className.startsWith("java.") && !className.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(kotlinx.serialization.Serializable::class.java)
                ) {
                    // Debug-only guard, the same as in loadFaceBeautyLicense. It returns before
                    // remoteAssetConfig is updated or any download is started.
                    ConfigChecks.fail("\u6570\u636e\u7c7b ${configClass.simpleName} \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01")
                    return
                }
            }
            val rawRemoteAssets = FaceBeautyLicense.getRawValue("remote_assets_android")
            var remoteAssets: AsrBundleConfig? = null
            if (rawRemoteAssets != null) {
                try {
                    remoteAssets = AppStoreUtils.json.decodeFromString(AsrBundleConfig.serializer(), rawRemoteAssets)
                } catch (e: SerializationException) {
                    SerializationLogs.logSerializationError(
                        "Failed to deserialize ${AsrBundleConfig::class.java} object from JSON >> $rawRemoteAssets <<: ", e, LogTag.Util
                    )
                } catch (e: IllegalArgumentException) {
                    SerializationLogs.logIllegalArgument(
                        "Failed to deserialize ${AsrBundleConfig::class.java} object from JSON >> $rawRemoteAssets <<: ", e, LogTag.Util
                    )
                }
            }
            decRemoteAssets = remoteAssets
            var encRemoteAssets: String? = null
            try {
                // The config is re-encoded only for the verbose log line below, and a failure
                // there is reported without affecting the config.
                encRemoteAssets = AppStoreUtils.json.encodeToString<AsrBundleConfig?>(remoteAssets)
            } catch (e: SerializationException) {
                ErrorLogger.reportWithDetail(
                    messagePrefix = "Failed to serialize ",
                    dataClass = AsrBundleConfig::class.java,
                    errorMessagePrefix = " object to JSON: ", e = e,
                    tag = LogTag.Util
                )
            } catch (e: IllegalArgumentException) {
                ErrorLogger.reportIllegalArgument(
                    messagePrefix = "Failed to serialize ",
                    dataClass = AsrBundleConfig::class.java,
                    errorMessagePrefix = " object to JSON: ", e = e,
                    tag = LogTag.Util
                )
            }
            Logger5.verbose(logCategory, "remoteAssets = $encRemoteAssets")
        }
        remoteAssetConfig = decRemoteAssets ?: ModelManifest.modelBundle
        // Both calls only launch coroutines and return at once, so initAssets does not wait for
        // these downloads.
        downloadTeditAssets(isLoadRemoteAsset)
        downloadRecordAssets(isLoadRemoteAsset)

        // Each file is copied only when missing, using its bare file name as the asset name. Any
        // failure is logged and startup continues.
        runCatching {
            for (file in asrFiles) {
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    AssetUtils.copyAsset(app.assets, file.name, file)
                }
            }
        }.onFailure { whitelistError ->
            Logger5.warnWithError(logCategory, "Failed to copy the English white list", whitelistError)
        }

        // Once the flag is persisted as true, the tokenize dictionary and the English files are
        // never copied from the APK again.
        val assetsReady = SettingsStore.getMmkvValue("com.rennovel.vlogger.android.data.AIModelDatasource.assetsReadyKey", false) as Boolean
        if (assetsReady) return

        // A failure inside this block is swallowed before the flag is written, so the copy is
        // attempted again on the next initAssets run.
        runCatching {
            copyTokenizeDictFromAssets(app)
            for (file in requiredEnglishFiles) {
                AssetUtils.copyAsset(app.assets, file.name, file)
            }
            SettingsStore.putMmkvValue("com.rennovel.vlogger.android.data.AIModelDatasource.assetsReadyKey", true)
        }
    }

    fun isRecordAssetsReady(): Boolean {
        // Because && short-circuits, the beauty_sdk sidecar is not checked or migrated when
        // segment already fails.
        return checkAndMigrateAsset("record_asset_bundle", "segment", remoteAssetConfig.record.segment) &&
               checkAndMigrateAsset("record_asset_bundle", "beauty_sdk", remoteAssetConfig.record.beautySdk)
    }

    fun isTeditAssetsReady(): Boolean {
        return checkAndMigrateAsset("tedit_asset_bundle", "cn_tokenize_dict", remoteAssetConfig.tedit.cnTokenizeDict)
    }

    /**
     * Requires the model file itself plus valid sidecars for models and scores. English
     * additionally requires the asr_ipas sidecar, and Chinese skips it.
     */
    private fun isAsrModelReady(type: AsrModelType, language: ProjectLanguage): Boolean {
        val dir = getAsrDir(language)
        val config = remoteAssetConfig
        val assetConfig = if (language == ProjectLanguage.Chinese) config.zh else config.en
        val bundleKey = if (language == ProjectLanguage.Chinese) "asr_asset_bundle_zh" else "asr_asset_bundle_en"

        val modelFile = File(dir, getModelFileName(type))

        return modelFile.exists() &&
               checkAndMigrateAsset(bundleKey, "asr_models", assetConfig.asrModels) &&
               checkAndMigrateAsset(bundleKey, "asr_scores", assetConfig.asrScores) &&
               (language != ProjectLanguage.English || checkAndMigrateAsset(bundleKey, "asr_ipas", assetConfig.asrIpas))
    }

    val ossProgressState: StateFlow<ModelCatalogState> = MutableStateFlow(ModelCatalogState.MISSING).asStateFlow()

    /**
     * Returns true as soon as findMissingFiles is empty. Otherwise it deletes the ASR `.sha`
     * sidecars, starts at most one download per language, and polls. It returns false on timeout,
     * or when the download flag clears while files are still missing.
     */
    suspend fun awaitAsrModels(source: MatchSource, language: ProjectLanguage): Boolean {
        if (findMissingFiles(source, language).isEmpty()) return true

        if (findMissingFiles(source, language).isNotEmpty()) {
            val config = remoteAssetConfig
            // Despite its name, zhConfig holds the English config for English. asrIpas is included
            // for both languages, and paths that are null or empty are skipped.
            val zhConfig = if (language == ProjectLanguage.Chinese) config.zh else config.en
            val assetKeys = listOf(zhConfig.asrModels, zhConfig.asrScores, zhConfig.asrIpas)
            for (asset in assetKeys) {
                val path = asset.assetLocalPath
                if (path.isNullOrEmpty()) continue
                // Deleting the sidecar makes checkAndMigrateAsset fail, so downloadZipAsset
                // fetches the zip again instead of returning 0 early.
                val shaFile = File(getAssetRootDir(), "$path.sha")
                if (shaFile.exists() && shaFile.delete()) {
                    Logger5.infoFormat(logCategory, "Invalidated stale asr sidecar %s; the bundle will be fetched again", shaFile.name)
                }
            }
        }

        val isLoadRemoteAsset = FaceBeautyLicense.hasKey("remote_assets_android")
        val asrDownloadFlag = asrDownloadInProgress[language]!!
        // compareAndSet means only the first caller launches the job. Later callers skip the
        // launch and still poll the same files.
        if (asrDownloadFlag.compareAndSet(false, true)) {
            DefaultDispatchers.application.launch(Dispatchers.IO) {
                downloadAsrModels(language, isLoadRemoteAsset)
            }
        } else {
            Logger5.info(logCategory, "downloadAsrModels inProgress")
        }

        // With a 600_000 ms timeout and 500 ms polling, the loop runs at most about 1200 times.
        val deadline = System.currentTimeMillis() + DOWNLOAD_TIMEOUT_MS
        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                Logger5.errorFormat(logCategory, "asr delivery for %s did not finish within the timeout", language.code)
                return false
            }
            delay(POLL_INTERVAL_MS)
            if (findMissingFiles(source, language).isEmpty()) return true
            val downloadFlag = asrDownloadInProgress[language]
            // The flag is cleared in the finally block of downloadAsrModels. If it is false while
            // files are still missing, the job has ended without producing them.
            if (downloadFlag == null || !downloadFlag.get()) return false
        }
    }

    /**
     * Chooses the shiply or the per-zip source. Cancellation is rethrown so that coroutine
     * cancellation propagates, and any other exception becomes a DownloadEvent.Error. The finally
     * block always clears the language flag that awaitAsrModels polls.
     */
    private suspend fun downloadAsrModels(language: ProjectLanguage, isLoadRemoteAsset: Boolean) {
        try {
            if (isLoadRemoteAsset) {
                val config = remoteAssetConfig
                val shiplyResId = (if (language == ProjectLanguage.Chinese) config.zh else config.en).shiplyResId
                val size = downloadAsrModelsFromShiply(shiplyResId, language)
                Logger5.info(logCategory, "downloadAsrModels for ${language.code}, size = $size")
            } else {
                val size = downloadAsrModelsFromOss(language)
                Logger5.info(logCategory, "downloadAsrModels for ${language.code}, size = $size")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = "downloadAsrModels exception for ${language.code}"
            AnalyticsLogger.logEvent(logCategory, message)
            Logger5.errorWithException(logCategory, message, e)
            reportProgress(DownloadEvent.Error(language, message))
        } finally {
            asrDownloadInProgress[language]?.set(false)
        }
    }

    private suspend fun downloadAsrModelsFromOss(language: ProjectLanguage): Long {
        Logger5.verbose(logCategory, "downloadAsrModelsFromOss language: ${language.code}")
        val config = remoteAssetConfig
        val assetConfig = if (language == ProjectLanguage.Chinese) config.zh else config.en
        val bundleKey = if (language == ProjectLanguage.Chinese) "asr_asset_bundle_zh" else "asr_asset_bundle_en"

        // The ipas size counts only for English. Example: models 100, scores 50 and ipas 10 give a
        // total of 160.
        val totalSize = assetConfig.asrModels.assetSize + assetConfig.asrScores.assetSize +
                        (if (language == ProjectLanguage.English) assetConfig.asrIpas.assetSize else 0L)

        var totalBytesDownloaded = 0L

        // Each call receives the bytes fetched so far as its offset, so the percentage keeps
        // rising across assets. An asset already valid adds 0.
        totalBytesDownloaded += downloadZipAsset(bundleKey, "asr_models", assetConfig.asrModels, language, totalBytesDownloaded, totalSize, null, mainProgressFlow)
        totalBytesDownloaded += downloadZipAsset(bundleKey, "asr_scores", assetConfig.asrScores, language, totalBytesDownloaded, totalSize, null, mainProgressFlow)
        if (language == ProjectLanguage.English) {
            totalBytesDownloaded += downloadZipAsset(bundleKey, "asr_ipas", assetConfig.asrIpas, language, totalBytesDownloaded, totalSize, null, mainProgressFlow)
        }

        return totalBytesDownloaded
    }

    /**
     * Downloads one shiply resource, then walks the result. Zips are unpacked into the language
     * dir and other files are moved there. Extraction is reported at a fixed 95 percent. No `.sha`
     * sidecar is written here, so awaitAsrModels judges completion through findMissingFiles alone.
     */
    private suspend fun downloadAsrModelsFromShiply(shiplyRelPath: String, language: ProjectLanguage): Long {
        val asrLanguageDir = getAsrDir(language)
        Logger5.debug(logCategory, "downloadAsrModelsFromShiply $shiplyRelPath for language: ${language.code}")

        val config = remoteAssetConfig
        val assetConfig = if (language == ProjectLanguage.Chinese) config.zh else config.en
        val totalSize = assetConfig.asrModels.assetSize + assetConfig.asrScores.assetSize +
                        (if (language == ProjectLanguage.English) assetConfig.asrIpas.assetSize else 0L)

        val listener = AsrModelsShiplyListener(totalSize, language)
        val downloadDir = AssetDownloader.downloadAsset(shiplyRelPath, listener)

        Logger5.info(logCategory, "downloadAsrModelsFromShiply completed: $downloadDir")

        var totalSizeDownloaded = 0L
        File(downloadDir).walk().forEach { file ->
            if (file.isFile) {
                Logger5.debug(logCategory, "Processing downloaded file: $file")
                reportProgress(ProgressState(
                    language = language,
                    message = "Extracting: ${file.name}",
                    progress = 95,
                    bytesDownloaded = totalSize,
                    totalBytes = totalSize
                ))
                if (file.name.lowercase().endsWith(".zip")) {
                    FileInputStream(file).unzipInto(asrLanguageDir)
                } else {
                    file.moveFile(asrLanguageDir)
                }
                // The size counted is that of a file under the language dir with the same name as
                // the downloaded file, and only when such a file exists.
                val targetFile = File(asrLanguageDir, file.name)
                if (targetFile.exists()) {
                    totalSizeDownloaded += targetFile.length()
                }
            }
        }

        val parentDir = File(downloadDir).parentFile
        // The parent of the download dir is removed here, whereas the record and tedit variants
        // delete the download dir itself.
        parentDir?.deleteRecursively()
        return totalSizeDownloaded
    }

    /**
     * Collects the downloader's progress flow to completion and forwards each update. The result
     * is the final length of targetFile on disk, not the last bytesRead. targetFile must have a
     * parent folder.
     */
    private suspend fun downloadModel(url: String, targetFile: File, onProgress: (Long, Long, Int) -> Unit): Long {
        Logger5.infoFormat(logCategory, "downloadModel: %s => %s", url, targetFile.absolutePath)
        var bytesRead = 0L
        val parentDir = targetFile.parentFile!!
        FileDownloader.download(url, targetFile.name, parentDir).collect { progress ->
            bytesRead = progress.bytesRead
            onProgress(bytesRead, progress.contentLength, progress.percent)
        }
        return targetFile.length()
    }

    // Tries the mirror host first when the url points at the primary asset host, then the original url.
    private suspend fun downloadWithFallback(url: String, targetFile: File, onProgress: (Long, Long, Int) -> Unit): Long {
        val schemeEnd = url.indexOf("://")
        val candidates = if (schemeEnd < 0) {
            listOf(url)
        } else {
            val hostStart = schemeEnd + 3
            var hostEnd = url.indexOfAny(charArrayOf('/', ':', '?', '#'), hostStart)
            if (hostEnd < 0) {
                hostEnd = url.length
            }
            if (!url.substring(hostStart, hostEnd).equals("static.cdn.example", ignoreCase = true)) {
                listOf(url)
            } else {
                listOf(url.replaceRange(hostStart, hostEnd, "static-ch.cdn.example").toString(), url)
            }
        }
        // A failure on any candidate except the last is logged and the next one is tried. The last
        // failure is rethrown to the caller.
        for ((index, candidate) in candidates.withIndex()) {
            try {
                return downloadModel(candidate, targetFile, onProgress)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (index == candidates.lastIndex) {
                    throw e
                }
                Logger5.warnFormat(logCategory, "Download failed on %s, fallback to %s", candidate, candidates[index + 1])
            }
        }
        // Reached only with an empty candidate list, which neither branch above produces.
        error("No download candidate for $url")
    }

    /**
     * Copies every entry under the APK's tokenize_dict folder. When list returns null, nothing is
     * copied.
     */
    private fun copyTokenizeDictFromAssets(app: Application) {
        val tokenizeDir = getTokenizeDir()
        tokenizeDir.mkdirs()

        val files = app.assets.list("tokenize_dict") ?: emptyArray()
        for (fileName in files) {
            val targetFile = File(getTokenizeDir(), fileName)
            AssetUtils.copyAsset(app.assets, "tokenize_dict/$fileName", targetFile)
        }
    }

    /**
     * The default argument is evaluated on each call. A call made while a record job runs only
     * logs, and failures are reported on mainProgressFlow with ProjectLanguage.Default.
     */
    fun downloadRecordAssets(isLoadRemoteAsset: Boolean = FaceBeautyLicense.hasKey("remote_assets_android")) {
        val shiplyPath = remoteAssetConfig.record.shiplyResId
        Logger5.verbose(logCategory, "downloadRecordAssets shiplyResId=$shiplyPath")
        val downloadFlag = recordDownloadInProgress
        if (downloadFlag.compareAndSet(false, true)) {
            DefaultDispatchers.application.launch(Dispatchers.IO) {
                try {
                    if (isLoadRemoteAsset) {
                        val size = downloadRecordAssetsFromShiply(shiplyPath, null)
                        Logger5.info(logCategory, "downloadRecordAssets shiply size = $size")
                    } else {
                        val size = downloadRecordModels(null)
                        Logger5.info(logCategory, "downloadRecordAssets OSS size = $size")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AnalyticsLogger.logEvent(logCategory, "downloadRecordAssets exception")
                    Logger5.errorWithException(logCategory, "downloadRecordAssets exception", e)
                    reportProgress(DownloadEvent.Error(ProjectLanguage.Default, "downloadRecordAssets exception"))
                } finally {
                    recordDownloadInProgress.set(false)
                }
            }
        } else {
            Logger5.info(logCategory, "downloadRecordAssets inProgress")
        }
    }

    /**
     * Downloads the record shiply resource. Zips are unpacked into recordDir, `.bin` files are
     * moved to segmentModelDir, and all other files go to recordDir. Progress bytes are estimated
     * from the percentage: a total of 2000 at 25 percent reports 500.
     */
    private suspend fun downloadRecordAssetsFromShiply(shiplyPath: String, onProgress: ((ProgressState) -> Unit)?): Long {
        Logger5.debug(logCategory, "downloadRecordAssetsFromShiply $shiplyPath")

        val config = remoteAssetConfig
        val totalSize = config.record.segment.assetSize + config.record.beautySdk.assetSize

        val listener = object : AssetDownloader.AssetDownloadListener {
            override fun onDownloadSuccess(url: String) {
                Logger5.info(logCategory, "downloadRecordAssetsFromShiply success: $url")
            }

            override fun onDownloadFailure(message: String, throwable: Throwable?) {
                Logger5.error(logCategory, "downloadRecordAssetsFromShiply failed: $message")
            }

            override fun onDownloadProgress(progress: Int) {
                val state = ProgressState(
                    language = ProjectLanguage.Default,
                    message = "Downloading record shiply…",
                    progress = progress,
                    bytesDownloaded = totalSize * progress / 100,
                    totalBytes = totalSize
                )
                onProgress?.invoke(state)
                recordProgressFlow.value = state
            }
        }

        val downloadDir = AssetDownloader.downloadAsset(shiplyPath, listener)
        Logger5.info(logCategory, "downloadRecordAssetsFromShiply: $downloadDir")

        segmentModelDir.mkdirs()
        recordDir.mkdirs()

        var totalSizeDownloaded = 0L
        File(downloadDir).walk().forEach { file ->
            if (file.isFile) {
                Logger5.debug(logCategory, "Processing shiply record file: $file")
                if (file.name.lowercase().endsWith(".zip")) {
                    FileInputStream(file).unzipInto(recordDir)
                } else {
                    if (file.name.endsWith(".bin")) {
                        file.moveFile(segmentModelDir)
                    } else {
                        file.moveFile(recordDir)
                    }
                }
                // Measured after the move, at the original path.
                totalSizeDownloaded += file.length()
            }
        }

        File(downloadDir).deleteRecursively()
        return totalSizeDownloaded
    }

    /**
     * Fetches segment and then beauty_sdk. The second call is offset by the first call's bytes, so
     * record progress spans both. Example: with sizes 300 and 700, beauty_sdk progress starts at
     * 300 of 1000.
     */
    suspend fun downloadRecordModels(onProgress: ((ProgressState) -> Unit)?): Long {
        val config = remoteAssetConfig.record
        val totalSize = config.segment.assetSize + config.beautySdk.assetSize

        var totalBytesDownloaded = 0L

        totalBytesDownloaded += downloadZipAsset("record_asset_bundle", "segment", config.segment, ProjectLanguage.Default, totalBytesDownloaded, totalSize, onProgress, recordProgressFlow)
        totalBytesDownloaded += downloadZipAsset("record_asset_bundle", "beauty_sdk", remoteAssetConfig.record.beautySdk, ProjectLanguage.Default, totalBytesDownloaded, totalSize, onProgress, recordProgressFlow)

        return totalBytesDownloaded
    }

    /**
     * A single asset with offset 0, so its percentage covers only the tokenize dictionary.
     */
    suspend fun downloadTokenizeDict(onProgress: ((ProgressState) -> Unit)?): Long {
        val shiply = remoteAssetConfig.tedit.cnTokenizeDict
        val size = remoteAssetConfig.tedit.cnTokenizeDict.assetSize
        val totalSize = downloadZipAsset("tedit_asset_bundle", "cn_tokenize_dict", shiply, ProjectLanguage.Default, 0, size, onProgress, teditProgressFlow)
        return totalSize
    }

    /**
     * Same flow as the record shiply variant. Every file, whether it is unpacked or moved, ends up
     * in the tokenize dir, and progress is estimated as totalSize * progress / 100.
     */
    private suspend fun downloadTeditAssetsFromShiply(shiplyPath: String, onProgress: ((ProgressState) -> Unit)?): Long {
        Logger5.debug(logCategory, "downloadTeditAssetsFromShiply $shiplyPath")

        val totalSize = remoteAssetConfig.tedit.cnTokenizeDict.assetSize
        val listener = object : AssetDownloader.AssetDownloadListener {
            override fun onDownloadSuccess(url: String) {
                Logger5.info(logCategory, "downloadTeditAssetsFromShiply success: $url")
            }

            override fun onDownloadFailure(message: String, throwable: Throwable?) {
                Logger5.error(logCategory, "downloadTeditAssetsFromShiply failed: $message")
            }

            override fun onDownloadProgress(progress: Int) {
                val state = ProgressState(
                    language = ProjectLanguage.Default,
                    message = "Downloading tedit shiply…",
                    progress = progress,
                    bytesDownloaded = totalSize * progress / 100,
                    totalBytes = totalSize
                )
                onProgress?.invoke(state)
                teditProgressFlow.value = state
            }
        }

        val downloadDir = AssetDownloader.downloadAsset(shiplyPath, listener)
        Logger5.info(logCategory, "downloadTeditAssetsFromShiply: $downloadDir")
        getTokenizeDir().mkdirs()

        var totalSizeDownloaded = 0L
        File(downloadDir).walk().forEach { file ->
            if (file.isFile) {
                Logger5.debug(logCategory, "Processing shiply file: $file")
                if (file.name.lowercase().endsWith(".zip")) {
                    FileInputStream(file).unzipInto(getTokenizeDir())
                } else {
                    file.moveFile(getTokenizeDir())
                }
                totalSizeDownloaded += file.length()
            }
        }

        File(downloadDir).deleteRecursively()
        return totalSizeDownloaded
    }

    /**
     * Uses the same single-job guard pattern as downloadRecordAssets, with teditDownloadInProgress
     * and teditProgressFlow.
     */
    fun downloadTeditAssets(isLoadRemoteAsset: Boolean = FaceBeautyLicense.hasKey("remote_assets_android")) {
        val shiplyResId = remoteAssetConfig.tedit.shiplyResId
        Logger5.verbose(logCategory, "downloadTeditAssets shiplyResId=$shiplyResId")
        if (teditDownloadInProgress.compareAndSet(false, true)) {
            DefaultDispatchers.application.launch(Dispatchers.IO) {
                try {
                    if (isLoadRemoteAsset) {
                        val size = downloadTeditAssetsFromShiply(shiplyResId, null)
                        Logger5.info(logCategory, "downloadTeditAssets shiply size = $size")
                    } else {
                        val size = downloadTokenizeDict(null)
                        Logger5.info(logCategory, "downloadTeditAssets OSS size = $size")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AnalyticsLogger.logEvent(logCategory, "downloadTeditAssets exception")
                    Logger5.errorWithException(logCategory, "downloadTeditAssets exception", e)
                    reportProgress(DownloadEvent.Error(ProjectLanguage.Default, "downloadTeditAssets exception"))
                } finally {
                    teditDownloadInProgress.set(false)
                }
            }
        } else {
            Logger5.info(logCategory, "downloadTeditAssets inProgress")
        }
    }

    /**
     * Returns 0 without network access when the asset is already valid. Otherwise it downloads the
     * zip to root/assetLocalPath, checks its SHA-256, and unpacks it next to itself. The sidecar
     * is written only after a successful unpack, so any failure leaves the asset to be fetched
     * again. The downloaded byte count is returned even on failure.
     */
    private suspend fun downloadZipAsset(
        bundleKey: String,
        assetKey: String,
        asset: RemoteAsset,
        language: ProjectLanguage,
        downloadedBefore: Long,
        totalSize: Long,
        onProgress: ((ProgressState) -> Unit)?,
        progressFlow: MutableStateFlow<DownloadEvent>
    ): Long {
        if (checkAndMigrateAsset(bundleKey, assetKey, asset)) {
            return 0L
        }
        val remoteUrl = remoteAssetConfig.baseUrl + asset.remotePath
        val zipFile = File(getAssetRootDir(), asset.assetLocalPath)
        zipFile.parentFile?.mkdirs()
        Logger5.debugFormat(logCategory, "downloadZipAsset remoteUrl = %s", remoteUrl)
        // Example: downloadedBefore 100, bytesRead 30 and totalSize 160 give 130 * 100 / 160 = 81
        // percent. A totalSize of 0 reports 0 percent.
        val progressCallback: (Long, Long, Int) -> Unit = { bytesRead, _, _ ->
            val downloaded = downloadedBefore + bytesRead
            val state = ProgressState(
                language = language,
                message = asset.assetLocalPath.orEmpty(),
                progress = if (totalSize > 0) (downloaded * 100 / totalSize).toInt() else 0,
                bytesDownloaded = downloaded,
                totalBytes = totalSize
            )
            progressFlow.value = state
            onProgress?.invoke(state)
        }
        val downloadedSize = downloadWithFallback(remoteUrl, zipFile, progressCallback)
        if (zipFile.exists()) {
            val sha = HexUtils.toHex(HashUtils.digest(zipFile, "SHA-256"))
            // Case is ignored here because the hex casing of HexUtils may differ from the
            // configured sha.
            if (!sha.equals(asset.assetSha.trim(), ignoreCase = true)) {
                Logger5.errorFormat(logCategory, "checksum mismatch for %s; leaving no checksum so it is fetched again", zipFile.name)
                zipFile.delete()
                return downloadedSize
            }
            try {
                FileInputStream(zipFile).unzipInto(zipFile.parentFile!!)
            } catch (e: Exception) {
                Logger5.errorFormat(logCategory, "unzip failed for %s; leaving no checksum so it is fetched again: %s", zipFile.name, e.toString())
                zipFile.delete()
                return downloadedSize
            }
            // The sidecar holds the freshly computed sha, and checkAndMigrateAsset later compares
            // it with the configured sha after trimming.
            File(zipFile.parent, zipFile.name + ".sha").writeText(sha)
            zipFile.delete()
        }
        return downloadedSize
    }

    /**
     * 600_000 ms is ten minutes.
     */
    private const val DOWNLOAD_TIMEOUT_MS = 600_000L

    private const val POLL_INTERVAL_MS = 500L

    /**
     * Resolves the aligner backend with the per-language override applied. WENET is ready only
     * when every selected model satisfies the repository budget's priority predicate, and an empty
     * selection counts as ready. SHERPA needs no missing files, a ready default model and, for
     * Toolbox with Chinese, also a ready Reverb model.
     */
    fun isAsrReadyForFlow(source: MatchSource, language: AlignerLanguage): Boolean {
        val authored = AlignerConfig.resolveBackend()
        val resolved = AlignerLanguageOverrides.applyLanguageOverride(authored, language)
        return when (resolved.backend) {
            AlignerBackend.WENET -> {
                val version = resolved.kestrelModelVersion
                val budget = getRepository().modelBudget
                WenetModelRegistry.selectModels(source, language, version).all { model ->
                    budget.priority.invoke(model)
                }
            }
            AlignerBackend.SHERPA -> {
                val projectLanguage = language.toProjectLanguage()
                findMissingFiles(source, projectLanguage).isEmpty()
                    && isAsrModelReady(AsrModelType.Default, projectLanguage)
                    && (source != MatchSource.Toolbox || projectLanguage != ProjectLanguage.Chinese
                        || isAsrModelReady(AsrModelType.Reverb, ProjectLanguage.Chinese))
            }
        }
    }

    /**
     * Lists every expected file that does not exist. English Toolbox checks default model, scorer
     * and ipa file. Chinese Toolbox checks default model, scorer and reverb model. An empty result
     * means all expected files are present.
     */
    fun findMissingFiles(source: MatchSource, language: ProjectLanguage): ArrayList<File> {
        val langDir = getAsrDir(language)
        val missingFiles = mutableListOf<File>()

        missingFiles.add(File(langDir, getModelFileName(AsrModelType.Default)))
        missingFiles.add(File(langDir, "model.scorer"))

        if (language == ProjectLanguage.English) {
            missingFiles.add(File(langDir, "english_to_ipa.txt"))
        }

        if (source == MatchSource.Toolbox && language == ProjectLanguage.Chinese) {
            missingFiles.add(File(getAsrDir(ProjectLanguage.Chinese), getModelFileName(AsrModelType.Reverb)))
        }

        return missingFiles.filterNotTo(ArrayList()) { file -> file.exists() }
    }

    /**
     * Copied once on the initAssets path that is gated by the assetsReady flag.
     */
    private val requiredEnglishFiles: List<File> by lazy {
        listOf(File(baseDir, "file2text_sql_tables_ec.db"))
    }

    /**
     * Checked on every initAssets run and copied from the APK by bare file name when missing. The
     * scorer here sits in baseDir, not in a language dir.
     */
    private val asrFiles: List<File> by lazy {
        listOf(
            File(baseDir, "file2text_sql_tables_ec.db"),
            File(baseDir, "model.scorer"),
            File(segmentModelDir, "portrait-lite.ptl.bin"),
        )
    }

    /**
     * An exception from getModel and an empty version string both produce "unknown".
     */
    fun getAssetVersion(modelKey: String): String {
        return repository.runCatching { getModel(modelKey).version }.getOrDefault("unknown").ifEmpty { "unknown" }
    }
}
