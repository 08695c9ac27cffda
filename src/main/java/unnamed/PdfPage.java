/*
 * Wraps a page dictionary and reads the page's content streams, resources, media box and crop box
 * from it. Resources and both boxes come from PageTree.getInheritableAttribute, so they can come
 * from the dictionary or from further up the tree. Resources and the media box are cached in
 * fields on first use. computeCropBox builds on getMediaBox, and two pages are equal only when
 * they share the same dictionary object.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class PdfPage implements ArrayHolder2, PdfContentStream {
    public final DocumentContext dictionary;
    /**
     * Handed to PdfResources when resources are first built; it stays null when the one-argument
     * constructor is used.
     */
    public MultiRoleHolder fontCache;
    public PdfRectangle mediaBox;
    public PdfResources resources;

    public PdfPage(DocumentContext dictionary, MultiRoleHolder fontCache) {
        this.dictionary = dictionary;
        this.fontCache = fontCache;
    }

    public PdfPage(DocumentContext documentContext) {
        this.dictionary = documentContext;
    }

    @Override
    public final TransformMatrix newBuilder() {
        return new TransformMatrix();
    }

    @Override
    public final PdfRectangle getCropBox() {
        return computeCropBox();
    }

    // Joins all content streams, separated by newlines.
    @Override
    public final InputStream getContents() {
        FormatResult contents = this.dictionary.lookup(PdfNames.CONTENTS);
        // A single stream is returned as its own opened stream, with no newline added.
        if (contents instanceof PdfStream) {
            return ((PdfStream) contents).openStream();
        }
        if (contents instanceof SpanSource) {
            SpanSource array = (SpanSource) contents;
            ArrayList items = array.items;
            // Each stream element is opened and followed by one newline byte (10), and non-stream
            // elements are skipped. For example, two streams give stream1, newline, stream2,
            // newline, and an array with no streams gives an empty sequence.
            if (items.size() > 0) {
                byte[] newline = {10};
                ArrayList streams = new ArrayList();
                for (int i = 0; i < items.size(); i++) {
                    FormatResult element = array.getObject(i);
                    if (element instanceof PdfStream) {
                        streams.add(((PdfStream) element).openStream());
                        streams.add(new ByteArrayInputStream(newline));
                    }
                }
                return new SequenceInputStream(Collections.enumeration(streams));
            }
        }
        // A missing entry, any other object type or an empty array yields an empty stream instead
        // of null.
        return new ByteArrayInputStream(new byte[0]);
    }

    @Override
    public final PdfResources getResources() {
        // If no resources dictionary is found the field stays null, so the lookup runs again on
        // each call.
        if (this.resources == null) {
            FormatResult resourcesObject = PageTree.getInheritableAttribute(PdfNames.RESOURCES, this.dictionary);
            if (resourcesObject instanceof DocumentContext) {
                this.resources = new PdfResources((DocumentContext) resourcesObject, this.fontCache);
            }
        }
        return this.resources;
    }

    // The crop box is clipped to the media box.
    public final PdfRectangle computeCropBox() {
        FormatResult cropBoxObject = PageTree.getInheritableAttribute(PdfNames.CROP_BOX, this.dictionary);
        // Without a crop box array, the media box object itself is returned.
        if (!(cropBoxObject instanceof SpanSource)) {
            return getMediaBox();
        }
        PdfRectangle cropBox = new PdfRectangle((SpanSource) cropBoxObject);
        PdfRectangle mediaBox = getMediaBox();
        PdfRectangle clipped = new PdfRectangle(0.0F, 0.0F, 0.0F, 0.0F);
        // Each edge takes the inner of the two boxes, using max for the lower-left corner and min
        // for the upper-right. Example: a media box of 0,0,612,792 and a crop box of
        // -10,50,700,500 give 0,50,612,500.
        float lowerLeftX = Math.max(mediaBox.getLowerLeftX(), cropBox.getLowerLeftX());
        PdfFloat pdfFloat = new PdfFloat(lowerLeftX);
        SpanSource spanSource = clipped.array;
        spanSource.set(0, pdfFloat);
        spanSource.set(1, new PdfFloat(Math.max(mediaBox.getLowerLeftY(), cropBox.getLowerLeftY())));
        spanSource.set(2, new PdfFloat(Math.min(mediaBox.getUpperRightX(), cropBox.getUpperRightX())));
        spanSource.set(3, new PdfFloat(Math.min(mediaBox.getUpperRightY(), cropBox.getUpperRightY())));
        return clipped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PdfPage) {
            // Identity comparison, so pages over equal but distinct dictionaries are not equal.
            return ((PdfPage) obj).dictionary == this.dictionary;
        }
        return false;
    }

    @Override
    public final FormatResult getCOSObject() {
        return this.dictionary;
    }

    public final PdfRectangle getMediaBox() {
        if (this.mediaBox == null) {
            FormatResult mediaBoxObject = PageTree.getInheritableAttribute(PdfNames.MEDIA_BOX, this.dictionary);
            if (mediaBoxObject instanceof SpanSource) {
                this.mediaBox = new PdfRectangle((SpanSource) mediaBoxObject);
            } else {
                // With no media box array found, the LETTER constant is cached and used instead.
                Log.d("PdfBox-Android", "Can't find MediaBox, will use U.S. Letter");
                this.mediaBox = PdfRectangle.LETTER;
            }
        }
        return this.mediaBox;
    }

    public final boolean hasContents() {
        FormatResult contents = this.dictionary.lookup(PdfNames.CONTENTS);
        if (contents instanceof PdfStream) {
            // A stream counts as content when its entries collection is non-empty, and an array
            // counts when it has any items, even non-stream ones.
            if (((PdfStream) contents).entries.size() > 0) {
                return true;
            }
        } else if ((contents instanceof SpanSource) && ((SpanSource) contents).items.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.dictionary.hashCode();
    }
}
