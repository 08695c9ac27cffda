/*
 * Turns a template resource from the directory into a validated StyleTemplate and installs its
 * assets into a project. prepareTemplate loads the bundle through fileStore and gets the parsed
 * template from readTemplate, which consults resultStore before calling parseTemplate. It then
 * checks asset bytes, categories and text-template dependencies, ensures fonts, swaps in the
 * project's own copy for any asset whose ID matches but whose sha256 differs, and finally writes
 * asset files and the merged manifest. parseTemplate only validates and builds objects, throwing
 * ModelException at the first broken rule. The per-alias lock map lives in the companion object,
 * so every loader instance shares it.
 */
package unnamed

import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack
import org.libpag.PAGTextTemplateDependency

/**
 * 加载并准备样式模板。
 */
class StyleTemplateLoader
    /**
     * One loader instance may serve several projects. Writes to the same project are serialised by
     * locking on a lock object shared per project alias.
     */
    constructor(
        private val fileStore: FileResourceStore,
        private val fileLoader: FileLoader,
        private val bundleCreator: TypedBundleCreator,
        private val resultStore: ResultStore,
    ) {
        /**
         * 准备模板包。
         *
         * 取包并解析模板，校验 libraryAssets 的字节与文字模板依赖，准备字体，
         * 沿用工程里已有的同 ID 素材，最后把素材写进工程并更新工程素材清单。
         */
        suspend fun prepareTemplate(
            directoryResource: TemplateResourceDto,
            alias: String,
        ): StyleTemplate {
            // The lookups below treat bundle.files as keyed by lowercase sha256 text, and the same
            // bundle is passed on so that a cache miss can parse it without loading it again.
            val bundle = fileStore.load(directoryResource)
            val parsed = readTemplate(directoryResource, bundle)

            // libraryAssets 的字节必须随包
            val missingAsset =
                parsed.libraryAssets.firstOrNull { !bundle.files.containsKey(it.sha256.lowercase(Locale.ROOT)) }
            // The first asset whose lowercased sha256 is not a key of bundle.files aborts
            // preparation before any font or project file is touched.
            if (missingAsset != null) {
                throw ModelException("libraryAssets 的字节不在包里：${missingAsset.resourceId}", null)
            }

            // 素材类目必须是已知的
            val knownCategories = AssetCategory.values().map { it.id }.toSet()
            // parseTemplate accepts any non-blank category, so this is where a category outside
            // AssetCategory is rejected.
            val unknownAsset = parsed.libraryAssets.firstOrNull { it.category !in knownCategories }
            if (unknownAsset != null) {
                throw ModelException("不认识的素材类目：${unknownAsset.category}（${unknownAsset.resourceId}）", null)
            }

            // 文字模板引用的素材也必须在包里
            val assetKeys = parsed.libraryAssets.map { it.category to it.resourceId }.toSet()
            // Only text-template assets carry a dependency list. Each archive must hold
            // text-template.json, and every arttext or animation-preset it names must appear in
            // libraryAssets under the same category and resourceId; matching is by ID only, not by
            // sha256.
            for (textTemplate in parsed.libraryAssets.filter { it.category == "text-template" }) {
                val sha = textTemplate.sha256.lowercase(Locale.ROOT)
                // getValue finds the bytes because the missing-bytes check above already required
                // every asset's lowercased sha to be a bundle key.
                val document =
                    TextTemplateArchive.readEntry("text-template.json", bundle.files.getValue(sha))
                        ?: throw ModelException("文字模板 ${textTemplate.resourceId} 的包里没有文档", null)
                val dependencies =
                    try {
                        // A null result is treated as no dependencies, and a PAGSubtitleException
                        // is rethrown as ModelException with the original attached as cause.
                        PAGSubtitleTrack.textTemplateDependencies(document)
                    } catch (e: PAGSubtitleException) {
                        throw ModelException("文字模板依赖解析失败：${e.message}", e)
                    } ?: emptyArray<PAGTextTemplateDependency>()
                val required =
                    dependencies.mapNotNull { dependency ->
                        val category =
                            when (dependency.type) {
                                // Dependency type 0 maps to arttext and 1 to animation-preset; any
                                // other type is dropped by mapNotNull and is never checked against
                                // the bundle.
                                0 -> "arttext"
                                1 -> "animation-preset"
                                else -> null
                            }
                        category?.let { TemplateDependency(dependency.id!!, it) }
                    }
                // For example, a dependency arttext/title passes only if some library asset has
                // category arttext and resourceId title; all missing pairs are reported together
                // as category/resourceId, separated by commas.
                val missing = required.filter { (it.category to it.resourceId) !in assetKeys }
                if (missing.isNotEmpty()) {
                    throw ModelException(
                        "文字模板 ${textTemplate.resourceId} 引用的素材不在包里：" +
                            missing.joinToString { "${it.category}/${it.resourceId}" },
                        null,
                    )
                }
            }

            // Fonts are ensured in fonts[] order before the project lock is taken, so a failure
            // here stops preparation before any project file is written.
            for (font in parsed.fonts) {
                fileLoader.ensureFont(font)
            }

            val project = ProjectAssetStore(alias)
            // The manifest and extra entries are read under the alias lock so that another
            // preparation of the same project is not seen mid-write. The lock is released for the
            // reuse work, which is why the write step re-reads the manifest.
            val existingAssets =
                synchronized(projectLock(alias)) {
                    (project.manifestEntries() + project.extraEntries()).map {
                        TemplateAsset(it.category, it.resourceId, it.sha256)
                    }
                }

            // 工程里同 ID 但内容不同的素材沿用工程已有的那份
            val reusedAssets =
                parsed.libraryAssets.mapNotNull { asset ->
                    existingAssets.firstOrNull {
                        // An existing entry is reused only when its category and resourceId match,
                        // its sha256 is non-blank, and that sha256 differs, ignoring case, from
                        // the bundle's; identical content needs no reuse. Only the first matching
                        // existing entry per asset is taken.
                        it.category == asset.category &&
                            it.resourceId == asset.resourceId &&
                            !it.sha256.isNullOrBlank() &&
                            !it.sha256.equals(asset.sha256, ignoreCase = true)
                    }
                }
            // With nothing to reuse, the parsed template passes through unchanged; otherwise every
            // reference to a reused asset is rewritten to the project's sha256.
            val reuse =
                if (reusedAssets.isEmpty()) {
                    ReuseResult(parsed, emptyList())
                } else {
                    val style = parsed.templateStyle
                    // The style's text-template and art-text references carry their own sha256, so
                    // they are rewritten separately from libraryAssets; a reference with no reused
                    // match keeps its value.
                    val textTemplate =
                        style.textTemplate?.let { ref ->
                            ReusedAssets.shaFor("text-template", ref.resourceId, reusedAssets)
                                ?.let { ref.copy(sha256 = it) } ?: ref
                        }
                    val artText =
                        style.artText?.let { ref ->
                            ReusedAssets.shaFor("arttext", ref.resourceId, reusedAssets)
                                ?.let { ref.copy(sha256 = it) } ?: ref
                        }
                    // Example: the bundle lists arttext/title with sha X and the project already
                    // holds arttext/title with sha Y. The returned template then lists Y, and the
                    // style's artText reference, if it points at title, also gets Y.
                    val assets =
                        parsed.libraryAssets.map { asset ->
                            ReusedAssets.shaFor(asset.category, asset.resourceId, reusedAssets)
                                ?.let { asset.copy(sha256 = it) } ?: asset
                        }
                    ReuseResult(
                        parsed.copy(
                            templateStyle = style.copy(textTemplate = textTemplate, artText = artText),
                            libraryAssets = assets,
                        ),
                        reusedAssets,
                    )
                }
            // From here on, template is the post-reuse version. The bundle's own bytes for
            // replaced assets stay in allFiles, but the template no longer refers to them.
            val template = reuse.template

            // 沿用素材的字节从工程里读
            val reusedBytes =
                reuse.reusedAssets.associate { asset ->
                    val sha = asset.sha256.lowercase(Locale.ROOT)
                    // Reused bytes are looked for first under the project's
                    // packagingTemplate/assets directory and then at project.assetFile; the first
                    // path that is an existing regular file wins.
                    val file =
                        listOf(
                            File("${project.path}/packagingTemplate/assets/${sha.lowercase(Locale.ROOT)}"),
                            project.assetFile(sha),
                        ).firstOrNull { it.isFile }
                    // A reused entry whose bytes exist in neither place fails, because the
                    // rewritten template would otherwise point at content that cannot be written.
                    val bytes =
                        file?.readBytes()
                            ?: throw ModelException(
                                "工程已有素材的字节不在：${asset.category}/${asset.resourceId} $sha",
                                null,
                            )
                    // Keyed by lowercased sha so that it shares a key space with bundle.files.
                    sha to bytes
                }
            // On a key collision the project's bytes replace the bundle's, because the right-hand
            // map wins in Kotlin map addition.
            val allFiles = bundle.files + reusedBytes
            for (asset in reuse.reusedAssets) {
                AppLog.verbose(
                    LOG,
                    "沿用工程已有素材 %s %s/%s sha256=%s",
                    template.templateResourceId,
                    asset.category,
                    asset.resourceId,
                    asset.sha256,
                )
            }

            // 多块模板的文字模板块数必须与 blockCount 一致
            if (template.blockCount > 1) {
                // parseTemplate already guarantees that multi-block templates are subtitles
                // carrying text_template; here the referenced text-template must also be listed in
                // libraryAssets.
                val textTemplateId = template.templateStyle.textTemplate?.resourceId
                val textTemplateAsset =
                    template.libraryAssets.firstOrNull {
                        it.category == "text-template" && it.resourceId == textTemplateId
                    } ?: throw ModelException("多块模板缺少文字模板素材：$textTemplateId", null)
                // Bytes come from allFiles rather than the bundle, because reuse may have switched
                // the text-template to the project's copy.
                val document =
                    TextTemplateArchive.readEntry(
                        "text-template.json",
                        allFiles.getValue(textTemplateAsset.sha256.lowercase(Locale.ROOT)),
                    )
                val templateBlocks = document?.let { TextTemplateArchive.blockCount(it) }
                // A missing document, or one from which no block count can be read, yields null
                // and fails like a mismatch; for example, blockCount 3 with a document reporting 2
                // blocks is rejected.
                if (templateBlocks == null || templateBlocks != template.blockCount) {
                    throw ModelException(
                        "文字模板块数 $templateBlocks 与 blockCount ${template.blockCount} 不一致",
                        null,
                    )
                }
            }

            // Every project write runs inside the alias lock, so the manifest read here reflects
            // any preparation of the same alias that finished while this one was validating.
            synchronized(projectLock(alias)) {
                // Entries store lowercase sha256, so the conflict checks and the manifest use one
                // case regardless of what template.json used.
                val entries =
                    template.libraryAssets.map {
                        ProjectAsset(it.category, it.resourceId, it.sha256.lowercase(Locale.ROOT))
                    }
                val saved = project.manifestEntries()
                // The new entries are part of the check set, so two library assets with the same
                // category and resourceId but different sha256 also fail here.
                val known = saved + project.extraEntries() + entries
                for (entry in entries) {
                    // Any known entry with the same category and resourceId but a different sha256
                    // aborts before a single file is written. This catches conflicts that appeared
                    // after the first read, and conflicts among the new entries themselves.
                    if (known.any {
                            it.category == entry.category &&
                                it.resourceId == entry.resourceId &&
                                it.sha256 != entry.sha256
                        }
                    ) {
                        throw ModelException("工程素材 ID 对应不同内容：${entry.category}/${entry.resourceId}", null)
                    }
                    // All bytes are confirmed present before the write loop, so a missing one
                    // cannot leave the project half-updated.
                    if (allFiles[entry.sha256] == null) {
                        throw ModelException("libraryAssets 的字节不在包里：${entry.resourceId} ${entry.sha256}", null)
                    }
                }
                for (asset in template.libraryAssets) {
                    val sha = asset.sha256.lowercase(Locale.ROOT)
                    val bytes =
                        allFiles[sha]
                            ?: throw ModelException("libraryAssets 的字节不在包里：${asset.resourceId} $sha", null)
                    // Files are named by sha256, so assets with the same content share one file.
                    val file = project.assetFile(sha)
                    // Only the length is compared, and File.length() reports 0 for a file that
                    // does not exist. A missing file is therefore written unless the asset itself
                    // is empty, and an existing file of the right length is skipped.
                    if (file.length() != bytes.size.toLong()) {
                        // 先写 .part 再改名，避免留下写了一半的素材
                        file.parentFile?.mkdirs()
                        val partFile = File(file.parentFile, file.name + ".part")
                        // writeBytes overwrites any .part file left behind by an earlier
                        // interrupted write.
                        partFile.writeBytes(bytes)
                        // renameTo reports failure by returning false rather than throwing, so the
                        // result is checked; after a failed rename the .part file stays on disk.
                        if (!partFile.renameTo(file)) {
                            throw ModelException("素材写入失败：${file.absolutePath}", null)
                        }
                    }
                }
                // Saved entries come first and new ones are appended, with distinct dropping
                // repeats. Extra entries are used for the conflict checks but are never written to
                // the manifest.
                val merged = (saved + entries).distinct()
                project.directory.mkdirs()
                project.manifestFile.writeText(
                    AppJson.json.encodeToString(ListSerializer(ProjectAsset.serializer()), merged),
                )
            }
            AppLog.info(
                LOG,
                "模板准备完成 %s fonts=%d assets=%d blockCount=%d",
                template.templateResourceId,
                template.fonts.size,
                template.libraryAssets.size,
                template.blockCount,
            )
            // The returned template carries the post-reuse sha256 values, matching the asset files
            // that were just written.
            return template
        }

        /**
         * 走缓存读取或解析模板。
         *
         * 类型可识别时按 (type, templateResourceId, sha256) 查 [ResultStore]；
         * 命中直接复用解析结果；未中则调 [parseTemplate] 解并回写缓存。
         */
        suspend fun readTemplate(
            directoryResource: TemplateResourceDto,
            bundle: TemplateBundle,
        ): StyleTemplate {
            // An unrecognised type skips the cache and goes straight to parseTemplate, which then
            // throws ModelException for that same type.
            val type =
                StoreKind.findEntryByName(directoryResource.type) ?: run {
                    return parseTemplate(directoryResource, bundle)
                }
            // The key includes the directory's sha256, so a changed bundle under the same template
            // ID is parsed again instead of hitting an old entry.
            val key = StyleTemplateDefinitionKey(type, directoryResource.templateResourceId, directoryResource.sha256)
            // Only successful parses are cached, because a ModelException from parseTemplate
            // propagates before put runs.
            return resultStore.get(key)
                ?: parseTemplate(directoryResource, bundle).also { resultStore.put(key, it) }
        }

        // Loads the bundle and returns the parsed template without any of prepareTemplate's asset
        // checks, font work or project writes.
        suspend fun fetchTemplate(directoryResource: TemplateResourceDto): StyleTemplate {
            val bundle = fileStore.load(directoryResource)
            return readTemplate(
                directoryResource = directoryResource,
                bundle = bundle,
            )
        }

        companion object {
            val LOG = LogTag.Codec

            /**
             * Entries are never removed, so the map grows by one lock object per distinct alias.
             */
            private val projectLocks = ConcurrentHashMap<String, Any>()

            /**
             * computeIfAbsent on ConcurrentHashMap is atomic, so concurrent callers for the same
             * alias receive the same lock object.
             */
            private fun projectLock(alias: String): Any = projectLocks.computeIfAbsent(alias) { Any() }

            /**
             * 把 template.json 解析并校验成 [StyleTemplate]。
             *
             * 任何校验失败抛 [ModelException]：模板整包丢弃，不拿部分正确的 style 渲染。
             * 解析走 [TemplateBundle.templateJson]。
             */
            @Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
            fun parseTemplate(
                directoryResource: TemplateResourceDto,
                bundle: TemplateBundle,
            ): StyleTemplate {
                // The directory's type must resolve before the package is read, and it is later
                // compared with the package's own type.
                val type = StoreKind.findEntryByName(directoryResource.type)
                    ?: throw ModelException("目录返回了未知类型：${directoryResource.type}", null)
                val dirId = directoryResource.templateResourceId

                // 输入来自远程字节：解析失败或不是对象都按不合法处理
                val root =
                    runCatching { StyleValues.defaultSerializer.parseToJsonElement(bundle.templateJson) as? JsonObject }
                        .getOrNull()
                        ?: throw ModelException("模板不合法：template.json 不是 JSON 对象", null)

                // schemaVersion 与 kind
                val schemaVersion =
                    (root["schemaVersion"] as? JsonPrimitive)?.intOrNull
                        ?: throw ModelException("模板不合法：schemaVersion 缺失或不是整数", null)
                // Only schemaVersion 1 is accepted: higher values ask for an app upgrade and lower
                // ones are invalid. Non-integer values have already failed through intOrNull.
                when {
                    schemaVersion > 1 ->
                        throw ModelException("模板版本 $schemaVersion 不支持，请升级 App", null)

                    schemaVersion < 1 -> throw ModelException("模板不合法：schemaVersion $schemaVersion 非法", null)
                }
                // A missing kind reads as null and fails the equality check in the same way as a
                // wrong value.
                val kind = StyleValues.readStringProperty(root, "kind")
                if (kind != "styleTemplate") {
                    throw ModelException("模板不合法：kind 应为 styleTemplate，实际 $kind", null)
                }

                // templateId（slug + 与目录一致）
                val id =
                    StyleValues.readStringProperty(root, "templateId")
                        ?: throw ModelException("模板不合法：templateId 缺失", null)
                // The ID must match StyleValues.slugPattern and must also equal the directory's
                // templateResourceId exactly, including case.
                if (!StyleValues.slugPattern.matches(id)) {
                    throw ModelException("模板不合法：templateId 不合规则：$id", null)
                }
                if (id != dirId) {
                    throw ModelException("模板不合法：templateId 与目录不一致：包内 $id，目录 $dirId", null)
                }

                // type（合法 StoreKind + 与目录一致）
                val pkgType = StyleValues.readStringProperty(root, "type")
                // A missing type and an unrecognised type name both end in the same error.
                val pkgKind =
                    pkgType?.let { StoreKind.findEntryByName(it) }
                        ?: throw ModelException("模板不合法：type 非法：$pkgType", null)
                if (pkgKind != type) {
                    throw ModelException(
                        "模板不合法：type 与目录不一致：包内 ${pkgKind.directoryName}，目录 ${type.directoryName}",
                        null,
                    )
                }

                // blockCount（整数且 ≥ 1）
                val blockCount =
                    (root["blockCount"] as? JsonPrimitive)?.intOrNull
                        ?: throw ModelException("模板不合法：blockCount 缺失或不是整数", null)
                // Zero or negative counts fail here, and intOrNull has already rejected values
                // such as 2.5.
                if (blockCount < 1) {
                    throw ModelException("模板不合法：blockCount 必须 ≥ 1，实际 $blockCount", null)
                }

                // variant：严格 {style} 或 {style, transform}，transform 仅单块
                val variant =
                    root["variant"] as? JsonObject
                        ?: throw ModelException("模板不合法：variant 缺失", null)
                // Any key outside StyleValues.styleKeys fails, and only the first such key is
                // reported.
                val badVariantKey = variant.keys.minus(StyleValues.styleKeys).firstOrNull()
                if (badVariantKey != null) {
                    throw ModelException("模板不合法：variant 只允许 style 与 transform，出现了 $badVariantKey", null)
                }
                val style =
                    variant["style"] as? JsonObject
                        ?: throw ModelException("模板不合法：variant.style 不是对象", null)

                // transform stays null when variant has no transform key; when the key is present,
                // its contents are validated in full.
                var transform: StyleTemplateTransform? = null
                val transformElement = variant["transform"]
                if (transformElement != null) {
                    // A multi-block template is refused as soon as it has a transform, before the
                    // transform's shape is examined.
                    if (blockCount > 1) {
                        throw ModelException("模板不合法：blockCount > 1 时不得带 transform（多块组的缩放已烘进 base）", null)
                    }
                    val tObj =
                        transformElement as? JsonObject
                            ?: throw ModelException("模板不合法：variant.transform 不是对象", null)
                    // Keys are limited to StyleValues.scaleKeys; scale is required and rotation is
                    // optional.
                    val badScaleKey = tObj.keys.minus(StyleValues.scaleKeys).firstOrNull()
                    if (badScaleKey != null) {
                        throw ModelException("模板不合法：transform 只能有 scale 与 rotation，出现了 $badScaleKey", null)
                    }
                    val scaleObj =
                        tObj["scale"] as? JsonObject
                            ?: throw ModelException("模板不合法：transform.scale 缺失", null)
                    // Components are read from the primitive's text content, so a quoted "1.5" is
                    // accepted as well as the number 1.5.
                    val sx =
                        (scaleObj["x"] as? JsonPrimitive)?.let {
                            it.content.toDoubleOrNull()
                        } ?: throw ModelException("模板不合法：transform.scale.x 不是数字", null)
                    val sy =
                        (scaleObj["y"] as? JsonPrimitive)?.let {
                            it.content.toDoubleOrNull()
                        } ?: throw ModelException("模板不合法：transform.scale.y 不是数字", null)
                    // Zero or negative scale on either axis fails; for example, (1.0, 0.0) is
                    // rejected.
                    if (sx <= 0 || sy <= 0) {
                        throw ModelException("模板不合法：transform.scale 必须 > 0，实际 ($sx, $sy)", null)
                    }
                    // Rotation defaults to 0.0. When present, it must be an object whose z parses
                    // as a number, otherwise parsing fails.
                    var rotation = 0.0
                    val rotationElement = tObj["rotation"]
                    if (rotationElement != null) {
                        val z = (rotationElement as? JsonObject)?.get("z") as? JsonPrimitive
                        rotation = z?.content?.toDoubleOrNull()
                            ?: throw ModelException("模板不合法：transform.rotation.z 不是数字", null)
                    }
                    transform = StyleTemplateTransform(sx, sy, rotation)
                }

                // video：带 transform 时必须一起存在
                var baseFrame: Frame? = null
                // video is optional on its own, but the check after this block requires it
                // whenever a transform was parsed.
                val videoElement = root["video"]
                if (videoElement != null) {
                    val vObj =
                        videoElement as? JsonObject
                            ?: throw ModelException("模板不合法：video 不是对象", null)
                    val vw =
                        (vObj["width"] as? JsonPrimitive)?.intOrNull
                            ?: throw ModelException("模板不合法：video.width 不是整数", null)
                    val vh =
                        (vObj["height"] as? JsonPrimitive)?.intOrNull
                            ?: throw ModelException("模板不合法：video.height 不是整数", null)
                    // Both sides must be positive; for example, 1080x0 fails.
                    if (vw <= 0 || vh <= 0) {
                        throw ModelException("模板不合法：" + "video 宽高必须 > 0，实际 ${vw}x$vh", null)
                    }
                    baseFrame = Frame(vw, vh)
                }
                if (transform != null && baseFrame == null) {
                    throw ModelException("模板不合法：带 transform 时必须带 video 宽高", null)
                }

                // 一个样式只能带 art_text 与 text_template 其一
                val hasArtText =
                    style["art_text"].let { it != null && it !is JsonNull }
                val hasTextTemplate =
                    style["text_template"].let { it != null && it !is JsonNull }
                // An explicit JSON null counts as absent, so art_text set to null next to a
                // text_template is allowed.
                if (hasArtText && hasTextTemplate) {
                    throw ModelException("模板不合法：art_text 与 text_template 不能同时存在", null)
                }

                // blockCount > 1 只允许字幕，且必须挂 text_template
                if (blockCount > 1) {
                    // prepareTemplate later compares the text template's own block count with this
                    // blockCount.
                    if (pkgKind != StoreKind.SUBTITLE) {
                        throw ModelException("模板不合法：blockCount > 1 只允许字幕，实际 ${pkgKind.directoryName}", null)
                    }
                    if (!hasTextTemplate) {
                        throw ModelException("模板不合法：blockCount > 1 时必须挂 text_template", null)
                    }
                }

                // fonts[]（按 fontId 唯一且升序，每项非空）
                val fontsArray =
                    root["fonts"] as? JsonArray
                        ?: throw ModelException("模板不合法：fonts 缺失或不是数组", null)
                // Each font must be an object with non-blank fontId, sha256 and family. A missing
                // property becomes an empty string through orEmpty and then fails the blank check.
                val fonts =
                    fontsArray.mapIndexed { index, item ->
                        val fo =
                            item as? JsonObject
                                ?: throw ModelException("模板不合法：fonts[$index] 不是对象", null)
                        val fid = StyleValues.readStringProperty(fo, "fontId").orEmpty()
                        val sha = StyleValues.readStringProperty(fo, "sha256").orEmpty()
                        val family = StyleValues.readStringProperty(fo, "family").orEmpty()
                        if (fid.isBlank() ||
                            sha.isBlank() ||
                            family.isBlank()
                        ) {
                            throw ModelException("模板不合法：fonts[$index] 的 fontId / sha256 / family 不能为空", null)
                        }
                        StyleTemplateFont(fid, sha, family)
                    }
                val fontIds = fonts.map { it.fontId }
                // Comparing the list with its distinct, sorted copy checks both rules at once: [a,
                // c, b] fails on order, and [a, a, b] fails because distinct shortens it. String
                // order is case-sensitive.
                if (fontIds != fontIds.distinct().sorted()) {
                    throw ModelException("模板不合法：fonts[] 必须按 fontId 唯一且升序", null)
                }

                // libraryAssets[]（每项 category/resourceId/sha256 非空）
                val assetsArray =
                    root["libraryAssets"] as? JsonArray
                        ?: throw ModelException("模板不合法：libraryAssets 缺失或不是数组", null)
                // Library assets only get non-blank checks here; category validity and byte
                // presence are checked later by prepareTemplate.
                val libraryAssets =
                    assetsArray.mapIndexed { index, item ->
                        val lo =
                            item as? JsonObject
                                ?: throw ModelException("模板不合法：libraryAssets[$index] 不是对象", null)
                        val category = StyleValues.readStringProperty(lo, "category").orEmpty()
                        val resourceId = StyleValues.readStringProperty(lo, "resourceId").orEmpty()
                        val sha = StyleValues.readStringProperty(lo, "sha256").orEmpty()
                        if (category.isBlank() || resourceId.isBlank() || sha.isBlank()) {
                            throw ModelException(
                                "模板不合法：libraryAssets[$index] 的 category / resourceId / sha256 不能为空",
                                null,
                            )
                        }
                        TemplateAsset(category, resourceId, sha)
                    }

                // font_ref：style 与 line_styles.styles[] 里的引用都必须是 {fontId} 且指向 fonts[]
                val fontsById = fonts.associateBy { it.fontId }
                // font_ref is searched for in the top-level style and in each object inside
                // line_styles.styles; array elements that are not objects are ignored.
                val fontRefOwners =
                    buildList {
                        add("style" to style)
                        val lineStyleArray = (style["line_styles"] as? JsonObject)?.get("styles") as? JsonArray
                        lineStyleArray?.forEachIndexed { index, element ->
                            (element as? JsonObject)?.let { add("line_styles.styles[$index]" to it) }
                        }
                    }
                val referencedFontIds = mutableListOf<String>()
                for ((path, owner) in fontRefOwners) {
                    val ref = owner["font_ref"]
                    // A missing or null font_ref is allowed; any other value must be an object
                    // with a non-blank fontId string.
                    if (ref == null || ref is JsonNull) {
                        continue
                    }
                    val refId = (ref as? JsonObject)?.let { StyleValues.readStringProperty(it, "fontId") }
                    if (refId.isNullOrBlank()) {
                        throw ModelException("模板不合法：$path.font_ref 必须是 {fontId}", null)
                    }
                    referencedFontIds.add(refId)
                }
                // Every referenced fontId must be declared in fonts[], but declared fonts that
                // nothing references are allowed.
                val missingFontId = referencedFontIds.distinct().firstOrNull { !fontsById.containsKey(it) }
                if (missingFontId != null) {
                    throw ModelException("模板不合法：font_ref 指向 fonts[] 里没有的字体：$missingFontId", null)
                }

                // Because every reference was validated above, styleFontId is either null or a key
                // of fontsById, so the getValue calls below find it.
                val styleFontId =
                    (style["font_ref"] as? JsonObject)?.let { StyleValues.readStringProperty(it, "fontId") }
                val fontName =
                    StyleValues.readStringProperty(style, "font_name")
                        ?: throw ModelException("模板不合法：style.font_name 缺失", null)
                // font_name is always required, but it must equal the referenced font's family
                // only when the style has its own font_ref.
                if (styleFontId != null && fontName != fontsById.getValue(styleFontId).family) {
                    throw ModelException(
                        "模板不合法：font_name 应等于字体 family ${fontsById.getValue(styleFontId).family}，实际 $fontName",
                        null,
                    )
                }

                // line_styles.styles[] 的 font_ref 换成字体素材引用
                var styleMap: Map<String, JsonElement> = style.toMap()
                // JsonObject is read-only, so line_styles is rebuilt rather than changed in place;
                // only styles entries with a font_ref object are altered.
                val lineStyles = style["line_styles"] as? JsonObject
                if (lineStyles != null) {
                    var resolvedLineStyles = lineStyles
                    val lineStyleArray = lineStyles["styles"] as? JsonArray
                    if (lineStyleArray != null) {
                        val resolved: List<JsonElement> =
                            lineStyleArray.map { element ->
                                val lineStyle = element as? JsonObject
                                if (lineStyle != null) {
                                    val refId =
                                        (lineStyle["font_ref"] as? JsonObject)?.let {
                                            StyleValues.readStringProperty(it, "fontId")
                                        }
                                    // The {fontId} is replaced by a serialised AssetReference
                                    // built from a template-font asset, whose resourceId is the
                                    // fontId and whose sha256 comes from fonts[].
                                    if (refId != null) {
                                        val asset =
                                            TemplateAsset("template-font", refId, fontsById.getValue(refId).sha256)
                                        JsonObject(
                                            lineStyle +
                                                (
                                                    "font_ref" to
                                                        StyleValues.defaultSerializer.encodeToJsonElement(
                                                            AssetReference.serializer(),
                                                            asset,
                                                        )
                                                ),
                                        )
                                    } else {
                                        lineStyle
                                    }
                                } else {
                                    element
                                }
                            }
                        // Adding the pair replaces the old styles key and keeps the other keys of
                        // line_styles.
                        resolvedLineStyles = JsonObject(lineStyles + ("styles" to JsonArray(resolved)))
                    }
                    // The top-level font_ref stays in the map as {fontId}; it is turned into
                    // fontAsset separately, after decoding.
                    styleMap = styleMap + ("line_styles" to resolvedLineStyles)
                }

                // Decoding errors are rethrown as ModelException carrying only the message, so the
                // original exception is not attached as cause.
                val decoded =
                    runCatching {
                        StyleValues.defaultSerializer.decodeFromJsonElement(
                            StyleTemplateStyle.serializer(),
                            JsonObject(styleMap),
                        )
                    }
                val decodeError = decoded.exceptionOrNull()
                if (decodeError != null) {
                    throw ModelException("模板不合法：style 解码失败：${decodeError.message}", null)
                }
                // fontAsset is always set from styleFontId, replacing whatever the decoder
                // produced, and it is null when the style has no font_ref.
                val templateStyle =
                    decoded.getOrThrow().copy(
                        fontAsset =
                            styleFontId?.let {
                                TemplateAsset("template-font", it, fontsById.getValue(it).sha256)
                            },
                    )

                // type is the package's kind, already shown equal to the directory's; transform
                // and baseFrame are null unless the package supplied them.
                return StyleTemplate(
                    templateResourceId = id,
                    type = pkgKind,
                    blockCount = blockCount,
                    templateStyle = templateStyle,
                    fonts = fonts,
                    libraryAssets = libraryAssets,
                    transform = transform,
                    baseFrame = baseFrame,
                )
            }
        }
    }
