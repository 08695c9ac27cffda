/*
 * Mutable option holder whose constructor sets defaults: empty strings and lists, zero counts,
 * enabled true, other flags false and object references null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlaybackOptions {
    public String title;
    public int priority;
    public SourceInfo source;
    public boolean enabled;
    public MineUserMeta mode;
    public Membership2 sortOrder;
    public boolean expanded;
    public int count;
    public List items;
    public String label;
    public Boolean flag;
    public WechatBindingStatus extra;
    public List tags;
    public boolean visible;

    /**
     * items and tags start as Kotlin's read-only empty list, so callers assign a new list rather
     * than adding to these.
     */
    public PlaybackOptions() {
        List emptyItems = CollectionsKt.emptyList();
        List emptyTags = CollectionsKt.emptyList();
        emptyItems.getClass();
        emptyTags.getClass();
        this.title = "";
        this.priority = 0;
        this.source = null;
        this.enabled = true;
        this.mode = null;
        this.sortOrder = null;
        this.expanded = false;
        this.count = 0;
        this.items = emptyItems;
        this.label = "";
        this.flag = null;
        this.extra = null;
        this.tags = emptyTags;
        this.visible = false;
    }
}
