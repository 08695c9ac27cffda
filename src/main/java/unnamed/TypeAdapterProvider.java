package unnamed;

import com.google.gson.Gson;

public interface TypeAdapterProvider {

    /**
     * Builds a JsonAdapter for the given type using the supplied Gson.
     */
    JsonAdapter createAdapter(Gson gson, TypeToken type);
}
