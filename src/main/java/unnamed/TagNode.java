/*
 * Node of a tag tree that pairs a tag string with an optional DocumentContext of properties and an
 * ordered, mutable list of child nodes and content items. Nodes are made through create, which
 * returns a LayoutSideInfo for the SIDE_INFO name, and are filled through the add methods. The
 * getters read named entries out of the properties and fall back to null, or -1 for the int, when
 * there are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TagNode {
    private final String tag;
    private final DocumentContext properties;
    private final List<Object> contents;

    public TagNode(PdfNames pdfNames, DocumentContext documentContext) {
        // A null PdfNames gives a null tag instead of an exception.
        this.tag = pdfNames == null ? null : pdfNames.value;
        this.properties = documentContext;
        this.contents = new ArrayList<>();
    }

    public static TagNode create(PdfNames pdfNames, DocumentContext documentContext) {
        // Calling equals on the constant sends a null pdfNames down the plain TagNode path.
        if (PdfNames.SIDE_INFO.equals(pdfNames)) {
            return new LayoutSideInfo(documentContext);
        }
        return new TagNode(pdfNames, documentContext);
    }

    public void addChild(TagNode tagNode) {
        getContents().add(tagNode);
    }

    public void addContent(ContentItem item) {
        getContents().add(item);
    }

    public void addContent(ContentReference reference) {
        getContents().add(reference);
    }

    public String getFontFamily() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getNameAsString(PdfNames.FONT_FAMILY);
    }

    public String getFontName() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getNameAsString(PdfNames.FONT_NAME);
    }

    /**
     * Returns the live list, so additions made by callers change the node directly.
     */
    public List<Object> getContents() {
        return this.contents;
    }

    public String getStyleName() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getNameAsString(PdfNames.STYLE_NAME);
    }

    public String getStringValue() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().getString(PdfNames.STRING_VALUE);
    }

    public int getIntValue() {
        if (getProperties() == null) {
            return -1;
        }
        return getProperties().getInt(PdfNames.INT_VALUE, null, -1);
    }

    public DocumentContext getProperties() {
        return this.properties;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "tag=" + this.tag + ", properties=" + this.properties + ", contents=" + this.contents;
    }
}
