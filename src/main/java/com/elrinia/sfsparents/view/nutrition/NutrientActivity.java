/*
 * Shows one nutrient's details, loaded by GET using the id from the "id" intent extra. initData
 * reads the id and starts the request; on success the bean is stored and display fills the image
 * and six text views, while on error a toast shows the message. A loading indicator is shown
 * before the request and dismissed in both callbacks. The request is tagged with the activity,
 * which lets OkGo cancel it by tag.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;

public class NutrientActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.nutrient_iv)
    ImageView nutrientIv;
    @BindView(R.id.nutrient_tv_name1)
    TextView nutrientTvName1;
    @BindView(R.id.nutrient_tv_name2)
    TextView nutrientTvName2;
    @BindView(R.id.nutrient_tv_name3)
    TextView nutrientTvName3;
    @BindView(R.id.nutrient_tv_info1)
    TextView nutrientTvInfo1;
    @BindView(R.id.nutrient_tv_info2)
    TextView nutrientTvInfo2;
    @BindView(R.id.nutrient_tv_info3)
    TextView nutrientTvInfo3;

    /**
     * Set only by a successful response; display reads it, so display must not run before then.
     */
    private NNutrientBean data;
    /**
     * Taken from the intent extra and appended to the request path.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrient;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("营养素解读");
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    /**
     * The id is concatenated onto the path, for example id "12" requests .../selectById/12.
     */
    private void getData() {
        // Both callbacks dismiss this, so the indicator is cleared on success and on failure
        // alike.
        showLoading();
        ((GetRequest) OkGo.get("https://api.sfsparents.example/nutritional/nNutritionalList/selectById/" + id)
                .tag(this))
                .execute(new OkGoCallback<NNutrientBean>(NutrientActivity.this, false,
                        new TypeReference<NNutrientBean>() {
                        }) {
                    @Override
                    public void success(NNutrientBean object, String msg) {
                        dismissLoading();
                        // Stored before display, since display reads the field instead of taking
                        // the bean as a parameter.
                        data = object;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Dereferences data with no null check, so it relies on the success callback having delivered
     * a bean.
     */
    private void display() {
        // The image is loaded asynchronously by GlideImgManager into nutrientIv; the text fields
        // are set immediately.
        GlideImgManager.loadImage(this, data.getImg(), nutrientIv);
        nutrientTvName1.setText(data.getNutritionalName());
        nutrientTvName2.setText(data.getEnName());
        nutrientTvName3.setText(data.getCasCode());
        nutrientTvInfo1.setText(data.getIntroduction());
        nutrientTvInfo2.setText(data.getEffect());
        nutrientTvInfo3.setText(data.getDeletionSymptom());
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
