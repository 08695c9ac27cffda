/*
 * Reports a banner view's page count from the banner's data list.
 */
package unnamed;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.util.List;

public final class BannerPagerAdapter extends DataSetSource {

    public final BGABanner banner;

    public BannerPagerAdapter(BGABanner bGABanner) {
        this.banner = bGABanner;
    }

    @Override
    public final int getCount() {
        BGABanner bGABanner = this.banner;
        List list = bGABanner.b;
        if (list == null) {
            return 0;
        }
        // A null list gives 0. When f is true the count is Integer.MAX_VALUE, otherwise it is the
        // list size.
        return bGABanner.f ? Integer.MAX_VALUE : list.size();
    }
}
