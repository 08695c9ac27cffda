/*
 * Holds one EmptyPlaceholder2 as a ChannelSignal and adds no behavior.
 */
package unnamed;

public final class WrappedDelegate implements ChannelSignal {
   public final EmptyPlaceholder2 delegate;

   public WrappedDelegate(EmptyPlaceholder2 delegate) {
      this.delegate = delegate;
   }
}
