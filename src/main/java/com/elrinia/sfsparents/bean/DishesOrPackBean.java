/*
 * Wraps either a single dish or a package (set meal) in one row shape, so one list can mix both
 * and still expose a common id, image and name. The three-argument constructor picks its source by
 * type: 0 takes the DishesBean, and any other value takes the PackageBean. From that source it
 * copies the id, the first attached image and, for packages, the combination name. Location, plan
 * and amount fields are not touched by that constructor and stay null until set.
 * getDishNutritionMap turns the nutrition object into a string map through a JSON round trip with
 * JsonHelper.
 */
package com.elrinia.sfsparents.bean;

import com.alibaba.fastjson.TypeReference;
import com.elrinia.sfsparents.utils.JsonHelper;

import java.util.Map;

public class DishesOrPackBean {
    /**
     * type：0 菜品，其他为套餐
     */
    private String canteenId;
    private String floorId;
    private String stallsId;
    private String canteenName;
    private String stallsName;
    private String id;
    /**
     * Starts false; neither constructor changes it.
     */
    private boolean checked;
    /**
     * Nullable Integer. The three-argument constructor compares it to 0 after unboxing, so passing
     * null there throws NullPointerException.
     */
    private Integer type;
    private String diningPlanDetailId;
    private String diningPlanId;
    private String mealTimesId;
    /**
     * The constructor fills this from the chosen source's id. For example, type 0 with a dish
     * whose id is "d1" gives relationId "d1". Otherwise it is left to the setter.
     */
    private String relationId;
    private String relationName;
    private Integer makeAmount;
    private String makeAmountUnit;
    private Integer status;
    /**
     * Visit path of the first attached file of the dish or package; it stays null when that source
     * has no file list or an empty one.
     */
    private String relationImg;
    /**
     * Set only on the package branch, from PackageBean.getCombinationName rather than from
     * setmealName.
     */
    private String setmealDishNames;
    private DishesBean dishInfo;
    private PackageBean setmealInfo;
    /**
     * Separate from the nutrition objects inside dishInfo and setmealInfo; the constructor does
     * not copy either of them here.
     */
    private DishNutrition dishNutritionDto;

    public DishNutrition getDishNutritionDto() {
        return dishNutritionDto;
    }

    /**
     * Serializes dishNutritionDto to JSON and parses it back as a Map of string keys to string
     * values. The anonymous TypeReference subclass keeps the generic Map type available at run
     * time so the parser knows the target shape. Because the map is rebuilt from text, edits to it
     * do not reach dishNutritionDto.
     */
    public Map<String, String> getDishNutritionMap() {
        return JsonHelper.parse(JsonHelper.toJson(dishNutritionDto), new TypeReference<Map<String, String>>() {
        });
    }

    public void setDishNutritionDto(DishNutrition dishNutritionDto) {
        this.dishNutritionDto = dishNutritionDto;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Declaring the three-argument constructor removes Java's implicit no-argument one. This empty
     * constructor keeps plain instantiation available for building the bean field by field.
     */
    public DishesOrPackBean() {

    }

    /**
     * Stores all three arguments as given, then derives relationId, relationImg and, for packages,
     * setmealDishNames from the source that type selects. The selected source must be non-null;
     * the other may be null, since it is only stored.
     */
    public DishesOrPackBean(Integer type, DishesBean dishInfo, PackageBean setmealInfo) {
        this.type = type;
        this.dishInfo = dishInfo;
        this.setmealInfo = setmealInfo;
        // Only 0 selects the dish branch; any other value, such as 1, goes to the package branch.
        if (type == 0) {
            relationId = dishInfo.getId();
            // Both checks keep get(0) from running on a missing or empty list, which would
            // otherwise throw.
            if (dishInfo.getDishFileInfoDtoList() != null && dishInfo.getDishFileInfoDtoList().size() > 0) {
                relationImg = dishInfo.getDishFileInfoDtoList().get(0).getVisitPath();
            }
        } else {//套餐
            relationId = setmealInfo.getId();
            if (setmealInfo.getFileRelations() != null && setmealInfo.getFileRelations().size() > 0) {
                relationImg = setmealInfo.getFileRelations().get(0).getVisitPath();
            }
            setmealDishNames = setmealInfo.getCombinationName();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCanteenName() {
        return canteenName;
    }

    public void setCanteenName(String canteenName) {
        this.canteenName = canteenName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDiningPlanDetailId() {
        return diningPlanDetailId;
    }

    public void setDiningPlanDetailId(String diningPlanDetailId) {
        this.diningPlanDetailId = diningPlanDetailId;
    }

    public String getDiningPlanId() {
        return diningPlanId;
    }

    public void setDiningPlanId(String diningPlanId) {
        this.diningPlanId = diningPlanId;
    }

    public String getMealTimesId() {
        return mealTimesId;
    }

    public void setMealTimesId(String mealTimesId) {
        this.mealTimesId = mealTimesId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public Integer getMakeAmount() {
        return makeAmount;
    }

    public void setMakeAmount(Integer makeAmount) {
        this.makeAmount = makeAmount;
    }

    public String getMakeAmountUnit() {
        return makeAmountUnit;
    }

    public void setMakeAmountUnit(String makeAmountUnit) {
        this.makeAmountUnit = makeAmountUnit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRelationImg() {
        return relationImg;
    }

    public void setRelationImg(String relationImg) {
        this.relationImg = relationImg;
    }

    public String getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(String canteenId) {
        this.canteenId = canteenId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getStallsId() {
        return stallsId;
    }

    public void setStallsId(String stallsId) {
        this.stallsId = stallsId;
    }

    public String getStallsName() {
        return stallsName;
    }

    public void setStallsName(String stallsName) {
        this.stallsName = stallsName;
    }

    public DishesBean getDishInfo() {
        return dishInfo;
    }

    public void setDishInfo(DishesBean dishInfo) {
        this.dishInfo = dishInfo;
    }

    public PackageBean getSetmealInfo() {
        return setmealInfo;
    }

    public void setSetmealInfo(PackageBean setmealInfo) {
        this.setmealInfo = setmealInfo;
    }

    public String getSetmealDishNames() {
        return setmealDishNames;
    }

    public void setSetmealDishNames(String setmealDishNames) {
        this.setmealDishNames = setmealDishNames;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }
}
