package unnamed

import com.rennovel.foundation.network.response.CloudAsrStatus
import kotlinx.serialization.KSerializer

/**
 * Serializer of CloudAsrStatus: each entry by its serial name.
 */
object CloudAsrStatusSerializer : KSerializer<CloudAsrStatus> by CloudAsrStatus.generatedSerializer()
