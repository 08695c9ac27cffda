/*
 * Binder interface that creates a dmf from a wrapped context and zzba options.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public interface nmf extends IInterface {
	dmf newBarcodeScanner(ay6 wrappedContext, zzba options);
}
