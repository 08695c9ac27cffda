/*
 * Holds the WrappedResource passed in, exposed through the final field wrapped.
 */
package unnamed;

public final class WrapperHolder {
	public final WrappedResource wrapped;

	public WrapperHolder(WrappedResource content) {
		this.wrapped = content;
	}
}
