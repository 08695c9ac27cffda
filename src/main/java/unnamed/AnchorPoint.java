/*
 * Four anchor kinds, each carrying a byte code from 0 to 3; the static block indexes them in
 * valuesByCode for lookup by code.
 */
package unnamed;

import android.util.SparseArray;

public enum AnchorPoint {
	TargetCenter(0),
	SelfCenter(1),
	SelfBegin(2),
	SelfEnd(3);

	public final byte code;

	public static final SparseArray<AnchorPoint> valuesByCode = new SparseArray<>();

	static {
		AnchorPoint[] values = AnchorPoint.values();
		for (AnchorPoint value : values) {
			valuesByCode.put(value.code, value);
		}
	}

	AnchorPoint(int code) {
		this.code = (byte) code;
	}
}
