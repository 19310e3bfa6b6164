/*
 * Lists the fixed language choices and, on submit, saves the current language to the HOOK shared
 * preferences, then opens the news type picker. The saved value is read from
 * Constants.userNewsLanguage at click time, not from the list. Whatever sets that field before the
 * click decides what is stored, and it stays hindi if nothing does.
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

import com.news.hook.Constants;
import com.news.hook.R;
import com.news.hook.adapters.ChooseLanguageAdapter;
import com.news.hook.models.NewsTypeBean;
import com.news.hook.utility.mylib.MySharedPreference;

import java.util.LinkedList;

public class ChooseLanguageActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    LinkedList<NewsTypeBean> linkedList;
    ChooseLanguageAdapter newsTypeAdapter;
    Button buttonSubmitNewsLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        initviews();
    }

    private void initviews() {
        linkedList = new LinkedList<>();
        // Each name becomes one row with only text1 set, and rows appear in this array's order.
        String[] newsType = {"english","hindi","odiya","kannada"};

        //add 4 sections in recyclerview for action
        for(int i=0; i<newsType.length;i++){
            NewsTypeBean newsTypeBean = new NewsTypeBean();
            newsTypeBean.setText1(newsType[i]);
            linkedList.add(newsTypeBean);
        }

        NewsTypeBean newsTypeBean = new NewsTypeBean();
        newsTypeBean.setText1("kannada");
        newsTypeBean.setText2("get entertainment type news");
        newsTypeBean.setImg("no image");

        recyclerView = findViewById(R.id.recycleview_choose_language);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        newsTypeAdapter = new ChooseLanguageAdapter(this,linkedList,recyclerView);
        recyclerView.setLayoutManager(myLayoutManager);
        recyclerView.setAdapter(newsTypeAdapter);
        recyclerView.setHasFixedSize(true);
        newsTypeAdapter.notifyDataSetChanged();

        buttonSubmitNewsLanguage = findViewById(R.id.button_submit_language);
        buttonSubmitNewsLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MYLOG", "ChooseNewsTypeActivity: onClick: userNewsLanguage: " + Constants.userNewsLanguage);
                // save it in local storage
                MySharedPreference.writeString(getApplicationContext(), "HOOK", "LANGUAGE", Constants.userNewsLanguage);
                // SplashScreenActivity checks this flag to skip the picker on later launches, and
                // NewsActivity checks it before reading LANGUAGE.
                MySharedPreference.writeBoolean(getApplicationContext(), "HOOK", "IS_LANGUAGE_SAVED", true);

                Intent intent = new Intent(getApplicationContext(),ChooseNewsTypeActivity.class);
                // In the default launch mode, an existing ChooseNewsTypeActivity in the back stack
                // is finished along with everything above it, and a fresh one is created, so its
                // onCreate and the clearing of the selection sets run again.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
