/*
 * Shows the detail page for one dish. It reads a dish id from the launching intent and fetches the
 * dish record with an OkGo GET. On success it fills a banner image, the dish name, a three-row
 * nutrient list and three material lists. initView sets up the collapsing title bar and attaches
 * empty adapters, so display() only has to push data into them. initData sets id just before
 * getData() builds the request path from it. The scroll listener fades the title bar in as the
 * page scrolls, and halfway through it shows the bar's title and swaps the back icon from white to
 * black.
 */
package com.elrinia.sfsparents.view.dining;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DiningDishMaterialAdapter;
import com.elrinia.sfsparents.adapter.DiningNutrientAdapter;
import com.elrinia.sfsparents.bean.DishInfoBean;
import com.elrinia.sfsparents.bean.DishNutrition;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.ListenScrollView;

import java.util.ArrayList;
import java.util.List;

public class DiningPlanDishDetailActivity extends BaseActivity {


    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.nddetail_tv_title)
    TextView nddetailTvTitle;
    @BindView(R.id.nddetail_rv1)
    RecyclerView nddetailRv1;
    @BindView(R.id.nddetail_rv2)
    RecyclerView nddetailRv2;
    @BindView(R.id.nddetail_rv3)
    RecyclerView nddetailRv3;
    @BindView(R.id.nddetail_lsv)
    ListenScrollView nddetailLsv;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.nddetail_rv_nutrient)
    RecyclerView nddetailRvNutrient;
    @BindView(R.id.npdetail_iv_banner)
    ImageView npdetailIvBanner;

    /**
     * Filled from the "id" intent extra and appended to the request path. It is null if the extra
     * is missing, since getStringExtra returns null.
     */
    private String id;
    /**
     * One adapter per material list. display() feeds them, in order, from the three material
     * getters.
     */
    private DiningDishMaterialAdapter adapter1, adapter2, adapter3;
    /**
     * Latest fetched record, stored by the success callback and read only by display().
     */
    private DishInfoBean data;
    private DiningNutrientAdapter adapterNutrient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dining_dish_detail;
    }

    @Override
    protected void initView() {
        // The bar's height is the value from CacheHelper.getH() plus 88pt converted to pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        params.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(params);
        // mutate() gives this view its own drawable state, so changing the alpha does not alter
        // other users of the same background resource. Alpha 0 matches the state the scroll
        // listener applies at t <= 0.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);
        adapter1 = new DiningDishMaterialAdapter();
        nddetailRv1.setAdapter(adapter1);
        adapter2 = new DiningDishMaterialAdapter();
        nddetailRv2.setAdapter(adapter2);
        adapter3 = new DiningDishMaterialAdapter();
        nddetailRv3.setAdapter(adapter3);
        adapterNutrient = new DiningNutrientAdapter();
        nddetailRvNutrient.setAdapter(adapterNutrient);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Scroll distance over which the title bar fades in
        final float maxOffset = AdaptScreenUtils.pt2Px(333) - BarUtils.getStatusBarHeight();
        // t is the current vertical scroll offset. It falls into one of three bands: at or above
        // the top, past maxOffset, or in between.
        nddetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onScrollChanged(ListenScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Back at the top, so every part of the bar returns to the transparent state set
                // in initView.
                if (t <= 0) {
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);
                } else if (t > maxOffset) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);
                } else {
                    // 255 * t is integer math and is then divided by the float maxOffset. For
                    // example, with maxOffset 600 and t 300, 76500 / 600 = 127.5, which truncates
                    // to alpha 127.
                    rlTitle.getBackground().mutate().setAlpha((int) (255 * t / maxOffset));
                    line.setVisibility(View.GONE);
                    // The title and the dark back icon switch on only past the midpoint. With
                    // maxOffset 600, t = 300 stays white and hidden, and t = 301 shows them.
                    if (t > maxOffset / 2) {
                        nrecipeTvTitle.setVisibility(View.VISIBLE);
                        btBack.setImageResource(R.drawable.ico_back_black);
                    } else {
                        nrecipeTvTitle.setVisibility(View.GONE);
                        btBack.setImageResource(R.drawable.ico_back_white);
                    }
                }
            }
        });
    }

    @OnClick({R.id.bt_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }

    private void getData() {
        // Both callbacks call dismissLoading, so the indicator clears whether the request succeeds
        // or fails.
        showLoading();
        // The anonymous TypeReference subclass captures DishInfoBean as a type argument for
        // OkGoCallback. tag(this) marks the request with this activity, so OkGo can find it by
        // that tag.
        OkGo.<DishInfoBean>get("https://api.canteen.example/base/pmDishInfo/selectById/" + id).tag(this).execute(new OkGoCallback<DishInfoBean>(this, false, new TypeReference<DishInfoBean>() {
        }) {
            @Override
            public void success(DishInfoBean mData, String msg) {
                dismissLoading();
                // Assigned before display() because display reads the field, not the callback
                // argument.
                data = mData;
                display();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void display() {
        // The first file entry's visit path becomes the banner, with fakebanner as both
        // placeholder and error image. A null or empty list shows def_img_heng instead.
        if (data.getDishFileInfoDtoList() != null && data.getDishFileInfoDtoList().size() > 0) {
            GlideImgManager.loadImage(this, data.getDishFileInfoDtoList().get(0).getVisitPath(),
                    R.drawable.fakebanner,
                    R.drawable.fakebanner, npdetailIvBanner);
        } else {
            GlideImgManager.loadImage(this, R.drawable.def_img_heng, npdetailIvBanner);
        }
        nddetailTvTitle.setText(data.getDishName());

        // Three rows built in fixed order. Each value is DoubleUtil.getShow of the amount with the
        // unit string appended directly, with no separator.
        List<DishNutrition> list = new ArrayList<>();
        DishNutrition nutrition = new DishNutrition();
        nutrition.setKey("能量");
        nutrition.setValue(DoubleUtil.getShow(data.getDishNutritionDto().getEnergyContent()) + data.getDishNutritionDto().getEnergyUnit());
        list.add(nutrition);

        DishNutrition nutrition1 = new DishNutrition();
        nutrition1.setKey("脂肪");
        nutrition1.setValue(DoubleUtil.getShow(data.getDishNutritionDto().getFatContent()) + data.getDishNutritionDto().getFatUnit());
        list.add(nutrition1);

        DishNutrition nutrition2 = new DishNutrition();
        nutrition2.setKey("盐");
        nutrition2.setValue(DoubleUtil.getShow(data.getDishNutritionDto().getSaltContent()) + data.getDishNutritionDto().getSaltUnit());
        list.add(nutrition2);

        // Each setNewData replaces the adapter's contents with the new list rather than appending
        // to it.
        adapterNutrient.setNewData(list);
        adapter1.setNewData(data.getZhuliaoMaterialInfoList());
        adapter2.setNewData(data.getFuliaoMaterialInfoList());
        adapter3.setNewData(data.getTiaoliaoMaterialInfoList());
    }
}
