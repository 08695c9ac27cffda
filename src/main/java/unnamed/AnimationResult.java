/*
 * Holds an AnimState and an AnimBound as public final fields, set once in the constructor and
 * printed together by toString.
 */
package unnamed;

public final class AnimationResult {
	public final AnimState endState;
	public final AnimBound endReason;

    public AnimationResult(AnimState endState, AnimBound endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
