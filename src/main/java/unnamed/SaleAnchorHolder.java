/*
 * Singleton that exposes the SaleAnchor log category as a static constant.
 */
package unnamed;

public final class SaleAnchorHolder {

    public static final SaleAnchorHolder INSTANCE = new SaleAnchorHolder();

    public static final LogCategory SALE_ANCHOR = LogCategory.SaleAnchor;
}
