/*
 * Abstract holder that exposes LogCategory.Util as a static constant named Util.
 */
package unnamed;

public abstract class UtilHolder {
    public static final LogCategory Util = LogCategory.Util;
}
