/*
 * Forwards JSON reads and writes to a delegate adapter that is assigned after construction. While
 * delegate is null, both methods call AssetHandler.throwIllegalState() instead, and read returns
 * null if that call returns.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingTypeAdapter extends JsonAdapter {
   public JsonAdapter delegate;

   @Override
   public final Object read(JsonInputReader reader) throws MalformedURLException, UnknownHostException, JsonReadException {
      JsonAdapter delegate = this.delegate;
      if (delegate != null) {
         return delegate.read(reader);
      }

      AssetHandler.throwIllegalState();
      return null;
   }

   @Override
   public final void write(JsonOutputWriter writer, Object value) throws IOException {
      JsonAdapter delegate = this.delegate;
      if (delegate != null) {
         delegate.write(writer, value);
         return;
      }

      AssetHandler.throwIllegalState();
   }
}
