/*
 * Wraps another JSON adapter: a JSON null token is consumed and read as Java null, and any other
 * token goes to the wrapped adapter.
 */
package unnamed;

public final class NullSafeTypeAdapter extends Adapter2 {

    public final Adapter2 delegate;

    public NullSafeTypeAdapter(Adapter2 adapter2) {
        this.delegate = adapter2;
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) {
        if (jsonReader2.peek() == JsonTokenType.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        return this.delegate.read(jsonReader2);
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
