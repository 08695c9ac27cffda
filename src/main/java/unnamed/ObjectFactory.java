/*
 * Lazily supplies one value chosen by the byte given at construction: each call to invoke switches
 * on that byte and returns a serializer, an empty collection, a view model, a vector image or a
 * shared constant. Callers get a plain Object, so each must hold an instance whose kind matches
 * the type it casts the result to. Most branches first read a companion or static field of another
 * class and only then build their result. Each branch that uses new builds a separate object on
 * every call, even when several kinds share the same body.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.HomeBannerEvent;
import com.rennovel.vlogger.android.bi.HotScriptCategoryPageVisit;
import com.rennovel.vlogger.android.bi.HotScriptCopyClick;
import com.rennovel.vlogger.android.bi.HotScriptEditClick;
import com.rennovel.vlogger.android.bi.HotScriptReportFeedback;
import com.rennovel.vlogger.android.bi.HotScriptRevisionClick;
import com.rennovel.vlogger.android.bi.HotScriptSearchDislikeFeedback;
import com.rennovel.vlogger.android.bi.HotScriptSearchFeedback;
import com.rennovel.vlogger.android.bi.HotScriptSearchSwitchfeedback;
import com.rennovel.vlogger.android.bi.HotScriptShareClick;
import com.rennovel.vlogger.android.bi.HotScriptTabPageVisit;
import com.rennovel.vlogger.android.bi.HotScriptTypePageVisit;
import com.rennovel.vlogger.android.bi.HoverTeleprompterSession;
import com.rennovel.vlogger.android.bi.HoverTeleprompterSettings;
import com.rennovel.vlogger.android.teleprompter.hover.HoverTeleprompterService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single Function0 implementation that stands in for many small suppliers, each told apart only
 * by its kind.
 */
public final class ObjectFactory implements Function0 {
    /**
     * Picks the branch that invoke runs; it is final, so every call on one instance takes the same
     * branch and yields results of the same shape.
     */
    public final byte kind;

    public ObjectFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds the result again on each call rather than caching it, so two calls on an instance
     * whose branch uses new never return the same object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading a companion or static field first makes sure that class is initialized.
        switch (this.kind) {
            // String element serializer built with the byte 2; kinds 6 to 16, 19 and 23 repeat
            // this exact pair after touching their own companion.
            case 0: {
                HomeBannerEventCompanion companion = HomeBannerEvent.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            // Kinds 1 and 24 return the Kotlin Unit singleton, so the caller only needs the call
            // to happen, not a value.
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 5 share this body and give a serializer pairing the string serializer
                // with the badge serializer under the byte 1, with no companion read first.
                return new ParameterizedSerializer(StringValueSerializer.INSTANCE, HomeV3EntryBadgeSerializer.INSTANCE, (byte) 1);
            case 3:
                return new ParameterizedSerializer(StringValueSerializer.INSTANCE, HomeV3EntryBadgeSerializer.INSTANCE, (byte) 1);
            case 4:
                return new ParameterizedSerializer(StringValueSerializer.INSTANCE, HomeV3EntryBadgeSerializer.INSTANCE, (byte) 1);
            case 5:
                return new ParameterizedSerializer(StringValueSerializer.INSTANCE, HomeV3EntryBadgeSerializer.INSTANCE, (byte) 1);
            case 6: {
                HotScriptCategoryPageVisitCompanion companion = HotScriptCategoryPageVisit.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 7: {
                HotScriptCopyClickCompanion companion = HotScriptCopyClick.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 8: {
                HotScriptEditClickCompanion companion = HotScriptEditClick.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 9: {
                HotScriptReportFeedbackCompanion companion = HotScriptReportFeedback.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 10: {
                HotScriptRevisionClickCompanion companion = HotScriptRevisionClick.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 11: {
                HotScriptSearchDislikeFeedbackCompanion companion = HotScriptSearchDislikeFeedback.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 12: {
                HotScriptSearchFeedbackCompanion companion = HotScriptSearchFeedback.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 13: {
                HotScriptSearchSwitchfeedbackCompanion companion = HotScriptSearchSwitchfeedback.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 14: {
                HotScriptShareClickCompanion companion = HotScriptShareClick.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 15: {
                HotScriptTabPageVisitCompanion companion = HotScriptTabPageVisit.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 16: {
                HotScriptTypePageVisitCompanion companion = HotScriptTypePageVisit.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 17: {
                // The local is never read afterwards; only the field access matters, and the
                // branch then returns true, boxed to Boolean because invoke returns Object.
                int i = HoverTeleprompterService.DEFAULT_FLAG;
                return true;
            }
            case 18: {
                // Same static read as kind 17, after which a new PlayerViewModel is handed back on
                // each call.
                int i2 = HoverTeleprompterService.DEFAULT_FLAG;
                return new PlayerViewModel();
            }
            case 19: {
                HoverTeleprompterSessionCompanion companion = HoverTeleprompterSession.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 20: {
                HoverTeleprompterSessionCompanion companion = HoverTeleprompterSession.Companion;
                // Kinds 20 to 22 pair a float, int or long element serializer with the byte 0,
                // unlike the string cases, which pass 2.
                return new ElementCollectionSerializer(FloatValueSerializer.INSTANCE, (byte) 0);
            }
            case 21: {
                HoverTeleprompterSessionCompanion companion = HoverTeleprompterSession.Companion;
                return new ElementCollectionSerializer(IntValueSerializer.INSTANCE, (byte) 0);
            }
            case 22: {
                HoverTeleprompterSessionCompanion companion = HoverTeleprompterSession.Companion;
                return new ElementCollectionSerializer(LongValueSerializer.INSTANCE, (byte) 0);
            }
            case 23: {
                HoverTeleprompterSettingsCompanion companion = HoverTeleprompterSettings.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            }
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 to 28 give fresh empty containers, so callers holding different results
                // never share entries.
                return new InstanceRegistry();
            case 26:
                return new ArrayList();
            case 27:
                return new ArrayList();
            case 28:
                // LinkedHashMap keeps insertion order, so iterating the returned map visits keys
                // in the order they were put.
                return new LinkedHashMap();
            // Catches every kind not listed above, including negative bytes and anything from 29
            // up, and always builds the vector image.
            default:
                // The builder receives the name IcInfo and four sizes of 16, so the coordinates
                // below all fall within 0 to 16.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("IcInfo", 16.0f, 16.0f, 16.0f, 16.0f, 0, 0, false, 224);
                // One solid colour taken from a fixed ARGB long fills every contour added below.
                SolidFillBrush solidColor = new SolidFillBrush(ColorFactory.fromArgb(4285756285L));
                List list = TextSplitter.emptyResult;
                // First contour: a small closed round shape of radius about 0.54 centred near (8,
                // 10.6), traced as eight curve segments.
                PathBuilder2 pathBuilder = ExceptionFactory.newPathAt(7.99996f, 11.1537f);
                pathBuilder.curveTo(8.15251f, 11.1537f, 8.2804f, 11.1021f, 8.38363f, 10.9988f);
                pathBuilder.curveTo(8.48685f, 10.8956f, 8.53846f, 10.7677f, 8.53846f, 10.6152f);
                pathBuilder.curveTo(8.53846f, 10.4626f, 8.48685f, 10.3347f, 8.38363f, 10.2315f);
                pathBuilder.curveTo(8.2804f, 10.1284f, 8.15251f, 10.0768f, 7.99996f, 10.0768f);
                pathBuilder.curveTo(7.8474f, 10.0768f, 7.71952f, 10.1284f, 7.61629f, 10.2315f);
                pathBuilder.curveTo(7.51307f, 10.3347f, 7.46146f, 10.4626f, 7.46146f, 10.6152f);
                pathBuilder.curveTo(7.46146f, 10.7677f, 7.51307f, 10.8956f, 7.61629f, 10.9988f);
                pathBuilder.curveTo(7.71952f, 11.1537f, 7.8474f, 11.1537f, 7.99996f, 11.1537f);
                pathBuilder.close();
                // Second contour: a vertical bar one unit wide, from about y 4.72 to 8.72 at x 7.5
                // to 8.5, with rounded ends made by curves joined by two straight sides.
                pathBuilder.moveTo(8.00013f, 8.71784f);
                pathBuilder.curveTo(8.1419f, 8.71784f, 8.26063f, 8.66989f, 8.35629f, 8.574f);
                pathBuilder.curveTo(8.45207f, 8.47823f, 8.49996f, 8.3595f, 8.49996f, 8.21784f);
                pathBuilder.lineTo(8.49996f, 5.21784f);
                pathBuilder.curveTo(8.49996f, 5.07617f, 8.45202f, 4.95739f, 8.35613f, 4.8615f);
                pathBuilder.curveTo(8.26024f, 4.76573f, 8.14146f, 4.71784f, 7.99979f, 4.71784f);
                pathBuilder.curveTo(7.85802f, 4.71784f, 7.73929f, 4.76573f, 7.64363f, 4.8615f);
                pathBuilder.curveTo(7.54785f, 4.95739f, 7.49996f, 5.07617f, 7.49996f, 5.21784f);
                pathBuilder.lineTo(7.49996f, 8.21784f);
                pathBuilder.curveTo(7.49996f, 8.3595f, 7.5479f, 8.47823f, 7.64379f, 8.574f);
                pathBuilder.curveTo(7.73968f, 8.66989f, 7.85846f, 8.71784f, 8.00013f, 8.71784f);
                pathBuilder.close();
                // Third contour: a near-circle of radius about 6.33 centred on (8, 8), built from
                // sixteen curve segments.
                pathBuilder.moveTo(8.00113f, 14.3332f);
                pathBuilder.curveTo(7.12513f, 14.3332f, 6.30174f, 14.1669f, 5.53096f, 13.8345f);
                pathBuilder.curveTo(4.76018f, 13.5021f, 4.08974f, 13.0509f, 3.51963f, 12.481f);
                pathBuilder.curveTo(2.94951f, 11.9111f, 2.49813f, 11.2409f, 2.16546f, 10.4705f);
                pathBuilder.curveTo(1.8329f, 9.70006f, 1.66663f, 8.87689f, 1.66663f, 8.001f);
                pathBuilder.curveTo(1.66663f, 7.125f, 1.83285f, 6.30161f, 2.16529f, 5.53084f);
                pathBuilder.curveTo(2.49774f, 4.76006f, 2.9489f, 4.08961f, 3.51879f, 3.5195f);
                pathBuilder.curveTo(4.08868f, 2.94939f, 4.75885f, 2.498f, 5.52929f, 2.16534f);
                pathBuilder.curveTo(6.29974f, 1.83278f, 7.1229f, 1.6665f, 7.99879f, 1.6665f);
                pathBuilder.curveTo(8.87479f, 1.6665f, 9.69818f, 1.83273f, 10.469f, 2.16517f);
                pathBuilder.curveTo(11.2397f, 2.49761f, 11.9102f, 2.94878f, 12.4803f, 3.51867f);
                pathBuilder.curveTo(13.0504f, 4.08856f, 13.5018f, 4.75873f, 13.8345f, 5.52917f);
                pathBuilder.curveTo(14.167f, 6.29962f, 14.3333f, 7.12278f, 14.3333f, 7.99867f);
                pathBuilder.curveTo(14.3333f, 8.87467f, 14.1671f, 9.69806f, 13.8346f, 10.4688f);
                pathBuilder.curveTo(13.5022f, 11.2396f, 13.051f, 11.9101f, 12.4811f, 12.4802f);
                pathBuilder.curveTo(11.9112f, 13.0503f, 11.2411f, 13.5017f, 10.4706f, 13.8343f);
                pathBuilder.curveTo(9.70018f, 14.1669f, 8.87702f, 14.3332f, 8.00113f, 14.3332f);
                pathBuilder.close();
                // Fourth contour: a smaller near-circle of radius about 5.33 on the same centre,
                // lying wholly inside the third, one unit in from it.
                pathBuilder.moveTo(7.99996f, 13.3332f);
                pathBuilder.curveTo(9.48885f, 13.3332f, 10.75f, 12.8165f, 11.7833f, 11.7832f);
                pathBuilder.curveTo(12.8166f, 10.7498f, 13.3333f, 9.48873f, 13.3333f, 7.99984f);
                pathBuilder.curveTo(13.3333f, 6.51095f, 12.8166f, 5.24984f, 11.7833f, 4.2165f);
                pathBuilder.curveTo(10.75f, 3.18317f, 9.48885f, 2.6665f, 7.99996f, 2.6665f);
                pathBuilder.curveTo(6.51107f, 2.6665f, 5.24996f, 3.18317f, 4.21663f, 4.2165f);
                pathBuilder.curveTo(3.18329f, 5.24984f, 2.66663f, 6.51095f, 2.66663f, 7.99984f);
                pathBuilder.curveTo(2.66663f, 9.48873f, 3.18329f, 10.7498f, 4.21663f, 11.7832f);
                pathBuilder.curveTo(5.24996f, 12.8165f, 6.51107f, 13.3332f, 7.99996f, 13.3332f);
                pathBuilder.close();
                // Adds all four contours as a single path with the solid fill and opacity 1.0; the
                // trailing integer tells the helper which of the other arguments to replace with
                // defaults.
                ImageVectorBuilder.addPathWithDefaults(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
                // Builds a new image on each call, so callers wanting to reuse it must keep the
                // result themselves.
                return imageVectorBuilder.build();
        }
    }
}
