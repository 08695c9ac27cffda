/*
 * Builds one PreviewViewModel, passing the density wrapped both as DensityWrapperA and as
 * DensityWrapperB.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ControllerHolder {
	public final PreviewViewModel controller;

	public ControllerHolder(TypedSetMatcher timelineStore, DensityScale density, Transformer transformer, Function1 raiseError) {
		this.controller = new PreviewViewModel(timelineStore, new DensityWrapperA(density, (byte) 0), new DensityWrapperB(density, (byte) 0), transformer, raiseError);
	}
}
