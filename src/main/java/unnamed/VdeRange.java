/*
 * A mutable pair of OptionsReader bounds, start and end; both stay null until assigned.
 */
package unnamed;

public final class VdeRange {

    public OptionsReader start;

    public OptionsReader end;
}
