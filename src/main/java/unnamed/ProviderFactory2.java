package unnamed;

/**
 * Produces a Painter each time create is called.
 */
public interface ProviderFactory2 {
    Painter create();
}
