/*
 * Holds the six display strings of one news row, each with a plain getter and setter and no
 * checks, so any of them may be null. It is a mutable carrier: whoever fills it sets fields one by
 * one, and readers get back exactly what was set.
 */
package com.news.hook.models;

/**
 * One news item as the list shows it, copied from a HookNewsAll.
 */
public class Bean {

    private String title;
    private String pagelink;
    private String sourcename;
    private String imagelink;
    private String description;
    /**
     * Kept as text; nothing here parses or formats it, so the row shows whatever string was set.
     */
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPagelink() {
        return pagelink;
    }

    public void setPagelink(String pagelink) {
        this.pagelink = pagelink;
    }

    public String getSourcename() {
        return sourcename;
    }

    public void setSourcename(String sourcename) {
        this.sourcename = sourcename;
    }

    public String getImagelink() {
        return imagelink;
    }

    public void setImagelink(String imagelink) {
        this.imagelink = imagelink;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
