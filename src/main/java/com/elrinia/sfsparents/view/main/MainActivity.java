/*
 * Hosts a five-tab main screen: a pager holding home, notice, nutrition, order and mine fragments,
 * switched through a bottom bar of icon-and-label buttons. Clicks map each button to a page index
 * 0 to 4, and setCurrentItem both restyles the bar and moves the pager, so the index order in
 * onViewClicked, setCurrentItem and the adapter must stay aligned. On start it loads the current
 * user and opens RelatedStudentActivity when none comes back or its status is 2. It also registers
 * for push messages under an alias built from the cached user id. Two back presses within two
 * seconds exit the app.
 */
package com.elrinia.sfsparents.view.main;

import android.annotation.TargetApi;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.GlobalConstants;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.UserBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.ActivityManager;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.mine.RelatedStudentActivity;
import com.elrinia.sfsparents.view.notice.NoticeFragment;
import com.elrinia.sfsparents.widget.SViewPager;

public class MainActivity extends BaseActivity {


    @BindView(R.id.main_vp)
    SViewPager mainVp;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.bt_home)
    LinearLayout btHome;
    @BindView(R.id.iv_publicity)
    ImageView ivPublicity;
    @BindView(R.id.tv_publicity)
    TextView tvPublicity;
    @BindView(R.id.bt_publicity)
    LinearLayout btPublicity;
    @BindView(R.id.iv_nutri)
    ImageView ivNutri;
    @BindView(R.id.tv_nutri)
    TextView tvNutri;
    @BindView(R.id.bt_nutri)
    LinearLayout btNutri;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.bt_order)
    LinearLayout btOrder;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.bt_mine)
    LinearLayout btMine;


    /**
     * Time in milliseconds of the last back press that showed the toast. It starts at 0, so the
     * first press is always far enough from it to show the toast rather than exit.
     */
    private long touchTime;
    /**
     * Each tab's fragment is created by the pager adapter the first time it is asked for and then
     * reused, so later getItem calls return the same instance.
     */
    private HomeFragment homeFragment;
    private NoticeFragment noticeFragment;
    private NutritionFragment nutritionFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mainVp.setCanScroll(false);
        // With five pages, a limit of 5 covers all four off-screen pages. Once created, every tab
        // stays alive instead of being rebuilt when the user switches away.
        mainVp.setOffscreenPageLimit(5);
        mainVp.setAdapter(new PagerAdapter(getSupportFragmentManager()));

        checkVersion("main");
    }

    @OnClick({R.id.bt_home, R.id.bt_publicity, R.id.bt_nutri, R.id.bt_order, R.id.bt_mine})
    public void onViewClicked(View view) {
        // Button ids map to the page indexes used by setCurrentItem and PagerAdapter.getItem. An
        // id not listed here does nothing.
        switch (view.getId()) {
            case R.id.bt_home:
                setCurrentItem(0);
                break;
            case R.id.bt_publicity:
                setCurrentItem(1);
                break;
            case R.id.bt_nutri:
                setCurrentItem(2);
                break;
            case R.id.bt_order:
                setCurrentItem(3);
                break;
            case R.id.bt_mine:
                setCurrentItem(4);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getStudent();
        PushManager.getInstance().initialize(this);
        // The alias is the push tag prefix followed by the cached user id, and it is bound after
        // the push client is initialized on the line above.
        PushManager.getInstance().bindAlias(this, GlobalConstants.PUSHTAG+CacheHelper.getToken().getUserId());
    }

    @Override
    @TargetApi(24)
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void getStudent() {
        // The loading indicator is dismissed in both the success and error callbacks, so every
        // completed request closes it.
        showLoading();

        // The request is tagged with this activity so onDestroy can cancel it. The UserBean type
        // is passed to the callback through a fastjson TypeReference.
        OkGo.<UserBean>get("https://api.school-meals.example/sys/user/parentCurrent")
                .tag(this)
                .execute(new OkGoCallback<UserBean>(this, false, new TypeReference<UserBean>() {
                }) {
                    @Override
                    public void success(UserBean entity, String text) {
                        dismissLoading();
                        LogUtils.i(JSON.toJSONString(entity));
                        // A null user and a user whose status equals 2 both lead to
                        // RelatedStudentActivity with request code 12. Any other status leaves the
                        // main screen as it is.
                        if (entity != null) {
                            if (entity.getStatus().equals(2)) {
                                Intent intent = new Intent(MainActivity.this, RelatedStudentActivity.class);
                                startActivityForResult(intent, 12);
                            }
                        } else {
                            Intent intent = new Intent(MainActivity.this, RelatedStudentActivity.class);
                            startActivityForResult(intent, 12);
                        }
                    }

                    @Override
                    public void error(String info) {
                        dismissLoading();
                        showToast(info);
                    }
                });
    }

    /**
     * Resets all five tabs to the unchecked icon and gray label, then marks only the chosen tab
     * with its checked icon and green label. A position outside 0 to 4 leaves every tab unchecked
     * but is still passed to the pager.
     */
    public void setCurrentItem(int position) {
        ivHome.setImageResource(R.drawable.tab_home);
        ivPublicity.setImageResource(R.drawable.tab_publicity);
        ivNutri.setImageResource(R.drawable.tab_nutrition);
        ivOrder.setImageResource(R.drawable.tab_order);
        ivMine.setImageResource(R.drawable.tab_mine);

        tvHome.setTextColor(ColorUtils.getColor(R.color.txt_ccc));
        tvPublicity.setTextColor(ColorUtils.getColor(R.color.txt_ccc));
        tvNutri.setTextColor(ColorUtils.getColor(R.color.txt_ccc));
        tvOrder.setTextColor(ColorUtils.getColor(R.color.txt_ccc));
        tvMine.setTextColor(ColorUtils.getColor(R.color.txt_ccc));

        switch (position) {
            case 0:
                ivHome.setImageResource(R.drawable.tab_home_checked);
                tvHome.setTextColor(ColorUtils.getColor(R.color.txt_green));
                break;
            case 1:
                ivPublicity.setImageResource(R.drawable.tab_publicity_checked);
                tvPublicity.setTextColor(ColorUtils.getColor(R.color.txt_green));
                break;
            case 2:
                ivNutri.setImageResource(R.drawable.tab_nutrition_checked);
                tvNutri.setTextColor(ColorUtils.getColor(R.color.txt_green));
                break;
            case 3:
                ivOrder.setImageResource(R.drawable.tab_order_checked);
                tvOrder.setTextColor(ColorUtils.getColor(R.color.txt_green));
                break;
            case 4:
                ivMine.setImageResource(R.drawable.tab_mine_checked);
                tvMine.setTextColor(ColorUtils.getColor(R.color.txt_green));
                break;
        }
        // Passing false makes the pager jump straight to the page without a smooth-scroll
        // animation.
        mainVp.setCurrentItem(position, false);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is 1500
        // ms later, under 2000, so the app exits. A press at 12500 instead is 2500 ms later, so it
        // shows the toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if (currentTime - touchTime >= 2000) {
            showToast("\u518d\u6b21\u70b9\u51fb\u9000\u51fa\u5e94\u7528");
            touchTime = currentTime;
        } else {
            ActivityManager.getInstance().AppExit();
        }
    }


    /**
     * Supplies the five tab fragments from the activity's cached fields, so pages survive adapter
     * refreshes as the same objects.
     */
    private class PagerAdapter extends FragmentListPageAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the cached fragment for positions 0 to 4, creating it on first use. Any other
         * position gives null, and getCount of 5 keeps the pager from asking for one.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (homeFragment == null) {
                        homeFragment = HomeFragment.getInstance(MainActivity.this);
                    }
                    return homeFragment;
                case 1:
                    if (noticeFragment == null) {
                        noticeFragment = NoticeFragment.getInstance(MainActivity.this);
                    }
                    return noticeFragment;
                case 2:
                    if (nutritionFragment == null) {
                        nutritionFragment = NutritionFragment.getInstance(MainActivity.this);
                    }
                    return nutritionFragment;
                case 3:
                    if (orderFragment == null) {
                        orderFragment = OrderFragment.getInstance(MainActivity.this);
                    }
                    return orderFragment;
                case 4:
                    if (mineFragment == null) {
                        mineFragment = MineFragment.getInstance(MainActivity.this);
                    }
                    return mineFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        /**
         * POSITION_NONE marks every item as changed. After notifyDataSetChanged the pager discards
         * its pages and asks getItem again, which hands back the cached instances.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills the full pager width.
            return 1f;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this activity, such as the user load, so its
        // callback does not run against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
