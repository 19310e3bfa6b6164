/*
 * Models the root of the news response: @SerializedName binds the JSON array "hook_news_all" to a
 * list of HookNewsAll items.
 */
package com.news.hook.allnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Allnews {

    @SerializedName("hook_news_all")
    private List<HookNewsAll> mHookNewsAll;

    public List<HookNewsAll> getHookNewsAll() {
        return mHookNewsAll;
    }

    public void setHookNewsAll(List<HookNewsAll> hookNewsAll) {
        mHookNewsAll = hookNewsAll;
    }

}
