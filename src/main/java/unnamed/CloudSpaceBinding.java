/*
 * Holds final references to the views of one cloud-space screen layout, so callers reach each view
 * by field instead of searching by id. The constructor stores exactly the views it is given, with
 * no checks, and getRoot returns the root for the host to show. Nothing is looked up again later,
 * so each field always points at the view that was passed in.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_cloud_space. upgradeView is the button that opens the VIP page for free
 * users and vipBadge the one shown to VIP users; emptyView is the tutorial layout shown while the
 * video list is empty; storageLoading is the included expired-membership notification.
 */
public final class CloudSpaceBinding implements ViewBinding {
    /**
     * Returned by getRoot as the view the host attaches; none of the other fields is derived from
     * it.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBarLayoutDashboardActivityCloudSpace;
    public final MaterialButton buttonLoadCloudSpaceTutorial;
    public final MaterialButton upgradeView;
    public final MaterialButton vipBadge;
    public final MaterialButton buttonSelectLocalFile;
    public final MultiTypeHolder storageLoading;
    public final LinearLayoutCompat emptyView;
    public final SwipeRefreshLayout refreshCloudSpaceVideoList;
    public final ProgressBar storageProgress;
    public final TextView storageText;
    public final TextView userTypeText;
    public final TextView expireText;
    public final RecyclerView userCloudSpaceVideoList;

    /**
     * Argument order matches field order, and every argument is stored as it is. Views passed in
     * the wrong slot, such as upgradeView and vipBadge swapped, go unnoticed until a caller acts
     * on the wrong button.
     */
    public CloudSpaceBinding(ConstraintLayout rootView, AppBarLayout appBarLayoutDashboardActivityCloudSpace,
            MaterialButton buttonLoadCloudSpaceTutorial, MaterialButton upgradeView, MaterialButton vipBadge,
            MaterialButton buttonSelectLocalFile, MultiTypeHolder storageLoading, LinearLayoutCompat emptyView,
            SwipeRefreshLayout refreshCloudSpaceVideoList, ProgressBar storageProgress, TextView storageText,
            TextView userTypeText, TextView expireText, RecyclerView userCloudSpaceVideoList) {
        this.rootView = rootView;
        this.appBarLayoutDashboardActivityCloudSpace = appBarLayoutDashboardActivityCloudSpace;
        this.buttonLoadCloudSpaceTutorial = buttonLoadCloudSpaceTutorial;
        this.upgradeView = upgradeView;
        this.vipBadge = vipBadge;
        this.buttonSelectLocalFile = buttonSelectLocalFile;
        this.storageLoading = storageLoading;
        this.emptyView = emptyView;
        this.refreshCloudSpaceVideoList = refreshCloudSpaceVideoList;
        this.storageProgress = storageProgress;
        this.storageText = storageText;
        this.userTypeText = userTypeText;
        this.expireText = expireText;
        this.userCloudSpaceVideoList = userCloudSpaceVideoList;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's layout
     * type without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
