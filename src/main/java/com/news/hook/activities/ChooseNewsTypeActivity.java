/*
 * Lists the fixed news categories and, on submit, writes the two selection sets in Constants to
 * shared preferences as JSON, then opens NewsActivity. Both sets are emptied each time the screen
 * is built. Only what is added to them between that point and the submit click is saved.
 * NewsActivity later reads the same keys back.
 */
package com.news.hook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.news.hook.Constants;
import com.news.hook.R;
import com.news.hook.adapters.ChooseNewsTypeAdapter;
import com.news.hook.models.NewsTypeBean;
import com.news.hook.utility.mylib.MySharedPreference;

import java.util.LinkedList;

public class ChooseNewsTypeActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinkedList<NewsTypeBean> linkedList;
    ChooseNewsTypeAdapter newsTypeAdapter;
    Button buttonSubmitNewsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_news_type);
        initviews();
    }

    private void initviews() {
        linkedList = new LinkedList<>();
        // Row order follows this array.
        String[] newsType = {"india","Entertainment","Sports","World","Business","Science","Cricket","Technology","Gadget","Lifestyle","Movie"};

        //add 11 sections in recyclerview for action
        for(int i=0; i<newsType.length;i++){
            NewsTypeBean newsTypeBean = new NewsTypeBean();
            newsTypeBean.setText1(newsType[i]);
            linkedList.add(newsTypeBean);
        }

        // Cleared so that picks from an earlier visit do not carry over into the new saved
        // selection.
        Constants.userNewsTypeTitleLinkedHashSet.clear();
        Constants.userNewsTypeLinkedHashSet.clear();

        recyclerView = findViewById(R.id.recycleview_choose_newstype);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        newsTypeAdapter = new ChooseNewsTypeAdapter(this,linkedList,recyclerView);
        recyclerView.setLayoutManager(myLayoutManager);
        recyclerView.setAdapter(newsTypeAdapter);
        recyclerView.setHasFixedSize(true);
        newsTypeAdapter.notifyDataSetChanged();


        buttonSubmitNewsType = findViewById(R.id.button_submit_news_type);
        buttonSubmitNewsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYLOG", "ChooseNewsTypeActivity: onClick: userNewsTypeTitleLinkedHashSet: " + Constants.userNewsTypeTitleLinkedHashSet);
                Log.d("MYLOG", "ChooseNewsTypeActivity: onClick: userNewsTypeLinkedHashSet: " + Constants.userNewsTypeLinkedHashSet);

                // save it in local storage
                String json = new Gson().toJson(Constants.userNewsTypeLinkedHashSet);
                // Gson writes the LinkedHashSet as a JSON array in insertion order, so the order
                // of selection becomes the tab order when NewsActivity parses it back.
                MySharedPreference.writeString(getApplicationContext(), "HOOK", "NEWS_TYPE", json);
                MySharedPreference.writeBoolean(getApplicationContext(), "HOOK", "IS_NEWS_TYPE_SAVED", true);

                String json1 = new Gson().toJson(Constants.userNewsTypeTitleLinkedHashSet);
                // The key is spelled NEWS_TYTLE, and NewsActivity reads the same spelling, so both
                // places must change together.
                MySharedPreference.writeString(getApplicationContext(), "HOOK", "NEWS_TYTLE", json1);
                // NewsActivity restores the lists only when both IS_NEWS_TYPE_SAVED and
                // IS_NEWS_TITLE_SAVED are true.
                MySharedPreference.writeBoolean(getApplicationContext(), "HOOK", "IS_NEWS_TITLE_SAVED", true);

                // No clearing flag and no finish here, so this picker stays beneath NewsActivity
                // in the back stack.
                Intent intent = new Intent(getApplicationContext(),NewsActivity.class);
                startActivity(intent);
            }
        });
    }
}
