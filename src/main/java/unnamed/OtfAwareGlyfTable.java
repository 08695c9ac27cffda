package unnamed;

public final class OtfAwareGlyfTable extends z6e {
    public boolean isOtf;

    @Override
    public final void H(float version) {
        // compares the exact bits of the version value instead of the float value
        isOtf = Float.floatToIntBits(version) == 1184802985;
    }

    /**
     * While isOtf is set, this calls ErrorReporter.fail and returns null instead of the inherited
     * table.
     */
    @Override
    public final ie6 n() {
        if (!isOtf) {
            return super.n();
        }
        ErrorReporter.fail("OTF fonts do not have a glyf table");
        return null;
    }

    public OtfAwareGlyfTable(c92 binder) {
        super(binder);
    }
}
