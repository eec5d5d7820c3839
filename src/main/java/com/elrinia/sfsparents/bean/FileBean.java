package com.elrinia.sfsparents.bean;

/**
 * An uploaded file on the server, reached by its visit path.
 */
public class FileBean {
    private String visitPath;

    public String getVisitPath() {
        return visitPath;
    }

    public void setVisitPath(String visitPath) {
        this.visitPath = visitPath;
    }
}
