/*
 * Plain data holder for a dish: names, type codes with matching text, prices, location ids and
 * names, image records, material lists and one nutrition object. It has no logic beyond getters
 * and setters, and it mixes primitive fields, which default to 0 when never set, with wrapper and
 * object fields, which stay null.
 */
package com.elrinia.sfsparents.bean;

import java.math.BigDecimal;
import java.util.List;

public class DishInfoBean {
    private String id;
    private String dishName;
    /**
     * status is a primitive int, so a missing value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int status;
    /**
     * Type codes and their Value texts are separate strings that nothing here keeps consistent.
     */
    private String dishAttributeType;
    private String dishAttributeTypeValue;
    private String waysEatingType;
    private String waysEatingTypeValue;
    private String dishClassId;
    private String dishClassName;
    /**
     * BigDecimal keeps decimal amounts exact. Compare prices with compareTo, because equals also
     * compares scale, so 5.0 and 5.00 are not equal.
     */
    private BigDecimal dishPrice;
    private String dishWeight;
    /**
     * isRecommend is a primitive int that defaults to 0, while recommendType is a nullable
     * Integer. Only the latter can be absent.
     */
    private int isRecommend;
    private Integer recommendType;
    /**
     * The promotion price can be null independently of dishPrice, so check both before any
     * arithmetic.
     */
    private BigDecimal dishPromotionPrice;
    /**
     * The location ids are Long wrappers and may be null. Unboxing them into long throws.
     */
    private Long canteenId;
    private Long floorId;
    private Long stallsId;
    private String canteenName;
    private String floorName;
    private String stallsName;
    private String dishCompany;
    /**
     * All list fields may be null rather than empty when never set. Check them before iterating.
     */
    private List<FileBean> dishFileInfoDtoList;
    private List<MaterialInfoBean> pmMaterialInfoList;
    /**
     * A single nutrition object that may be null.
     */
    private DishNutrition dishNutritionDto;
    /**
     * Three lists of the same material type with distinct names, so their contents are told apart
     * only by which field holds them.
     */
    private List<DishMaterialBean> zhuliaoMaterialInfoList;
    private List<DishMaterialBean> fuliaoMaterialInfoList;
    private List<DishMaterialBean> tiaoliaoMaterialInfoList;

    public DishNutrition getDishNutritionDto() {
        return dishNutritionDto;
    }

    public void setDishNutritionDto(DishNutrition dishNutritionDto) {
        this.dishNutritionDto = dishNutritionDto;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    /**
     * The getters return the stored list itself, so changes made through a returned list are seen
     * by every other holder of this bean.
     */
    public List<DishMaterialBean> getZhuliaoMaterialInfoList() {
        return zhuliaoMaterialInfoList;
    }

    public void setZhuliaoMaterialInfoList(List<DishMaterialBean> zhuliaoMaterialInfoList) {
        this.zhuliaoMaterialInfoList = zhuliaoMaterialInfoList;
    }

    public List<DishMaterialBean> getFuliaoMaterialInfoList() {
        return fuliaoMaterialInfoList;
    }

    public void setFuliaoMaterialInfoList(List<DishMaterialBean> fuliaoMaterialInfoList) {
        this.fuliaoMaterialInfoList = fuliaoMaterialInfoList;
    }

    public List<DishMaterialBean> getTiaoliaoMaterialInfoList() {
        return tiaoliaoMaterialInfoList;
    }

    public void setTiaoliaoMaterialInfoList(List<DishMaterialBean> tiaoliaoMaterialInfoList) {
        this.tiaoliaoMaterialInfoList = tiaoliaoMaterialInfoList;
    }

    public List<FileBean> getDishFileInfoDtoList() {
        return dishFileInfoDtoList;
    }

    public void setDishFileInfoDtoList(List<FileBean> dishFileInfoDtoList) {
        this.dishFileInfoDtoList = dishFileInfoDtoList;
    }

    public List<MaterialInfoBean> getPmMaterialInfoList() {
        return pmMaterialInfoList;
    }

    public void setPmMaterialInfoList(List<MaterialInfoBean> pmMaterialInfoList) {
        this.pmMaterialInfoList = pmMaterialInfoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDishAttributeType() {
        return dishAttributeType;
    }

    public void setDishAttributeType(String dishAttributeType) {
        this.dishAttributeType = dishAttributeType;
    }

    public String getDishAttributeTypeValue() {
        return dishAttributeTypeValue;

    }

    public void setDishAttributeTypeValue(String dishAttributeTypeValue) {
        this.dishAttributeTypeValue = dishAttributeTypeValue;
    }

    public String getWaysEatingType() {
        return waysEatingType;
    }

    public void setWaysEatingType(String waysEatingType) {
        this.waysEatingType = waysEatingType;
    }

    public String getWaysEatingTypeValue() {
        return waysEatingTypeValue;
    }

    public void setWaysEatingTypeValue(String waysEatingTypeValue) {
        this.waysEatingTypeValue = waysEatingTypeValue;
    }

    public String getDishClassId() {
        return dishClassId;
    }

    public void setDishClassId(String dishClassId) {
        this.dishClassId = dishClassId;
    }

    public String getDishClassName() {
        return dishClassName;
    }

    public void setDishClassName(String dishClassName) {
        this.dishClassName = dishClassName;
    }

    public String getDishCompany() {
        return dishCompany;
    }

    public void setDishCompany(String dishCompany) {
        this.dishCompany = dishCompany;
    }

    /**
     * Returns the stored BigDecimal. It is immutable, so sharing it is harmless.
     */
    public BigDecimal getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(BigDecimal dishPrice) {
        this.dishPrice = dishPrice;
    }

    public String getDishWeight() {
        return dishWeight;
    }

    public void setDishWeight(String dishWeight) {
        this.dishWeight = dishWeight;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public BigDecimal getDishPromotionPrice() {
        return dishPromotionPrice;
    }

    public void setDishPromotionPrice(BigDecimal dishPromotionPrice) {
        this.dishPromotionPrice = dishPromotionPrice;
    }

    public Long getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(Long canteenId) {
        this.canteenId = canteenId;
    }

    public Long getFloorId() {
        return floorId;
    }

    public void setFloorId(Long floorId) {
        this.floorId = floorId;
    }

    public Long getStallsId() {
        return stallsId;
    }

    public void setStallsId(Long stallsId) {
        this.stallsId = stallsId;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getStallsName() {
        return stallsName;
    }

    public void setStallsName(String stallsName) {
        this.stallsName = stallsName;
    }
}
