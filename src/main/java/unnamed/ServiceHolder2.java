/*
 * Holds one DocumentContext delegate; DEFAULT is a process-wide instance built with a new
 * DocumentContext at class initialization.
 */
package unnamed;

public final class ServiceHolder2 {
  public static final ServiceHolder2 DEFAULT;

  static {
    DEFAULT = new ServiceHolder2(new DocumentContext());
  }

  public final DocumentContext delegate;

  public ServiceHolder2(final DocumentContext delegate) {
    this.delegate = delegate;
  }
}
