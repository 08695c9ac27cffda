/*
 * Wraps an input connection so that content committed by an input method is routed into the target
 * edit text as received content. commitContent wraps the incoming info and, when asked, requests
 * read permission and attaches the info to the extras. It then builds a clip from the content's
 * description and URI and offers it through ViewCompat2.performReceiveContent. The wrapped
 * connection handles the commit only if permission fails or that call returns non-null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

public final class RichContentInputConnection extends InputConnectionWrapper
{
    public final MultiCallbackAdapter editor;

    public RichContentInputConnection(InputConnection connection, MultiCallbackAdapter editor)
    {
        // Passing false makes the wrapper immutable, so its target cannot be swapped later.
        super(connection, false);
        this.editor = editor;
    }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    Object inputContentInfoCompat;
    if(inputContentInfo == null)
    {
        inputContentInfoCompat = null;
    }
    else
    {
        // The platform info is wrapped in two holder layers; later steps unwrap content, then
        // target, to get it back.
        inputContentInfoCompat = new MediaInfo3((byte)14, new MultiTypeHolder((byte)16, inputContentInfo));
    }
    AppCompatEditText editText = (AppCompatEditText)editor.target;
    Bundle extras;
    int n = 1;
    // When the lowest flag bit is set, read permission on the content is requested before anything
    // is handed to the editor.
    if((flags & n) != 0)
    {
        try
        {
            Object inputContentInfoCompatImpl = ((MediaInfo3)inputContentInfoCompat).content;

            InputContentInfo inputContentInfo2 = (InputContentInfo)((MultiTypeHolder)inputContentInfoCompatImpl).target;
            inputContentInfo2.requestPermission();
        }
        catch (Exception e)
        {
            // A permission failure sends the content to the wrapped connection instead of the
            // editor.
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return super.commitContent(inputContentInfo, flags, opts);
        }
        Object inputContentInfoCompatImpl = ((MediaInfo3)inputContentInfoCompat).content;
        InputContentInfo inputContentInfo2 = (InputContentInfo)((MultiTypeHolder)inputContentInfoCompatImpl).target;
        // The caller's opts are copied rather than modified before the info is added under the
        // extra key.
        if(opts == null)
        {
            extras = new Bundle();
        }
        else
        {
            extras = new Bundle(opts);
        }
        extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
    }
    else
    {
        // Without that flag bit, opts pass through unchanged and may be null.
        extras = opts;
    }
    Object inputContentInfoCompatImpl = ((MediaInfo3)inputContentInfoCompat).content;
    InputContentInfo inputContentInfo2 = (InputContentInfo)((MultiTypeHolder)inputContentInfoCompatImpl).target;
    ClipDescription description = inputContentInfo2.getDescription();
    Uri uri = inputContentInfo2.getContentUri();
    ClipData.Item item = new ClipData.Item(uri);
    ClipData clip = new ClipData(description, item);

    IntentBuilder builder;
    // API 31 and above use one builder type; older versions use a fallback that stores the clip
    // and source 2 directly. Both builders then receive the link URI and the extras.
    if (Build.VERSION.SDK_INT >= 31) {
        builder = new MultiTypeHolder(clip, 2);
    } else {
        LegacyContentBuilder fallback = new LegacyContentBuilder();
        builder = fallback;
        fallback.clip = clip;
        fallback.source = 2;
    }

    uri = inputContentInfo2.getLinkUri();
    builder.setUri(uri);
    builder.setExtras(extras);
    // A null result means the editor took all the content, so the commit reports success.
    if(ViewCompat2.performReceiveContent(editText, builder.build()) == null)
    {
        return true;
    }
    return super.commitContent(inputContentInfo, flags, opts);
  }
}
