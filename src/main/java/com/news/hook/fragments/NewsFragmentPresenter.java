/*
 * Passes view inflation from NewsFragment.onCreateView back to the fragment's initiateViews and
 * returns the inflated view. The presenter keeps only the fragment reference it was given.
 */
package com.news.hook.fragments;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NewsFragmentPresenter {

    NewsFragment newsFragmentView;

    public NewsFragmentPresenter(NewsFragment newsFragmentView) {
        this.newsFragmentView = newsFragmentView;
    }

    public View initiateFragmentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return newsFragmentView.initiateViews(inflater, container);
    }
}
