/*
 * Points an import note at a layer by kind, index and stroke index. A new address has KIND_NONE
 * and -1 for both indexes, which decodeReport then overwrites from native data.
 */
package org.libpag;

public class PAGImportLayerAddress {
    public static final int KIND_BACKGROUND = 7;
    public static final int KIND_FILL = 1;
    public static final int KIND_INNER_SHADOW = 5;
    public static final int KIND_INNER_SHADOW_STROKE = 6;
    public static final int KIND_NONE = 0;
    public static final int KIND_SHADOW = 3;
    public static final int KIND_SHADOW_STROKE = 4;
    public static final int KIND_STROKE = 2;
    public int index = -1;
    public int kind = 0;
    public int strokeIndex = -1;

    public PAGImportLayerAddress() {
    }
}
