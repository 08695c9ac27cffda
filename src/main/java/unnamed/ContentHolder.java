/*
 * Immutable wrapper that keeps the one ContentData reference passed in.
 */
package unnamed;

public final class ContentHolder {

    public final ContentData content;

    public ContentHolder(ContentData contentData) {
        this.content = contentData;
    }
}
