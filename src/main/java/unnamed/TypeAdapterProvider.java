package unnamed;

import com.google.gson.Gson;
import com.squareup.moshi.JsonAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Declares one factory method that takes a Gson instance and a TypeToken and returns a
 * JsonAdapter.
 */
public interface TypeAdapterProvider {

    JsonAdapter createAdapter(Gson gson, TypeToken type);
}
