/*
 * Carries a fetched template, its products and project; toString labels it Success.
 */
package unnamed

data class TemplateSuccess(
    val template: TemplateInfo,
    val products: TemplateProducts,
    val project: TeditProject
) : FetchFailure {
    override fun toString(): String = "Success(template=$template, products=$products, project=$project)"
}
