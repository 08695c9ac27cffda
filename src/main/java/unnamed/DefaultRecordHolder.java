/*
 * A final subclass of RecordHolderBase that declares no members of its own, so it behaves exactly
 * like its base.
 */
package unnamed;

public final class DefaultRecordHolder extends RecordHolderBase {
}
