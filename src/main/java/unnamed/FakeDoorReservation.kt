/*
 * Pairs a submit type with its content string, compared by value.
 */
package unnamed

data class FakeDoorReservation(
    val submitType: FakeDoorSubmitType,
    val content: String
)
