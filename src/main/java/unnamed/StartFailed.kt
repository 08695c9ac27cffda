/*
 * StartState case holding a NetworkError; data-class equality compares that error.
 */
package unnamed

data class StartFailed(val error: NetworkError) : StartState
