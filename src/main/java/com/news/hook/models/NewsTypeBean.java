/*
 * Carries the strings of one chooser row. Only text1 can be read back; text2 and img are set
 * through these methods but have no getters here.
 */
package com.news.hook.models;

/**
 * One row of a chooser: text1 is the raw language or news-type key.
 */
public class NewsTypeBean {

    private String text1;
    private String text2;
    private String img;

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
