package com.elrinia.sfsparents.bean;

/**
 * A push's transparent payload: its type tells which page to open ("1" school fees).
 */
public class PushBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
