/*
 * Chooses a role by runtime type, testing TitleElement first, then KeywordElement, and falling
 * back to CAPTION.
 */
package unnamed;

public interface TextRoleProvider {

    public default CaptionKind getRole() {
        if (this instanceof TitleElement) {
            return CaptionKind.TITLE;
        } else if (this instanceof KeywordElement) {
            return CaptionKind.KEYWORD;
        } else {
            return CaptionKind.CAPTION;
        }
    }
}
