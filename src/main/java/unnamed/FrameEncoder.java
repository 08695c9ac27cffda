/*
 * Contract with no default behaviour and no shared state: the caller passes every input to each
 * call, including the int[] buffers and the jc8 header.
 */
package unnamed;

public interface FrameEncoder {

    ic8 encodeGranule(r5a[] window, jc8 header, int[] wordBuffer, int wordBufferLength, int bitOffset, int[] frameMeasurement, int featureIndex, int featureOffset, int featureState);

    int countBits(r5a layoutReceiver);

    void computeScalefactors(int channelCount, int[] sizes, int[] positions, jc8 scope);

    int countPadding(r5a placeable);

    long estimateBits(int channelCounts, int offset, int limit, boolean flag);
}
