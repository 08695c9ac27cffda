/*
 * Unpacks a MultiHolder's data, link and extra slots into typed fields. A slot holding the wrong
 * type throws ClassCastException in the constructor.
 */
package unnamed;

public final class ParamsBundle {
    public final PrimaryArgs primary;
    public final SecondaryArgs secondary;
    public final StreamInfo tertiary;

    public ParamsBundle(MultiHolder multiHolder) {
        this.primary = (PrimaryArgs) multiHolder.data;
        this.secondary = (SecondaryArgs) multiHolder.link;
        this.tertiary = (StreamInfo) multiHolder.extra;
    }
}
