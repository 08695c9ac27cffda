/*
 * Holds one shared instance, MAIN, created at class load from a SystemUtils and the main Looper.
 * The constructor keeps only the SystemUtils.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
   public static final MainThreadHolder MAIN;
   public final SystemUtils systemUtils;

   static {
      SystemUtils utils = new SystemUtils((byte) 14);
      Looper mainLooper = Looper.getMainLooper();
      MAIN = new MainThreadHolder(utils, mainLooper);
   }

   public MainThreadHolder(SystemUtils systemUtils, Looper mainLooper) {
      this.systemUtils = systemUtils;
   }
}
