/*
 * Drives the language and news-type chooser activities in Robolectric. It checks what they save in
 * the "HOOK" preferences and in the static sets in Constants, and checks the label lookups in
 * ChooseNewsTypeAdapter. setUp resets the static language before each test, because taps change
 * state in Constants that would otherwise carry over between tests in one run. The helpers read
 * row labels, tap a row by adapter position and return its label view, and name the activity the
 * app last started.
 */
package com.news.hook;

import static com.news.hook.adapters.ChooseNewsTypeAdapter.getFragmentNameEnglish;
import static com.news.hook.adapters.ChooseNewsTypeAdapter.getFragmentNameHindi;
import static com.news.hook.adapters.ChooseNewsTypeAdapter.getFragmentNameKannada;
import static com.news.hook.adapters.ChooseNewsTypeAdapter.getFragmentNameOdiya;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.news.hook.activities.ChooseLanguageActivity;
import com.news.hook.activities.ChooseNewsTypeActivity;
import com.news.hook.activities.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The language and news-type choosers, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

    SharedPreferences prefs;

    @Before
    public void setUp() {
        Constants.userNewsLanguage = "hindi";
        // Mode 0 is MODE_PRIVATE. The assertions read this file to see what the activities saved.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HOOK", 0);
    }

    static List<String> labels(RecyclerView list) {
        return Rows.texts(list, R.id.textView1);
    }

    static TextView row(RecyclerView.ViewHolder holder) {
        return (TextView) holder.itemView.findViewById(R.id.textView1);
    }

    static TextView tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so tap
        // works only for positions currently on screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        return row(holder);
    }

    static String nextActivity() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next started activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void languageChooserSavesTheTappedLanguage() {
        Activity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycleview_choose_language);
        assertEquals(Arrays.asList("english", "hindi", "odiya", "kannada"), labels(list));

        // Position 0 is english. Submitting then saves that key, marks the language as saved and
        // opens the type chooser.
        tap(list, 0);
        activity.findViewById(R.id.button_submit_language).performClick();

        assertEquals("english", prefs.getString("LANGUAGE", null));
        assertTrue(prefs.getBoolean("IS_LANGUAGE_SAVED", false));
        assertEquals(ChooseNewsTypeActivity.class.getName(), nextActivity());
    }

    @Test
    public void languageChooserSavesHindiWithoutATap() {
        Activity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        activity.findViewById(R.id.button_submit_language).performClick();
        // With no tap, the saved value is whatever Constants held already, which setUp set to
        // "hindi".
        assertEquals("hindi", prefs.getString("LANGUAGE", null));
    }

    @Test
    public void newsTypeChooserSavesTheToggledTypes() {
        Activity activity = Robolectric.buildActivity(ChooseNewsTypeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycleview_choose_newstype);
        assertEquals(Arrays.asList("भारत", "मनोरंजन", "खेल", "विश्व", "Business", "Science", "Cricket",
                "प्रौद्योगिकी", "Gadget", "Lifestyle", "Movie"), labels(list));

        // Row 0 is added, and row 2 is added then removed by the second tap, so only india
        // remains. Keys and shown labels are saved as separate JSON arrays.
        tap(list, 0);
        tap(list, 2);
        tap(list, 2);
        activity.findViewById(R.id.button_submit_news_type).performClick();

        assertEquals("[\"india\"]", prefs.getString("NEWS_TYPE", null));
        assertEquals("[\"भारत\"]", prefs.getString("NEWS_TYTLE", null));
        assertTrue(prefs.getBoolean("IS_NEWS_TYPE_SAVED", false));
        assertTrue(prefs.getBoolean("IS_NEWS_TITLE_SAVED", false));
        assertEquals(NewsActivity.class.getName(), nextActivity());
    }

    @Test
    public void labelsFollowTheLanguageAndFallBackForUnknownKeys() {
        // Keys are case-sensitive: "india" maps but "India" does not. Unknown keys and the empty
        // string get the same fallback string in all four languages, while Odiya passes
        // "Technology" through unchanged.
        assertEquals("India", getFragmentNameEnglish("india"));
        assertEquals("भारत", getFragmentNameHindi("india"));
        assertEquals("ଦେଶ", getFragmentNameOdiya("india"));
        assertEquals("ಕ್ರೀಡೆ", getFragmentNameKannada("Sports"));
        assertEquals("Technology", getFragmentNameOdiya("Technology"));
        for (String unknown : new String[] {"India", "Politics", ""}) {
            assertEquals("hnooooooooo", getFragmentNameEnglish(unknown));
            assertEquals("hnooooooooo", getFragmentNameHindi(unknown));
            assertEquals("hnooooooooo", getFragmentNameOdiya(unknown));
            assertEquals("hnooooooooo", getFragmentNameKannada(unknown));
        }

        Constants.userNewsLanguage = "odiya";
        // The rows are labelled in the language held in Constants when the activity is created.
        Activity activity = Robolectric.buildActivity(ChooseNewsTypeActivity.class).setup().get();
        List<String> odiya = labels((RecyclerView) activity.findViewById(R.id.recycleview_choose_newstype));
        assertEquals("ଦେଶ", odiya.get(0));
        assertEquals("କ୍ରିକେଟ", odiya.get(6));
    }

    @Test
    public void tapsToggleTheRowColourAndTheChosenSets() {
        int green = RuntimeEnvironment.getApplication().getResources().getColor(R.color.green);
        int accent = RuntimeEnvironment.getApplication().getResources().getColor(R.color.colorAccent);
        Activity activity = Robolectric.buildActivity(ChooseNewsTypeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycleview_choose_newstype);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        // An unchosen type is drawn green.
        assertEquals(green, row(holder).getCurrentTextColor());

        assertEquals(accent, tap(list, 1).getCurrentTextColor());
        assertEquals(Arrays.asList("Entertainment"), new ArrayList<>(Constants.userNewsTypeLinkedHashSet));
        // Rebinding the same holder shows that the colour is decided at bind from the chosen sets,
        // not kept by the view. An unchosen type turns it green, and rebinding to the chosen
        // position 1 turns it back to accent.
        list.getAdapter().onBindViewHolder(holder, 2); // the row's view reused for another type
        assertEquals(green, row(holder).getCurrentTextColor());
        list.getAdapter().onBindViewHolder(holder, 1);
        assertEquals(accent, row(holder).getCurrentTextColor());
        // A second tap removes the type from both the key set and the title set and restores
        // green.
        assertEquals(green, tap(list, 1).getCurrentTextColor());
        assertTrue(Constants.userNewsTypeLinkedHashSet.isEmpty());
        assertTrue(Constants.userNewsTypeTitleLinkedHashSet.isEmpty());

        Activity languages = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        // Position 3 is kannada. The tap paints the row accent and overwrites the static language,
        // which is why setUp resets it.
        TextView kannada = tap((RecyclerView) languages.findViewById(R.id.recycleview_choose_language), 3);
        assertEquals(accent, kannada.getCurrentTextColor());
        assertEquals("kannada", Constants.userNewsLanguage);
    }
}
