/*
 * Holds a millisecond time value and a text label as a DatabaseModel.
 */
package unnamed;

public final class TimestampedLabel extends DatabaseModel {
	public long timeMillis;
	public String label;
}
