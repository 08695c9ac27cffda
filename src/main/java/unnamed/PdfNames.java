package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A PDF name object. Names built with common = true are kept in a shared table, keyed by their
 * text, so each common name exists once.
 */
public final class PdfNames {
    private static final Map<String, PdfNames> commonNames = new ConcurrentHashMap<>();

    public final String name;

    public PdfNames(String name, boolean common) {
        this.name = name;
        if (common) {
            commonNames.put(name, this);
        }
    }

    @Override
    public String toString() {
        return "PdfNames{" + name + "}";
    }
}
