/*
 * Predicate that formats one item through a shared PrettyPrinter and reports whether anything was
 * written. Mode 0 handles a map entry whose value comes from a Supplier; any other mode handles an
 * AnimationTweenSpec.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class EntryFilter implements Predicate {
    public final byte mode;
    public final PrettyPrinter printer;

    public EntryFilter(PrettyPrinter printer, byte mode) {
        this.mode = mode;
        this.printer = printer;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object o) {
        PrettyPrinter p = this.printer;
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                String key = (String) entry.getKey();
                Supplier value = (Supplier) entry.getValue();
                PrinterState state = p.state;
                // When depth is above zero, the prefix starts with the separator and ends with ",
                // "; when depth is zero, two spaces follow the tab instead.
                state.prefix = p.depth > 0 ? PrettyPrinter.separator + p.currentIndent() + "\t, " : p.currentIndent().concat("\t  ");
                int depth = p.depth;
                // depth is zeroed while the value formats, then restored and raised by one only if
                // something was written, so it counts formatted entries.
                p.depth = 0;
                boolean formatted = p.formatValue(value.get(), key);
                p.depth = depth + (formatted ? 1 : 0);
                state.prefix = null;
                return formatted;
            }
            default:
                // Because && short-circuits, depth is not incremented when formatting fails.
                return p.formatValue((AnimationTweenSpec) o, null) && ++p.depth > 0;
        }
    }
}
