/*
 * Prepares PCM copies of a template's audio. Clips are kept when they pass
 * ContextTag::shouldPackageClipForTemplate, and duplicate asset paths are dropped. Each remaining
 * clip's project target is filled, in order of preference, from an existing target, a shared cache
 * file, or a fresh decode that is first stored in the shared cache and then restored to the
 * target. The ComponentHolder supplies the cache-store function as first, the cache directory as
 * second and the decoder as third. Every asset ends as a cache hit, a decode or a failure with a
 * reason, and the callback receives the processed fraction after each asset.
 */
package unnamed

import android.util.Log
import java.io.File

class TemplateAudioPcmPackager(private val audioAssets: List<AudioItem>, private val sampleRate: Int, private val channels: Int, private val outputDir: File, private val cacheStore: ComponentHolder, private val progressCallback: (Float) -> Unit) {
    suspend fun prepare(): PackagingTemplateAudioPcmPreparationResult {
        val sourceAssets = audioAssets
            .asSequence()
            .filter(ContextTag::shouldPackageClipForTemplate)
            .distinctBy(ContextTag::assetPath)
            .toList()
        // An empty selection returns EMPTY without ever calling the progress callback.
        if (sourceAssets.isEmpty()) {
            Log.d("packaging_template_audio", "模板没有需要准备的音频 PCM")
            return PackagingTemplateAudioPcmPreparationResult.EMPTY
        }
        // A zero or negative rate or channel count marks every asset as INVALID_OUTPUT_FORMAT
        // without touching any file or reporting progress.
        if (sampleRate <= 0 || channels <= 0) {
            Log.w("packaging_template_audio", "跳过模板音频 PCM：输出格式无效 ${sampleRate}Hz/${channels}ch")
            return PackagingTemplateAudioPcmPreparationResult(
                sourceCount = sourceAssets.size,
                decodedCount = 0,
                cacheHitCount = 0,
                failures = sourceAssets.map { AudioPcmPreparationFailure(it.assetPath, PcmFailureReason.INVALID_OUTPUT_FORMAT) },
            )
        }

        val failures = mutableListOf<AudioPcmPreparationFailure>()
        var decodedCount = 0
        var cacheHitCount = 0

        sourceAssets.forEachIndexed { index, audioAsset ->
            val assetPath = audioAsset.assetPath
            val sourceFile = File(outputDir, assetPath)
            val targetFile = pcmFileFor(outputDir, assetPath, sampleRate, channels)
            val cacheDir = cacheStore.second as File
            val cacheKey = pcmCacheKeyFor(assetPath)
            // Shared cache entries are keyed by asset and output format
            val cacheFile = if (cacheKey == null) null else File(cacheDir, "${cacheKey}_${sampleRate}_${channels}.pcm")
            // A null target or cache key counts as INVALID_ASSET_PATH, and progress still advances
            // before the asset is skipped.
            if (targetFile == null || cacheFile == null) {
                failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.INVALID_ASSET_PATH)
                Log.w("packaging_template_audio", "模板音频 PCM 路径无效：$assetPath")
                progressCallback((index + 1).toFloat() / sourceAssets.size)
                return@forEachIndexed
            }
            // A zero-length file counts as not ready and is rebuilt.
            val targetReady = targetFile.isFile && targetFile.length() > 0

            val cacheReady = cacheFile.isFile && cacheFile.length() > 0
            // The branches are checked in order, so a missing source file fails only when neither
            // the target nor the shared cache already holds data.
            when {
                targetReady -> {
                    cacheHitCount += 1
                    Log.d("packaging_template_audio", "模板音频 PCM 命中缓存：$assetPath")
                }

                cacheReady -> {
                    if (cacheStore.restoreFile(cacheFile, targetFile).not()) {
                        failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.PROMOTION_FAILED)
                        Log.w("packaging_template_audio", "模板音频 PCM 系统缓存恢复失败：$assetPath")
                    } else {
                        cacheHitCount += 1
                        Log.d("packaging_template_audio", "模板音频 PCM 命中系统缓存：$assetPath")
                    }
                }

                sourceFile.isFile.not() -> {
                    failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.SOURCE_MISSING)
                    Log.w("packaging_template_audio", "模板音频 PCM 源文件不存在：$assetPath")
                }

                else -> {
                    cacheFile.parentFile?.mkdirs()
                    // The temp file is named after the cache file, for example
                    // "K_44100_2.pcm.<random>.tmp", and it falls back to outputDir when the cache
                    // file has no parent.
                    val tempFile = File.createTempFile("${cacheFile.name}.", ".tmp", cacheFile.parentFile ?: outputDir)
                    try {
                        // Deleting the temp file at once hands the decoder a path with no file at
                        // it, so a non-empty file afterwards shows that the decoder wrote it.
                        tempFile.delete()
                        // A thrown exception or a non-Boolean result from the decoder, including
                        // the failed cast, becomes false and is reported as DECODE_FAILED.
                        val decoded = runCatching {
                            (cacheStore.third as (File, File, Int, Int) -> Any?)(sourceFile, tempFile, sampleRate, channels) as Boolean
                        }
                            .getOrDefault(false)
                        if (!decoded || !tempFile.isFile || !tempFile.length().let { it > 0 }) {
                            failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.DECODE_FAILED)
                            Log.w("packaging_template_audio", "模板音频 PCM 解码失败：$assetPath")
                        } else {
                            // This call is outside runCatching, so an exception from it leaves
                            // prepare after the finally block has removed the temp file.
                            val promoted = (cacheStore.first as (File, File) -> Any?)(tempFile, cacheFile) as Boolean
                            if (promoted.not() || cacheFile.isFile.not() || cacheFile.length() <= 0) {
                                // A failed or empty promotion deletes the cache file, so no
                                // unchecked entry stays in the shared cache.
                                cacheFile.delete()
                                failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.PROMOTION_FAILED)
                                Log.w("packaging_template_audio", "模板音频 PCM 系统缓存落盘失败：$assetPath")
                            } else if (cacheStore.restoreFile(cacheFile, targetFile).not()) {
                                failures += AudioPcmPreparationFailure(assetPath, PcmFailureReason.PROMOTION_FAILED)
                                Log.w("packaging_template_audio", "模板音频 PCM 工程缓存落盘失败：$assetPath")
                            } else {
                                // Each asset adds exactly one decode, hit or failure, so the three
                                // counts always sum to sourceCount.
                                decodedCount += 1
                                Log.d("packaging_template_audio", "模板音频 PCM 已写入系统缓存：$assetPath")
                            }
                        }
                    } finally {
                        // The temp file is removed whatever happened: a failed decode, a
                        // promotion, or an exception escaping.
                        if (tempFile.exists()) {
                            tempFile.delete()
                        }
                    }
                }
            }
            // With 3 assets the callback receives 1/3, 2/3 and 1.0.
            progressCallback((index + 1).toFloat() / sourceAssets.size)
        }

        return PackagingTemplateAudioPcmPreparationResult(
            sourceCount = sourceAssets.size,
            decodedCount = decodedCount,
            cacheHitCount = cacheHitCount,
            failures = failures,
        )
    }
}
