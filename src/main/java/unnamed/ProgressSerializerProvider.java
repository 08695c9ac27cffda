/*
 * Returns OssUploadTokenSerializer.INSTANCE as the th7 serializer.
 */
package unnamed;

public final class ProgressSerializerProvider {
    public final th7 serializer() {
        return OssUploadTokenSerializer.INSTANCE;
    }
}
