/*
 * Unpacks a zip stream into a TemplateBundle in one pass. It throws BundleFormatException as soon
 * as any entry breaks a rule, so no partial bundle is returned. Each entry is fully buffered and
 * counted against the per-entry, total-size and entry-count limits. It then goes either to the
 * single template text or to the asset map keyed by hash. Asset names must match
 * BundleRules.assetNamePattern, and their content must hash to that name.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipInputStream

object BundleReader {

        /** Reads a bundle zip: one template.json plus assets named by their sha256. Bounds the decompressed total to 64 MiB. */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class, BundleFormatException::class)
        fun readBundle(input: FileInputStream): TemplateBundle {
            var templateJson: String? = null; val assets = mutableMapOf<String, ByteArray>()
            var total = 0L; var entries = 0
            // use closes the ZipInputStream, and with it the caller's FileInputStream, even when a
            // limit check throws.
            ZipInputStream(input).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (++entries > 4096) throw BundleFormatException("包内条目超过 4096 个", null)
                    val name = entry.name
                    if (entry.isDirectory) throw BundleFormatException("包内不允许目录条目：$name", null)
                    val buffer = ByteArrayOutputStream()
                    val chunk = ByteArray(8192)
                    while (true) {
                        val read = zip.read(chunk)
                        if (read < 0) break
                        buffer.write(chunk, 0, read)
                        // Checked after every chunk, so an oversized entry is stopped within 8 KiB
                        // past 32 MiB rather than read to its end.
                        if (buffer.size() > 32L * 1024 * 1024) {
                            throw BundleFormatException("单个条目超过 32 MiB：$name", null)
                        }
                    }
                    val content = buffer.toByteArray()
                    total += content.size
                    // Counts bytes summed over all entries: two entries of exactly 32 MiB reach
                    // the limit and pass, but any further byte fails.
                    if (total > 64L * 1024 * 1024) throw BundleFormatException("包解压后超过 64 MiB", null)
                    if (name == "template.json") {
                        if (templateJson != null) throw BundleFormatException("template.json 重复", null)
                        templateJson = content.decodeToString()
                    } else {
                        val match = BundleRules.assetNamePattern.matchEntire(name)
                            ?: throw BundleFormatException("包内条目不合规则：$name", null)
                        val hash = match.groupValues[1]
                        if (Sha256.hex(content.inputStream()) != hash) {
                            throw BundleFormatException("资产内容与文件名 sha256 不符：$name", null)
                        }
                        // A repeated asset name must hash to the same key, so the later copy
                        // replaces the earlier one with equal bytes.
                        assets[hash] = content
                    }
                }
            }
            // A missing template.json is only detected after every entry has been read and
            // checked.
            return TemplateBundle(templateJson ?: throw BundleFormatException("包内缺 template.json", null), assets)
        }
    }
