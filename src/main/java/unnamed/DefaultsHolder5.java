/*
 * Holds shared constants: the singleton itself, a tween config built once by
 * TweenSpecs.withDefaults, and a NoOpMarker.
 */
package unnamed;

public final class DefaultsHolder5 {

   public static final DefaultsHolder5 INSTANCE = new DefaultsHolder5();
   public static final TweenSpecConfig zeroPadding = TweenSpecs.withDefaults(0.0F, null, 7);
   public static final NoOpMarker defaultHolder = new NoOpMarker();
}
