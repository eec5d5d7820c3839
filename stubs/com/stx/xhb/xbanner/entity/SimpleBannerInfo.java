// Stand-in for XBanner's SimpleBannerInfo: the base class of one banner page's model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the page shows (usually an image URL); read by the app's loadBanner callback. */
    public abstract Object getXBannerUrl();

    /** The page's title; none unless a subclass gives one. */
    public String getXBannerTitle() {
        return null;
    }
}
