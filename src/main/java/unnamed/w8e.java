/*
 * Resolves a Typeface for a requested font description and caches results. The static block picks
 * the implementation in a by SDK level (z8e on API 29 and above, y8e below) and creates the cache
 * b. For a w36 request, method a first tries a system family by name. It then uses a cached
 * result, a blocking fetch with or without a timeout, or an asynchronous fetch that merges
 * duplicate requests. Any other request goes to a.a. Non-null results are stored in b under the
 * key built by b().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class w8e {
    public static e4g a;
    public static final n88 b;

    static {
        Trace.beginSection(l3g.h("TypefaceCompat static init"));
        if (Build.VERSION.SDK_INT >= 29) {
            a = new z8e();
        } else {
            a = new y8e();
        }
        b = new n88(16);
        Trace.endSection();
    }

    public static Typeface a(
            Context context,
            t36 requested,
            Resources res,
            int id,
            String extraTag,
            int intExtra,
            int style,
            oog callback,
            boolean fetchStrategy) {
        Typeface resourceFont;
        if (requested instanceof w36) {
            w36 providerFont = (w36) requested;
            String systemFontFamilyName = providerFont.e;
            resourceFont = null;
            Typeface typeface;
            if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                // Try fast path.
                typeface = Typeface.create(systemFontFamilyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                // Typeface.create falls back to a default face for unknown names, so a result
                // equal to the default counts as a miss.
                if (typeface == null || typeface.equals(defaultTypeface)) {
                    typeface = null;
                }
            } else {
                typeface = null;
            }
            if (typeface != null) {
                // This fast path returns before the final cache step, so its result is never
                // stored in b.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(new sza(callback, typeface, (byte) 1));
                }
                return typeface;
            }
            // With fetchStrategy true, the fetch blocks when d is 0 and waits c milliseconds; with
            // false, it blocks only when there is no callback and the timeout is -1, meaning no
            // limit.
            boolean isBlockingFetch = fetchStrategy ? providerFont.d == 0 : callback == null;
            int timeout;
            if (fetchStrategy) {
                timeout = providerFont.c;
            } else {
                timeout = -1;
            }
            Handler handler2 = new Handler(Looper.getMainLooper());
            mn9 callbackWrapper = new mn9();
            callbackWrapper.a = callback;
            m36 fallbackFont = providerFont.b;
            m36 firstFont = providerFont.a;
            List fonts;
            if (fallbackFont != null) {
                Object[] entries = {firstFont, fallbackFont};
                ArrayList list = new ArrayList<>(2);
                for (int index = 0; index < 2; index++) {
                    Object entry = entries[index];
                    // requireNonNull makes a null first or fallback entry throw
                    // NullPointerException before any fetch starts.
                    Objects.requireNonNull(entry);
                    list.add(entry);
                }
                fonts = Collections.unmodifiableList(list);
            } else {
                Object[] entries = {firstFont};
                ArrayList list = new ArrayList<>(1);
                Object entry = entries[0];
                Objects.requireNonNull(entry);
                list.add(entry);
                fonts = Collections.unmodifiableList(list);
            }
            uo1 executor = new uo1(handler2, (byte) 1);
            a87 fontInfoCallback = new a87(callbackWrapper, executor, (byte) 9);
            if (isBlockingFetch) {
                // A blocking request with a fallback entry is refused: it logs and returns null
                // without calling the callback.
                if (fonts.size() > 1) {
                    hk5.i("Fallbacks with blocking fetches are not supported for performance reasons");
                    return null;
                }
                Object[] entries = new Object[1];
                m36 bestFont = (m36) fonts.get(0);
                entries[0] = bestFont;
                ArrayList keyFonts = new ArrayList<>(1);
                Object entry = entries[0];
                Objects.requireNonNull(entry);
                keyFonts.add(entry);
                String key = r36.a(style, Collections.unmodifiableList(keyFonts));
                Typeface cached = (Typeface) r36.a.b(key);
                if (cached != null) {
                    executor.execute(new fb6(callbackWrapper, cached, (byte) 3));
                    resourceFont = cached;
                } else if (timeout == -1) {
                    Object[] requestEntries = {bestFont};
                    ArrayList requestFonts = new ArrayList<>(1);
                    Object requestEntry = requestEntries[0];
                    Objects.requireNonNull(requestEntry);
                    requestFonts.add(requestEntry);
                    q36 response = r36.b(key, context, Collections.unmodifiableList(requestFonts), style);
                    fontInfoCallback.v(response);
                    resourceFont = response.a;
                } else {
                    p36 request = new p36(key, context, bestFont, style, (byte) 0);
                    try {
                        Future future = r36.b.submit(request);
                        long timeoutMillis = timeout;
                        Object result;
                        try {
                            result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            // A timeout is rethrown as InterruptedException, so the catch below
                            // handles both and replies -3 through lw2, leaving the result null.
                            throw new InterruptedException("timeout");
                        }
                        q36 response = (q36) result;
                        fontInfoCallback.v(response);
                        resourceFont = response.a;
                    } catch (InterruptedException e) {
                        uo1 replyExecutor = (uo1) fontInfoCallback.c;
                        mn9 replyCallback = (mn9) fontInfoCallback.b;
                        replyExecutor.execute(new lw2(replyCallback, -3, (byte) 0));
                    }
                }
            } else {
                // The non-blocking key covers every entry in the list, so a request with a
                // fallback gets a different key from one without.
                String key = r36.a(style, fonts);
                Typeface cached = (Typeface) r36.a.b(key);
                if (cached != null) {
                    executor.execute(new fb6(callbackWrapper, cached, (byte) 3));
                    resourceFont = cached;
                } else {
                    x55 fontResponseCallback = new x55((byte) 1, fontInfoCallback);
                    Object lock = r36.c;
                    // Under r36.c, a second request for the same key only appends its reply to the
                    // pending list and returns null, leaving the first fetch to answer both.
                    synchronized (lock) {
                        c9c pendingReplies = r36.d;
                        ArrayList replies = (ArrayList) pendingReplies.get(key);

                        // Already requesting, don't redo the request.
                        if (replies != null) {
                            replies.add(fontResponseCallback);
                            return null;
                        }

                        ArrayList newReplies = new ArrayList<>();
                        newReplies.add(fontResponseCallback);
                        pendingReplies.put(key, newReplies);
                    }
                    p36 request = new p36(key, context, fonts, style, (byte) 1);
                    ThreadPoolExecutor threadPoolExecutor = r36.b;
                    x55 reply = new x55((byte) 2, key);
                    // The reply handler uses the caller's looper, or the main looper when the
                    // calling thread has none.
                    Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                            : new Handler();
                    fj4 wrapper = new fj4();
                    wrapper.b = request;
                    wrapper.c = reply;
                    wrapper.d = replyHandler;
                    threadPoolExecutor.execute(wrapper);
                }
            }
        } else {
            resourceFont = w8e.a.a(context, (u36) requested, res, style);
            if (callback != null) {
                if (resourceFont != null) {
                    new Handler(Looper.getMainLooper()).post(new sza(callback, resourceFont, (byte) 1));
                } else {
                    // On failure, -3 is delivered directly on the calling thread, while success is
                    // posted to the main looper.
                    callback.a(-3);
                }
            }
        }
        // Asynchronous and refused paths end with null here, so only resolved faces reach the
        // cache.
        if (resourceFont != null) {
            w8e.b.c(b(res, id, extraTag, intExtra, style), resourceFont);
        }
        return resourceFont;
    }

    /**
     * Joins package name, tag, extra, id and style with dashes, e.g. package "app", tag "x", extra
     * 0, id 123, style 1 gives "app-x-0-123-1".
     */
    public static String b(Resources r, int id, String extraTag, int intExtra, int style) {
        return r.getResourcePackageName(id)
                + "-"
                + extraTag
                + "-"
                + intExtra
                + "-"
                + id
                + "-"
                + style;
    }
}
