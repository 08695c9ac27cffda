/*
 * Re-invokes DialogComposables.ContentLayout with the captured state, modifier and content, and
 * builds the change flags from changedFlags.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AvatarContentLambda(
    val state: SubcomposeLayoutHolder,
    val modifier: dq8,
    val content: Function2<cv3, Int, Unit>,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<cv3, Int, Unit> {
    override fun invoke(composer: cv3, changed: Int) {
        // The incoming changed argument is ignored. Only the stored flags, with bit 1 forced on,
        // are spread and passed on.
        val spreadPairs = DialogComposables.spreadBitPairs(changedFlags or 1)

        DialogComposables.ContentLayout(
            state,
            modifier,
            content,
            composer,
            spreadPairs
        )
    }

}
