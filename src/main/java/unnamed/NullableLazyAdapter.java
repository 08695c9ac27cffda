/*
 * A Gson adapter that either ignores values or defers to a delegate resolved on first use. read
 * and write each check their own flag first; otherwise they share one cached delegate obtained
 * from gson.getDelegateAdapter with the stored factory and token, so the lookup happens only once.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullableLazyAdapter extends JsonAdapter {
    public final boolean readNullable;
    public final boolean writeNullable;
    public final TypeToken token;
    /**
     * Null until the first read or write that needs it; whichever of the two calls comes first
     * sets it.
     */
    public JsonAdapter adapter;
    public final Gson gson;
    public final AdapterFactory factory;

    public NullableLazyAdapter(AdapterFactory adapterFactory, boolean readNullable, boolean writeNullable, Gson gson, TypeToken typeToken) {
        this.factory = adapterFactory;
        this.readNullable = readNullable;
        this.writeNullable = writeNullable;
        this.gson = gson;
        this.token = typeToken;
    }

    @Override
    public final Object read(JsonInput jsonReader) throws MalformedURLException, UnknownHostException, ScriptLoadException {
        if (this.readNullable) {
            // Skips the value, whatever it is, and returns null without resolving the delegate.
            jsonReader.skipValue();
            return null;
        }
        JsonAdapter jsonAdapter = this.adapter;
        if (jsonAdapter == null) {
            jsonAdapter = this.gson.getDelegateAdapter(this.factory, this.token);
            this.adapter = jsonAdapter;
        }
        return jsonAdapter.read(jsonReader);
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        // When writeNullable is set, the given object is ignored and a JSON null is written in its
        // place.
        if (this.writeNullable) {
            jsonWriter.nullValue();
            return;
        }
        JsonAdapter jsonAdapter = this.adapter;
        if (jsonAdapter == null) {
            jsonAdapter = this.gson.getDelegateAdapter(this.factory, this.token);
            this.adapter = jsonAdapter;
        }
        jsonAdapter.write(jsonWriter, obj);
    }
}
