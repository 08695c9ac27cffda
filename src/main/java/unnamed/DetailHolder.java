/*
 * Wraps one StickerImportController in a final field that is set once by the constructor.
 */
package unnamed;

/**
 * 详情Detail持有者类
 */
public final class DetailHolder {
    public final StickerImportController detail;

    public DetailHolder(StickerImportController detail) {
        this.detail = detail;
    }
}
