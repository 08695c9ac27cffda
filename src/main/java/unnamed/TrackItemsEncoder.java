/*
 * Turns captions into an AiHighlightCaptionPayload JSON string using a shared Json instance
 * configured once at class load. Each caption with at least one line becomes an item keyed by its
 * first line's pts. Captions without lines, and items whose text is empty, are dropped before
 * encoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TrackItemsEncoder {
    public static final TrackItemsEncoder INSTANCE = new TrackItemsEncoder();
    public static final Json json = SerializerFactory.createJson(new ByteSwitchFunction((byte) 20));

    public static String encodeItems(List list, Set set) {
        ArrayList arrayList = new ArrayList();
        for (Caption caption : (Iterable<Caption>) list) {
            Line line = (Line) CollectionsKt.firstOrNull(caption.lines);
            AiHighlightCaptionItem item;
            if (line != null) {
                // pts is narrowed to int by a cast, so values beyond the int range wrap. The text
                // comes from CollectionsKt.r over the caption's lines, with "\n" and an
                // OverlayThrottler built from set.
                item = new AiHighlightCaptionItem((int) line.pts, CollectionsKt.r((Iterable) caption.lines, "\n", null, null, new OverlayThrottler(set, (byte) 1), 30));
            } else {
                item = null;
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            AiHighlightCaptionItem aiHighlightCaptionItem = (AiHighlightCaptionItem) obj;
            // An empty input list, or one whose items all have empty text, still yields a payload
            // with an empty item list.
            if (aiHighlightCaptionItem.text.length() > 0) {
                arrayList2.add(aiHighlightCaptionItem);
            }
        }
        AiHighlightCaptionPayload aiHighlightCaptionPayload = new AiHighlightCaptionPayload(arrayList2);
        StringFormat stringFormat = json;
        return stringFormat.encodeToString(AiHighlightCaptionPayload.Companion.serializer(), aiHighlightCaptionPayload);
    }
}
