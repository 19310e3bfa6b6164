/*
 * Shows a list of news items, each a Bean carrying a source name, title, time, image link and page
 * link. Non-null entries become rows whose image Glide loads, and tapping a row starts
 * FullNewsFromSourceActivity with that item's page link under the extra "pagelink". A null entry
 * in the list marks a loading row, given view type 2 and a PageLoadingHolder. The adapter keeps
 * the caller's list by reference, so callers that change it must notify the adapter for the
 * RecyclerView to update.
 */
package com.news.hook.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.news.hook.R;
import com.news.hook.activities.FullNewsFromSourceActivity;
import com.news.hook.models.Bean;

import java.util.List;

public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size on it; null entries stand for loading rows.
     */
    List<Bean> item_list;
    public Context context;
    String newsType;


    public ViewAdapter(List<Bean> item_list, Context context, String newsType) {
        this.item_list = item_list;
        this.context = context;
        this.newsType = newsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0, which getItemViewType gives for a non-null bean, gets the news row layout.
        if (i == 0) {
            View itemView1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.news_view_adapter, viewGroup, false);
            return new NewsContentHolder(itemView1);

        } else if(i==1) {
            // The native ad layout is inflated but no holder is created for it
            LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.news_list_item_native_ad, viewGroup, false);
        } else if (i == 2) {
            // View type 2, which getItemViewType gives for a null entry, gets the loading layout.
            View itemView1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_loading, viewGroup, false);
            return new PageLoadingHolder(itemView1);
        }

        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder class, so only news rows read a bean, and loading rows
        // need no data.
        if (holder instanceof NewsContentHolder) {
            final Bean bean = item_list.get(position);


            // Any exception while filling the row is caught and dropped, leaving whatever the
            // views already held.
            try {
                // Kept in a final local so the click listener uses the link from this bind;
                // rebinding the view installs a new listener with the new link.
                final String pagelink = bean.getPagelink();

                ((NewsContentHolder) holder).sourcename.setText(bean.getSourcename());
                ((NewsContentHolder) holder).title.setText(bean.getTitle());
                ((NewsContentHolder) holder).time.setText(bean.getTime());


                // Glide ties the request to the ImageView, so a later bind of the same view
                // replaces this load; the image is resized to 600 by 200 pixels and shown with a
                // crossfade.
                Glide.with(context)
                        .load(bean.getImagelink())
                        .crossFade()
                        .override(600, 200)
                        .into(((NewsContentHolder) holder).imageView);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FullNewsFromSourceActivity must read the link under the same "pagelink"
                        // key.
                        Intent intent = new Intent();
                        intent.setClass(context, FullNewsFromSourceActivity.class);
                        intent.putExtra("pagelink", pagelink);
                        context.startActivity(intent);
                    }
                });

            } catch (Exception ignored) {

            }

        } else if (holder instanceof PageLoadingHolder) {

            Log.d("MYLOG", "ViewAdapter: onBindViewHolder: PageLoadingHolder: ");

        }


    }

    @Override
    public int getItemCount() {
        return item_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to 2, the loading type, and every bean maps to 0.
        if (item_list.get(position) == null) {
            System.out.println("nulll");
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Holds a news row's views, looked up once when the holder is created so that binds reuse
     * them.
     */
    private class NewsContentHolder extends RecyclerView.ViewHolder {

        public TextView title, sourcename, time;
        public ImageView imageView;
        ProgressBar loading;
        private TextView buttonViewOption;


        public NewsContentHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            sourcename = itemView.findViewById(R.id.sourcename);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);

            buttonViewOption = itemView.findViewById(R.id.textViewOptions);


        }
    }

    /**
     * Holds the loading row's progress bar and button; binding this holder only writes a log line.
     */
    public class PageLoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar spin_kit_loading;
        Button button;

        public PageLoadingHolder(View itemView) {
            super(itemView);

            spin_kit_loading = itemView.findViewById(R.id.spin_kit_loading);
            button = itemView.findViewById(R.id.button2);
        }
    }
}
