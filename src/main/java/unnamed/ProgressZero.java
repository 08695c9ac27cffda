/*
 * AsrStatus fixed at zero percent: every ProgressZero equals every other, and all share one hash
 * code.
 */
package unnamed;

public final class ProgressZero extends AsrStatus {

  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof ProgressZero && Float.compare(0.0F, 0.0F) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(0.0F);
  }

  @Override
  public final String toString() {
    return "Progress(percent=0.0)";
  }
}
