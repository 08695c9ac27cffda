/*
 * Static helpers that check a runtime permission together with its app op, cache two
 * device-feature lookups, and chain modifier elements. The permission check asks the Context
 * first, then resolves the permission's app op and checks or notes it for a package, reducing the
 * outcome to 0, -1 or -2. The feature checks store the PackageManager answer in static Boolean
 * fields on the first call, so later calls skip the lookup; nothing resets these caches. The float
 * helpers build a FloatPairElement and attach it to the given modifier through then.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class AppPermissionUtil {
    public static Boolean cachedFlagC;
    public static Boolean cachedFlagD;
    /**
     * Null until isCnGoogleDevice first runs, then holds whether the feature is present.
     */
    public static Boolean googleCache;
    public static Boolean watchCache;

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkAppOpPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        // checkPermission returns -1 for a denied permission, so any other result continues to the
        // app-op step.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            // A permission with no app op counts as granted once checkPermission has passed.
            if (op != null) {
                // When the context has no package name, the first package sharing this uid is
                // used; an empty or null list gives -1.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(myUid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }
                    packageName = packages[0];
                }
                int currentUid = Process.myUid();
                String currentPackage = context.getPackageName();
                int mode;
                // Both uid values come from Process.myUid, so this branch is taken when the
                // resolved package differs from the context's own name, for example one taken from
                // getPackagesForUid.
                if (currentUid != myUid || !Objects.equals(currentPackage, packageName)) {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsManager appOps = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    int callingMode;
                    if (appOps == null) {
                        callingMode = 1;
                    } else {
                        callingMode = appOps.checkOpNoThrow(op, callingUid, packageName);
                    }
                    mode = callingMode;
                    if (callingMode == 0) {
                        packageName = ContextPackageHelper.getOpPackageName(context);
                        if (appOps == null) {
                            mode = 1;
                        } else {
                            mode = appOps.checkOpNoThrow(op, myUid, packageName);
                        }
                    }
                } else {
                    mode = ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(op, packageName);
                }
                // Every non-zero mode, including 1 from a missing AppOpsManager, reports -2.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    public static boolean isCnGoogleDevice(Context context) {
        // Called for its side effect of filling watchCache; its result is discarded.
        isWatchDevice(context);
        Boolean cached = googleCache;
        if (cached == null) {
            cached = context.getPackageManager().hasSystemFeature("cn.google");
            googleCache = cached;
        }
        // Only the feature flag is cached, so the SDK level check runs on every call.
        return cached && Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isWatchDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Boolean cached = watchCache;
        if (cached == null) {
            cached = packageManager.hasSystemFeature("android.hardware.type.watch");
            watchCache = cached;
        }
        return cached;
    }

    public static final ContextElement withFunction(ContextElement modifier, Function1 function) {
        // The same function goes both into the element and into the tagged lambda built with tag
        // 20.
        return modifier.then(new FunctionModifierElement(function, new TaggedLambda(function, (byte) 20)));
    }

    public static final ContextElement withFloats(ContextElement modifier, float first, float second) {
        return modifier.then(new FloatPairElement(first, second, new FloatPairInfoLambda((byte) 0)));
    }

    // Bits 0 and 1 of the mask replace the first and second value with 0.
    public static ContextElement withFloatsDefault(float first, float second, int mask, ContextElement modifier) {
        return withFloats(modifier, (mask & 1) != 0 ? 0.0F : first, (mask & 2) != 0 ? 0.0F : second);
    }
}
