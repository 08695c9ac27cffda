/*
 * Shared StoreConfig pairs in which each size is two to the paired short: 512 with 9, 4096 with
 * 12.
 */
package unnamed;

public interface CodeTables {
     StoreConfig smallCodeTable = new StoreConfig(512, (short) 9);
     StoreConfig largeCodeTable = new StoreConfig(4096, (short) 12);
}
