/*
 * Writes the fetched result, with null also becoming 0, and then the selected value given at
 * construction.
 */
package unnamed

class ResultSetterLambda(val selectedValue: Int?, val fetchedState: MutableValue<Int?>, val selectedState: MutableValue<Int?>, val variant: Byte) {
    // a failed fetch falls back to 0
    suspend operator fun invoke() {
        fetchedState.value = runCatching { SegmentUtils.fetchValue() }.getOrNull() ?: 0; selectedState.value = selectedValue
    }

}
