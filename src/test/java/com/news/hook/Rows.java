/*
 * Collects, for a test, the text one view shows in each row of a RecyclerView. It creates and
 * binds a fresh holder for every adapter position, so the result does not depend on which rows
 * have been laid out.
 */
package com.news.hook;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads a list's rows as its adapter binds them. */
public class Rows {

    /** The text of view id in every row, each bound into a fresh holder; null where a row lacks it. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Asking for the row's own view type lets adapters with several row layouts bind each
            // position into a holder that fits it.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView text = (TextView) holder.itemView.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }
}
