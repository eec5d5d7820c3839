/*
 * Holds one news article as plain data for both the list row and the detail page: its identity and
 * label, title, author, source and source link, read count, publish time, image fields, synopsis,
 * HTML body and a collected flag. Only the collected flag is not a string, and nothing here checks
 * or converts values.
 */
package com.elrinia.sfsparents.bean;

/**
 * A news article: the list row and the detail page; info is the article's HTML.
 */
public class NewsBean {
    private String id;
    private String label;
    private String title;
    private String author;
    private String source;
    private String sourceUrl;
    /**
     * The read count is text, not a number, so nothing here can add to it or compare it
     * numerically.
     */
    private String readCount;
    /**
     * Kept as text; nothing here parses the time.
     */
    private String publicTime;
    private String after;
    private String picture;
    private String cover;
    private String synopsis;
    /**
     * Stored as received; nothing here parses it.
     */
    private String info;
    /**
     * The accessors are getIsCollection and setIsCollection, so JavaBeans-style tools see a
     * property named isCollection that matches the field. A primitive boolean, it is false when
     * never set.
     */
    private boolean isCollection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }
}
