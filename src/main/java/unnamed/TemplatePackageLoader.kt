package unnamed

import android.util.Log
import java.io.File

class TemplatePackageLoader(
    private val template: PackagingTemplate,
    private val baseDir: MagnifierHolder,
    private val packagedRoot: String,
    private val forceFlag: Boolean,
    private val progressCallback: ProgressCallback3,
) {

    suspend fun load(): NamedValue? {
        // The holder's value must be a File; any other value makes this cast throw.
        val baseDir = this.baseDir.value as File
        val templateId = template.id
        val md5 = template.md5
        val name = template.id
        val downloadUrl = template.url

        Log.d(
            "packaging_template_asset",
            "模板包获取开始：templateId=$templateId inline=${downloadUrl.startsWith("inline://")}",
        )
        if (downloadUrl.startsWith("inline://")) {
            Log.d("packaging_template_asset", "使用内置模板包：templateId=$name")
            baseDir.mkdirs()
            val zip = File(baseDir, "inline-demo.zip")
            val manifest = InlineTemplate.manifest
            // With an empty map, validation passes only if the manifest references no assets.
            val assets = emptyMap<String, wr2>()

            // Each key must equal the value computed from its content by d("SHA-256").f(), and
            // every asset the manifest references must be present. The first failure is reported
            // through Logger3.fail and ends the check.
            fun validateAssets(assetFiles: Map<String, wr2>): Boolean {
                for ((path, content) in assetFiles) {
                    val actual = content.d("SHA-256").f()
                    if (path != actual) {
                        Logger3.fail("asset key $path != sha256(content)")
                        return false
                    }
                }
                for (asset in TemplateAssets.referencedAssets(manifest)) {
                    if (!assetFiles.containsKey(asset)) {
                        Logger3.fail("template references missing asset $asset")
                        return false
                    }
                }
                return true
            }

            fun buildZip(
                outFile: File,
                assetFiles: Map<String, wr2>,
            ): Boolean {
                val entries = buildList {
                    add(
                        ZipEntry2(
                            h65.f(JsonConfig.json.encodeToString(TemplateManifest.serializer(), manifest)),
                            "template.json",
                        ),
                    )
                    for ((path, content) in assetFiles) {
                        add(ZipEntry2(content, "assets/$path"))
                    }
                }

                // The ZIP end record holds entry counts in two-byte fields, so more than 65535
                // entries are rejected.
                if (entries.size > 0xFFFF) {
                    Logger3.fail("too many entries: ${entries.size}")
                    return false
                }

                // Sorting by name, together with the fixed time and date fields, makes equal
                // inputs yield equal bytes.
                val zipEntries = entries.sortedWith(compareBy { it.name })

                val output = fo2()
                val centralEntries = ArrayList<CentralRecord>(zipEntries.size)

                // 本地文件头与数据（不压缩）
                zipEntries.forEach { entry ->
                    val data = entry.content
                    val nameBytes = h65.f(entry.name)
                    if (nameBytes.a.size > 0xFFFF) {
                        Logger3.fail("entry name too long: ${entry.name}")
                        return false
                    }
                    // CRC-32（查表法）
                    var crcState = -1
                    for (i in 0 until data.e()) {
                        crcState = (crcState ushr 8) xor Crc32Table.table[(crcState xor data.j(i).toInt()) and 0xff]
                    }
                    val crc = crcState.inv()

                    // The value of output.b before the header is written becomes this entry's
                    // localHeaderOffset, which the central directory points back to.
                    val offset = output.b
                    centralEntries.add(
                        CentralRecord(
                            entry = entry,
                            crc32 = crc,
                            localHeaderOffset = offset,
                        ),
                    )

                    // Local file header: signature, version 20, flags 0x0800, method 0 (stored, so
                    // both size fields are data.e()), fixed time and date values, CRC, the two
                    // sizes, name length and zero extra length, followed by the name and the raw
                    // data.
                    output.n0(0x04034b50)
                    output.p0(20)
                    output.p0(0x0800)
                    output.p0(0)
                    output.p0(0)
                    output.p0(33)
                    output.n0(crc)
                    output.n0(data.e())
                    output.n0(data.e())
                    output.p0(nameBytes.a.size)
                    output.p0(0)

                    output.i0(nameBytes)
                    output.i0(data)
                }

                // 中央目录
                val centralStart = output.b
                // Each central record repeats its entry's header fields in the same order, adds
                // zero comment length, disk number and attributes, and points back through
                // localHeaderOffset.
                centralEntries.forEach { centralRecord ->
                    val data = centralRecord.entry.content
                    val nameBytes = h65.f(centralRecord.entry.name)
                    output.n0(0x02014b50)
                    output.p0(20)
                    output.p0(20)
                    output.p0(0x0800)
                    output.p0(0)
                    output.p0(0)
                    output.p0(33)
                    output.n0(centralRecord.crc32)
                    output.n0(data.e())
                    output.n0(data.e())
                    output.p0(nameBytes.a.size)
                    output.p0(0)
                    output.p0(0)
                    output.p0(0)
                    output.p0(0)
                    output.n0(0)
                    output.n0(centralRecord.localHeaderOffset.toInt())
                    output.i0(nameBytes)
                }

                val centralSize = output.b - centralStart

                // 中央目录结束记录
                output.n0(0x06054b50)
                output.p0(0)
                output.p0(0)
                output.p0(centralEntries.size)
                output.p0(centralEntries.size)
                output.n0(centralSize.toInt())
                output.n0(centralStart.toInt())
                output.p0(0)

                outFile.writeBytes(output.I(output.b).s())
                return true
            }

            if (!validateAssets(assets)) {
                return null
            }

            if (!buildZip(zip, assets)) {
                return null
            }

            return NamedValue(zip.absolutePath)
        }
        val packagedZip = File(packagedRoot + "/packagingTemplate" + "/package.zip")
        // forceFlag：重试时跳过缓存。
        if (!forceFlag && packagedZip.exists() && md5.isNotBlank() &&
            FileHashes.md5(packagedZip).equals(md5, ignoreCase = true)
        ) {
            Log.d("packaging_template_asset", "命中本地模板包缓存：templateId=$name")
            return NamedValue(packagedZip.absolutePath)
        }
        val cacheHelper = ActionAdapter(baseDir)

        // A forced retry deletes the URL-keyed cache file, so the fresh download replaces it.
        if (forceFlag) {
            val forceCacheFile = cacheHelper.fileFor(downloadUrl)
            if (forceCacheFile.exists()) {
                forceCacheFile.delete()
            }
            Log.w("packaging_template_asset", "重试跳过模板包缓存：templateId=$name")
        }

        // Without forceFlag, an existing cache file is reused when md5 is blank or matches. A
        // mismatching file is deleted and treated as missing.
        val cacheFile: File? =
            if (!forceFlag) {
                val f = cacheHelper.fileFor(downloadUrl)
                if (!f.exists()) {
                    null
                } else {
                    if (md5.isNotBlank() && !FileHashes.md5(f).equals(md5, ignoreCase = true)) {
                        f.delete()
                        null
                    } else {
                        f
                    }
                }
            } else {
                null
            }

        if (cacheFile != null) {
            // A cache hit reports 1.0, so the callback still ends complete without a download.
            progressCallback.invoke(1.0f)
            Log.d(
                "packaging_template_asset",
                "命中系统模板包缓存：templateId=$name cacheKey=url bytes=${cacheFile.length()}",
            )
            return NamedValue(cacheFile.absolutePath)
        }

        baseDir.mkdirs()
        // Downloading into a temp file keeps partial or unverified data out of the cache path
        // until the checksum passes.
        val temp = File.createTempFile("pkg_", ".zip", baseDir)
        return try {
            TemplateDownloader.download(downloadUrl, temp, progressCallback)
            // 校验失败时丢弃下载文件，不进入生效缓存。
            if (md5.isNotBlank()) {
                if (!FileHashes.md5(temp).equals(template.md5, ignoreCase = true)) {
                    Log.w("packaging_template_asset", "模板包 md5 校验失败：templateId=$templateId")
                    throw IllegalStateException("模板包 md5 校验失败")
                }
            }

            // The old cache file is deleted before the move, and if renameTo fails the file is
            // copied instead. Either way, the finally block removes any temp file left behind.
            cacheHelper.dir.mkdirs()
            val cacheTarget = cacheHelper.fileFor(downloadUrl)
            if (cacheTarget.exists()) cacheTarget.delete()
            if (!temp.renameTo(cacheTarget)) {
                temp.copyTo(cacheTarget, overwrite = true)
            }
            Log.d(
                "packaging_template_asset",
                "模板包下载并写入系统缓存：templateId=$templateId cacheKey=url bytes=${cacheTarget.length()}",
            )
            return NamedValue(cacheTarget.absolutePath)
        } catch (th: Throwable) {
            Log.w(
                "packaging_template_asset",
                "模板包下载失败：templateId=$templateId cause=${th::class.simpleName}",
            )
            throw th
        } finally {
            if (temp.exists()) temp.delete()
        }
    }
}
