package unnamed;

/**
 * Holds one BaseInterceptor, fixed at construction.
 */
public final class Wrapper {
  public final BaseInterceptor delegate;

  public Wrapper(BaseInterceptor delegate) {
    this.delegate = delegate;
  }
}
