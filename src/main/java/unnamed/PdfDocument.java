/*
 * Holds a parsed COS document store, the random-access source it was read from and a set of
 * TrueType font files, and releases them all in close(). The static initializer only reads colour
 * defaults and parses two numbers, ignoring any IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public final class PdfDocument implements Closeable {
    public static final int VERSION;
    public CachedResource cachedResource;
    /**
     * Fonts added to this set are closed along with the document.
     */
    public final HashSet fontFiles;
    public final MultiRoleHolder resourceTracker;
    public final CosDocumentStore document;
    public final RandomAccessSource source;

    static {
        VERSION = 0;
        ColorDefaults defaults = ColorDefaults.EMPTY;
        defaults.getClass();
        ColorValue color = defaults.color;
        PdfColorSpace colorSpace = color.colorSpace;
        float[] components = color.components;
        if (colorSpace != null) {
            Arrays.copyOf(components, colorSpace.getComponentCount());
        }
        try {
            CosNumber.parse("0");
            CosNumber.parse("1");
        } catch (IOException unused) {
        }
    }

    public PdfDocument(CosDocumentStore document, RandomAccessSource source) {
        new HashSet();
        this.fontFiles = new HashSet();
        this.resourceTracker = new MultiRoleHolder((byte) 25);
        this.document = document;
        this.source = source;
    }

    @Override
    public final void close() {
        try {
            CosDocumentStore document = this.document;
            // When the store already reports closed, close returns without touching the source or
            // the fonts.
            if (!document.closed) {
                // Resources close in this order: the store, then the source when present, then
                // each font. The IOException returned by each call is passed into the next, and
                // whatever has been collected is thrown once after the loop.
                IOException error = CloseHelper.closeAndCollect(document, "COSDocument", null);
                RandomAccessSource source = this.source;
                if (source != null) {
                    error = CloseHelper.closeAndCollect(source, "RandomAccessRead pdfSource", error);
                }
                for (TrueTypeFontFile font : (HashSet<TrueTypeFontFile>) this.fontFiles) {
                    error = CloseHelper.closeAndCollect(font, "TrueTypeFont", error);
                }
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets the IOException leave close() unwrapped, even
            // though close() declares no exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
