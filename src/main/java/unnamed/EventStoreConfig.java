/*
 * Immutable set of limits for an event store, with value equality, so two configs holding the same
 * five numbers compare equal and can stand in for each other as map keys. DEFAULT supplies the
 * standard values. equals, hashCode and toString all cover the same five fields in declaration
 * order.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * 10485760 bytes is 10 × 1024 × 1024, so the default storage cap is 10 MiB; the arguments
     * follow the constructor's parameter order.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig eventStoreConfig = (EventStoreConfig) other;
        // Every field is compared with ==, so configs that differ in any single limit are unequal.
        return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // so field order changes the result. The two long fields first fold their high and low
        // halves through Long.hashCode. Equal configs always produce equal hashes.
        return ((((((((Long.hashCode(this.maxStorageSizeInBytes) ^ 1000003) * 1000003) ^ Integer.hashCode(this.loadBatchSize)) * 1000003) ^ Integer.hashCode(this.criticalSectionEnterTimeoutMs)) * 1000003) ^ Long.hashCode(this.eventCleanUpAge)) * 1000003) ^ Integer.hashCode(this.maxBlobByteSizePerRow);
    }

    @Override
    public final String toString() {
        long storageSize = this.maxStorageSizeInBytes;
        int batchSize = this.loadBatchSize;
        int timeoutMs = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        StringBuilder sb = new StringBuilder("EventStoreConfig{");
        sb.append("maxStorageSizeInBytes=").append(storageSize).append(", ");
        sb.append("loadBatchSize=").append(batchSize).append(", ");
        sb.append("criticalSectionEnterTimeoutMs=").append(timeoutMs).append(", ");
        sb.append("eventCleanUpAge=").append(cleanUpAge).append(", ");
        sb.append("maxBlobByteSizePerRow=");
        // The last field and the closing brace go through StringBuilders.appendAndClose, giving
        // text that starts EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, for
        // DEFAULT.
        return StringBuilders.appendAndClose(sb, "}", this.maxBlobByteSizePerRow);
    }
}
