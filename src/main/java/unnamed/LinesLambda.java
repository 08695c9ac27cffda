/*
 * A no-argument callback with two behaviours chosen by id: id 0 scans the held text for newline
 * characters, and any other id wraps the text in a java.io.File.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LinesLambda implements Function0 {
    public final byte id;
    public final String text;

    public LinesLambda(String text, byte id) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        String text = this.text;
        switch (id) {
            case 0:
                // Collects a break point for every newline character
                ArrayList breakPoints = new ArrayList();
                int index = 0;
                // offset advances in step with index, so each recorded offset is the character's
                // index in the text.
                int offset = 0;
                while (true) {
                    boolean isNewline = false;
                    if (index < text.length()) {
                        char charAt = text.charAt(index);
                        int nextOffset = offset + 1;
                        // A BreakPointOffset is made for every character, but only those for '\n',
                        // whose flag is then true, reach the list. Example: "a\nb\n" yields
                        // offsets 1 and 3, and an empty text returns an empty list.
                        BreakPointOffset breakPointOffset = new BreakPointOffset(offset, charAt == '\n');
                        if (charAt == '\n') {
                            isNewline = true;
                        }
                        if (!isNewline) {
                            breakPointOffset = null;
                        }
                        if (breakPointOffset != null) {
                            breakPoints.add(breakPointOffset);
                        }
                        index++;
                        offset = nextOffset;
                    } else {
                        return breakPoints;
                    }
                }
            default:
                return new File(text);
        }
    }
}
