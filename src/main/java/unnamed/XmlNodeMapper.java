/*
 * Combines an optional value and a list into a document node in one of three modes chosen by kind.
 * Mode 0 replaces the nodes with what the last ChildWrapper in the parser context's source builds
 * from them, if there is one. It also reads WordprocessingML run toggles and the vertical
 * alignment from the node. Mode 1 checks the node's w:numPr numbering ids when there is no style
 * text or its text has no reverse alias. The remaining mode copies an ItemList4 but skips
 * positions whose (argument, index) pair is in a set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

public final class XmlNodeMapper implements BiFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public XmlNodeMapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects mode 1, with the parser context and node stored as first and second.
     */
    public XmlNodeMapper(ParserContext first, XmlNode second, ReaderState state) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ParserContext parserContext = (ParserContext) this.first;
                XmlNode xmlNode = (XmlNode) this.second;
                Optional optional = (Optional) obj;
                List nodes = (List) obj2;
                // the last matching wrapper, if any
                Iterator iterator = IterableStreams.stream(parserContext.source).filter(new AvatarRemovePredicate((byte) 5, ChildWrapper.class)).iterator();
                Optional last;
                if (!iterator.hasNext()) {
                    last = Optional.empty();
                } else {
                    Object item;
                    // Drains the iterator and keeps only the final element, so the last match
                    // wins: with wrappers A then B, B is used.
                    do {
                        item = iterator.next();
                    } while (iterator.hasNext());
                    last = Optional.of(item);
                }
                // With a wrapper, the whole list is replaced by the single node it builds from the
                // list; without one, the list passes through as is.
                List children = last.isPresent()
                        ? Collections.singletonList((DocumentNode) ((ChildWrapper) last.get()).wrap.apply(nodes)) : nodes;
                ParserContext.toggle(xmlNode, "w:b");
                ParserContext.toggle(xmlNode, "w:i");
                xmlNode.findChild("w:u").flatMap(new ElementMapper((byte) 17)).map(new ElementMapper((byte) 18)).orElse(Boolean.FALSE);
                ParserContext.toggle(xmlNode, "w:strike");
                ParserContext.toggle(xmlNode, "w:caps");
                ParserContext.toggle(xmlNode, "w:smallCaps");
                xmlNode.child("w:vertAlign").attribute("w:val").orElse("");
                return new TypedItemList(children, (byte) 1);
            case 1:
                ParserContext parserContext2 = (ParserContext) this.first;
                XmlNode xmlNode2 = (XmlNode) this.second;
                Optional optional2 = (Optional) obj;
                List list = (List) obj2;
                LocaleAliasTable localeAliasTable = parserContext2.aliases;
                // The numbering lookup runs only when the optional value is absent or its text has
                // no reverse alias that maps to a present result.
                if (!optional2.isPresent() || !MiscUtils.getOptional(localeAliasTable.reverseAliases, ((TextHolder2) optional2.get()).text).map(new KeyMapper((byte) 24)).isPresent()) {
                    XmlNode numPr = xmlNode2.child("w:numPr");
                    Optional attribute = numPr.child("w:numId").attribute("w:val");
                    Optional attribute2 = numPr.child("w:ilvl").attribute("w:val");
                    Objects.requireNonNull(localeAliasTable);
                    // numId and ilvl are both required; if either attribute is missing, resolve is
                    // never called.
                    if (!attribute.isPresent() || !attribute2.isPresent()) {
                        Optional.empty();
                    } else {
                        localeAliasTable.resolve((String) attribute.get(), (String) attribute2.get());
                    }
                }
                // In both paths the incoming list is wrapped unchanged.
                return new ItemListHolder2(list);
            default:
                HashSet hashSet = (HashSet) this.first;
                HashMap hashMap = (HashMap) this.second;
                Integer num = (Integer) obj;
                ItemList4 itemList4 = (ItemList4) ((DocumentNode) obj2);
                ArrayList arrayList = new ArrayList();
                // Each item's index is paired with the Integer argument to form the key. For
                // example, with argument 2, item 0 is skipped when (2, 0) is in the set.
                for (int i = 0; i < itemList4.items.size(); i++) {
                    ItemList itemList = (ItemList) itemList4.items.get(i);
                    Integer num2 = i;
                    if (!hashSet.contains(new AbstractMap.SimpleImmutableEntry(num, num2))) {
                        // Every position that is kept needs a non-null entry in the map, because a
                        // missing entry makes Optional.get throw NoSuchElementException.
                        Objects.requireNonNull((Integer) Optional.ofNullable((Integer) hashMap.get(new AbstractMap.SimpleImmutableEntry(num, num2))).get());
                        // Only the item's inner items are copied, under kind 3.
                        arrayList.add(new TypedItemList(itemList.items, (byte) 3));
                    }
                }
                // The input's enabled flag is carried over, and the kept items stay in their
                // original order.
                return new ItemList4(arrayList, itemList4.enabled);
        }
    }
}
