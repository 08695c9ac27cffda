/*
 * Holds a JSON decoder built from a SwitchFunction and tests whether an environment string parses
 * to anything other than PROD.
 */
package unnamed;

public abstract class EnvironmentUtils {
    public static final CatalogDecoder environmentFlag = AssetUtils.createJson(new SwitchFunction((byte) 12));

    public static final boolean isNotProd(String value) {
        return QrLoginUtils.parseEnvironment(value) != Environment.PROD;
    }
}
