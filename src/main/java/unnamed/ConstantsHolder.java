/*
 * Gives every implementer the shared Defaults9.INSTANCE as a constant.
 */
package unnamed;

public interface ConstantsHolder {
   Defaults9 defaultInstance = Defaults9.INSTANCE;
}
