/*
 * Shows a titled screen whose four tab buttons and ViewPager stay in step. A swipe reaches change
 * through onPageSelected, while a tab tap calls change itself and then moves the pager. change
 * restyles the strip so one tab at positions 0 to 3 is highlighted. Pages come from the inner
 * PagerAdapter, which creates one InspectionReportListFragment per position on first request,
 * passes it the type strings "0" to "3", and keeps each in the activity's fragment fields.
 */
package com.elrinia.sfsparents.view.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.SViewPager;

public class InspectionReportListActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.irl_bt_tab1)
    TextView irlBtTab1;
    @BindView(R.id.irl_bt_tab2)
    TextView irlBtTab2;
    @BindView(R.id.irl_bt_tab3)
    TextView irlBtTab3;
    @BindView(R.id.irl_bt_tab4)
    TextView irlBtTab4;
    @BindView(R.id.irl_vp)
    SViewPager irlVp;

    /**
     * Cached pages, one per position. Each starts null and is filled by PagerAdapter.getItem the
     * first time the pager asks for that position; from then on the same instance is returned.
     */
    private InspectionReportListFragment fragment1;
    private InspectionReportListFragment fragment2;
    private InspectionReportListFragment fragment3;
    private InspectionReportListFragment fragment4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_report_list;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("质检报告");

        irlVp.setCanScroll(true);
        // The pager keeps every page within 3 of the current one, and with four pages that is all
        // of them. Switching tabs therefore does not tear down and reload a fragment's list.
        irlVp.setOffscreenPageLimit(3);
        irlVp.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void initListener() {
        // Only onPageSelected acts, keeping the tab strip in sync when the user swipes instead of
        // tapping.
        irlVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                change(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.bt_back, R.id.irl_bt_tab1, R.id.irl_bt_tab2, R.id.irl_bt_tab3, R.id.irl_bt_tab4})
    public void onViewClicked(View view) {
        // Each tab case restyles the strip first and then moves the pager. If the pager then
        // reports the new page, change runs again with the same position. That is harmless because
        // change resets every tab before highlighting one.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.irl_bt_tab1:
                change(0);
                irlVp.setCurrentItem(0);
                break;
            case R.id.irl_bt_tab2:
                change(1);
                irlVp.setCurrentItem(1);
                break;
            case R.id.irl_bt_tab3:
                change(2);
                irlVp.setCurrentItem(2);
                break;
            case R.id.irl_bt_tab4:
                change(3);
                irlVp.setCurrentItem(3);
                break;
        }
    }

    private class PagerAdapter extends FragmentListPageAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This count has to agree with the four cases in getItem and change; a larger count
            // would reach getItem's null default.
            return 4;
        }

        @Override
        public Fragment getItem(int position) { // 获取对应位置的Fragment(用于左右滑动的item)
            // Position n maps to the type string for n. For example, position 2 builds a fragment
            // with type "2", which that fragment sends as its type request parameter.
            switch (position) {
                case 0:
                    if (fragment1 == null) {
                        fragment1 = InspectionReportListFragment.getInstance(InspectionReportListActivity.this, "0");
                    }
                    return fragment1;
                case 1:
                    if (fragment2 == null) {
                        fragment2 = InspectionReportListFragment.getInstance(InspectionReportListActivity.this, "1");
                    }
                    return fragment2;
                case 2:
                    if (fragment3 == null) {
                        fragment3 = InspectionReportListFragment.getInstance(InspectionReportListActivity.this, "2");
                    }
                    return fragment3;
                case 3:
                    if (fragment4 == null) {
                        fragment4 = InspectionReportListFragment.getInstance(InspectionReportListActivity.this, "3");
                    }
                    return fragment4;
                // This is not reached while getCount returns 4, since the pager asks only for
                // positions 0 to 3.
                default:
                    return null;
            }
        }

        @Override
        public float getPageWidth(int position) {
            // A width of 1.f makes each page as wide as the pager, so one list shows at a time.
            return 1.f;
        }

        @Override
        public int getItemPosition(Object object) {
            // -1 is the value of PagerAdapter.POSITION_NONE. A ViewPager reads it as the item
            // being gone whenever the data set is reported changed, so pages would be rebuilt on
            // such a notification.
            return -1;
        }
    }

    /**
     * Resets all four tabs to no background and green text, then gives the chosen one white text
     * on a green fill. For instance, position 2 leaves tabs 1, 2 and 4 plain and fills tab 3. A
     * position outside 0 to 3 leaves every tab plain.
     */
    private void change(int position) {
        irlBtTab1.setBackground(null);
        irlBtTab2.setBackground(null);
        irlBtTab3.setBackground(null);
        irlBtTab4.setBackground(null);

        irlBtTab1.setTextColor(ColorUtils.getColor(R.color.txt_green));
        irlBtTab2.setTextColor(ColorUtils.getColor(R.color.txt_green));
        irlBtTab3.setTextColor(ColorUtils.getColor(R.color.txt_green));
        irlBtTab4.setTextColor(ColorUtils.getColor(R.color.txt_green));

        switch (position) {
            case 0:
                // The two end tabs use their own checked drawables, while the middle two use the
                // plain color resource as background.
                irlBtTab1.setBackgroundResource(R.drawable.bg_tableft_checked);
                irlBtTab1.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 1:
                irlBtTab2.setBackgroundResource(R.color.txt_green);
                irlBtTab2.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 2:
                irlBtTab3.setBackgroundResource(R.color.txt_green);
                irlBtTab3.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 3:
                irlBtTab4.setBackgroundResource(R.drawable.bg_tabright_checked);
                irlBtTab4.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }
}
