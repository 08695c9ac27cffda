/*
 * StateSource holding one ListState2, fixed by a final field at construction.
 */
package unnamed;

public final class SourceHolder3 implements StateSource {
    public final ListState2 source;

    public SourceHolder3(ListState2 listState2) {
        this.source = listState2;
    }
}
