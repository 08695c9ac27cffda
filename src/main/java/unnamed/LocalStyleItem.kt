/*
 * Value type for a style saved on the device, keyed by mode, file and database id; equality,
 * hashing and text form use exactly these three fields.
 */
package unnamed

import java.io.File

/**
 * A locally stored style; its name is always empty and it can always be deleted.
 */
class LocalStyleItem(
    override val styleMode: MediaType2,
    val localFile: File,
    val dbId: String,
) : ImageSource() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalStyleItem) return false
        // styleMode is compared by identity, so distinct but equal MediaType2 instances make two
        // items unequal.
        return styleMode === other.styleMode && localFile == other.localFile && dbId == other.dbId
    }

    override fun hashCode(): Int {
        val head = combineHash(styleMode.hashCode() * 961, 31, true)
        val withFile = (localFile.hashCode() + head) * 31
        // Result is dbId.hashCode() + 31 * (localFile.hashCode() + head).
        return dbId.hashCode() + withFile
    }

    override fun toString(): String = appendTail(
        StringBuilder("Local(styleMode=").append(styleMode).append(", name=, allowDelete=true, localFile=")
            .append(localFile).append(", dbId="),
        dbId,
        ")",
    )
}
