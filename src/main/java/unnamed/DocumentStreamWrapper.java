/*
 * Adapts a document stream object to a stream source. It exposes the object's value, span, raw
 * data and resources. Every accessor reads the underlying document object at call time.
 */
package unnamed;

import java.io.InputStream;

public class DocumentStreamWrapper extends DocumentStreamBase implements StreamSource {
    public final MultiRoleHolder pageResources;

    public DocumentStreamWrapper(DocumentObject documentObject, MultiRoleHolder multiRoleHolder) {
        super(documentObject, PdfNames.STREAM_TYPE);
        this.pageResources = multiRoleHolder;
    }

    @Override
    public final StreamValue a() {
        return StreamValue.of(((DocumentObject) this.stream.base).getItem(PdfNames.STREAM_VALUE));
    }

    @Override
    public final SpanResource b() {
        // Returns null when the object has no span item.
        SpanSource spanSource = (SpanSource) ((DocumentObject) this.stream.base).getItem(PdfNames.SPAN);
        if (spanSource != null) {
            return new SpanResource(spanSource);
        }
        return null;
    }

    @Override
    public final InputStream c() {
        return ((DocumentObject) this.stream.base).openStream();
    }

    @Override
    public final PdfResources d() {
        DocumentContext document = (DocumentObject) this.stream.base;
        PdfNames key = PdfNames.RESOURCES;
        // Found resources are wrapped together with the page resources given at construction.
        DocumentContext resources = document.getDictionary(key);
        if (resources != null) {
            return new PdfResources(resources, this.pageResources);
        }
        // A resources key that is present but not readable as a dictionary yields empty resources,
        // while a missing key yields null.
        if (document.entries.containsKey(key)) {
            return new PdfResources();
        }
        return null;
    }
}
