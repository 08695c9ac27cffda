/*
 * Pairs a required use case string with its route provider as EmptyMarker2.
 */
package unnamed

data class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: BaseRouteProvider,
) : EmptyMarker2
