/*
 * Contract for registering a class under an int index and for dispatching a value to an adapter by
 * such an index.
 */
package unnamed;

public interface ClassRegistry2 {
   void register(Class type, int index);

   void dispatch(Object value, EntityAdapter adapter, int index);
}
