/*
 * Applies one of several conversions chosen by kind, with a payload whose expected type depends on
 * that kind. Kinds 1 and 5 process an XML element's children through a chain runner and return the
 * result together with its warnings. Kind 1 finishes by applying a kind-2 instance built around
 * the same element. Other kinds delegate to a stored function, pair a derived key with its input,
 * wrap a list, or join an optional value with a suffix.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class MappingFunction implements Function {
    public final byte kind;
    public final Object payload;

    /**
     * Only the first optional is kept; kind 6 later calls get on it.
     */
    public MappingFunction(Optional optional, Optional optional2) {
        this.kind = 6;
        this.payload = optional;
    }

    /**
     * Only the element is kept, and kind 2 reads its attributes when applied.
     */
    public MappingFunction(SharedHelper sharedHelper, String str, XmlElement xmlElement) {
        this.kind = 2;
        this.payload = xmlElement;
    }

    public MappingFunction(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // The payload is invoked on the input, and its result must be an AtomicInteger.
                return (AtomicInteger) ((ByteSwitchFunction) payload).invoke(obj);
            }
            case 1: {
                final SharedHelper sharedHelper = (SharedHelper) payload;
                final XmlElement el = (XmlElement) obj;
                final String w_id = el.getAttributeOrThrow("w:id");
                // The element's children are processed first; the warnings they produce are
                // returned alongside the final value.
                ReadResult nestedResult = ((ChainRunner) sharedHelper.delegate).process((List) el.children);
                final List baseResult = nestedResult.value;
                final Iterable warnings = nestedResult.warnings;
                // A kind-2 function built around the same element turns the processed child list
                // into the result.
                final Object baseResult2 = new MappingFunction(sharedHelper, w_id, el).apply(baseResult);
                return new IterableHolder(warnings, baseResult2);
            }
            case 2: {
                final XmlElement el = (XmlElement) payload;
                final List delegateResult = (List) obj;
                HashMap attrs = el.attributes;
                String auth = ((String) Optional.ofNullable(attrs.get("w:author")).orElse("")).trim();
                Optional author = auth.isEmpty() ? Optional.empty() : Optional.of(auth);

                String init = ((String) Optional.ofNullable(attrs.get("w:initials")).orElse("")).trim();
                Optional initials = init.isEmpty() ? Optional.empty() : Optional.of(init);

                return new ListQuery(delegateResult);
            }
            case 3: {
                Iterable iterable = (Iterable) ((Function) payload).apply(obj);
                return SubtitleTemplateFactory.fromIterable(iterable);
            }
            case 4: {
                final Object keyResult = ((KeyMapper) payload).apply(obj);
                // The entry holds the derived key first and the original input as its value.
                return new AbstractMap.SimpleImmutableEntry(keyResult, obj);
            }
            case 5: {
                final ComponentHolder components = (ComponentHolder) payload;
                final XmlElement el = (XmlElement) obj;
                ReadResult nestedResult = ((ChainRunner) components.first).process((List) el.children);
                final List baseResult = nestedResult.value;
                     final Iterable warnings = nestedResult.warnings;
                     final List baseList = (List) baseResult;
                     // The third component supplies the marker type, and the id attribute
                     // identifies this marker.
                     final NoteType markerType = (NoteType) components.third;
                     String markerId = el.getAttributeOrThrow("w:id");

                     ParsedHeader currentFragment = new ParsedHeader(markerType, markerId, baseList);
                     return new IterableHolder(warnings, currentFragment);
            }
            case 6: {
                Optional optional = (Optional) payload;

                List baseList = (List) obj;
                // get throws when the optional is empty, so kind 6 needs a present value.
                String value = (String) optional.get();

                Optional required = Optional.empty();
                Optional availableFlags = Optional.of(value);
                return new TypedItemList(baseList, (byte) 0);
            }
            default: {
                // An absent optional contributes "", so an empty optional with suffix "x" yields
                // just "x".
                return (String) ((OptionalHolder) obj).optionalValue.map(new ElementMapper((byte) 29)).orElse("") + ((TextSuffix) payload).text;
            }
        }
    }
}
