/*
 * Builds padding values and padding modifiers for a chain of elements, and pulls plain text out of
 * three kinds of input stream: an OLE2 compound word-processing file, a PDF, and a ZIP archive.
 * The padding helpers zero every side whose bit is set in a mask, then either return a four-sided
 * value or append a padding node to the given element with plus. The OLE2 path sniffs the header,
 * reads the whole container into memory, rebuilds its allocation tables, and appends text parts in
 * a fixed order. The PDF path buffers and parses the input, then walks the pages, grouping
 * positioned text spans into lines and paragraphs written to a StringWriter. The ZIP path loads
 * each entry into a name-to-bytes map and hands that map to a mapper that yields the text.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Holds only static helpers, and being abstract it cannot be instantiated directly.
 */
public abstract class PaddingUtils {
    /**
     * Mask bit 1 zeroes the horizontal value and bit 2 zeroes the vertical one. The horizontal
     * value is then repeated for both horizontal sides and the vertical value for both vertical
     * sides, in the same argument order insetsOf uses. For example (8, 4, mask 1) gives (0, 4, 0,
     * 4).
     */
    public static mw9 symmetricInsets(float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }

        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }

        return new mw9(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom, each checked on its own. For
     * example mask 5 (1 | 4) turns (2, 3, 4, 5) into (0, 3, 0, 5).
     */
    public static mw9 insetsOf(float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }

        if ((mask & 2) != 0) {
            top = 0.0f;
        }

        if ((mask & 4) != 0) {
            end = 0.0f;
        }

        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }

        return new mw9(start, top, end, bottom);
    }

    /**
     * Under Ltr the leading side is the left one. Any other direction value takes the right side,
     * so it is treated as right-to-left.
     */
    public static final float leadingPadding(SpacingProvider padding, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? padding.leftPadding(direction) : padding.rightPadding(direction);
    }

    /**
     * Mirrors leadingPadding: right padding under Ltr, and left padding for any other direction.
     */
    public static final float trailingPadding(SpacingProvider padding, LayoutDirection direction) {
        return direction == LayoutDirection.Ltr ? padding.rightPadding(direction) : padding.leftPadding(direction);
    }

    /**
     * Appends a node that holds the provider itself, so its sides are looked up through the
     * provider rather than copied here. Each helper tags its node with a different SwitchLambda2
     * byte: 3 here, 5 for padAll, 4 for padSymmetric, and 2 for padEach.
     */
    public static final ContextElement withPadding(ContextElement element, SpacingProvider provider) {
        return element.plus(new NodeElement4(provider, new SwitchLambda2((byte) 3)));
    }

    /**
     * The same size goes on all four sides.
     */
    public static final ContextElement padAll(ContextElement element, float paddingSize) {
        return element.plus(new iw9(paddingSize, paddingSize, paddingSize, paddingSize, new SwitchLambda2((byte) 5)));
    }

    /**
     * Horizontal goes on both start and end, and vertical on both top and bottom.
     */
    public static final ContextElement padSymmetric(ContextElement element, float horizontal, float vertical) {
        return element.plus(new iw9(horizontal, vertical, horizontal, vertical, new SwitchLambda2((byte) 4)));
    }

    /**
     * Applies the same mask rules as symmetricInsets, then delegates. Mask 3 therefore still
     * appends a padding node, one whose sides are all zero, rather than leaving the element
     * unchanged.
     */
    public static ContextElement padSymmetricDefaults(float horizontal, float vertical, int mask, ContextElement element) {
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        }

        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }

        return padSymmetric(element, horizontal, vertical);
    }

    public static final ContextElement padEach(ContextElement element, float start, float top, float end, float bottom) {
        return element.plus(new iw9(start, top, end, bottom, new SwitchLambda2((byte) 2)));
    }

    /**
     * Uses the same four mask bits as insetsOf, then delegates to padEach. Sides whose bit is
     * clear keep the value the caller passed.
     */
    public static ContextElement padEachDefaults(ContextElement element, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0F;
        }

        if ((mask & 2) != 0) {
            top = 0.0F;
        }

        if ((mask & 4) != 0) {
            end = 0.0F;
        }

        if ((mask & 8) != 0) {
            bottom = 0.0F;
        }

        return padEach(element, start, top, end, bottom);
    }

    /**
     * Any throwable from this method, checked ones included, leaves through sneakyThrow unchanged.
     * A stream of any other detected format is reported through FormatErrors, with that format
     * named in the message.
     */
    public static String extractOle2Text(InputStream input) {
        try {
            // The header must match OLE2 before anything is read past the peeked bytes.
            ImageFormats expected = ImageFormats.OLE2;
            InputStream stream;
            // A stream without mark support is wrapped in a BufferedInputStream, so the header
            // bytes can be peeked before the real read begins.
            if (input.markSupported()) {
                stream = input;
            } else {
                stream = new BufferedInputStream(input);
            }

            if (stream.markSupported()) {
                // The first 44 bytes decide the format.
                ImageFormats format = ImageFormats.fromHeader(ByteUtils.peekFirstBytes(stream, 44));
                if (format == expected) {
                    // A failure to close the stream is only propagated once the data has been read
                    boolean success = false;
                    BlockFileStore store = new BlockFileStore(false);
                    StoreHeader header = null;
                    StoreConfig blockSize = null;
                    Throwable failure = null;
                    try (ReadableByteChannel channel = Channels.newChannel(stream)) {
                        // The header occupies the first 512-byte block. It is kept so it can be
                        // copied to the front of the full data buffer below.
                        ByteBuffer headerBuffer = ByteBuffer.allocate(512);
                        ByteUtils.readFully(channel, headerBuffer);
                        header = new StoreHeader(headerBuffer);
                        blockSize = (StoreConfig) header.bigBlockSize;
                        store.header = header;
                        // The block allocation table count must lie between 1 and 65535 inclusive.
                        // Any other value throws an IOException, caught below as the read failure.
                        int batCount = header.batCount;
                        if (batCount > 0) {
                            if (batCount > 65535) {
                                ErrorThrowers.throwIOException(StringConcat.concatAround(batCount, "Block count ", " is too high. POI maximum is 65535."));
                            }
                        } else {
                            ErrorThrowers.throwIOException(StringConcat.concatAround(batCount, "Illegal block count; minimum count is 1, got ", " instead"));
                        }

                        // Each BAT block holds size/4 four-byte entries, each naming one block,
                        // and one extra block is added for the header. With one BAT block of 512
                        // bytes this gives (1 * 128 + 1) * 512 = 66048 bytes. The product is
                        // computed in long, so it can be compared against the int range before the
                        // buffer is allocated.
                        long maxSize = ((long) header.batCount * (blockSize.size / 4) + 1L) * blockSize.size;
                        if (maxSize > 2147483647L) {
                            throw new IllegalArgumentException("Unable read a >2gb file via an InputStream");
                        }

                        // Beyond the 2 GB test, the size is also checked against 250000000 by
                        // checkLength before allocation.
                        ByteUtils.checkLength(250000000, maxSize);
                        ByteBuffer data = ByteBuffer.allocate((int) maxSize);
                        // The header bytes are copied to the front and the rest of the stream is
                        // read in after them. Block offsets in data therefore count from the start
                        // of the file.
                        headerBuffer.position(0);
                        data.put(headerBuffer);
                        data.position(headerBuffer.capacity());
                        ByteUtils.readFully(channel, data);
                        // The position after readFully marks how many bytes were actually read,
                        // and that count is passed along with the array.
                        store.data = new BitSetBlock(data.array(), data.position());
                        success = true;
                    } catch (Throwable thrown) {
                        // The failure is held, not thrown, so the stream close below still runs
                        // first.
                        failure = thrown;
                    }

                    try {
                        // A close failure is propagated only when the read succeeded. After a
                        // failed read it is only logged, so the original failure is rethrown below
                        // and not masked.
                        stream.close();
                    } catch (IOException e) {
                        if (success) {
                            UnknownFieldHandler.propagate(e);
                            return null;
                        }
                        BlockFileStore.LOGGER.atError().withThrowable(e).log("can't close input stream");
                    }

                    if (failure != null) {
                        throw failure;
                    }

                    store.bigBlockSize = blockSize;
                    // Each table block index is passed to this same detector before its block is
                    // read, through all three loops below.
                    BlockIterator detector = store.createChainLoopDetector();
                    // The header lists the first BAT block indices directly.
                    int[] batArray = header.getBatArray();
                    for (int index = 0; index < batArray.length; ++index) {
                        int blockIndex = batArray[index];
                        detector.claim(blockIndex);
                        ByteBuffer block = store.getBlockAt(blockIndex);
                        store.batBlocks.add(BlockSlot.load(store.bigBlockSize, block));
                    }

                    // BAT blocks not listed in the header are listed in the extension (XBAT)
                    // blocks. Each extension block gives size/4 - 1 entries, with its last slot
                    // linking to the next one. With 512-byte blocks that is 127 entries per block,
                    // so 200 remaining entries are taken as 127 and then 73.
                    int remaining = header.batCount - header.getBatArray().length;
                    int nextXbat = header.xbatStart;
                    for (int xbatIndex = 0; xbatIndex < header.xbatCount; ++xbatIndex) {
                        detector.claim(nextXbat);
                        ByteBuffer block = store.getBlockAt(nextXbat);
                        BlockSlot xbat = BlockSlot.load(store.bigBlockSize, block);
                        // The last entry of an extension block points to the next one
                        nextXbat = xbat.getValueAt(store.bigBlockSize.size / 4 - 1);
                        store.xbatBlocks.add(xbat);
                        int count = Math.min(remaining, store.bigBlockSize.size / 4 - 1);
                        for (int slot = 0; slot < count; ++slot) {
                            int offset = xbat.getValueAt(slot);
                            // Values -1 and -2 are the free-sector and end-of-chain markers, and
                            // either one ends this block's entries early.
                            if (offset == -1 || offset == -2) {
                                break;
                            }

                            detector.claim(offset);
                            ByteBuffer batBlock = store.getBlockAt(offset);
                            store.batBlocks.add(BlockSlot.load(store.bigBlockSize, batBlock));
                        }

                        // The full count is subtracted even when the slot loop stopped early at a
                        // marker.
                        remaining -= count;
                    }

                    // The property table is built only after all BAT blocks are loaded. Its entry
                    // 0 is then taken as the root entry.
                    store.propertyTable = new PropertyTable(header, store);
                    ArrayList<BlockSlot> sbatBlocks = new ArrayList<>();
                    RootEntry root = (RootEntry) store.propertyTable.properties.get(0);
                    // MiniStore receives sbatBlocks while that list is still empty. The loop below
                    // fills the same list object.
                    store.miniStore = new MiniStore(store, root, sbatBlocks, header);
                    // The small-block table chain is followed from sbatStart through getNextBlock.
                    // It stops after sbatCount blocks or at the -2 end-of-chain marker, whichever
                    // comes first.
                    for (int sbatIndex = 0, next = header.sbatStart; sbatIndex < header.sbatCount && next != -2; next = store.getNextBlock(next), ++sbatIndex) {
                        detector.claim(next);
                        ByteBuffer block = store.getBlockAt(next);
                        sbatBlocks.add(BlockSlot.load(store.bigBlockSize, block));
                    }

                    FileSource directory = store.getRoot();
                    OfficeDocument document = new OfficeDocument(directory);
                    String text;
                    try {
                        // Parts go into the extractor in this order: parts 10, 6 and 7, then the
                        // body, then the text box range, then parts 11, 8 and 9. Each numbered
                        // part is skipped when getPart returns null, but the text box range is
                        // appended without such a check.
                        WordXmlTextExtractor extractor = new WordXmlTextExtractor();
                        PageLoader loader = new PageLoader(document);
                        if (loader.getPart(10) != null) {
                            extractor.appendRange(document, loader.getPart(10));
                        }
                        if (loader.getPart(6) != null) {
                            extractor.appendRange(document, loader.getPart(6));
                        }
                        if (loader.getPart(7) != null) {
                            extractor.appendRange(document, loader.getPart(7));
                        }
                        extractor.appendBody(document);
                        extractor.appendRange(document, document.getElement(DocumentPart.TEXTBOX));
                        if (loader.getPart(11) != null) {
                            extractor.appendRange(document, loader.getPart(11));
                        }
                        if (loader.getPart(8) != null) {
                            extractor.appendRange(document, loader.getPart(8));
                        }
                        if (loader.getPart(9) != null) {
                            extractor.appendRange(document, loader.getPart(9));
                        }
                        text = extractor.getText();
                    } catch (RuntimeException e) {
                        // Unchecked exceptions pass through as they are, while checked ones go
                        // through UnknownFieldHandler.
                        throw e;
                    } catch (Exception e) {
                        UnknownFieldHandler.propagate(e);
                        return null;
                    }

                    // The document is closed only when extraction succeeds.
                    document.close();
                    return text;
                }

                FormatErrors.raise("The document is really a ", format, " file");
                return null;
            }

            ErrorThrowers.throwIOException("getFileMagic() only operates on streams which support mark(int)");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the page text, with each processed page followed by the line separator. The scratch
     * stream is closed here only when buffering or parsing fails.
     */
    public static String extractPdfText(InputStream input) throws IOException {
        int version = PdfDocument.VERSION;
        ScratchBuffer scratch = new ScratchBuffer((byte) 0);
        ScratchStream scratchStream = new ScratchStream(scratch);

        PdfDocument document;
        try {
            OutputBuffer buffer = new OutputBuffer(scratchStream);
            // The whole input is copied in 8 KiB chunks into a buffer backed by the scratch
            // stream. Seeking back to 0 lets the parser read from the start.
            byte[] bytes = new byte[1024 * 8];

            int sequence;
            while ((sequence = input.read(bytes)) > -1) {
                buffer.write(bytes, 0, sequence);
            }

            buffer.seek(0L);
            PdfParser parser = new PdfParser(buffer, scratchStream);
            parser.parse();
            CosDocument cosDoc = parser.document;
            if (cosDoc != null) {
                OutputBuffer source = parser.source;
                if (cosDoc != null) {
                    document = new PdfDocument(cosDoc, source);
                    if (parser.document == null) {
                        ErrorThrowers.throwIOException("You must parse the document first before calling getEncryption()");
                        document = null;
                    }
                } else {
                    ErrorThrowers.throwIOException("You must parse the document first before calling getAccessPermission()");
                    document = null;
                }
            } else {
                ErrorThrowers.throwIOException("You must parse the document first before calling getDocument()");
                document = null;
            }
        } catch (IOException e) {
            // On failure the scratch stream is closed quietly before the IOException is rethrown.
            IoUtils.closeQuietly(scratchStream);
            throw e;
        }

        // Page end is the platform line separator and the word separator is one space, while every
        // other marker is empty. Pages run from 1 to Integer.MAX_VALUE, and -1 means no bookmark
        // bounds.
        TextOptions stripper = new TextOptions();
        String lineSeparator = stripper.lineSeparator = System.getProperty("line.separator");
        stripper.wordSeparator = " ";
        stripper.paragraphStart = "";
        stripper.paragraphEnd = "";
        stripper.pageStart = "";
        stripper.pageEnd = lineSeparator;
        stripper.articleStart = "";
        stripper.articleEnd = "";
        stripper.currentPageNo = 0;
        stripper.startAtFirstPage = true;
        stripper.endPage = Integer.MAX_VALUE;
        stripper.startBookmarkPage = -1;
        stripper.endBookmarkPage = -1;
        stripper.suppressDuplicateOverlappingText = true;
        stripper.shouldSeparateByBeads = true;
        stripper.indentThreshold = TextOptions.DEFAULT_INDENT_THRESHOLD;
        stripper.dropThreshold = TextOptions.DEFAULT_DROP_THRESHOLD;
        stripper.spacingTolerance = 0.5F;
        stripper.averageCharTolerance = 0.3F;
        stripper.beadRectangles = null;
        // These lists are the same objects the stripper holds, so clearing or filling the locals
        // below changes the stripper's state too.
        ArrayList articles = new ArrayList<>();
        stripper.charactersByArticle = articles;
        HashMap characterMapping = new HashMap<>();
        stripper.characterListMapping = characterMapping;
        stripper.listItemPatterns = null;
        StringWriter writer = new StringWriter();
        stripper.currentPageNo = 0;
        articles.clear();
        characterMapping.clear();
        stripper.output = writer;

        // The catalog is built lazily from the trailer's ROOT entry and cached on the document. A
        // root that is not a dictionary yields a catalog built from the document alone.
        PdfCache catalog = document.catalog;
        if (catalog == null) {
            PdfObject root = document.cosDocument.trailer.getItem(PdfNames.ROOT);
            if (root instanceof PdfDictionary) {
                PdfDictionary rootDictionary = (PdfDictionary) root;
                catalog = document.catalog = new PdfCache(rootDictionary, document);
            } else {
                catalog = new PdfCache(document);
                document.catalog = catalog;
            }
        }

        PdfDictionary pagesDictionary = (PdfDictionary) ((PdfDictionary) catalog.dictionary).getItem(PdfNames.PAGES);
        PdfDocument owner = (PdfDocument) catalog.document;
        // The page tree is read from the catalog's PAGES entry.
        PageIterator pages = new PageIterator(pagesDictionary, owner);
        stripper.startBookmarkPage = -1;
        stripper.endBookmarkPage = -1;
        Iterator iterator = pages.iterator();

        while (iterator.hasNext()) {
            PdfPage page = (PdfPage) iterator.next();
            // Every page is counted, including pages without contents, so currentPageNo follows
            // the document's own page order.
            stripper.currentPageNo++;
            boolean hasContents = page.hasContents();
            PdfDictionary pageDictionary = page.dictionary;
            if (!hasContents) {
                continue;
            }

            int pageNo = stripper.currentPageNo;
            // With startAtFirstPage set, page numbers below 1 are skipped, as are pages past
            // endPage.
            if (pageNo < (stripper.startAtFirstPage ? 1 : 0) || pageNo > stripper.endPage) {
                continue;
            }

            int startBookmark = stripper.startBookmarkPage;
            if (startBookmark != -1 && pageNo < startBookmark) {
                continue;
            }

            int endBookmark = stripper.endBookmarkPage;
            if (endBookmark != -1 && pageNo > endBookmark) {
                continue;
            }

            int sectionCount;
            // Bead rectangles are collected in bead order. A null is added for any entry that is
            // not a dictionary or has no rectangle, so list positions stay aligned with the beads.
            if (stripper.shouldSeparateByBeads) {
                stripper.beadRectangles = new ArrayList<>();
                PdfArray beads = (PdfArray) pageDictionary.getItem(PdfNames.BEADS);
                if (beads == null) {
                    beads = new PdfArray();
                }

                ArrayList items = beads.items;
                int count = items.size();
                ArrayList<PageBead> threadBeads = new ArrayList<>(count);
                for (int index = 0; index < items.size(); ++index) {
                    PdfObject item = beads.getObject(index);
                    PageBead bead;
                    if (item instanceof PdfDictionary) {
                        PdfDictionary beadDictionary = (PdfDictionary) item;
                        bead = new PageBead(beadDictionary);
                    } else {
                        bead = null;
                    }
                    threadBeads.add(bead);
                }

                threadBeads.size();
                beads.items.size();
                for (PageBead bead : threadBeads) {
                    if (bead != null) {
                        PdfDictionary beadDictionary = bead.dictionary;
                        PdfNames rectKey = PdfNames.RECT;
                        PdfArray rectArray = (PdfArray) beadDictionary.getItem(rectKey);
                        if ((rectArray != null ? new RectBox(rectArray) : null) != null) {
                            PdfArray rectValues = (PdfArray) beadDictionary.getItem(rectKey);
                            RectBox rect;
                            if (rectValues != null) {
                                rect = new RectBox(rectValues);
                            } else {
                                rect = null;
                            }

                            // Flip the bead rectangle into the media box's coordinate space
                            RectBox mediaBox = page.getMediaBox();
                            // The new lower y is the media box top minus the old upper y. With a
                            // media box top of 792 and a bead spanning y 100 to 200, the bead
                            // becomes 592 to 692.
                            float upperRightY = mediaBox.getUpperRightY();
                            float lowerLeftY = rect.getLowerLeftY();
                            PdfArray values = rect.array;
                            float newLowerLeftY = mediaBox.getUpperRightY() - rect.getUpperRightY();
                            values.set(1, new PdfFloat(newLowerLeftY));
                            values.set(3, new PdfFloat(upperRightY - lowerLeftY));
                            RectBox cropBox = page.getCropBox();
                            // When the crop box does not start at the origin, every coordinate of
                            // the rectangle is shifted by the crop box's lower-left corner.
                            if (cropBox.getLowerLeftX() != 0.0F || cropBox.getLowerLeftY() != 0.0F) {
                                float left = rect.getLowerLeftX() - cropBox.getLowerLeftX();
                                values.set(0, new PdfFloat(left));
                                float bottom = rect.getLowerLeftY() - cropBox.getLowerLeftY();
                                values.set(1, new PdfFloat(bottom));
                                float right = rect.getUpperRightX() - cropBox.getLowerLeftX();
                                values.set(2, new PdfFloat(right));
                                float top = rect.getUpperRightY() - cropBox.getLowerLeftY();
                                values.set(3, new PdfFloat(top));
                            }

                            stripper.beadRectangles.add(rect);
                            continue;
                        }
                    }

                    stripper.beadRectangles.add(null);
                }

                // Each bead gets two slots plus one shared slot. For example, three beads give 3 *
                // 2 + 1 = 7 article lists.
                sectionCount = stripper.beadRectangles.size() * 2 + 1;
            } else {
                sectionCount = 1;
            }

            // Existing article lists are cleared and reused, and new empty lists are added until
            // there are sectionCount of them.
            int originalSize = articles.size();
            articles.ensureCapacity(sectionCount);
            int max = Math.max(sectionCount, originalSize);
            for (int index = 0; index < max; ++index) {
                if (index < originalSize) {
                    ((List) articles.get(index)).clear();
                } else if (sectionCount < originalSize) {
                    articles.remove(index);
                } else {
                    articles.add(new ArrayList());
                }
            }

            characterMapping.clear();
            PdfObject rotate = PageIterator.getInheritableAttribute(PdfNames.ROTATE, pageDictionary);
            int angle;
            int normalizedRotation;
            // Only a numeric rotation that is a multiple of 90 is used. It is folded into the
            // range 0 to 359, so -90 becomes (-90 % 360 + 360) % 360 = 270. Any other value
            // becomes 0.
            if (rotate instanceof PdfNumber && (angle = ((PdfNumber) rotate).intValue()) % 90 == 0) {
                normalizedRotation = (angle % 360 + 360) % 360;
            } else {
                normalizedRotation = 0;
            }

            stripper.pageRotation = normalizedRotation;
            // A translation is set only when the crop box origin is not (0, 0). A crop box
            // starting at (10, 20) gives a translation of (-10, -20).
            if ((stripper.pageSize = page.getCropBox()).getLowerLeftX() == 0.0F && stripper.pageSize.getLowerLeftY() == 0.0F) {
                stripper.translateMatrix = null;
            } else {
                stripper.translateMatrix = PdfMatrix.translation(-stripper.pageSize.getLowerLeftX(), -stripper.pageSize.getLowerLeftY());
            }

            stripper.currentPage = page;
            stripper.graphicsStack.clear();
            Deque graphicsStack = stripper.graphicsStack;
            RectBox pageCropBox = page.getCropBox();
            // Each page starts from a fresh graphics state: a new matrix, zero character and word
            // spacing, 100 percent horizontal scaling, zero leading and rise, and the crop box as
            // the only clip. This state is the only entry on the cleared stack when the content
            // stream is processed.
            PageState state = new PageState();
            state.clipPaths = new ArrayList<>(1);
            state.identityCache = new IdentityHashMap<>();
            state.matrix = new PdfMatrix();
            ColorValue initialColor = DefaultColorSpace.INSTANCE.initialColor;
            TextState textState = new TextState();
            textState.charSpacing = 0.0F;
            textState.wordSpacing = 0.0F;
            textState.horizontalScaling = 100.0F;
            textState.leading = 0.0F;
            RenderingMode[] renderingModes = RenderingMode.VALUES;
            textState.rise = 0.0F;
            state.textState = textState;
            Paint.Cap cap = Paint.Cap.BUTT;
            Paint.Join join = Paint.Join.MITER;
            HashMap blendModes = BlendModeRegistry.MODES;
            ArrayList clipPaths = state.clipPaths;
            float left = pageCropBox.getLowerLeftX();
            float bottom = pageCropBox.getLowerLeftY();
            float right = pageCropBox.getUpperRightX();
            float top = pageCropBox.getUpperRightY();
            // The initial clip is the whole crop box
            Path path = new Path();
            path.moveTo(left, bottom);
            path.lineTo(right, bottom);
            path.lineTo(right, top);
            path.lineTo(left, top);
            path.close();
            clipPaths.add(path);
            graphicsStack.push(state);
            stripper.textMatrix = null;
            stripper.textLineMatrix = null;
            stripper.resources = null;
            if (page.hasContents()) {
                // The article lists read below are the shared ones, reached after this call.
                stripper.processStream(page);
            }

            String wordSeparator = stripper.wordSeparator;
            if (articles.size() > 0) {
                stripper.output.write(stripper.pageStart);
            }

            // These trackers are declared per page but are shared by all articles of the page. The
            // lowest float value and -1 mean not yet set.
            UiFlags lastPosition = null;
            UiFlags lastLineStartPosition = null;
            boolean startOfPage = true;
            float maxYForLine = -3.4028235E38F;
            float endOfLastTextX = -1.0F;
            float lastWordSpacing = -1.0F;
            float maxHeightForLine = -1.0F;
            for (List textList : (ArrayList<List>) articles) {
                stripper.output.write(stripper.articleStart);
                ArrayList<EmptyHolder2> line = new ArrayList<>();
                float previousAveCharWidth = -1.0F;
                boolean startOfArticle = true;
                for (TextSpan position : (List<TextSpan>) textList) {
                    UiFlags current = new UiFlags();
                    current.lineStart = false;
                    current.paragraphStart = false;
                    current.hangingIndent = false;
                    current.articleStart = false;
                    current.text = position;
                    String unicode = position.unicode;
                    int spanRotation = position.rotation;
                    float wordSpacing = position.widthOfSpace;
                    float positionX = position.x;
                    if (lastPosition != null) {
                        TextSpan previous = lastPosition.text;
                        // A change of font or font size discards the running average character
                        // width.
                        if (position.font != previous.font || position.fontSize != previous.fontSize) {
                            previousAveCharWidth = -1.0F;
                        }
                    }

                    float positionY = position.y;
                    float positionWidth = position.getWidthDirAdj(spanRotation);
                    float positionHeight = position.height;
                    int length = position.charCodes.length;
                    float deltaSpace;
                    // The gap allowance is the spacing tolerance times the space width, averaged
                    // with the previous span's width. With tolerance 0.5 and widths 4 and 6 it is
                    // 0.5 * 5 = 2.5. A zero or NaN width gives Float.MAX_VALUE, so the
                    // character-width rule decides alone.
                    if (wordSpacing != 0.0F && !Float.isNaN(wordSpacing)) {
                        float spacingTolerance = stripper.spacingTolerance;
                        if (lastWordSpacing < 0.0F) {
                            deltaSpace = spacingTolerance * wordSpacing;
                        } else {
                            deltaSpace = spacingTolerance * ((wordSpacing + lastWordSpacing) / 2.0F);
                        }
                    } else {
                        deltaSpace = Float.MAX_VALUE;
                    }

                    // A span 20 wide with 4 codes gives 5. Averaged with a previous 7 that becomes
                    // 6, and deltaCharWidth is then 0.3 * 6 = 1.8. The next word is expected to
                    // start at the end of the last text plus the smaller of the two allowances,
                    // here 1.8.
                    previousAveCharWidth = previousAveCharWidth < 0.0F ? positionWidth / length : (positionWidth / length + previousAveCharWidth) / 2.0F;
                    float deltaCharWidth = stripper.averageCharTolerance * previousAveCharWidth;
                    float expectedStartOfNextWordX = endOfLastTextX != -1.0F ? Math.min(deltaSpace, deltaCharWidth) + endOfLastTextX : -3.4028235E38F;
                    if (lastPosition != null) {
                        TextSpan lastText = lastPosition.text;
                        // On the first span of an article that has a predecessor, the predecessor
                        // is flagged articleStart. That flag later decides whether a paragraph
                        // break also writes a paragraph end.
                        if (startOfArticle) {
                            lastPosition.articleStart = true;
                            startOfArticle = false;
                        }

                        // A span that doesn't overlap the current line vertically starts a new line
                        if (!(maxYForLine < positionY + 0.1F && maxYForLine > positionY - 0.1F)
                                && !(maxYForLine <= positionY && maxYForLine >= positionY - positionHeight)
                                && !(positionY <= maxYForLine && positionY >= maxYForLine - maxHeightForLine)) {
                            // The collected line is flushed before the new line begins.
                            stripper.writeLine(TextOptions.normalize(line));
                            line.clear();
                            current.lineStart = true;
                            if (lastLineStartPosition != null) {
                                // The vertical gap and the two thresholds are rounded to three
                                // decimals. If dropThreshold were 2.5 and the line height 10, any
                                // gap above 25 would start a paragraph.
                                float yGap = Math.abs(position.getYDirAdj() - lastText.getYDirAdj());
                                float newYVal = Math.round(stripper.dropThreshold * maxHeightForLine * 1000.0F) / 1000.0F;
                                float xGap = position.getXDirAdj() - lastLineStartPosition.text.getXDirAdj();
                                float indentVal = Math.round(stripper.indentThreshold * wordSpacing * 1000.0F) / 1000.0F;
                                float positionWidthVal = Math.round(position.getWidthDirAdj(spanRotation) * 0.25F * 1000.0F) / 1000.0F;
                                if (!(yGap > newYVal)) {
                                    // An indent beyond indentThreshold space widths is a hanging
                                    // indent when the previous line began a paragraph, and a
                                    // paragraph start otherwise. An outdent beyond one space width
                                    // starts a paragraph unless the previous line already did.
                                    if (xGap > indentVal) {
                                        if (lastLineStartPosition.paragraphStart) {
                                            current.hangingIndent = true;
                                        } else {
                                            current.paragraphStart = true;
                                        }
                                    } else if (xGap < -wordSpacing) {
                                        if (!lastLineStartPosition.paragraphStart) {
                                            current.paragraphStart = true;
                                        }
                                    } else if (Math.abs(xGap) < positionWidthVal) {
                                        if (lastLineStartPosition.hangingIndent) {
                                            current.hangingIndent = true;
                                        } else if (lastLineStartPosition.paragraphStart) {
                                            Pattern pattern = stripper.matchListItemPattern(lastLineStartPosition);
                                            if (pattern != null && pattern == stripper.matchListItemPattern(current)) {
                                                current.paragraphStart = true;
                                            }
                                        }
                                    }
                                } else {
                                    current.paragraphStart = true;
                                }
                            } else {
                                current.paragraphStart = true;
                            }

                            // After an article-start position, a line separator is written only if
                            // that position also began a line, followed by a paragraph start.
                            // Otherwise the old paragraph is ended and a new one begun. A plain
                            // new line writes only the separator.
                            if (current.paragraphStart) {
                                if (lastPosition.articleStart) {
                                    if (lastPosition.lineStart) {
                                        stripper.output.write(stripper.lineSeparator);
                                    }
                                    stripper.writeParagraphStart();
                                } else {
                                    stripper.output.write(stripper.lineSeparator);
                                    stripper.writeParagraphEnd();
                                    stripper.writeParagraphStart();
                                }
                            } else {
                                stripper.output.write(stripper.lineSeparator);
                            }

                            // This span becomes the reference for the next paragraph test, and the
                            // line measurements restart.
                            lastLineStartPosition = current;
                            expectedStartOfNextWordX = -3.4028235E38F;
                            maxYForLine = -3.4028235E38F;
                            maxHeightForLine = -1.0F;
                        }

                        // A word break is added when the span starts past the expected next-word
                        // position. It is skipped when the previous text already ends with the
                        // separator.
                        if (expectedStartOfNextWordX != -3.4028235E38F && expectedStartOfNextWordX < positionX
                                && (wordSeparator.isEmpty() || !lastText.unicode.endsWith(wordSeparator))) {
                            line.add(EmptyHolder2.EMPTY);
                        }

                        // A horizontal jump wider than a space plus the allowance resets the
                        // line's vertical extent, so the next span's overlap test starts fresh.
                        if (Math.abs(positionX - lastText.x) > wordSpacing + deltaSpace) {
                            maxYForLine = -3.4028235E38F;
                            maxHeightForLine = -1.0F;
                        }
                    }

                    if (positionY >= maxYForLine) {
                        maxYForLine = positionY;
                    }

                    endOfLastTextX = positionX + positionWidth;
                    // The page's first span opens a paragraph before anything else is written.
                    if (startOfPage && lastPosition == null) {
                        stripper.writeParagraphStart();
                    }

                    line.add(new EmptyHolder2(position));
                    maxHeightForLine = Math.max(maxHeightForLine, positionHeight);
                    // The first span on the page is flagged as both a line start and a paragraph
                    // start, and becomes the line reference.
                    if (startOfPage) {
                        current.paragraphStart = true;
                        current.lineStart = true;
                        lastLineStartPosition = current;
                        startOfPage = false;
                    }

                    lastPosition = current;
                    lastWordSpacing = wordSpacing;
                }

                // Each article's unfinished line is flushed and its paragraph closed.
                if (line.size() > 0) {
                    stripper.writeLine(TextOptions.normalize(line));
                    stripper.writeParagraphEnd();
                }

                stripper.output.write(stripper.articleEnd);
            }

            stripper.output.write(stripper.pageEnd);
        }

        // The document is closed only after every page has been written.
        String text = writer.toString();
        document.close();
        return text;
    }

    public static String extractZipText(InputStream zipInputStream) throws IOException {
        int version = VersionHolder.version;
        CollectionConstructor factory = new CollectionConstructor((byte) 21);

        ExtractionResult result;
        try {
            KeyMapper mapper = new KeyMapper((byte) 13, factory);
            // Each entry is read fully into memory. A repeated entry name replaces the earlier
            // bytes in the map.
            ZipInputStream zis = new ZipInputStream(zipInputStream);
            HashMap<String, byte[]> fileMap = new HashMap<>();
            long totalSize = 0L;
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String entryName = entry.getName();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] bytes = new byte[1024 * 4];
                int bytesRead;

                while ((bytesRead = zis.read(bytes)) != -1) {
                    totalSize += bytesRead;
                    // The running total across all entries is checked against 250000000 by
                    // checkLength after each read.
                    ByteUtils.checkLength(250000000, totalSize);
                    buffer.write(bytes, 0, bytesRead);
                }

                fileMap.put(entryName, buffer.toByteArray());
            }

            // A WrappedIOException from the mapper is unwrapped, and its IOException is rethrown.
            result = (ExtractionResult) mapper.apply(new ZipContents(fileMap));
        } catch (WrappedIOException e) {
            throw e.ioException;
        }

        Set items = (Set) StreamHelper.streamOf(result.items).collect(Collectors.toSet());
        String text = (String) result.text;
        // A null text becomes an empty string.
        return text == null ? "" : text;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
