/*
 * Scoped helpers over ThreadContext. Each static factory makes a fresh Section, applies one push
 * or value change, and returns the Section for use in try-with-resources. Further begin and put
 * calls can be chained on the same Section. close pops exactly as many entries as this Section
 * pushed, then puts every key it changed back to the value it had before the first change.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TraceSections {
    private TraceSections() {
    }

    public static class Section implements AutoCloseable {
        /**
         * Counts only the pushes made through this Section, so close pops those entries and leaves
         * anything pushed before the Section was opened.
         */
        private int openCount = 0;
        /**
         * Maps each key changed through this Section to its value before the first change. Later
         * changes to the same key keep the first saved value.
         */
        private final Map<String, String> savedValues = new HashMap<>();

        private Section() {
        }

        // Puts back the values that were set before this section changed them; null means the key was absent.
        private void restoreValues() {
            Iterator<Map.Entry<String, String>> it = this.savedValues.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                String key = next.getKey();
                String value = next.getValue();
                if (value == null) {
                    ThreadContext.remove(key);
                } else {
                    ThreadContext.put(key, value);
                }
                it.remove();
            }
        }

        private void endOpenSections() {
            for (int i = 0; i < this.openCount; i++) {
                ThreadContext.pop();
            }
            this.openCount = 0;
        }

        @Override // java.lang.AutoCloseable
        public final void close() {
            // Entries are popped first, then values restored. Both steps reset their own state, so
            // a second close does nothing.
            endOpenSections();
            restoreValues();
        }

        public final Section begin(String str) {
            ThreadContext.push(str);
            this.openCount++;
            return this;
        }

        public final Section beginFormat(String str, Object[] objArr) {
            ThreadContext.push(str, objArr);
            this.openCount++;
            return this;
        }

        public final Section beginAll(List<String> list) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                begin(it.next());
            }
            return this;
        }

        public final Section putArg(String str, String str2) {
            // Only the first change to a key records its prior value. For example, putArg("k","a")
            // then putArg("k","b") on an unset key saves null once, so close removes k.
            if (!this.savedValues.containsKey(str)) {
                this.savedValues.put(str, ThreadContext.get(str));
            }
            ThreadContext.put(str, str2);
            return this;
        }

        public final Section putAll(Map<String, String> map) {
            Map<String, String> currentValues = ThreadContext.g();
            ThreadContext.putAll(map);
            for (String str : map.keySet()) {
                if (!this.savedValues.containsKey(str)) {
                    this.savedValues.put(str, currentValues.get(str));
                }
            }
            return this;
        }
    }

    /**
     * Every factory starts from a new Section, so its close undoes only that call and whatever was
     * chained onto it.
     */
    public static Section begin(String str) {
        Section section = new Section();
        section.begin(str);
        return section;
    }

    public static Section beginFormat(String str, Object... objArr) {
        Section section = new Section();
        section.beginFormat(str, objArr);
        return section;
    }

    public static Section beginList(List<String> list) {
        Section section = new Section();
        section.beginAll(list);
        return section;
    }

    public static Section beginWithArg(String str, String str2) {
        Section section = new Section();
        section.putArg(str, str2);
        return section;
    }

    public static Section beginMap(Map<String, String> map) {
        Section section = new Section();
        section.putAll(map);
        return section;
    }
}
