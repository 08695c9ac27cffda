/*
 * Single-method factory that builds a Renderer for a given target and options.
 */
package unnamed;

public interface RendererFactory {
   Renderer create(RenderTarget target, RenderOptions options);
}
