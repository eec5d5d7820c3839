/*
 * Holds one package (set meal) with its prices, status, recommendation, images, report link,
 * nutrition, and the dishes it contains as nested DishesBean objects. DishesOrPackBean reads its
 * id, first file and combinationName when wrapping it. All members are plain stored fields with
 * getters and setters and no derived values.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

/**
 * 套餐
 */
public class PackageBean {

    private String id;
    /**
     * Nullable Integer here, unlike the primitive int recommendType in DishesBean, so an absent
     * value stays null. recommendTypeValue beside it is a separate string, not derived from it.
     */
    private Integer recommendType;
    private String recommendTypeValue;
    /**
     * DishesOrPackBean copies this into setmealDishNames. setmealName below is a distinct field
     * that the wrapper ignores.
     */
    private String combinationName;
    /**
     * Primitive int, so a missing status reads 0.
     */
    private int status;
    private double setmealPrice;
    private double setmealPromotionPrice;
    private String tenantId;
    /**
     * The DishesOrPackBean constructor takes element 0's visit path as the package image when this
     * list is non-null and non-empty.
     */
    private List<FileBean> fileRelations;
    private String reportName;
    private String reportId;
    /**
     * Dishes of the package, each carrying its own prices and nutrition; nothing here sums them
     * into setmealPrice or dishNutritionDto.
     */
    private List<DishesBean> dishInfoDtoList;
    private String setmealName;
    private DishNutrition dishNutritionDto;

    public DishNutrition getDishNutritionDto() {
        return dishNutritionDto;
    }

    public void setDishNutritionDto(DishNutrition dishNutritionDto) {
        this.dishNutritionDto = dishNutritionDto;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendTypeValue() {
        return recommendTypeValue;
    }

    public void setRecommendTypeValue(String recommendTypeValue) {
        this.recommendTypeValue = recommendTypeValue;
    }

    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSetmealPrice() {
        return setmealPrice;
    }

    public void setSetmealPrice(double setmealPrice) {
        this.setmealPrice = setmealPrice;
    }

    public double getSetmealPromotionPrice() {
        return setmealPromotionPrice;
    }

    public void setSetmealPromotionPrice(double setmealPromotionPrice) {
        this.setmealPromotionPrice = setmealPromotionPrice;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<FileBean> getFileRelations() {
        return fileRelations;
    }

    public void setFileRelations(List<FileBean> fileRelations) {
        this.fileRelations = fileRelations;
    }

    public String getCombinationName() {
        return combinationName;
    }

    public void setCombinationName(String combinationName) {
        this.combinationName = combinationName;
    }

    public List<DishesBean> getDishInfoDtoList() {
        return dishInfoDtoList;
    }

    public void setDishInfoDtoList(List<DishesBean> dishInfoDtoList) {
        this.dishInfoDtoList = dishInfoDtoList;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
