/*
 * Stores one androidx.fragment.app.u reference in a public final field, typed as an
 * ActivityCallback.
 */
package unnamed;

public final class ActivityHolder implements ActivityCallback {
   public final androidx.fragment.app.u activity;

   public ActivityHolder(androidx.fragment.app.u activity) {
      super();
      this.activity = activity;
   }
}
