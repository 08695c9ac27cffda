/*
 * Declares a StreamSource whose subclasses must supply their content as a StreamProducer.
 */
package unnamed;

public abstract class CoreBinding extends StreamSource {
   public abstract StreamProducer getContent();
}
