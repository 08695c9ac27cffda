/*
 * Accessors for a media track: a time value, frame width and height, and a TagMap of color info.
 */
package unnamed;

public interface MediaTrackInfo {
    
    long getTimeUs();
    
    int getWidth();

    int getHeight();

    TagMap getColorInfo();
    
}
