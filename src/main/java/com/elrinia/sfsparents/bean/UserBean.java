package com.elrinia.sfsparents.bean;

/**
 * The logged-in user; status 2 means no student is linked yet.
 */
public class UserBean {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
