/*
 * Holds a JSON decoder built once at class load. createEditorConfig assembles an ApiClient from a
 * ConfigMap over a pair of two CharSequenceTransform values and an AppStateHolder with one
 * listener registered for ClientFeatures.DEFAULT.
 */
package unnamed;

import kotlin.Unit;

public abstract class EditorConfigHolder {
    public static String currentLabel;
    public static final CatalogDecoder configLazy = AssetUtils.createJson(new ByteSerializerConfig((byte) 10));

    public static final ApiClient createEditorConfig() {
        VmPair pair = new VmPair();
        pair.first = new CharSequenceTransform((byte) 24);
        pair.second = new CharSequenceTransform((byte) 25);
        Unit unit = Unit.INSTANCE;
        ConfigMap configMap = new ConfigMap(pair);
        AppStateHolder stateHolder = new AppStateHolder((byte) 0);
        stateHolder.addListener(ClientFeatures.DEFAULT, new ByteSerializerConfig((byte) 11));
        Unit unit1 = Unit.INSTANCE;
        return new ApiClient(configMap, stateHolder, false);
    }
}
