/*
 * Mutable pair of line spacing shorts with value equality and a readable string form.
 */
package unnamed;

public final class LspdLineSpacing {
  public short dyaLine;
  public short fMultLinespace;

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof LspdLineSpacing)) {
      return false;
    }
    final LspdLineSpacing lspd = (LspdLineSpacing) obj;
    return this.dyaLine == lspd.dyaLine && this.fMultLinespace == lspd.fMultLinespace;
  }

  @Override
  public final int hashCode() {
    // Every instance hashes to 42, which keeps the hash consistent with equals even after the
    // public fields are changed.
    return 42;
  }

  @Override
  public final String toString() {
    final short multi = this.fMultLinespace;
    final short dy = this.dyaLine;
    // When both fields are zero, the EMPTY marker is printed instead of the numbers.
    if (dy == 0 && multi == 0) {
      return "[LSPD] EMPTY";
    }
    return ConversionUtils.concatWithInts(dy, multi, "[LSPD] (dyaLine: ", "; fMultLinespace: ", ")");
  }
}
