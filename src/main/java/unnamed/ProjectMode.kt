/*
 * Keep these constants in step with ProjectModelResponse.Type, since the two map one to one.
 */
package unnamed

/**
 * The kind of script project a user starts: presenter only, AR only, or presenter with AR. It maps
 * one to one onto ProjectModelResponse.Type (Host, AR, HostWithAR).
 */
enum class ProjectMode {
    Host,
    AR,
    HostWithAR,
}
