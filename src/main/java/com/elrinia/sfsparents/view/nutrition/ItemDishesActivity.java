/*
 * Shows the detail page for one dish. initData reads the dish id from the launching Intent, and
 * getData fetches that dish with OkGo, tagging the request with this activity so that onDestroy
 * can cancel it. On success the response is kept in data, and display fills the banner, tags,
 * title, description, the three headline nutrients and the three ingredient lists. The three
 * NdStuffAdapter instances created in initView must exist before display runs. A scroll listener
 * fades the title bar in as the page scrolls, and onViewClicked either opens the remaining
 * nutrients from data or closes the page.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NdStuffAdapter;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.List;

public class ItemDishesActivity extends BaseActivity {
    @BindView(R.id.nddetail_iv_banner)
    ImageView nddetailIvBanner;
    @BindView(R.id.nddetail_tv_title)
    TextView nddetailTvTitle;
    @BindView(R.id.nddetail_tv_tag1)
    TextView nddetailTvTag1;
    @BindView(R.id.nddetail_tv_tag2)
    TextView nddetailTvTag2;
    @BindView(R.id.nddetail_tv_tag3)
    TextView nddetailTvTag3;
    @BindView(R.id.nddetail_tv_des)
    TextView nddetailTvDes;
    @BindView(R.id.nddetail_ds_part)
    DisplaySubtitle nddetailDsPart;
    @BindView(R.id.nddetail_tv_part)
    TextView nddetailTvPart;
    @BindView(R.id.nddetail_tv_parttitle1)
    TextView nddetailTvParttitle1;
    @BindView(R.id.nddetail_cb_part1)
    CBProgressBar nddetailCbPart1;
    @BindView(R.id.nddetail_tv_partcb1)
    TextView nddetailTvPartcb1;
    @BindView(R.id.nddetail_tv_partnum1)
    TextView nddetailTvPartnum1;
    @BindView(R.id.nddetail_tv_partunit1)
    TextView nddetailTvPartunit1;
    @BindView(R.id.nddetail_bt_part1)
    LinearLayout nddetailBtPart1;
    @BindView(R.id.nddetail_tv_parttitle2)
    TextView nddetailTvParttitle2;
    @BindView(R.id.nddetail_cb_part2)
    CBProgressBar nddetailCbPart2;
    @BindView(R.id.nddetail_tv_partcb2)
    TextView nddetailTvPartcb2;
    @BindView(R.id.nddetail_tv_partnum2)
    TextView nddetailTvPartnum2;
    @BindView(R.id.nddetail_tv_partunit2)
    TextView nddetailTvPartunit2;
    @BindView(R.id.nddetail_bt_part2)
    LinearLayout nddetailBtPart2;
    @BindView(R.id.nddetail_tv_parttitle3)
    TextView nddetailTvParttitle3;
    @BindView(R.id.nddetail_cb_part3)
    CBProgressBar nddetailCbPart3;
    @BindView(R.id.nddetail_tv_partcb3)
    TextView nddetailTvPartcb3;
    @BindView(R.id.nddetail_tv_partnum3)
    TextView nddetailTvPartnum3;
    @BindView(R.id.nddetail_tv_partunit3)
    TextView nddetailTvPartunit3;
    @BindView(R.id.nddetail_bt_part3)
    LinearLayout nddetailBtPart3;
    @BindView(R.id.nddetail_bt_morepart)
    TextView nddetailBtMorepart;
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
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    //数据相关
    private String id;
    /**
     * Holds the last successful response. It stays null until getData succeeds, which is why the
     * more-nutrients click checks it first.
     */
    private NDishesBean data;
    /**
     * Adapters for the three ingredient lists, filled in display from getNdishIngredientsZhu,
     * getNdishIngredientsFu and getNdishIngredientsPei respectively.
     */
    private NdStuffAdapter adapter1;
    private NdStuffAdapter adapter2;
    private NdStuffAdapter adapter3;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request tagged with this activity in getData, so a late response does not
        // reach display after the page is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_dishes;
    }

    @Override
    protected void initView() {
        //适配状态栏

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // Bar height is the value from CacheHelper.getH() plus 88pt converted to pixels; the same
        // getH() offset is subtracted from the fade distance in initListener.
        lp.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(lp);
        // mutate() gives this view its own copy of the background drawable, so the alpha changes
        // here and in the scroll listener do not affect other views sharing that drawable. The bar
        // starts fully transparent over the banner, with a white back icon and no title or
        // divider.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);

        // display writes into these adapters, so they must be created before any response arrives.
        adapter1 = new NdStuffAdapter();
        nddetailRv1.setAdapter(adapter1);
        adapter2 = new NdStuffAdapter();
        nddetailRv2.setAdapter(adapter2);
        adapter3 = new NdStuffAdapter();
        nddetailRv3.setAdapter(adapter3);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Scroll distance over which the title bar goes from transparent to opaque: 333pt in
        // pixels minus the getH() offset.
        final float maxdistance = AdaptScreenUtils.pt2Px(333) - CacheHelper.getH();
        nddetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Three zones apply. At or above the top, the bar is transparent with a white
                // icon. Past maxdistance, it is opaque with the title, divider and a black icon.
                // In between, the alpha grows in proportion to y.
                if (y <= 0) {
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);
                } else if (y > maxdistance) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);
                } else {
                    // y * 255 is computed as an int before the float division. For example, with
                    // maxdistance 600 and y 300, this gives 76500 / 600 = 127.5, truncated to 127.
                    int alph = (int) (y * 255 / maxdistance);
                    rlTitle.getBackground().mutate().setAlpha(alph);
                    line.setVisibility(View.GONE);
                    // Past half the fade, the title is shown and the back icon switches to black;
                    // the divider appears only once the bar is fully opaque.
                    if (y > maxdistance / 2) {
                        nrecipeTvTitle.setVisibility(View.VISIBLE);
                        btBack.setImageResource(R.drawable.ico_back_black);
                    } else {
                        nrecipeTvTitle.setVisibility(View.GONE);
                        btBack.setImageResource(R.drawable.ico_back_white);
                    }
                }
            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onScrollStart() {

            }
        });
    }

    private void getData() {
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        OkGo.<NDishesBean>get("https://api.dishes.example/nutritional/nDish/selectById/" + id)
                .tag(this)
                .execute(new OkGoCallback<NDishesBean>(this, false, new TypeReference<NDishesBean>() {
                }) {
                    @Override
                    public void success(NDishesBean dishesBean, String msg) {
                        dismissLoading();
                        // Stored before display so the more-nutrients button can use it
                        // afterwards.
                        data = dishesBean;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        // On failure, data keeps its previous value and only the message is shown.
                        showToast(msg);
                    }
                });
    }

    private void display() {
        //图片
        GlideImgManager.loadImage(this, data.getBackImg(), nddetailIvBanner);
        //标签
        nddetailTvTag1.setVisibility(View.GONE);
        nddetailTvTag2.setVisibility(View.GONE);
        nddetailTvTag3.setVisibility(View.GONE);
        // All tags are hidden first, then the switch shows the first n by falling through from the
        // highest matching case. default sits with case 3, so more than three tags shows only the
        // first three. For example, size 2 enters case 2, sets tag 2, falls into case 1 to set tag
        // 1, and tag 3 stays hidden.
        if (data.getNtagsLinks() != null) {
            switch (data.getNtagsLinks().size()) {
                case 0:
                    break;
                default:
                case 3:
                    nddetailTvTag3.setVisibility(View.VISIBLE);
                    nddetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
                case 2:
                    nddetailTvTag2.setVisibility(View.VISIBLE);
                    nddetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
                case 1:
                    nddetailTvTag1.setVisibility(View.VISIBLE);
                    nddetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
            }
        }
        //标题
        nddetailTvTitle.setText(data.getDishName());
        //简介
        nddetailTvDes.setText(data.getDishJj());
        //成分情况
        nddetailDsPart.setText("营养构成（100g）");
        //能量
        nddetailTvPart.setText(data.getEnergyEquivalent());
        //页面营养成分
        List<NNutrientBean> parts = data.getThreeDishNutritionalList();
        // The headline nutrients need at least three entries. With fewer entries, or a null list,
        // these views keep whatever they showed before.
        if (parts != null && parts.size() > 2) {
            //标题
            nddetailTvParttitle1.setText(parts.get(0).getNutritionalName());
            nddetailTvParttitle2.setText(parts.get(1).getNutritionalName());
            nddetailTvParttitle3.setText(parts.get(2).getNutritionalName());
            //百分比
            int cb1 = (int) parts.get(0).getPercentage();
            int cb2 = (int) parts.get(1).getPercentage();
            int cb3 = (int) parts.get(2).getPercentage();
            nddetailTvPartcb1.setText(cb1 + "");
            nddetailTvPartcb2.setText(cb2 + "");
            nddetailTvPartcb3.setText(cb3 + "");
            //进度
            nddetailCbPart1.setProgress(cb1);
            nddetailCbPart2.setProgress(cb2);
            nddetailCbPart3.setProgress(cb3);
            //具体数据
            nddetailTvPartnum1.setText(parts.get(0).getContent() + "");
            nddetailTvPartnum2.setText(parts.get(1).getContent() + "");
            nddetailTvPartnum3.setText(parts.get(2).getContent() + "");
            //单位
            nddetailTvPartunit1.setText(parts.get(0).getUnit());
            nddetailTvPartunit2.setText(parts.get(1).getUnit());
            nddetailTvPartunit3.setText(parts.get(2).getUnit());
        }
        //其他信息
        adapter1.setNewData(data.getNdishIngredientsZhu());
        adapter2.setNewData(data.getNdishIngredientsFu());
        adapter3.setNewData(data.getNdishIngredientsPei());
    }

    @OnClick({R.id.nddetail_bt_morepart, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nddetail_bt_morepart:
                // Ignores the tap until a response has been stored.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(this, NpPartInfoActivity.class);
                // The other-nutrients list is passed as a JSON string under the extra key "json"
                // for NpPartInfoActivity.
                intent.putExtra("json", JsonHelper.toJson(data.getOtherDishNutritionalList()));
                startActivity(intent);
                break;
            case R.id.bt_back:
                // Back closes the page; onDestroy then cancels any pending request.
                finish();
                break;
        }
    }
}
