/*
 * Base class for stream filters: decodeFiltered forwards to the subclass's decode2, and a static
 * helper picks the decode parameters that belong to one filter of a stream.
 */
package unnamed;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class PdfFilter {
    public ServiceHolder2 decodeFiltered(InputStream inputStream, OutputStream outputStream, EntryDictionary parameters, int n) {
        return this.decode2(inputStream, outputStream, parameters, n);
    }

    public abstract ServiceHolder2 decode2(InputStream inputStream, OutputStream outputStream, EntryDictionary parameters, int index);

    public static DocumentContext getDecodeParams(EntryDictionary parameters, int n) {
        FormatResult formatResult = parameters.lookup(EntryName.FILTER, EntryName.FILTER_SHORT);
        FormatResult formatResult2 = parameters.lookup(EntryName.DECODE_PARAMS, EntryName.DECODE_PARAMS_SHORT);
        // A single filter name pairs with one parameter dictionary, and a filter array pairs with
        // a parameter array by position, so index n selects element n when it exists and is a
        // DocumentContext. Every other combination, including absent entries, yields a new empty
        // DocumentContext; a present parameter entry is logged only when neither entry is an
        // array.
        if (formatResult instanceof EntryName && formatResult2 instanceof DocumentContext) {
            return (DocumentContext)formatResult2;
        }
        if (formatResult instanceof SpanSource && formatResult2 instanceof SpanSource) {
            SpanSource spanSource = (SpanSource)formatResult2;
            if (n < spanSource.items.size() && (formatResult2 = spanSource.elementAt(n)) instanceof DocumentContext) {
                return (DocumentContext)formatResult2;
            }
        } else if (formatResult2 != null && !(formatResult instanceof SpanSource) && !(formatResult2 instanceof SpanSource)) {
            Log.e("PdfBox-Android", "Expected DecodeParams to be an Array or Dictionary but found " + formatResult2.getClass().getName());
        }
        return new DocumentContext();
    }
}
