/*
 * Gives subclasses a toString that serializes the object as lenient JSON into a string.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class StringifiableBase {
    @Override
    public final String toString() {
        String str;
        try {
            StringWriter stringWriter = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
            jsonWriter.lenient = true;
            AiRemovalPanel.serialize(this, jsonWriter);
            str = stringWriter.toString();
        } catch (IOException e) {
            // On IOException the error is logged and toString returns null instead of throwing.
            Logger3.log(e);
            str = null;
        }
        return str;
    }
}
