/*
 * Holds the home page payload as nested data: a BmiNameDto card, two banner lists, a list of
 * CookbookBean menu entries and the canteen name. Every field is null until set; nothing here
 * fills defaults or copies lists.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * The parent's home page: the current student's BMI card, the two banners, today's menu and the
 * canteen's name.
 */
public class HomeBean {
    /**
     * Null when the payload carries no card, so readers of getBmiNameDto get null rather than an
     * empty card.
     */
    private BmiNameDto bmiNameDto;
    /**
     * Both banner lists hold BannerBean items and are kept separate here, so each banner reads its
     * own list.
     */
    private List<BannerBean> homeZhongList;
    private List<BannerBean> adverList;
    /**
     * Today's menu entries; each one carries its own type, date and meal-time name.
     */
    private List<CookbookBean> recipeDtoList;
    private String canteenName;

    public BmiNameDto getBmiNameDto() {
        return bmiNameDto;
    }

    public void setBmiNameDto(BmiNameDto bmiNameDto) {
        this.bmiNameDto = bmiNameDto;
    }

    public List<BannerBean> getHomeZhongList() {
        return homeZhongList;
    }

    public void setHomeZhongList(List<BannerBean> homeZhongList) {
        this.homeZhongList = homeZhongList;
    }

    public List<BannerBean> getAdverList() {
        return adverList;
    }

    public void setAdverList(List<BannerBean> adverList) {
        this.adverList = adverList;
    }

    public List<CookbookBean> getRecipeDtoList() {
        return recipeDtoList;
    }

    public void setRecipeDtoList(List<CookbookBean> recipeDtoList) {
        this.recipeDtoList = recipeDtoList;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    /**
     * The BMI card: the health-info person's id (empty when the student has none), the name, the
     * BMI and its band (偏瘦, 正常, ...).
     */
    public static class BmiNameDto {
        private String id;
        private String name;
        /**
         * The BMI is kept as text; nothing here computes it or parses it as a number.
         */
        private String bmi;
        /**
         * The band label is stored as text, as received.
         */
        private String flag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
