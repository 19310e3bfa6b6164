/*
 * Shows a splash layout, then pauses briefly on a background thread. If a language was saved
 * earlier it routes to NewsActivity, otherwise to ChooseLanguageActivity on first run, and then it
 * closes itself.
 */
package com.news.hook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.news.hook.R;
import com.news.hook.models.Bean;
import com.news.hook.utility.mylib.MySharedPreference;

import java.util.LinkedList;

public class SplashScreenActivity extends AppCompatActivity {

    LinkedList<Bean> ll = new LinkedList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSupportActionBar().hide();

        // The pause runs off the main thread so the splash layout can draw during the 70 ms wait;
        // startActivity and finish are then called from this worker thread.
        Thread myThread = new Thread() {

            @Override
            public void run() {
                try {

                    sleep(70);

                    // Check if a language was already chosen
                    if (MySharedPreference.readBoolean(getApplicationContext(),"HOOK","IS_LANGUAGE_SAVED",false)) {

                        // Start next activity
                        Intent intent = new Intent(SplashScreenActivity.this, NewsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        // If first run, start ChooseLanguageActivity instead
                        Intent intent = new Intent(SplashScreenActivity.this, ChooseLanguageActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // Back from the next screen leaves the app instead of returning to this one.
                    finish();
                } catch (InterruptedException ie) {
                    // An interrupt during the sleep skips both startActivity and finish, so the
                    // splash screen stays showing.
                    ie.printStackTrace();
                }
            }
        };

        myThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
