/*
 * A Function whose behaviour depends on kind. Kind 0 applies a captured BiFunction to an
 * XmlElement and a ChainRunner. Kind 1 rebuilds an href around a captured fragment. Kind 2 looks
 * up a style by name and reports a warning when it is missing. Any other kind resolves a
 * relationship id to a document part and reads it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class StyleLookupFunction implements Function {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match kind: BiFunction and ChainRunner for 0, String and Optional for
     * 1, and DocxReader and XmlElement for kinds 3 and up.
     */
    public StyleLookupFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The reader argument is not stored. Only the prefix and the lookup function are kept, for
     * kind 2.
     */
    public StyleLookupFunction(DocxReader styleResolver, String prefix, Function docLookup) {
        this.kind = 2;

        this.first = prefix;
        this.second = docLookup;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                BiFunction function = (BiFunction) this.first;
                ChainRunner runner = (ChainRunner) this.second;
                return function.apply((XmlElement) value, runner);
            }
            case 1: {
                String href = (String) this.first;
                Optional group = (Optional) this.second;
                String anchor = (String) value;
                // The value passed in is not used. The fragment comes from the Optional, whose get
                // throws when it is empty.
                String capturedGroup = (String) group.get();
                int hashIndex = href.indexOf("#");

                String baseHref;
                if (hashIndex != -1) {
                    baseHref = href.substring(0, hashIndex);
                } else {
                    baseHref = href;
                }

                // Example: href "notes.xml#old" with group "n2" gives "notes.xml#n2". An href
                // without "#" keeps its full text as the base.
                return ConversionUtils.concat3(baseHref, "#", capturedGroup);
            }
            case 2: {
                String prefix = (String) this.first;
                Function styleResolver = (Function) this.second;

                String styleName = (String) value;
                Optional resolved = (Optional) styleResolver.apply(styleName);
                IterableHolder holder;
                // A found style yields no warnings. A missing one yields a TextHolder2 carrying
                // the name and one message built from the prefix, such as "Paragraph style with ID
                // X was referenced but not defined in the document".
                if (resolved.isPresent()) {
                    List list = Collections.EMPTY_LIST;
                    holder = new IterableHolder(list, resolved);
                } else {
                    Optional.empty();
                    Optional missing = Optional.of(new TextHolder2(styleName));
                    List list = Collections.singletonList(new StringBuilder(prefix).append(" style with ID ").append(styleName).append(" was referenced but not defined in the document").toString());
                    holder = new IterableHolder(list, missing);
                }
                return holder;
            }
            default: {
                DocxReader styleDocument = (DocxReader) this.first;
                XmlElement element = (XmlElement) this.second;

                String styleId = (String) value;
                Optional.ofNullable(element.attributes.get("o:title"));
                // An id missing from targetsById throws what ErrorSupplier supplies, so readPart
                // never receives a null target.
                String target = (String) Optional.ofNullable(styleDocument.relationships.targetsById.get(styleId)).orElseThrow(new ErrorSupplier(styleId, (byte) 1));
                // Absolute targets drop the leading slash, relative ones live under "word/"
                return styleDocument.readPart(target.startsWith("/") ? target.substring(1) : "word/".concat(target));
            }
        }
    }
}
