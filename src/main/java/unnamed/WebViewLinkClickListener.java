/*
 * Handles taps on the two legal links of a login screen by opening a web view page in the
 * fragment's context: mode 0 opens the user agreement and any other mode opens the privacy policy.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.view.fragment.TextCodeLoginFragment;

public final class WebViewLinkClickListener implements View.OnClickListener {
    public final byte mode;
    public final TextCodeLoginFragment fragment;

    public WebViewLinkClickListener(TextCodeLoginFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                WebViewActivityCompanion companion = WebViewActivity.Companion;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context requireContext = this.fragment.requireContext();
                companion.openUserAgreement(requireContext);
                return;
            default:
                WebViewActivityCompanion companion2 = WebViewActivity.Companion;
                Context requireContext2 = this.fragment.requireContext();
                companion2.openPrivacyPolicy(requireContext2);
                return;
        }
    }
}
