/*
 * Keeps an Indicator and a ViewPager in step by installing a listener on each at construction: an
 * indicator selection turns the pager without animation, and a page change calls setCurrentItem on
 * the indicator. With the indicators shown here the echo stops there, since their setCurrentItem
 * ignores the item already selected. IndicatorFragmentPagerAdapter feeds both sides from one set
 * of abstract methods, so tab and page counts come from the same getCount. setAdapter installs
 * both inner adapters.
 */
package com.elrinia.sfsparents.widget.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps an indicator and a ViewPager on the same position: a tab tap turns the page, a swipe moves
 * the tab.
 */
public class IndicatorViewPager {
    private final Indicator indicator;
    private final ViewPager viewPager;

    public IndicatorViewPager(final Indicator indicator, final ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        // Replaces any listener set on the indicator before; taps alone do nothing here, only
        // selection changes move the pager.
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                viewPager.setCurrentItem(select, false);
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        // Added alongside any other page listeners rather than replacing them.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        // Building the tabs selects tab 0 or keeps a valid selection without telling the listener,
        // so this call does not move the pager.
        indicator.setAdapter(adapter.indicatorAdapter);
    }

    /**
     * One tab view and one fragment page per position.
     */
    public static abstract class IndicatorFragmentPagerAdapter {
        /**
         * Private, yet read by the outer setAdapter, since a nested class shares access with its
         * outer class.
         */
        private final PagerAdapter pagerAdapter;
        private final Indicator.IndicatorAdapter indicatorAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_UNCHANGED keeps existing fragments when the pager adapter is
                    // notified; subclasses can override this to have pages recreated.
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }
            };
            indicatorAdapter = new Indicator.IndicatorAdapter() {
                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return getViewForTab(position, convertView, parent);
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }
}
