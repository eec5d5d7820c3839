/*
 * Holds one feedback entry as plain data, with its time, status, receiving unit, type value and
 * content.
 */
package com.elrinia.sfsparents.bean;

/**
 * A feedback the parent sent: when, to which unit, its type and content, and whether it is handled
 * (status "1").
 */
public class FeedbackBean {
    /**
     * Kept as text; nothing here parses the time.
     */
    private String createTime;
    /**
     * A string, so the handled check compares text; null or any value other than "1" counts as not
     * handled.
     */
    private String status;
    private String acceptanceTenantName;
    private String complaintTypeValue;
    private String complaintContent;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAcceptanceTenantName() {
        return acceptanceTenantName;
    }

    public void setAcceptanceTenantName(String acceptanceTenantName) {
        this.acceptanceTenantName = acceptanceTenantName;
    }

    public String getComplaintTypeValue() {
        return complaintTypeValue;
    }

    public void setComplaintTypeValue(String complaintTypeValue) {
        this.complaintTypeValue = complaintTypeValue;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }
}
