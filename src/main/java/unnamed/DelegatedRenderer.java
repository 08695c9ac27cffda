/*
 * Binds a RenderHost to a RenderTarget through the ScopedBinding constructor alone.
 */
package unnamed;

public final class DelegatedRenderer extends ScopedBinding {
   public DelegatedRenderer(RenderHost host, RenderTarget target) {
      super(host, target);
      LazyIterable items = host.lazyItems;
   }
}
