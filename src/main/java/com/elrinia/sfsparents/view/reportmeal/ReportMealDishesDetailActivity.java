/*
 * Loads one dish by the id from the intent and shows its picture, name, tip, weight and salt, its
 * energy, the energy share of protein, fat and carbohydrate, the remaining nutrients and its
 * ingredient list. initView prepares the two adapters, and initData shows the loading dialog and
 * calls getData. The success callback stores the response in bean and calls display(), which
 * dismisses the dialog and fills every view. The more-nutrients button opens another screen with
 * the same dish id.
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
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.LnTraceAdapter;
import com.elrinia.sfsparents.adapter.RmDishesDetailAdapter;
import com.elrinia.sfsparents.bean.NutBean;
import com.elrinia.sfsparents.bean.reportmeal.RmDishesBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;

import java.util.ArrayList;
import java.util.List;

public class ReportMealDishesDetailActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.rmpd_iv_dishes)
    RoundedImageView rmpdIvDishes;
    @BindView(R.id.rmpd_tv_dishesname)
    TextView rmpdTvDishesname;
    @BindView(R.id.rmpd_dft)
    DisplayFlowTag rmpdDft;
    @BindView(R.id.rmpd_tv_neardate)
    TextView rmpdTvNeardate;
    @BindView(R.id.ln_tv_reliang)
    TextView lnTvReliang;
    @BindView(R.id.nl_tv_weightdbz)
    TextView nlTvWeightdbz;
    @BindView(R.id.nl_tv_weightzf)
    TextView nlTvWeightzf;
    @BindView(R.id.nl_tv_weightts)
    TextView nlTvWeightts;
    @BindView(R.id.ln_rv_trace)
    RecyclerView lnRvTrace;
    @BindView(R.id.ln_tv_ps)
    TextView lnTvPs;
    @BindView(R.id.ln_bt_morenut)
    TextView lnBtMorenut;
    @BindView(R.id.rmpd_rv_stuff)
    RecyclerView rmpdRvStuff;

    @BindView(R.id.nl_cb_dbz)
    CBProgressBar nlCbDbz;
    @BindView(R.id.nl_tv_cbdbz)
    TextView nlTvCbdbz;
    @BindView(R.id.nl_cb_zf)
    CBProgressBar nlCbZf;
    @BindView(R.id.nl_tv_cbzf)
    TextView nlTvCbzf;
    @BindView(R.id.nl_cb_ts)
    CBProgressBar nlCbTs;
    @BindView(R.id.nl_tv_cbts)
    TextView nlTvCbts;


    /**
     * These are set by display() while it sorts the nutrient list; the energy entry and the three
     * macronutrient entries are read right after the loop, so the response has to contain each of
     * them.
     */
    private NutBean nutNl, nutDbz, nutZf, nutTs;
    private String id;
    private RmDishesBean bean;
    private LnTraceAdapter adapterTrace;
    private RmDishesDetailAdapter adapter;
    /**
     * Holds every nutrient other than those four, shown in the trace grid.
     */
    private List< NutBean > listNuts;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_meal_dishes_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("菜肴详情");
        lnTvPs.setText("以上为每份菜肴的三大宏观营养素的供能比例，不是重量比例。\n脂肪的供能效率比较高，是蛋白质和碳水化合物的2.25倍");


        // Sets up a two-column grid for the trace nutrients.
        lnRvTrace.setLayoutManager(new GridLayoutManager(this,2));
        adapterTrace=new LnTraceAdapter();
        lnRvTrace.setAdapter(adapterTrace);

        adapter = new RmDishesDetailAdapter();
        rmpdRvStuff.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The loading dialog opened here is closed either by display() on success or by the error
        // callback.
        showLoading();
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {

        OkGo.< RmDishesBean >get("https://api.mealapp.example/base/pmDishInfo/getDetailByDishId")
                .tag(this)
                .params("dishId", id)
                .execute(new OkGoCallback< RmDishesBean >(ReportMealDishesDetailActivity.this, false,
                        new TypeReference< RmDishesBean >() {}) {
                    @Override
                    public void success(RmDishesBean bean, String msg) {
                        ReportMealDishesDetailActivity.this.bean = bean;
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
        dismissLoading();
        GlideImgManager.loadImage(this, bean.getDishDetailDto().getDishImage(), rmpdIvDishes);
        rmpdTvDishesname.setText(bean.getDishDetailDto().getDishName());
        rmpdDft.clearData();
        rmpdDft.addData(bean.getDishDetailDto().getTips());
        // The weight and salt values go through DoubleUtil.getShow and are followed by the units
        // given in the response.
        rmpdTvNeardate.setText("每份菜肴约重  "+ DoubleUtil.getShow(bean.getDishDetailDto().getDishWeight())+ bean.getDishDetailDto().getDishWeightUnit()+"        盐  "+ DoubleUtil.getShow(bean.getDishDetailDto().getSalt())+ bean.getDishDetailDto().getSaltUnit());

        listNuts = new ArrayList<>();
        // Walks the list from the end and inserts each unmatched entry at index 0, so listNuts
        // keeps the response order; if a name repeats, the earliest entry wins because it is
        // assigned last.
        for (int i = bean.getNutList().size() - 1; i >= 0; i--) {
            NutBean nutBean = bean.getNutList().get(i);
            switch (nutBean.getNutName()) {
                case "能量":
                    nutNl = nutBean;
                    break;
                case "蛋白质":
                    nutDbz = nutBean;
                    break;
                case "脂肪":
                    nutZf = nutBean;
                    break;
                case "碳水化合物":
                    nutTs = nutBean;
                    break;
                default:
                    listNuts.add(0, nutBean);
                    break;
            }
        }
        lnTvReliang.setText(nutNl.getNutWeight()+nutNl.getNutWeightUnit());
        // Energy share of protein, fat and carbohydrate in tenths of a percent (4/9/4 kcal per gram)
        double d = nutDbz.getNutWeight() * 4d + nutZf.getNutWeight() * 9d + nutTs.getNutWeight() * 4d;
        // a and c are the protein and fat shares in truncated tenths of a percent; for example,
        // protein 10, fat 5 and carbohydrate 20 give d = 40 + 45 + 80 = 165, a = 40000/165 = 242
        // and c = 45000/165 = 272.
        int a = (int) (nutDbz.getNutWeight() * 4000d / d);
        int c = (int) (nutZf.getNutWeight() * 9000d / d);
        // Carbohydrate takes the remainder so the three tenths add up to 1000, here 1000 - 242 -
        // 272 = 486; when all three weights are 0, d is 0, the double divisions above give NaN,
        // the int cast turns that into 0, and b is forced to 0 as well.
        int b= d==0?0:(1000-a-c);
        // The bars get whole percents by integer division, so the example shows 24, 27 and 48,
        // which can total slightly under 100.
        nlCbDbz.setProgress(a/10);
        nlCbZf.setProgress(c/10);
        nlCbTs.setProgress(b/10);

        // The labels divide the same tenths by 10 through DoubleUtil, so they can keep the decimal
        // that the bars drop.
        nlTvCbdbz.setText(DoubleUtil.getOneString(DoubleUtil.div(a,10)));
        nlTvCbzf.setText(DoubleUtil.getOneString(DoubleUtil.div(c,10)));
        nlTvCbts.setText(DoubleUtil.getOneString(DoubleUtil.div(b,10)));

        nlTvWeightdbz.setText("蛋白质\n"+ DoubleUtil.getShow(nutDbz.getNutWeight())+nutDbz.getNutWeightUnit());
        nlTvWeightzf.setText("脂肪\n"+ DoubleUtil.getShow(nutZf.getNutWeight())+nutZf.getNutWeightUnit());
        nlTvWeightts.setText("碳水化合物\n"+ DoubleUtil.getShow(nutTs.getNutWeight())+nutTs.getNutWeightUnit());

        // setNewData replaces each adapter's contents, so a later display() does not append to the
        // earlier data.
        adapterTrace.setNewData(listNuts);
        adapter.setNewData(bean.getMaterialList());
    }

    @OnClick({R.id.bt_back, R.id.ln_bt_morenut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.ln_bt_morenut:
                Bundle bundle = new Bundle();
                // The nutrient screen receives the same dish id that this screen was opened with.
                bundle.putString("id",id);
              startActivity(ReportMealDishesNutsActivity.class,bundle);
                break;
        }
    }

}
