/*
 * Converts SearchResult to and from a buffer as a UInt word index followed by a float margin.
 */
package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

public object FfiConverterTypeSearchResult: FfiConverterRustBuffer<SearchResult> {
    override fun read(buf: ByteBuffer): SearchResult {
        // Reading in the order write uses keeps wordIdx ahead of margin; swapping them would
        // reinterpret the bits.
        return SearchResult(
            FfiConverterUInt.read(buf),
            FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: SearchResult) = (
            FfiConverterUInt.allocationSize(value.`wordIdx`) +
            FfiConverterFloat.allocationSize(value.`margin`)
    )

    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`wordIdx`, buf)
        FfiConverterFloat.write(value.`margin`, buf)
    }
}
