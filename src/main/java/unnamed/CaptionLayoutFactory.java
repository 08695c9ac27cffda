/*
 * Turns one timed caption item and its styles into a CanonicalItemSpec holding item timing, a
 * layer description built from JSON values, optional absolute word timings and optional per-word
 * encoded text. buildLayout takes one of two routes depending on the "caption-group:" check on the
 * item id. Group items get a layer that carries only an effect reference, and each word is encoded
 * separately. Other items get whole-item text plus JSON for style overrides, fill, layout and
 * preset. The file also holds two small helpers, one that invalidates a node's owner and one that
 * shows an auth-stopped dialog under a fixed tag.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CaptionLayoutFactory {
    public static final ComposableLambda2 defaultConfig = new ComposableLambda2(1218296957, new PermissionStepContent((byte) 23), false);

    /**
     * The result bundles the item timing, the layer spec, the word timings and the word specs.
     * Word timings are null when item.words is null, and word specs are built only for group items
     * that have words. Word offsets are relative to item.startMs and are turned into absolute
     * times here.
     */
    public static final CanonicalItemSpec buildLayout(TextRenderItem item, TextStyle2 style, CaptionPagStyleOverride styleOverride, CaptionLayout layout, String name, int mode, TextStyle2 baseStyle, String baseLabel, int leadIn, Pair<? extends Number, ? extends Number> sizeRange, Function1<? super TextStyle2, String> styleLabel) {
        long start = item.startMs;
        // The duration can be zero or negative if the end is not after the start. In that case the
        // lead-in shift further down is skipped.
        long duration = item.endMs - start;
        List segments = item.segments;
        TimedSegments timing = new TimedSegments(segments, start, duration);
        List words = item.words;
        long offset = item.startMs;
        float size = layout.size;
        EffectRef effect = style.effect;
        int index = 0;
        // Only the size changes, through CaptionSizing.adjustSize, which is told whether an effect
        // ref exists. This layout JSON reaches the result only in the non-group branch that has no
        // effect.
        JsonObjectValue layoutJson = CaptionLayout.copyWith(layout, 0.0F, 0.0F, CaptionSizing.adjustSize(size, effect != null, sizeRange, mode), 0.0F, 59).toJson();
        String id = item.id;
        TextRenderType renderType = TextRenderType.CAPTION;
        // isGroup comes from StringsKt.d0 on the id with the "caption-group:" text. It selects the
        // layer shape here and also decides whether per-word text specs are built below.
        boolean isGroup = StringsKt.d0(id, "caption-group:");
        PagLayerSpec layerSpec;
        if (isGroup) {
            JsonObjectValue effectJson;
            if (effect != null) {
                LinkedHashMap map = new LinkedHashMap();
                JsonMaps.putString(effect.ref, "ref", map);
                effectJson = new JsonObjectValue(map);
            } else {
                effectJson = null;
            }
            // A group layer carries nothing but the effect JSON, which is null when the style has
            // no effect.
            layerSpec = new PagLayerSpec(null, null, null, null, null, effectJson, 446);
        } else {
            // The style map has a single key, the item start cast to int; the cast keeps only the
            // low 32 bits of the long.
            JsonArrayValue text = CaptionTextEncoder.encodeSegments(timing, MapsKt.mapOf(TuplesKt.to(Integer.valueOf((int) offset), item.style)), baseStyle, style, mode, baseLabel);
            // The map receives only the overrides that are non-null, in the fixed order below.
            // Because it is a LinkedHashMap, the JSON keys keep that order.
            LinkedHashMap textMap = new LinkedHashMap();
            String fontFamily = styleOverride.fontFamily;
            if (fontFamily != null) {
                JsonMaps.putString(fontFamily, "fontFamily", textMap);
            }
            Number fontSize = styleOverride.fontSize;
            if (fontSize != null) {
                textMap.put("fontSize", JsonValues.ofNumber(fontSize.floatValue()));
            }
            Number letterSpacing = styleOverride.letterSpacing;
            if (letterSpacing != null) {
                textMap.put("letterSpacing", JsonValues.ofNumber(letterSpacing.floatValue()));
            }
            String backgroundColor = styleOverride.backgroundColor;
            if (backgroundColor != null) {
                LinkedHashMap backgroundMap = new LinkedHashMap();
                // Setting a background color always switches the background on; there is no way to
                // give a color while leaving it disabled.
                backgroundMap.put("enabled", JsonValues.ofBoolean(Boolean.TRUE));
                JsonMaps.putString(backgroundColor, "color", backgroundMap);
                textMap.put("background", new JsonObjectValue(backgroundMap));
            }
            StrokeStyle stroke = styleOverride.stroke;
            if (stroke != null) {
                JsonObjectValue strokeJson = stroke.toJson();
                // A stroke is added only when its toJson returns a non-null object.
                if (strokeJson != null) {
                    textMap.put("stroke", strokeJson);
                }
            }
            StrokeStyle stroke2 = styleOverride.stroke2;
            if (stroke2 != null) {
                JsonObjectValue strokeJson = stroke2.toJson();
                if (strokeJson != null) {
                    textMap.put("stroke2", strokeJson);
                }
            }
            JsonObjectValue textJson = new JsonObjectValue(textMap);
            // When no override was set, the text object is dropped entirely instead of being sent
            // as an empty object.
            if (textJson.content.isEmpty()) {
                textJson = null;
            }
            List fillColors = styleOverride.fillColors;
            JsonObjectValue fillJson;
            if (fillColors == null) {
                fillJson = null;
            } else {
                // A single fill object, with the given colors and a fixed opacity of 255, is
                // shared by the upcoming, active and sung states. An empty color list still
                // produces an empty fillColors array.
                Map fillMap = new LinkedHashMap();
                ArrayList colors = new ArrayList();
                for (String color : (List<String>) fillColors) {
                    colors.add(JsonValues.ofString(color));
                }
                fillMap.put("fillColors", new JsonArrayValue(colors));
                fillMap.put("opacity", JsonValues.ofNumber(255));
                JsonObjectValue fillState = new JsonObjectValue(fillMap);
                Map statesMap = new LinkedHashMap();
                statesMap.put("upcoming", fillState);
                statesMap.put("active", fillState);
                statesMap.put("sung", fillState);
                fillJson = new JsonObjectValue(statesMap);
            }
            PresetRef preset = style.preset;
            JsonObjectValue presetJson;
            if (preset != null) {
                Map overrides = preset.overrides;
                LinkedHashMap presetMap = new LinkedHashMap();
                JsonMaps.putString(preset.ref, "ref", presetMap);
                // The "overrides" key is left out when the preset has no overrides. Otherwise the
                // entries are copied in iteration order.
                if (!overrides.isEmpty()) {
                    Map overridesMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonElementValue value = (JsonElementValue) entry.getValue();
                        overridesMap.put(key, value);
                    }
                    presetMap.put("overrides", new JsonObjectValue(overridesMap));
                }
                presetJson = new JsonObjectValue(presetMap);
            } else {
                presetJson = null;
            }
            JsonObjectValue effectJson;
            if (effect != null) {
                LinkedHashMap effectMap = new LinkedHashMap();
                JsonMaps.putString(effect.ref, "ref", effectMap);
                effectJson = new JsonObjectValue(effectMap);
            } else {
                effectJson = null;
            }
            // When an effect is set, the layer keeps only the encoded text and the effect. The
            // fill, text overrides, layout and preset built above are all discarded.
            if (effectJson != null) {
                layerSpec = new PagLayerSpec(null, null, text, null, null, effectJson, 438);
            } else {
                JsonObjectValue alignedTextJson;
                // The text object is copied and "alignment": "center" is appended last. None of
                // the override keys above is named "alignment", so nothing gets overwritten. When
                // there are no overrides, no alignment is sent either.
                if (textJson != null) {
                    LinkedHashMap alignedMap = new LinkedHashMap();
                    Map content = textJson.content;
                    for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
                        String key = (String) entry.getKey();
                        JsonElementValue value = (JsonElementValue) entry.getValue();
                        alignedMap.put(key, value);
                    }
                    JsonMaps.putString("center", "alignment", alignedMap);
                    alignedTextJson = new JsonObjectValue(alignedMap);
                } else {
                    alignedTextJson = null;
                }
                // This branch has no effect, so effectJson is always null here.
                layerSpec = new PagLayerSpec(fillJson, alignedTextJson, text, layoutJson, presetJson, effectJson, 128);
            }
        }
        ArrayList timedWords;
        if (words != null) {
            Iterable iterable = (Iterable) words;
            int capacity = CollectionsKt.l(iterable);
            timedWords = new ArrayList<>(capacity);
            for (CaptionWord word : (Iterable<CaptionWord>) iterable) {
                List wordSegments = word.segments;
                // Word start and end offsets are added to item.startMs to give absolute times.
                long wordStart = offset + word.startOffset;
                long wordEnd = offset + word.endOffset;
                timedWords.add(new TimedWord(wordSegments, wordStart, wordEnd));
            }
            // Moves every word after the first one earlier by up to leadIn, without leaving the item's time range.
            if (leadIn > 0 && timedWords.size() > 1 && duration > 0L) {
                int shiftedCapacity = CollectionsKt.l(timedWords);
                ArrayList shiftedWords = new ArrayList<>(shiftedCapacity);
                for (Object element : timedWords) {
                    int next = index + 1;
                    // index starts at zero, from its declaration near the top, and is used only by
                    // this loop. The check covers index overflow on very long lists.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    TimedWord timedWord = (TimedWord) element;
                    if (index != 0) {
                        long wordStart = timedWord.start;
                        long base = timing.start;
                        long relativeStart = wordStart - base;
                        // Words starting at or before the item start, or at or after its end, are
                        // left as they are. The first word is never moved, and word end times
                        // never change.
                        if (relativeStart > 0L && relativeStart < duration) {
                            // The shift is the smaller of leadIn and half the time left until the
                            // item ends, and the result is kept at or after the item start. For
                            // example, with start 1000, duration 2000 and leadIn 300, a word at
                            // 1800 has a relative start of 800. Half the remaining time is
                            // (2000-800)/2 = 600, so the shift is min(300, 600) = 300 and the new
                            // start is 1500. A word at 2900 is shifted by only (100)/2 = 50, to
                            // 2850.
                            long shiftedStart = Math.max(0L, relativeStart - Math.min(leadIn, (duration - relativeStart) / 2L)) + base;
                            List wordSegments = timedWord.segments;
                            long wordEnd = timedWord.end;
                            timedWord = new TimedWord(wordSegments, shiftedStart, wordEnd);
                        }
                    }
                    shiftedWords.add(timedWord);
                    index = next;
                }
                timedWords = shiftedWords;
            }
        } else {
            timedWords = null;
        }
        ArrayList wordSpecs;
        // Group words are each encoded with their own timing and with a style map keyed by the
        // word's absolute start cast to int. The word's textStyle is the base style, and the item
        // style is passed alongside.
        if (isGroup && words != null) {
            Iterable iterable = (Iterable) words;
            int capacity = CollectionsKt.l(iterable);
            wordSpecs = new ArrayList<>(capacity);
            for (CaptionWord word : (Iterable<CaptionWord>) iterable) {
                long startOffset = word.startOffset;
                long wordStart = offset + startOffset;
                long wordDuration = word.endOffset - startOffset;
                List wordSegments = word.segments;
                TimedSegments wordTiming = new TimedSegments(wordSegments, wordStart, wordDuration);
                Map styles = MapsKt.mapOf(TuplesKt.to(Integer.valueOf((int) wordStart), word.style));
                TextStyle2 wordStyle = word.textStyle;
                String label;
                if (wordStyle != null) {
                    // styleLabel is called only for words that have a textStyle. Words without one
                    // get a null label.
                    label = (String) styleLabel.invoke(wordStyle);
                } else {
                    label = null;
                }
                wordSpecs.add(CaptionTextEncoder.encodeSegments(wordTiming, styles, wordStyle, style, mode, label));
            }
        } else {
            wordSpecs = null;
        }
        return new CanonicalItemSpec(timing, layerSpec, timedWords, wordSpecs);
    }

    /**
     * The only effect is asking the owner found by ModifierNodeHelper.requireOwner to invalidate.
     */
    public static final void dismissPrompt(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        ModifierNodeHelper.requireOwner(intrinsicMeasurePolicy).invalidate();
    }

    /**
     * Returns false only when the fragment manager's L() is true, and then nothing is shown. If a
     * dialog with the tag is already present, it returns true without adding a second one.
     */
    public static final boolean showAuthFlowStoppedDialog(FragmentActivity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, "$receiver");
        Intrinsics.checkNotNullParameter(str, "message");
        if (activity.getSupportFragmentManager().L()) {
            return false;
        }
        if (activity.getSupportFragmentManager().findFragmentByTag("AuthFlowStoppedDialog") != null) {
            return true;
        }
        activity.getSupportFragmentManager().e("AuthFlowStoppedDialog.acknowledged");
        AuthFlowStoppedDialogFragment authFlowStoppedDialogFragment = new AuthFlowStoppedDialogFragment();
        Bundle bundle = new Bundle();
        // The message travels in the fragment arguments under "message".
        bundle.putString("message", str);
        authFlowStoppedDialogFragment.setArguments(bundle);
        authFlowStoppedDialogFragment.l(activity.getSupportFragmentManager(), "AuthFlowStoppedDialog");
        return true;
    }
}
