/*
 * Merges a user's text style into a JSON style template and returns the merged JSON as a string.
 * buildStyleJson parses the template, falling back to an empty object, then overwrites in turn the
 * fill, the strokes, the background and the first two shadow slots. Any template keys it does not
 * touch are kept. The resetUnusedProps flag decides whether style parts the user left null remove
 * or disable the matching template entries. The helpers are null-tolerant: getChildObject returns
 * null for a missing or non-object child, toMutableMap turns null into an empty map, and
 * solidPaint wraps a color with its alpha stripped plus an optional alpha. Most sizes are scaled
 * against three times the font size, with 20 used when the font size is not positive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TextStyleBuilder {
    /**
     * A single shared parser that reads every template.
     */
    public static final CatalogDecoder jsonParser = AssetUtils.createJson(new TaggedAccessorFunction((byte) 27));

    /**
     * layoutPreference chooses the background layout (1 merged, 2 block, 3 perChar, anything else
     * perLine) unless the background sets its own. legacyLayoutSplitCharCount, when not null, caps
     * how many stroke rings are written.
     */
    public static String buildStyleJson(String originalTemplate, TextStyle2 userStyle, int percentage, int layoutPreference, Integer legacyLayoutSplitCharCount, boolean resetUnusedProps) {
        Object parseResult;
        Map mutableMap;
        Map mutableMap2;
        JsonObject jsonObjectBuild;
        List strokeList;
        JsonObject jsonObjectWithDefaults;
        userStyle.getClass();
        List list = userStyle.colors;
        int i = userStyle.fontSize;
        // A blank template or one that does not parse to a JSON object is treated as an empty object.
        if (originalTemplate == null || StringsKt.isBlank(originalTemplate)) {
            jsonObjectWithDefaults = new JsonObject(MapsKt.emptyMap());
        } else {
            try {
                JsonElement parsedElement = jsonParser.parseElement(originalTemplate);
                // A template that parses to something other than an object is wrapped as a null
                // success. Parse exceptions are caught and stored as a failure.
                parseResult = Result.constructor_impl(parsedElement instanceof JsonObject ? (JsonObject) parsedElement : null);
            } catch (Throwable th) {
                parseResult = Result.constructor_impl(ResultKt.createFailure(th));
            }
            // A failure and a non-object both end up as null here, which is then replaced by an
            // empty object.
            jsonObjectWithDefaults = (JsonObject) (Result.isFailure_impl(parseResult) ? null : parseResult);
            if (jsonObjectWithDefaults == null) {
                jsonObjectWithDefaults = new JsonObject(MapsKt.emptyMap());
            }
        }
        Map mutableMap3 = toMutableMap(jsonObjectWithDefaults);
        Shadow shadow = userStyle.shadow;
        Glow glow = userStyle.glow;
        // The template's existing fill object, or null. The new fill is built on a copy of it, so
        // its other keys survive.
        JsonObject jsonObject2 = getChildObject(jsonObjectWithDefaults, "fill");
        // Two or more colors produce a linear gradient with evenly spaced stops. For example,
        // three colors give a divisor of 2 and stop positions 0, 0.5 and 1.
        if (list.size() >= 2) {
            int iCoerceAtLeast = RangesKt.coerceAtLeast(list.size() - 1, 1);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.l(list));
            int i2 = 0;
            for (Object obj2 : list) {
                int i3 = i2 + 1;
                // This guards against index overflow while counting the stops.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String str = (String) obj2;
                // Each stop stores the color with its alpha stripped, and the alpha parsed from
                // the same color string.
                arrayList3.add(new JsonObject(MapsKt.mapOf(TuplesKt.to("color", JsonPrimitives.ofString(ColorUtils2.stripAlpha(str))), TuplesKt.to("alpha", JsonPrimitives.ofNumber(ColorUtils2.parseAlpha(str))), TuplesKt.to("position", JsonPrimitives.ofNumber((float) i2 / iCoerceAtLeast)))));
                i2 = i3;
            }
            JsonObject childObject = getChildObject(getChildObject(jsonObject2, "paint"), "gradient");
            mutableMap = toMutableMap(childObject);
            // style, angle, space and stops always overwrite the template gradient, while any
            // other gradient keys are kept.
            mutableMap.put("style", JsonPrimitives.ofString("linear"));
            mutableMap.put("angle", JsonPrimitives.ofNumber(Float.valueOf(0.0f)));
            mutableMap.put("space", JsonPrimitives.ofString("perChar"));
            mutableMap.put("stops", new JsonArray(arrayList3));
            JsonObject childObject2 = getChildObject(jsonObject2, "paint");
            mutableMap2 = toMutableMap(childObject2);
            mutableMap2.put("type", JsonPrimitives.ofString("gradient"));
            mutableMap2.put("gradient", new JsonObject(mutableMap));
            jsonObjectBuild = new JsonObject(mutableMap2);
            Map mutableMap4 = toMutableMap(jsonObject2);
            mutableMap4.put("paint", jsonObjectBuild);
            // The fill alpha is fixed at 255 because each gradient stop carries its own alpha.
            mutableMap4.put("alpha", JsonPrimitives.ofNumber(255));
            mutableMap3.put("fill", new JsonObject(mutableMap4));
        } else {
            // singleOrNull gives a value only for exactly one color. An empty color list leaves
            // the template fill unchanged.
            String str2 = (String) CollectionsKt.singleOrNull((List) list);
            if (str2 != null) {
                mutableMap2 = toMutableMap(getChildObject(jsonObject2, "paint"));
                mutableMap2.put("type", JsonPrimitives.ofString("solid"));
                mutableMap = toMutableMap(getChildObject(getChildObject(jsonObject2, "paint"), "solid"));
                mutableMap.put("color", JsonPrimitives.ofString(ColorUtils2.stripAlpha(str2)));
                mutableMap2.put("solid", new JsonObject(mutableMap));
                jsonObjectBuild = new JsonObject(mutableMap2);
                Map mutableMap5 = toMutableMap(jsonObject2);
                mutableMap5.put("paint", jsonObjectBuild);
                // A solid fill takes its alpha from the color string, while the paint color has
                // the alpha stripped.
                mutableMap5.put("alpha", JsonPrimitives.ofNumber(ColorUtils2.parseAlpha(str2)));
                mutableMap3.put("fill", new JsonObject(mutableMap5));
            }
        }
        Stroke stroke = userStyle.stroke;
        if (stroke != null) {
            if (stroke.enabled) {
                // f is three times the font size (20 if the size is not positive). Each ring's
                // widthScale is width * 3 / f * 0.5. For example, with fontSize 40, f is 120, and
                // a ring width of 8 gives 0.1.
                float f = (i > 0 ? i : 20) * 3.0f;
                List rings = CollectionsKt.createListBuilder();
                // Rings are ordered as the primary stroke at alpha 255, then the secondary stroke
                // if it has a color, then each extra layer with its own opacity.
                rings.add(new Ring(stroke.color, 255, stroke.width));
                String str3 = stroke.secondaryColor;
                if (str3 != null) {
                    rings.add(new Ring(str3, 255, stroke.secondaryWidth));
                }
                for (LayerStyle layerStyle : (List<LayerStyle>) stroke.layers) {
                    rings.add(new Ring(layerStyle.color, layerStyle.opacity, layerStyle.width));
                }
                List listBuild = CollectionsKt.build(rings);
                // With 4 rings and a cap of 2, only the first two rings are kept.
                if (legacyLayoutSplitCharCount != null && listBuild.size() > legacyLayoutSplitCharCount.intValue()) {
                    listBuild = CollectionsKt.take((Iterable) listBuild, legacyLayoutSplitCharCount.intValue());
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.l(listBuild));
                for (Ring ring : (Iterable<Ring>) listBuild) {
                    Map ringMap = MapsKt.mapOf(TuplesKt.to("enabled", JsonPrimitives.ofBoolean(Boolean.TRUE)), TuplesKt.to("alpha", JsonPrimitives.ofNumber(Integer.valueOf(ColorUtils2.applyOpacity(ColorUtils2.parseAlpha(ring.colorHex), ring.opacity)))), TuplesKt.to("position", JsonPrimitives.ofString("outside")), TuplesKt.to("widthScale", JsonPrimitives.ofNumber(Float.valueOf(ring.widthDp * 3.0f / f * 0.5f))), TuplesKt.to("paint", solidPaint(null, ring.colorHex)));
                    arrayList4.add(new JsonObject(ringMap));
                }
                strokeList = arrayList4;
            } else {
                // A disabled stroke writes an empty strokes array rather than removing the key.
                strokeList = CollectionsKt.emptyList();
            }
            mutableMap3.put("strokes", new JsonArray(strokeList));
        } else if (resetUnusedProps) {
            mutableMap3.remove("strokes");
        }
        ImageBackground imageBackground = userStyle.background;
        if (imageBackground != null) {
            // Without a scale or size override the factor is fontSize * percentage / 360 / 40, using
            // 20 when fontSize is not positive. For example, fontSize 40 and percentage 1080 give 3.
            float fFloatValue = (userStyle.scaleOverride == null && userStyle.sizeOverride == null) ? (i > 0 ? i : 20) * percentage / 360.0f / 40.0f : 1.0f;
            // f2 is the same three-times-font-size base used for the strokes.
            float f2 = (i > 0 ? i : 20) * 3.0f;
            // A disabled background removes the key whatever resetUnusedProps says.
            if (!imageBackground.enabled) {
                mutableMap3.remove("background");
            } else {
                JsonObject childObject3 = getChildObject(jsonObjectWithDefaults, "background");
                // f4 converts the style's sizes into template units. Taking the example above,
                // percentage 1080 and a factor of 3 give f4 = 1/3. When an override is present the
                // factor is 1, so f4 is percentage / 1080.
                float f4 = percentage / 1080.0f / fFloatValue;
                Map mutableMap6 = toMutableMap(childObject3);
                mutableMap6.put("enabled", JsonPrimitives.ofBoolean(Boolean.TRUE));
                String backgroundColor = imageBackground.color;
                mutableMap6.put("paint", solidPaint(Integer.valueOf(ColorUtils2.applyOpacity(ColorUtils2.parseAlpha(backgroundColor), imageBackground.opacity)), backgroundColor));
                mutableMap6.put("offsetScale", new JsonArray(CollectionsKt.listOf(new JsonPrimitive[]{JsonPrimitives.ofNumber(Float.valueOf(imageBackground.offsetX)), JsonPrimitives.ofNumber(Float.valueOf(imageBackground.offsetY))})));
                // The background's own layout, when set, takes precedence over the caller's
                // preference.
                Integer num = imageBackground.layout;
                if (num != null) {
                    layoutPreference = num.intValue();
                }
                mutableMap6.put("layout", JsonPrimitives.ofString(layoutPreference == 1 ? "merged" : layoutPreference == 2 ? "block" : layoutPreference == 3 ? "perChar" : "perLine"));
                Number number = imageBackground.horizontalPaddingScale;
                Number number2 = imageBackground.verticalPaddingScale;
                // Padding uses scale * f2 when a scale is given and the absolute padding
                // otherwise, then multiplies by f4. For example, fontSize 40 with a horizontal
                // scale of 0.1 gives 12, which times 1/3 is 4.
                float fFloatValue2 = number != null ? number.floatValue() * f2 : imageBackground.paddingLeft * 1.0f;
                float fFloatValue3 = number != null ? number.floatValue() * f2 : imageBackground.paddingRight * 1.0f;
                float fFloatValue4 = number2 != null ? number2.floatValue() * f2 : imageBackground.paddingTop * 1.0f;
                float f5 = number2 != null ? number2.floatValue() * f2 : imageBackground.paddingBottom * 1.0f;
                mutableMap6.put("paddingLeft", JsonPrimitives.ofNumber(Float.valueOf(fFloatValue2 * f4)));
                mutableMap6.put("paddingRight", JsonPrimitives.ofNumber(Float.valueOf(fFloatValue3 * f4)));
                mutableMap6.put("paddingTop", JsonPrimitives.ofNumber(Float.valueOf(fFloatValue4 * f4)));
                mutableMap6.put("paddingBottom", JsonPrimitives.ofNumber(Float.valueOf(f5 * f4)));
                Float f6 = imageBackground.cornerRadiusScale;
                // When cornerRadiusScale is set, the absolute radius is written as 0 and the scale
                // is stored. Otherwise the radius is radius * 3 * f4 and the scale is 0.
                mutableMap6.put("cornerRadius", JsonPrimitives.ofNumber(f6 != null ? 0.0f : imageBackground.cornerRadius * 3.0f * f4));
                mutableMap6.put("cornerRadiusScale", JsonPrimitives.ofNumber(f6 != null ? f6.floatValue() : 0.0f));
                String str4 = imageBackground.strokeColor;
                // Without a stroke color, only strokeWidth is set, to 0, and any template
                // strokePaint is left in place.
                if (str4 != null) {
                    mutableMap6.put("strokePaint", solidPaint(Integer.valueOf(ColorUtils2.parseAlpha(str4)), str4));
                    mutableMap6.put("strokeWidth", JsonPrimitives.ofNumber(Float.valueOf(imageBackground.strokeWidth * 3.0f * f4)));
                } else {
                    mutableMap6.put("strokeWidth", JsonPrimitives.ofNumber(Float.valueOf(0.0f)));
                }
                mutableMap3.put("background", new JsonObject(mutableMap6));
            }
        } else if (resetUnusedProps) {
            mutableMap3.remove("background");
        }
        // A shadows value that is not an array counts as empty, and any entry that is not an
        // object becomes an empty object.
        JsonElement jsonElement = (JsonElement) jsonObjectWithDefaults.get("shadows");
        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
        Iterable iterable = jsonArray;
        if (jsonArray == null) {
            iterable = CollectionsKt.emptyList();
        }
        Iterable<JsonElement> iterable2 = iterable;
        ArrayList arrayList5 = new ArrayList(CollectionsKt.l(iterable2));
        for (JsonElement jsonElement2 : iterable2) {
            JsonObject shadowObject = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
            if (shadowObject == null) {
                shadowObject = new JsonObject(MapsKt.emptyMap());
            }
            arrayList5.add(shadowObject);
        }
        // Slot 0 holds the glow, slot 1 the drop shadow; both slots must exist.
        List mutableList = CollectionsKt.toMutableList(arrayList5);
        // Appends disabled entries until at least two exist; for example, a template with one
        // shadow gets one added. Entries beyond index 1 pass through untouched.
        while (mutableList.size() <= 1) {
            Map disabledMap = MapsKt.mapOf(TuplesKt.to("enabled", JsonPrimitives.ofBoolean(Boolean.FALSE)));
            mutableList.add(new JsonObject(disabledMap));
        }
        // With resetUnusedProps set, a null glow or shadow disables its slot but keeps that slot's
        // other keys.
        if (resetUnusedProps) {
            if (glow == null) {
                JsonElement jsonElement3 = (JsonElement) mutableList.get(0);
                JsonObject jsonObject3 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
                Map mutableMap7 = toMutableMap(jsonObject3);
                mutableMap7.put("enabled", JsonPrimitives.ofBoolean(Boolean.FALSE));
                mutableList.set(0, new JsonObject(mutableMap7));
            }
            if (shadow == null) {
                JsonElement jsonElement4 = (JsonElement) mutableList.get(1);
                JsonObject jsonObject4 = jsonElement4 instanceof JsonObject ? (JsonObject) jsonElement4 : null;
                Map mutableMap8 = toMutableMap(jsonObject4);
                mutableMap8.put("enabled", JsonPrimitives.ofBoolean(Boolean.FALSE));
                mutableList.set(1, new JsonObject(mutableMap8));
            }
        }
        if (glow != null) {
            String str5 = glow.color;
            boolean z = glow.enabled;
            Object obj3 = mutableList.get(0);
            JsonObject jsonObject5 = obj3 instanceof JsonObject ? (JsonObject) obj3 : null;
            Map mutableMap9 = toMutableMap(jsonObject5);
            mutableMap9.put("enabled", JsonPrimitives.ofBoolean(Boolean.valueOf(z)));
            // A disabled glow only sets enabled to false. An enabled glow has its distance and
            // angle fixed at 0.
            if (z) {
                mutableMap9.put("alpha", JsonPrimitives.ofNumber(Integer.valueOf(ColorUtils2.applyOpacity(ColorUtils2.parseAlpha(str5), glow.opacity))));
                mutableMap9.put("softnessScale", JsonPrimitives.ofNumber(glow.softness));
                mutableMap9.put("distanceScale", JsonPrimitives.ofNumber(Float.valueOf(0.0f)));
                mutableMap9.put("angle", JsonPrimitives.ofNumber(Float.valueOf(0.0f)));
                mutableMap9.put("paint", solidPaint(null, str5));
            }
            mutableList.set(0, new JsonObject(mutableMap9));
        }
        if (shadow != null) {
            String str6 = shadow.color;
            Object obj4 = mutableList.get(1);
            JsonObject jsonObject6 = obj4 instanceof JsonObject ? (JsonObject) obj4 : null;
            Map mutableMap10 = toMutableMap(jsonObject6);
            if (!shadow.enabled) {
                mutableMap10.put("enabled", JsonPrimitives.ofBoolean(Boolean.FALSE));
            } else {
                float f7 = shadow.offsetX;
                float f8 = shadow.offsetY;
                mutableMap10.put("enabled", JsonPrimitives.ofBoolean(Boolean.TRUE));
                mutableMap10.put("alpha", JsonPrimitives.ofNumber(Integer.valueOf(ColorUtils2.applyOpacity(ColorUtils2.parseAlpha(str6), shadow.opacity))));
                mutableMap10.put("softnessScale", JsonPrimitives.ofNumber(shadow.softness));
                // distanceScale is the offset length * 2 / (3 * fontSize). For example, offset (3,
                // 4) with fontSize 40 gives 5 * 2 / 120, about 0.083. For the angle, offset (0,
                // -5) gives atan2 = -90 degrees, which becomes 270.
                mutableMap10.put("distanceScale", JsonPrimitives.ofNumber(Float.valueOf((float) Math.hypot(f7, f8) * 2.0f / ((i > 0 ? i : 20) * 3.0f))));
                // Offset direction in degrees, normalized to [0, 360).
                mutableMap10.put("angle", JsonPrimitives.ofNumber(Float.valueOf(((float) Math.atan2(f8, f7) * 180.0f / 3.1415927f % 360.0f + 360.0f) % 360.0f)));
                mutableMap10.put("paint", solidPaint(null, str6));
            }
            mutableList.set(1, new JsonObject(mutableMap10));
        }
        // The padded list replaces the template's shadows, including any entries beyond the first
        // two.
        mutableMap3.put("shadows", new JsonArray(mutableList));
        return new JsonObject(mutableMap3).toString();
    }

    /**
     * Returns null when the parent is null, the key is missing, or the value is not a JSON object.
     */
    public static JsonObject getChildObject(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject != null ? (JsonElement) jsonObject.get(str) : null;
        if (jsonElement instanceof JsonObject) {
            return (JsonObject) jsonElement;
        }
        return null;
    }

    public static JsonObject solidPaint(Integer num, String str) {
        // alpha is added to the solid object only when num is not null, and the color always has
        // its alpha stripped.
        Map mutableMap = MapsKt.mutableMapOf(TuplesKt.to("color", JsonPrimitives.ofString(ColorUtils2.stripAlpha(str))));
        if (num != null) {
            mutableMap.put("alpha", JsonPrimitives.ofNumber(num.intValue()));
        }
        return new JsonObject(MapsKt.mapOf(TuplesKt.to("type", JsonPrimitives.ofString("solid")), TuplesKt.to("solid", new JsonObject(mutableMap))));
    }

    /**
     * Returns a new mutable copy, so edits never change the source object. A null object gives an
     * empty LinkedHashMap.
     */
    public static Map toMutableMap(JsonObject jsonObject) {
        if (jsonObject != null) {
            Map map = MapsKt.toMap(jsonObject);
            if (map != null) {
                Map mutableMap = MapsKt.toMutableMap(map);
                if (mutableMap != null) {
                    return mutableMap;
                }
            }
        }
        return new LinkedHashMap();
    }
}
