/*
 * A three-argument function whose id picks a branch. Id 0 casts its arguments and returns Unit.
 * Any other id opens a composer group, builds defaultMotionSpec(0.0f, null, 7), closes the group
 * and returns that spec.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PlaceholderLambda(private val id: Byte, arity: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
	override fun invoke(
		any: Any?,
		any2: Any?,
		any3: Any?
	): Any? {
		when (id.toInt()) {
			0 -> {
				// Wrong argument types throw ClassCastException, and the third argument must be a
				// Number although its value is unused.
				any as CollectionState
				any2 as GroupComposer
				(any3 as Number).toInt()
				return Unit
			}
			1 -> {
				any as MenuState
				val composer = any2 as GroupComposer
				(any3 as Number).toInt()
				composer.openGroup(-788763339)
				val spec = defaultMotionSpec(0.0f, null, 7)
				composer.closeGroup(false)
				return spec
			}
			else -> {
				any as MenuState
				val composer = any2 as GroupComposer
				(any3 as Number).toInt()
				composer.openGroup(-1508839441)
				val spec = defaultMotionSpec(0.0f, null, 7)
				composer.closeGroup(false)
				return spec
			}
		}
	}

	companion object {
		@JvmField
		val COLLECTION = PlaceholderLambda(0, 3)

		@JvmField
		val MENU_FIRST = PlaceholderLambda(1, 3)

		@JvmField
		val MENU_SECOND = PlaceholderLambda(2, 3)
	}
}
