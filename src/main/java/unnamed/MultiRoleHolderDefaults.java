/*
 * Holds one shared MultiRoleHolder built with the byte argument 7.
 */
package unnamed;

public abstract class MultiRoleHolderDefaults {
   public static final MultiRoleHolder DEFAULT = new MultiRoleHolder((byte)7);
}
