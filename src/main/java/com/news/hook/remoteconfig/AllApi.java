/*
 * Declares one GET on the news path. Its three string arguments become the page, language and type
 * query parameters, and the JSON reply is converted into Allnews.
 */
package com.news.hook.remoteconfig;

import com.news.hook.allnews.Allnews;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news server's API: one page of news for a language and a type.
 */
public interface AllApi {

    @GET("news")
    Call<Allnews> getNews(@Query("page") String page, @Query("language") String language,
            @Query("type") String type);
}
