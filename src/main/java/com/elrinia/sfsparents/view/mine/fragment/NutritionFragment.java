/*
 * Hosts four tabs of collected nutrition content, each page backed by a child fragment, with a tab
 * indicator linked to a swipeable pager. initView styles the indicator bar and tab text, joins the
 * indicator and pager through IndicatorViewPager, and installs MyAdapter on the child fragment
 * manager. MyAdapter builds each tab as a text view sized from its measured text. It creates each
 * page's fragment on first request and keeps it in a field, so later requests return the same
 * instance.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectDishesFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectPackFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectRecipeFragment;
import com.elrinia.sfsparents.view.nutrition.NutritionCollectStuffFragment;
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
    /**
     * Used by getViewForTab, so it is set in initView before the adapter is installed.
     */
    private LayoutInflater inflate;
    private MyCollectActivity activity;
    private IndicatorViewPager indicatorViewPager;

    private NutritionCollectRecipeFragment recipeFrgment;
    private NutritionCollectPackFragment taoCanFragment;
    private NutritionCollectDishesFragment dishesFragment;
    private NutritionCollectStuffFragment ingredientsFragment;
    /**
     * The number of titles sets the page count, and title i pairs with case i in
     * getFragmentForPage.
     */
    String[] tabs = {"食谱", "套餐", "菜肴", "食材"};

    public static NutritionFragment getInstance(MyCollectActivity activity) {
        NutritionFragment nutritionFragment = new NutritionFragment();
        nutritionFragment.activity = activity;
        return nutritionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_nutrition;
    }

    @Override
    protected void initView() {
        // activity is needed below for contexts and is passed to each page fragment, so it must be
        // non-null from here on.
        if (activity == null) {
            activity = (MyCollectActivity) getActivity();
        }
        // The bar is 60 pt wide and 4 pt tall, converted to pixels for the current screen.
        nutritionTab.setScrollBar(new ColorBar(activity.getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));// 设置滚动条
        float unSelectSize = AdaptScreenUtils.pt2Px(28);
        float selectSize = AdaptScreenUtils.pt2Px(32);
        // The selected and unselected colors are the same, so selection changes only the text
        // size, 32 pt against 28 pt.
        int selectColor = getResources().getColor(R.color.txt_grey);
        int unSelectColor = getResources().getColor(R.color.txt_grey);
        nutritionTab.setOnTransitionListener(new OnTransitionTextListener()//设置文字在选中有变大缩小的变化
                .setColor(selectColor, unSelectColor)
                .setSize(selectSize, unSelectSize));

        // A limit of four on each side covers all four pages, so the pager keeps every page alive
        // while the user switches tabs.
        nutritionVp.setOffscreenPageLimit(4);
        nutritionVp.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(nutritionTab, nutritionVp);
        inflate = LayoutInflater.from(activity.getApplicationContext());
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

    }

    /**
     * Pairs the tab views with the page fragments. Both are indexed by tab position from 0 to 3.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public View getViewForTab(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = inflate.inflate(R.layout.tab_top, viewGroup, false);
            }
            TextView textView = (TextView) view;
            textView.setText(tabs[i]);
            // Width is the measured text width times 1.3 plus 8 dp. For example, 100 px of text at
            // a density of 2 gives 130 + 16 = 146 px.
            textView.setWidth(((int) (getTextWidth(textView) * 1.3f)) + SizeUtils.dp2px(8));
            return view;
        }

        @Override
        public Fragment getFragmentForPage(int i) {

            switch (i) {
                case 0:
                    if (recipeFrgment == null) {
                        recipeFrgment = NutritionCollectRecipeFragment.getInstance(activity);
                    }
                    return recipeFrgment;
                case 1:
                    if (taoCanFragment == null) {
                        taoCanFragment = NutritionCollectPackFragment.getInstance(activity);
                    }
                    return taoCanFragment;

                case 2:
                    if (dishesFragment == null) {
                        dishesFragment = NutritionCollectDishesFragment.getInstance(activity);
                    }
                    return dishesFragment;

                case 3:
                    if (ingredientsFragment == null) {
                        ingredientsFragment = NutritionCollectStuffFragment.getInstance(activity);
                    }
                    return ingredientsFragment;

            }
            return null;
        }

        /**
         * Returns the right edge of the drawn text, which is bounds.left plus its width, or 0 for
         * a null view.
         */
        private int getTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            int width = bounds.left + bounds.width();
            return width;
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
