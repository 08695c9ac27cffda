/*
 * Immutable record of a NoteType header together with its string value and an untyped item list.
 * The constructor arguments are stored as given.
 */
package unnamed;

import java.util.List;

public final class ParsedHeader {
    public final NoteType header;
    public final String value;
    public final List items;

    public ParsedHeader(NoteType header, String value, List list) {
        this.header = header;
        this.value = value;
        this.items = list;
    }
}
