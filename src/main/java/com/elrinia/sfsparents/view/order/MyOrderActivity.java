/*
 * Order list screen with four tabs, one per tab title, linked to a pager by IndicatorViewPager.
 * initView styles the tab strip and sets a colour bar and a text transition. It then builds the
 * indicator pager and attaches MyAdapter, which inflates a TextView per tab sized from its text.
 * For each page, MyAdapter creates a MyOrderFragment with a null or numeric string argument. The
 * back button finishes the screen.
 */
package com.elrinia.sfsparents.view.order;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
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
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.myorder_tab)
    FixedIndicatorView myorderTab;
    @BindView(R.id.myorder_vp)
    SViewPager myorderVp;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * The tab count and titles come from this array; getFragmentForPage must cover every index in
     * it.
     */
    String[] tabs = {"全部", "待取餐", "待评价", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("我的订单");

        // 设置切换条
        myorderTab.setScrollBar(new ColorBar(getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));

        float selectSize = AdaptScreenUtils.pt2Px(28);
        float unSelectSize = AdaptScreenUtils.pt2Px(32);
        // Both colours resolve to the same grey, so text colour does not change between selected
        // and unselected tabs.
        int selectColor = getResources().getColor(R.color.txt_grey);
        int unSelectColor = getResources().getColor(R.color.txt_grey);
        myorderTab.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(unSelectSize, selectSize));

        // A limit of 4 covers every neighbour of any page among four tabs, so no tab's page is
        // destroyed while swiping.
        myorderVp.setOffscreenPageLimit(4);
        myorderVp.setCanScroll(true);//是否能滑动
        indicatorViewPager = new IndicatorViewPager(myorderTab, myorderVp);

        // Must be set before setAdapter, because getViewForTab uses inflate to build each tab
        // view.
        inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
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
            // A recycled convertView is reused, and only the text and width are reset.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabs[position]);
            // Width is the measured text width scaled by 1.3 plus 8 dp; for example, text 100 px
            // wide at 2x density gives 130 + 16 = 146 px.
            int width = (int) (getTextWidth(textView) * 1.3f) + SizeUtils.dp2px(8);
            textView.setWidth(width);
            return convertView;
        }
        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    // The first tab passes null instead of a status string, and the other tabs
                    // pass "1" to "3".
                    return MyOrderFragment.getInstance(MyOrderActivity.this,null);
                case 1:
                    return MyOrderFragment.getInstance(MyOrderActivity.this,"1");
                case 2:
                    return MyOrderFragment.getInstance(MyOrderActivity.this,"2");
                case 3:
                    return MyOrderFragment.getInstance(MyOrderActivity.this,"3");
            }
            // Only reached for a position outside 0 to 3.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Tells the pager to keep its existing fragments when the adapter reports a data
            // change.
            return PagerAdapter.POSITION_UNCHANGED;
        }

        private int getTextWidth(TextView textView) {
            // A null view measures as 0, so the tab width becomes just the 8 dp padding.
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // left plus width equals the right edge of the text bounds, measured from the drawing
            // origin.
            int width = bounds.left + bounds.width();
            return width;
        }
    }

    /**
     * Bound to the back button and called with no arguments.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
