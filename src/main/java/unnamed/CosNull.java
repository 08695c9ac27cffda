/*
 * Single shared FormatResult instance whose only behaviour is printing as COSNull{}.
 */
package unnamed;

public final class CosNull extends FormatResult {
    public static final CosNull INSTANCE = new CosNull();

    @Override
    public String toString() {
        return "COSNull{}";
    }
}
