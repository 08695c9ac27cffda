/*
 * Holds an IOException subtype with no members, which Exchange.trackFailure uses to retire any
 * connection.
 */
package unnamed;

import java.io.IOException;

public final class RecoverableIOException extends IOException {
}
