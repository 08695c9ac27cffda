/*
 * Creates a BooleanConverter for the requested class through its one abstract method.
 */
package unnamed;

public interface ViewModelFactory {
	public abstract BooleanConverter create(Class cls);
}
