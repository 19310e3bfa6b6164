/*
 * Subclasses the support library divider under this package's name, passing context and
 * orientation straight through and adding nothing.
 */
package com.news.hook.utility.mylib;

import android.content.Context;

/**
 * The list divider of recyclerview-v7.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
