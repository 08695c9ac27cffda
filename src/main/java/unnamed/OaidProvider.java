/*
 * Checks for and fetches a device advertising identifier through one of three routes chosen by
 * kind, and also builds file paths for makeup resources under the app's files directory. Kinds 1
 * and 2 check that a specific package is installed and bind to its identifier service. Any other
 * kind checks a system property and queries a content provider. Results and failures are delivered
 * to the given fetcher's callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.Objects;

public final class OaidProvider implements OaidSource {
    /**
     * The default constructor sets 0, so it uses the system-property and content-provider route.
     */
    public final byte kind;
    /**
     * It is null after the default constructor; isSupported then returns false for kinds 1 and 2,
     * and fetch does nothing.
     */
    public Context context;

    public OaidProvider() {
        this.kind = (byte) 0;
    }

    public OaidProvider(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * The directory under the local tmp path is used only when both the resource path and that
     * directory exist; otherwise the path inside the bundle is used. Either result ends with the
     * file separator.
     */
    public String getComposeMakeupPath() {
        File file = new File(new File(getResourceRoot(), "material").getAbsolutePath(), "ComposeMakeup");
        String absolutePath = file.getAbsolutePath();
        String str = File.separator;
        String resourcePathStr = absolutePath + str;
        File resourcePath = new File(resourcePathStr);
        File file2 = new File(new File("/data/local/tmp/EffectsARSDK/auto", "material"), "ComposeMakeup");
        if (resourcePath.exists() && file2.exists() && file2.isDirectory()) {
            return file2.getAbsolutePath() + str;
        }
        return new File(new File(getResourceRoot(), "ComposeMakeup.bundle"), "ComposeMakeup").getAbsolutePath() + str;
    }

    /**
     * The root starts with the app's files directory plus "/assets", and the helper adds the
     * separator and "resource".
     */
    public String getResourceRoot() {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir().getAbsolutePath());
        sb.append("/assets");
        return HashUtils.appendAll(sb, File.separator, "resource");
    }

    @Override
    public boolean isSupported() {
        byte kind = this.kind;
        if (kind != 1) {
            if (kind != 2) {
                // An unset property falls back to "0", which counts as unsupported.
                return ColorFactory.getSystemProperty("persist.sys.identifierid.supported", "0").equals("1");
            }
            if (this.context != null) {
                try {
                    // getPackageInfo throws when the package is not installed; the catch turns
                    // that into false.
                    return this.context.getPackageManager().getPackageInfo("com.mdid.msa", 0) != null;
                } catch (Exception ignored) {
                }
            }
            return false;
        }
        if (this.context != null) {
            try {
                return this.context.getPackageManager().getPackageInfo("com.android.vending", 0) != null;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void fetch(OaidFetcher oaidFetcher) {
        switch (kind) {
            case 1: {
                Context context = this.context;
                if (context != null) {
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    // When the context is null, nothing is bound and the fetcher receives no
                    // callback.
                    OaidServiceConnection.bindOaidService(context, intent, oaidFetcher, new GmsOaidReader());
                }
                return;
            }
            case 2: {
                Context context = this.context;
                if (context != null) {
                    // Starting the service is only attempted; any failure is ignored, and binding
                    // goes ahead either way.
                    try {
                        Intent intent = new Intent("com.bun.msa.action.start.service");
                        intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                        intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                        context.startForegroundService(intent);
                    } catch (Exception ignored) {
                    }

                    Intent intent = new Intent("com.bun.msa.action.bindto.service");
                    intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());

                    OaidServiceConnection.bindOaidService(context, intent, oaidFetcher, new MsaOaidSupplier());
                }
                return;
            }
            default: {
                Context context = this.context;
                if (context != null) {
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    try {
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        try {
                            // A null cursor throws here, so the failure goes through the cleanup
                            // path to the outer handler.
                            Objects.requireNonNull(cursor);
                            cursor.moveToFirst();
                            String string = cursor.getString(cursor.getColumnIndex("value"));
                            if (string == null || string.length() == 0) {
                                throw new ConfigException("OAID query failed");
                            }
                            oaidFetcher.onOaidComplete(string);
                        } catch (Throwable th) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // On success the cursor is closed only after the fetcher has been given
                        // the value.
                        cursor.close();
                    } catch (Exception e) {
                        // An exception thrown by onOaidComplete itself also ends up here, after
                        // the cursor is closed.
                        oaidFetcher.onOaidError(e);
                    }
                }
                return;
            }
        }
    }
}
