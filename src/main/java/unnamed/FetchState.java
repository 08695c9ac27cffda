package unnamed;

/**
 * Mutable holder. Every field starts null or 0 until a caller sets it.
 */
public final class FetchState {
    public LayoutDirection session;
    public DensityScale request;
    public Density response;
    public TextStyle callback;
    public Object result;
    public long timestamp;
}
