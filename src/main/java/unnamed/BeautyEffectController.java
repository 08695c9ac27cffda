/*
 * Keeps track of which beauty and makeup composer nodes are active and pushes their resource paths
 * and slider values into an EffectsManager. Every call into the manager goes through
 * getReadyManager, which returns null unless a manager exists, its init succeeded and it has not
 * been released. setBeautyParam first records the node in the per-feature fields, then rebuilds
 * the full node path list with applyComposerNodePaths, and only after that writes each key's
 * value. applyComposerNodePaths gathers the two base paths, the styled makeup path, the eyebrow
 * and lip makeup paths and every non-null node field. It prunes entries the manager tracks that
 * are no longer requested and hands the prefixed paths to the render manager. destroyEffectSdk
 * clears the ready state first and then releases the renderer inside the manager's own GL context.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.text.TextUtils;
import android.util.Log;

import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.ComposerNode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class BeautyEffectController {
    public final BeautyNodeConfig resources;
    public final TaggedCallback taskRunner;
    public EffectsManager manager;
    public boolean initSucceeded;
    /**
     * Starts true in the constructor, so getReadyManager refuses the manager until this is cleared
     * and initSucceeded is set.
     */
    public boolean released;
    /**
     * Keyed by MakeupParam; only the eyebrow and lip entries are read here, and each value is a
     * composer path added to the node set.
     */
    public final LinkedHashMap makeupPaths;
    /**
     * Starts at NONE; its node in styleMakeupNodes, if any, adds one path to the composer set.
     */
    public BeautyParamType styledMakeupType;
    public boolean pending;
    public boolean ready;
    /**
     * For each of these node fields, a non-null value means its path is part of the composer set
     * built by applyComposerNodePaths.
     */
    public ComposerNode whitenNode;
    public ComposerNode faceOverallNode;
    public ComposerNode eyeNode;
    public ComposerNode lipNode;
    public ComposerNode noseNode;
    public ComposerNode sharpenNode;
    public ComposerNode teethNode;
    public ComposerNode bodySmoothNode;
    public ComposerNode plumpNode;
    public ComposerNode neckWrinklesNode;
    public ComposerNode clarityNode;

    public BeautyEffectController(BeautyNodeConfig resources, TaggedCallback taskRunner) {
        this.resources = resources;
        this.taskRunner = taskRunner;
        this.released = true;
        this.ready = true;
        this.makeupPaths = new LinkedHashMap();
        this.styledMakeupType = BeautyParamType.TYPE_STYLED_MAKEUP_NONE;
    }

    /**
     * The operation name is used only in the warning log; callers must treat a null result as "do
     * nothing".
     */
    public final EffectsManager getReadyManager(String operation) {
        EffectsManager effectsManager = this.manager;
        if (effectsManager == null || !this.initSucceeded || this.released) {
            CategoryLogger.warn(LogCategory.Beauty, "skip " + operation + ": EffectManager not ready (managerExists=" + (effectsManager != null) + ", initSucceeded=" + this.initSucceeded + ", released=" + this.released + ")");
            return null;
        }
        return effectsManager;
    }

    public final void destroyEffectSdk() {
        EffectsManager effectsManager = this.manager;
        // State is reset before the null check, so after this call the controller rejects all
        // operations even when no manager existed.
        this.initSucceeded = false;
        this.released = true;
        this.manager = null;
        if (effectsManager == null) {
            CategoryLogger.warn(LogCategory.Beauty, "skip release: EffectManager not ready (managerExists=false)");
            return;
        }
        EGLContext context = EGL14.eglGetCurrentContext();
        // If teardown runs on a different context, the manager's context is bound on the default
        // display (0) with the current EGL_DRAW surface (12377) as both draw and read surface, so
        // that the release runs where the GL resources live.
        if (!context.equals(effectsManager.eglContext)) {
            AiEffectComposables.logError("EffectManager init and destroy are not running in the same glContext");
            EGLDisplay display = EGL14.eglGetDisplay(0);
            EGLSurface drawSurface = EGL14.eglGetCurrentSurface(12377);
            EGL14.eglMakeCurrent(display, drawSurface, drawSurface, effectsManager.eglContext);
        }
        Log.d("bef_effect_ai", "destroyEffectSDK");
        effectsManager.renderManager.release();
        effectsManager.filterNodes.clear();
        Log.d("bef_effect_ai", "destroyEffectSDK finish");
    }

    /**
     * Does nothing when the type has no face node. For example, TYPE_BEAUTY_FACE_CLARITY with
     * value 0 clears clarityNode, drops its path on the next apply and writes 0 to each of its
     * keys.
     */
    public final void setBeautyParam(BeautyParamType type, float value) {
        ComposerNode node = (ComposerNode) MapHelper.asMap(this.resources.faceNodes).get(type);
        CategoryLogger.e(LogCategory.Beauty, "set beauty %s params value %s", new Object[]{type, Float.valueOf(value)});
        if (node != null) {
            // Runs before the readiness check, so node choices made while the manager is not ready
            // are still kept for a later applyComposerNodePaths.
            updateNodeReferences(node, type, value > 0.0f);
            EffectsManager effectsManager = getReadyManager("setBeautyParamsInSyncMode");
            if (effectsManager != null) {
                // Paths are applied before values, so the node is in the composer set when its
                // keys are updated.
                applyComposerNodePaths();
                // The same value is written to every key of the node.
                int length = node.getKeyArray().length;
                for (int i = 0; i < length; i++) {
                    boolean res = effectsManager.updateComposerNode(node.getPath(), node.getKeyArray()[i], value);
                    CategoryLogger.d(LogCategory.Beauty, "set face beauty item = " + node.getKeyArray()[i] + " res = " + res);
                }
            }
        }
    }

    /**
     * Nothing changes unless the manager is ready. A type with no node resets the style to NONE,
     * and NONE itself is stored without any key updates.
     */
    public final void setStyledMakeupParams(BeautyParamType type, float[] values) {
        ComposerNode composerNode = (ComposerNode) MapHelper.asMap(this.resources.styleMakeupNodes).get(type);
        EffectsManager effectsManager = getReadyManager("setStyledMakeupParamInSyncMode");
        if (effectsManager == null) {
            return;
        }
        if (composerNode == null) {
            this.styledMakeupType = BeautyParamType.TYPE_STYLED_MAKEUP_NONE;
        } else if (type != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            // Values map to keys by position, so a node with keys {a, b} needs exactly two values.
            // On a mismatch it reports and returns, leaving the type and the paths unchanged.
            if (values.length != composerNode.getKeyArray().length) {
                AssertionReporter.report("values length should be equal to composerNode.getKeyArray().length");
                return;
            } else {
                int length = composerNode.getKeyArray().length;
                for (int i = 0; i < length; i++) {
                    boolean res = effectsManager.updateComposerNode(composerNode.getPath(), composerNode.getKeyArray()[i], values[i]);
                    CategoryLogger.d(LogCategory.Beauty, "set face beauty  item = " + composerNode.getKeyArray()[i] + " res = " + res);
                }
                this.styledMakeupType = type;
            }
        } else {
            this.styledMakeupType = type;
        }
        CategoryLogger.d(LogCategory.Beauty, "set styled makeup  type = " + type);
        applyComposerNodePaths();
    }

    public final void applyComposerNodePaths() {
        // Touches both classes so their static state is initialized.
        ComposerNodeGroup[] groups = ComposerNodeGroup.$VALUES;
        Map nodeMap = BeautyNodeConfig.nodeMap;
        // The set drops duplicates, so a path shared by two sources is sent only once.
        Set set = ArraysKt.toMutableSet(Arrays.copyOf(new String[]{"beauty_Android_lite", "reshape_v8_lite"}, 2));
        ComposerNode composerNode = (ComposerNode) MapHelper.asMap(this.resources.styleMakeupNodes).get(this.styledMakeupType);
        if (composerNode != null) {
            set.add(composerNode.getPath());
        }
        String str = (String) this.makeupPaths.get(MakeupParam.MakeupParamEyeBrow);
        if (str != null) {
            set.add(str);
        }
        String str2 = (String) this.makeupPaths.get(MakeupParam.MakeupParamLip);
        if (str2 != null) {
            set.add(str2);
        }
        ComposerNode composerNode2 = this.whitenNode;
        if (composerNode2 != null) {
            set.add(composerNode2.getPath());
        }
        ComposerNode composerNode3 = this.clarityNode;
        if (composerNode3 != null) {
            set.add(composerNode3.getPath());
        }
        ComposerNode composerNode4 = this.sharpenNode;
        if (composerNode4 != null) {
            set.add(composerNode4.getPath());
        }
        ComposerNode composerNode5 = this.teethNode;
        if (composerNode5 != null) {
            set.add(composerNode5.getPath());
        }
        ComposerNode composerNode6 = this.bodySmoothNode;
        if (composerNode6 != null) {
            set.add(composerNode6.getPath());
        }
        ComposerNode composerNode7 = this.plumpNode;
        if (composerNode7 != null) {
            set.add(composerNode7.getPath());
        }
        ComposerNode composerNode8 = this.neckWrinklesNode;
        if (composerNode8 != null) {
            set.add(composerNode8.getPath());
        }
        ComposerNode composerNode9 = this.faceOverallNode;
        if (composerNode9 != null) {
            set.add(composerNode9.getPath());
        }
        ComposerNode composerNode10 = this.eyeNode;
        if (composerNode10 != null) {
            set.add(composerNode10.getPath());
        }
        ComposerNode composerNode11 = this.lipNode;
        if (composerNode11 != null) {
            set.add(composerNode11.getPath());
        }
        ComposerNode composerNode12 = this.noseNode;
        if (composerNode12 != null) {
            set.add(composerNode12.getPath());
        }
        // The set is built before this check, but when the manager is not ready it is discarded
        // and nothing is applied.
        EffectsManager effectsManager = getReadyManager("setBeautyComposerNodesInSyncMode");
        if (effectsManager == null) {
            return;
        }
        CategoryLogger.e(LogCategory.Beauty, "set beauty composer node paths = %s", new Object[]{CollectionsKt.r((Iterable) set, null, null, null, null, 63)});
        String[] arrayOfStrings = (String[]) ((Collection) set).toArray(new String[0]);
        // Drop tracked nodes whose path is no longer requested.
        Iterator iterator = effectsManager.composerNodes.iterator();
        // Each tracked entry is compared with every requested path. Entries with no match are
        // removed, so only requested nodes stay tracked.
        while (iterator.hasNext()) {
            String nodePath = ((ComposerNodeEntry) iterator.next()).path;
            boolean found = false;
            for (String candidate : arrayOfStrings) {
                if (TextUtils.equals(candidate, nodePath)) {
                    found = true;
                }
            }
            if (!found) {
                iterator.remove();
            }
        }
        String resourcePrefix = effectsManager.resourceProvider.getResourcePrefix();
        String[] fullPaths = new String[arrayOfStrings.length];
        for (int i = 0; i < arrayOfStrings.length; i++) {
            // Empty paths, and paths that already contain the app package name, pass through
            // unchanged; all others get the resource prefix. For example, "reshape_v8_lite"
            // becomes the prefix followed by "reshape_v8_lite".
            if (!TextUtils.isEmpty(arrayOfStrings[i]) && !arrayOfStrings[i].contains(effectsManager.context.getPackageName())) {
                fullPaths[i] = new StringBuilder(resourcePrefix).append(arrayOfStrings[i]).toString();
            } else {
                fullPaths[i] = arrayOfStrings[i];
            }
        }
        // The full list replaces the node set, with no tags passed.
        effectsManager.renderManager.setComposerNodesWithTags(fullPaths, null);
    }

    public final void runOnWorker() {
        this.taskRunner.invoke(new BeautyResetTask(this, (byte) 0));
    }

    /**
     * Whiten and overall-face variants are stored whatever the value is. Clarity, sharpen, teeth,
     * body smooth, plump and neck wrinkles are kept only while affected is true and are cleared
     * otherwise. The eye, lip and nose fields are never set here.
     */
    public final void updateNodeReferences(ComposerNode node, BeautyParamType type, boolean affected) {
        if (type == BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI || type == BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI || type == BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY || type == BeautyParamType.TYPE_BEAUTY_FACE_WHITEN) {
            this.whitenNode = node;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_FACE_CLARITY) {
            this.clarityNode = affected ? node : null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN) {
            this.sharpenNode = affected ? node : null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH) {
            this.teethNode = affected ? node : null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY || type == BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL || type == BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE) {
            this.faceOverallNode = node;
        } else if (type == BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL) {
            this.faceOverallNode = null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH) {
            this.bodySmoothNode = affected ? node : null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_FACE_PLUMP) {
            this.plumpNode = affected ? node : null;
        }
        if (type == BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES) {
            this.neckWrinklesNode = affected ? node : null;
        }
    }
}
