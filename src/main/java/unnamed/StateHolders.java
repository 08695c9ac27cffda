/*
 * Holds one shared CatalogDecoder, built by AssetUtils.createJson at class load.
 */
package unnamed;

public abstract class StateHolders {
    public static final CatalogDecoder sharedState = AssetUtils.createJson(new ContextTag((byte) 27));
}
