/*
 * Pairs an optional pool with an optional reservation in one value.
 */
package unnamed

data class FakeDoorEntryState(
    val pool: FakeDoorPool?,
    val reservation: FakeDoorReservation?,
)
