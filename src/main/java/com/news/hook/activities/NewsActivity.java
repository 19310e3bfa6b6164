/*
 * Builds the main tabbed news screen. It restores the saved language and the chosen news types and
 * titles from shared preferences into Constants, then creates one NewsFragment per type and shows
 * them in a ViewPager bound to a TabLayout. When nothing is saved, whatever Constants already
 * holds in memory is used. The options menu reopens either picker.
 */
package com.news.hook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.news.hook.Constants;
import com.news.hook.R;
import com.news.hook.adapters.newsFragmentPagerAdapter;
import com.news.hook.fragments.NewsFragment;
import com.news.hook.utility.mylib.MySharedPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class NewsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setupViewPagewithTab();
    }

    public void setupViewPagewithTab() {
        if(MySharedPreference.readBoolean(getApplicationContext(),"HOOK","IS_LANGUAGE_SAVED",false)){
            // Without a saved language, Constants.userNewsLanguage keeps its in-memory value,
            // which is hindi unless something changed it.
            Constants.userNewsLanguage = MySharedPreference.readString(getApplicationContext(),"HOOK","LANGUAGE",null);
            // the saved lists only exist once the news types were submitted
            if(MySharedPreference.readBoolean(getApplicationContext(),"HOOK","IS_NEWS_TYPE_SAVED",false) && MySharedPreference.readBoolean(getApplicationContext(),"HOOK","IS_NEWS_TITLE_SAVED",false)){


                // A TypeToken carries the full generic type, which erasure would otherwise lose,
                // so Gson builds a LinkedHashSet<String> and keeps the stored order.
                Type listType = new TypeToken<LinkedHashSet<String>>() {}.getType();
                LinkedHashSet<String> value = new Gson().fromJson(
                        MySharedPreference.readString(getApplicationContext(),"HOOK","NEWS_TYPE",null),listType);

                // Cleared first so the restored entries replace, rather than add to, what the set
                // already holds.
                Constants.userNewsTypeLinkedHashSet.clear();
                for(String s : value){
                    Constants.userNewsTypeLinkedHashSet.add(s);
                }

                LinkedHashSet<String> value1 = new Gson().fromJson(
                        MySharedPreference.readString(getApplicationContext(),"HOOK","NEWS_TYTLE",null),listType);
                Constants.userNewsTypeTitleLinkedHashSet.clear();
                for(String s : value1){
                    Constants.userNewsTypeTitleLinkedHashSet.add(s);
                }
            }
        }

        // Copied into lists for index access. Index i of the types pairs with index i of the
        // titles, so both sets need the same size and order for the tabs to be labelled correctly.
        ArrayList<String> userNewsType = new ArrayList<>(Constants.userNewsTypeLinkedHashSet);
        Log.d("MYLOG", "NewsActivity: setupViewPagewithTab: userNewsType: " + userNewsType);
        ArrayList<String> userNewsTypeTitle = new ArrayList<>(Constants.userNewsTypeTitleLinkedHashSet);
        Log.d("MYLOG", "NewsActivity: setupViewPagewithTab: userNewsTypeTitle: " + userNewsTypeTitle);


        List<Fragment> fragmentList = new LinkedList<>();
        for (int i = 0; i<userNewsType.size();i++){
            // Only logged: language hindi with type Sports gives "&language=hindi&type=Sports".
            String newsEndpoint = "&language="+Constants.userNewsLanguage+"&type="+ userNewsType.get(i);
            Log.d("MYLOG", "MainActivity: onCreate: newsEndpoint: " + newsEndpoint);

            fragmentList.add(NewsFragment.newInstance(Constants.userNewsLanguage,userNewsType.get(i)));
        }
        // Fragments and titles are handed to the pager adapter as parallel lists.
        newsFragmentPagerAdapter newsFragmentPagerAdapter1 = new newsFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, userNewsTypeTitle);
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(newsFragmentPagerAdapter1);
        TabLayout tabLayout = findViewById(R.id.tabs1);
        // Creates one tab per page, labelled with the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_option, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.language) {

            Intent intent = new Intent(this,ChooseLanguageActivity.class);
            // In the default launch mode, an existing picker in the back stack is recreated, and
            // the screens above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        if (id == R.id.newstype) {

            Intent intent = new Intent(this,ChooseNewsTypeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
