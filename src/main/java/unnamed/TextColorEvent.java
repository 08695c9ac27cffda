package unnamed;

/**
 * Event carrying the script text colour the user picked, as an ARGB int.
 */
public final class TextColorEvent extends FontSettingEvent {
    public final int textColor;

    public TextColorEvent(int textColor) {
        this.textColor = textColor;
    }
}
