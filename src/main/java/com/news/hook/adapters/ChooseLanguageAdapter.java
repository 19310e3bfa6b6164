/*
 * Binds each NewsTypeBean in the given list to an inflated row that shows its text1. Tapping a row
 * writes that key into the static Constants.userNewsLanguage, where other screens read it, and
 * recolours the row's text. The adapter keeps the caller's list and reads it by position, so that
 * list must not change without notifying the adapter.
 */
package com.news.hook.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.news.hook.Constants;
import com.news.hook.R;
import com.news.hook.models.NewsTypeBean;

import java.util.LinkedList;

/**
 * Lists the languages. Tapping a row makes its language Constants.userNewsLanguage and paints the
 * row colorAccent.
 */
public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.LanguageHolder> {

    Context context;
    LinkedList<NewsTypeBean> linkedList;
    RecyclerView recyclerView;

    public ChooseLanguageAdapter(Context context, LinkedList<NewsTypeBean> linkedList, RecyclerView recyclerView) {
        this.context = context;
        this.linkedList = linkedList;
        this.recyclerView = recyclerView;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches rows itself.
        View itemView1 = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycleview_itemcontent_news_type, viewGroup, false);
        return new LanguageHolder(itemView1);
    }

    @Override
    public void onBindViewHolder(final LanguageHolder holder, int i) {
        // The bean is captured final so the click listener acts on the item bound at this moment.
        // The listener is replaced on every bind, so a recycled row always answers for the bean it
        // now shows.
        final NewsTypeBean NewsBean = linkedList.get(i);
        holder.textView1.setText(NewsBean.getText1());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.userNewsLanguage = NewsBean.getText1();
                // Only a tap sets this colour; nothing in this adapter sets the text colour during
                // bind.
                holder.textView1.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list. Positions run from 0 to size minus one, and
        // LinkedList.get walks the list to reach each one.
        return linkedList.size();
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {
        public TextView textView1;

        public LanguageHolder(View itemView) {
            super(itemView);
            textView1 = itemView.findViewById(R.id.textView1);
        }
    }
}
