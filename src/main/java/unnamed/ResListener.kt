/*
 * The interface fixes no range for value; the loader decides what it reports.
 */
package unnamed

/**
 * Listener of a resource load: the loader reports its progress through [onValueChanged].
 */
interface ResListener {
    fun onValueChanged(value: Float)
}
