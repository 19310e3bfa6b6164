/*
 * Runs NewsActivity against a local stub HTTP server, started once for the class and fed from
 * stubs/news.tsv. Before each test it points the API property at that server and saves English
 * with the types india and Sports, so the activity builds two tabs. open builds the activity and
 * waits until the first tab's list has the expected rows and its first image has loaded. list
 * reaches a tab's fragment view through the pager adapter. The tests then scroll, refresh, fail a
 * page, tap a row and use the menu, comparing titles row by row.
 */
package com.news.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.hook.activities.ChooseLanguageActivity;
import com.news.hook.activities.ChooseNewsTypeActivity;
import com.news.hook.activities.FullNewsFromSourceActivity;
import com.news.hook.activities.NewsActivity;
import com.news.hook.adapters.newsFragmentPagerAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.NewsServer;

/** The news screen, its lists and the article page, against the stub news server. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest {

    static HttpServer server;
    NewsActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from getAddress.
        server = NewsServer.start(0, Paths.get("stubs/news.tsv"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void saveChoices() {
        // ApiConfig reads this property each time it builds a client, so later requests go to this
        // server.
        System.setProperty("news.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HOOK", 0).edit();
        prefs.putString("LANGUAGE", "english").putBoolean("IS_LANGUAGE_SAVED", true);
        prefs.putString("NEWS_TYPE", "[\"india\",\"Sports\"]").putBoolean("IS_NEWS_TYPE_SAVED", true);
        // commit writes synchronously, so the choices are stored before the activity reads them.
        // The NEWS_TYTLE entries become the tab titles.
        prefs.putString("NEWS_TYTLE", "[\"India\",\"Sports\"]").putBoolean("IS_NEWS_TITLE_SAVED", true).commit();
    }

    RecyclerView open(final int rows) throws Exception {
        activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        final RecyclerView list = list(0);
        // Rows arrive from a background HTTP call, so the count is polled rather than asserted at
        // once.
        Await.until(() -> list.getAdapter().getItemCount() == rows);
        // Glide shares one load among rows of the same image: let it finish within this test
        Await.until(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView)).getDrawable() != null);
        return list;
    }

    RecyclerView list(int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        // getItem returns the fragment held by the pager adapter, so its view is the live one on
        // screen.
        return (RecyclerView) ((newsFragmentPagerAdapter) pager.getAdapter()).getItem(tab)
                .getView().findViewById(R.id.recyclerView);
    }

    /** Waits until both pages of india news are in and the loading row is gone. */
    static void awaitBothPages(RecyclerView list) throws Exception {
        // 12 rows are the 10 from page 1 plus 2 from page 2. View type 0 at index 11 means the
        // last row is a story, not the loading row.
        Await.until(() -> list.getAdapter().getItemCount() == 12 && list.getAdapter().getItemViewType(11) == 0);
    }

    /** The titles of all rows; null for a loading row. */
    static List<String> titles(RecyclerView list) {
        return Rows.texts(list, R.id.title);
    }

    static List<String> stories(String label, int from, int to) {
        List<String> titles = new ArrayList<>();
        // Both ends are inclusive: stories("India", 1, 3) gives "India story 1" through "India
        // story 3".
        for (int i = from; i <= to; i++) {
            titles.add(label + " story " + i);
        }
        return titles;
    }

    @Test
    public void showsOneTabPerSavedType() throws Exception {
        open(10);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs1);
        // One tab per saved type, each titled from the saved titles rather than from the keys.
        assertEquals(2, tabs.getTabCount());
        assertEquals("India", tabs.getTabAt(0).getText());
        assertEquals("Sports", tabs.getTabAt(1).getText());
    }

    @Test
    public void listsShowPageOneWithImages() throws Exception {
        RecyclerView list = open(10);
        assertEquals(stories("India", 1, 10), titles(list));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Source 2", ((TextView) row.findViewById(R.id.sourcename)).getText().toString());
        assertEquals("2026-12-01 08:00:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        // The progress bar is hidden once the first page is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.simple_progressbar).getVisibility());

        RecyclerView sports = list(1);
        Await.until(() -> sports.getAdapter().getItemCount() == 3);
        assertEquals(stories("Sports", 1, 3), titles(sports));
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPage() throws Exception {
        RecyclerView list = open(10);
        list.scrollBy(0, 100000);
        // The loading row is added at once, before the reply, as an eleventh row with no title.
        assertEquals(11, titles(list).size());
        assertEquals(null, titles(list).get(10));
        awaitBothPages(list);
        assertEquals(stories("India", 1, 12), titles(list));

        // past the last page: the loading row comes and goes, and nothing is added
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        assertEquals(null, titles(list).get(12));
        Await.until(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(stories("India", 1, 12), titles(list));
    }

    @Test
    public void pullToRefreshLoadsPageOneAgain() throws Exception {
        RecyclerView list = open(10);
        list.scrollBy(0, 100000);
        awaitBothPages(list);

        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling that
        // listener here runs the same refresh a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        list.scrollBy(0, -100000); // before page 1 comes back
        // The rows are cleared as soon as the refresh starts, so nothing is laid out until page 1
        // returns.
        assertEquals(0, list.getChildCount());
        Await.until(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(stories("India", 1, 10), titles(list));
    }

    @Test
    public void aFailedPageIsAskedForAgainOnTheNextScroll() throws Exception {
        RecyclerView list = open(10);
        String url = System.getProperty("news.api.url");
        System.setProperty("news.api.url", url + "missing/"); // the server answers 404 there
        list.scrollBy(0, 100000);
        // The failed request leaves the 10 rows and removes the loading row.
        Await.until(() -> list.getAdapter().getItemCount() == 10);
        System.setProperty("news.api.url", url);
        // After the URL is restored, a fresh scroll at the end asks for the next page again, so
        // the failure did not advance the page count.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        awaitBothPages(list);
        assertEquals(stories("India", 1, 12), titles(list));
    }

    @Test
    public void tappingARowOpensTheArticle() throws Exception {
        RecyclerView list = open(10);
        // A row tap starts the article screen with the row's page link in the "pagelink" extra,
        // and the article's WebView then loads that same link.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FullNewsFromSourceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://news.example.com/english/india/1", intent.getStringExtra("pagelink"));

        FullNewsFromSourceActivity article = Robolectric.buildActivity(FullNewsFromSourceActivity.class, intent).setup().get();
        WebView web = (WebView) article.findViewById(R.id.webView);
        assertEquals("https://news.example.com/english/india/1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void menuOpensTheChoosers() throws Exception {
        open(10);
        // clickMenuItem calls the activity's options-item handler with the given id.
        shadowOf(activity).clickMenuItem(R.id.language);
        assertEquals(ChooseLanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.newstype);
        assertEquals(ChooseNewsTypeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutSavedTypesTheChoicesInMemoryAreShown() throws Exception {
        // With the preferences cleared, the activity falls back to the language and sets held in
        // Constants: Hindi with one type, World, titled विश्व. That gives one tab with two
        // stories. The sets are left changed for any later test that reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("HOOK", 0).edit().clear().commit();
        Constants.userNewsLanguage = "hindi";
        Constants.userNewsTypeLinkedHashSet.clear();
        Constants.userNewsTypeLinkedHashSet.add("World");
        Constants.userNewsTypeTitleLinkedHashSet.clear();
        Constants.userNewsTypeTitleLinkedHashSet.add("विश्व");

        RecyclerView list = open(2);
        assertEquals("विश्व", ((TabLayout) activity.findViewById(R.id.tabs1)).getTabAt(0).getText());
        assertEquals(stories("विश्व", 1, 2), titles(list));
    }
}
