/*
 * Final SheetHolder subclass whose constructor only passes both arguments to the superclass.
 */
package unnamed;

public final class ChildSheetHolder extends SheetHolder {
    public ChildSheetHolder(ReadyAvatarState readyAvatarState, AiAvatarDetailContent aiAvatarDetailContent) {
        super(readyAvatarState, aiAvatarDetailContent);
    }
}
