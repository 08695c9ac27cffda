/*
 * Mutable holder pairing a timestamp with two coroutine jobs, start and end.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TimestampedRange {
	public long timestamp;
	public Job end;
	public Job start;
}
