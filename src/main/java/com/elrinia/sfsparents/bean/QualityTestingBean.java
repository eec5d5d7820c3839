/*
 * Holds one quality test report for an ingredient, with its category, testing company, times,
 * thumbnail and attachments, each kept as a stored field with a getter and setter.
 */
package com.elrinia.sfsparents.bean;

import java.util.List;

public class QualityTestingBean {

    /**
     * type : 报告分类
     * fileInfoList ： 附件列表
     * materialName : 原料名称
     * enterpriseName : 检测企业名称
     * testingTime : 检测时间
     * issueTime : 签发时间
     * thumbnail ： 缩略图
     */

    private String id;
    private String materialName;
    /**
     * Nullable Integer, so a report without a category keeps null here.
     */
    private Integer type;
    private String enterpriseName;
    /**
     * Both times are kept as raw strings. Nothing here parses them or checks that the issue time
     * comes after the testing time.
     */
    private String testingTime;
    private String issueTime;
    private String thumbnail;
    /**
     * Attachments as FileBean elements; the thumbnail string above is separate and not derived
     * from this list.
     */
    private List<FileBean> fileInfoList;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getTestingTime() {
        return testingTime;
    }

    public void setTestingTime(String testingTime) {
        this.testingTime = testingTime;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<FileBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
