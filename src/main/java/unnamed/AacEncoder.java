/*
 * A static helper with no state; the private constructor keeps it from being instantiated.
 */
package unnamed;

/**
 * ADTS framing for raw AAC frames: the 7-byte header (MPEG-4, no CRC) that a decoder
 * expects in front of each access unit.
 */
public final class AacEncoder {
    /**
     * A rate's position in this table is the 4-bit sampling-frequency index written into the
     * header; 44100 Hz is index 4.
     */
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    private AacEncoder() {
    }

    /**
     * Builds the header for a frame of frameLength bytes (header included), for the given
     * channel count, sample rate in Hz and AAC object type (2 = LC).
     */
    public static byte[] buildAdtsHeader(int frameLength, int channelCount, int sampleRate, int profile) {
        // 15 is kept when sampleRate is not in the table, for example 45000.
        int frequencyIndex = 15;
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                frequencyIndex = i;
                break;
            }
        }
        byte[] header = new byte[7];
        header[0] = (byte) 0xFF;
        header[1] = (byte) 0xF1;
        // For LC (profile 2), index 4 and 2 channels: (1<<6)+(4<<2)+(2>>2) = 64+16+0 = 0x50. The
        // profile is stored minus one, and only bit 2 of the 3-bit channel count lands here.
        header[2] = (byte) (((profile - 1) << 6) + (frequencyIndex << 2) + (channelCount >> 2));
        // frameLength is a 13-bit field spread over bytes 3 to 5: its top 2 bits go here, the next
        // 8 into byte 4 and the low 3 into byte 5, so lengths must stay below 8192. With 207 bytes
        // this byte is (2<<6)+0 = 0x80.
        header[3] = (byte) (((channelCount & 3) << 6) + (frameLength >> 11));
        // For 207 bytes this gives 207>>3 = 25.
        header[4] = (byte) ((frameLength & 0x7FF) >> 3);
        // The low 3 length bits go into the top of this byte, and 0x1F starts the all-ones
        // buffer-fullness field; for 207 bytes this gives (7<<5)+31 = 0xFF.
        header[5] = (byte) (((frameLength & 7) << 5) + 0x1F);
        // Ends the all-ones buffer-fullness field and leaves the two low bits 0, which marks one
        // raw data block per frame.
        header[6] = (byte) 0xFC;
        return header;
    }
}
