/*
 * Gives callers the shared AICoverEditPageVisitSerializer singleton through serializer().
 */
package unnamed;

public final class SerializerHolder10 {
    public final th7 serializer() {
        return AICoverEditPageVisitSerializer.INSTANCE;
    }
}
