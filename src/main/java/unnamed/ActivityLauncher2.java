/*
 * Launches a registered activity-result request for one key. The launcher keeps the registry, key
 * and contract it was built with, turns the key into the request code the registry assigned, and
 * hands code, contract and input to the registry; unregister gives the key back to the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher2 extends ActivityLauncher {
   public final byte variant;
   public final ResultLauncherRegistry registry;
   public final String key;
   public final ResultContract contract;

   public ActivityLauncher2(ResultLauncherRegistry registry, String key, ResultContract contract, byte variant) {
      this.variant = variant;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch2(Object input) {
      launch(input);
   }

   /**
    * Both switch branches do the same work, so variant has no effect here; a key with no request
    * code in keyToRequestCode goes to ErrorUtils.fail instead of launching.
    */
   public final void launch(Object input) {
      byte variant = this.variant;
      ResultContract contract = this.contract;
      String key = this.key;
      ResultLauncherRegistry registry = this.registry;
      Object requestCode;
      ArrayList launchedKeys;
      switch(variant) {
      case 0:
         LinkedHashMap requestCodes = registry.keyToRequestCode;
         launchedKeys = registry.launchedKeys;
         requestCode = requestCodes.get(key);
         if (requestCode != null) {
            int code = ((Number)requestCode).intValue();
            // The key is marked as launched before onLaunch runs; if onLaunch throws, the key is
            // taken out again and the exception rethrown, so a failed launch leaves no stale entry
            // in launchedKeys.
            launchedKeys.add(key);

            try {
               registry.onLaunch(code, contract, input);
            } catch (Exception e) {
               launchedKeys.remove(key);
               throw e;
            }
         } else {
            ErrorUtils.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                  " and input ", input,
                  ". You must ensure the ActivityResultLauncher is registered before calling launch().");
         }
         return;
      default:
         launchedKeys = registry.launchedKeys;
         requestCode = registry.keyToRequestCode.get(key);
         if (requestCode != null) {
            int code = ((Number)requestCode).intValue();
            launchedKeys.add(key);

            try {
               registry.onLaunch(code, contract, input);
            } catch (Exception e) {
               launchedKeys.remove(key);
               throw e;
            }
         } else {
            ErrorUtils.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                  " and input ", input,
                  ". You must ensure the ActivityResultLauncher is registered before calling launch().");
         }
         return;
      }
   }

   @Override
   public final void unregister() {
      byte variant = this.variant;
      String key = this.key;
      ResultLauncherRegistry registry = this.registry;
      switch(variant) {
      case 0:
         registry.unregister(key);
         break;
      default:
         registry.unregister(key);
      }

   }
}
