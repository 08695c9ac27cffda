/*
 * Deletes a file under a base directory when its relative path lies in stickers/ or audios/ and no
 * entry of a reference list names it. normalizeRelativePath rejects paths that could leave the
 * base. deleteUnreferencedFiles then refuses symbolic links along the path and checks canonical
 * containment before deleting. After deleting an audio file it also removes preview PCM files in
 * the same folder, and it removes that folder when it is empty and is not the category root.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

object PathCleaner {
    /**
     * matches requires the whole name to fit: preview_, digits, an underscore, digits, then .pcm,
     * as in preview_12_3456.pcm.
     */
    val previewPcmRegex = Regex("preview_\\d+_\\d+\\.pcm")

    /**
     * Handle deletion and cleanup of unreferenced stickers and preview PCM files.
     */
    fun deleteUnreferencedFiles(file: File?, s: String, list: ArrayList<String>) {
        val s1 = normalizeRelativePath(s)
        if (s1 != null) {
            val s2: String
            if (s1.startsWith("stickers/")) {
                s2 = "stickers"
            } else {
                if (!s1.startsWith("audios/")) {
                    return
                }
                s2 = "audios"
            }

            // References are normalized the same way, so ./stickers/a.png or stickers\a.png in the
            // list keeps stickers/a.png from being deleted.
            if (list.isNotEmpty() && list.any { normalizeRelativePath(it) == s1 }) return
            if (file == null) return

            val canonicalFile = file.canonicalFile ?: return
            val path = File(canonicalFile, s1).toPath()
            var path1: Path = canonicalFile.toPath()
            val relative = path1.relativize(path)
            // Returns without deleting if any component from the base down to the target is a
            // symbolic link, checked before canonicalization resolves links.
            for (part in relative) {
                path1 = path1.resolve(part)
                if (Files.isSymbolicLink(path1)) return
            }

            val canonicalFile1 = File(canonicalFile, s2).canonicalFile
            val canonicalFile2 = File(canonicalFile, s1).canonicalFile
            val path2 = canonicalFile.toPath()
            val path3 = canonicalFile1.toPath()
            val path4 = canonicalFile2.toPath()
            // The category folder must be strictly inside the base, and the target inside the
            // category folder, comparing canonical paths.
            if (path3 != path2 && path3.startsWith(path2) && path4.startsWith(path3)) {
                if (canonicalFile2.isFile && canonicalFile2.delete()) {
                    var parentFile = canonicalFile2.parentFile
                    if (s2 == "audios") {
                        val files: Array<File>? = parentFile?.listFiles()
                        val files2: Array<File> = files ?: arrayOf()
                        val list1 = ArrayList<File>()
                        for (child in files2) {
                            if (child.isFile) {
                                val name = child.name
                                if (previewPcmRegex.matches(name)) {
                                    list1.add(child)
                                }
                            }
                        }

                        for (previewFile in list1) {
                            previewFile.delete()
                        }
                    }

                    val pf = parentFile
                    if (pf != null) {
                        // The parent is kept for deletion only when it is a directory other than
                        // the category root and listFiles returns an empty array. Otherwise
                        // parentFile is set to null and nothing is removed.
                        if (pf != canonicalFile1 && pf.isDirectory) {
                            val files = pf.listFiles()
                            if (files != null && files.isNotEmpty()) {
                                parentFile = null
                            }
                        } else {
                            parentFile = null
                        }

                        parentFile?.delete()
                    }
                }
            }
        }
    }

    /**
     * Normalizes a relative path and rejects absolute paths, blank segments and '..' segments.
     */
    fun normalizeRelativePath(s: String): String? {
        // For example, .\audios\x.pcm becomes audios/x.pcm, while audios//x.pcm, /audios/x.pcm and
        // audios/../x all return null.
        val s1 = s.replace('\\', '/').removePrefix("./")
        if (s1.isBlank() || s1.startsWith('/')) return null

        for (s2 in s1.split('/')) {
            if (s2 == ".." || s2.isBlank()) return null
        }

        return s1
    }
}
