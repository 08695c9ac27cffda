/*
 * Exposes one shared instance as INSTANCE, created when the class initialises.
 */
package unnamed;

/**
 * AnimationTarget's companion; it has no members of its own.
 */
public final class AnimationTargetCompanion {
    public static final AnimationTargetCompanion INSTANCE = new AnimationTargetCompanion();
}
