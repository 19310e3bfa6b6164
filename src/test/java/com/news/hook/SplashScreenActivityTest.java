/*
 * Launches the splash activity under Robolectric twice, once before and once after the language
 * flag is written through MySharedPreference. Each time it checks which activity the splash starts
 * next.
 */
package com.news.hook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.news.hook.activities.ChooseLanguageActivity;
import com.news.hook.activities.NewsActivity;
import com.news.hook.activities.SplashScreenActivity;
import com.news.hook.utility.mylib.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash opens the language chooser on first run, the news screen afterwards. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Builds and starts a new splash activity, then waits through Await until the splash is
     * finishing. It then takes the next intent recorded by the application's shadow and returns
     * the class name of that intent's target.
     */
    static String nextScreen() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Await.until(splash::isFinishing); // back from the next screen doesn't return here
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void opensTheLanguageChooserUntilALanguageIsSaved() throws Exception {
        assertEquals(ChooseLanguageActivity.class.getName(), nextScreen());
        // Both launches share the one application, so this write is the only thing that differs
        // between the first assertion and the second.
        MySharedPreference.writeBoolean(RuntimeEnvironment.getApplication(), "HOOK", "IS_LANGUAGE_SAVED", true);
        assertEquals(NewsActivity.class.getName(), nextScreen());
    }
}
