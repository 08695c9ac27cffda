/*
 * The success case of Result2, carrying one value; toString labels it Success.
 */
package unnamed

data class ApiOutcome<out T>(val value: T) : Result2 {
    override fun toString() = "Success(value=$value)"
}
