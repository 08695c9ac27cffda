/*
 * Mutable label/id/value holder whose equality compares label and value but ignores id, so two
 * instances that differ only in id are equal. hashCode uses the label alone, which stays
 * consistent with equals because equal instances share a label.
 */
package unnamed;

public final class LabeledValue {
    public String label;
    public long id;
    public Object value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LabeledValue.class != obj.getClass()) {
            return false;
        }
        LabeledValue other = (LabeledValue) obj;
        String label = this.label;
        String label2 = other.label;
        if (label == null) {
            if (label2 != null) {
                return false;
            }
        } else if (!label.equals(label2)) {
            return false;
        }
        Object value2 = this.value;
        Object value3 = other.value;
        if (value2 == null) {
            if (value3 != null) {
                return false;
            }
        } else if (!value2.equals(value3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label hashes to 0; changing the label while the object sits in a hash-based
        // collection leaves it under its old hash.
        return this.label == null ? 0 : this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.label + ", " + this.value + ")";
    }
}
