/*
 * Holds the default mode, fixed to ChoiceLambda.observeSnapshot.
 */
package unnamed;

public abstract class Defaults8 {
    public static final ChoiceLambda defaultMode = ChoiceLambda.observeSnapshot;
}
