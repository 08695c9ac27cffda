package unnamed;

import java.util.ListIterator;

/**
 * Implementation of a {@code ListIterator} across a fixed number of elements accessed via {@link
 * #elementAt}.
 */
public abstract class IndexedListIterator extends ByteIteratorBase implements ListIterator {
  public final int size;
  public int position;

  /**
   * Constructs an iterator across a sequence of the given size whose initial position is {@code
   * position}.
   */
  public IndexedListIterator(int size, int position) {
    super((byte) 0);
    // position must lie in 0..size. A position equal to size starts the iterator at the end.
    AvatarLibraryScreen.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }

  /** Return the element at index {@code index}. */
  public abstract Object elementAt(int index);

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      // Post-increment returns the current element, then advances.
      return elementAt(position++);
    }
    Preconditions2.throwNoSuchElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      // Pre-decrement steps back first, so next() followed by previous() returns the same element.
      return elementAt(--position);
    }
    Preconditions2.throwNoSuchElement();
    return null;
  }

  @Override
  public final int previousIndex() {
    // This is -1 at the start of the sequence.
    return position - 1;
  }

  /** Throws {@link UnsupportedOperationException}. */
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

  /** Throws {@link UnsupportedOperationException}. */
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }
}
