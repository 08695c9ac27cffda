/*
 * Downloads the ASR asset bundle for one project language, unless its models, scores and (for
 * English only) IPA files already pass AsrAssetManager.checkAndMigrateAsset. Otherwise it creates
 * the language's ASR directory and picks Shiply or OSS as the host. It reports preparation,
 * success or error through AsrAssetManager.reportProgress. Whatever the outcome of a real download
 * attempt, the finally block clears the language's in-progress flag and sends an
 * AsrModelDownloadEvent recording host, file size, success, error message and elapsed time.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.AsrModelDownloadEvent
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage

/**
 * Downloads ASR models for a given language.
 */
class AsrModelDownloadTask(
    private val language: ProjectLanguage,
    private val useShiply: Boolean
) {
    suspend fun execute() {
        val assetConfig = AsrAssetManager.remoteAssetConfig
        // Only Chinese gets the Chinese bundle; every other language, not just English, uses the
        // English bundle, in line with the bundle-name fallback below.
        val enBundle = if (language == ProjectLanguage.Chinese) {
            assetConfig.chineseBundle
        } else {
            assetConfig.englishBundle
        }
        val assetBundleName = when (language) {
            ProjectLanguage.Chinese -> "asr_asset_bundle_zh"
            ProjectLanguage.English -> "asr_asset_bundle_en"
            else -> "asr_asset_bundle_en"
        }

        // The && chain short-circuits, so a failed models check skips the later checks. The IPA
        // term is true for any non-English language, so Chinese needs only models and scores.
        if (AsrAssetManager.checkAndMigrateAsset(assetBundleName, "asr_models", enBundle.asrModels) &&
            AsrAssetManager.checkAndMigrateAsset(assetBundleName, "asr_scores", enBundle.asrScores) &&
            (language != ProjectLanguage.English || AsrAssetManager.checkAndMigrateAsset(assetBundleName, "asr_ipas", enBundle.asrIpas))) {
            // If all assets already exist, we can skip downloading
            Logger5.debug(AsrAssetManager.logCategory, "${language.code} asr model already exist")
            // The `!!` requires asrDownloadInProgress to already hold an entry for this language.
            // The flag is cleared here because this early return never reaches the finally block.
            AsrAssetManager.asrDownloadInProgress[language]!!.set(false)
            AsrAssetManager.reportProgress(
                DownloadSuccessEvent(language, 0)
            )
            // The skip path returns before any AsrModelDownloadEvent is built, so no analytics
            // event is sent for it.
            return
        }

        val asrModelDownloadEvent = AsrModelDownloadEvent(HashUtils.join("asr_", language.code))
        val startTime = System.currentTimeMillis()

        try {
            AsrAssetManager.getAsrDir(language).mkdirs()

            val assetConfig = AsrAssetManager.remoteAssetConfig
            val bundle = if (language == ProjectLanguage.Chinese) {
                assetConfig.chineseBundle
            } else {
                assetConfig.englishBundle
            }
            // The bundle's text doubles as the Shiply resource id; a null id forces the OSS path
            // even when useShiply is true.
            val shiplyResId = bundle.text

            Logger5.debug(AsrAssetManager.logCategory, "downloadAsrModels shiplyResId=" + shiplyResId)

            AsrAssetManager.reportProgress(
                DownloadProgress(language, "Preparing download...", 0, 0, 0)
            )

            val fileSize: Long
            // For example, useShiply = true with a non-null id sets hostService to "shiply";
            // useShiply = false sets it to "oss" whatever the id.
            if (shiplyResId != null && useShiply) {
                asrModelDownloadEvent.hostService = "shiply"
                fileSize = AsrAssetManager.downloadAsrModelsFromShiply(shiplyResId, language)
            } else {
                asrModelDownloadEvent.hostService = "oss"
                fileSize = AsrAssetManager.downloadAsrModelsFromOss(language)
            }

            asrModelDownloadEvent.fileSize = fileSize
            // downloadSuccess becomes true only if the chosen download returned without throwing.
            asrModelDownloadEvent.downloadSuccess = true
            AsrAssetManager.reportProgress(
                DownloadSuccessEvent(language, fileSize)
            )
        } catch (e: Exception) {
            asrModelDownloadEvent.downloadError = e.message
            Logger5.error(AsrAssetManager.logCategory, "error downloadAsrModels: $e")
            e.printStackTrace()
            AsrAssetManager.reportProgress(
                ErrorState(language, e.message, e)
            )
        } finally {
            // This runs after both success and failure, so an exception never leaves the
            // in-progress flag set.
            AsrAssetManager.asrDownloadInProgress[language]!!.set(false)
            // Milliseconds measured from just before directory creation to the end of the attempt,
            // including failed ones.
            asrModelDownloadEvent.downloadTime = System.currentTimeMillis() - startTime

            Logger5.debug(
                AsrAssetManager.logCategory,
                TextBuilder.start(
                    "report ",
                    asrModelDownloadEvent.assetName,
                    " download bi downloaded success: ",
                    " file size: ",
                    asrModelDownloadEvent.downloadSuccess
                ).append(asrModelDownloadEvent.fileSize).append(" download time: ").append(asrModelDownloadEvent.downloadTime).toString()
            )

            AnalyticsLogger.report(asrModelDownloadEvent)
            Analytics2.sendEvent(asrModelDownloadEvent, AsrModelDownloadEvent::class.java)
        }
    }
}
