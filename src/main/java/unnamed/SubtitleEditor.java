/*
 * Operations for editing a list of subtitle clips. They cover adding clips, selecting and clearing
 * the current clip, setting text, duration and style, updating and removing clips, and reading the
 * clip list and current clip.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.SubtitleStyle;

import java.util.List;

public interface SubtitleEditor {
    TitleSegment addClip(String str, KeywordInput keywordInput, long j);

    void applyStyle(SubtitleStyle subtitleStyle);

    void clearSelection();

    TitleSegment getCurrentClip();

    List getClips();

    void removeClip(TitleSegment titleSegment);

    void selectClip(TitleSegment titleSegment);

    void setClipDuration(TitleSegment titleSegment, long j);

    void setClipText(TitleSegment titleSegment, String str);

    void setText(String str);

    void updateClip(TitleSegment titleSegment, TextStyle2 textStyle2, String str, String str2, String str3, boolean z, boolean z2, String str4);
}
