/*
 * DocumentStreamWrapper that adds nothing, only passing its message and version holder to the
 * parent.
 */
package unnamed;

public final class ScopedHandler extends DocumentStreamWrapper {
   public ScopedHandler(StreamMessage message, MultiRoleHolder versionHolder) {
      super(message, versionHolder);
   }
}
