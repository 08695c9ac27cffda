/*
 * Signals that an export produced a file; two instances are equal exactly when their files are
 * equal, hashing follows the file, and toString shows it under Finished.
 */
package unnamed

import java.io.File

data class ExportFinished(val file: File) : ExportState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ExportFinished) {
            return false
        } else {
            if (!(this.file == other.file)) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        return this.file.hashCode()
    }

    override fun toString(): String {
        return "Finished(file=${this.file})"
    }
}
