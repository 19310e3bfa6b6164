/*
 * Models one news item from that response array, with each field bound to its JSON key by
 * @SerializedName. NewsFragment copies six of these fields into a Bean per item: page link, source
 * name, title, main image link, description and creation time. The other fields are kept only for
 * callers that read them through the getters. Getters and setters do plain assignment, with no
 * copying or checks.
 */
package com.news.hook.allnews;

import com.google.gson.annotations.SerializedName;

public class HookNewsAll {

    /**
     * When Gson deserializes, a key missing from the JSON leaves its field null, so each getter
     * can return null.
     */
    @SerializedName("hook_category_child_name")
    private String mHookCategoryChildName;
    /**
     * Typed Object so Gson accepts any JSON value here. It may arrive as a String, a number
     * (Double), a map, a list or null, and readers must check the runtime type.
     */
    @SerializedName("hook_category_location_name")
    private Object mHookCategoryLocationName;
    @SerializedName("hook_category_main_name")
    private String mHookCategoryMainName;
    @SerializedName("hook_language_name")
    private String mHookLanguageName;
    @SerializedName("hook_location_country_name")
    private String mHookLocationCountryName;
    /**
     * Also Object, with the same rule: the runtime type depends on what the server sent for this
     * key.
     */
    @SerializedName("hook_location_state_name")
    private Object mHookLocationStateName;
    /**
     * Timestamps are kept as raw strings with no parsing. NewsFragment passes the created-at text
     * straight to Bean.setTime.
     */
    @SerializedName("hook_news_all_created_at")
    private String mHookNewsAllCreatedAt;
    /**
     * The id is held as a String, so numeric and textual ids both deserialize without a type
     * error.
     */
    @SerializedName("hook_news_all_id")
    private String mHookNewsAllId;
    @SerializedName("hook_news_all_page_description")
    private String mHookNewsAllPageDescription;
    /**
     * The link to the article page. NewsFragment stores it in Bean via setPagelink.
     */
    @SerializedName("hook_news_all_page_link")
    private String mHookNewsAllPageLink;
    /**
     * URL of the article's main image, passed on to Bean as the image link.
     */
    @SerializedName("hook_news_all_page_main_imagelink")
    private String mHookNewsAllPageMainImagelink;
    @SerializedName("hook_news_all_page_sourcename")
    private String mHookNewsAllPageSourcename;
    @SerializedName("hook_news_all_page_title")
    private String mHookNewsAllPageTitle;
    @SerializedName("hook_news_all_updated_at")
    private String mHookNewsAllUpdatedAt;
    /**
     * Object-typed like the location fields, so its value may be any JSON type or null.
     */
    @SerializedName("hook_websitelist_links_link")
    private Object mHookWebsitelistLinksLink;

    public String getHookCategoryChildName() {
        return mHookCategoryChildName;
    }

    public void setHookCategoryChildName(String hookCategoryChildName) {
        mHookCategoryChildName = hookCategoryChildName;
    }

    /**
     * Returns the raw deserialized value, so callers must check its runtime type before casting.
     */
    public Object getHookCategoryLocationName() {
        return mHookCategoryLocationName;
    }

    public void setHookCategoryLocationName(Object hookCategoryLocationName) {
        mHookCategoryLocationName = hookCategoryLocationName;
    }

    public String getHookCategoryMainName() {
        return mHookCategoryMainName;
    }

    public void setHookCategoryMainName(String hookCategoryMainName) {
        mHookCategoryMainName = hookCategoryMainName;
    }

    public String getHookLanguageName() {
        return mHookLanguageName;
    }

    public void setHookLanguageName(String hookLanguageName) {
        mHookLanguageName = hookLanguageName;
    }

    public String getHookLocationCountryName() {
        return mHookLocationCountryName;
    }

    public void setHookLocationCountryName(String hookLocationCountryName) {
        mHookLocationCountryName = hookLocationCountryName;
    }

    public Object getHookLocationStateName() {
        return mHookLocationStateName;
    }

    public void setHookLocationStateName(Object hookLocationStateName) {
        mHookLocationStateName = hookLocationStateName;
    }

    /**
     * Returns the creation time exactly as the server sent it. Ordering or formatting is up to the
     * reader.
     */
    public String getHookNewsAllCreatedAt() {
        return mHookNewsAllCreatedAt;
    }

    public void setHookNewsAllCreatedAt(String hookNewsAllCreatedAt) {
        mHookNewsAllCreatedAt = hookNewsAllCreatedAt;
    }

    public String getHookNewsAllId() {
        return mHookNewsAllId;
    }

    public void setHookNewsAllId(String hookNewsAllId) {
        mHookNewsAllId = hookNewsAllId;
    }

    public String getHookNewsAllPageDescription() {
        return mHookNewsAllPageDescription;
    }

    public void setHookNewsAllPageDescription(String hookNewsAllPageDescription) {
        mHookNewsAllPageDescription = hookNewsAllPageDescription;
    }

    public String getHookNewsAllPageLink() {
        return mHookNewsAllPageLink;
    }

    public void setHookNewsAllPageLink(String hookNewsAllPageLink) {
        mHookNewsAllPageLink = hookNewsAllPageLink;
    }

    public String getHookNewsAllPageMainImagelink() {
        return mHookNewsAllPageMainImagelink;
    }

    public void setHookNewsAllPageMainImagelink(String hookNewsAllPageMainImagelink) {
        mHookNewsAllPageMainImagelink = hookNewsAllPageMainImagelink;
    }

    public String getHookNewsAllPageSourcename() {
        return mHookNewsAllPageSourcename;
    }

    public void setHookNewsAllPageSourcename(String hookNewsAllPageSourcename) {
        mHookNewsAllPageSourcename = hookNewsAllPageSourcename;
    }

    public String getHookNewsAllPageTitle() {
        return mHookNewsAllPageTitle;
    }

    public void setHookNewsAllPageTitle(String hookNewsAllPageTitle) {
        mHookNewsAllPageTitle = hookNewsAllPageTitle;
    }

    public String getHookNewsAllUpdatedAt() {
        return mHookNewsAllUpdatedAt;
    }

    public void setHookNewsAllUpdatedAt(String hookNewsAllUpdatedAt) {
        mHookNewsAllUpdatedAt = hookNewsAllUpdatedAt;
    }

    /**
     * Returns whatever Gson built for this key, or null when the key was absent.
     */
    public Object getHookWebsitelistLinksLink() {
        return mHookWebsitelistLinksLink;
    }

    /**
     * Accepts any object. Nothing here checks that it matches what the server would send.
     */
    public void setHookWebsitelistLinksLink(Object hookWebsitelistLinksLink) {
        mHookWebsitelistLinksLink = hookWebsitelistLinksLink;
    }

}
