/*
 * Runs one of two jobs chosen by mode. Mode 0 casts the untyped arguments to byte arrays and a
 * ModelCatalogFetcher, passes them with the fetcher's default provider and the expected length to
 * verifyModelCatalog, and wraps the result with its sequence. Any other mode downloads a URL into
 * a ".part" sibling of the target file, checks its byte length and its SHA-256 hex digest, and
 * then renames it onto the target. A failure in the download path throws ModelException, and a
 * failed length check, hash check or rename also deletes the .part file.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import uniffi.kestrel_aligner_mobile.verifyModelCatalog

class DownloadAndVerifyTask(val mode: Byte, private val expectedLength: Long, val source: Any, val param: Any, val client: Any, val expectedHash: Any) {
    /**
     * The meaning of source, param, client and expectedHash depends on mode, so an argument of the
     * wrong type fails with ClassCastException at its cast.
     */
    suspend fun run(): Any = when (mode.toInt()) {
        0 -> {
            source as ModelCatalogFetcher
            val catalog = verifyModelCatalog(
                param as ByteArray,
                client as ByteArray,
                expectedHash as ByteArray,
                source.defaultProvider(),
                expectedLength.toULong(),
            )
            VerifiedCatalog(
                catalog = catalog,
                catalogSequence = catalog.sequence(),
            )
        }

        else -> {
            val url = param as String
            val file = source as File
            // The result of mkdirs is ignored; a missing directory surfaces only when
            // FileOutputStream opens the .part file.
            file.parentFile?.mkdirs()
            // Writing to the sibling .part file leaves the target untouched until the content has
            // passed both checks.
            val partFile = File(file.parentFile, file.name + ".part")
            val request = Request.Builder().url(url).get().build()
            ((client as HttpClientHolder).httpClient as OkHttpClient).newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw ModelException("下载失败 HTTP ${response.code}：$url", null)
                }
                // A successful response can still have a null body, and that case is reported
                // separately from HTTP errors.
                val body = response.body ?: throw ModelException("下载响应为空：$url", null)
                body.byteStream().use { input ->
                    FileOutputStream(partFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            val expected = expectedHash as String
            val actualLength = partFile.length()
            // The cheap length check runs first, so a short download is rejected without hashing
            // it.
            if (actualLength != expectedLength) {
                partFile.delete()
                throw ModelException("大小不符：期望 $expectedLength，实际 $actualLength（${file.name}）", null)
            }
            val actual = FileInputStream(partFile).use(Sha256::computeHex)
            // Ignoring case lets an expected digest written in either upper or lower case hex
            // match.
            if (!actual.equals(expected, ignoreCase = true)) {
                partFile.delete()
                throw ModelException("sha256 不符：期望 $expected，实际 $actual（${file.name}）", null)
            }
            // renameTo reports failure by returning false rather than throwing, so the result has
            // to be checked here.
            if (!partFile.renameTo(file)) {
                partFile.delete()
                throw ModelException("写入失败：${file.absolutePath}", null)
            }
            // The download branch returns Unit, so both branches of the when share the declared
            // Any result.
            Unit
        }
    }
}
