/*
 * Failure outcome of a package fetch, carrying the optional cause and task id with the template,
 * request, products and project involved.
 */
package unnamed

data class PackageFetchFailed(
    val cause: Throwable?,
    val template: PackagingTemplate,
    val taskId: String?,
    val generationRequest: SubmitPackagingTemplateGenerationRequest,
    val products: ProductList,
    val project: TeditProject
) : PackageFetchResult
