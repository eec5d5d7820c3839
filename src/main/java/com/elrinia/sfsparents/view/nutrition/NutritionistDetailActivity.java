/*
 * Shows one nutritionist's profile and lets the user switch among three paged lists of that
 * nutritionist's recommendations. initView reads the id extra and builds the pager, and onResume
 * fetches the profile by that id. The response is kept in data and painted by display. The care
 * button and the three tab buttons all arrive at onViewClicked, which either toggles follow state
 * through changeCare or pairs change(i) with moving the pager to page i. The pages are fragments
 * created lazily by the inner adapter, which hands each one the same id and this activity.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NutritionistBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.SViewPager;
import com.elrinia.sfsparents.widget.ShadowLayout;

/**
 * 营养师详情
 */
public class NutritionistDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nndetail_iv_care)
    ImageView nndetailIvCare;
    @BindView(R.id.nndetail_bt_care)
    LinearLayout nndetailBtCare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.nndetail_iv_head)
    RoundedImageView nndetailIvHead;
    @BindView(R.id.nndetail_tv_name)
    TextView nndetailTvName;
    @BindView(R.id.nndetail_tv_sign)
    TextView nndetailTvSign;
    @BindView(R.id.nndetail_tv_msg)
    TextView nndetailTvMsg;
    @BindView(R.id.nndetail_tv_recipe)
    TextView nndetailTvRecipe;
    @BindView(R.id.nndetail_bt_recipe)
    ShadowLayout nndetailBtRecipe;
    @BindView(R.id.nndetail_tv_pack)
    TextView nndetailTvPack;
    @BindView(R.id.nndetail_bt_pack)
    ShadowLayout nndetailBtPack;
    @BindView(R.id.nndetail_tv_dishes)
    TextView nndetailTvDishes;
    @BindView(R.id.nndetail_bt_dishes)
    ShadowLayout nndetailBtDishes;
    @BindView(R.id.nndetail_vp)
    SViewPager nndetailVp;
    @BindView(R.id.nndetail_iv_banner)
    ImageView nndetailIvBanner;

    /**
     * Nutritionist id taken from the launching intent; it is used in the profile URL and passed to
     * every page fragment.
     */
    private String id;

    /**
     * Last profile response; it stays null until the first fetch succeeds, which the care click
     * checks for.
     */
    private NutritionistBean data;

    /**
     * Cached page fragments, created on first request by PagerAdapter.getItem and then reused.
     */
    private NutritionistRecipeFragment recipeFragment;
    private NutritionistPackFragment packFragment;
    private NutritionistDishesFragment dishesFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutritionist_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests tagged with this activity; the page fragments tag their
        // requests with it too, so theirs are dropped as well.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void initView() {
        // Must run before the adapter is set, since getItem passes this id to each new fragment.
        id = getIntent().getStringExtra("id");

        // The title bar height becomes getH() plus 88pt converted to pixels by AdaptScreenUtils.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        params.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(params);

        nndetailVp.setCanScroll(false);
        // A limit of 3 covers all pages on either side of any page, so none is torn down while
        // switching tabs.
        nndetailVp.setOffscreenPageLimit(3);
        nndetailVp.setAdapter(new PagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the follow state and counts reflect changes made on
        // screens opened from here.
        getData();
    }

    private void getData() {
        showLoading();
        // The request is tagged with this activity so onDestroy can cancel it.
        OkGo.<NutritionistBean>get("https://api.nutrition-service.example/nutritional/nNutritionist/selectById/" + id).tag(this).execute(new OkGoCallback<NutritionistBean>(this, false, new TypeReference<NutritionistBean>() {
        }) {
            @Override
            public void success(NutritionistBean data, String msg) {
                // Loading is dismissed on both success and error, so the indicator never stays
                // after a reply.
                NutritionistDetailActivity.this.dismissLoading();
                NutritionistDetailActivity.this.data = data;
                display();
            }

            @Override
            public void error(String msg) {
                NutritionistDetailActivity.this.dismissLoading();
                NutritionistDetailActivity.this.showToast(msg);
            }
        });
    }

    private void display() {
        GlideImgManager.loadImage(this, data.getBackImg(), nndetailIvBanner);
        GlideImgManager.loadImage(this, data.getHeadImg(), R.drawable.def_head, R.drawable.def_head, nndetailIvHead);
        nndetailTvName.setText(data.getName());
        nndetailTvSign.setText(data.getIntroduction());
        // Builds one summary line from the three counts; counts 3, 2 and 5 give "推荐食谱  3    推荐套餐
        // 2    推荐菜肴  5".
        nndetailTvMsg.setText("推荐食谱  " + data.getCpCount()+"    推荐套餐  "+data.getTcCount()+"    推荐菜肴  "+data.getCyCount());

        // Only the string "1" shows the checked icon; "0", null or any other value shows the
        // unchecked one.
        if ("1".equals(data.getFollowState())) {
            nndetailIvCare.setImageResource(R.drawable.ico_care_checked);
        } else {
            nndetailIvCare.setImageResource(R.drawable.ico_care);
        }
    }

    @OnClick({R.id.bt_back, R.id.nndetail_bt_care, R.id.nndetail_bt_recipe, R.id.nndetail_bt_pack, R.id.nndetail_bt_dishes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.nndetail_bt_care:
                // Ignores clicks before the profile has loaded, since changeCare needs its id and
                // name.
                if (data == null) {
                    break;
                }
                changeCare(data.getId(), data.getName(), new OnCareListenner() {
                    @Override
                    public void success() {
                        // On success the follow state and icon are flipped locally instead of
                        // refetching: "1" becomes "0" with the plain icon, and anything else
                        // becomes "1" with the checked icon.
                        if ("1".equals(data.getFollowState())) {
                            nndetailIvCare.setImageResource(R.drawable.ico_care);
                            data.setFollowState("0");
                        } else {
                            nndetailIvCare.setImageResource(R.drawable.ico_care_checked);
                            data.setFollowState("1");
                        }
                    }
                });
                break;
            case R.id.nndetail_bt_recipe:
                // The tab index passed to change must match the pager position, so the highlighted
                // tab and the shown page agree.
                change(0);
                nndetailVp.setCurrentItem(0);
                break;
            case R.id.nndetail_bt_pack:
                change(1);
                nndetailVp.setCurrentItem(1);
                break;
            case R.id.nndetail_bt_dishes:
                change(2);
                nndetailVp.setCurrentItem(2);
                break;
        }
    }

    /**
     * Resets all three tabs to a white background with green text, then inverts the colors on tab
     * i; an index outside 0 to 2 leaves every tab unhighlighted.
     */
    private void change(int i) {
        nndetailBtRecipe.setBackGroundColor(ColorUtils.getColor(R.color.white));
        nndetailBtPack.setBackGroundColor(ColorUtils.getColor(R.color.white));
        nndetailBtDishes.setBackGroundColor(ColorUtils.getColor(R.color.white));

        nndetailTvRecipe.setTextColor(ColorUtils.getColor(R.color.txt_green));
        nndetailTvPack.setTextColor(ColorUtils.getColor(R.color.txt_green));
        nndetailTvDishes.setTextColor(ColorUtils.getColor(R.color.txt_green));

        switch (i) {
            case 0:
                nndetailBtRecipe.setBackGroundColor(ColorUtils.getColor(R.color.txt_green));
                nndetailTvRecipe.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 1:
                nndetailBtPack.setBackGroundColor(ColorUtils.getColor(R.color.txt_green));
                nndetailTvPack.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 2:
                nndetailBtDishes.setBackGroundColor(ColorUtils.getColor(R.color.txt_green));
                nndetailTvDishes.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }

    /**
     * Supplies exactly three pages at positions 0 to 2 (recipe, pack and dishes), matching the tab
     * indices used in onViewClicked.
     */
    private class PagerAdapter extends FragmentListPageAdapter {
        public PagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * Returns the cached fragment for the position, creating it once with this activity and
         * the nutritionist id; a position outside 0 to 2 yields null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (recipeFragment == null) {
                        recipeFragment = NutritionistRecipeFragment.getInstance(NutritionistDetailActivity.this, id);
                    }
                    return recipeFragment;
                case 1:
                    if (packFragment == null) {
                        packFragment = NutritionistPackFragment.getInstance(NutritionistDetailActivity.this, id);
                    }
                    return packFragment;
                case 2:
                    if (dishesFragment == null) {
                        dishesFragment = NutritionistDishesFragment.getInstance(NutritionistDetailActivity.this, id);
                    }
                    return dishesFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Each page takes the full pager width.
         */
        @Override
        public float getPageWidth(int position) {
            return 1f;
        }

        /**
         * Reports every page as unchanged, so a data-set change never removes or recreates the
         * cached fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_UNCHANGED;
        }
    }
}
