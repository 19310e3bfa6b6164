/*
 * Starts the app the way a launcher would: it finds the package's launch intent, builds that
 * activity and waits until it starts another one. It then builds that next activity and prints its
 * class name. Last it prints, depth first, the text of every non-empty TextView under the content
 * view, leaving out buttons. Await is needed because the first activity's start of the next one
 * arrives through the main looper rather than at once.
 */
package com.news.hook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the app in Robolectric as a phone's launcher would, and prints the screen that
 * the splash leads to with the labels of its rows. Run: mvn -B -ntp test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.news.hook");
        Robolectric.buildActivity(activityOf(intent), intent).setup();
        // peek leaves the intent on the queue, so the next line can take it.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(activityOf(intent), intent).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent, and asSubclass fails fast if that class
        // is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static void print(View view) {
        // Button extends TextView, so it has to be excluded by name; the length check skips empty
        // labels.
        if (view instanceof TextView && !(view instanceof Button) && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof test in the loop condition ends the recursion at views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
