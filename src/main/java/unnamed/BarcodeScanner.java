/*
 * Declares only the calls; failures of setup and detection arrive as the checked MlKitException.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.List;

/**
 * The barcode detector backend that LegacyBarcodeScanner's ML Kit role implements: detect frames,
 * set the detector up on first use and release it. ML Kit's own interface for this role
 * (com.google.mlkit.vision.barcode.internal.zzm) is package-private, so it cannot be implemented
 * from here.
 */
public interface BarcodeScanner {
    /**
     * Returns a raw List of results for one InputImage; an ML Kit failure throws instead of
     * returning.
     */
    List detect(InputImage inputImage) throws MlKitException;

    boolean initializeDetector() throws MlKitException;

    void release();
}
