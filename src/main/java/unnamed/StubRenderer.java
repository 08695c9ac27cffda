/*
 * Output stage whose apply only clears outStrokes and ignores every other input; DEFAULT is one
 * shared instance.
 */
package unnamed;

public final class StubRenderer extends OutputStage {
    public static final StubRenderer DEFAULT = new StubRenderer(0, 0, 3);

    @Override
    public final void apply(Holder2 draw, MutableListEditor outStrokes, GroupReader reader, ConfigBuilder2 config, LookupService lookup) {
        outStrokes.clear();
    }

    public StubRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
