/*
 * Pairs a border width dimension with a solid colour brush.
 */
package unnamed

data class BorderStroke(val width: Dimension, val brush: SolidColorBrush)
