// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk:XhsShareSdk), which no registry serves.
// The SDK's transparent activity that opens Xiaohongshu with the note. Xiaohongshu is not
// installed here, so it finishes without opening anything.
package com.xingin.xhssharesdk.core;

import android.app.Activity;
import android.net.Uri;

public class XhsShareActivity extends Activity {
    public void openXhs(String text, Uri uri) {
        finish();
    }
}
