/*
 * Moves an index to the next or previous user-perceived character boundary using a character
 * BreakIterator over a String copy of the text, taken once at construction.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreaker extends QuotaEncoderBase {
    public final BreakIterator breakIterator;

    public CharacterBreaker(CharSequence cs) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(cs.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int encodedIndexOf(int i) {
        // Returns BreakIterator.DONE (-1) when no boundary follows i.
        return this.breakIterator.following(i);
    }

    @Override
    public final int decodedIndexOf(int i) {
        // Returns BreakIterator.DONE (-1) when no boundary precedes i.
        return this.breakIterator.preceding(i);
    }
}
