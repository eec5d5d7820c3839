/*
 * Shows the details of one completed meal delivery. initData reads the "id" extra, and getData
 * fetches the record with a GET whose path ends in that id. On success the reply is stored in
 * bean, and display copies its fields into the labelled views. The meal-package block is filled
 * only when the reply carries plan data with package info. Tapping that block opens
 * ReportMealPackDetailActivity for the plan's relation id once bean is loaded.
 */
package com.elrinia.sfsparents.view.delivery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.DishesOrPackBean;
import com.elrinia.sfsparents.bean.PackageBean;
import com.elrinia.sfsparents.bean.delivery.DeliveryDetailBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DateUtils;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;
import com.elrinia.sfsparents.widget.display.DisplayFlowTag;
import com.elrinia.sfsparents.widget.display.DisplaySign;
import com.elrinia.sfsparents.widget.display.DisplayText;

/*已送餐*/
public class DeliveryFinishedActivity extends BaseActivity {
    /**
     * Null until the request succeeds; the package click handler checks this before using it.
     */
    private DeliveryDetailBean bean;
    private String id;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.df_dtext_schoolname)
    DisplayText dfDtextSchoolname;
    @BindView(R.id.df_dtext_psy)
    DisplayText dfDtextPsy;
    @BindView(R.id.df_dtext_kssj)
    DisplayText dfDtextKssj;
    @BindView(R.id.df_dtext_sdsj)
    DisplayText dfDtextSdsj;
    @BindView(R.id.df_dtext_zys)
    DisplayText dfDtextZys;
    @BindView(R.id.df_dtext_schooldate)
    DisplayText dfDtextSchooldate;
    @BindView(R.id.df_dtext_schoolcanci)
    DisplayText dfDtextSchoolcanci;
    @BindView(R.id.df_iv_pack)
    RoundedImageView dfIvPack;
    @BindView(R.id.df_tv_packname)
    TextView dfTvPackname;
    @BindView(R.id.df_df)
    DisplayFlowTag dfDf;
    @BindView(R.id.df_tv_packtag)
    TextView dfTvPacktag;
    @BindView(R.id.df_bt_pack)
    LinearLayout dfBtPack;
    @BindView(R.id.df_dtext_sdwd)
    DisplayText dfDtextSdwd;
    @BindView(R.id.df_dtext_jsr)
    DisplayText dfDtextJsr;
    @BindView(R.id.df_dsign)
    DisplaySign dfDsign;
    @BindView(R.id.df_tv_packdishname)
    TextView dfTvPackdishname;
    @BindView(R.id.df_dtext_sdsd)
    DisplayText dfDtextSdsd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_finished;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("送餐详情");

    }

    @Override
    protected void initData() {
        // The list screen passes the delivery id under this key, and the request path is built
        // from it.
        id = getIntent().getStringExtra("id");
        getData();
    }

    /*网络请求*/
    private void getData() {
        showLoading();
        OkGo.<DeliveryDetailBean>get("https://api.mealservice.example/base/mealDispatch/selectParentById/" + id)
                .tag(this)
                .execute(new OkGoCallback<DeliveryDetailBean>(this, false,
                        new TypeReference<DeliveryDetailBean>() {
                        }) {

                    @Override
                    public void success(DeliveryDetailBean bean, String message) {
                        dismissLoading();
                        // Stored before display runs, because display reads only this field.
                        DeliveryFinishedActivity.this.bean = bean;
                        display();
                    }

                    @Override
                    public void error(String message) {
                        dismissLoading();
                        // On failure the views keep their layout defaults and bean stays as it
                        // was.
                        showToast(message);
                    }
                });
    }

    /*绑定数据*/
    private void display() {
        dfDtextSchoolname.setText(bean.getSchoolName());    //学校名称
        dfDtextPsy.setText(bean.getDispatchUserName());     //配送员
        dfDtextKssj.setText(bean.getStartTime());   //发货时间
        dfDtextSdsj.setText(bean.getEndTime()); //收到时间
        // The use time is shown through DateUtils.s2t, not as the raw value.
        dfDtextZys.setText(DateUtils.s2t(bean.getUseTime()));   //总用时
        dfDtextSchooldate.setText(bean.getMealDate());  //用餐日期
        dfDtextSchoolcanci.setText(bean.getTimesName());    //用餐餐次
        DishesOrPackBean mealBean = bean.getDiningPlanDataDto();
        // Without plan data or package info, the package image, names and tags are left untouched.
        if (mealBean != null && mealBean.getSetmealInfo() != null) {
            // The same object as mealBean, read again from the bean.
            DishesOrPackBean dishesOrPackBean = bean.getDiningPlanDataDto();
            PackageBean packageBean = dishesOrPackBean.getSetmealInfo();
            GlideImgManager.loadImage(this, dishesOrPackBean.getRelationImg(), dfIvPack);  //套餐图片
            dfTvPackname.setText(dishesOrPackBean.getRelationName());    //套餐名称
            dfTvPackdishname.setText(dishesOrPackBean.getSetmealDishNames());    //套餐内菜式
            // Cleared first, so only this one canteen tag shows if display runs again.
            dfDf.clearData();
            dfDf.addData(dishesOrPackBean.getCanteenName());    //食堂标签
            // Builds one line: the label in grey followed by the package's report name in red.
            SpanUtils.with(dfTvPacktag)
                    .append("餐标  ").setForegroundColor(ColorUtils.getColor(R.color.txt_grey2))
                    .append(packageBean.getReportName()).setForegroundColor(ColorUtils.getColor(R.color.txt_red))
                    .create();

        }
        dfDtextSdwd.setText(bean.getMealTemperature()); //送达温度
        dfDtextSdsd.setText(bean.getHumidity());    //送达湿度
        dfDtextJsr.setText(bean.getGetUserName());  //接收人
        dfDsign.setImg(bean.getSignature());    //签名
    }

    @OnClick({R.id.bt_back, R.id.df_bt_pack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.df_bt_pack:
                // Ignores taps before the data arrives or when the delivery has no plan data;
                // unlike display, it does not require package info.
                if (bean == null || bean.getDiningPlanDataDto() == null) return;
                Bundle bundle = new Bundle();
                // The detail screen receives the plan's relation id under the key "id".
                bundle.putString("id", bean.getDiningPlanDataDto().getRelationId());
                startActivity(ReportMealPackDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
