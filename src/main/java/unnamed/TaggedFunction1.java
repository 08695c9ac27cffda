/*
 * One-argument adapter whose id chooses how the argument is converted before it is passed to the
 * wrapped callback. Most ids return Unit after the call; id 6 returns the snapshot the callback
 * produced, and id 9 returns whatever the callback returns.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class TaggedFunction1 implements Function1 {
    public final byte id;
    public final Function1 callback;

    public TaggedFunction1(Function1 callback, byte id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 callback = this.callback;
        switch (this.id) {
            case 0: {
                ChildLayerAccessor coordinates = (ChildLayerAccessor) obj;
                // Passes the box of these coordinates as measured in the coordinate space of their
                // root.
                callback.invoke(CoordinatesUtils.findRoot(coordinates).localBoundingBoxOf(coordinates, true));
                return Unit.INSTANCE;
            }
            case 1: {
                ScriptEntry entry = (ScriptEntry) obj;
                callback.invoke(entry.value);
                return Unit.INSTANCE;
            }
            case 2: {
                ChildLayerAccessor coordinates = (ChildLayerAccessor) obj;
                ChildLayerAccessor parent = coordinates.getParent();
                // Without a parent, the position stays 0, which is the origin.
                long position = 0L;
                if (parent != null) {
                    position = parent.localPositionOf(coordinates, 0L);
                }
                // position and size are packed as two 32-bit halves
                int y = (int) (position & 0xffffffffL);
                // x sits in the high 32 bits and y in the low 32, each holding float bits. Size
                // packs an integer width high and an integer height low, so x 10 and y 20 with a
                // size of 100 by 50 give bounds 10, 20, 110, 70.
                int x = (int) (position >> 32);
                callback.invoke(new Bounds(Float.intBitsToFloat(x), Float.intBitsToFloat(y),
                        Float.intBitsToFloat(x) + (int) (coordinates.getSize() >> 32),
                        Float.intBitsToFloat(y) + (int) (0xffffffffL & coordinates.getSize())));
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) obj;
                callback.invoke(uri != null ? uri.toString() : null);
                return Unit.INSTANCE;
            }
            case 4: {
                Uri uri = (Uri) obj;
                Object link = null;
                // A null Uri reaches the callback as null instead of as a LinkValue.
                if (uri != null) {
                    String text = uri.toString();
                    if (text != null) {
                        link = new LinkValue(text);
                    }
                }
                callback.invoke(link);
                return Unit.INSTANCE;
            }
            case 5:
                callback.invoke((BackgroundEntry) obj);
                return Unit.INSTANCE;
            case 6: {
                SnapshotContext snapshot = (SnapshotContext) callback.invoke((SnapshotScope) obj);
                // The new snapshot's id joins the open id set under the global snapshot lock
                // before the snapshot is returned.
                synchronized (SnapshotKt.lock) {
                    SnapshotKt.openIds = SnapshotKt.openIds.with(snapshot.getId());
                }
                return snapshot;
            }
            case 7:
                callback.invoke((Float) obj);
                return Unit.INSTANCE;
            case 8: {
                String text = (String) obj;
                // Keeps at most the first 7 characters and upper-cases them without locale rules,
                // so "abcdef123" becomes "ABCDEF1".
                callback.invoke(StringsKt.take(text, 7).toUpperCase(Locale.ROOT));
                return Unit.INSTANCE;
            }
            case 9:
                return callback.invoke((Long) obj);
            case 10:
                // Ids 10 and 13 round to the nearest int, while 11 and 12 truncate toward zero:
                // 2.7 gives 3 here but 2 there.
                callback.invoke(MathKt.roundToInt(((Float) obj).floatValue()));
                return Unit.INSTANCE;
            case 11:
                callback.invoke((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 12:
                callback.invoke((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 13:
                callback.invoke(MathKt.roundToInt(((Float) obj).floatValue()));
                return Unit.INSTANCE;
            case 14:
                callback.invoke((String) obj);
                return Unit.INSTANCE;
            case 15:
                callback.invoke((Float) obj);
                return Unit.INSTANCE;
            default:
                // Any id above 15 casts the argument to Long.
                callback.invoke((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
