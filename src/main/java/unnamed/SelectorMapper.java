/*
 * A Function that looks up a String key in one of owner's two tables, using MiscUtils.getOptional.
 */
package unnamed;

import java.util.function.Function;

public final class SelectorMapper implements Function {
   public final byte mode;
   public final LocaleAliasTable owner;

   public SelectorMapper(LocaleAliasTable owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 0:
            return MiscUtils.getOptional(this.owner.entries, (String) value);
         // Any mode other than 0 reads owner.config.defaults; only mode 0 reads owner.entries.
         default:
            return MiscUtils.getOptional(this.owner.config.defaults, (String) value);
      }
   }
}
