/*
 * Hosts four collection lists in a pager whose page changes only when one of the four tab text
 * views is tapped. A tap runs change to restyle every tab and then moves the pager to the same
 * index, so the highlight and the page stay in step only because both use that index. The inner
 * adapter creates each child page the first time it is asked for it and keeps it in a field,
 * passing along the activity given to getInstance.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.widget.SViewPager;

/**
 * 营养餐-营养食谱 我的收藏
 */
public class NutritionCollectFragment extends BaseFragment {

    @BindView(R.id.nc_bt_tab1)
    TextView ncBtTab1;
    @BindView(R.id.nc_bt_tab2)
    TextView ncBtTab2;
    @BindView(R.id.nc_bt_tab3)
    TextView ncBtTab3;
    @BindView(R.id.nc_bt_tab4)
    TextView ncBtTab4;
    @BindView(R.id.nc_vp)
    SViewPager ncVp;
    /**
     * Set only by getInstance and passed unchanged to every child page; the two child fragments
     * shown here fall back to getActivity when it is null.
     */
    private BaseActivity activity;
    /**
     * Page order differs from field order: page 0 is recipeFragment, 1 packFragment, 2
     * dishesFragment and 3 stuffFragment.
     */
    private NutritionCollectPackFragment packFragment;
    private NutritionCollectDishesFragment dishesFragment;
    private NutritionCollectStuffFragment stuffFragment;
    private NutritionCollectRecipeFragment recipeFragment;

    /**
     * The activity is kept in a plain field, not in the arguments bundle, so a fragment re-created
     * by the system starts with it null.
     */
    public static NutritionCollectFragment getInstance(BaseActivity activity) {
        NutritionCollectFragment fragment = new NutritionCollectFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritioncollect;
    }

    @Override
    protected void initView() {
        // Tab highlighting is updated only in onViewClicked, so a page change by any other path
        // would leave the highlight showing the wrong tab.
        ncVp.setCanScroll(false);
        // With four pages, a limit of 3 covers the farthest page (index 3 from index 0), so every
        // page stays attached once it has been created.
        ncVp.setOffscreenPageLimit(3);
        // Uses the child fragment manager so the four pages belong to this fragment rather than to
        // the activity.
        ncVp.setAdapter(new PagerAdapter(getChildFragmentManager()));
    }

    /**
     * Each case restyles the tabs before switching pages, using one index for both; for example,
     * the third tab gives index 2, which is the dishes page. An unmatched id does nothing.
     */
    @OnClick({R.id.nc_bt_tab1, R.id.nc_bt_tab2, R.id.nc_bt_tab3, R.id.nc_bt_tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nc_bt_tab1:
                change(0);
                ncVp.setCurrentItem(0);
                break;
            case R.id.nc_bt_tab2:
                change(1);
                ncVp.setCurrentItem(1);
                break;
            case R.id.nc_bt_tab3:
                change(2);
                ncVp.setCurrentItem(2);
                break;
            case R.id.nc_bt_tab4:
                change(3);
                ncVp.setCurrentItem(3);
                break;
        }
    }

    /**
     * First resets all four tabs to no background and green text, then highlights one. The end
     * tabs get the left and right checked drawables and the middle ones a solid green background.
     * An index outside 0–3 leaves every tab plain.
     */
    private void change(int vpIndex) {
        ncBtTab1.setBackground(null);
        ncBtTab2.setBackground(null);
        ncBtTab3.setBackground(null);
        ncBtTab4.setBackground(null);

        ncBtTab1.setTextColor(ColorUtils.getColor(R.color.txt_green));
        ncBtTab2.setTextColor(ColorUtils.getColor(R.color.txt_green));
        ncBtTab3.setTextColor(ColorUtils.getColor(R.color.txt_green));
        ncBtTab4.setTextColor(ColorUtils.getColor(R.color.txt_green));

        switch (vpIndex) {
            case 0:
                ncBtTab1.setBackgroundResource(R.drawable.bg_tableft_checked);
                ncBtTab1.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 1:
                ncBtTab2.setBackgroundResource(R.color.txt_green);
                ncBtTab2.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 2:
                ncBtTab3.setBackgroundResource(R.color.txt_green);
                ncBtTab3.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 3:
                ncBtTab4.setBackgroundResource(R.drawable.bg_tabright_checked);
                ncBtTab4.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }

    /**
     * Reports four full-width pages, builds each one lazily and keeps existing pages where they
     * are when the data set changes.
     */
    private class PagerAdapter extends FragmentListPageAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public float getPageWidth(int position) {
            return 1;
        }

        /**
         * Returns the cached page for the position, creating it on the first call; a position
         * outside 0–3 returns null, and getCount keeps the pager from asking for one.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (null == recipeFragment)
                        recipeFragment = NutritionCollectRecipeFragment.getInstance(activity);
                    return recipeFragment;
                case 1:
                    if (null == packFragment)
                        packFragment = NutritionCollectPackFragment.getInstance(activity);
                    return packFragment;
                case 2:
                    if (null == dishesFragment)
                        dishesFragment = NutritionCollectDishesFragment.getInstance(activity);
                    return dishesFragment;
                case 3:
                    if (null == stuffFragment)
                        stuffFragment = NutritionCollectStuffFragment.getInstance(activity);
                    return stuffFragment;
            }
            return null;
        }

        /**
         * Reporting POSITION_UNCHANGED means notifyDataSetChanged never removes or reorders the
         * cached pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }
    }
}
