/*
 * Adds a dirty flag and a ModeOption state to ComputingPowerHints.
 */
package unnamed;

public final class ViewState extends ComputingPowerHints {
  public boolean dirty;
  public ModeOption state;

  public ViewState() {
    super();
  }
}
