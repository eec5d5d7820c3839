package com.elrinia.sfsparents.bean.analyze;

/**
 * An ingredient category of the search grid.
 */
public class AnalyzeStuffTypeBean {
    private String id;
    private String typeName;
    private String typeImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }
}
