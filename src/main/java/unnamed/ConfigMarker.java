package unnamed;

/**
 * Marker interface that adds no members to ExceptionFilterContext.
 */
public interface ConfigMarker extends ExceptionFilterContext {
}
