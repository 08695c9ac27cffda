package unnamed;

import android.view.View;

public final class ad3 {
	public final View e;
	public int a;
	public int b;
	public int c;
	public int d;
	public int f;
	public int g;

	/**
	 * Keeps the View passed in. The int fields all start at zero.
	 */
	public ad3(View e) {
		this.e = e;
	}
}
