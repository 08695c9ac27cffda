/*
 * Ignores its StateHolder argument and returns what TransitionSpecs.build gives for
 * MediaFileUtils.createSizedTransition(700, 0, null, 6) with 2.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object DefaultSpecLambda : Lambda<AudioSpeedData>(1), Function1<StateHolder, AudioSpeedData> {
    override fun invoke(transition: StateHolder): AudioSpeedData {
        return TransitionSpecs.build(MediaFileUtils.createSizedTransition(700, 0, null,
            6
        ), 2)
    }
}
