/*
 * Extends the list summary with everything a delivery's detail view needs, so one object carries
 * both the inherited summary fields and the trip data. It adds the destination address, the
 * dispatching user and vehicle licence, meal temperature and humidity, start and end times, the
 * receiver's name and signature, and three coordinate pairs (start, current, end). It also adds
 * the planned dishes or pack. Every added field is a String apart from that plan object, and all
 * are set and read with no parsing, so code that draws a map must convert the coordinates itself.
 */
package com.elrinia.sfsparents.bean.delivery;

import com.elrinia.sfsparents.bean.DishesOrPackBean;

/**
 * One meal delivery in full: the list row's fields, and where the vehicle started, is now and
 * goes (latitudes and longitudes as text), its readings, and who received the meal.
 */
public class DeliveryDetailBean extends DeliveryBean {
    private String address;
    private String dispatchUserName;
    private String licence;
    /**
     * Kept as text, so no unit or range is enforced here.
     */
    private String mealTemperature;
    private String humidity;
    private String startTime;
    private String endTime;
    /**
     * Name of whoever received the meal; the getter reads getGetUserName because the field itself
     * starts with "get".
     */
    private String getUserName;
    private String signature;
    /**
     * Start point; each latitude must be paired with the longitude of the same point, as with
     * start, end and current.
     */
    private String startLatitude;
    private String startLongitude;
    private String endLatitude;
    private String endLongitude;
    /**
     * Current position, unprefixed unlike the start and end pairs.
     */
    private String latitude;
    private String longitude;
    /**
     * Plan of what was served, null until set.
     */
    private DishesOrPackBean diningPlanDataDto;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDispatchUserName() {
        return dispatchUserName;
    }

    public void setDispatchUserName(String dispatchUserName) {
        this.dispatchUserName = dispatchUserName;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getMealTemperature() {
        return mealTemperature;
    }

    public void setMealTemperature(String mealTemperature) {
        this.mealTemperature = mealTemperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGetUserName() {
        return getUserName;
    }

    public void setGetUserName(String getUserName) {
        this.getUserName = getUserName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public DishesOrPackBean getDiningPlanDataDto() {
        return diningPlanDataDto;
    }

    public void setDiningPlanDataDto(DishesOrPackBean diningPlanDataDto) {
        this.diningPlanDataDto = diningPlanDataDto;
    }
}
