/*
 * Gathers a parsed font's header values and character metrics in public fields. comments and
 * charMetrics start empty, while charMetricsByName, boundingBox and the strings start null until
 * set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Font metrics read from an Adobe Font Metrics file (AvatarHolder.parseAfm): names, bounding box,
 * vertical metrics, comments and the per-character metrics, also indexed by character name.
 */
public final class EncodingSpec {
    public String fontName;
    public String familyName;
    public MutableRect boundingBox;
    public String encodingScheme;
    public String characterSet;
    public float capHeight;
    public float xHeight;
    public float ascender;
    public float descender;
    public float italicAngle;
    public final List<String> comments = new ArrayList<>();
    public List<EncodingEntry> charMetrics = new ArrayList<>();
    public Map<String, EncodingEntry> charMetricsByName;
}
