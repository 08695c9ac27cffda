package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import kotlinx.serialization.KSerializer

/**
 * Each lookup scans a fresh values() array, so cost grows with the number of types.
 */
public object ProjectModelResponseTypes {
  // Falls back to Unknown when no type carries the given value.
  @JvmStatic
  public fun fromValue(value: String?): ProjectModelResponse.Type =
    ProjectModelResponse.Type.values().firstOrNull { it.value == value } ?: ProjectModelResponse.Type.Unknown

  public fun serializer(): KSerializer<ProjectModelResponse.Type> = ProjectModelTypeSerializer
}
