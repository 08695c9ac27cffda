/*
 * A Function whose behavior depends on the kind byte. Kind 0 looks up the stored key in an
 * OptionalLookup. Any other kind resolves its input string through the LocaleAliasTable using the
 * stored key. Kind 0 builds a kind 1 instance for its fallback chain.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalLookupFunction implements Function {
  public final byte kind;
  public final LocaleAliasTable resolver;
  public final String key;

  public OptionalLookupFunction(LocaleAliasTable localeAliasTable, String str, byte kind) {
    this.kind = kind;
    this.resolver = localeAliasTable;
    this.key = str;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        String str = this.key;
        LocaleAliasTable localeAliasTable = this.resolver;
        OptionalLookup optionalLookup = (OptionalLookup) obj;
        // A present fallback takes priority over the local entries, and the key is then resolved
        // through the chained mappers. Without a fallback, a missing entry gives an empty Optional
        // rather than null.
        return optionalLookup.fallback.isPresent()
            ? optionalLookup
                .fallback
                .flatMap(new SelectorMapper(localeAliasTable, (byte) 1))
                .flatMap(new KeyMapper((byte) 28))
                .flatMap(new OptionalLookupFunction(localeAliasTable, str, (byte) 1))
            : Optional.ofNullable(optionalLookup.entries.get(str))
                .map(new KeyMapper((byte) 29));
      default:
        LocaleAliasTable localeAliasTable2 = this.resolver;
        String str2 = this.key;
        return localeAliasTable2.resolve((String) obj, str2);
    }
  }
}
