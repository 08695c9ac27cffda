/*
 * Describes a camera capture session: capture outputs, surfaces, output configurations, callbacks,
 * session parameters, an optional reprocessing input and a capture mode. createEmpty builds one
 * with empty lists, a session parameter block made from default options and the value -1, and mode
 * 0. flattenCaptures turns each capture into its main surface followed by its shared surfaces.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CameraCaptureConfig {

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing items throws
     * UnsupportedOperationException.
     */
    public static final List SUPPORTED_MODES = Arrays.asList(1, 5, 3);

    public final ArrayList captures;
    public final List captureSurfaces;
    public final List outputs;
    public final List callbacks;
    public final ChangeListener4 template;
    public final CaptureRequestConfig sessionParameters;
    public final InputConfiguration inputConfiguration;
    public final int captureMode;
    public final CaptureOutput cameraSettings;

    public CameraCaptureConfig(ArrayList captures, ArrayList surfaces, ArrayList outputs, ArrayList callbacks,
            CaptureRequestConfig sessionParameters, ChangeListener4 template, InputConfiguration inputConfiguration,
            int captureMode, CaptureOutput cameraSettings) {
        this.captures = captures;
        // These three lists are read-only views, not copies, so later changes to the source lists
        // still show through. captures is stored as given and stays mutable.
        this.captureSurfaces = Collections.unmodifiableList(surfaces);
        this.outputs = Collections.unmodifiableList(outputs);
        this.callbacks = Collections.unmodifiableList(callbacks);
        this.template = template;
        this.sessionParameters = sessionParameters;
        this.inputConfiguration = inputConfiguration;
        this.captureMode = captureMode;
        this.cameraSettings = cameraSettings;
    }

    public static CameraCaptureConfig createEmpty() {
        ArrayList captures = new ArrayList();
        ArrayList surfaces = new ArrayList(0);
        ArrayList outputs = new ArrayList(0);
        ArrayList callbacks = new ArrayList(0);
        HashSet devices = new HashSet();
        OptionsMap options = OptionsMap.create();
        ArrayList inputFrames = new ArrayList();
        TagMap tagMap = MutableTagMap.create();
        Object defaultOption = CaptureRequestConfig.DEFAULT_OPTION;
        ArrayList deviceList = new ArrayList(devices);
        ImmutableOptions immutableOptions = ImmutableOptions.from(options);
        ArrayList inputFrameList = new ArrayList(inputFrames);
        TagMap emptyTags = TagMap.EMPTY;
        // Copies every tag entry into a new ArrayMap, so the TagMap handed to the request does not
        // share storage with tagMap.
        ArrayMap tagCopy = new ArrayMap();
        ArrayMap tags = tagMap.tags;
        for (String key : (Set<String>) tags.keySet()) {
            tagCopy.put(key, tags.get(key));
        }
        TagMap copiedTags = new TagMap(tagCopy);
        CaptureRequestConfig sessionParameters = new CaptureRequestConfig(deviceList, immutableOptions, -1,
                inputFrameList, false, copiedTags, null);
        return new CameraCaptureConfig(captures, surfaces, outputs, callbacks, sessionParameters, null, null, 0, null);
    }

    /**
     * Keeps the order. For capture A (surface a, shared s1, s2) and capture B (surface b), the
     * result is a, s1, s2, b, returned read-only.
     */
    public final List flattenCaptures() {
        ArrayList result = new ArrayList();
        for (CaptureOutput captureItem : (ArrayList<CaptureOutput>) captures) {
            result.add(captureItem.surface);
            for (Releasable releasable : (List<Releasable>) captureItem.sharedSurfaces) {
                result.add(releasable);
            }
        }
        return Collections.unmodifiableList(result);
    }
}
