/*
 * Clears a buffer by replacing the range from 0 to its content length with an empty string; all
 * instances are equal and share one hash code.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements FileEventListener {
	@Override
	public final void onFileEvent(EditBuffer fileBuffer) {
		fileBuffer.replace(0, fileBuffer.content.length(), "");
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof DeleteAllCommand;
	}

	@Override
	public final int hashCode() {
		return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
	}

	@Override
	public final String toString() {
		return "DeleteAllCommand()";
	}
}
