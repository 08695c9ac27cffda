/*
 * Shifts each index by offset into source and shares source's backing array through f(). e() and
 * d() give the start and end positions of this view inside that array, building on source's own
 * start.
 */
package unnamed;

/**
 * List view over the range `[offset, offset+length)` of the source list.
 */
public final class OffsetListView extends iqg {
  public final iqg source;
  public final transient int length;
  public final transient int offset;

  public OffsetListView(iqg source, int offset, int length) {
    super((byte) 1);
    this.source = source;
    this.offset = offset;
    this.length = length;
  }

  public final Object get(int index) {
    IndexChecks.c(index, this.length);
    // IndexChecks.c checks index against length first; e.g. index 2 with offset 5 then reads
    // source element 7.
    return this.source.get(index + this.offset);
  }

  @Override
  public final int d() {
    return source.e() + offset + length;
  }

  @Override
  public final int e() {
    return source.e() + offset;
  }

  @Override
  public final Object[] f() {
    return this.source.f();
  }

  public final int size() {
    return this.length;
  }

  public final iqg subList(int fromIndex, int toIndex) {
    IndexChecks.d(fromIndex, toIndex, this.length);
    // The sublist comes straight from source rather than as a view of this view; e.g. subList(1,
    // 3) with offset 5 asks source for [6, 8).
    return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
  }
}
