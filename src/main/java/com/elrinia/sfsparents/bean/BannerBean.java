package com.elrinia.sfsparents.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * Holds one banner entry and exposes its image and title to the XBanner widget through the two
 * overridden accessors. The other fields are plain properties set through setters or
 * deserialization.
 */
public class BannerBean extends SimpleBannerInfo {
    private int adverId;
    private int iconType;
    private String icon;
    private String typeValue;
    private String position;
    private String url;
    private String type;
    private String adverName;

    public BannerBean(){}

    /**
     * The argument is stored as icon, not url, because icon is what getXBannerUrl returns to the
     * banner.
     */
    public BannerBean(String url) {
        this.icon = url;
    }

    /**
     * Sets both values XBanner reads: the image from icon and the caption from adverName.
     */
    public BannerBean(String url,String adverName) {
        this.icon = url;
        this.adverName = adverName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        // The banner loads its image from icon. The separate url field plays no part here and is
        // only set through setUrl.
        return icon;
    }

    @Override
    public String getXBannerTitle() {
        // The caption is adverName, which is null when the single-argument or empty constructor
        // was used and no setter ran.
        return adverName;
    }

    public int getAdverId() {
        return adverId;
    }

    public void setAdverId(int adverId) {
        this.adverId = adverId;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAdverName() {
        return adverName;
    }

    public void setAdverName(String adverName) {
        this.adverName = adverName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
