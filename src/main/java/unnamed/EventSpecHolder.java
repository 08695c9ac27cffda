/*
 * Builds two shared ContentBlock constants once at class load, one from FirstSpecSource.INSTANCE
 * and one from IntMaxReference.MAX.
 */
package unnamed;

public abstract class EventSpecHolder {

    public static final ContentBlock FIRST_SPEC;

    public static final ContentBlock SECOND_SPEC;

    static {
        FirstSpecSource firstSpecSource = FirstSpecSource.INSTANCE;
        FIRST_SPEC = new ContentBlock(firstSpecSource);
        SECOND_SPEC = new ContentBlock(IntMaxReference.MAX);
    }
}
