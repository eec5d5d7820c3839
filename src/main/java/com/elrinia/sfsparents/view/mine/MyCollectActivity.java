/*
 * Shows two collection lists, ConsultationFragment and NutritionFragment, in a pager that changes
 * page only through two tab buttons. PagerAdapter creates each fragment the first time it is asked
 * for and caches it in a field, so later requests reuse it. Each tab click restyles the tabs with
 * change() and then moves the pager, which keeps the highlighted tab and the visible page in step.
 */
package com.elrinia.sfsparents.view.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.mine.fragment.ConsultationFragment;
import com.elrinia.sfsparents.view.mine.fragment.NutritionFragment;
import com.elrinia.sfsparents.widget.SViewPager;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nc_bt_tab1)
    TextView ncBtTab1;
    @BindView(R.id.nc_bt_tab2)
    TextView ncBtTab2;
    @BindView(R.id.nc_vp)
    SViewPager ncVp;

    private ConsultationFragment consultationFragment;
    private NutritionFragment nutritionFragment;

    private class PagerAdapter extends FragmentListPageAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 match getCount(); any other position returns null.
            switch (position) {
                case 0:
                    if (consultationFragment == null) {
                        consultationFragment = ConsultationFragment.getInstance(MyCollectActivity.this);
                    }
                    return consultationFragment;
                case 1:
                    if (nutritionFragment == null) {
                        nutritionFragment = NutritionFragment.getInstance(MyCollectActivity.this);
                    }
                    return nutritionFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when its data set changes,
            // so it asks for items again; getItem then returns the cached fragments.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills the full pager width.
            return 1.0F;
        }
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("我的收藏");
        ncVp.setCanScroll(false);
        ncVp.setOffscreenPageLimit(1);
        ncVp.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.nc_bt_tab1, R.id.nc_bt_tab2, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.nc_bt_tab1:
                change(0);
                // change() runs before setCurrentItem, so the tab style updates even when that
                // page is already showing.
                ncVp.setCurrentItem(0);
                break;
            case R.id.nc_bt_tab2:
                change(1);
                ncVp.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * Resets both tabs to no background and green text, then gives only the chosen tab its checked
     * drawable and white text. A position other than 0 or 1 leaves both tabs unselected.
     */
    private void change(int position) {
        ncBtTab1.setBackground(null);
        ncBtTab2.setBackground(null);
        ncBtTab1.setTextColor(ColorUtils.getColor(R.color.txt_green));
        ncBtTab2.setTextColor(ColorUtils.getColor(R.color.txt_green));
        switch (position) {
            case 0:
                ncBtTab1.setBackgroundResource(R.drawable.bg_tableft_checked);
                ncBtTab1.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 1:
                ncBtTab2.setBackgroundResource(R.drawable.bg_tabright_checked);
                ncBtTab2.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }
}
