package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse

/**
 * Serializer of [ProjectModelResponse.Type]: the wire form is the entry's value, and a JSON string
 * no entry carries decodes to [ProjectModelResponse.Type.Unknown] instead of failing.
 */
object ProjectModelTypeSerializer : EnumWithDefaultSerializer<ProjectModelResponse.Type>(
    ProjectModelResponse.Type.generatedSerializer(),
    ProjectModelResponse.Type.entries,
    ProjectModelResponse.Type.Unknown,
)
