/*
 * Shows a paged, endlessly scrolling news list for a language and type passed as fragment
 * arguments. The presenter inflates the layout through initiateViews, and onActivityCreated then
 * wires the RecyclerView, adapter, pull-to-refresh and scroll listener. getData asks Retrofit for
 * the page in requestCount and advances the counter. The async callback appends one Bean per item
 * to the shared LinkedList and strips the null loading placeholders. On failure it rolls the
 * counter back so the same page is requested again.
 */
package com.news.hook.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.news.hook.R;
import com.news.hook.adapters.ViewAdapter;
import com.news.hook.allnews.Allnews;
import com.news.hook.models.Bean;
import com.news.hook.remoteconfig.AllApi;
import com.news.hook.remoteconfig.ApiConfig;
import com.news.hook.utility.mylib.DividerItemDecoration;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NewsFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onActivityCreated.
     */
    private static final String BUNDLE_KEY_LANGUAGE = "language";
    private static final String BUNDLE_KEY_TYPE = "type";

    String language, type;

    String title;
    String name;
    NewsFragmentPresenter newsFragmentPresenter;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list shared with ViewAdapter. A null entry stands for the loading row at the bottom.
     */
    private LinkedList<Bean> listNewsData;
    private LinearLayoutManager layoutManager;

    /**
     * Number of the next page to request, starting at 1. getData reads it and then increments it.
     */
    private int requestCount = 1;
    private SwipeRefreshLayout swipeContainer;

    /**
     * Stores language and type in the arguments bundle so they survive fragment recreation.
     */
    public static Fragment newInstance(String language, String type) {

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_LANGUAGE, language);
        bundle.putString(BUNDLE_KEY_TYPE, type);

        Fragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onCreateView, which runs after onCreate, depends on the presenter.
        newsFragmentPresenter = new NewsFragmentPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Delegates to initiateViews, which assigns recyclerView and swipeContainer.
        // onActivityCreated needs both of them.
        return newsFragmentPresenter.initiateFragmentView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            language = bundle.getString(BUNDLE_KEY_LANGUAGE);
            type = bundle.getString(BUNDLE_KEY_TYPE);
            Log.d("typee: ", type);
            Log.d("MYLOG", "India: onActivityCreated: t: " + title);
            Log.d("MYLOG", "India: onActivityCreated: bundle.getString(\"link\"): " + bundle.getString("link"));
        }
        Log.d("typee: ", type);
        listNewsData = new LinkedList<>();
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Resets paging so a recreated view starts again from page 1.
        requestCount = 1;
        // The adapter holds this same list, so every later add or remove shows up after
        // notifyDataSetChanged.
        adapter = new ViewAdapter(listNewsData, getActivity(), "english");
        recyclerView.setAdapter(adapter);

        // Requests page 1 and leaves requestCount at 2.
        getData();

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh empties the list and restarts from page 1. That request shows the
                // progress bar because its count is 1.
                listNewsData.clear();
                adapter.notifyDataSetChanged();
                requestCount = 1;
                getData();
                // The swipe spinner is stopped at once rather than when the response arrives.
                swipeContainer.setRefreshing(false);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("MYLOG", "NewsFragment: onScrolled: value: last item reached");
                Log.d("MYLOG", "NewsFragment: onScrolled: listNewsData: " + listNewsData);
                // canScrollVertically(1) returns false once the list can't scroll further down,
                // meaning the last row is visible.
                if (!recyclerView.canScrollVertically(1)) {
                    // On an empty list getLast throws NoSuchElementException, which is swallowed,
                    // so nothing is requested. A null last entry means a page is already loading,
                    // which prevents duplicate requests.
                    try {
                        // a null entry marks the loading row until the next page arrives
                        if (listNewsData.getLast() != null) {
                            listNewsData.add(null);
                            adapter.notifyDataSetChanged();
                            getData();
                        }
                    } catch (Exception e) {
                    }
                }
                Log.d("MYLOG", "NewsFragment: onScrolled: listNewsData: " + listNewsData);
            }
        });
    }

    /**
     * Example: with requestCount at 3, page 3 is requested and the counter moves to 4 before the
     * response arrives.
     */
    private void getData() {
        requestPage(requestCount);
        requestCount++;
    }

    void requestPage(int count) {
        // Looked up in the activity layout, not in this fragment's view. Only the first page shows
        // it.
        final ProgressBar simple_progressbar = getActivity()
                .findViewById(R.id.simple_progressbar);
        if (count == 1) {
            simple_progressbar.setVisibility(View.VISIBLE);
        }

        String pagenumber = String.valueOf(count);

        Retrofit retrofit = ApiConfig.getRetrofit();
        AllApi allApi = retrofit.create(AllApi.class);
        Call<Allnews> call = allApi.getNews(pagenumber, language, type);

        // Runs asynchronously. On Android, Retrofit delivers onResponse and onFailure on the main
        // thread, so touching the list and adapter here is allowed.
        call.enqueue(new Callback<Allnews>() {
            @Override
            public void onResponse(Call<Allnews> call, Response<Allnews> response) {
                System.out.println("ress:" + response);
                if (response.body() == null) {
                    // a non-success status has no body: handled as a failed request
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                System.out.println(response.body().getHookNewsAll().size());

                // Copies six fields of each item into a new Bean and appends it after any
                // placeholder.
                for (int i = 0; i < response.body().getHookNewsAll().size(); i++) {

                    Bean newsData = new Bean();

                    newsData.setPagelink(response.body().getHookNewsAll().get(i).getHookNewsAllPageLink());
                    newsData.setSourcename(response.body().getHookNewsAll().get(i).getHookNewsAllPageSourcename());

                    newsData.setTitle(response.body().getHookNewsAll().get(i).getHookNewsAllPageTitle());
                    newsData.setImagelink(response.body().getHookNewsAll().get(i).getHookNewsAllPageMainImagelink());

                    newsData.setDescription(response.body().getHookNewsAll().get(i).getHookNewsAllPageDescription());
                    newsData.setTime(response.body().getHookNewsAll().get(i).getHookNewsAllCreatedAt());

                    listNewsData.add(newsData);

                    adapter.notifyDataSetChanged();
                }

                // drop the loading placeholders
                try {
                    // Removes every null through the iterator, because List.remove(null) would
                    // drop only the first one. Removing through the iterator also avoids
                    // ConcurrentModificationException.
                    Iterator<Bean> itr = listNewsData.iterator();
                    while (itr.hasNext()) {
                        if (itr.next() == null) {
                            itr.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }

                adapter.notifyDataSetChanged();

                // Hidden after any page, including pages that never showed it.
                simple_progressbar.setVisibility(View.GONE);
                Log.d("MYLOG", "NewsFragment: onResponse: progressBar gone: ");
            }

            @Override
            public void onFailure(Call<Allnews> call, Throwable t) {
                System.out.println(call);
                System.out.println(t);
                // drop the loading placeholder and hide the progress bar, and let the next scroll
                // to the bottom (or a refresh) ask for this page again
                listNewsData.remove(null);
                adapter.notifyDataSetChanged();
                simple_progressbar.setVisibility(View.GONE);
                // Example: page 3 fails after the counter moved to 4. min(4, 3) sets it back to 3,
                // so the next bottom scroll retries page 3. If a refresh already reset the counter
                // lower, min keeps that lower value.
                requestCount = Math.min(requestCount, count);
            }
        });

    }

    /**
     * Called through the presenter from onCreateView. A divider decoration is added once for each
     * inflated view.
     */
    public View initiateViews(LayoutInflater inflater, @Nullable ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_news, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        swipeContainer = view.findViewById(R.id.swipeContainer);
        return view;
    }
}
