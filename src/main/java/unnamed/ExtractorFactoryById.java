/*
 * Implements ExoPlayer's ExtractorsFactory with a single format family chosen by a byte code given
 * at construction; createExtractors switches on that code on every call and returns the array
 * produced by the matching class's static method.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class ExtractorFactoryById implements ExtractorsFactory {
    public final byte type;

    /**
     * The code is stored unchecked; values outside 0 to 13 are not rejected here but fall to the
     * default branch on each call.
     */
    public ExtractorFactoryById(byte b) {
        this.type = b;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Codes map in order: 0 AC-3, 1 AC-4, 2 ADTS, 3 AMR, 4 ExtractorsFactory's own static
        // method, 5 FLAC, 6 FLV, 7 fragmented MP4, 8 Matroska, 9 MP3, 10 MP4, 11 Ogg, 12 PS, 13
        // TS; for example code 9 returns Mp3Extractor.a().
        switch ((int)this.type) {
            case 0: {
                return Ac3Extractor.a();
            }
            case 1: {
                return Ac4Extractor.a();
            }
            case 2: {
                return AdtsExtractor.a();
            }
            case 3: {
                return AmrExtractor.a();
            }
            case 4: {
                return ExtractorsFactory.a();
            }
            case 5: {
                return FlacExtractor.a();
            }
            case 6: {
                return FlvExtractor.a();
            }
            case 7: {
                return FragmentedMp4Extractor.a();
            }
            case 8: {
                return MatroskaExtractor.a();
            }
            case 9: {
                return Mp3Extractor.a();
            }
            case 10: {
                // MP4 is the one case that calls b() rather than a().
                return Mp4Extractor.b();
            }
            case 11: {
                return OggExtractor.a();
            }
            case 12: {
                return PsExtractor.a();
            }
            case 13: {
                return TsExtractor.a();
            }
            default: {
                // Any other code, including negative bytes such as -1, returns the WAV extractor
                // array.
                return WavExtractor.a();
            }
        }
    }
}
