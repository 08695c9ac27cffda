package unnamed

import java.io.File
import java.io.FileFilter

import kotlin.io.nameWithoutExtension

class SameNameFileFilter (targetFile: File) : FileFilter {
    @JvmField
    val targetFile = targetFile

    // Matches files whose base name equals the target file's full name, ignoring case.
    override fun accept(pathname: File?): Boolean {
        // A null pathname throws. Target "report" accepts "Report.PDF" and "report.txt".
        return pathname!!.nameWithoutExtension.lowercase() == targetFile.name.lowercase()
    }
}
