/*
 * Wraps a MandarinModel as a ModelHolder. Equality is by identity of the wrapped model.
 */
package unnamed;

import uniffi.kestrel_aligner_mobile.MandarinModel;

public final class MandarinModelHolder implements ModelHolder {
    public final MandarinModel model;

    public MandarinModelHolder(final MandarinModel model) {
        // getClass throws NullPointerException on a null model, so the field is never null.
        model.getClass();
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MandarinModelHolder)) {
            return false;
        }
        // Compares references, not model.equals. This is consistent with hashCode, because the
        // same object always gives the same hash.
        return this.model == ((MandarinModelHolder)o).model;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Mandarin(model=" + this.model + ")";
    }
}
