/*
 * A field entry stored in a LottieValueAccessor, with typed access to three keyed values: Role,
 * checked and Desc. Role uses the short codes declared here, such as "cb" for a checkbox, and
 * checked uses "on", "off" or "neutral". Getters and setters pass the keys straight to the base
 * class's string accessors.
 */
package unnamed;

public class PrintField extends LottieValueAccessor {
    public static final String DEFAULT_NAME = "PrintField";
    public static final String ROLE_RADIO = "rb";
    public static final String ROLE_CHECKBOX = "cb";
    public static final String ROLE_PROGRESS = "pb";
    public static final String ROLE_TEXT = "tv";
    public static final String STATE_ON = "on";
    public static final String STATE_OFF = "off";
    public static final String STATE_NEUTRAL = "neutral";
    private static final String ROLE_KEY = "Role";
    private static final String CHECKED_KEY = "checked";
    private static final String DESC_KEY = "Desc";

    public PrintField(DocumentContext documentContext) {
        super(documentContext);
    }

    /**
     * Only the no-argument constructor sets the default name; the context constructor leaves
     * naming to whatever the document context supplies.
     */
    public PrintField() {
        setName(DEFAULT_NAME);
    }

    public String getDesc() {
        return getRawString(DESC_KEY);
    }

    /**
     * When checked is absent, the getter returns "off".
     */
    public String getChecked() {
        return getStringValueOrDefault(CHECKED_KEY, STATE_OFF);
    }

    public String getRole() {
        return getStringValue(ROLE_KEY);
    }

    public void setDesc(String value) {
        setRawStringValue(DESC_KEY, value);
    }

    public void setChecked(String value) {
        setStringValue(CHECKED_KEY, value);
    }

    public void setRole(String value) {
        setStringValue(ROLE_KEY, value);
    }

    /**
     * Appends only the keys that are present, for example ", Role=cb, Checked=on" after the base
     * text when Desc is not set.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        if (hasValue(ROLE_KEY)) {
            sb.append(", Role=");
            sb.append(getRole());
        }
        if (hasValue(CHECKED_KEY)) {
            sb.append(", Checked=");
            sb.append(getChecked());
        }
        if (hasValue(DESC_KEY)) {
            sb.append(", Desc=");
            sb.append(getDesc());
        }
        return sb.toString();
    }
}
