/*
 * Shows the details of one set meal: it reads an id and an optional date from the launching
 * intent, fetches the meal, and fills in the header, an energy breakdown of the three
 * macronutrients, a grid of other nutrients and a dish list. initView creates both adapters, which
 * initListener and display use, so initView has to run first. initData shows a loading indicator
 * and starts the request; the success callback stores the result in bean and calls display, which
 * hides the indicator, while the error callback hides it and shows a toast. Dish clicks and the
 * more-nutrients button open further screens with ids taken from bean or the intent.
 */
package com.elrinia.sfsparents.view.reportmeal;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.LnTraceAdapter;
import com.elrinia.sfsparents.adapter.RmSetmealDetailAdapter;
import com.elrinia.sfsparents.bean.NutBean;
import com.elrinia.sfsparents.bean.reportmeal.RmSetmealBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 套餐详情
 */

public class ReportMealPackDetailActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rmpd_iv_pack)
    RoundedImageView rmpdIvPack;
    @BindView(R.id.rmpd_tv_packname)
    TextView rmpdTvPackname;
    @BindView(R.id.rmpd_dft)
    DisplayFlowTag rmpdDft;
    @BindView(R.id.rmpd_tv_neardate)
    TextView rmpdTvNeardate;

    //营养说明
    @BindView(R.id.ln_tv_reliang)
    TextView lnTvReliang;
    @BindView(R.id.nl_cb_dbz)
    CBProgressBar nlCbDbz;
    @BindView(R.id.nl_tv_cbdbz)
    TextView nlTvCbdbz;
    @BindView(R.id.nl_tv_weightdbz)
    TextView nlTvWeightdbz;
    @BindView(R.id.nl_cb_zf)
    CBProgressBar nlCbZf;
    @BindView(R.id.nl_tv_cbzf)
    TextView nlTvCbzf;
    @BindView(R.id.nl_tv_weightzf)
    TextView nlTvWeightzf;
    @BindView(R.id.nl_cb_ts)
    CBProgressBar nlCbTs;
    @BindView(R.id.nl_tv_cbts)
    TextView nlTvCbts;
    @BindView(R.id.nl_tv_weightts)
    TextView nlTvWeightts;
    @BindView(R.id.ln_tv_ps)
    TextView lnTvPs;
    @BindView(R.id.ln_rv_trace)
    RecyclerView lnRvTrace;
    @BindView(R.id.ln_bt_morenut)
    TextView lnBtMorenut;

    @BindView(R.id.rmpd_tv_detail)
    TextView rmpdTvDetail;
    @BindView(R.id.rmpd_rv_dishes)
    RecyclerView rmpdRvDishes;


    /**
     * id is the set meal id; date may be missing, and display drops one summary line when it is
     * empty.
     */
    private String id;
    private String date;
    private RmSetmealBean bean;

    /**
     * Nutrients other than the four held in the fields below, kept in the order the server sent
     * them.
     */
    private List<NutBean> listNuts;
    private NutBean nutNl; //能量
    private NutBean nutDbz; //蛋白质
    private NutBean nutZf; //脂肪
    private NutBean nutTs; //碳水化合物

    private RmSetmealDetailAdapter adapter;
    private LnTraceAdapter adapterTrace;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_pack_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("套餐详情");
        // The 2.25 in this text is 9 divided by 4, the same per-gram weights that display uses for
        // fat against protein and carbohydrate.
        lnTvPs.setText("以上为每份套餐的三大宏观营养素的供能比例，不是重量比例。\n脂肪的供能效率比较高，是蛋白质和碳水化合物的2.25倍");

        // Two columns, so the extra nutrients fill the grid two per row.
        lnRvTrace.setLayoutManager(new GridLayoutManager(this, 2));
        adapterTrace = new LnTraceAdapter();
        lnRvTrace.setAdapter(adapterTrace);

        adapter = new RmSetmealDetailAdapter();
        rmpdRvDishes.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        id = getIntent().getStringExtra("id");
        date = getIntent().getStringExtra("date");
        getData();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes bean's dish list, the same list handed to the adapter in
                // display, so each row maps to its dish.
                bundle.putString("id", bean.getDishList().get(position).getDishId());
                startActivity(ReportMealDishesDetailActivity.class, bundle);
            }
        });
    }

    private void getData() {
        // GET request with the set meal id and the date from the intent.
        OkGo.<RmSetmealBean>get("https://api.meals.example/base/pmSetmealInfo/selectDetailBySetMealId")
                .tag(this)
                .params("setMealId", id)
                .params("date", date)
                .execute(new OkGoCallback<RmSetmealBean>(this, false, new TypeReference<RmSetmealBean>() {
                }) {


                    @Override
                    public void success(RmSetmealBean mealBean, String tip) {
                        // bean has to be set before display runs, because display and the dish
                        // click handler read it.
                        ReportMealPackDetailActivity.this.bean = mealBean;
                        ReportMealPackDetailActivity.this.display();
                    }

                    @Override
                    public void error(String tip) {
                        // On failure the views stay empty; only the loading indicator is removed
                        // and the message is shown.
                        ReportMealPackDetailActivity.this.dismissLoading();
                        ReportMealPackDetailActivity.this.showToast(tip);

                    }
                });
    }

    private void display() {
        dismissLoading();
        GlideImgManager.loadImage(this, bean.getSetMeal().getMealImage(), rmpdIvPack);
        rmpdTvPackname.setText(bean.getSetMeal().getMealName());
        rmpdDft.clearData();
        rmpdDft.addData(bean.getSetMeal().getTips());
        rmpdTvNeardate.setText("近期排餐   " + bean.getSetMeal().getDiningTime());

        listNuts = new ArrayList<>();
        // Walking backward and inserting at index 0 keeps the unnamed nutrients in server order;
        // if a named nutrient appears twice, the earlier entry is assigned last and wins.
        for (int i = bean.getNutList().size() - 1; i >= 0; i--) {
            NutBean n = bean.getNutList().get(i);
            switch (n.getNutName()) {
                case "能量":
                    nutNl = n;
                    break;
                case "蛋白质":
                    nutDbz = n;
                    break;
                case "脂肪":
                    nutZf = n;
                    break;
                case "碳水化合物":
                    nutTs = n;
                    break;
                default:
                    listNuts.add(0, n);
                    break;
            }
        }
        //能量展示
        lnTvReliang.setText(nutNl.getNutWeight() + nutNl.getNutWeightUnit());


        // Energy from the macronutrients, weighting grams by 4, 9 and 4 for protein, fat and
        // carbohydrate.
        double sum = nutDbz.getNutWeight() * 4 + nutZf.getNutWeight() * 9 + nutTs.getNutWeight() * 4;

        // Shares are in tenths of a percent and truncated: protein 20, fat 10, carbs 50 give sum
        // 370, dd 216, rr 243.
        int dd = (int) (nutDbz.getNutWeight() * 4000 / sum);
        int rr = (int) (nutZf.getNutWeight() * 9000 / sum);
        // Carbohydrate takes the remainder so the three shares always total 1000; in the example,
        // 1000 - 216 - 243 = 541.
        int ll = 1000 - dd - rr;

        // With sum 0 both divisions give NaN, which casts to 0, so ll would be 1000; resetting it
        // leaves all three bars empty.
        if (sum == 0) {
            ll = 0;
        }

        // Integer division drops the tenths for the bars: 216 becomes 21, 243 becomes 24 and 541
        // becomes 54.
        nlCbDbz.setProgress(dd / 10 );
        nlCbZf.setProgress(rr / 10 );
        nlCbTs.setProgress(ll / 10 );

        // The labels keep the tenths by dividing by 10.0, so 216 becomes 21.6.
        nlTvCbdbz.setText(DoubleUtil.getOneString(DoubleUtil.div(dd, 10.0)));
        nlTvCbzf.setText(DoubleUtil.getOneString(DoubleUtil.div(rr, 10.0)));
        nlTvCbts.setText(DoubleUtil.getOneString(DoubleUtil.div(ll, 10.0)));

        nlTvWeightdbz.setText("蛋白质\n" + DoubleUtil.getShow(nutDbz.getNutWeight()) + nutDbz.getNutWeightUnit());
        nlTvWeightzf.setText("脂肪\n" + DoubleUtil.getShow(nutZf.getNutWeight()) + nutZf.getNutWeightUnit());
        nlTvWeightts.setText("碳水化合物\n" + DoubleUtil.getShow(nutTs.getNutWeight()) + nutTs.getNutWeightUnit());


        SpanUtils spanUtils = SpanUtils.with(rmpdTvDetail);
        // When no date was passed, the most-recent-dining line is left out.
        if (!StringUtils.isEmpty(date)) {
            spanUtils.appendLine("最近排餐  " + bean.getSetMeal().getDiningTime() + "  " + bean.getSetMeal().getTime())
                    .setLineHeight(AdaptScreenUtils.pt2Px(60), 2);
        }
        // The label reads 无 ("none") when the report name is empty; create() writes the built text
        // into rmpdTvDetail.
        spanUtils.appendLine("套餐餐标  " +(StringUtils.isEmpty(bean.getSetMeal().getReportName())?"无":bean.getSetMeal().getReportName()))
                .setLineHeight(AdaptScreenUtils.pt2Px(60), 2)
                .append("每份套餐约重  " + bean.getSetMeal().getMealWeight() + bean.getSetMeal().getMealWeightUnit()+"        盐  "+bean.getSetMeal().getSalt()+bean.getSetMeal().getSaltUnit()).setLineHeight(AdaptScreenUtils.pt2Px(60), 2)
                .create();


        // Both lists are refreshed last, after all the values they depend on have been parsed.
        adapterTrace.setNewData(listNuts);
        adapter.setNewData(bean.getDishList());
    }

    @OnClick({R.id.bt_back, R.id.ln_bt_morenut})
    public void onViewClicked(View view) {
        // These two ids match the @OnClick list; the nutrient page gets only the set meal id, not
        // the date.
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ln_bt_morenut:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ReportMealPackNutsActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
