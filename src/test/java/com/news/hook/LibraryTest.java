/*
 * Checks two helpers. EndlessScrollListener is tested on a real RecyclerView with a linear layout
 * manager and 20 blank rows, each 100 px tall. SerializableManager is tested by writing a list of
 * fragments under a name, reading it back and then removing it. The fragment types are static
 * nested classes, so they hold no reference to the test instance, and they implement Serializable
 * so they can be written.
 */
package com.news.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.ybq.endless.EndlessScrollListener;
import com.news.hook.utility.mylib.SerializableManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** EndlessScrollListener and SerializableManager. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    public static class SavedFragment extends Fragment implements Serializable {
    }

    public static class OtherFragment extends SavedFragment {
    }

    @Test
    public void endlessScrollListenerAsksForEachNextPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        final List<Integer> pages = new ArrayList<>();
        EndlessScrollListener listener = new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        };
        list.addOnScrollListener(listener);
        activity.setContentView(list);
        // Idling runs the pending layout, so rows exist before the first scroll.
        shadowOf(Looper.getMainLooper()).idle();

        // A short scroll still leaves rows below the screen, so no page is requested.
        list.scrollBy(0, 300);
        assertEquals(Arrays.asList(), pages);
        // The large scroll reaches the end. Whichever of the next two scrolls triggers the
        // request, page 2 is recorded only once, because the listener asks for nothing more while
        // it is loading.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -50);
        assertEquals(Arrays.asList(2), pages);
        // Clearing the loading flag marks page 2 as done, so the next scroll, still near the end,
        // asks for page 3.
        listener.setLoading(false);
        list.scrollBy(0, -50);
        assertEquals(Arrays.asList(2, 3), pages);
    }

    @Test
    public void serializableManagerSavesReadsAndRemovesAList() {
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new SavedFragment(), new OtherFragment()));
        SerializableManager.saveSerializable(RuntimeEnvironment.getApplication(), fragments, "tabs");

        // The read list keeps each element's runtime class, including the subclass at index 1.
        ArrayList<Fragment> read = SerializableManager.readSerializable(RuntimeEnvironment.getApplication(), "tabs");
        assertEquals(2, read.size());
        assertEquals(SavedFragment.class, read.get(0).getClass());
        assertEquals(OtherFragment.class, read.get(1).getClass());

        SerializableManager.removeSerializable(RuntimeEnvironment.getApplication(), "tabs");
        // After removal, a read returns null, not an empty list.
        assertNull(SerializableManager.readSerializable(RuntimeEnvironment.getApplication(), "tabs"));
    }
}
