/*
 * Defines a serializable request describing a video built from a product image stored by bucket
 * and path, with optional model, logo, driving and language settings. The private primary
 * constructor holds every field, the public constructor fixes the product image bucket to a
 * constant, and the constructor taking a seen mask is the one the custom serializer uses when
 * decoding. equals, hashCode and toString are written out by hand over all sixteen fields in
 * declaration order, much as a data class would generate them. The companion supplies a serializer
 * only for the DrivingType element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.request.saleanchor.DrivingType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization goes through SaleAnchorVideoV2RequestSerializer. Element indices follow
 * declaration order, productImageOSSBucket at 0 through videoModel at 15, and the decoding
 * constructor's mask uses them as bits: 0x11ff sets bits 0 to 8 and bit 12, so the first nine
 * elements and videoDuration must all appear, even the nullable descriptions and image fields,
 * while elements 9 to 11 and 13 to 15 may be omitted and then become null.
 */
@Serializable(with = SaleAnchorVideoV2RequestSerializer::class)
class SaleAnchorVideoV2Request private constructor(
    @JvmField
    val productImageOSSBucket: String,
    @JvmField
    val productImageOSSPath: String,
    @JvmField
    val productDescription: String?,
    @JvmField
    val modelDescription: String?,
    @JvmField
    val modelImageBucket: String?,
    @JvmField
    val modelImagePath: String?,
    @JvmField
    val logoImageBucket: String?,
    @JvmField
    val logoImagePath: String?,
    @JvmField
    val drivingType: DrivingType,
    @JvmField
    val drivingText: String? = null,
    @JvmField
    val drivingVoiceId: String? = null,
    @JvmField
    val language: String? = null,
    @JvmField
    val videoDuration: Int,
    @JvmField
    val modelImageType: String? = null,
    @JvmField
    val modelImageId: String? = null,
    @JvmField
    val videoModel: String? = null,
) {
    /**
     * Callers cannot pass a bucket: this constructor always sends the fixed literal bucket and
     * forwards the other fifteen arguments unchanged. Unlike the primary constructor it declares
     * no defaults, so drivingText and the other optional fields must each be given, even as null.
     */
    constructor(
        productImageOSSPath: String,
        productDescription: String?,
        modelDescription: String?,
        modelImageBucket: String?,
        modelImagePath: String?,
        logoImageBucket: String?,
        logoImagePath: String?,
        drivingType: DrivingType,
        drivingText: String?,
        drivingVoiceId: String?,
        language: String?,
        videoDuration: Int,
        modelImageType: String?,
        modelImageId: String?,
        videoModel: String?,
    ) : this(
        "cnvb-tmp",
        productImageOSSPath,
        productDescription,
        modelDescription,
        modelImageBucket,
        modelImagePath,
        logoImageBucket,
        logoImagePath,
        drivingType,
        drivingText,
        drivingVoiceId,
        language,
        videoDuration,
        modelImageType,
        modelImageId,
        videoModel,
    )

    /**
     * Two requests are equal when every one of the sixteen properties is equal, checked in
     * declaration order and stopping at the first difference; nullable fields match when both are
     * null, and drivingType uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SaleAnchorVideoV2Request) {
            return false
        }
        if (productImageOSSBucket != other.productImageOSSBucket) {
            return false
        }
        if (productImageOSSPath != other.productImageOSSPath) {
            return false
        }
        if (productDescription != other.productDescription) {
            return false
        }
        if (modelDescription != other.modelDescription) {
            return false
        }
        if (modelImageBucket != other.modelImageBucket) {
            return false
        }
        if (modelImagePath != other.modelImagePath) {
            return false
        }
        if (logoImageBucket != other.logoImageBucket) {
            return false
        }
        if (logoImagePath != other.logoImagePath) {
            return false
        }
        if (drivingType != other.drivingType) {
            return false
        }
        if (drivingText != other.drivingText) {
            return false
        }
        if (drivingVoiceId != other.drivingVoiceId) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (videoDuration != other.videoDuration) {
            return false
        }
        if (modelImageType != other.modelImageType) {
            return false
        }
        if (modelImageId != other.modelImageId) {
            return false
        }
        if (videoModel != other.videoModel) {
            return false
        }
        return true
    }

    /**
     * Combines the same sixteen fields that equals checks, so equal requests hash alike. Each step
     * multiplies by 31 and adds the next field's hash, with 0 for a null field and the Int itself
     * for videoDuration; with only a bucket hash of 7 and a path hash of 3 the value would be 31 *
     * 7 + 3 = 220. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = productImageOSSBucket.hashCode()
        result = 31 * result + productImageOSSPath.hashCode()
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        result = 31 * result + (modelDescription?.hashCode() ?: 0)
        result = 31 * result + (modelImageBucket?.hashCode() ?: 0)
        result = 31 * result + (modelImagePath?.hashCode() ?: 0)
        result = 31 * result + (logoImageBucket?.hashCode() ?: 0)
        result = 31 * result + (logoImagePath?.hashCode() ?: 0)
        result = 31 * result + drivingType.hashCode()
        result = 31 * result + (drivingText?.hashCode() ?: 0)
        result = 31 * result + (drivingVoiceId?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + videoDuration.hashCode()
        result = 31 * result + (modelImageType?.hashCode() ?: 0)
        result = 31 * result + (modelImageId?.hashCode() ?: 0)
        result = 31 * result + (videoModel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name in declaration order, nulls as null; strings are shown in full,
     * so descriptions and storage paths appear exactly as given.
     */
    override fun toString(): String =
        "SaleAnchorVideoV2Request(productImageOSSBucket=$productImageOSSBucket" +
            ", productImageOSSPath=$productImageOSSPath, productDescription=$productDescription" +
            ", modelDescription=$modelDescription, modelImageBucket=$modelImageBucket" +
            ", modelImagePath=$modelImagePath, logoImageBucket=$logoImageBucket, logoImagePath=$logoImagePath" +
            ", drivingType=$drivingType, drivingText=$drivingText" +
            ", drivingVoiceId=$drivingVoiceId, language=$language, videoDuration=$videoDuration" +
            ", modelImageType=$modelImageType, modelImageId=$modelImageId" +
            ", videoModel=$videoModel)"

    /**
     * Constructor of SaleAnchorVideoV2RequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        productImageOSSBucket: String?,
        productImageOSSPath: String?,
        productDescription: String?,
        modelDescription: String?,
        modelImageBucket: String?,
        modelImagePath: String?,
        logoImageBucket: String?,
        logoImagePath: String?,
        drivingType: DrivingType?,
        drivingText: String?,
        drivingVoiceId: String?,
        language: String?,
        videoDuration: Int,
        modelImageType: String?,
        modelImageId: String?,
        videoModel: String?,
    ) : this(
        productImageOSSBucket = productImageOSSBucket.also { if ((seen0 and 0x11ff) != 0x11ff) throwMissingFieldException(seen0, 0x11ff, SaleAnchorVideoV2RequestSerializer.INSTANCE.descriptor) }!!,
        productImageOSSPath = productImageOSSPath!!,
        productDescription = productDescription,
        modelDescription = modelDescription,
        modelImageBucket = modelImageBucket,
        modelImagePath = modelImagePath,
        logoImageBucket = logoImageBucket,
        logoImagePath = logoImagePath,
        drivingType = drivingType!!,
        drivingText = if ((seen0 and 0x200) != 0) drivingText else null,
        drivingVoiceId = if ((seen0 and 0x400) != 0) drivingVoiceId else null,
        language = if ((seen0 and 0x800) != 0) language else null,
        videoDuration = videoDuration,
        modelImageType = if ((seen0 and 0x2000) != 0) modelImageType else null,
        modelImageId = if ((seen0 and 0x4000) != 0) modelImageId else null,
        videoModel = if ((seen0 and 0x8000) != 0) videoModel else null,
    )

    /**
     * Slot i belongs to element i, the same index the seen mask uses; only slot 8, drivingType,
     * has a serializer here and every other slot is null.
     */
    companion object {
        // Each serializer is looked up on first use; PUBLICATION mode lets concurrent first calls
        // each run the lookup, but all of them then see a single published value.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DrivingType>() },
            null, null, null, null, null, null, null,
        )
    }
}
