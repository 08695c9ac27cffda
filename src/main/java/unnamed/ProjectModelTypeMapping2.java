/*
 * Builds a table from each Type constant's ordinal to a case number from 1 to 6, for switches over
 * project model types; for example, Type.Host's slot holds 3, and unlisted constants keep 0. Each
 * store sits in its own try, so if a Type lacks one of these constants, that slot stays 0 instead
 * of class setup failing.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse.Type;

public abstract class ProjectModelTypeMapping2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Type.values().length];

      try {
         mapping[Type.AR.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Type.HostWithAR.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Type.Host.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Type.Matting.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Type.AIAvatarTemplate.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         mapping[Type.Unscripted.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
