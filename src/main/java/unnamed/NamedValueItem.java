/*
 * Exposes a named property (name, value, formatted value, hidden flag) stored in the dictionary
 * supplied by ItemBase, with each part under its PdfNames key. Each setter reads the stored value,
 * calls the listener's onUserPropertyAdded only if the new value differs, and then writes. equals
 * and hashCode extend the superclass versions by also comparing the listener.
 */
package unnamed;

public class NamedValueItem extends ItemBase {
    private final UserProperties listener;

    public NamedValueItem(DocumentContext documentContext, UserProperties userProperties) {
        super(documentContext);
        this.listener = userProperties;
    }

    /**
     * Compares two values without failing on null. null against null gives false, null against "x"
     * gives true, and "a" against "a" gives false.
     */
    private boolean valuesDiffer(Object oldValue, Object newValue) {
        if (oldValue == null) {
            return newValue != null;
        }
        return !oldValue.equals(newValue);
    }

    private void notifyIfChanged(Object o_old, Object o_new) {
        if (valuesDiffer(o_old, o_new)) {
            this.listener.onUserPropertyAdded(this);
        }
    }

    public String getFormattedValue() {
        return getDictionary().getString(PdfNames.FORMATTED_VALUE);
    }

    public String getName() {
        return getDictionary().getNameString(PdfNames.NAME);
    }

    public FormatResult getValue() {
        return getDictionary().getItem(PdfNames.VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals runs first, and the class must match exactly, so an instance of a subclass
        // never equals a NamedValueItem.
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        NamedValueItem other = (NamedValueItem) obj;
        ItemBase ownListener = this.listener;
        UserProperties otherListener = other.listener;
        if (ownListener == null) {
            if (otherListener != null) {
                return false;
            }
        } else if (!ownListener.equals(otherListener)) {
            return false;
        }
        return true;
    }

    public boolean getHidden() {
        return getDictionary().getBoolean(PdfNames.HIDDEN, false);
    }

    @Override
    public int hashCode() {
        // The result is the superclass hash times 31 plus the listener hash, with 0 used for a
        // null listener.
        int hash_combined = super.hashCode() * 31;
        ItemBase ownListener = this.listener;
        return hash_combined + (ownListener == null ? 0 : ownListener.hashCode());
    }

    public void setFormattedValue(String str) {
        // The listener is notified before the write, so at that moment the dictionary still holds
        // the old value.
        notifyIfChanged(getFormattedValue(), str);
        getDictionary().setString(PdfNames.FORMATTED_VALUE, str);
    }

    public void setHidden(boolean hidden) {
        // Both booleans are boxed and compared with equals. An entry that is absent reads as
        // false, so setHidden(false) does not notify but still writes FALSE.
        notifyIfChanged(getHidden(), hidden);
        getDictionary().setItem(PdfNames.HIDDEN, hidden ? BooleanConstant.TRUE : BooleanConstant.FALSE);
    }

    public void setName(String str) {
        notifyIfChanged(getName(), str);
        getDictionary().setName(PdfNames.NAME, str);
    }

    public void setValue(FormatResult formatResult) {
        notifyIfChanged(getValue(), formatResult);
        getDictionary().setItem(PdfNames.VALUE, formatResult);
    }

    /**
     * ItemBase's no-argument constructor runs implicitly here, so no DocumentContext is passed.
     */
    public NamedValueItem(UserProperties userProperties) {
        this.listener = userProperties;
    }

    @Override // unnamed.ItemBase
    public String toString() {
        // Every part is read again through its getter, so the string shows what the dictionary
        // holds at the time of the call.
        StringBuilder sb = new StringBuilder("Name=");
        sb.append(getName());
        sb.append(", Value=");
        sb.append(getValue());
        sb.append(", FormattedValue=");
        sb.append(getFormattedValue());
        sb.append(", Hidden=");
        sb.append(getHidden());
        return sb.toString();
    }
}
