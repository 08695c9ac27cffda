/*
 * Wraps a native subtitle track whose handle, stored in nativeContext, is created by nativeMake in
 * the constructor and freed by nativeRelease. Most methods are direct native calls keyed by a
 * runtime item id, with block variants that also take a block index. Keyword styles, line styles,
 * transitions, decorations and art-text overrides cross the native boundary as parallel arrays.
 * Setters flatten Java objects into strided int, long and float arrays plus string arrays. Getters
 * first ask native code for a count, size the arrays from it, let native code fill them, then
 * rebuild objects; the private helpers treat a negative block index as the whole item.
 */
package org.libpag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * 统一字幕轨道 API。
 */
public class PAGSubtitleTrack {
    /**
     * Values for setItemLayoutScaleMode; the Java side passes the int through without checking it
     * against these constants.
     */
    public static final int LAYOUT_SCALE_MODE_FIT_BASE = 0;
    public static final int LAYOUT_SCALE_MODE_ABSOLUTE = 1;

    /**
     * Values for setItemLayoutFit, passed through unchecked like the scale modes.
     */
    public static final int LAYOUT_FIT_NONE = 0;
    public static final int LAYOUT_FIT_SCALE_TO_FIT = 1;

    /**
     * Direction values for setItemDirection and setItemBlockDirection; the setters forward any int
     * unchanged.
     */
    public static final int TEXT_DIRECTION_DEFAULT = 0;
    public static final int TEXT_DIRECTION_HORIZONTAL = 1;
    public static final int TEXT_DIRECTION_VERTICAL = 2;

    /**
     * Domain values for the domain_mask overloads of applyTemplateBundle and
     * applyTemplateBundleAtPath; 1 and 2 are distinct bits, so a combined mask such as 1 | 2 = 3
     * can be formed.
     */
    public static final int TEMPLATE_DOMAIN_STYLE = 1;
    public static final int TEMPLATE_DOMAIN_ANIMATION = 2;

    /**
     * Per-character mode values; they are plain ints and nothing here checks that a mode array
     * holds only these.
     */
    public static final int PER_CHAR_MODE_CYCLE = 0;
    public static final int PER_CHAR_MODE_RAMP = 1;
    public static final int PER_CHAR_MODE_RANDOM = 2;

    /**
     * Floats per keyword style in the flattened arrays: fontScale at offset 0, letterSpacing at
     * offset 1.
     */
    private static final int KEYWORD_FLOAT_STRIDE = 2;
    /**
     * Ints per keyword style: occurrence at offset 0, occurrenceIndex at 1, and the packed flag
     * bits at 2.
     */
    private static final int KEYWORD_INT_STRIDE = 3;
    /**
     * Floats per line style: fontScale at offset 0, letterSpacing at offset 1.
     */
    private static final int LINE_STYLE_FLOAT_STRIDE = 2;
    /**
     * Ints per line style: only the packed flag bits, so the int array has one entry per line.
     */
    private static final int LINE_STYLE_INT_STRIDE = 1;
    /**
     * Transition slots in fixed order enter, hold, charAnim, exit; both the transition getter and
     * setter index slots 0 to 3 in this order.
     */
    private static final int TRANSITION_SLOT_COUNT = 4;
    /**
     * Longs per decoration: entranceEndFrame at offset 0, holdEndFrame at offset 1.
     */
    private static final int DECORATION_LONG_STRIDE = 2;
    /**
     * Ints per decoration, from scope at offset 0 through the followsCharAnimation flag at offset
     * 10; setter and getter must use the same offsets.
     */
    private static final int DECORATION_INT_STRIDE = 11;
    /**
     * Floats per decoration, from offsetX at offset 0 through rotation at offset 10.
     */
    private static final int DECORATION_FLOAT_STRIDE = 11;

    /**
     * Holds the value returned by nativeMake and is the only per-instance field, so the instance
     * native methods depend on the constructor having set it.
     */
    protected long nativeContext;

    static {
        org.extra.tools.a.b("");
        // Runs once when the class is first initialized, so it always runs before any constructor
        // can call nativeMake.
        nativeInit();
    }

    /**
     * max_visible and window_fps go straight to nativeMake; nothing on the Java side checks them
     * for zero or negative values.
     */
    public PAGSubtitleTrack(int max_visible, int window_fps) {
        nativeContext = nativeMake(max_visible, window_fps);
    }

    /**
     * Called by the garbage collector at most once per object, at an unpredictable time, and
     * deprecated in recent Java; it reaches the same native release routine as releaseTrack.
     */
    @Override
    public void finalize() {
        nativeRelease();
    }

    /**
     * Frees the native track on demand instead of waiting for finalization.
     */
    public void releaseTrack() {
        nativeRelease();
    }

    /**
     * Static, so it needs no track instance or nativeContext; it turns plain text into a byte
     * payload.
     */
    public static native byte[] buildMultiBlockBase(String text);

    /**
     * Returns the track's line data as a JSON string produced by native code.
     */
    public native String dumpLinesJson();

    /**
     * Serializes one item as text-template content using the given font, direction, alignment and
     * gap-policy values.
     */
    public native String dumpItemAsTextTemplate(
            int runtime_item_id,
            String font_family,
            String font_style,
            String direction,
            int alignment,
            String block_gap_policy);

    public native int mountedCount();

    /**
     * Registers an art-text payload and returns a string identifier, which applyArtText and
     * applyArtTextToBlock take as art_text_id.
     */
    public native String registerArtText(byte[] artTextPayload);

    /**
     * Directory variant of registerArtText; it also returns a string.
     */
    public native String registerArtTextDirectory(String root_directory);

    public native void registerTemplate(String template_name, byte[] payload);

    public native void registerDecoration(String decoration_key, byte[] payload);

    /**
     * The overloads without domain_mask leave domain selection to native code.
     */
    public native void applyTemplateBundle(int runtime_item_id, byte[] bundle);

    /**
     * domain_mask is built from the TEMPLATE_DOMAIN constants.
     */
    public native void applyTemplateBundle(int runtime_item_id, byte[] bundle, int domain_mask);

    public native void applyTemplateBundleAtPath(int runtime_item_id, String path);

    public native void applyTemplateBundleAtPath(int runtime_item_id, String path, int domain_mask);

    public native void registerSplitRevealTemplate(String template_name);

    public native String registerEffectPartDirectory(String root);

    public native String registerEffectPart(byte[] payload);

    /** 注册 transitionPart 零件。 */
    public native void registerTransitionPart(String slot, byte[] payload);

    /**
     * Directory variant of registerTransitionPart for one slot.
     */
    public native void registerTransitionPartDirectory(String slot, String root);

    /**
     * Registers a text-template payload and returns a string; applyTextTemplate and
     * applyTextTemplateToBlock take template names.
     */
    public native String registerTextTemplate(byte[] payload);

    public native String registerTextTemplateDirectory(String root_directory);

    /**
     * The three segment arrays describe timed text segments, and index i of each array is expected
     * to describe the same segment. Returns the new item's runtime id, which every per-item method
     * takes as its key.
     */
    public native int addItem(
            String text,
            String template,
            int[] segment_values,
            long[] segment_starts,
            long[] segment_ends,
            long timeline_start_frame,
            long timeline_end_frame);

    /**
     * Builds one item from a JSON description with an explicit timeline range and returns its
     * runtime id.
     */
    public native int addItemFromJson(String json, String template_name, long timeline_start, long timeline_end);

    /**
     * Keeps only the itemIds field of the restore report and drops its other contents; callers
     * that need the whole report should call addItemsFromJsonReporting.
     */
    public int[] addItemsFromJson(String root_json) {
        return addItemsFromJsonReporting(root_json).itemIds;
    }

    public native PAGSubtitleRestoreReport addItemsFromJsonReporting(String root_json);

    /**
     * Adds items parsed from line JSON, shaped by options_json, and returns an array of ids.
     */
    public native int[] addLinesFromJson(String json, String options_json);

    /**
     * Creates one item from an array of lines under a template name and a mode value, and returns
     * its id.
     */
    public native int addMultiLineItem(String template_name, String[] lines, int mode);

    public native void removeItem(int runtime_item_id);

    public native void clear();

    /**
     * Moves the track's playback position; visible items depend on it together with the window
     * duration.
     */
    public native void seek(long position);

    public native void setWindowDurationMs(long duration_ms);

    /**
     * Returns the PAGComposition that the native track renders into.
     */
    public native PAGComposition composition();

    /**
     * The block count bounds the block_index accepted by every block method; valid indices are 0
     * to count - 1.
     */
    public native int itemBlockCount(int runtime_item_id);

    public native float[] itemAnchorPoint(int runtime_item_id);

    /**
     * Thin wrapper over the private native method; it returns the effective stacks, unlike
     * getItemStateStacksJson, which returns the stored ones.
     */
    public String getEffectiveItemStateStacksJson(int runtime_item_id) {
        return nativeGetEffectiveItemStateStacksJson(runtime_item_id);
    }

    public native String getEffectiveItemBlockStateStacksJson(int runtime_item_id, int block_index);

    /**
     * The caller allocates out_corners and native code fills it in place; unlike the block quad
     * getters, this one reports no success flag.
     */
    public native void getItemScreenQuad(int runtime_item_id, float[] out_corners);

    /**
     * Returns whether the quad was produced; when the result is false, the caller should treat the
     * contents of out_corners as unspecified.
     */
    public native boolean getItemBlockScreenQuad(int runtime_item_id, int block_index, float[] out_corners);

    /**
     * Ink and advance quads use the same caller-allocated out array and boolean result as the
     * screen quad.
     */
    public native boolean getItemBlockInkQuad(int runtime_item_id, int block_index, float[] out_corners);

    public native boolean getItemBlockAdvanceQuad(int runtime_item_id, int block_index, float[] out_corners);

    /**
     * Replaces an item's text with the same parallel segment arrays that addItem takes.
     */
    public native void setItemText(int runtime_item_id, String text, int[] segment_values, long[] segment_starts, long[] segment_ends);

    public native void applyTextTemplate(int runtime_item_id, String template_name);

    public native void applyTextTemplateToBlock(int runtime_item_id, int block_index, String template_name);

    public native void applyArtText(int runtime_item_id, String art_text_id);

    /**
     * The flags overload lets the caller pass extra option bits; the two-argument form passes
     * none.
     */
    public native void applyArtText(int runtime_item_id, String art_text_id, int flags);

    public native void applyArtTextToBlock(int runtime_item_id, int block_index, String art_text_id);

    /**
     * keys[i] pairs with values[i]; each value is a float array, so one key can carry several
     * numbers.
     */
    public native void applyArtTextOverrides(int runtime_item_id, String[] keys, float[][] values);

    public native void applyArtTextOverridesToBlock(int runtime_item_id, int block_index, String[] keys, float[][] values);

    /**
     * Reads overrides in two native calls: first the count, then a fill of caller-allocated key
     * and value arrays of that size. Returns a LinkedHashMap that keeps the native order. The map
     * is empty when the count is zero or negative, or when the fill call reports failure.
     */
    public Map<String, float[]> getItemArtTextOverrides(int runtime_item_id) {
        int count = nativeGetItemArtTextOverrideCount(runtime_item_id);
        Map<String, float[]> overrides = new LinkedHashMap<>();
        // With a count of 0 or less, no arrays are allocated and the native fill is skipped.
        if (count > 0) {
            String[] keys = new String[count];
            float[][] values = new float[count][];
            // The fill writes into keys and values in place; on a false result, entries it may
            // have written are discarded.
            if (nativeGetItemArtTextOverrides(runtime_item_id, keys, values)) {
                for (int i = 0; i < count; ++i) {
                    // A repeated key keeps its first position in the map but ends up with the
                    // value from its later index.
                    overrides.put(keys[i], values[i]);
                }
            }
        }
        return overrides;
    }

    /**
     * Returns parameter descriptors for the item's current art text; the block variant does the
     * same for one block.
     */
    public native PAGArtTextParam[] getItemArtTextParams(int runtime_item_id);

    public native PAGArtTextParam[] getItemBlockArtTextParams(int runtime_item_id, int block_index);

    public native void setItemAlignment(int runtime_item_id, int alignment);

    public native int getItemAlignment(int runtime_item_id);

    public native void setItemBlockAlignment(int runtime_item_id, int block_index, int alignment);

    public native int getItemBlockAlignment(int runtime_item_id, int block_index);

    /**
     * Timing for this setter and its getters is in milliseconds, while cues and the timeline
     * arguments of addItem use frames.
     */
    public native void setItemTiming(int runtime_item_id, long start_ms, long duration_ms);

    public native long getItemStartMs(int runtime_item_id);

    public native long getItemDurationMs(int runtime_item_id);

    /**
     * Stack order is a long; its relation to draw order is decided in native code.
     */
    public native void setItemStackOrder(int runtime_item_id, long stack_order);

    public native long getItemStackOrder(int runtime_item_id);

    /**
     * The target rectangle is interpreted according to the mode set by setItemLayoutScaleMode and
     * the fit set by setItemLayoutFit.
     */
    public native void setItemLayout(
            int runtime_item_id,
            float target_x,
            float target_y,
            float target_width,
            float target_height);

    public native void setItemLayoutScaleMode(int runtime_item_id, int mode);

    public native void setItemLayoutFit(int runtime_item_id, int fit);

    public native int getItemFitBaseHeight(int runtime_item_id);

    /**
     * Fills a caller-allocated array with the item's layout values; the caller chooses the array
     * size.
     */
    public native void getItemLayout(int runtime_item_id, float[] out_layout);

    public native void setItemTemplate(int runtime_item_id, String template_name);

    public native void setItemFont(int runtime_item_id, String font_name);

    public native String getItemFont(int runtime_item_id);

    public native void setItemFontSize(int runtime_item_id, float font_size);

    public native float getItemFontSize(int runtime_item_id);

    public native void setItemLetterSpacing(int runtime_item_id, float letter_spacing);

    public native float getItemLetterSpacing(int runtime_item_id);

    public native void setItemLineSpacing(int runtime_item_id, float line_spacing);

    public native float getItemLineSpacing(int runtime_item_id);

    public native void setItemDirection(int runtime_item_id, int direction);

    public native void setItemBold(int runtime_item_id, boolean bold);

    public native boolean getItemBold(int runtime_item_id);

    public native void setItemItalic(int runtime_item_id, boolean italic);

    public native boolean getItemItalic(int runtime_item_id);

    public native void setItemUnderline(int runtime_item_id, boolean underline);

    public native boolean getItemUnderline(int runtime_item_id);

    public native void setItemBlockFont(int runtime_item_id, int block_index, String font_name);

    public native String getItemBlockFont(int runtime_item_id, int block_index);

    public native void setItemBlockFontSize(int runtime_item_id, int block_index, float font_size);

    public native float getItemBlockFontSize(int runtime_item_id, int block_index);

    public native void setItemBlockLetterSpacing(int runtime_item_id, int block_index, float letter_spacing);

    public native float getItemBlockLetterSpacing(int runtime_item_id, int block_index);

    public native void setItemBlockLineSpacing(int runtime_item_id, int block_index, float line_spacing);

    public native float getItemBlockLineSpacing(int runtime_item_id, int block_index);

    public native void setItemBlockDirection(int runtime_item_id, int block_index, int direction);

    public native int getItemBlockDirection(int runtime_item_id, int block_index);

    public native void setItemBlockBold(int runtime_item_id, int block_index, boolean bold);

    public native boolean getItemBlockBold(int runtime_item_id, int block_index);

    public native void setItemBlockItalic(int runtime_item_id, int block_index, boolean italic);

    public native boolean getItemBlockItalic(int runtime_item_id, int block_index);

    public native void setItemBlockUnderline(int runtime_item_id, int block_index, boolean underline);

    public native boolean getItemBlockUnderline(int runtime_item_id, int block_index);

    /**
     * Gap above a block, in pixels; itemSupportsBlockGap tells whether the item takes block gaps
     * at all.
     */
    public native void setItemBlockGapAbove(int runtime_item_id, int block_index, float gap_above_px);

    public native float getItemBlockGapAbove(int runtime_item_id, int block_index);

    public native boolean itemSupportsBlockGap(int runtime_item_id);

    public native void setItemBlockText(
            int runtime_item_id,
            int block_index,
            String text,
            int[] segment_values,
            long[] segment_starts,
            long[] segment_ends);

    /**
     * char_start_frames[i] and char_durations[i] describe character i of the block.
     */
    public native void setItemBlockPerCharCycleRules(int runtime_item_id, int block_index, int[] char_start_frames, int[] char_durations);

    /**
     * A cue restricts the block to a frame range; getItemBlockCue returns it as a long array, and
     * clearItemBlockCue removes it.
     */
    public native void setItemBlockCue(int runtime_item_id, int block_index, long cue_in_frame, long cue_out_frame);

    public native long[] getItemBlockCue(int runtime_item_id, int block_index);

    public native void clearItemBlockCue(int runtime_item_id, int block_index);

    /**
     * Decoration cues are keyed by a role int instead of a block index.
     */
    public native void setItemDecorationCue(int runtime_item_id, int role, long cue_in_frame, long cue_out_frame);

    public native void clearItemDecorationCue(int runtime_item_id, int role);

    public native String getItemText(int runtime_item_id);

    public native String getItemBlockText(int runtime_item_id, int block_index);

    public native void setItemPerCharCycleRules(int runtime_item_id, int[] char_start_frames, int[] char_durations);

    /**
     * Sets per-character cycle data. The getters below return modes, offsets, rotations and font
     * scales, plus colors and seeds, which this setter does not take.
     */
    public native void setItemPerCharCycle(
            int runtime_item_id, int[] modes, float[] offsets, float[] rotations, float[] font_scales);

    public native int[] getItemPerCharCycleModes(int runtime_item_id);

    public native float[] getItemPerCharCycleOffsets(int runtime_item_id);

    public native float[] getItemPerCharCycleRotations(int runtime_item_id);

    public native float[] getItemPerCharCycleFontScales(int runtime_item_id);

    public native int[] getItemPerCharCycleColors(int runtime_item_id);

    public native int[] getItemPerCharCycleSeeds(int runtime_item_id);

    public native void setItemBlockPerCharCycle(
            int runtime_item_id, int block_index, int[] modes, float[] offsets, float[] rotations, float[] font_scales);

    public native int[] getItemBlockPerCharCycleModes(int runtime_item_id, int block_index);

    public native float[] getItemBlockPerCharCycleOffsets(int runtime_item_id, int block_index);

    public native float[] getItemBlockPerCharCycleRotations(int runtime_item_id, int block_index);

    public native float[] getItemBlockPerCharCycleFontScales(int runtime_item_id, int block_index);

    public native int[] getItemBlockPerCharCycleColors(int runtime_item_id, int block_index);

    public native int[] getItemBlockPerCharCycleSeeds(int runtime_item_id, int block_index);

    /**
     * Thin wrapper over the private native setter; the block variant is a direct native method.
     */
    public void setItemPaintStackJson(int runtime_item_id, String paint_json) {
        nativeSetItemPaintStackJson(runtime_item_id, paint_json);
    }

    public String getItemPaintStackJson(int runtime_item_id) {
        return nativeGetItemPaintStackJson(runtime_item_id);
    }

    public native void setItemBlockPaintStackJson(int runtime_item_id, int block_index, String paint_json);

    public native String getItemBlockPaintStackJson(int runtime_item_id, int block_index);

    /**
     * members_json is handed to native code without Java-side parsing or validation.
     */
    public void setItemStateStacksJson(int runtime_item_id, String members_json) {
        nativeSetItemStateStacksJson(runtime_item_id, members_json);
    }

    public String getItemStateStacksJson(int runtime_item_id) {
        return nativeGetItemStateStacksJson(runtime_item_id);
    }

    public native void setItemBlockStateStacksJson(int runtime_item_id, int block_index, String members_json);

    public native String getItemBlockStateStacksJson(int runtime_item_id, int block_index);

    /**
     * Resets item style; resetItemBlockStyle does the same for one block.
     */
    public native void resetItemStyle(int runtime_item_id);

    public native void resetItemBlockStyle(int runtime_item_id, int block_index);

    /**
     * Toggles baked layer styles through the private native setter; the getter reads the same flag
     * back.
     */
    public void setItemBakedLayerStylesEnabled(int runtime_item_id, boolean enabled) {
        nativeSetItemBakedLayerStylesEnabled(runtime_item_id, enabled);
    }

    public boolean getItemBakedLayerStylesEnabled(int runtime_item_id) {
        return nativeGetItemBakedLayerStylesEnabled(runtime_item_id);
    }

    public native void setItemBlockBakedLayerStylesEnabled(int runtime_item_id, int block_index, boolean enabled);

    public native boolean getItemBlockBakedLayerStylesEnabled(int runtime_item_id, int block_index);

    // --- 关键词样式（keywordStyle）枚举/设置 ---

    public PAGKeywordStyle[] getItemKeywordStyles(int runtime_item_id) {
        // Passing -1 makes the internal helper take the item-level native calls instead of a
        // block's.
        return getItemKeywordStylesInternal(runtime_item_id, -1);
    }

    /**
     * The helper treats any negative block_index as the whole item, so a negative index here
     * returns item-level styles instead of failing.
     */
    public PAGKeywordStyle[] getItemBlockKeywordStyles(int runtime_item_id, int block_index) {
        return getItemKeywordStylesInternal(runtime_item_id, block_index);
    }

    public void setItemKeywordStyles(int runtime_item_id, PAGKeywordStyle[] styles) {
        setItemKeywordStylesInternal(runtime_item_id, -1, styles);
    }

    /**
     * As with the getter, a negative block_index writes the item-level keyword styles.
     */
    public void setItemBlockKeywordStyles(int runtime_item_id, int block_index, PAGKeywordStyle[] styles) {
        setItemKeywordStylesInternal(runtime_item_id, block_index, styles);
    }

    public PAGTextLineStyles getItemLineStyles(int runtime_item_id) {
        return getItemLineStylesInternal(runtime_item_id, -1);
    }

    /**
     * A negative index returns a fresh empty PAGTextLineStyles without calling native code, unlike
     * the keyword getter, which falls back to item level.
     */
    public PAGTextLineStyles getItemBlockLineStyles(int runtime_item_id, int block_index) {
        if (block_index < 0) {
            return new PAGTextLineStyles();
        }
        return getItemLineStylesInternal(runtime_item_id, block_index);
    }

    public void setItemLineStyles(int runtime_item_id, PAGTextLineStyles styles) {
        setItemLineStylesInternal(runtime_item_id, -1, styles);
    }

    public void setItemBlockLineStyles(int runtime_item_id, int block_index, PAGTextLineStyles styles) {
        // The line-style setter rejects negative indices so that a block call cannot overwrite the
        // item-level styles.
        if (block_index < 0) {
            throw new PAGSubtitleException(
                    PAGSubtitleErrorCode.INVALID_ARGUMENT.getValue(),
                    "block index must not be negative");
        }
        setItemLineStylesInternal(runtime_item_id, block_index, styles);
    }

    public void setItemTransitions(int runtime_item_id, PAGTransitions transitions) {
        setItemTransitionsInternal(runtime_item_id, -1, transitions);
    }

    /**
     * A negative block_index routes to the item-level native setter, exactly like
     * setItemTransitions.
     */
    public void setItemBlockTransitions(int runtime_item_id, int block_index, PAGTransitions transitions) {
        setItemTransitionsInternal(runtime_item_id, block_index, transitions);
    }

    /**
     * Reads item-level transitions only; there is no block getter. Native code reports one flat
     * list of layers across all four slots plus a count per slot, and this method splits the list
     * back into slots. On a count of 0 or less, or a failed fill, it returns a fresh
     * PAGTransitions without assigning any slot arrays.
     */
    public PAGTransitions getItemTransitions(int runtime_item_id) {
        PAGTransitions out = new PAGTransitions();
        int layer_count = nativeGetItemTransitionLayerCount(runtime_item_id);
        if (layer_count <= 0) {
            return out;
        }
        // Slot counts are always sized to the four slots, whatever the layer count.
        int[] slot_counts = new int[TRANSITION_SLOT_COUNT];
        String[] clip_keys = new String[layer_count];
        long[] duration_frames = new long[layer_count];
        boolean[] has_stagger_overrides = new boolean[layer_count];
        int[] stagger_orders = new int[layer_count];
        float[] stagger_amounts = new float[layer_count];
        int[] override_counts = new int[layer_count];
        // Only the outer level of both jagged arrays is allocated here; native code must supply
        // the inner per-layer arrays.
        String[][] override_keys = new String[layer_count][];
        float[][][] override_values = new float[layer_count][][];
        boolean ok = nativeGetItemTransitions(
                runtime_item_id,
                slot_counts,
                clip_keys,
                duration_frames,
                has_stagger_overrides,
                stagger_orders,
                stagger_amounts,
                override_counts,
                override_keys,
                override_values);
        if (!ok) {
            return out;
        }
        // 四个槽位依次为 enter / hold / charAnim / exit，native 按槽位顺序平铺返回。
        PAGTransition[][] slots = new PAGTransition[TRANSITION_SLOT_COUNT][];
        // flat_index walks the flat layer arrays across all slots. Example: slot_counts {2, 0, 1,
        // 1} with 4 layers gives enter layers 0 and 1, an empty hold, charAnim layer 2, and exit
        // layer 3.
        int flat_index = 0;
        for (int slot_index = 0; slot_index < TRANSITION_SLOT_COUNT; ++slot_index) {
            int slot_count = slot_counts[slot_index];
            PAGTransition[] slot = new PAGTransition[slot_count];
            // If the slot counts add up to more than layer_count, filling stops at layer_count and
            // the rest of that slot array stays null.
            for (int i = 0; i < slot_count && flat_index < layer_count; ++i, ++flat_index) {
                slot[i] = new PAGTransition();
                slot[i].clipKey = clip_keys[flat_index];
                slot[i].durationFrames = duration_frames[flat_index];
                slot[i].hasStaggerOverride = has_stagger_overrides[flat_index];
                slot[i].staggerOrder = stagger_orders[flat_index];
                slot[i].staggerAmount = stagger_amounts[flat_index];
                // Overrides are copied only when the count is positive and both inner arrays
                // exist; otherwise paramOverrides keeps whatever the new PAGTransition holds by
                // default.
                if (override_counts[flat_index] > 0 && override_keys[flat_index] != null && override_values[flat_index] != null) {
                    slot[i].paramOverrides = new java.util.LinkedHashMap<>();
                    // The copy stops at the smallest of the reported count and the two inner array
                    // lengths, so a mismatched native count cannot index past either array.
                    for (int j = 0; j < override_counts[flat_index] && j < override_keys[flat_index].length && j < override_values[flat_index].length; ++j) {
                        slot[i].paramOverrides.put(
                                override_keys[flat_index][j],
                                override_values[flat_index][j]);
                    }
                }
            }
            slots[slot_index] = slot;
        }
        // Slot indices 0 to 3 map to enter, hold, charAnim and exit, matching the order the setter
        // flattens.
        out.enter = slots[0];
        out.hold = slots[1];
        out.charAnim = slots[2];
        out.exit = slots[3];
        return out;
    }

    /** block_index < 0 时读取整个 item 的关键词样式。 */
    private PAGKeywordStyle[] getItemKeywordStylesInternal(int runtime_item_id, int block_index) {
        // The count comes from the same item or block path as the later fill, so both calls agree
        // on scope.
        int count = block_index < 0
                ? nativeGetItemKeywordStyleCount(runtime_item_id)
                : nativeGetItemBlockKeywordStyleCount(runtime_item_id, block_index);
        if (count <= 0) {
            return new PAGKeywordStyle[0];
        }
        String[] texts = new String[count];
        String[] font_families = new String[count];
        String[] font_styles = new String[count];
        // The arrays are sized count times stride; for 2 styles that is 6 ints and 4 floats.
        int[] int_values = new int[count * KEYWORD_INT_STRIDE];
        float[] float_values = new float[count * KEYWORD_FLOAT_STRIDE];
        String[] paint_stack_jsons = new String[count];
        boolean ok = block_index < 0
                ? nativeGetItemKeywordStyles(runtime_item_id, texts, font_families, font_styles, int_values, float_values, paint_stack_jsons)
                : nativeGetItemBlockKeywordStyles(runtime_item_id, block_index, texts, font_families, font_styles, int_values, float_values, paint_stack_jsons);
        // A failed fill gives an empty array rather than partly filled styles.
        if (!ok) {
            return new PAGKeywordStyle[0];
        }
        PAGKeywordStyle[] out = new PAGKeywordStyle[count];
        for (int i = 0; i < count; ++i) {
            PAGKeywordStyle style = new PAGKeywordStyle();
            style.text = texts[i];
            style.fontFamily = font_families[i];
            style.fontStyle = font_styles[i];
            // Entry i starts at i * 3 in the int array; for i = 1, occurrence is at 3,
            // occurrenceIndex at 4, and flags at 5.
            style.occurrence = int_values[i * KEYWORD_INT_STRIDE];
            style.occurrenceIndex = int_values[i * KEYWORD_INT_STRIDE + 1];
            // Flag bits: 1 hasFont, 2 hasUnderline, 4 underline, 8 hasLetterSpacing, 16 hasBold,
            // 32 bold, 64 hasItalic, 128 italic. Each has-bit says whether the value bit after it
            // applies; for example, flags 48 decodes to hasBold and bold true and everything else
            // false.
            int flags = int_values[i * KEYWORD_INT_STRIDE + 2];
            style.hasFont = (flags & 1) != 0;
            style.hasUnderline = (flags & 2) != 0;
            style.underline = (flags & 4) != 0;
            style.hasLetterSpacing = (flags & 8) != 0;
            style.hasBold = (flags & 16) != 0;
            style.bold = (flags & 32) != 0;
            style.hasItalic = (flags & 64) != 0;
            style.italic = (flags & 128) != 0;
            style.fontScale = float_values[i * KEYWORD_FLOAT_STRIDE];
            style.letterSpacing = float_values[i * KEYWORD_FLOAT_STRIDE + 1];
            // Strings are copied as native code left them, including null, unlike the line-style
            // getter, which turns null into an empty string.
            style.paintStackJson = paint_stack_jsons[i];
            out[i] = style;
        }
        return out;
    }

    /**
     * Drops a null array and null entries, so null or all-null input sends zero-length arrays and
     * native code receives zero styles. The flag bits built here must match the decoding in
     * getItemKeywordStylesInternal.
     */
    private void setItemKeywordStylesInternal(int runtime_item_id, int block_index, PAGKeywordStyle[] styles) {
        ArrayList<PAGKeywordStyle> kept_styles = new ArrayList<>();
        if (styles != null) {
            for (PAGKeywordStyle style : styles) {
                if (style != null) {
                    kept_styles.add(style);
                }
            }
        }
        int count = kept_styles.size();
        String[] texts = new String[count];
        String[] font_families = new String[count];
        String[] font_styles = new String[count];
        int[] int_values = new int[count * KEYWORD_INT_STRIDE];
        float[] float_values = new float[count * KEYWORD_FLOAT_STRIDE];
        String[] paint_stack_jsons = new String[count];
        for (int i = 0; i < count; ++i) {
            PAGKeywordStyle style = kept_styles.get(i);
            // Null strings are sent as empty strings, so native code never receives a null
            // element.
            texts[i] = style.text == null ? "" : style.text;
            font_families[i] = style.fontFamily == null ? "" : style.fontFamily;
            font_styles[i] = style.fontStyle == null ? "" : style.fontStyle;
            // Packs the booleans into one int with the same bit layout the getter decodes; for
            // example, hasItalic and italic set with nothing else gives 64 + 128 = 192.
            int flags = 0;
            if (style.hasFont) {
                flags |= 1;
            }
            if (style.hasUnderline) {
                flags |= 2;
            }
            if (style.underline) {
                flags |= 4;
            }
            if (style.hasLetterSpacing) {
                flags |= 8;
            }
            if (style.hasBold) {
                flags |= 16;
            }
            if (style.bold) {
                flags |= 32;
            }
            if (style.hasItalic) {
                flags |= 64;
            }
            if (style.italic) {
                flags |= 128;
            }
            int_values[i * KEYWORD_INT_STRIDE] = style.occurrence;
            int_values[i * KEYWORD_INT_STRIDE + 1] = style.occurrenceIndex;
            int_values[i * KEYWORD_INT_STRIDE + 2] = flags;
            float_values[i * KEYWORD_FLOAT_STRIDE] = style.fontScale;
            float_values[i * KEYWORD_FLOAT_STRIDE + 1] = style.letterSpacing;
            paint_stack_jsons[i] = style.paintStackJson == null ? "" : style.paintStackJson;
        }
        // A negative block_index selects the item-level native setter; any other value selects
        // that block.
        if (block_index < 0) {
            nativeSetItemKeywordStyles(runtime_item_id, texts, font_families, font_styles, int_values, float_values, paint_stack_jsons);
        } else {
            nativeSetItemBlockKeywordStyles(runtime_item_id, block_index, texts, font_families, font_styles, int_values, float_values, paint_stack_jsons);
        }
    }

    /**
     * The native count sizes every array before the fill, and an empty PAGTextLineStyles is
     * returned if the fill reports failure. A count of 0 with a successful fill gives a set mode
     * and a zero-length styles array.
     */
    private PAGTextLineStyles getItemLineStylesInternal(int runtime_item_id, int block_index) {
        PAGTextLineStyles out = new PAGTextLineStyles();
        int limit = nativeGetItemLineStyleCount(runtime_item_id, block_index);
        String[] font_families = new String[limit];
        String[] font_styles = new String[limit];
        int[] int_values = new int[limit * LINE_STYLE_INT_STRIDE];
        float[] float_values = new float[limit * LINE_STYLE_FLOAT_STRIDE];
        String[] paint_stack_jsons = new String[limit];
        // 返回值为行样式模式，负数表示读取失败。
        int mode = nativeGetItemLineStyles(runtime_item_id, block_index, font_families, font_styles, int_values, float_values, paint_stack_jsons);
        // On failure, out keeps the default mode and styles of a new PAGTextLineStyles.
        if (mode < 0) {
            return out;
        }
        out.mode = mode;
        out.styles = new PAGTextLineStyle[limit];
        for (int i = 0; i < limit; ++i) {
            PAGTextLineStyle style = new PAGTextLineStyle();
            // Reading int_values[i] directly is correct only while LINE_STYLE_INT_STRIDE is 1; a
            // larger stride would also need i * LINE_STYLE_INT_STRIDE here.
            int flags = int_values[i];
            style.hasFont = (flags & 1) != 0;
            // Nulls from native code become empty strings, so callers always get non-null font and
            // paint strings.
            style.fontFamily = font_families[i] == null ? "" : font_families[i];
            style.fontStyle = font_styles[i] == null ? "" : font_styles[i];
            style.hasUnderline = (flags & 2) != 0;
            style.underline = (flags & 4) != 0;
            style.hasLetterSpacing = (flags & 8) != 0;
            style.hasBold = (flags & 16) != 0;
            style.bold = (flags & 32) != 0;
            style.hasItalic = (flags & 64) != 0;
            style.italic = (flags & 128) != 0;
            style.fontScale = float_values[i * LINE_STYLE_FLOAT_STRIDE];
            style.letterSpacing = float_values[i * LINE_STYLE_FLOAT_STRIDE + 1];
            style.paintStackJson = paint_stack_jsons[i] == null ? "" : paint_stack_jsons[i];
            out.styles[i] = style;
        }
        return out;
    }

    /**
     * A null styles object sends mode 0 and empty arrays. Null entries are replaced with a default
     * PAGTextLineStyle instead of being dropped, so each entry keeps its line position; keyword
     * styles, by contrast, drop null entries.
     */
    private void setItemLineStylesInternal(int runtime_item_id, int block_index, PAGTextLineStyles styles) {
        int mode = styles == null ? 0 : styles.mode;
        ArrayList<PAGTextLineStyle> kept_styles = new ArrayList<>();
        if (styles != null && styles.styles != null) {
            for (PAGTextLineStyle style : styles.styles) {
                kept_styles.add(style == null ? new PAGTextLineStyle() : style);
            }
        }
        int limit = kept_styles.size();
        String[] font_families = new String[limit];
        String[] font_styles = new String[limit];
        int[] int_values = new int[limit * LINE_STYLE_INT_STRIDE];
        float[] float_values = new float[limit * LINE_STYLE_FLOAT_STRIDE];
        String[] paint_stack_jsons = new String[limit];
        for (int i = 0; i < limit; ++i) {
            PAGTextLineStyle style = kept_styles.get(i);
            font_families[i] = style.fontFamily == null ? "" : style.fontFamily;
            font_styles[i] = style.fontStyle == null ? "" : style.fontStyle;
            int flags = 0;
            if (style.hasFont) {
                flags |= 1;
            }
            if (style.hasUnderline) {
                flags |= 2;
            }
            if (style.underline) {
                flags |= 4;
            }
            if (style.hasLetterSpacing) {
                flags |= 8;
            }
            if (style.hasBold) {
                flags |= 16;
            }
            if (style.bold) {
                flags |= 32;
            }
            if (style.hasItalic) {
                flags |= 64;
            }
            if (style.italic) {
                flags |= 128;
            }
            // With a stride of 1, this writes the flags at index i; the bit layout matches the
            // keyword flags.
            int_values[i * LINE_STYLE_INT_STRIDE] = flags;
            float_values[i * LINE_STYLE_FLOAT_STRIDE] = style.fontScale;
            float_values[i * LINE_STYLE_FLOAT_STRIDE + 1] = style.letterSpacing;
            paint_stack_jsons[i] = style.paintStackJson == null ? "" : style.paintStackJson;
        }
        // mode goes first so native code receives it together with the per-line arrays in one
        // call; a negative block_index reaches here only from setItemLineStyles.
        nativeSetItemLineStyles(runtime_item_id, block_index, mode, font_families, font_styles, int_values, float_values, paint_stack_jsons);
    }

    /**
     * Rejects a null argument but tolerates null slot arrays, which count as empty slots.
     */
    private void setItemTransitionsInternal(int runtime_item_id, int block_index, PAGTransitions transitions) {
        if (transitions == null) {
            throw new PAGSubtitleException(
                    PAGSubtitleErrorCode.INVALID_ARGUMENT.getValue(),
                    "transitions must not be null");
        }
        PAGTransition[][] slots = new PAGTransition[][]{
                transitions.enter,
                transitions.hold,
                transitions.charAnim,
                transitions.exit,
        };
        int[] slot_counts = new int[TRANSITION_SLOT_COUNT];
        ArrayList<PAGTransition> flat = new ArrayList<>();
        // Transitions are collected slot by slot into one flat list, and slot_counts records how
        // many each slot kept, so native code can split them back in enter, hold, charAnim, exit
        // order.
        for (int slot_index = 0; slot_index < slots.length; ++slot_index) {
            if (slots[slot_index] == null) {
                continue;
            }
            for (PAGTransition transition : slots[slot_index]) {
                // Entries that are null or have a null or empty clipKey are skipped and not
                // counted. Example: enter [a, null], hold null, charAnim empty, exit [b with empty
                // key, c] gives flat [a, c] and slot_counts {1, 0, 0, 1}.
                if (transition == null || transition.clipKey == null || transition.clipKey.isEmpty()) {
                    continue;
                }
                flat.add(transition);
                ++slot_counts[slot_index];
            }
        }
        String[] clip_keys = new String[flat.size()];
        long[] duration_frames = new long[flat.size()];
        boolean[] has_stagger_overrides = new boolean[flat.size()];
        int[] stagger_orders = new int[flat.size()];
        float[] stagger_amounts = new float[flat.size()];
        int[] override_counts = new int[flat.size()];
        // Overrides for all transitions share one pair of flat lists; override_counts[i] says how
        // many consecutive entries belong to transition i. Example: 2 overrides on the first and 1
        // on the second give 3 keys and counts {2, 1}.
        ArrayList<String> override_keys = new ArrayList<>();
        ArrayList<float[]> override_values = new ArrayList<>();
        for (int i = 0; i < flat.size(); ++i) {
            PAGTransition transition = flat.get(i);
            clip_keys[i] = transition.clipKey;
            duration_frames[i] = transition.durationFrames;
            has_stagger_overrides[i] = transition.hasStaggerOverride;
            stagger_orders[i] = transition.staggerOrder;
            stagger_amounts[i] = transition.staggerAmount;
            // Entries are taken in the map's own iteration order.
            if (transition.paramOverrides != null) {
                for (Map.Entry<String, float[]> entry : transition.paramOverrides.entrySet()) {
                    // A null key or value is skipped without being counted, which keeps
                    // override_counts in step with the flat lists.
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    override_keys.add(entry.getKey());
                    override_values.add(entry.getValue());
                    ++override_counts[i];
                }
            }
        }
        // The lists become plain arrays here because the native setters take arrays.
        String[] flat_override_keys = override_keys.toArray(new String[0]);
        float[][] flat_override_values = override_values.toArray(new float[0][]);
        // A negative block_index sends the same arrays to the item-level setter; any other value
        // targets that block.
        if (block_index < 0) {
            nativeSetItemTransitions(
                    runtime_item_id,
                    slot_counts,
                    clip_keys,
                    duration_frames,
                    has_stagger_overrides,
                    stagger_orders,
                    stagger_amounts,
                    override_counts,
                    flat_override_keys,
                    flat_override_values);
        } else {
            nativeSetItemBlockTransitions(
                    runtime_item_id,
                    block_index,
                    slot_counts,
                    clip_keys,
                    duration_frames,
                    has_stagger_overrides,
                    stagger_orders,
                    stagger_amounts,
                    override_counts,
                    flat_override_keys,
                    flat_override_values);
        }
    }

    /** 每条装饰平铺为 11 个 int、2 个 long 与 11 个 float，int 与 float 共用同一下标。 */
    public void setItemDecorations(int runtime_item_id, PAGDecoration[] decorations) {
        // Null entries and a null array are dropped, so all-null input sends zero decorations to
        // native code.
        ArrayList<PAGDecoration> kept_decorations = new ArrayList<>();
        if (decorations != null) {
            for (PAGDecoration decoration : decorations) {
                if (decoration != null) {
                    kept_decorations.add(decoration);
                }
            }
        }
        int count = kept_decorations.size();
        String[] clip_keys = new String[count];
        String[] selector_keywords = new String[count];
        int[] int_values = new int[count * DECORATION_INT_STRIDE];
        long[] long_values = new long[count * DECORATION_LONG_STRIDE];
        float[] float_values = new float[count * DECORATION_FLOAT_STRIDE];
        float[][] self_anim_params = new float[count][];
        for (int i = 0; i < count; ++i) {
            PAGDecoration d = kept_decorations.get(i);
            // Null strings are sent as empty strings; the getter returns whatever native code
            // stores.
            clip_keys[i] = d.clipKey == null ? "" : d.clipKey;
            selector_keywords[i] = d.selectorKeyword == null ? "" : d.selectorKeyword;
            // selfAnimParams is passed as the same array reference, null included; it does not
            // follow the strides.
            self_anim_params[i] = d.selfAnimParams;
            // For i = 2 the ints go to indices 22 to 32 and the floats to the same range of their
            // array; the longs go to 4 and 5.
            int int_base = i * DECORATION_INT_STRIDE;
            int_values[int_base] = d.scope;
            int_values[int_base + 1] = d.zOrder;
            int_values[int_base + 2] = d.anchor;
            int_values[int_base + 3] = d.selfAnim;
            int_values[int_base + 4] = d.stageAnim;
            int_values[int_base + 5] = d.content;
            int_values[int_base + 6] = d.stretch;
            int_values[int_base + 7] = d.staggerOrder;
            int_values[int_base + 8] = d.selectorOccurrence;
            int_values[int_base + 9] = d.selectorOccurrenceIndex;
            // The boolean travels as 1 or 0 in the last int slot; the getter reads any non-zero
            // value as true.
            int_values[int_base + 10] = d.followsCharAnimation ? 1 : 0;
            long_values[i * DECORATION_LONG_STRIDE] = d.entranceEndFrame;
            long_values[i * DECORATION_LONG_STRIDE + 1] = d.holdEndFrame;
            int float_base = i * DECORATION_FLOAT_STRIDE;
            float_values[float_base] = d.offsetX;
            float_values[float_base + 1] = d.offsetY;
            float_values[float_base + 2] = d.insetLeft;
            float_values[float_base + 3] = d.insetTop;
            float_values[float_base + 4] = d.insetRight;
            float_values[float_base + 5] = d.insetBottom;
            float_values[float_base + 6] = d.paddingX;
            float_values[float_base + 7] = d.paddingY;
            float_values[float_base + 8] = d.staggerAmount;
            float_values[float_base + 9] = d.scale;
            float_values[float_base + 10] = d.rotation;
        }
        // All decorations are sent in one call, so one call to this method covers the item's whole
        // decoration list.
        nativeSetItemDecorations(
                runtime_item_id, clip_keys, selector_keywords, int_values, long_values,
                float_values, self_anim_params);
    }

    /**
     * Sizes the arrays from the native count and returns an empty array when the count is 0 or
     * less or the fill fails. The offsets must mirror setItemDecorations exactly.
     */
    public PAGDecoration[] getItemDecorations(int runtime_item_id) {
        int count = nativeGetItemDecorationCount(runtime_item_id);
        if (count <= 0) {
            return new PAGDecoration[0];
        }
        String[] clip_keys = new String[count];
        String[] selector_keywords = new String[count];
        int[] int_values = new int[count * DECORATION_INT_STRIDE];
        long[] long_values = new long[count * DECORATION_LONG_STRIDE];
        float[] float_values = new float[count * DECORATION_FLOAT_STRIDE];
        float[][] self_anim_params = new float[count][];
        boolean ok = nativeGetItemDecorations(
                runtime_item_id, clip_keys, selector_keywords, int_values, long_values,
                float_values, self_anim_params);
        if (!ok) {
            return new PAGDecoration[0];
        }
        PAGDecoration[] out = new PAGDecoration[count];
        for (int i = 0; i < count; ++i) {
            PAGDecoration d = new PAGDecoration();
            d.clipKey = clip_keys[i];
            d.selectorKeyword = selector_keywords[i];
            // The per-decoration parameter array is whatever native code stored in that slot, and
            // may be null.
            d.selfAnimParams = self_anim_params[i];
            int int_base = i * DECORATION_INT_STRIDE;
            d.scope = int_values[int_base];
            d.zOrder = int_values[int_base + 1];
            d.anchor = int_values[int_base + 2];
            d.selfAnim = int_values[int_base + 3];
            d.stageAnim = int_values[int_base + 4];
            d.content = int_values[int_base + 5];
            d.stretch = int_values[int_base + 6];
            d.staggerOrder = int_values[int_base + 7];
            d.selectorOccurrence = int_values[int_base + 8];
            d.selectorOccurrenceIndex = int_values[int_base + 9];
            // Any non-zero value counts as true, so the value round-trips through the setter's 1
            // or 0.
            d.followsCharAnimation = int_values[int_base + 10] != 0;
            d.entranceEndFrame = long_values[i * DECORATION_LONG_STRIDE];
            d.holdEndFrame = long_values[i * DECORATION_LONG_STRIDE + 1];
            int float_base = i * DECORATION_FLOAT_STRIDE;
            d.offsetX = float_values[float_base];
            d.offsetY = float_values[float_base + 1];
            d.insetLeft = float_values[float_base + 2];
            d.insetTop = float_values[float_base + 3];
            d.insetRight = float_values[float_base + 4];
            d.insetBottom = float_values[float_base + 5];
            d.paddingX = float_values[float_base + 6];
            d.paddingY = float_values[float_base + 7];
            d.staggerAmount = float_values[float_base + 8];
            d.scale = float_values[float_base + 9];
            d.rotation = float_values[float_base + 10];
            out[i] = d;
        }
        return out;
    }

    /**
     * Static, so it needs no track; it reads dependencies from raw template bytes.
     */
    public static native PAGTextTemplateDependency[] textTemplateDependencies(byte[] template_source);

    /**
     * Unlike textTemplateDependencies, these two take the template source as a string and run on
     * an instance.
     */
    public native int textTemplateBlockCount(String template_source);

    public native float getTextTemplateFontSize(String template_source);

    private static native void nativeInit();

    /**
     * The returned value is stored in nativeContext by the constructor.
     */
    private static native long nativeMake(int max_visible, int window_fps);

    private native void nativeRelease();

    /**
     * Item and block counts are used to size the keyword arrays before the matching fill call.
     */
    private native int nativeGetItemKeywordStyleCount(int runtime_item_id);

    private native int nativeGetItemBlockKeywordStyleCount(int runtime_item_id, int block_index);

    /**
     * Fills caller-allocated arrays in the keyword stride layout and returns false on failure.
     */
    private native boolean nativeGetItemKeywordStyles(
            int runtime_item_id,
            String[] texts,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    private native boolean nativeGetItemBlockKeywordStyles(
            int runtime_item_id,
            int block_index,
            String[] texts,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    /**
     * Receives arrays already normalized: no null strings, and lengths of count times each stride.
     */
    private native void nativeSetItemKeywordStyles(
            int runtime_item_id,
            String[] texts,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    private native void nativeSetItemBlockKeywordStyles(
            int runtime_item_id,
            int block_index,
            String[] texts,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    /**
     * A negative block_index requests item-level line styles.
     */
    private native int nativeGetItemLineStyleCount(int runtime_item_id, int block_index);

    /**
     * Returns the line-style mode, or a negative value if the fill failed.
     */
    private native int nativeGetItemLineStyles(
            int runtime_item_id,
            int block_index,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    /**
     * Takes the same per-line layout that getItemLineStylesInternal decodes.
     */
    private native void nativeSetItemLineStyles(
            int runtime_item_id,
            int block_index,
            int mode,
            String[] font_families,
            String[] font_styles,
            int[] int_values,
            float[] float_values,
            String[] paint_stack_jsons);

    /**
     * The item and block setters share one flat layout: slot_counts for the split, then
     * per-transition arrays, then overrides grouped by override_counts.
     */
    private native void nativeSetItemTransitions(
            int runtime_item_id,
            int[] slot_counts,
            String[] clip_keys,
            long[] duration_frames,
            boolean[] has_stagger_overrides,
            int[] stagger_orders,
            float[] stagger_amounts,
            int[] override_counts,
            String[] override_keys,
            float[][] override_values);

    private native void nativeSetItemBlockTransitions(
            int runtime_item_id,
            int block_index,
            int[] slot_counts,
            String[] clip_keys,
            long[] duration_frames,
            boolean[] has_stagger_overrides,
            int[] stagger_orders,
            float[] stagger_amounts,
            int[] override_counts,
            String[] override_keys,
            float[][] override_values);

    /**
     * Takes the stride layout built by setItemDecorations, plus a per-decoration parameter array.
     */
    private native void nativeSetItemDecorations(
            int runtime_item_id,
            String[] clip_keys,
            String[] selector_keywords,
            int[] int_values,
            long[] long_values,
            float[] float_values,
            float[][] self_anim_params);

    private native int nativeGetItemDecorationCount(int runtime_item_id);

    private native boolean nativeGetItemDecorations(
            int runtime_item_id,
            String[] clip_keys,
            String[] selector_keywords,
            int[] int_values,
            long[] long_values,
            float[] float_values,
            float[][] self_anim_params);

    /**
     * Returns the total layer count across all four slots, used to size the flat transition
     * arrays.
     */
    private native int nativeGetItemTransitionLayerCount(int runtime_item_id);

    /**
     * Fills slot_counts and the per-layer arrays; unlike the setter, overrides arrive as one inner
     * array per layer rather than as one flat list.
     */
    private native boolean nativeGetItemTransitions(
            int runtime_item_id,
            int[] slot_counts,
            String[] clip_keys,
            long[] duration_frames,
            boolean[] has_stagger_overrides,
            int[] stagger_orders,
            float[] stagger_amounts,
            int[] override_counts,
            String[][] override_keys,
            float[][][] override_values);

    private native void nativeSetItemPaintStackJson(int runtime_item_id, String paint_stack_json);

    private native String nativeGetItemPaintStackJson(int runtime_item_id);

    private native void nativeSetItemStateStacksJson(int runtime_item_id, String members_json);

    private native String nativeGetItemStateStacksJson(int runtime_item_id);

    private native String nativeGetEffectiveItemStateStacksJson(int runtime_item_id);

    private native void nativeSetItemBakedLayerStylesEnabled(int runtime_item_id, boolean enabled);

    private native boolean nativeGetItemBakedLayerStylesEnabled(int runtime_item_id);

    /**
     * The count sizes the key and value arrays used by getItemArtTextOverrides.
     */
    private native int nativeGetItemArtTextOverrideCount(int runtime_item_id);

    /**
     * Writes keys and values in place and returns whether the fill succeeded.
     */
    private native boolean nativeGetItemArtTextOverrides(int runtime_item_id, String[] keys, float[][] values);
}
