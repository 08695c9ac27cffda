/*
 * ChannelSignal implementation that only carries one final LayerAddedEvent reference, fixed at
 * construction.
 */
package unnamed;

public final class DelegatingHolder implements ChannelSignal {
   public final LayerAddedEvent delegate;

   public DelegatingHolder(LayerAddedEvent delegate) {
      this.delegate = delegate;
   }
}
