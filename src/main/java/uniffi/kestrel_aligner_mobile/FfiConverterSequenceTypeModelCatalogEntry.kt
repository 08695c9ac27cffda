/*
 * Moves lists of ModelCatalogEntry across a byte buffer: write emits the size then each entry,
 * read rebuilds a list of that length, and allocationSize totals the bytes.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer
import kotlin.ULong

public object FfiConverterSequenceTypeModelCatalogEntry: FfiConverterRustBuffer<List<ModelCatalogEntry>> {
    override fun read(buf: ByteBuffer): List<ModelCatalogEntry> {
        val len = buf.getInt()
        return List<ModelCatalogEntry>(len) {
            FfiConverterTypeModelCatalogEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<ModelCatalogEntry>): ULong {
        val sizeForLength = 4UL
        // For two entries this is 4 plus both entries' own sizes.
        val sizeForItems = value.map { FfiConverterTypeModelCatalogEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ModelCatalogEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeModelCatalogEntry.write(it, buf)
        }
    }
}
