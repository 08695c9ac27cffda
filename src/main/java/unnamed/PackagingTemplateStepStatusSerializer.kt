package unnamed

import com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus
import kotlinx.serialization.KSerializer

/**
 * Serializer of PackagingTemplateStepStatus: each entry by its serial name.
 */
object PackagingTemplateStepStatusSerializer :
    KSerializer<PackagingTemplateStepStatus> by PackagingTemplateStepStatus.generatedSerializer()
