/*
 * Supplies three field descriptors, each named and built from a map that ties pjf.class to an ajf
 * numbered 1, 2 or 3, plus an encoder that writes one FloatValue through those descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

// Encodes the confidence options; only the last field carries a value.
public final class LanguageConfigSerializer implements a79 {

    public static final LanguageConfigSerializer instance = new LanguageConfigSerializer();
    public static final mv5 languageConfidenceThreshold;
    public static final mv5 allLanguagesConfidenceThreshold;
    public static final mv5 confidenceThreshold;

    static {
        // Each descriptor gets its own map; the ajf number is what tells the three apart besides
        // the name.
        HashMap map = sve.h(pjf.class, new ajf(1));
        languageConfidenceThreshold = new mv5("identifyLanguageConfidenceThreshold", sve.j(map));
        HashMap map1 = sve.h(pjf.class, new ajf(2));
        allLanguagesConfidenceThreshold = new mv5("identifyAllLanguagesConfidenceThreshold", sve.j(map1));
        HashMap map2 = sve.h(pjf.class, new ajf(3));
        confidenceThreshold = new mv5("confidenceThreshold", sve.j(map2));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // The casts require obj to be a FloatValue and obj2 a b79; any other type fails with
        // ClassCastException.
        FloatValue floatValue = (FloatValue) obj;

        b79 encoderContext = (b79) obj2;

        // Both identify thresholds are written every time, as null.
        encoderContext.a(languageConfidenceThreshold, null);
        encoderContext.a(allLanguagesConfidenceThreshold, null);
        encoderContext.a(confidenceThreshold, floatValue.value);
    }
}
