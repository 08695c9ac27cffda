/*
 * Availability state for the unavailable case, carrying an error category string.
 */
package unnamed

data class Unavailable(val errorCategory: String) : AvailabilityState
