/*
 * Items provider that lists readable font directories from a path set chosen by the type byte,
 * plus a group of unrelated static helpers. getItems picks a fixed list of paths for the type and
 * keeps only those that exist and can be read. The helpers convert dp to pixels, encode a
 * character range to bytes, find a view's content root, read a charset name, test right-to-left
 * layout and map integer codes to PorterDuff modes. A static block builds three ComposableHolder
 * instances with fixed keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FontDirectoryProvider implements ItemsProvider {
    public static final ComposableHolder settingsContent;
    public static final ComposableHolder settingsExtraContent;
    public static final ComposableHolder avatarContent;
    public final byte type;

    public FontDirectoryProvider(byte type) {
        this.type = type;
    }

    @Override
    public final ArrayList getItems() {
        String[] paths;
        int i = this.type;
        ArrayList directories = new ArrayList();
        switch (i) {
            // Type 0 gives a single system path, types 1 and 2 put the user.home property in front
            // of their first entry, and any other value uses the default list.
            case 0:
                paths = new String[]{"/system/fonts"};
                break;
            case 1:
                paths = new String[]{System.getProperty("user.home") + "/Library/Fonts/", "/Library/Fonts/", "/System/Library/Fonts/", "/Network/Library/Fonts/"};
                break;
            case 2:
                paths = new String[]{System.getProperty("user.home") + "/.fonts", "/QIBM/ProdData/OS400/Fonts"};
                break;
            default:
                paths = new String[]{System.getProperty("user.home") + "/.fonts", "/usr/local/fonts", "/usr/local/share/fonts", "/usr/share/fonts", "/usr/X11R6/lib/X11/fonts"};
                break;
        }
        // Path order is kept; a directory that is missing, unreadable or blocked by a
        // SecurityException is dropped silently, so the result can be empty.
        for (String path : paths) {
            File file = new File(path);
            try {
                if (file.exists()) {
                    if (file.canRead()) {
                        directories.add(file);
                    }
                }
            } catch (SecurityException ignored) {
            }
        }
        return directories;
    }

    public static float toPixels(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so for example 8 dp at density 2.0 gives 16.0
        // pixels.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static final byte[] encodeToBytes(CharsetEncoder charsetEncoder, CharSequence charSequence, int start, int end) {
        try {
            charsetEncoder.getClass();
            charSequence.getClass();
            if (charSequence instanceof String) {
                // Strings bypass the encoder and use String.getBytes with its charset; a range
                // covering the whole string avoids the substring copy.
                if (start == 0 && end == charSequence.length()) {
                    byte[] bytes = ((String) charSequence).getBytes(charsetEncoder.charset());
                    bytes.getClass();
                    return bytes;
                }
                byte[] rangeBytes = ((String) charSequence).substring(start, end).getBytes(charsetEncoder.charset());
                rangeBytes.getClass();
                return rangeBytes;
            }
            // Any other CharSequence is encoded by the encoder itself over the range [start, end).
            ByteBuffer encoded = charsetEncoder.encode(CharBuffer.wrap(charSequence, start, end));
            // Reuse the backing array when it holds exactly the encoded bytes
            byte[] backing = null;
            if (encoded.hasArray() && encoded.arrayOffset() == 0) {
                byte[] array = encoded.array();
                // The backing array is returned only when its offset is 0 and its length equals
                // remaining; for example a 10-byte array holding 7 encoded bytes is copied into a
                // new 7-byte array.
                if (array.length == encoded.remaining()) {
                    backing = array;
                }
            }
            if (backing != null) {
                return backing;
            }
            byte[] copy = new byte[encoded.remaining()];
            encoded.get(copy);
            return copy;
        } catch (Throwable thrown) {
            // Any failure, including a CharacterCodingException, propagates unchanged through
            // sneakyThrow and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static ViewGroup findRootGroup(View view) {
        View rootView = view.getRootView();
        // Prefers the android.R.id.content group under the root. It falls back to the root itself
        // only when that root is a ViewGroup other than the view; otherwise it returns null.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    public static final String charsetName(Charset charset) {
        charset.getClass();
        String name = charset.name();
        name.getClass();
        return name;
    }

    public static boolean isRtl(View view) {
        WeakHashMap weakHashMap = ViewCompat2.tagCache;
        // Value 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        // Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
        // ADD; any other code returns the fallback mode passed in.
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape; the RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }

    static {
        settingsContent = new ComposableHolder(832119963, new SettingsContentLambda((byte) 17), false);
        settingsExtraContent = new ComposableHolder(105592249, new SettingsContentLambda((byte) 18), false);
        avatarContent = new ComposableHolder(1136566846, new AiAvatarLambda((byte) 10), false);
    }
}
