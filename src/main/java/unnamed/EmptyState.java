/*
 * A session-state value with no session: getSession returns null, isActive reports the flag given
 * at construction, and toString shows it as Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements SessionStateProvider {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final AlwaysActiveJob getSession() {
      return null;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Empty{");
      String state;
      if (this.active) {
         state = "Active";
      } else {
         state = "New";
      }

      builder.append(state);
      builder.append('}');
      return builder.toString();
   }
}
