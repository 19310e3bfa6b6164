/*
 * Builds a new Retrofit client on every call, reading the base URL property at that moment. A test
 * that changes the property therefore changes where the next client sends its requests. Gson
 * decodes the replies.
 */
package com.news.hook.remoteconfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the news server. The base URL is the system property
 * news.api.url, by default the stub server in stubs/ on this machine.
 */
public class ApiConfig {

    public static Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("news.api.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
