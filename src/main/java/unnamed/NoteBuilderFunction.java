/*
 * A BiFunction whose mode picks what it builds from its two arguments. It can read footnotes,
 * endnotes or comments from an XML element and a parse context, build property entries from a
 * Short and an Integer, or wrap a list. The arguments are cast to the types each mode expects, so
 * a mismatched argument fails with ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.function.BiFunction;

public final class NoteBuilderFunction implements BiFunction {

    public final byte mode;

    public NoteBuilderFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object a, Object b) {
        short s;
        int i;
        switch (this.mode) {
            case 0: {
                XmlNode footnotesElement = (XmlNode) a;
                ParseContext context = (ParseContext) b;
                // Modes 0 and 1 differ only in the note element name and the NoteType handed to
                // NotesReader.
                return new NotesReader(context, "footnote", NoteType.FOOTNOTE, (byte) 27).read(footnotesElement);
            }
            case 1: {
                XmlNode endnotesElement = (XmlNode) a;
                ParseContext context = (ParseContext) b;
                return new NotesReader(context, "endnote", NoteType.ENDNOTE, (byte) 27).read(endnotesElement);
            }
            case 2: {
                XmlNode commentsElement = (XmlNode) a;
                ParseContext context = (ParseContext) b;
                CommentReader commentReader = new CommentReader(context);
                // Reads every WordprocessingML w:comment child, then splits the results. Warnings
                // are gathered at once with ResultMapper 14, while the comment values are wrapped
                // with ResultMapper 15 in a DeferredListTransform inside a DeferredTransform.
                List comments = ListHelper.map(commentsElement.findChildren("w:comment"), new CommentReadFunction((byte) 1, commentReader));
                List warnings = ListHelper.map(comments, new ResultMapper((byte) 14));
                ResultMapper valueMapper = new ResultMapper((byte) 15);
                DeferredListTransform listTransform = new DeferredListTransform(comments, valueMapper, (byte) 0);
                DeferredTransform deferred = new DeferredTransform((byte) 0, listTransform);
                return new ReadResult(deferred, warnings);
            }
            case 3:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                return new PropertyEntry(i, s);
            case 4:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                return new PropertyEntry(i, s);
            case 5:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                // Unlike modes 3 and 4, this constructor takes the Short first and gets a trailing
                // 0.
                return new PropertyEntry(s, i, 0);
            case 6:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                return new BinaryPropertyEntry(i, s);
            case 7:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                return new ComplexPropertyEntry(i, s);
            case 8:
                s = ((Short) a).shortValue();
                i = ((Integer) b).intValue();
                return new ArrayPropertyEntry(i, s);
            default: {
                // The first argument is ignored; only the list in the second is wrapped.
                List items = (List) b;
                return new ListHolder(items, (byte) 2);
            }
        }
    }
}
