/*
 * Serializable type whose only member is a shared RecordSerializerHolder2 Companion.
 */
package unnamed;

@Serializable2
public final class ModelCompanionHolder {
    public static final RecordSerializerHolder2 Companion = new RecordSerializerHolder2();
}
