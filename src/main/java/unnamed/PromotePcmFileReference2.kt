package unnamed

import java.io.File
import kotlin.jvm.functions.Function2

// Adapts promotePcmFile to two files, leaving its callback parameters at their defaults.
object PromotePcmFileReference2 : Function2<File, File, Boolean> {
    /**
     * A singleton object, so every caller shares this one stateless adapter.
     */
    override fun invoke(p1: File, p2: File): Boolean {
        return promotePcmFile(p1, p2)
    }
}
