/*
 * Immutable pair fixed at construction: iconRes is a drawable resource id and content is the text
 * beside it.
 */
package unnamed;

/** One recording tip: a drawable and its text, shown side by side in the tip rows. */
public final class AudioRecordTip {
    public final int iconRes;
    public final String content;

    public AudioRecordTip(int iconRes, String content) {
        this.iconRes = iconRes;
        this.content = content;
    }
}
