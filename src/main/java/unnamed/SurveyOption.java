/*
 * Holds one option's id, title, optional input kind and optional sub-options in public final
 * fields. The five-argument constructor takes a bit mask that forces kind or children to null.
 */
package unnamed;

import java.util.List;

/**
 * One answer option of an onboarding survey question. kind is a WithInput for an option that asks
 * for free text once selected, otherwise null. children are the sub-options shown under the option
 * while it is selected; null when it has none.
 */
public final class SurveyOption {
    public final String id;
    public final String title;
    public final Object kind;
    public final List children;

    public SurveyOption(String id, String title, Object kind, List children) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        this.children = children;
    }

    /** Bit 2 of defaults drops kind and bit 3 drops children (both default to null). */
    public SurveyOption(String id, String title, Object kind, List children, int defaults) {
        // For example, defaults 12 has bits 4 and 8 set, so both kind and children become null
        // whatever was passed.
        this(id, title, (defaults & 4) != 0 ? null : kind, (defaults & 8) != 0 ? null : children);
    }
}
