/*
 * Plain data holder for a dining plan, made only of private fields with getters and setters and no
 * logic. Several properties come in pairs: an Integer code and a matching String with a Value
 * suffix. Times are kept as strings, so any parsing or comparison is left to the caller.
 */
package com.elrinia.sfsparents.bean;

public class DiningPlanBean {
    /**
     * The ids are strings here, while DishInfoBean stores canteenId as a Long. Matching the two
     * requires a conversion.
     */
    private String id;
    private String diningName;
    private String canteenId;
    private String canteenName;
    /**
     * Integer rather than int, so an absent value stays null. Unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer recipesType;
    /**
     * The text paired with recipesType is stored on its own and is not derived from the code, so
     * the two can disagree.
     */
    private String recipesTypeValue;
    private Integer planCycleType;
    /**
     * planCycleTime and the other time fields are stored as strings with no format enforced.
     */
    private String planCycleTime;
    private String planCycleTypeValue;
    private String groupEndTime;
    private String publishingTime;
    private String endPublishingTime;
    private String remarks;
    private String auditorName;
    private String dietitianName;
    private String approvalName;
    /**
     * noticeType and noticeTypeValue are another code and text pair that the setters never keep in
     * step.
     */
    private Integer noticeType;
    private String noticeTypeValue;
    /**
     * This Integer code can also be null, so check it before unboxing or switching on it.
     */
    private Integer publishingMode;
    private String publishingModeValue;

    /**
     * status is a nullable Integer as well, so compare it with equals rather than unboxing.
     */
    private Integer status;
    /**
     * createTime is kept as a string, so ordering plans by it depends on the string format.
     */
    private String createTime;

    /**
     * Every accessor below only reads or writes its field, with no validation, copying or
     * defaulting.
     */
    public Integer getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(Integer noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeValue() {
        return noticeTypeValue;
    }

    public void setNoticeTypeValue(String noticeTypeValue) {
        this.noticeTypeValue = noticeTypeValue;
    }

    public Integer getPublishingMode() {
        return publishingMode;
    }

    public void setPublishingMode(Integer publishingMode) {
        this.publishingMode = publishingMode;
    }

    public String getPublishingModeValue() {
        return publishingModeValue;
    }

    public void setPublishingModeValue(String publishingModeValue) {
        this.publishingModeValue = publishingModeValue;
    }

    public String getEndPublishingTime() {
        return endPublishingTime;
    }

    public void setEndPublishingTime(String endPublishingTime) {
        this.endPublishingTime = endPublishingTime;
    }

    public String getDietitianName() {
        return dietitianName;
    }

    public void setDietitianName(String dietitianName) {
        this.dietitianName = dietitianName;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiningName() {
        return diningName;
    }

    public void setDiningName(String diningName) {
        this.diningName = diningName;
    }

    public String getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(String canteenId) {
        this.canteenId = canteenId;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public Integer getRecipesType() {
        return recipesType;
    }

    public void setRecipesType(Integer recipesType) {
        this.recipesType = recipesType;
    }

    public String getRecipesTypeValue() {
        return recipesTypeValue;
    }

    public void setRecipesTypeValue(String recipesTypeValue) {
        this.recipesTypeValue = recipesTypeValue;
    }

    public Integer getPlanCycleType() {
        return planCycleType;
    }

    public void setPlanCycleType(Integer planCycleType) {
        this.planCycleType = planCycleType;
    }

    public String getPlanCycleTypeValue() {
        return planCycleTypeValue;
    }

    public void setPlanCycleTypeValue(String planCycleTypeValue) {
        this.planCycleTypeValue = planCycleTypeValue;
    }

    public String getGroupEndTime() {
        return groupEndTime;
    }

    public void setGroupEndTime(String groupEndTime) {
        this.groupEndTime = groupEndTime;
    }

    public String getPlanCycleTime() {
        return planCycleTime;
    }

    public void setPlanCycleTime(String planCycleTime) {
        this.planCycleTime = planCycleTime;
    }

    public String getPublishingTime() {
        return publishingTime;
    }

    public void setPublishingTime(String publishingTime) {
        this.publishingTime = publishingTime;
    }
}
