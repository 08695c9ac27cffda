/*
 * Returns the TutorialClickSerializer singleton as its th7 serializer.
 */
package unnamed;

public final class PhotoSerializers {
   public final th7 serializer() {
      return TutorialClickSerializer.INSTANCE;
   }
}
