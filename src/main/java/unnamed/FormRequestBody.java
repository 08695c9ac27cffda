/*
 * Request body in application/x-www-form-urlencoded form, built from parallel lists of
 * already-encoded names and values. writeOrMeasure is the single code path for both operations:
 * contentLength writes into a scratch buffer and returns its size, while writeTo writes into the
 * sink's buffer and returns 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FormRequestBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;

    static {
        Pattern pattern = MediaType.PATTERN;
        CONTENT_TYPE = MediaTypeParser.parse("application/x-www-form-urlencoded");
    }

    public final List encodedNames;
    public final List encodedValues;

    public FormRequestBody(ArrayList names, ArrayList values) {
        this.encodedNames = CollectionUtils.immutableList(names);
        this.encodedValues = CollectionUtils.immutableList(values);
    }

    /**
     * The values list must have at least as many entries as the names list, because value i is
     * read for every name i.
     */
    public final long writeOrMeasure(ByteSink2 sink, boolean measureOnly) {
        Buffer2 buffer;
        if (measureOnly) {
            // Measuring writes into a throwaway buffer, so sink may be null in this branch.
            buffer = new Buffer2();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        List encodedNames = this.encodedNames;
        int size = encodedNames.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // A byte of 38 ('&') separates pairs, and 61 ('=') joins each name to its value.
                // For example, names [a, b] and values [1, 2] produce "a=1&b=2", which is 7 bytes.
                buffer.writeByte(38);
            }
            buffer.writeEncodedString((String) encodedNames.get(i));
            buffer.writeByte(61);
            buffer.writeEncodedString((String) this.encodedValues.get(i));
        }
        if (measureOnly) {
            long byteCount = buffer.size;
            // The scratch buffer is cleared only after its size has been read.
            buffer.clear();

            return byteCount;
        } else {

            return 0L;
        }
    }

    @Override
    public final long contentLength() {
        return writeOrMeasure(null, true);
    }

    @Override
    public final void writeTo(ByteSink2 sink) {
        writeOrMeasure(sink, false);
    }
}
