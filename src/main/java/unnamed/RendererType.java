/*
 * Two-value Java enum with no fields; NATIVE is declared first.
 */
package unnamed;

/**
 * Where CompositionFilterRender's off-screen stage draws: through the native render engine, or into
 * the Surface it was given.
 */
public enum RendererType {
    NATIVE,
    SURFACE
}
