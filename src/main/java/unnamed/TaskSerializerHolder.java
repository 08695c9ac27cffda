/*
 * Returns the shared CloudVideoUploadClickSerializer singleton to callers that need this type's
 * serializer.
 */
package unnamed;

public final class TaskSerializerHolder {
    public final Serializer serializer() {
        return CloudVideoUploadClickSerializer.INSTANCE;
    }
}
