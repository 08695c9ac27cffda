/*
 * A kotlinx.serialization serializer for DeleteProjectsRequest with a single optional element,
 * pids. The descriptor is built once in init. deserialize reads elements until decodeElementIndex
 * returns -1 and hands a seen-mask plus the decoded list to the class's constructor. serialize
 * leaves out pids when it equals an empty list, unless the format asks for defaults to be encoded.
 * Both directions take the list serializer from the lazy entries in
 * DeleteProjectsRequest.childSerializers, which is why .value is read.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DeleteProjectsRequestSerializer : GeneratedSerializer<DeleteProjectsRequest> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.foundation.network.request.DeleteProjectsRequest", this, 1
        )
        // The true flag marks pids optional, so input without it decodes without error.
        pluginDescriptor.addElement("pids", true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): DeleteProjectsRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = DeleteProjectsRequest.childSerializers
        var reading = true
        var seen = 0
        var pids: List<String>? = null
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                if (index == 0) {
                    pids = composite.decodeSerializableElement(
                        descriptor, 0, childSerializers[0]!!.value as KSerializer<List<String>?>, pids
                    )
                    // Bit 0 of the mask records that pids was read. When the field is absent, the
                    // mask stays 0 and pids stays null.
                    seen = 1
                    continue
                }
                // Only index 0 exists, so any other index is rejected.
                throw UnknownFieldException(index)
            }
            reading = false
        }
        composite.endStructure(descriptor)
        return DeleteProjectsRequest(seen, pids)
    }

    override fun serialize(encoder: Encoder, value: DeleteProjectsRequest) {
        val pids = value.pids
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = DeleteProjectsRequest.childSerializers
        // The comparison is by equality. With pids = [] and default encoding off, the field is
        // omitted; with ["a"], it is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || pids != emptyList<String>()) {
            composite.encodeSerializableElement(
                descriptor, 0, childSerializers[0]!!.value as KSerializer<List<String>>, pids
            )
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DeleteProjectsRequest.childSerializers[0]!!.value)
    }
}
