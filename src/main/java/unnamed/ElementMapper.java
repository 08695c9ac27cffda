/*
 * Maps WordprocessingML-style XML elements and document-model objects to map entries, strings,
 * booleans, numbers and table grids, with the mode byte picking the case. Many modes build further
 * ElementMapper instances with other modes and hand them to streams, Optionals or collection
 * helpers, so the modes depend on each other. Mode 2 maps its w:lvl children with mode 3. Mode 7
 * recurses with mode 7 over child items, using modes 8 and 9. Modes 16 and 19 interpret w:val with
 * modes 20 and 21. Mode 22 checks a table's row and cell structure, then computes vertical cell
 * merge spans.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** @noinspection rawtypes*/
public final class ElementMapper implements Function
{
    /**
     * Cases 0 through 28 in apply each have their own branch, and any other value falls to the
     * default.
     */
    public final byte mode;
    
    public ElementMapper(byte mode)
    {
        this.mode = mode;
    }

    /**
     * The context is not stored, and the mode is fixed at 22, the table-merging case.
     */
    public ElementMapper(ElementContext context)
    {
        this.mode = 22;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object obj)
    {
        byte value = this.mode;
        // Only mode 22 reads this flag: clearing it lets the inner cell check break out of the row
        // loop as well.
        boolean keepRunning = true;
        
        switch (value) {
            case 0:
                return ((OptionalLookup)obj).entries.values().stream();
            case 1:
            {
                // Keys the entry by the element's w:numId, with a value wrapping the optional
                // w:val of its w:abstractNumId child.
                XmlElement element2 = (XmlElement)obj;
                String key = element2.getAttribute("w:numId");
                Optional number = element2.findChild("w:abstractNumId").findAttribute("w:val");
                NumberReference numbering = new NumberReference(number);
                
                return new AbstractMap.SimpleImmutableEntry<>(key, numbering);
            }
            case 2:
            {
                XmlElement element3 = (XmlElement)obj;
                String key2 = element3.getAttribute("w:abstractNumId");
                // Each w:lvl child is turned into an entry by mode 3, and collectItems gathers
                // those entries; the result is paired with the optional w:val of w:numStyleLink.
                OptionalLookup levels = new OptionalLookup(ElementCollections.collectItems(element3.findChildren("w:lvl"), new ElementMapper((byte)3)), element3.findChild("w:numStyleLink").findAttribute("w:val"));
                
                return new AbstractMap.SimpleImmutableEntry<>(key2, levels);
            }
            case 3:
            {
                XmlElement element4 = (XmlElement)obj;
                String key3 = element4.getAttribute("w:ilvl");
                Optional<String> numberFormat = element4.findChild("w:numFmt").findAttribute("w:val");
                // The second argument is true unless w:numFmt's w:val is exactly "bullet". An
                // empty Optional never equals Optional.of("bullet"), so a level without a format
                // also gives true.
                OptionalHolder2 numbering2 = new OptionalHolder2(key3, !numberFormat.equals(Optional.of("bullet")), element4.findChild("w:pStyle").findAttribute("w:val"));
                
                return new AbstractMap.SimpleImmutableEntry<>(key3, numbering2);
            }
            case 4:
            {
                DocumentPart part = (DocumentPart)obj;
                DefaultElement defaults = ElementDefaults.DEFAULT;
                return (List) part.collect(new MiscHelper((byte)24));
            }
            case 5:
            {
                StyleSnapshot p = (StyleSnapshot)obj;
                // Only the value field is carried over, into a fresh snapshot, so later changes to
                // the copy's value leave p unchanged.
                StyleSnapshot copy = new StyleSnapshot();
                
                copy.value = p.value;
                return copy;
            }
            case 6:
                return ((PropertySource)obj).getValues();
            case 7:
            {
                String result;
                DocumentNode c = (DocumentNode)obj;
                
                // Text holders give their text and a SingletonProvider gives a tab. Any other node
                // joins the mode-7 text of its items, using an empty list when it is not an
                // ItemProvider, then appends mode 9's "\n\n" when it is an ItemListHolder2. For
                // example, a holder with text items "a" and "b" yields "ab\n\n".
                if (c instanceof TextHolder) {
                    result = ((TextHolder)c).text;
                }
                else if (c instanceof SingletonProvider) {
                    result = "\t";
                }
                else {
                    Optional optionalProvider;
                    try {
                        // The failed cast is caught so that a node of another type gives an empty
                        // Optional and the code falls back to the defaults.
                        optionalProvider = Optional.of(ItemProvider.class.cast(c));
                    } catch (ClassCastException e) {
                        optionalProvider = Optional.empty();
                    }
                    List children = (List) optionalProvider.map(new ElementMapper((byte)8)).orElse(Collections.emptyList());
                    
                    Optional optionalHolder;
                    try {
                        optionalHolder = Optional.of(ItemListHolder2.class.cast(c));
                    } catch (ClassCastException e) {
                        optionalHolder = Optional.empty();
                    }
                    String string2 = (String) optionalHolder.map(new ElementMapper((byte)9)).orElse("");
                    ElementMapper childMapper = new ElementMapper((byte)7);
                    
                    // MappingIterable applies mode 7 to each child, so nested items are flattened
                    // recursively before joining.
                    result = String.join("", new MappingIterable(children, childMapper, (byte)0)) + string2;
                }
                return result;
            }
            case 8:
                return ((ItemProvider)obj).items();
            case 9:
            {
                ItemListHolder2 holder = (ItemListHolder2)obj;
                // Every ItemListHolder2 contributes the same two newlines, whatever it holds.
                return "\n\n";
            }
            case 10:
                return ((TableGrid)obj).first;
            case 11:
                return ((TableGrid)obj).second;
            case 12:
                return ((TableGrid)obj).third;
            case 13:
            {
                // Modes 13 and 14 key a relationship's target by its id or by its type,
                // respectively.
                Relationship pair2 = (Relationship)obj;
                String id = pair2.id;
                String target = pair2.target;
                
                return new AbstractMap.SimpleImmutableEntry<>(id, target);
            }
            case 14:
            {
                Relationship v = (Relationship)obj;
                String type = v.type;
                String target = v.target;
                
                return new AbstractMap.SimpleImmutableEntry<>(type, target);
            }
            case 15:
            {
                XmlElement element1 = (XmlElement)obj;
                // The three attributes are passed to Relationship in the order id, target, type.
                String id = element1.getAttribute("Id");
                String target = element1.getAttribute("Target");
                String type = element1.getAttribute("Type");
                
                return new Relationship(id, target, type);
            }
            case 16:
                // A missing w:val counts as true, and a present one is false only for "false" or
                // "0", via mode 20. For example, a bare element gives true and w:val="0" gives
                // false.
                return (Boolean) Optional.ofNullable(((XmlElement)obj).attributes.get("w:val"))
                    .map(new ElementMapper((byte)20))
                    .orElse(Boolean.TRUE);
            case 17:
            {
                XmlElement element0 = (XmlElement)obj;
                // Gives an empty Optional when w:val is absent, and otherwise its raw text.
                return Optional.ofNullable(element0.attributes.get("w:val"));
            }
            case 18:
            {
                String text = (String)obj;
                // Unlike mode 20, this also treats "none" as false; all comparisons are
                // case-sensitive.
                return !text.equals("false") && !text.equals("0") && !text.equals("none");
            }
            case 19:
                // A missing w:val counts as true, while a present value is true only when it
                // equals "continue", via mode 21. For example, "restart" gives false.
                return (Boolean) Optional.ofNullable(((XmlElement)obj).attributes.get("w:val"))
                    .map(new ElementMapper((byte)21))
                    .orElse(Boolean.TRUE);
            case 20:
            {
                String p0 = (String)obj;
                return !p0.equals("false") && !p0.equals("0");
            }
            case 21:
            {
                String r2 = (String)obj;
                return r2.equals("continue");
            }
            case 22:
            {
                // Takes a table's children. A well-formed table yields a TableGrid of rows
                // carrying merge data, and any structural problem yields TableGrid.ofError with
                // the warning and the original items.
                List<DocumentNode> items = (List<DocumentNode>)obj;
                // Validate that the table only holds rows and the rows only hold cells.
                Optional optionalRows = Optional.empty();
                for (DocumentNode rowNode : items) {
                    Optional<ItemList4> optionalRow;
                    try {
                        optionalRow = Optional.of(ItemList4.class.cast(rowNode));
                    } catch (ClassCastException e) {
                        optionalRow = Optional.empty();
                    }
                        
                    if (optionalRow.isPresent()) {
                        for (Object cellNode : optionalRow.get().items) {
                            // The first non-cell stops the cell loop, and clearing keepRunning
                            // stops the row loop too.
                            if (!((DocumentNode) cellNode instanceof ItemList)) {
                                optionalRows = Optional.of("unexpected non-cell element in table row, cell merging may be incorrect");
                                keepRunning = false;
                                break;
                            }
                        }
                        
                        if (!keepRunning) {
                            break;
                        }
                    } else {
                        // A non-row stops the scan at once, so only the first problem found is
                        // reported.
                        optionalRows = Optional.of("unexpected non-row element in table, cell merging may be incorrect");
                        break;
                    }
                }
                
                TableGrid result;
                if (!optionalRows.isPresent()) {
                    // mergingDefs maps each starting cell's (row, cell) key to the number of rows
                    // it spans. anchorIndexes collects the keys of continuing cells.
                    // columnMergingDefs records, for each grid column, the cell that last started
                    // there.
                    HashMap<Map.Entry<Integer, Integer>, Integer> mergingDefs = new HashMap<>();
                    HashSet<Map.Entry<Integer, Integer>> anchorIndexes = new HashSet<>();
                    HashMap<Integer, Map.Entry<Integer, Integer>> columnMergingDefs = new HashMap<>();
                    
                    for (int rowsItem = 0; rowsItem < items.size(); ++rowsItem) {
                        ItemList4 currentRow = (ItemList4)items.get(rowsItem);
                        // columnIndex counts grid columns, advanced by each cell's count, so cells
                        // spanning several columns line up across rows; cellsItem counts cells.
                        int columnIndex = 0;
                        
                        for (int cellsItem = 0; cellsItem < currentRow.items.size(); ++cellsItem) {
                            ItemList currentCell = (ItemList)currentRow.items.get(cellsItem);
                            Optional mergePositionOptional = Optional.ofNullable(columnMergingDefs.get(columnIndex));
                            Integer pos = rowsItem;
                            Integer pos2 = cellsItem;
                            Map.Entry leftIndex = new AbstractMap.SimpleImmutableEntry<>(pos, pos2);
                            
                            // A continuing cell extends the span of the cell that started its column.
                            if (currentCell.mergeContinue && mergePositionOptional.isPresent()) {
                                // For example, a normal cell at (0,0) followed by continuing cells
                                // in column 0 of rows 1 and 2 gives mergingDefs {(0,0)=3} and
                                // anchorIndexes {(1,0),(2,0)}.
                                Map.Entry mapKey = (Map.Entry)mergePositionOptional.get();
                                Integer currentMergeItemsCount = mergingDefs.get(mapKey);
                                Optional mergeItemsCount = Optional.ofNullable(currentMergeItemsCount);
                                // get() cannot fail here: every key stored in columnMergingDefs is
                                // put into mergingDefs at the same time.
                                int i2 = ((Integer)mergeItemsCount.get()).intValue() + 1;
                                
                                mapKey = (Map.Entry)mergePositionOptional.get();
                                Integer k2 = i2;
                                mergingDefs.put(mapKey, k2);
                                anchorIndexes.add(leftIndex);
                            } else {
                                // A continuing cell with no earlier starter in its column is
                                // treated as a new start with span 1.
                                columnMergingDefs.put(columnIndex, leftIndex);
                                mergingDefs.put(leftIndex, 1);
                            }
                        columnIndex += currentCell.count;
                        }
                    }
                    
                    // XmlNodeMapper mode 2 receives both merge maps and is applied to each row;
                    // the mapped rows are collected into a list.
                    XmlNodeMapper tree = new XmlNodeMapper(anchorIndexes, mergingDefs, (byte)2);
                    MappingIterable mergingDefinitions = new MappingIterable(items, tree);
                    Collector mergeDef = Collectors.toList();
                    List rows = (List)StreamSupport.stream(mergingDefinitions.spliterator(), false)
                                .collect(mergeDef);
                    // On this path the grid's second and third parts, which modes 11 and 12 read,
                    // are empty.
                    List n1 = Collections.emptyList(),
                        n2 = Collections.emptyList();
                    
                    result = new TableGrid(rows, n1, n2);
                } else {
                    result = TableGrid.ofError((String)optionalRows.get(), items);
                }
                
                return result;
            }
            case 23:
            {
                final Function cache = (Function)obj;
                return new FunctionAdapter2(cache);
            }
            case 24:
            {
                String index = (String)obj;
                // A string that is not a decimal integer, such as "1.5", makes parseInt throw
                // NumberFormatException.
                return Integer.parseInt(index);
            }
            case 25:
            {
                XmlElement xml = (XmlElement)obj;
                String id2 = xml.getAttribute("w:styleId");
                xml.findChild("w:name").findAttribute("w:val");
                
                // The entry maps the w:styleId to a TextHolder2 built from that same id.
                TextHolder2 indexed = new TextHolder2(id2);
                return new AbstractMap.SimpleImmutableEntry<>(id2, indexed);
            }
            case 26:
            {
                XmlElement data = (XmlElement)obj;
                String id = data.getAttribute("w:styleId");
                // Reads the numbering id along the path w:pPr, w:numPr, w:numId under the style;
                // the entry maps the style id to a NumberingOverride of that optional value.
                Optional r3 = data.findChild("w:pPr").findChild("w:numPr").findChild("w:numId").findAttribute("w:val");
                NumberingOverride r1 = new NumberingOverride(r3);
                
                return new AbstractMap.SimpleImmutableEntry<>(id, r1);
            }
            case 27:
                return ((TextRun)obj).properties.value;
            case 28:
                return ((DocumentPart)obj).getRuns();
            default:
                // Any mode without its own case passes the input string and ":" to
                // TextOps.withSeparator.
                return TextOps.withSeparator((String)obj, ":");
        }
    }

}
