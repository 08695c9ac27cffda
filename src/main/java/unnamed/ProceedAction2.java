/*
 * An AlignerAction value holding one AlignerLanguage; equality, hash and text form all come from
 * that language.
 */
package unnamed;

public final class ProceedAction2 implements AlignerAction {
    public final AlignerLanguage alignerLanguage;

    public ProceedAction2(AlignerLanguage alignerLanguage) {
        this.alignerLanguage = alignerLanguage;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Languages are compared by reference, so two instances are equal only when they hold
            // the same AlignerLanguage object.
            return other instanceof ProceedAction2 ? this.alignerLanguage == ((ProceedAction2)other).alignerLanguage : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences alignerLanguage, so hashCode needs a non-null value.
        return this.alignerLanguage.hashCode();
    }

    @Override
    public final String toString() {
        return "Proceed(alignerLanguage=" + this.alignerLanguage + ")";
    }
}
