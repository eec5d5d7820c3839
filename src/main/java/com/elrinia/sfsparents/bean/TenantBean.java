/*
 * Pairs a canteen's id with its display name; both are Strings stored and returned as given.
 */
package com.elrinia.sfsparents.bean;

/**
 * A canteen (tenant) to filter by.
 */
public class TenantBean {
    private String id;
    private String tenantName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
}
