/*
 * Mutable holder for a title, a path and a float ratio.
 */
package unnamed;

public final class MediaInfo2 {
	public String title;
	public String path;
	public float ratio;
}
