/*
 * Extracts a template archive into a staging directory beside the target and checks its materials
 * against an existing style manifest. It then writes template.json and a copy of the archive into
 * staging and swaps staging in as packagingTemplate. Each Failed result is returned only after
 * staging has been deleted. replaceWithBackup moves any existing package aside first and restores
 * it if the swap throws.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class TemplatePackager {
    val fileSystem: CopyOptions = CopyOptions.system

    /**
     * Shared exit for failed packaging: clears the staging tree so the next attempt starts empty,
     * then wraps the message.
     */
    fun failure(staging: FileConstants, message: String): Failed {
        fileSystem.deleteRecursively(staging)
        return Failed(message)
    }

    fun packageTemplate(source: FileConstants, target: String): PackageResult {
        val packaging = "$target/packagingTemplate".toPath()
        val staging = "$target/packagingTemplate.staging".toPath()
        // Removes leftovers of an earlier run before the reader extracts into staging.
        fileSystem.deleteRecursively(staging)
        val result = try {
            fileSystem.source(source).wrapWriter().use { zipSource ->
                TemplatePackageReader.readTemplatePackage(zipSource, fileSystem, staging)
            }
        } catch (error: IOException) {
            // Only an IOException from opening or reading the archive becomes Failed here; other
            // exceptions propagate.
            fileSystem.deleteRecursively(staging)
            return Failed("模板包读不出来：${error.message}")
        }
        return when (result) {
            is TemplateSuccess -> {
                val template = result.template
                val meta = template.meta
                // a material whose id is already listed in the style manifest with different content
                val mismatchedMaterial = meta.materials
                    .takeIf { it.isNotEmpty() }
                    ?.let { "$target/styleTemplates/manifest.json".toPath() }
                    ?.takeIf { fileSystem.exists(it) }
                    ?.let { manifest ->
                        val declared = try {
                            // Reached only when the template lists materials and the manifest
                            // exists; otherwise mismatchedMaterial stays null and the check is
                            // skipped.
                            fileSystem.source(manifest).wrapWriter().use { reader ->
                                reader.readUtf8()
                            }.let { text ->
                                Json.Default.decodeFromString(
                                    ListSerializer(ManifestEntry.serializer()),
                                    text,
                                )
                            }
                        } catch (_: Exception) {
                            // Any read or decode failure, not only IO, aborts packaging; this
                            // return exits packageTemplate from inside the lambda.
                            return failure(staging, "独立样式素材清单无法读取")
                        }
                        // Picks the first material whose group and id match a manifest entry but
                        // whose checksum differs ignoring case, e.g. ABC against abc passes while
                        // ABC against ABD fails.
                        meta.materials.firstOrNull { current ->
                            declared.any { previous ->
                                previous.group == current.group &&
                                    previous.materialId == current.materialId &&
                                    !previous.checksum.equals(current.checksum, ignoreCase = true)
                            }
                        }?.let {
                            "工程素材 ID 对应不同内容：${it.group}/${it.materialId}"
                        }
                    }
                // A mismatch aborts before template.json or package.zip is written.
                mismatchedMaterial?.let { error -> return failure(staging, error) }
                // Writes the parsed meta, encoded with TemplateValidator's Json, into staging as
                // template.json.
                fileSystem.sink(staging.resolve("template.json"), false).wrapCursor()
                    .use { output ->
                        output.writeUtf8(
                            TemplateValidator.json.encodeToString(
                                TemplateMeta.serializer(), meta)
                        )
                    }
                // Reopens the source because the first stream was closed by use, and copies the
                // whole archive into staging as package.zip.
                fileSystem.source(source).wrapWriter().use { packageSource ->
                    fileSystem.sink(staging.resolve("package.zip"), false)
                        .wrapCursor().use { it.writeAll(packageSource) }
                }
                // Only a failed swap is turned into Failed; exceptions from the writes above reach
                // the caller.
                try {
                    replaceWithBackup(packaging, staging)
                } catch (error: Exception) {
                    return failure(staging, "模板包替换失败：${error.message}")
                }
                PackageSuccess(meta, template.details)
            }
            is BadZipState -> failure(staging, result.message)
            is UnreadableTemplate -> failure(staging, result.message)
            is BadTemplate -> {
                // Each schema error maps to its own message, and an unsupported version reports
                // the rejected number.
                when (val error = result.error) {
                    is InvalidResult3 -> failure(staging, error.message)
                    is UnsupportedSchemaVersion -> failure(
                        staging,
                        "schemaVersion ${error.version} 不支持，当前只认 2",
                    )
                    is TemplateSuccess3 -> failure(staging, "template.json 解析结果不一致")
                }
            }
        }
    }

    /**
     * Replaces target with staging, keeping the old target as target.backup until the move has
     * succeeded.
     */
    fun replaceWithBackup(target: FileConstants, staging: FileConstants) {
        val backup = "${target}.backup".toPath()
        // Clears a stale backup so that moving target into its place does not collide.
        fileSystem.deleteRecursively(backup)
        val hadExisting = fileSystem.exists(target)
        if (hadExisting) fileSystem.move(target, backup)
        try {
            fileSystem.move(staging, target)
        } catch (replaceError: Exception) {
            // Restores the old package only if one existed and the failed move left nothing at
            // target, then rethrows so the caller reports the error.
            if (hadExisting && !fileSystem.exists(target)) {
                fileSystem.move(backup, target)
            }
            throw replaceError
        }
        // The backup is discarded only once staging is in place.
        fileSystem.deleteRecursively(backup)
    }
}
