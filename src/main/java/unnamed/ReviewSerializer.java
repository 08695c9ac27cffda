/*
 * Serializer accessor that returns one shared serializer instance.
 */
package unnamed;

public final class ReviewSerializer {

    public final Serializer serializer() {
        return AsrRemoteAssetsBundleSerializer.INSTANCE;
    }
}
