/*
 * Abstract type that adds no members to Android's TypeEvaluator interface.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class AnimationTypeEvaluator implements TypeEvaluator {}
