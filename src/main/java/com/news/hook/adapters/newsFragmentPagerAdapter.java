/*
 * Serves a ViewPager from two parallel lists: the fragment at a position is the page, and the
 * string at the same position is its tab title. The page count comes from fragmentList alone, so
 * titleList must be at least as long, or getPageTitle throws for the extra positions.
 */
package com.news.hook.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Page i is fragment i, and its tab is titled with title i.
 */
public class newsFragmentPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList;
    ArrayList<String> titleList;

    public newsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, ArrayList<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the held instance rather than creating one, so callers that ask for a position
        // get the same fragment the pager shows.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
