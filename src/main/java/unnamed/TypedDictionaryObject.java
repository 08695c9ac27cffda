/*
 * Wraps a PDF dictionary and checks at construction that its type entry, read under PdfNames.r4,
 * equals the name the variant requires. Variant 1 requires m3 and any other variant requires l3.
 * Only variant 0 adds the dictionary's f3 value to toString.
 */
package unnamed;

public final class TypedDictionaryObject extends ObjectBase {
    public final byte variant;

    public TypedDictionaryObject(DictionaryObject dictionaryObject, byte b) {
        super(dictionaryObject);
        this.variant = b;
        switch (b) {
            case 1: {
                FormatResult gu = dictionaryObject.F(PdfNames.r4);
                PdfNames mo3 = PdfNames.m3;
                if (!gu.equals(mo3)) {
                    // If illegalArgument returns instead of throwing, throw null raises a
                    // NullPointerException, so no object with a mismatched type is ever finished.
                    Failures.illegalArgument("Provided dictionary is not of type '", mo3, "'");
                    throw null;
                }
                return;
            }
            default: {
                FormatResult gu = dictionaryObject.F(PdfNames.r4);
                PdfNames ml3 = PdfNames.l3;
                if (!gu.equals(ml3)) {
                    Failures.illegalArgument("Provided dictionary is not of type '", ml3, "'");
                    throw null;
                }
                return;
            }
        }
    }

    @Override // unnamed.ObjectBase
    public String toString() {
        switch (this.variant) {
            case 0:
                // Appends the f3 value in parentheses after the base text, as in "base (value)".
                return super.toString() + " (" + this.dictionary.O(PdfNames.f3) + ")";
            default:
                return super.toString();
        }
    }
}
