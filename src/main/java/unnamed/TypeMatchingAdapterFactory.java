/*
 * Gson adapter factory that returns one fixed adapter for two exact raw classes. For any other
 * type it returns null, so Gson goes on to its next factory.
 */
package unnamed;

import com.google.gson.Gson;

public final class TypeMatchingAdapterFactory implements TypeAdapterProvider {
    public final Class firstType;
    public final Class secondType;
    public final JsonAdapter adapter;

    public TypeMatchingAdapterFactory(Class firstType, Class secondType, JsonAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final JsonAdapter createAdapter(Gson gson, u8e typeToken) {
        Class rawType = typeToken.getRawType();
        // The check uses reference equality on the raw class, so subclasses of either type do not
        // match.
        if (rawType != this.firstType && rawType != this.secondType) {
            return null;
        }
        return this.adapter;
    }

    @Override
    public final String toString() {
        // The text lists secondType before firstType.
        return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.adapter + "]";
    }
}
