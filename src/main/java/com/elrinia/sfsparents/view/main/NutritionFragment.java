/*
 * Hosts the tabbed nutrition pages: a FixedIndicatorView tab strip is tied to an SViewPager
 * through IndicatorViewPager, and an inner adapter supplies one text tab per entry in tabs and
 * creates each child page fragment on first request, caching it in a field. initView sizes a
 * spacer to a cached height, styles the strip and attaches the adapter. lazyLoadAny asks the
 * dishes page to load data when it is the current page, and the search button opens
 * NutritionSearchActivity.
 */
package com.elrinia.sfsparents.view.main;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionDishesFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionOverviewFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionSearchActivity;
import com.elrinia.sfsparents.view.nutrition.NutritionStuffFragment;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.main.IndicatorViewPager;
import com.elrinia.sfsparents.widget.main.OnTransitionTextListener;

public class NutritionFragment extends BaseFragment {

    @BindView(R.id.nutrition_tab)
    FixedIndicatorView nutritionTab;
    @BindView(R.id.nutrition_vp)
    SViewPager nutritionVp;
    @BindView(R.id.fakebar)
    View fakebar;

    /**
     * Set in initView before the adapter is attached; getViewForTab depends on it.
     */
    private LayoutInflater inflate;

    private IndicatorViewPager indicatorViewPager;
    /**
     * Its length is the page count, and each index is a tab and page position.
     */
    String[] tabs = {"菜肴","食材","营养概览"};
    private MainActivity activity;

    //页面
    private NutritionCollectFragment fragmentCollect;
    private NutritionDishesFragment fragmentDishes;
    private NutritionStuffFragment fragmentStuff;
    private NutritionOverviewFragment fragmentOverview;

    public static NutritionFragment getInstance(MainActivity activity) {
        NutritionFragment fragment = new NutritionFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutrition;
    }

    @Override
    protected void initView() {
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        //状态栏
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fakebar.getLayoutParams();
        params.height = CacheHelper.getH();
        fakebar.setLayoutParams(params);
        //初始化tab
        nutritionTab.setScrollBar(new ColorBar(activity.getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60),
                AdaptScreenUtils.pt2Px(4)));
        // Tab text is 28pt when unselected and 32pt when selected; setSize takes the selected size
        // first.
        float unSelectSize = AdaptScreenUtils.pt2Px(28);
        float selectSize = AdaptScreenUtils.pt2Px(32);
        int selectColor = getResources().getColor(R.color.txt_grey);
        int unSelectColor = getResources().getColor(R.color.txt_grey);
        nutritionTab.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        //viewpager设置
        nutritionVp.setOffscreenPageLimit(5);
        nutritionVp.setCanScroll(true);
        //tab与viewpager绑定
        indicatorViewPager = new IndicatorViewPager(nutritionTab, nutritionVp);
        inflate = LayoutInflater.from(activity.getApplicationContext());
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

    }

    @Override
    protected void lazyLoadAny() {
        // Loads only when the first page is showing and its fragment exists; the host's loading
        // indicator is shown before the request starts.
        if (nutritionVp.getCurrentItem() == 0 && fragmentDishes != null) {
            activity.showLoading();
            fragmentDishes.getData();
        }
    }


    @OnClick(R.id.nutrition_bt_search)
    public void onViewClicked() {
        startActivity(NutritionSearchActivity.class);
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Uses the child fragment manager so the pages belong to this fragment rather than to the
         * activity.
         */
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused; only a null one is inflated from R.layout.tab_top.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabs[position]);
            // Width is the measured text width times 1.3, truncated, plus 8dp; a 100px label at
            // density 2 gives 130 + 16 = 146px.
            int size = (int) (getTextWidth(textView) * 1.3F) + SizeUtils.dp2px(8F);
            textView.setWidth(size);
            return convertView;
        }


        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    // Cached in the outer fields so repeat requests for a position return the same
                    // fragment instance.
                    if (fragmentDishes == null) {
                        fragmentDishes = NutritionDishesFragment.getInstance(activity);
                    }
                    return fragmentDishes;
                case 1:
                    if (fragmentStuff == null) {
                        fragmentStuff = NutritionStuffFragment.getInstance(activity);
                    }
                    return fragmentStuff;
                case 2:
                    if (fragmentOverview == null) {
                        fragmentOverview = NutritionOverviewFragment.getInstance(activity);
                    }
                    return fragmentOverview;
                case 3:
                    if (fragmentCollect == null) {
                        fragmentCollect = NutritionCollectFragment.getInstance(activity);
                    }
                    return fragmentCollect;

            }
            // Any position without a case gives null.
            return null;
        }

        /**
         * 测量文字的像素宽度
         */
        private int getTextWidth(TextView tv) {
            // A null view measures as 0.
            if (tv == null)
                return 0;
            Rect bounds = new Rect();
            String text = tv.getText().toString();
            Paint paint = tv.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // left plus width equals bounds.right, so the result runs from the drawing origin to
            // the text's right edge, not just the ink width.
            int width = bounds.left + bounds.width();
            return width;
        }

        @Override
        public int getItemPosition(Object object) {
            return -1;
        }
    }
}
