/*
 * An IOException subtype that exposes one shared instance through INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ImportAbortException extends IOException {
   public static final ImportAbortException INSTANCE = new ImportAbortException();
}
