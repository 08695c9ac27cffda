/*
 * A plain mutable holder of one name, several optional text-layout integers, an optional time
 * stamp and a sequence counter.
 */
package unnamed;

/**
 * Boxed fields stay null until set; sequence is primitive and starts at 0.
 */
public final class VideoMetadata2 {

	public long sequence;
	public String name;
	public Integer weight;
	public Integer lineHeight;
	public Integer minLines;
	public Integer maxLines;
	public Integer fontSize;
	public Long timestamp;
}
