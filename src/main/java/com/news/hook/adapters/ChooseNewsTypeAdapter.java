/*
 * Lists news categories from a LinkedList of NewsTypeBean and lets the user tap rows to select or
 * deselect them. Each row shows the bean's text1 key translated by one of four static lookup
 * methods, chosen by exact match on the string in Constants.userNewsLanguage. A tap toggles the
 * key in Constants.userNewsTypeLinkedHashSet and its shown label in
 * Constants.userNewsTypeTitleLinkedHashSet, shared static sets that other code can read. Row color
 * is tracked separately by adapter position in toggleHashset: colorAccent for rows tapped on,
 * green otherwise.
 */
package com.news.hook.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.hook.Constants;
import com.news.hook.R;
import com.news.hook.models.NewsTypeBean;

import java.util.HashSet;
import java.util.LinkedList;

public class ChooseNewsTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter positions currently drawn as selected; it starts empty, so every row is green until
     * tapped, whatever the shared Constants sets already hold.
     */
    private HashSet<Integer> toggleHashset = new HashSet<>();
    Context context;
    /**
     * Read by position in bind, click and getItemViewType; a null list makes getItemCount return
     * 0.
     */
    LinkedList<NewsTypeBean> linkedList;
    RecyclerView recyclerView;

    public ChooseNewsTypeAdapter(Context context, LinkedList<NewsTypeBean> linkedList, RecyclerView recyclerView) {
        this.context = context;
        this.linkedList = linkedList;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets this layout and a NewsTypeHolder, including the type 1 that
        // getItemViewType returns for null entries.
        View itemView1 = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycleview_itemcontent_news_type, viewGroup, false);
        return new NewsTypeHolder(itemView1);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // The label comes from the lookup for the current language; for any value other than the
        // four checked, the text view keeps whatever text it already had.
        final NewsTypeBean NewsBean = linkedList.get(i);
        if (Constants.userNewsLanguage.equals("english")) {
            ((NewsTypeHolder) holder).textView1.setText(getFragmentNameEnglish(NewsBean.getText1()));
        } else if (Constants.userNewsLanguage.equals("hindi")) {
            ((NewsTypeHolder) holder).textView1.setText(getFragmentNameHindi(NewsBean.getText1()));
        } else if (Constants.userNewsLanguage.equals("odiya")) {
            ((NewsTypeHolder) holder).textView1.setText(getFragmentNameOdiya(NewsBean.getText1()));
        } else if (Constants.userNewsLanguage.equals("kannada")) {
            ((NewsTypeHolder) holder).textView1.setText(getFragmentNameKannada(NewsBean.getText1()));
        }
        // A reused row view may carry another position's color, so the color is set on every bind.
        ((NewsTypeHolder) holder).textView1.setTextColor(context.getResources().getColor(
                toggleHashset.contains(i) ? R.color.colorAccent : R.color.green));
        // The listener captures the bind-time position i, and each rebind installs a new listener,
        // so a tap acts on the position this view was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title set's membership decides whether both sets gain or lose an entry,
                // and the key set is updated in step. Example in English with text1 "india": the
                // first tap adds "India" to the title set and "india" to the key set, and a second
                // tap removes both.
                NewsTypeBean NewsBean = linkedList.get(i);

                if (Constants.userNewsLanguage.equals("english")){
                    if (Constants.userNewsTypeTitleLinkedHashSet
                            .contains(getFragmentNameEnglish(NewsBean.getText1()))){
                        Constants.userNewsTypeTitleLinkedHashSet
                                .remove(getFragmentNameEnglish(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.remove(NewsBean.getText1());
                    }else {
                        Constants.userNewsTypeTitleLinkedHashSet
                                .add(getFragmentNameEnglish(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.add(NewsBean.getText1());
                    }
                }else if (Constants.userNewsLanguage.equals("hindi")){
                    // Keys with no Hindi label, such as Business, are stored in the title set
                    // under the same text the English lookup gives.
                    if (Constants.userNewsTypeTitleLinkedHashSet
                            .contains(getFragmentNameHindi(NewsBean.getText1()))){
                        Constants.userNewsTypeTitleLinkedHashSet
                                .remove(getFragmentNameHindi(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.remove(NewsBean.getText1());
                    }else {
                        Constants.userNewsTypeTitleLinkedHashSet
                                .add(getFragmentNameHindi(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.add(NewsBean.getText1());
                    }
                }else if (Constants.userNewsLanguage.equals("odiya")){
                    if (Constants.userNewsTypeTitleLinkedHashSet
                            .contains(getFragmentNameOdiya(NewsBean.getText1()))){
                        Constants.userNewsTypeTitleLinkedHashSet
                                .remove(getFragmentNameOdiya(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.remove(NewsBean.getText1());
                    }else {
                        Constants.userNewsTypeTitleLinkedHashSet
                                .add(getFragmentNameOdiya(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.add(NewsBean.getText1());
                    }
                }else if (Constants.userNewsLanguage.equals("kannada")){
                    if (Constants.userNewsTypeTitleLinkedHashSet
                            .contains(getFragmentNameKannada(NewsBean.getText1()))){
                        Constants.userNewsTypeTitleLinkedHashSet
                                .remove(getFragmentNameKannada(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.remove(NewsBean.getText1());
                    }else {
                        Constants.userNewsTypeTitleLinkedHashSet
                                .add(getFragmentNameKannada(NewsBean.getText1()));
                        Constants.userNewsTypeLinkedHashSet.add(NewsBean.getText1());
                    }

                }

                // Color and toggleHashset are flipped together here, in line with the rule used at
                // bind time, so a view redrawn after recycling shows the same state.
                boolean present = findIfPresent(i, toggleHashset);
                if(present){
                    ((NewsTypeHolder) holder).textView1.setTextColor(context.getResources().getColor(R.color.green));
                    toggleHashset.remove(i);
                }
                else {
                    ((NewsTypeHolder) holder).textView1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    toggleHashset.add(i);
                }
            }
        });
    }

    /**
     * Returns the same result as toggleHashset.contains(x): the loop only runs once contains has
     * succeeded, and it then finds the equal boxed Integer. The parameter shadows the field, and
     * the caller here passes that field.
     */
    public boolean findIfPresent(int x, HashSet<Integer> toggleHashset) {
        if(toggleHashset.contains(x)) {
            for (Object a : toggleHashset) {
                if (a.equals(x)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps a category key to its English label. Keys match case-sensitively: "india" gives
     * "India", while "India" itself falls to the default; a null key throws NullPointerException
     * from the String switch.
     */
    public static String getFragmentNameEnglish(String text1) {
        String fragmentName;
        switch (text1){
            case "Business":
                fragmentName = "Business";
                break;
            case "Entertainment":
                fragmentName = "Entertainment";
                break;
            case "Sports":
                fragmentName = "Sports";
                break;
            case "World":
                fragmentName = "World";
                break;
            case "india":
                fragmentName = "India";
                break;
            case "Technology":
                fragmentName = "Technology";
                break;
            case "Lifestyle":
                fragmentName = "Lifestyle";
                break;
            case "Cricket":
                fragmentName = "Cricket";
                break;
            case "Movie":
                fragmentName = "Movie";
                break;
            case "Gadget":
                fragmentName = "Gadget";
                break;
            case "Science":
                fragmentName = "Science";
                break;
            // All four lookups return this same string for an unknown key, so such a bean still
            // gets a row and a tap toggles this string in the title set.
            default:
                fragmentName = "hnooooooooo";
        }
        return fragmentName;
    }

    /**
     * Hindi labels exist for Entertainment, Sports, World, india and Technology; the other six
     * keys return the English key text unchanged.
     */
    public static String getFragmentNameHindi(String text1) {
        String fragmentName;
        switch (text1){
            case "Business":
                fragmentName = "Business";
                break;
            case "Entertainment":
                fragmentName = "मनोरंजन";
                break;
            case "Sports":
                fragmentName = "खेल";
                break;
            case "World":
                fragmentName = "विश्व";
                break;
            case "india":
                fragmentName = "भारत";
                break;
            case "Technology":
                fragmentName = "प्रौद्योगिकी";
                break;
            case "Lifestyle":
                fragmentName = "Lifestyle";
                break;
            case "Cricket":
                fragmentName = "Cricket";
                break;
            case "Movie":
                fragmentName = "Movie";
                break;
            case "Gadget":
                fragmentName = "Gadget";
                break;
            case "Science":
                fragmentName = "Science";
                break;
            default:
                fragmentName = "hnooooooooo";
        }
        return fragmentName;
    }

    /**
     * Odiya labels exist for Business, Entertainment, Sports, World, india and Cricket;
     * Technology, Lifestyle, Movie, Gadget and Science return the English key text.
     */
    public static String getFragmentNameOdiya(String text1) {
        String fragmentName;
        switch (text1){
            case "Business":
                // This label is written as Unicode escapes rather than literal characters; Java
                // treats both forms of a string literal the same.
                fragmentName = "\u0b2c\u0b3e\u0b23\u0b3f\u0b1c\u0b4d\u0b5f";
                break;
            case "Entertainment":
                fragmentName = "ମନୋରଞ୍ଜନ";
                break;
            case "Sports":
                fragmentName = "ଖେଳ";
                break;
            case "World":
                fragmentName = "ବିଦେଶ";
                break;
            case "india":
                fragmentName = "ଦେଶ";
                break;
            case "Technology":
                fragmentName = "Technology";
                break;
            case "Lifestyle":
                fragmentName = "Lifestyle";
                break;
            case "Cricket":
                fragmentName = "କ୍ରିକେଟ";
                break;
            case "Movie":
                fragmentName = "Movie";
                break;
            case "Gadget":
                fragmentName = "Gadget";
                break;
            case "Science":
                fragmentName = "Science";
                break;
            default:
                fragmentName = "hnooooooooo";
        }
        return fragmentName;
    }

    /**
     * Labels that are not translated fall back to the English key text, as in getFragmentNameHindi.
     */
    public static String getFragmentNameKannada(String text1) {
        String fragmentName;
        // Kannada labels exist for Entertainment, Sports, World, india and Technology.
        switch (text1){
            case "Business":
                fragmentName = "Business";
                break;
            case "Entertainment":
                fragmentName = "ಮನರಂಜನೆ";
                break;
            case "Sports":
                fragmentName = "ಕ್ರೀಡೆ";
                break;
            case "World":
                fragmentName = "ವಿಶ್ವ";
                break;
            case "india":
                fragmentName = "ಭಾರತ";
                break;
            case "Technology":
                fragmentName = "ತಂತ್ರಜ್ಞಾನ";
                break;
            case "Lifestyle":
                fragmentName = "Lifestyle";
                break;
            case "Cricket":
                fragmentName = "Cricket";
                break;
            case "Movie":
                fragmentName = "Movie";
                break;
            case "Gadget":
                fragmentName = "Gadget";
                break;
            case "Science":
                fragmentName = "Science";
                break;
            default:
                fragmentName = "hnooooooooo";
        }
        return fragmentName;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows to bind.
        return linkedList == null ? 0 : linkedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null entry and 0 a bean.
        return linkedList.get(position) == null ? 1 : 0;
    }


    /**
     * Row views looked up by id in the inflated layout; the adapter itself reads and writes only
     * textView1.
     */
    public class NewsTypeHolder extends RecyclerView.ViewHolder {
        public TextView textView1, textView2;
        ImageView imageView;

        public NewsTypeHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView1 = itemView.findViewById(R.id.textView1);
            textView2 = itemView.findViewById(R.id.textView2);
        }
    }

}
