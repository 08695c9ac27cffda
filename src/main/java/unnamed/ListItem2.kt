/*
 * Lists library entries by parsing the project's template.json and adding entries from the asset
 * repository, and caches that list until either source file's modification time or length changes.
 * Entries point to bundles by sha256. resolveAssetFile finds a bundle in the project folder first
 * and in the repository second, and readAssetBytes loads it. For art-text entries, the bundle is
 * opened as a zip, and its text-template.json gives block and word counts, each cached per sha256.
 * listTemplates and both count getters lock the instance, while the repository query locks the
 * repository object.
 */
package unnamed

import java.io.File

/**
 * 文字模板列表仓库：合并打包模板 template.json 与素材仓库中的条目，
 * 按 sha256 取 bundle 字节，并缓存文字模板的块数与字数。
 */
class ListItem2(
    val projectDir: String,
    val errorLogger: (String) -> Unit,
    config: AssetLibraryConfig,
    val infoLogger: (String) -> Unit
) {
    companion object {
        private const val ASSET_ROOT = "packagingTemplate/assets"
        private const val TEMPLATE_PATH = "packagingTemplate/template.json"
        @JvmField
        val logLevel = LogCategory.Debug
    }

    /**
     * Fallback source for bundle files, and supplier of both the remote stamp file (tertiary) and
     * the repository entries.
     */
    val assetRepository = DelegatingHelper(projectDir)
    /**
     * Holds the last combined list (primary) with the file-stamp signature it was built from
     * (secondary); null until the first listTemplates call.
     */
    var templateCache: CaptionTrackHost? = null
    /**
     * Keyed by sha256 rather than resourceId, so entries that share a bundle share one count;
     * wordCountCache is keyed the same way.
     */
    val blockCountCache = mutableMapOf<String, Int?>()
    val wordCountCache = mutableMapOf<String, Int?>()

    /**
     * Returns the project-folder path even when neither location has a file, so callers must check
     * isFile; for a missing file File.length() is 0, which buildAssetPack then reports as the
     * size.
     */
    fun resolveAssetFile(sha256: String): File {
        val relative = "$ASSET_ROOT/$sha256"
        val local = File("$projectDir/$relative")
        if (local.isFile) return local
        assetRepository.resolveAssetFile(sha256).takeIf { it.isFile }?.let { return it }
        return local
    }

    /**
     * The signature pairs the (lastModified, length) stamps of template.json and the repository's
     * tertiary file, each null when that file is absent; a match returns the cached list without
     * reparsing. Example: if template.json grows from 1200 to 1250 bytes, its stamp changes and
     * the list is rebuilt.
     */
    @Synchronized
    fun listTemplates(): List<LibraryEntry> {
        val template = File("$projectDir/$TEMPLATE_PATH")
        val templateFile = template.takeIf { it.isFile }
        val templateStamp = templateFile?.let { it.lastModified() to it.length() }
        val remoteFile = assetRepository.tertiary.takeIf { it.isFile }
        val remoteStamp = remoteFile?.let { it.lastModified() to it.length() }
        val signature = templateStamp to remoteStamp
        templateCache?.takeIf { it.secondary == signature }?.let { return it.primary }

        val localEntries = if (templateFile != null) parseTemplateFile(template) else emptyList()
        val cloudEntries = collectLibraryEntries()
        // Local entries come first and distinct keeps the first of any equal entries, so a
        // repository entry equal to a template.json one is dropped.
        val combined = localEntries
            .plus(cloudEntries)
            .distinct()
        templateCache = CaptionTrackHost(signature, combined)
        return combined
    }

    /**
     * Failures are already logged inside readAssetBytes, so only successes are logged here.
     */
    fun loadAsset(category: AssetCategory, item: TextLibraryItem): ByteString2? {
        val bytes = readAssetBytes(item.sha256, item.itemId)
        bytes?.let {
            infoLogger(
                "素材取字节成功 类目=${category.label} id=${item.itemId} " +
                    "sha256=${item.sha256.take(8)} ${it.size()} 字节"
            )
        }
        return bytes
    }

    /**
     * Every entry from listTemplates has passed a non-blank sha256 filter, which is what the !!
     * below relies on; relativePath always names the project-folder location, even when the bytes
     * were found in the repository.
     */
    fun buildAssetPack(category: AssetCategory): SuccessResult {
        val entries = listTemplates().filter { it.category == category.label }
        return SuccessResult(
            entries.map { entry ->
                val sha256 = entry.sha256!!
                TextLibraryItem(
                    byte = resolveAssetFile(sha256).length(),
                    resourceId = entry.resourceId,
                    itemId = entry.resourceId,
                    itemName = entry.resourceId,
                    sha256 = sha256,
                    relativePath = "$ASSET_ROOT/$sha256"
                )
            }
        )
    }

    /**
     * A read or validation failure is logged and gives an empty list, so listTemplates still
     * returns the repository entries.
     */
    fun parseTemplateFile(file: File): List<LibraryEntry> {
        val text = runCatching { file.readText() }
        text.exceptionOrNull()?.let {
            errorLogger("template.json unreadable path=${file.absolutePath}: ${it.message}")
            return emptyList()
        }

        return when (val result = TemplateValidator.validateTemplate(text.getOrThrow())) {
            is TemplateSuccess3 -> {
                // Entries with a category outside the AssetCategory labels, or with a null or
                // blank sha256, are logged and dropped, the same rule collectLibraryEntries
                // applies.
                val allowedCategories = AssetCategory.values().map { it.label }.toSet()
                result.template.libraryAssets.filter {
                    val valid = it.category in allowedCategories && !it.sha256.isNullOrBlank()
                    if (!valid) {
                        errorLogger(
                            "libraryAssets entry skipped category=${it.category} " +
                                "resourceId=${it.resourceId} sha256=${it.sha256}"
                        )
                    }
                    valid
                }
            }
            is InvalidResult3 -> {
                errorLogger("template.json invalid path=${file.absolutePath}: ${result.reason}")
                emptyList()
            }
            is UnsupportedSchemaVersion -> {
                errorLogger(
                    "template.json schemaVersion ${result.version} unsupported " +
                        "path=${file.absolutePath}"
                )
                emptyList()
            }
        }
    }

    fun collectLibraryEntries(): List<LibraryEntry> {
        val allowedCategories = AssetCategory.values().map { it.label }.toSet()
        val entries = synchronized(assetRepository) {
            assetRepository.loadTemplates().map { window ->
                LibraryEntry(
                    category = window.category,
                    resourceId = window.resourceId,
                    sha256 = window.sha256
                )
            }
        }
        return entries.filter { entry ->
            entry.category in allowedCategories && !entry.sha256.isNullOrBlank()
        }
    }

    /**
     * Returns null after logging, both when no file exists at the resolved path and when reading
     * or converting its bytes throws.
     */
    fun readAssetBytes(sha256: String, resourceId: String): ByteString2? {
        val file = resolveAssetFile(sha256)
        if (!file.isFile) {
            errorLogger("asset bytes missing id=$resourceId sha256=$sha256 path=${resolveAssetFile(sha256).absolutePath}")
            return null
        }
        val bytesResult = runCatching { ScriptDataHelper.fromBytes(file.readBytes()) }
        bytesResult.exceptionOrNull()?.let {
            errorLogger("asset bytes unreadable id=$resourceId sha256=$sha256: ${it.message}")
        }
        return bytesResult.getOrNull()
    }

    /**
     * Returns only the zip's text-template.json entry; null when the bytes or that entry are
     * missing.
     */
    fun readTextTemplate(entry: LibraryEntry): ByteArray? {
        val sha256 = entry.sha256!!
        val bytes = readAssetBytes(sha256, entry.resourceId) ?: return null
        val doc = AvatarUtils.extractZipEntry("text-template.json", bytes.toByteArray())
        if (doc == null) {
            errorLogger(
                "text template document missing in bundle " +
                    "resourceId=${entry.resourceId} sha256=$sha256"
            )
        }
        return doc
    }

    /**
     * Only art-text entries match, and the first in listTemplates order wins, so a template.json
     * entry comes before a repository one with the same resourceId.
     */
    fun findTextTemplate(resourceId: String): LibraryEntry? {
        return listTemplates().firstOrNull {
            it.category == AssetCategory.ART_TEXT.label && it.resourceId == resourceId
        }
    }

    @Synchronized
    fun getBlockCount(resourceId: String): Int? {
        val entry = findTextTemplate(resourceId) ?: return null
        return blockCountCache.getOrPut(entry.sha256!!) {
            val doc = readTextTemplate(entry)
            doc?.let {
                AvatarUtils.parseMaxLines(it).also { count ->
                    if (count == null) {
                        errorLogger(
                            "text template block count unreadable " +
                                "resourceId=${entry.resourceId} sha256=${entry.sha256}"
                        )
                    }
                }
            }
        }
    }

    @Synchronized
    fun getWordCount(resourceId: String): Int? {
        val entry = findTextTemplate(resourceId) ?: return null
        return wordCountCache.getOrPut(entry.sha256!!) {
            val doc = readTextTemplate(entry)
            doc?.let {
                // The document is decoded as UTF-8, and a word count of zero or less is reported
                // as null.
                val words = TextLayoutUtils.parseTextLayoutConfig(
                    String(it, Charsets.UTF_8)
                ).wordCount
                words.takeIf { count -> count > 0 }
            }
        }
    }
}
