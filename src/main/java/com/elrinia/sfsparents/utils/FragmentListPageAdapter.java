package com.elrinia.sfsparents.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of fragments; the shown page gets setUserVisibleHint(true), which starts its lazy load.
 */
public abstract class FragmentListPageAdapter extends FragmentPagerAdapter {
    public FragmentListPageAdapter(FragmentManager fm) {
        super(fm);
    }
}
