/*
 * Keeps a list of public highlight templates on disk and fills it from a remote config entry and a
 * downloaded file. Reads go through loadCachedTemplates, which decodes the cached templates.json.
 * When that file is absent or fails to decode, it falls back to a JSON resource bundled with the
 * app. syncTemplates decodes a remote config object and downloads the file its url points to into
 * a temp file in the same cache directory. It then decodes that file and rewrites templates.json
 * and version.txt, so a later loadCachedTemplates sees the new list.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import okio.source
import java.io.File

/**
 * 精彩片段模板的本地存储、远程同步与缓存加载。
 *
 * 加载优先级：本地缓存(cacheRoot/templates.json) > APP 内置资源 (public_highlight_templates.json)
 */
class HighlightTemplateStore(
    val config: FileDownloader,
) {
    private val json = AssetUtils.createJson { ignoreUnknownKeys = true }

    private val cacheRoot: String by lazy { appCacheRootDir() }

    /**
     * Creates the directory on each call if it does not exist, so the path getters below can be
     * used before anything has been written.
     */
    private fun getCacheDir(): String {
        val dir = "$cacheRoot/highlight_templates/public"
        val file = File(dir)
        if (!file.exists()) file.mkdirs()
        return dir
    }

    /**
     * Recomputed on each access through getCacheDir, which also recreates the directory if it was
     * removed.
     */
    private val templatesFile: Path
        get() = (getCacheDir() + "/templates.json").toPath()

    private val versionFile: Path
        get() = (getCacheDir() + "/version.txt").toPath()

    private val fallbackSource: String by lazy { appFallbackSource() }

    /**
     * 汇总模板列表：取 JSON 原文（或编码结果）分块，并取前 20 个 templateId。
     */
    private fun logTemplateSummary(
        templates: PublicTemplates,
        contextPathOrUrl: String?,
    ) {
        // 优先直接从文件读 JSON 原文
        val rawFromFile: String? =
            if (contextPathOrUrl != null) {
                // An invalid path or a read error yields null here, so the encoded text below is
                // used instead of the file.
                runCatching {
                    val p = contextPathOrUrl.toPath()
                    if (FileSystem.SYSTEM.exists(p)) {
                        p.toFile().source().buffer().use { it.readUtf8() }
                    } else {
                        null
                    }
                }.getOrNull()
            } else {
                null
            }

        // With no readable file, the decoded object is re-encoded, and an encode failure becomes a
        // placeholder string instead of an exception.
        val jsonText: String =
            rawFromFile ?: runCatching {
                json.encodeToString(PublicTemplates.serializer(), templates)
            }.getOrElse { "<encode failed: ${it.message}>" }

        templates.templates.size
        // For example, a 9000-character text splits into chunks of 4000, 4000 and 1000, and at
        // most 24 chunks (96000 characters) are visited.
        if (jsonText.isNotEmpty()) {
            // 按 4000 字符分块，最多取 24 块
            jsonText.chunked(4000).take(24).forEach { chunk -> chunk.toString() }
        }
        // 前 20 个 templateId
        templates.templates.take(20).forEach { it.templateId }
    }

    /**
     * 从本地缓存或内置资源中加载精彩片段模板列表（不阻塞网络）
     */
    suspend fun loadCachedTemplates(): PublicTemplates? {
        // A missing file and a decode error both give null, which sends the call on to the bundled
        // resource.
        val cached =
            runCatching {
                if (FileSystem.SYSTEM.exists(templatesFile)) {
                    val content = templatesFile.toFile().source().buffer().use { it.readUtf8() }
                    json.decodeFromString(PublicTemplates.serializer(), content)
                } else {
                    null
                }
            }.getOrNull()

        if (cached != null) {
            cached.templates.size
            logTemplateSummary(cached, templatesFile.toString())
            return cached
        }

        // Null here means the bundled resource could not be opened or decoded, so the caller gets
        // no templates at all.
        val bundled = loadBundledTemplates()
        if (bundled != null) {
            bundled.templates.size
            logTemplateSummary(bundled, null)
        }
        return bundled
    }

    /**
     * 兜底：从 APP 内置资源 files/public_highlight_templates.json 读取模板列表。
     */
    private suspend fun loadBundledTemplates(): PublicTemplates? =
        runCatching {
            // The whole resource is read into memory and decoded as UTF-8 before parsing.
            val bytes =
                ResourceStreams
                    .open("composeResources/com.rennovel.vlogger.tedit.shared.resources/files/public_highlight_templates.json")
                    .use { it.readBytes() }
            json.decodeFromString(PublicTemplates.serializer(), bytes.decodeToString())
        }.getOrNull()

    /**
     * 同步远程最新模板数据到缓存
     */
    suspend fun syncTemplates(): PublicTemplates? {
        // 校验配置数据类是否标注了 @Serializable
        if (DeviceSettings2.isInitialized()) {
            // The check runs only when DeviceSettings2 reports it is initialized. It flags the
            // config class if it is not primitive, not String, not in a java. or kotlin. package,
            // and lacks @Serializable. The return null is reached only if the Preconditions2 call
            // returns.
            val clazz = PublicTemplatesConfig::class.java
            val name = clazz.name
            if (!clazz.isPrimitive &&
                clazz != String::class.java &&
                !name.startsWith("java.") &&
                !name.startsWith("kotlin.") &&
                !clazz.isAnnotationPresent(Serializable::class.java)
            ) {
                Preconditions2.throwIllegalArgumentObject("数据类 ${clazz.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                return null
            }
        }
        // 读取模板配置
        val json2 = FeatureFlags.remoteConfig().getString("public_highlight_templates")
        // A missing config string, a SerializationException or an IllegalArgumentException all end
        // in null, and the last two are first reported through DecodeLogs with the raw JSON in the
        // message. Other exceptions propagate.
        val publicTemplates: PublicTemplatesConfig? =
            if (json2 != null) {
                try {
                    JsonProvider.general.decodeFromString(PublicTemplatesConfig.serializer(), json2)
                } catch (e: SerializationException) {
                    DecodeLogs.reportSerializationError(
                        DecodeLogs.buildMessage("Failed to deserialize ", PublicTemplatesConfig::class.java, " object from JSON >> ", json2, " <<: "),
                        e,
                        LogTag.Util,
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    DecodeLogs.reportArgumentError(
                        DecodeLogs.buildMessage("Failed to deserialize ", PublicTemplatesConfig::class.java, " object from JSON >> ", json2, " <<: "),
                        e,
                        LogTag.Util,
                    )
                    null
                }
            } else {
                null
            }
        if (publicTemplates == null) {
            return null
        }

        // 版本检查
        if (publicTemplates.schemaVersion != 1) {
            // Only schemaVersion 1 is accepted, so a config with 2 or any other value stops the
            // sync before anything is downloaded.
            return null
        }

        // 本地已缓存的版本号
        val localVersion: Int? =
            runCatching {
                if (FileSystem.SYSTEM.exists(versionFile)) {
                    // The trim lets a trailing newline still parse, so "3\n" reads as 3, while
                    // empty or non-numeric text gives null.
                    versionFile.toFile().source().buffer().use { it.readUtf8() }.trim().toIntOrNull()
                } else {
                    null
                }
            }.getOrNull()

        // 下载到临时文件
        val downloadedPath = getCacheDir() + "/templates_download.tmp"
        // Every sync uses the same temp path, and a false result stops before templates.json or
        // version.txt is touched.
        val success = config.download(publicTemplates.url, downloadedPath)
        if (!success) {
            return null
        }

        // 校验下载的文件
        val patchedJson =
            runCatching {
                // A missing temp file or a decode failure makes the whole sync return null,
                // leaving templates.json and version.txt as they were.
                val p = downloadedPath.toPath()
                if (FileSystem.SYSTEM.exists(p)) {
                    val content = p.toFile().source().buffer().use { it.readUtf8() }
                    json.decodeFromString(PublicTemplates.serializer(), content)
                } else {
                    null
                }
            }.onFailure { error ->
                error.message
                // 解析失败时读取下载文件前 240 个字符作为预览
                val preview =
                    runCatching {
                        // The preview joins lines with spaces and keeps the first 240 characters,
                        // while a missing file gives "<missing>" and a read error gives a
                        // placeholder with the message.
                        val p = downloadedPath.toPath()
                        if (!FileSystem.SYSTEM.exists(p)) {
                            "<missing>"
                        } else {
                            p.toFile().source().buffer().use { source ->
                                source.readUtf8().lineSequence().joinToString(" ").take(240)
                            }
                        }
                    }.getOrElse { e -> "<unreadable: ${e.message}>" }
            }.getOrNull() ?: return null

        logTemplateSummary(patchedJson, downloadedPath)

        // 保存新版本
        FileSystem.SYSTEM.createDirectories(templatesFile.parent!!)
        // The cache is re-encoded from the decoded object rather than copied, so keys that
        // PublicTemplates does not declare are dropped from templates.json.
        val encoded = json.encodeToString(PublicTemplates.serializer(), patchedJson)
        // With mustCreate set to false the sink replaces an existing templates.json rather than
        // failing.
        FileSystem.SYSTEM
            .sink(templatesFile, false)
            .buffer()
            .use {
                it.writeUtf8(encoded)
            }
        FileSystem.SYSTEM.createDirectories(versionFile.parent!!)
        // The version written is currentVersion from the remote config, not a value read from the
        // download. It is written after templates.json, so a failure between the two writes leaves
        // new templates beside the old version number.
        FileSystem.SYSTEM
            .sink(versionFile, false)
            .buffer()
            .use {
                it.writeUtf8(publicTemplates.currentVersion.toString())
            }

        patchedJson.templates.size
        // 已保存文件的长度，读取失败时为 -1
        val savedLength =
            runCatching {
                // The length counts characters of the re-read text, and -1 marks a missing file or
                // a read error rather than an empty file.
                if (FileSystem.SYSTEM.exists(templatesFile)) {
                    templatesFile.toFile().source().buffer().use { it.readUtf8() }.length
                } else {
                    -1
                }
            }.getOrElse { -1 }
        templatesFile.toString()
        // The returned object is the decoded download, the same content just written to
        // templates.json.
        return patchedJson
    }
}
