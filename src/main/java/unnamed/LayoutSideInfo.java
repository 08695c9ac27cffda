/*
 * Typed view over a layout tag dictionary. It reads the title, the subtitle, a collapsing
 * parameter entry and a sides array. Each of the four side tests scans that array for one side
 * name.
 */
package unnamed;

import java.util.ArrayList;

public class LayoutSideInfo extends TagNode {
    public LayoutSideInfo(DocumentContext documentContext) {
        super(PdfNames.LAYOUT, documentContext);
    }

    /**
     * Returns true on the first entry whose name equals the argument.
     */
    private boolean hasSide(String str) {
        SpanSource spanSource = (SpanSource) getDictionary().getItem(PdfNames.SIDES);
        if (spanSource != null) {
            ArrayList items = spanSource.items;
            for (int i = 0; i < items.size(); i++) {
                Object item;
                String name;
                // Entries that are not PdfNames give a null name and never match. A missing sides
                // entry yields false, so then all four side tests are false.
                if (i < items.size() && (item = items.get(i)) instanceof PdfNames) {
                    name = ((PdfNames) item).name;
                } else {
                    name = null;
                }
                if (str.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null when the dictionary has no collapsing entry, otherwise a new wrapper on each call.
     */
    public CollapsingParams getCollapsingParams() {
        SpanSource spanSource = (SpanSource) getDictionary().getItem(PdfNames.COLLAPSING);
        if (spanSource != null) {
            return new CollapsingParams(spanSource);
        }
        return null;
    }

    public String getTitle() {
        return getDictionary().getString(PdfNames.TITLE);
    }

    public String getSubtitle() {
        return getDictionary().getString(PdfNames.SUBTITLE);
    }

    public boolean isBottom() {
        return hasSide("Bottom");
    }

    public boolean isLeft() {
        return hasSide("Left");
    }

    public boolean isRight() {
        return hasSide("Right");
    }

    public boolean isTop() {
        return hasSide("Top");
    }
}
