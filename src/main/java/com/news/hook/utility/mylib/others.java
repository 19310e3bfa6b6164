/*
 * Groups a connectivity check through the system ConnectivityManager and a test of whether a
 * RecyclerView fully shows its final item. It also holds an inner broadcast receiver whose
 * onReceive does nothing.
 */
package com.news.hook.utility.mylib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class others {
    public class NetworkStateChecker extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    //Returns true if there is an active, connected network
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null result means no active network, so the null test must come before isConnected().
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    //Returns true if the last item of the RecyclerView is completely visible
    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The cast requires a LinearLayoutManager; any other layout manager throws
            // ClassCastException.
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            // With 5 items, this is true only when position 4 is completely visible; NO_POSITION
            // means no item is fully shown.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }

}
