/*
 * Parses text by depth-first search over a tree of ListPair nodes, each holding readers to run in
 * order and child nodes to try afterwards. Tasks on an explicit stack carry a value, a node and a
 * text position, and each task works on value.copy() rather than the value it was given. The first
 * branch whose readers all succeed and which ends at a leaf exactly at the end of the text is
 * returned. Failing readers and leaves that stop early record errors. Once the stack is empty, the
 * errors are sorted and thrown together as one ParseException2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ParseRunner {
	public static Copyable parse(ListPair rootPair, String text, Copyable input) {
		// getClass throws NullPointerException on a null input before any parsing starts.
		input.getClass();
		ArrayList errors = new ArrayList();
		List stack = CollectionsKt.mutableListOf(new TaggedValue(input, rootPair, 0));
		while (true) {
			// Removing from the end makes the list a stack. Null means the stack is empty and
			// every branch has failed.
			TaggedValue task = (TaggedValue) CollectionsKt.removeLastOrNull(stack);
			if (task == null) {
				break;
			}

			Copyable copied = (Copyable) ((Copyable) task.value).copy();
			int position = task.position;
			ListPair pair = task.kind;
			List names = pair.names;
			List values = pair.values;
			int size = names.size();
			int index = 0;

			while (true) {
				if (index < size) {
					// Each reader gets the working copy, the text and the current position. An
					// Integer result becomes the position where the next reader starts.
					Object result = ((ValueReader) pair.names.get(index)).read(copied, text, position);
					if (result instanceof Integer) {
						position = ((Number) result).intValue();
						index++;
						continue;
					}

					// A RetryableAction records why this branch failed; the branch is dropped and
					// the search continues with the next task. Any other result goes to
					// reportUnexpected, and if that call returns, the parse returns null.
					if (result instanceof RetryableAction) {
						errors.add((RetryableAction) result);
					} else {
						UnknownFieldHandler.reportUnexpected(result, "Unexpected parse result: ");
						return null;
					}
				} else {
					// A node with no children is a leaf. It succeeds only if position equals the
					// text length; otherwise an error at the stop position is recorded.
					if (values.isEmpty()) {
						if (position == text.length()) {
							return copied;
						}

						errors.add(new RetryableAction(position, CompositionLocalDefault.defaultInputMessage));
						break;
					}

					// Children are pushed last to first, so the first child is popped and tried
					// first. For values [A, B], B is pushed, then A, and A runs next. Each child
					// starts from this node's copy and end position.
					int childIndex = values.size() - 1;
					if (childIndex >= 0) {
						do {
							stack.add(new TaggedValue(copied, (ListPair) values.get(childIndex), position));
							childIndex--;
						} while (childIndex >= 0);
					}
				}

				break;
			}
		}

		if (errors.size() > 1) {
			CollectionsKt.sortWith(errors, new DensityComparator((byte) 6));
		}

		String message;
		if (errors.size() == 1) {
			// retryCount serves as the text position here, because leaf errors are built with the
			// position in that slot.
			message = "Position " + ((RetryableAction) errors.get(0)).retryCount + ": " + ((RetryableAction) errors.get(0)).action.invoke();
		} else {
			StringBuilder sb = new StringBuilder(errors.size() * 33);
			// When the count is not exactly one, the message starts with "Errors: " and joins each
			// described error with ", ".
			StringBuilder joined = (StringBuilder) CollectionsKt.q(errors, sb, ", ", "Errors: ", null, StateActionFunction.PositionDescription, 56);
			message = joined.toString();
		}

		throw sneakyThrow(new ParseException2(message));
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
