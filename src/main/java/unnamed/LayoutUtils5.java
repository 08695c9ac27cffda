/*
 * Static helpers. They post a Runnable through the shared helper's handler, sum a varint size with
 * three spacing values, and attach a ConfigBuilder3 type adapter to a descriptor builder,
 * returning a snapshot FieldDescriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class LayoutUtils5 {
    /**
     * The first argument is ignored. The runnable goes to the MainHandler stored in SharedHelper's
     * delegate.
     */
    public static final void postOnMain(int postCompany, Runnable lineListInfo) {
        ((MainHandler) SharedHelper.getInstance().delegate).post(lineListInfo);
    }

    public static int totalSpacing(int objectLeftPadding, int annImageLeftMargin, int width, int pxHeight) {
        // Only the first value is converted to its varint size; the other three are added as
        // given.
        return CodedOutput.varintSize(objectLeftPadding) + annImageLeftMargin + width + pxHeight;
    }

    public static FieldDescriptor withTypeAdapter(int defaultValue, DescriptorBuilder table) {
        ConfigBuilder3 newAdapter = new ConfigBuilder3(defaultValue);
        HashMap options = table.options;
        // Creates the options map on first use so the adapter can be stored. This changes the
        // builder itself.
        if (options == null) {
            options = new HashMap<>();
            table.options = options;
        }

        options.put(TypeAdapterKey.class, newAdapter);
        // Copies the options into an unmodifiable map, so later edits to table.options do not
        // reach the returned descriptor.
        return new FieldDescriptor(table.name, table.options == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(table.options)));
    }

    public static ConfigBuilder3 createSnapshot(HashMap preHashKey, int state) {
        // The copy is built and discarded. The result depends only on state.
        Collections.unmodifiableMap(new HashMap<>(preHashKey));
        return new ConfigBuilder3(state);
    }
}
