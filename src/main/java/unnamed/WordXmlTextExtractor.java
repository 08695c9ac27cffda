/*
 * Walks a Word document range and builds a DOM of div, p, tr and td elements whose text nodes
 * carry the plain text, then serializes it as text. processRange visits each section through
 * processParagraphs, which emits one div per section. In that div, tables become tr and td
 * elements with tab-separated cells and a newline per row, and other paragraphs become p elements
 * prefixed with any list label. Footnotes added by appendFootnote collect in one lazily created
 * div that is appended after all sections. Embedded OLE objects become text wrapped in zero-width
 * spaces, and nested Word documents are converted by a separate extractor instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class WordXmlTextExtractor extends BaseWordConverter {
    public static final ExtendedLogger LOGGER;
    /**
     * Footnote number source starting at 1; each appendFootnote takes the current value, so the
     * first note is 1 and the second is 2.
     */
    public final AtomicInteger noteCounter;
    /**
     * secondary is the Document every node is created from; primary is the Element that section
     * divs and the footnote container are appended to.
     */
    public final DelegatingHelper domWrapper;
    /**
     * Null until the first appendFootnote call creates it; while null, processRange appends
     * nothing for notes.
     */
    public Element listContainer;

    static {
        LOGGER = (ExtendedLogger) LoggerFactory4.getLogger(WordXmlTextExtractor.class);
    }

    public WordXmlTextExtractor(Document document) {
        noteCounter = new AtomicInteger(1);
        domWrapper = new DelegatingHelper(document);
    }

    public WordXmlTextExtractor() {
        noteCounter = new AtomicInteger(1);
        // Without a given document, a new empty one is created through XmlHelper's builder.
        domWrapper = new DelegatingHelper(XmlHelper.newDocumentBuilder().newDocument());
    }

    @Override
    public final void processRange(WordDocumentBase context, Hyperlink range) {
        // ensureSections runs before the bound is read on each pass, and the index is relative to
        // sectionStart: with sections 3 to 5, i takes 0 and then 1.
        for (int i = 0; ; i++) {
            range.ensureSections();
            if (i >= range.sectionEnd - range.sectionStart) {
                break;
            }
            DocumentSection section = range.getSection(i);
            processParagraphs(context, section);
        }

        // Footnote divs are appended after all section divs, so the notes come after the body
        // text.
        Element container = this.listContainer;
        if (container != null) {
            Element root = (Element) domWrapper.primary;
            root.appendChild(container);
        }
    }

    @Override
    public final boolean processEmbeddedObject(Element parent, ScopedBinding binding) throws TransformerException {
        Logger logger = LOGGER;

        Document doc = (Document) this.domWrapper.secondary;

        // Only OLE directories are handled here; any other binding returns false.
        if (!(binding instanceof OleDirectory)) {
            return false;
        }
        OleDirectory directory = (OleDirectory) binding;
        // A directory with a WordDocument entry is read as a nested Word document instead of going
        // to the generic extractor.
        if (directory.hasEntry("WordDocument")) {
            ExtendedLogger formatterLogger = NumberingFormatter.logger;

            WordDocumentBase subContext;
            try {
                // WordDocument is tried first, and a LegacyWordFormatException switches to
                // LegacyWordDocument on the same directory.
                subContext = new WordDocument(directory);
            } catch (LegacyWordFormatException e) {
                subContext = new LegacyWordDocument(directory);
            }

            Document subDoc = XmlHelper.newDocumentBuilder().newDocument();
            // The nested document gets its own extractor, DOM and counter, so its footnotes are
            // numbered from 1 again and its whole output becomes one text node here.
            WordXmlTextExtractor subExtractor = new WordXmlTextExtractor(subDoc);
            subExtractor.processDocument(subContext);
            String xml = subExtractor.serializeToString();
            // Zero-width spaces mark where embedded content begins and ends without adding visible
            // characters.
            Node textNode = doc.createTextNode("\u200B" + xml + "\u200B");
            parent.appendChild(textNode);

            return true;
        }

        Object textExtractor;
        try {
            ExtendedLogger factoryLogger = TextExtractorFactory.logger;
            // The factory is reached by reflection, so if the method cannot be found or
            // createExtractor fails, the catch logs a warning and returns false.
            Class[] parameterTypes = {OleDirectory.class};
            // The extractor factory is looked up by reflection, it may be missing
            textExtractor = TextExtractorFactory.class.getMethod("createExtractor", parameterTypes).invoke(null, directory);
        }
        catch (Exception e) {
            logger.atWarn()
                    .withThrowable(e)
                    .log("There is an OLE object entry '{}', but there is no text extractor for this object type or text extractor factory is not available", binding.property.getName());
            return false;
        }

        try {
            // If createExtractor returned null, getClass throws NullPointerException here, and the
            // catch logs it as an error and returns false.
            String text = (String) textExtractor.getClass().getMethod("getText").invoke(textExtractor);
            Node textNode = doc.createTextNode("\u200B" + text + "\u200B");
            parent.appendChild(textNode);
            return true;
        }
        catch (Exception e) {
            logger.atError()
                    .withThrowable(e)
                    .log("Unable to extract text from OLE entry '{}'", binding.property.getName());
            return false;
        }
    }

    @Override
    public final void processParagraphs(WordDocumentBase context, DocumentSection paragraphs) {
        Document doc = (Document) this.domWrapper.secondary;
        // One div collects everything from this range; each early return below leaves it
        // unappended, so the root gets it only when the loop finishes.
        Element div = doc.createElement("div");

        int numParagraphs = paragraphs.numParagraphs();
        for (int i = 0; i < numParagraphs; ++i) {
            Paragraph paragraph = paragraphs.getParagraph(i);

            ParagraphProperties props = paragraph.properties;
            boolean isTable = props.inTable;
            // A table is handled in one pass from its first paragraph, and a tableLevel of
            // MIN_VALUE counts as not being in a table.
            if (isTable && props.tableLevel != Integer.MIN_VALUE) { // If this is part of a table, process the entire table
                if (props.tableLevel >= Integer.MIN_VALUE) {
                    ArrayList cells = paragraphs.paragraphRuns;

                    if (isTable) {
                        // The paragraph must have this range as its parent; otherwise an error is
                        // reported and this section's div is never appended.
                        if (paragraph.parent == paragraphs) {

                            paragraph.ensureTextRuns();
                            paragraph.ensureParagraphs();
                            paragraph.ensureSections();
                            int tableLevel = props.tableLevel;

                            // Only the first paragraph of a table may start it
                            int tableStartCell = paragraph.paragraphStart;
                            // For a paragraph that is not the first run, the previous run is
                            // checked. If it is in a table at the same level and its sections
                            // reach this paragraph, this is not the table start and processing
                            // stops.
                            if (tableStartCell != 0) {
                                Paragraph previousParagraph = Paragraph.create(paragraphs, (ParagraphPropertyRun) cells.get(tableStartCell - 1));
                                ParagraphProperties previousParagraphProperties = previousParagraph.properties;

                                if (previousParagraphProperties.inTable && previousParagraphProperties.tableLevel == tableLevel && previousParagraph.sectionEnd >= paragraph.sectionStart) {
                                    Logger3.reportError("This paragraph is not the first one in the table");
                                    return;
                                }
                            }

                            Hyperlink parentRange = paragraphs.owner.getFullRange();
                            // Find the end of the table
                            int tableEndCell;
                            int max = cells.size();
                            // Scans forward while the next run stays in a table at this level or
                            // deeper, and the bound max - 1 keeps cells.get(tableEndCell + 1) in
                            // range. With runs 4 to 7 in the table and run 8 outside, the scan
                            // starts at 4, fails on 8 and leaves tableEndCell at 7.
                            for (tableEndCell = tableStartCell; tableEndCell < max - 1; tableEndCell++) {
                                ParagraphProperties nextRowParagraphProperties = Paragraph.create(parentRange, (ParagraphPropertyRun) cells.get(tableEndCell + 1)).properties;
                                if (!nextRowParagraphProperties.inTable || nextRowParagraphProperties.tableLevel < tableLevel) {
                                    break;
                                }
                            }

                            paragraphs.ensureTextRuns();
                            paragraphs.ensureParagraphs();
                            paragraphs.ensureSections();
                            // Running past the range end only logs a warning, and the table is
                            // still built.
                            if (tableEndCell >= paragraphs.paragraphEnd) {
                                Hyperlink.logger.atWarn().logWithArgs("The table's bounds [{}; {}) fall outside of this Range paragraphs numbers [{}; {})", paragraphs.paragraphStart, IntBoxing.box(tableEndCell), IntBoxing.box(paragraphs.paragraphStart), IntBoxing.box(paragraphs.paragraphEnd));
                            }

                            if (tableEndCell < 0) {
                                throw new ArrayIndexOutOfBoundsException("The table's end is negative, which isn't allowed!");
                            }
                            // The table spans from this paragraph's start offset to the end offset
                            // of its last run.
                            int tableEndCharacter = ((ParagraphPropertyRun) cells.get(tableEndCell)).end;

                            int tableStartCharacter = paragraph.startOffset;
                            int level = props.tableLevel;
                            TableBuilder table = new TableBuilder(tableStartCharacter, tableEndCharacter, paragraphs);
                            table.level = level;
                            table.ensureRows();
                            table.ensureRows();

                            // After all rows, i grows by the table's paragraph count minus one, so
                            // the loop increment lands on the first paragraph after the table: a
                            // six-paragraph table met at i = 2 leaves i at 7, then 8.
                            int tableRows = table.rows.size();
                            for (int tableRow = 0; tableRow < tableRows; ++tableRow) {
                                table.ensureRows();
                                TableRow row = (TableRow) table.rows.get(tableRow);
                                Node tr = doc.createElement("tr");

                                // Add each cell as a paragraph
                                row.ensureCells();
                                int tableCells = row.cells.length;
                                for (int tableCell = 0; tableCell < tableCells; ++tableCell) {
                                    row.ensureCells();
                                    AnchorNode cell = row.cells[tableCell];
                                    Element td = doc.createElement("td");
                                    // A tab goes before every cell but the first, so a three-cell
                                    // row reads a, tab, b, tab, c, followed by the row's newline.
                                    if (tableCell != 0) {
                                        Node textNode = doc.createTextNode("\t");
                                        td.appendChild(textNode);
                                    }
                                    // Cells are rendered with the table's level, while plain
                                    // paragraphs and notes pass MIN_VALUE.
                                    this.processCharacters(context, table.level, cell, td);
                                    tr.appendChild(td);
                                }

                                Node newlineNode = doc.createTextNode("\n");
                                tr.appendChild(newlineNode);
                                div.appendChild(tr);
                            }

                            // Skip to the end of the table
                            i += table.numParagraphs() - 1;

                        } else {
                            Logger3.reportError("This paragraph is not a child of this range instance");
                            return;
                        }
                    } else {
                        Logger3.reportError("This paragraph doesn't belong to a table");
                        return;
                    }

                } else {
                    Logger3.reportFailure(MessageHelper.finishMessage(new StringBuilder("Trying to process table cell with higher level ("), ") than current table level (-2147483648) as inner table part", props.tableLevel));
                    return;
                }
            } else {
                // Ensure break after page break
                if (paragraph.text().equals("\f")) { // The page break character
                    // A form-feed paragraph gets an extra div holding a newline before the
                    // paragraph itself is appended.
                    Node divNode = doc.createElement("div");
                    Node textNode = doc.createTextNode("\n");
                    divNode.appendChild(textNode);
                    div.appendChild(divNode);
                }

                int ilfo = props.listIndex;
                if (ilfo != 0 && ilfo != 63489) {
                    try {
                        // If the list or its label cannot be resolved, the exception is logged and
                        // the paragraph falls through to the plain append below, so its text is
                        // kept without a label.
                        ComponentHolder list = paragraph.getList();

                        int listLevel = props.listLevel;

                        // listLevel is narrowed to char for the formatter, and continue skips the
                        // unlabelled append.
                        String listLabel = NumberingFormatter.formatListLabel(this.numberingState, list, (char) listLevel);
                        this.appendParagraph(context, div, paragraph, listLabel);
                        continue;
                    }
                    catch (Exception e) {
                        BaseWordConverter.logger.atWarn().withThrowable(e)
                                .log("Can't process paragraph as list entry, will be processed without list information");
                    }
                }

                String listLabel = "";
                this.appendParagraph(context, div, paragraph, listLabel);
            }
        }

        // Every section div ends with a newline, which separates the text of consecutive ranges.
        Node newlineNode = doc.createTextNode("\n");
        div.appendChild(newlineNode);

        Element root = (Element) this.domWrapper.primary;
        root.appendChild(div);
    }

    public final String serializeToString() throws TransformerException {
        StringBuilderWriter stringWriter = new StringBuilderWriter();

        DOMSource domSource = new DOMSource((Document) this.domWrapper.secondary);
        StreamResult sr = new StreamResult(stringWriter);
        String[] featureNames = XmlHelper.featureNames;
        TransformerFactory factory = TransformerFactory.newInstance();
        try {
            // Failure to enable secure processing is logged, not thrown, with a separate message
            // when an Error is raised.
            factory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
        } catch (Exception e) {
            XmlHelper.logFeatureError("SAX Feature unsupported", "http://javax.xml.XMLConstants/feature/secure-processing", e);
        } catch (Error e) {
            XmlHelper.logFeatureError("Cannot set SAX feature because outdated XML parser in classpath",
                    "http://javax.xml.XMLConstants/feature/secure-processing", e);
        }
        // Attributes the factory does not support are skipped
        try {
            factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalDTD", "");
        } catch (Exception | Error e) {
        }
        try {
            factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalStylesheet", "");
        } catch (Exception | Error e) {
        }
        try {
            factory.setAttribute("http://javax.xml.XMLConstants/property/accessExternalSchema", "");
        } catch (Exception | Error e) {
        }
        Transformer t = factory.newTransformer();
        t.setOutputProperty("encoding", "UTF-8");
        t.setOutputProperty("indent", "no");
        t.setOutputProperty("method", "xml");
        // The second setting of method replaces the first, so the output is text only: element
        // tags are dropped and only the text nodes, with their tabs and newlines, are written.
        t.setOutputProperty("method", "text");
        t.transform(domSource, sr);

        // The result is read from the writer's builder once transform has written into it.
        return stringWriter.builder.toString();
    }

    public final void appendFootnote(WordDocument subContext, Element parent, Hyperlink footnote) {
        int noteNumber = this.noteCounter.getAndIncrement();
        // The inline mark built from the note number and the two zero-width-space delimiters goes
        // into parent at the point of the reference.
        String mark = StringHelper.surround(noteNumber, "\u200B[", "]\u200B");
        Document doc = (Document) this.domWrapper.secondary;
        Node markNode = doc.createTextNode(mark);
        parent.appendChild(markNode);

        // The container is created once and reused by every later note.
        if (this.listContainer == null) {
            this.listContainer = doc.createElement("div");
        }
        Element noteDiv = doc.createElement("div");
        this.listContainer.appendChild(noteDiv);

        // Each note body starts with a caret, its number and a tab, for example ^3 for the third
        // note.
        Node labelNode = doc.createTextNode("^" + noteNumber + "\t ");
        noteDiv.appendChild(labelNode);

        // Note text is rendered at level MIN_VALUE, as for non-table paragraphs, and a trailing
        // newline closes each note.
        processCharacters(subContext, Integer.MIN_VALUE, footnote, noteDiv);

        Node trailingNewline = doc.createTextNode("\n");
        noteDiv.appendChild(trailingNewline);
    }

    public final void appendParagraph(WordDocumentBase context, Element parent, Paragraph paragraph, String listLabel) {
        Document doc = (Document) this.domWrapper.secondary;
        Element p = doc.createElement("p");
        // The label text node goes first, so a list label such as a number comes before the
        // paragraph's characters.
        Node labelNode = doc.createTextNode(listLabel);
        p.appendChild(labelNode);

        this.processCharacters(context, Integer.MIN_VALUE, paragraph, p);

        // Each paragraph ends with a newline so that paragraphs stay on separate lines in the text
        // output.
        Node newlineNode = doc.createTextNode("\n");
        p.appendChild(newlineNode);
        parent.appendChild(p);
    }
}
