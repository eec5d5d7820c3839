/*
 * Shows the detail page for one set meal. It fetches the record by the id from the launching
 * intent, then fills a banner, the set meal name, a three-row nutrient list and a list of dishes.
 * Unlike the dish page, the fetch runs in onResume, so the data reloads every time the screen
 * returns to the foreground. initView sizes the title bar, starts it transparent and attaches
 * empty adapters that display() fills later. The scroll listener fades the bar in the same way the
 * dish page does.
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
import com.elrinia.sfsparents.adapter.DiningNutrientAdapter;
import com.elrinia.sfsparents.adapter.DiningSetmealDetailAdapter;
import com.elrinia.sfsparents.bean.DishNutrition;
import com.elrinia.sfsparents.bean.PackageBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.ListenScrollView;

import java.util.ArrayList;
import java.util.List;

public class DiningSetmealDetailActivity extends BaseActivity {

    @BindView(R.id.npdetail_iv_banner)
    ImageView npdetailIvBanner;
    @BindView(R.id.npdetail_tv_title)
    TextView npdetailTvTitle;
    @BindView(R.id.npdetail_tv_time)
    TextView npdetailTvTime;
    @BindView(R.id.npdetail_tv_des)
    TextView npdetailTvDes;
    @BindView(R.id.npdetail_rv)
    RecyclerView npdetailRv;
    @BindView(R.id.npdetail_lsv)
    ListenScrollView npdetailLsv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.nddetail_rv_nutrient)
    RecyclerView nddetailRvNutrient;

    /**
     * Re-read from the intent on each onResume and appended to the request path. It is null if the
     * "id" extra is missing.
     */
    private String id;
    /**
     * Holds the set meal's dishes, filled from getDishInfoDtoList in display().
     */
    private DiningSetmealDetailAdapter adapter;
    /**
     * Overwritten by each successful fetch and read only by display().
     */
    private PackageBean data;
    private DiningNutrientAdapter adapterNutrient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dining_setmeal_detail;
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // The bar's height is CacheHelper.getH() plus 88pt in pixels.
        params.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(params);
        // mutate() isolates the drawable so the alpha change stays on this view. It starts at 0,
        // the state used while scrolled to the top.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);
        adapter = new DiningSetmealDetailAdapter();
        npdetailRv.setAdapter(adapter);
        adapterNutrient = new DiningNutrientAdapter();
        nddetailRvNutrient.setAdapter(adapterNutrient);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, each return to the screen shows the loading indicator
        // and issues a new request. The views are then refilled from the new response.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Scroll distance over which the title bar fades in
        final float maxOffset = AdaptScreenUtils.pt2Px(333) - BarUtils.getStatusBarHeight();
        npdetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onScrollChanged(ListenScrollView scrollView, int l, int t, int oldl, int oldt) {
                // The bands are: at or above the top (transparent), past maxOffset (opaque with
                // divider), and a linear fade in between.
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
                    // Integer 255 * t divided by the float maxOffset, then truncated. For example,
                    // t = 150 with maxOffset 600 gives 38250 / 600 = 63.75, so alpha 63.
                    rlTitle.getBackground().mutate().setAlpha((int) (255 * t / maxOffset));
                    line.setVisibility(View.GONE);
                    // For the midpoint switch, with maxOffset 600, the title and black icon show
                    // from t = 301.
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
        // The back button is the only id handled, and it finishes the activity.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
        }
    }

    private void getData() {
        // The loading indicator is cleared in both the success and error callbacks.
        showLoading();
        // The TypeReference subclass carries PackageBean as a type argument for OkGoCallback. The
        // request is tagged with this activity.
        OkGo.<PackageBean>get("https://api.canteen.example/base/pmSetmealInfo/selectById/" + id).tag(this).execute(new OkGoCallback<PackageBean>(this, false, new TypeReference<PackageBean>() {
        }) {
            @Override
            public void success(PackageBean mData, String msg) {
                dismissLoading();
                // Stored before display() runs, since display reads the field.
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
        // The first file relation's visit path is used as the banner, with fakebanner as
        // placeholder and error image. It falls back to def_img_heng when there are no relations.
        if (data.getFileRelations() != null && data.getFileRelations().size() > 0) {
            GlideImgManager.loadImage(this, data.getFileRelations().get(0).getVisitPath(),
                    R.drawable.fakebanner,
                    R.drawable.fakebanner, npdetailIvBanner);
        } else {
            GlideImgManager.loadImage(this, R.drawable.def_img_heng, npdetailIvBanner);
        }
        // Same three fixed rows as the dish page: each amount formatted by DoubleUtil.getShow with
        // its unit appended directly.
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

        adapterNutrient.setNewData(list);
        // The title is set after the nutrient list, and the dish list then replaces the adapter's
        // contents.
        npdetailTvTitle.setText(data.getSetmealName());
        adapter.setNewData(data.getDishInfoDtoList());
    }
}
