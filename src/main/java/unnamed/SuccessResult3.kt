/*
 * Success result holding a FakeDoorReservation, printed as Success(value=...).
 */
package unnamed

data class SuccessResult3(val value: FakeDoorReservation) : Result2 {

    override fun toString(): String = "Success(value=$value)"
}
