package unnamed

/**
 * Only packagingTemplateId is required. audioBucket and audioPath default to null.
 */
@Serializable2
public data class CreatePackagingTemplateTaskRequest(
    public val packagingTemplateId: String,

    public val audioBucket: String? = null,

    public val audioPath: String? = null,
) {
    public companion object
}
