/*
 * Supplies ExtractMediasResponseSerializer's shared instance as the serializer.
 */
package unnamed;

public final class ItemListCompanion {

    public final Serializer serializer() { return ExtractMediasResponseSerializer.INSTANCE; }
}
