/*
 * Holds three groups of static helpers. Two Compose-style render methods draw a resource list and
 * a selectable chip; a pair of methods copies a subtitle style option into Intent extras and back;
 * installProfile writes a baseline profile. Both render methods merge the caller's change bits
 * with the composer's own checks, reuse stored lambdas unless a captured input changed, and end by
 * registering a lambda that repeats the call. installProfile reads the packaged assets through a
 * ProfileWriter, transcodes them, writes the result under a file lock, and records lastUpdateTime
 * through writeLastUpdateTime so a later unforced run can skip. Outcomes go to the EventCallback
 * as integer codes and to InstallResultStore.saveResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ProfileInstallHelper {
    public static final AppNavigator defaultTag = new AppNavigator((byte) 26);

    /**
     * Each parameter owns a 3-bit slot in i, starting at bit 1. When the caller left a slot at
     * zero, the composer is asked whether that argument changed, and the slot gets its higher
     * value for changed or its lower value for unchanged: 4 or 2 for contextElement, 32 or 16 for
     * str, and so on up to 16384 or 8192 for function1.
     */
    public static final void renderResourceList(ContextElement contextElement, String str, List list, long j, Function1 function1, cv3 composer, int i) {
        int i2;
        list.getClass();
        composer.d0(242076822);
        if ((i & 6) == 0) {
            i2 = (composer.f(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(list) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.e(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.h(function1) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning every slot is unchanged and bit 0 is clear. Masking
        // with 9363 makes the second argument false only in that case; when S returns false, the
        // body is skipped through V().
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            ListState2 remember = ListStates.remember(0, 3, composer);
            boolean changed = composer.f(remember) | composer.h(list);
            int strBits = i2 & 112;
            // strBits == 32 means str changed, so the effect is rebuilt when the list state, the
            // list or the key string changes.
            boolean effectChanged = changed | strBits == 32;
            Object effect = composer.P();
            EmptyMarker empty = BufferPools.bytePool;
            // The stored slot is reused unless an input changed or it still equals the
            // BufferPools.bytePool marker, which this code treats as empty; l0 stores the new
            // lambda.
            if (effectChanged || effect == empty) {
                SuspendInvokeLambda invokeLambda = new SuspendInvokeLambda(remember, list, str, null, (byte) 4);
                composer.l0(invokeLambda);
                effect = invokeLambda;
            }
            ByteBufferPool.rememberScopedEffect(composer, str, (Function2) effect);
            pk1 arrangement = new pk1(2.0f, true, new AlignmentLambda((byte) 25));
            boolean listChanged = composer.h(list);
            int modifierBits = i2 & 14;
            // ResourceListLambda captures list, contextElement, str, j and function1. It is
            // rebuilt when the list differs or the slot bits show that contextElement (4), str
            // (32), j (2048) or function1 (16384) changed.
            boolean contentChanged = listChanged | modifierBits == 4 | strBits == 32 | (i2 & 7168) == 2048 | (57344 & i2) == 16384;
            Object content = composer.P();
            if (contentChanged || content == empty) {
                ResourceListLambda listLambda = new ResourceListLambda(list, contextElement, str, j, function1);
                composer.l0(listLambda);
                content = listLambda;
            }
            // Only contextElement's slot bits are forwarded, combined with the fixed 24576 flags.
            RemovalTypeMapper.render(contextElement, remember, null, arrangement, null, null, false, null, (Function1) content, composer, modifierBits | 24576, 492);
        } else {
            composer.V();
        }
        // When the composer returns a scope, its updateBlock receives a RenderResourceListScope
        // holding every argument and the original i, so the call can be repeated with identical
        // inputs.
        ComposeStateHelpers x = composer.t();
        if (x != null) {
            x.updateBlock = new RenderResourceListScope(contextElement, str, list, j, function1, i);
        }
    }

    /**
     * Draws str over a background of color j, with primary-colored text and an outline when z is
     * true. Unlike renderResourceList, every slot is filled from the composer's checks and OR'ed
     * onto i without testing whether the caller already set it.
     */
    public static final void renderOptionChip(final ContextElement contextElement, final boolean z, final String str, final long j, final Function0 function0, cv3 composer, final int i) {
        composer.d0(1523553997);
        int i2 = i | (composer.f(contextElement) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.f(str) ? 256 : 128) | (composer.e(j) ? 2048 : 1024) | (composer.h(function0) ? 16384 : 8192);
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            long textColor;
            // Each branch calls b0 with its own key and closes with p(false), keeping the calls
            // balanced on either path.
            if (z) {
                composer.b0(-448448428);
                textColor = ((ColorPalette2) composer.j(ColorDefaults.LocalColorScheme)).getPrimary();
                composer.p(false);
            } else {
                composer.b0(-448448010);
                composer.p(false);
                textColor = ColorConstants.DEFAULT;
            }
            long carouselContent = ViewTransition.packInt(12);
            ContextElement add = ComposeUtils.withSolidBackground(ClippNavUtils.inset(contextElement, BorderDefaults.width(8.0f)), j, StreamHelper.instance);
            ContextElement border = EmptyModifier.INSTANCE;
            // The selected chip gets an outline in the primary color
            if (z) {
                composer.b0(-1016767126);
                border = Logger5.border(border, 1.0f, ((ColorPalette2) composer.j(ColorDefaults.LocalColorScheme)).getPrimary(), BorderDefaults.width(8.0f));
                composer.p(false);
            } else {
                composer.b0(-1016533851);
                composer.p(false);
            }
            // then appends the border after the background chain; for an unselected chip the
            // border stays EmptyModifier.INSTANCE.
            ContextElement e = add.then(border);
            // Bit 16384 is function0's changed slot. The click wrapper is rebuilt only when that
            // bit is set or when the stored slot still holds the empty marker.
            boolean f = (57344 & i2) == 16384;
            Object runnable = composer.P();
            if (f || runnable == BufferPools.bytePool) {
                runnable = new CallbackLambda(function0, (byte) 9);
                composer.l0(runnable);
            }
            // ((i2 >> 6) & 14) moves str's slot bits down to the first slot for the text call: 256
            // becomes 4 (changed) and 128 becomes 2 (unchanged).
            psd.b(str, egg.g(EventFilters.createTextNode(e, false, null, (Function0) runnable, 15), 12.0f, 2.0f), textColor, carouselContent, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((i2 >> 6) & 14) | 3072, 0, 131056);
        } else {
            composer.V();
        }
        // Registers ComposeLambda2 with all arguments so the chip can be drawn again from the same
        // inputs.
        ComposeStateHelpers x = composer.t();
        if (x != null) {
            x.updateBlock = new ComposeLambda2(contextElement, z, str, j, function0, i);
        }
    }

    /**
     * Stores lastUpdateTime as one 8-byte big-endian long, the format installProfile reads back
     * with readLong. Any IOException, including failure to create the file, is dropped, and the
     * install itself still counts as done.
     */
    public static void writeLastUpdateTime(PackageInfo packageInfo, File file) {
        File file2 = new File(file, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try {
            DataOutputStream inputStream = new DataOutputStream(new FileOutputStream(file2));
            try {
                inputStream.writeLong(packageInfo.lastUpdateTime);
                inputStream.close();
            } catch (Throwable th) {
                // On a write failure, the stream is still closed and any close error is kept as
                // suppressed before the original error is rethrown.
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException unused) {
        }
    }

    /**
     * A null option leaves the intent untouched. getSubtitleExtras then returns null, unless the
     * resource id key was set elsewhere.
     */
    public static void putSubtitleExtras(Intent intent, DynamicSubtitleStyleOption dynamicSubtitleStyleOption) {
        if (dynamicSubtitleStyleOption != null) {
            intent.putExtra("dynamic_subtitle_resource_id", dynamicSubtitleStyleOption.resourceId);
            intent.putExtra("dynamic_subtitle_name", dynamicSubtitleStyleOption.name);
            intent.putExtra("dynamic_subtitle_preview_url", dynamicSubtitleStyleOption.previewUrl);
            intent.putExtra("dynamic_subtitle_artifact_url", dynamicSubtitleStyleOption.artifactUrl);
            intent.putExtra("dynamic_subtitle_sha256", dynamicSubtitleStyleOption.sha256);
            intent.putExtra("dynamic_subtitle_artifact_size", dynamicSubtitleStyleOption.artifactSizeBytes);
            intent.putExtra("dynamic_subtitle_vip_type", dynamicSubtitleStyleOption.requiredVipType);
            intent.putExtra("dynamic_subtitle_min_extension", dynamicSubtitleStyleOption.minExtensionVersion);
        }
    }

    /**
     * Rebuilds the option written by putSubtitleExtras. The resource id is the only required key;
     * without it the result is null. Any other missing string becomes "", a missing size becomes
     * 0, and the second constructor argument is always the constant "subtitle", for which
     * putSubtitleExtras stores no extra.
     */
    public static DynamicSubtitleStyleOption getSubtitleExtras(Intent intent) {
        intent.getClass();
        String resourceId = intent.getStringExtra("dynamic_subtitle_resource_id");
        if (resourceId == null) {
            return null;
        }
        String name = intent.getStringExtra("dynamic_subtitle_name");
        if (name == null) {
            name = "";
        }
        String previewUrl = intent.getStringExtra("dynamic_subtitle_preview_url");
        if (previewUrl == null) {
            previewUrl = "";
        }
        String artifactUrl = intent.getStringExtra("dynamic_subtitle_artifact_url");
        if (artifactUrl == null) {
            artifactUrl = "";
        }
        String sha256 = intent.getStringExtra("dynamic_subtitle_sha256");
        if (sha256 == null) {
            sha256 = "";
        }
        String requiredVipType = intent.getStringExtra("dynamic_subtitle_vip_type");
        if (requiredVipType == null) {
            requiredVipType = "";
        }
        String minExtensionVersion = intent.getStringExtra("dynamic_subtitle_min_extension");
        return new DynamicSubtitleStyleOption(resourceId, "subtitle", name, previewUrl, artifactUrl, sha256, intent.getLongExtra("dynamic_subtitle_artifact_size", 0L), requiredVipType, minExtensionVersion == null ? "" : minExtensionVersion);
    }

    /**
     * z forces installation even when the stored lastUpdateTime matches. Event codes: 1 written, 2
     * skipped, 3 no profileVersion (with the SDK level), 4 target not writable, 5 transcode
     * produced nothing, 6 baseline asset or target file not found, 7 I/O error, 8 bad format, 9
     * metadata asset not found.
     */
    public static void installProfile(Context context, Executor executor, EventCallback eventCallback, boolean z) {
        boolean z2;
        boolean z3;
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assetManager = applicationContext.getAssets();
        String name = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without PackageInfo there is no lastUpdateTime to compare or record, so the run
            // stops with a false result.
            eventCallback.onEvent(7, e);
            InstallResultStore.saveResult(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        if (!z) {
            // Skip when a profile was already written for this package update
            File lastUpdateFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            if (!lastUpdateFile.exists()) {
                z2 = false;
            } else {
                try {
                    DataInputStream inputStream = new DataInputStream(new FileInputStream(lastUpdateFile));
                    try {
                        // A file shorter than 8 bytes makes readLong throw. That lands in the
                        // IOException handler and counts as no match, so the profile is written
                        // again.
                        long lastUpdateTime = inputStream.readLong();
                        inputStream.close();
                        // Equal values mean this exact package update already has its profile; any
                        // update that changes lastUpdateTime forces a rewrite.
                        z2 = lastUpdateTime == packageInfo.lastUpdateTime;
                        if (z2) {
                            eventCallback.onEvent(2, null);
                        }
                    } catch (Throwable th) {
                        try {
                            inputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                } catch (IOException unused) {
                    z2 = false;
                }
            }
            if (z2) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                InstallResultStore.saveResult(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        // The target is primary.prof in a directory named after the package under
        // /data/misc/profiles/cur/0.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        ProfileWriter holder = new ProfileWriter(assetManager, executor, eventCallback, name, profileFile);
        byte[] bArr = (byte[]) holder.profileVersion;
        // Without a target version nothing can be transcoded, so the run stops here with the SDK
        // level as the event detail.
        if (bArr == null) {
            holder.report(3, Build.VERSION.SDK_INT);
            InstallResultStore.saveResult(context, false);
            return;
        }
        boolean writable;
        // An existing file must be writable; a missing one counts only if createNewFile creates it
        // now. An IOException there counts as not writable.
        if (profileFile.exists()) {
            writable = profileFile.canWrite();
        } else {
            try {
                writable = profileFile.createNewFile();
            } catch (IOException unused2) {
                writable = false;
            }
        }
        if (!writable) {
            holder.report(4, null);
            InstallResultStore.saveResult(context, false);
            return;
        }
        // Set before any asset is read, so the later deviceSupported checks pass on this path.
        holder.deviceSupported = true;
        FileInputStream fileInputStream;
        try {
            fileInputStream = holder.openAsset(assetManager, "dexopt/baseline.prof");
        } catch (FileNotFoundException e2) {
            eventCallback.onEvent(6, e2);
            fileInputStream = null;
        } catch (IOException e3) {
            eventCallback.onEvent(7, e3);
            fileInputStream = null;
        }
        byte[] BASELINE_MAGIC = ProfileFormat.BASELINE_MAGIC;
        if (fileInputStream != null) {
            ProfileEntry[] profileEntryArr;
            try {
                // The asset must start with the 4-byte BASELINE_MAGIC. The next 4 bytes are the
                // asset's own version, passed to readProfile together with the APK file name taken
                // from sourceDir.
                if (!Arrays.equals(BASELINE_MAGIC, StreamUtils.readBytes(fileInputStream, 4))) {
                    throw new IllegalStateException("Invalid magic");
                }
                profileEntryArr = ProfileFormat.readProfile(fileInputStream, StreamUtils.readBytes(fileInputStream, 4), (String) holder.apkName);
            } catch (IOException e5) {
                eventCallback.onEvent(7, e5);
                profileEntryArr = null;
            } catch (IllegalStateException e6) {
                eventCallback.onEvent(8, e6);
                profileEntryArr = null;
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e7) {
                    eventCallback.onEvent(7, e7);
                }
            }
            holder.profile = profileEntryArr;
        }
        ProfileEntry[] baselineProfile = (ProfileEntry[]) holder.profile;
        // Metadata from baseline.profm is merged only on API 31 and later, and only when the
        // baseline was read. readMetadataProfile receives the target version and the baseline
        // entries, and its result replaces holder.profile.
        if (baselineProfile != null && Build.VERSION.SDK_INT >= 31) {
            ProfileWriter metadataHolder;
            try {
                FileInputStream open = holder.openAsset(assetManager, "dexopt/baseline.profm");
                if (open != null) {
                    try {
                        if (!Arrays.equals(ProfileFormat.METADATA_MAGIC, StreamUtils.readBytes(open, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        holder.profile = ProfileFormat.readMetadataProfile(open, StreamUtils.readBytes(open, 4), bArr, baselineProfile);
                    } catch (Throwable th4) {
                        try {
                            open.close();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    open.close();
                    metadataHolder = holder;
                } else {
                    if (open != null) {
                        open.close();
                    }
                    metadataHolder = null;
                }
            } catch (FileNotFoundException e8) {
                eventCallback.onEvent(9, e8);
                metadataHolder = null;
            } catch (IOException e9) {
                eventCallback.onEvent(7, e9);
                metadataHolder = null;
            } catch (IllegalStateException e10) {
                holder.profile = null;
                eventCallback.onEvent(8, e10);
                metadataHolder = null;
            }
            if (metadataHolder != null) {
                holder = metadataHolder;
            }
        }
        EventCallback eventCallback2 = (EventCallback) holder.callback;
        ProfileEntry[] profileEntries = (ProfileEntry[]) holder.profile;
        byte[] version = (byte[]) holder.profileVersion;
        // Transcoding needs both entries and a target version. The output is BASELINE_MAGIC, then
        // the target version bytes, then the entries as writeProfile emits them for that version.
        // A false return reports 5 and leaves transcodedProfile null.
        if (profileEntries != null && version != null) {
            if (!holder.deviceSupported) {
                Logger3.warn("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                try {
                    byteStream.write(BASELINE_MAGIC);
                    byteStream.write(version);
                    if (ProfileFormat.writeProfile(byteStream, version, profileEntries)) {
                        holder.transcodedProfile = byteStream.toByteArray();
                    } else {
                        eventCallback2.onEvent(5, null);
                    }
                    byteStream.close();
                } catch (Throwable th6) {
                    try {
                        byteStream.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                    throw th6;
                }
            } catch (IOException e11) {
                eventCallback2.onEvent(7, e11);
            } catch (IllegalStateException e12) {
                eventCallback2.onEvent(8, e12);
            }
            // The entries are dropped once transcoding succeeds or fails, since only
            // transcodedProfile is used from here on.
            holder.profile = null;
        }
        byte[] bArr2 = (byte[]) holder.transcodedProfile;
        if (bArr2 == null) {
            z3 = false;
        } else {
            if (!holder.deviceSupported) {
                Logger3.warn("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                return;
            }
            try {
                // tryLock returns null instead of waiting when another program holds an
                // overlapping lock. That case, or an invalid lock, aborts the write as an
                // IOException (code 7). The resources close in reverse order, so the lock is
                // released before the stream.
                try (InputStream byteArray = new ByteArrayInputStream(bArr2);
                     FileOutputStream fileOutputStream = new FileOutputStream((File) holder.targetFile);
                     FileChannel channel = fileOutputStream.getChannel();
                     FileLock tryLock = channel.tryLock()) {
                    if (tryLock == null || !tryLock.isValid()) {
                        throw new IOException("Unable to acquire a lock on the underlying file channel.");
                    }
                    // Copies the in-memory profile in 512-byte chunks; for example, 1300 bytes go
                    // out as 512, 512 and 276. read returns -1 at the end, which stops the loop.
                    byte[] bArr3 = new byte[512];
                    while (true) {
                        int read = byteArray.read(bArr3);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(bArr3, 0, read);
                    }
                    holder.report(1, null);
                }
                z3 = true;
            } catch (FileNotFoundException e13) {
                holder.report(6, e13);
                z3 = false;
            } catch (IOException e14) {
                holder.report(7, e14);
                z3 = false;
            } finally {
                // Both buffers are cleared whether or not the write succeeded.
                holder.transcodedProfile = null;
                holder.profile = null;
            }
        }
        // Only a successful write records lastUpdateTime, so a failed attempt is retried on the
        // next unforced run.
        if (z3) {
            writeLastUpdateTime(packageInfo, filesDir);
        }
        // The stored result is true only for a forced run that wrote the profile; an unforced
        // success still saves false.
        InstallResultStore.saveResult(context, z3 && z);
    }
}
