/*
 * Supplier that returns one chosen field of an embedded PNG chunk, with the field picked by the
 * kind given at construction. The field is read at each get call, so later changes to the chunk
 * show up. Kinds 0–10 return raw fields, and 11 and 13 return formatted identifiers.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier2 implements Supplier {
    public final byte kind;
    public final PngEmbeddedChunk source;

    public FieldSupplier2(PngEmbeddedChunk pngEmbeddedChunk, byte kind) {
        this.kind = kind;
        this.source = pngEmbeddedChunk;
    }

    @Override
    public final Object get() {
        // Each kind maps to one field. For example, kind 6 returns sizeX and kind 8 returns
        // compressedSize.
        switch (this.kind) {
            case 0 -> {
                return this.source.uid;
            }
            case 1 -> {
                return this.source.cacheSize;
            }
            case 2 -> {
                return this.source.boundaryTop;
            }
            case 3 -> {
                return this.source.boundaryLeft;
            }
            case 4 -> {
                return this.source.boundaryWidth;
            }
            case 5 -> {
                return this.source.boundaryHeight;
            }
            case 6 -> {
                return this.source.sizeX;
            }
            case 7 -> {
                return this.source.sizeY;
            }
            case 8 -> {
                return this.source.compressedSize;
            }
            case 9 -> {
                return this.source.compressed;
            }
            case 10 -> {
                return this.source.filter;
            }
            case 11 -> {
                // Kinds 11 and 13 pass uid and primaryUid through ValueFormatter, while kinds 0
                // and 12 return them raw.
                return ValueFormatter.format(this.source.uid);
            }
            case 12 -> {
                return this.source.primaryUid;
            }
            case 13 -> {
                return ValueFormatter.format(this.source.primaryUid);
            }
            default -> {
                // Any kind outside 0–13, including negative values, falls here.
                return this.source.remainingData;
            }
        }
    }
}
