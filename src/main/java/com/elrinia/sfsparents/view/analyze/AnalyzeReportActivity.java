/*
 * Report screen with three tabs, macronutrients, vitamins and minerals, each backed by its own
 * fragment in a pager linked to a tab strip. The date range arrives as "start" and "end" intent
 * extras and is exposed through the getters. Each fragment's getInstance receives this activity,
 * whose getters return that range. initView stores the dates before the adapter is set, so they
 * are in place by the time fragments are requested.
 */
package com.elrinia.sfsparents.view.analyze;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.main.IndicatorViewPager;
import com.elrinia.sfsparents.widget.main.OnTransitionTextListener;

/**
 * 营养报表页面
 */

public class AnalyzeReportActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.analyzereport_tab)
    FixedIndicatorView analyzereportTab;
    @BindView(R.id.analyzereport_vp)
    SViewPager analyzereportVp;

    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * The array length sets the page count, and its order must match the positions in
     * getFragmentForPage.
     */
    String[] tabs = new String[]{"宏量营养素", "维生素", "矿物质"};
    private String startDate, endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_analyze_report;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("营养报告");
        // getStringExtra returns null when an extra is absent, so the getters can return null if
        // the caller passed no dates.
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");

        // Indicator bar under the selected tab, 60 by 4 in pt units converted to pixels, in the
        // green text color.
        analyzereportTab.setScrollBar(new ColorBar(getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));
        float selectSize = AdaptScreenUtils.pt2Px(32);
        float unSelectSize = AdaptScreenUtils.pt2Px(28);
        // Both colors are the same grey, so only the text size changes between a selected tab
        // (32pt) and an unselected one (28pt).
        int selectColor = getResources().getColor(R.color.txt_grey);
        int unSelectColor = getResources().getColor(R.color.txt_grey);
        analyzereportTab.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        analyzereportVp.setOffscreenPageLimit(4);
        analyzereportVp.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(analyzereportTab, analyzereportVp);
        // Application-context inflater reused for every tab view in getViewForTab.
        inflate = LayoutInflater.from(getApplicationContext());
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);

    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a passed-in tab view and inflates tab_top only when none is given. The result
            // is cast to TextView, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabs[position]);
            // Width is the measured text width times 1.3 plus 8dp, e.g. 100px of text gives 130px
            // plus dp2px(8).
            textView.setWidth((int) (getTextWidth(textView) * 1.3f) + SizeUtils.dp2px(8));
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions 0 to 2 map to the three report fragments, each given this activity.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = ReportFragment1.getInstance(AnalyzeReportActivity.this);
                    break;
                case 1:
                    fragment = ReportFragment2.getInstance(AnalyzeReportActivity.this);
                    break;
                case 2:
                    fragment = ReportFragment3.getInstance(AnalyzeReportActivity.this);
                    break;
            }
            return fragment;
        }

        private int getTextWidth(TextView textView) {
            // A null view measures as 0.
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Adding left to width gives the right edge measured from the drawing origin, so any
            // leading offset is included.
            int width = (bounds.left + bounds.width());
            return width;
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
