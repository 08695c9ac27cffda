/*
 * Cancellation exception subtype that forwards its message and byte unchanged to
 * TypedCancellationException.
 */
package unnamed;

public final class PointerInputCancellation extends TypedCancellationException {

  public PointerInputCancellation(String s, byte b) {
    super(s, b);
  }
}
