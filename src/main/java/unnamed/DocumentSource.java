/*
 * Wraps a document dictionary as an object source. A kind byte selects how it prints: kind 0
 * prints type, subtype and index, and any other kind uses the default object text.
 */
package unnamed;

public final class DocumentSource implements ArrayHolder2 {
    public final byte kind;
    public DocumentContext dictionary;

    /**
     * The no-argument form sets kind 1 and leaves dictionary null, so getSubtype and kind-0
     * printing would fail until it is set.
     */
    public DocumentSource() {
        this.kind = (byte) 1;
    }

    public DocumentSource(DocumentContext dictionary, byte kind) {
        this.kind = kind;
        this.dictionary = dictionary;
    }

    public String getSubtype() {
        return this.dictionary.getNameString(PdfNames.SUBTYPE);
    }

    @Override
    public final FormatResult getBaseObject() {
        return this.dictionary;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0 -> {
                DocumentContext documentContext = this.dictionary;
                // Produces text such as "Type-Subtype-3", with -1 passed as the fallback for the
                // index.
                return documentContext.getNameString(PdfNames.TYPE) + "-" + getSubtype() + "-" + documentContext.getInt(PdfNames.INDEX, null, -1);
            }
            default -> {
                return super.toString();
            }
        }
    }
}
