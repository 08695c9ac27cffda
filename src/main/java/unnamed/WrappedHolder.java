/*
 * Pairs a ModelSaver with the modelAdapter it held when this holder was built.
 */
package unnamed;

import com.cybenia.adapter.saveable.ModelSaver;

public final class WrappedHolder {
	public final ModelSaver source;
	public final EntityAdapter value;

	public WrappedHolder(ModelSaver source) {
		this.source = source;
		this.value = source.modelAdapter;
	}
}
