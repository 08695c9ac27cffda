/*
 * Builds the model catalogue by overlaying asset metadata from assetsLoader onto the hardcoded
 * WenetModelRegistry definitions, and answers which models have an up-to-date cached file.
 * listModels is rebuilt on every call, so findModel, fileFor and isInstalled see the current
 * assets. isInstalled and listModels are handed to FontStyleHolder as callbacks.
 */
package unnamed

import java.io.File

class ModelRepository(
    rootDir: File,
    private val assetsLoader: ConstantSupplier,
    resKeyLoader: ConstantSupplier,
    httpClient: ByteSerializerConfig,
    downloadFunction: ModelLoadFunction,
) {
    private val cache = FileIdentityCache(rootDir)
    private val ossMirror = DeliveryRegistry()
    private val identityInterceptor = KestrelModelInstaller(cache, ModelFetcher(), resKeyLoader, downloadFunction, httpClient)
    private val curlAccessor = FontStyleHolder(::isInstalled, ossMirror) { listModels() }

    fun listModels(): List<KestrelModelRecord> {
        val assets = assetsLoader()
        // Matching is by modelId; if several assets share an id, the first one wins.
        return WenetModelRegistry.allModels.map { def ->
            val asset = assets.firstOrNull { it.modelId == def.modelId }
            if (asset != null) {
                KestrelModelRecord(
                    modelId = def.modelId,
                    filename = def.filename,
                    language = def.language,
                    sha256 = asset.assetSha,
                    sizeBytes = asset.assetSize,
                    shiplyResId = asset.shiplyResId,
                    ossPath = asset.ossPath,
                )
            } else {
                def // fallback 到 hardcode
            }
        }
    }

    /** 获取模型信息 */
    fun findModel(modelId: String): KestrelModelRecord {
        // first throws NoSuchElementException when no model has this id.
        return listModels().first { it.modelId == modelId }
    }

    /** 模型缓存文件 */
    fun fileFor(modelId: String): File? {
        val model = findModel(modelId)
        val asset = findModel(model.modelId)
        // A model counts as present only with a non-blank hash and OSS path and a cache entry
        // matching that hash; otherwise the result is null.
        return if (asset.sha256.isNotBlank() && asset.ossPath.isNotBlank()
            && cache.isUpToDate(asset.filename, asset.sha256))
            cache.cachedFile(model.filename) else null
    }

    /** 模型是否有效 */
    private fun isInstalled(model: KestrelModelRecord): Boolean {
        return fileFor(model.modelId) != null
    }

    companion object {
        /** 默认脚本 */
        val defaultScript: LogTag = LogTag.Script
    }
}
