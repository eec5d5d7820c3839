/*
 * Shows the detail screen for one nutrition set meal, identified by the "id" intent extra. Each
 * time the screen resumes, getData fetches the meal by that id and stores it in data. display then
 * fills the banner, up to three tags, the title, the description, the energy text, three nutrient
 * rows and the dish list. A scroll listener fades the title bar in as the page scrolls, and taps
 * on a dish or on the more-nutrients button open other screens using the stored data. Requests are
 * tagged with this activity, and onDestroy cancels any still pending.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NpDetailAdapter;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.List;

public class ItemPackActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.npdetail_iv_banner)
    ImageView npdetailIvBanner;
    @BindView(R.id.npdetail_tv_title)
    TextView npdetailTvTitle;
    @BindView(R.id.npdetail_tv_tag1)
    TextView npdetailTvTag1;
    @BindView(R.id.npdetail_tv_tag2)
    TextView npdetailTvTag2;
    @BindView(R.id.npdetail_tv_tag3)
    TextView npdetailTvTag3;
    @BindView(R.id.npdetail_tv_des)
    TextView npdetailTvDes;
    @BindView(R.id.npack_ds_part)
    DisplaySubtitle npackDsPart;
    @BindView(R.id.npack_tv_part)
    TextView npackTvPart;
    @BindView(R.id.npack_tv_parttitle1)
    TextView npackTvParttitle1;
    @BindView(R.id.npack_cb_part1)
    CBProgressBar npackCbPart1;
    @BindView(R.id.npack_tv_partcb1)
    TextView npackTvPartcb1;
    @BindView(R.id.npack_tv_partnum1)
    TextView npackTvPartnum1;
    @BindView(R.id.npack_tv_partunit1)
    TextView npackTvPartunit1;
    @BindView(R.id.npack_bt_part1)
    LinearLayout npackBtPart1;
    @BindView(R.id.npack_tv_parttitle2)
    TextView npackTvParttitle2;
    @BindView(R.id.npack_cb_part2)
    CBProgressBar npackCbPart2;
    @BindView(R.id.npack_tv_partcb2)
    TextView npackTvPartcb2;
    @BindView(R.id.npack_tv_partnum2)
    TextView npackTvPartnum2;
    @BindView(R.id.npack_tv_partunit2)
    TextView npackTvPartunit2;
    @BindView(R.id.npack_bt_part2)
    LinearLayout npackBtPart2;
    @BindView(R.id.npack_tv_parttitle3)
    TextView npackTvParttitle3;
    @BindView(R.id.npack_cb_part3)
    CBProgressBar npackCbPart3;
    @BindView(R.id.npack_tv_partcb3)
    TextView npackTvPartcb3;
    @BindView(R.id.npack_tv_partnum3)
    TextView npackTvPartnum3;
    @BindView(R.id.npack_tv_partunit3)
    TextView npackTvPartunit3;
    @BindView(R.id.npack_bt_part3)
    LinearLayout npackBtPart3;
    @BindView(R.id.npack_bt_morepart)
    TextView npackBtMorepart;
    @BindView(R.id.npdetail_rv)
    RecyclerView npdetailRv;
    @BindView(R.id.npdetail_lsv)
    ListenScrollView npdetailLsv;
    /**
     * Meal id, read from the launching intent on every resume and appended to the request URL.
     */
    private String id;
    /**
     * Dish list adapter, created in initView and filled in display, so its positions match data's
     * dish list.
     */
    private NpDetailAdapter adapter;
    /**
     * Last loaded meal. It is null until the first request succeeds, which onViewClicked checks
     * before opening the nutrient screen.
     */
    private NPackBean data;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request started with tag(this), so no callback runs display after the
        // activity is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // Title bar height is CacheHelper.getH() plus 88 pt converted to pixels.
        lp.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(lp);
        // mutate() gives this view its own drawable state, so the alpha changes here and in the
        // scroll listener do not affect other views that share the background. The starting state
        // (transparent bar, hidden title and divider, white back icon) matches the y <= 0 branch
        // of the scroll listener.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);

        adapter = new NpDetailAdapter();
        npdetailRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read and the meal refetched on every resume, so returning from a dish or
        // nutrient screen reloads the data.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Scroll distance over which the title bar fades in: 333 pt in pixels minus
        // CacheHelper.getH().
        final float max = AdaptScreenUtils.pt2Px(333) - CacheHelper.getH();
        npdetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenScrollView view, int x, int y, int oldx, int oldy) {
                if (y <= 0) {
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);
                } else if (y > max) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);
                } else {
                    // Alpha grows linearly with y. For example, with max 600 and y 300, 300*255 =
                    // 76500, and 76500 / 600.0 = 127.5, cast to 127. The divider stays hidden
                    // until y passes max.
                    rlTitle.getBackground().mutate().setAlpha((int) (y * 255 / max));
                    line.setVisibility(View.GONE);
                    // The title and the dark back icon appear only past half of max. With max 600
                    // and y exactly 300 they stay hidden, because the test is strict.
                    if (y > max / 2) {
                        nrecipeTvTitle.setVisibility(View.VISIBLE);
                        btBack.setImageResource(R.drawable.ico_back_black);
                    } else {
                        nrecipeTvTitle.setVisibility(View.GONE);
                        btBack.setImageResource(R.drawable.ico_back_white);
                    }
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ItemPackActivity.this, ItemDishesActivity.class);
                // position indexes the same list that display gave to adapter.setNewData, so it
                // maps to the tapped dish. Items exist only after data has been set.
                intent.putExtra("id", data.getDishDtoList().get(position).getId());
                startActivity(intent);
            }
        });
    }

    //获取营养套餐详情
    private void getData() {
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        OkGo.<NPackBean>get("https://api.nutrition.example/nutritional/setmeal/selectById/" + id)
                .tag(this)
                .execute(new OkGoCallback<NPackBean>(this, false, new TypeReference<NPackBean>() {
                }) {
                    @Override
                    public void success(NPackBean result, String resp) {
                        dismissLoading();
                        // The result is stored before display runs, because display reads only
                        // from data.
                        data = result;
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
        GlideImgManager.loadImage(this, data.getBackImg(), npdetailIvBanner);
        // All three tags are hidden first, so a reload with fewer tags clears the extra ones.
        npdetailTvTag1.setVisibility(View.GONE);
        npdetailTvTag2.setVisibility(View.GONE);
        npdetailTvTag3.setVisibility(View.GONE);
        if (data.getNtagsLinks() != null) {
            // show up to the first three tags
            switch (data.getNtagsLinks().size()) {
                case 0:
                    break;
                default:
                    npdetailTvTag3.setVisibility(View.VISIBLE);
                    npdetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
                case 2:
                    npdetailTvTag2.setVisibility(View.VISIBLE);
                    npdetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
                case 1:
                    npdetailTvTag1.setVisibility(View.VISIBLE);
                    npdetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
            }
        }

        npdetailTvTitle.setText(data.getSetmealName());
        npdetailTvDes.setText(data.getSetmealIntroduction());
        npackDsPart.setText("营养构成（500g/份）");

        npackTvPart.setText(data.getEnergyEquivalent());
        List<NNutrientBean> part = data.getThreeDishNutritionalList();
        // Nutrient rows are filled only when the list has at least three entries. Otherwise those
        // views keep whatever text and progress they already had.
        if (part != null && part.size() > 2) {
            npackTvParttitle1.setText(part.get(0).getNutritionalName());
            npackTvParttitle2.setText(part.get(1).getNutritionalName());
            npackTvParttitle3.setText(part.get(2).getNutritionalName());

            // Percentages are truncated, not rounded: 45.8 becomes 45. The same int drives both
            // the label and the progress bar.
            int procent1 = (int) part.get(0).getPercentage();
            int procent2 = (int) part.get(1).getPercentage();
            int procent3 = (int) part.get(2).getPercentage();

            npackTvPartcb1.setText(procent1 + "");
            npackTvPartcb2.setText(procent2 + "");
            npackTvPartcb3.setText(procent3 + "");
            npackCbPart1.setProgress(procent1);
            npackCbPart2.setProgress(procent2);
            npackCbPart3.setProgress(procent3);

            npackTvPartnum1.setText(part.get(0).getContent() + "");
            npackTvPartnum2.setText(part.get(1).getContent() + "");
            npackTvPartnum3.setText(part.get(2).getContent() + "");
            npackTvPartunit1.setText(part.get(0).getUnit());
            npackTvPartunit2.setText(part.get(1).getUnit());
            npackTvPartunit3.setText(part.get(2).getUnit());
        }

        // Replaces the dish list shown by the adapter; click positions index into this same list.
        adapter.setNewData(data.getDishDtoList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_item_pack;
    }

    @OnClick({R.id.bt_back, R.id.npack_bt_morepart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.npack_bt_morepart://更多营养成分
                // Taps before the first successful load are ignored, since data is still null.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(this, NpPartInfoActivity.class);
                // Passes the remaining nutrients to NpPartInfoActivity as a JSON string under the
                // "json" key.
                intent.putExtra("json", JsonHelper.toJson(data.getOtherDishNutritionalList()));
                startActivity(intent);
                break;
        }
    }
}
