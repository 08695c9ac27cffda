/*
 * Holds one shared TaggedWrapper, tagged 17, built at class load around a TextProvider over
 * DefaultSource.INSTANCE.
 */
package unnamed;

public abstract class DispatcherHolder2 {
   public static final TaggedWrapper DEFAULT_FLOW;

   static {
      DefaultSource source = DefaultSource.INSTANCE;
      TextProvider provider = new TextProvider(source);
      DEFAULT_FLOW = new TaggedWrapper((byte)17, provider);
   }
}
