package uniffi.kestrel_aligner_mobile

import java.nio.ByteBuffer

/**
 * Wire format is a 4-byte variant tag from 1 to 10, followed by the variant's String when it has
 * one. The read, write and allocationSize methods must agree on every tag number.
 */
object FfiConverterTypeAlignerError : FfiConverterRustBuffer<AlignerException> {
    override fun read(buf: ByteBuffer): AlignerException {
        
            // Unknown tags throw rather than falling back to a default, because the bytes after an
            // unrecognised tag cannot be interpreted.
            return when(buf.getInt()) {
            1 -> AlignerException.EmptyScript()
            2 -> AlignerException.NoModel()
            3 -> AlignerException.Inference(
                FfiConverterString.read(buf),
                )
            4 -> AlignerException.InvalidConfig(
                FfiConverterString.read(buf),
                )
            5 -> AlignerException.CatalogSignature(
                FfiConverterString.read(buf),
                )
            6 -> AlignerException.CatalogValidity(
                FfiConverterString.read(buf),
                )
            7 -> AlignerException.CatalogSequence(
                FfiConverterString.read(buf),
                )
            8 -> AlignerException.UnsupportedModel(
                FfiConverterString.read(buf),
                )
            9 -> AlignerException.CatalogArtifact(
                FfiConverterString.read(buf),
                )
            10 -> AlignerException.MalformedCatalog(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: AlignerException): ULong {
        // This when is an expression with no else, so adding an AlignerException variant fails to
        // compile until it gets a branch here and in write.
        return when(value) {
            is AlignerException.EmptyScript -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is AlignerException.NoModel -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is AlignerException.Inference -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.InvalidConfig -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.CatalogSignature -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.CatalogValidity -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.CatalogSequence -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.UnsupportedModel -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.CatalogArtifact -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AlignerException.MalformedCatalog -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: AlignerException, buf: ByteBuffer) {
        // Each tag written here must be the one read maps back to the same variant. Changing only
        // one side makes errors decode as the wrong variant, or misreads whatever follows the tag.
        when(value) {
            is AlignerException.EmptyScript -> {
                buf.putInt(1)
                Unit
            }
            is AlignerException.NoModel -> {
                buf.putInt(2)
                Unit
            }
            is AlignerException.Inference -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.InvalidConfig -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.CatalogSignature -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.CatalogValidity -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.CatalogSequence -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.UnsupportedModel -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.CatalogArtifact -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AlignerException.MalformedCatalog -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }

}
