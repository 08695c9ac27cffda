/*
 * Each instance holds a context and its NotificationManager. Alongside them are static fields
 * shared by all instances: a cached NotificationDispatcher, two lock objects, a set of tags and
 * one tag string.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

/**
 * Helper utilities for managing notifications.
 */
public final class NotificationHelper {

    public static NotificationDispatcher cachedHelper;

    public static final Object instanceLock = new Object();

    public static HashSet activeTags = new HashSet();
    public final Context context;

    public static final Object tagLock = new Object();

    public static String sharedTag;

    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
