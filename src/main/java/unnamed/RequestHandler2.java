/*
 * Paragraph subclass that adds nothing and passes all three arguments straight to Paragraph.
 */
package unnamed;

public final class RequestHandler2 extends Paragraph {
    public RequestHandler2(ParagraphContent content, ParagraphStyle style, Hyperlink svgAttributeResolver0) {
        super(content, style, svgAttributeResolver0);
    }
}
