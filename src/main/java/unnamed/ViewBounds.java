/*
 * Pairs one fixed View with four mutable edge coordinates and the counters topLeftCalls and
 * bottomRightCalls.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
	public final View view;
	public int left;
	public int top;
	public int right;
	public int bottom;
	public int topLeftCalls;
	public int bottomRightCalls;

	/**
	 * Keeps the View passed in. The int fields all start at zero.
	 */
	public ViewBounds(View view) {
		this.view = view;
	}
}
