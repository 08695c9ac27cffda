/*
 * Drives a RenderManager for beauty effects. It keeps a set of the composer node entries that have
 * been applied, expands short resource keys into full makeup paths before updating composer nodes,
 * and resolves filter names against a resource directory before handing them to the renderer. Both
 * methods use the context, resource provider and render manager fields, so these must be set
 * first.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.text.TextUtils;
import android.util.Log;

import com.effectsar.labcv.effectsdk.RenderManager;

import java.io.File;
import java.util.HashSet;

public final class EffectsManager {
    public static boolean initialized;
    public Context context;
    public OaidProvider resourceProvider;
    public RenderManager renderManager;
    public LicenseManager configProvider;
    public Logger3 dataHelper;
    public EGLContext eglContext;
    public static boolean enabled = true;
    public HashSet composerNodes;
    public HashSet filterNodes;

    /**
     * Returns true only when the render manager reports 0. The key "face_defaut" is skipped
     * entirely: it returns false and touches neither the set nor the renderer.
     */
    public final boolean updateComposerNode(String resourceKey, String filePath, float intensity) {
        HashSet hashSet = this.composerNodes;
        boolean z = false;
        if (!resourceKey.equals("face_defaut")) {
            ComposerNodeEntry composerNodeEntry = new ComposerNodeEntry();
            composerNodeEntry.node = resourceKey;
            composerNodeEntry.key = filePath;
            // A HashSet add does not replace an equal element, so the old entry is removed first
            // and the set then holds this newest entry object for the node.
            if (hashSet.contains(composerNodeEntry)) {
                hashSet.remove(composerNodeEntry);
            }
            hashSet.add(composerNodeEntry);
            // Keys that already contain the app's package name are used as they are. Other
            // non-empty keys get the makeup path prefix, and an empty key passes through
            // unchanged.
            if (!TextUtils.isEmpty(resourceKey) && !resourceKey.contains(this.context.getPackageName())) {
                resourceKey = this.resourceProvider.getComposeMakeupPath().concat(resourceKey);
            }
            Log.d("bef_effect_ai", CameraHelpers.buildFiveStrings("updateComposerNodes node =", resourceKey, " key = ", filePath, " intensity =").append(intensity).toString());
            if (this.renderManager.updateComposerNodes(resourceKey, filePath, intensity) == 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A null or empty path reaches setFilter unchanged. Any other path is treated as a name and
     * resolved to an absolute file under the chosen filter directory.
     */
    public final void applyFilter(String resourcePath) {
        if (!TextUtils.isEmpty(resourcePath)) {
            OaidProvider resourceLoader = this.resourceProvider;
            resourceLoader.getClass();
            String resourceRoot = resourceLoader.getResourceRoot();
            String materialDir = new File(resourceRoot, "material").getAbsolutePath();
            File filterDir = new File(new File(materialDir, "Filter").getAbsolutePath());
            File debugFilterDir = new File(new File("/data/local/tmp/EffectsARSDK/auto", "material"), "Filter");
            String filterPath;
            // the external filter directory is only used when both directories are present
            if (filterDir.exists() && debugFilterDir.exists() && debugFilterDir.isDirectory()) {
                filterPath = debugFilterDir.getAbsolutePath();
            } else {
                // Fallback location: the Filter directory inside FilterResource.bundle under the
                // resource root.
                File bundleDir = new File(resourceLoader.getResourceRoot(), "FilterResource.bundle");
                filterPath = new File(bundleDir, "Filter").getAbsolutePath();
            }
            resourcePath = new File(filterPath, resourcePath).getAbsolutePath();
        }
        this.renderManager.setFilter(resourcePath);
    }
}
