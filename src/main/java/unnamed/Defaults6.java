/*
 * Exposes a single shared default ChoiceLambda constant taken from buildBrushFromPath.
 */
package unnamed;

public abstract class Defaults6 {
    public static final ChoiceLambda DEFAULT = ChoiceLambda.buildBrushFromPath;
}
