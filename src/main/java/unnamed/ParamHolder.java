/*
 * Immutable holder for a single MultiHolder reference.
 */
package unnamed;

public final class ParamHolder {
    public final MultiHolder params;

    public ParamHolder(MultiHolder params) {
        this.params = params;
    }
}
