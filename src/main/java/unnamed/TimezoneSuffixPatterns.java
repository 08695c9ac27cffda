package unnamed;

import kotlin.text.Regex;

/**
 * Holds one static Regex, so every caller shares the same compiled pattern.
 */
public abstract class TimezoneSuffixPatterns {

    // Matches a trailing "-HHMM-HH:MM" suffix, e.g. "-0700-07:00".
    public static final Regex timezoneSuffix = new Regex("-\\d{4}-\\d{2}:\\d{2}$");
}
