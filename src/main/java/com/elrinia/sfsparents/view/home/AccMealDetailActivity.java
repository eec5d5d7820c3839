/*
 * Shows one AccMealBean record, fetched by the "id" extra of the starting Intent, as text fields
 * plus a grid of tappable images. initView creates the image adapter, and display() needs it.
 * initData reads the id and sends the GET request. Its success callback stores the bean in the
 * shared data field and calls display(), which copies each field into its bound view. The image
 * click listener previews images from the same bean, so it depends on that field being set.
 */
package com.elrinia.sfsparents.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.BasicAdapter;
import com.elrinia.sfsparents.adapter.ImgShowGvAdapter;
import com.elrinia.sfsparents.bean.AccMealBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class AccMealDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.accmealdetail_dtext_pcry)
    DisplayText accmealdetailDtextPcry;
    @BindView(R.id.accmealdetail_dtext_czsj)
    DisplayText accmealdetailDtextCzsj;
    @BindView(R.id.accmealdetail_dtext_qtpcry)
    DisplayText accmealdetailDtextQtpcry;
    @BindView(R.id.accmealdetail_dtext_cc)
    DisplayText accmealdetailDtextCc;
    @BindView(R.id.accmealdetail_dtext_pcje)
    DisplayText accmealdetailDtextPcje;
    @BindView(R.id.accmealdetail_dtext_fczl)
    DisplayText accmealdetailDtextFczl;
    @BindView(R.id.accmealdetail_dtext_wsqk)
    DisplayText accmealdetailDtextWsqk;
    @BindView(R.id.accmealdetail_tv_yjfk)
    TextView accmealdetailTvYjfk;
    @BindView(R.id.accmealdetail_gv_img)
    GridViewForScrollView accmealdetailGvImg;
    /**
     * Created in initView and filled by display(); the click listener's positions refer to the
     * list passed to it.
     */
    private ImgShowGvAdapter adapterImg;
    private String id;
    /**
     * Set only by the success callback; display() and the image click handler both read it.
     */
    private AccMealBean data;
    /**
     * Fetches the record by appending id to the detail path. The request is tagged with this
     * activity so OkGo can cancel it by tag. Both outcomes dismiss the loading indicator. An error
     * only shows its message as a toast and leaves the fields blank.
     */
    private void getData(){
        showLoading();
        OkGo.<AccMealBean>get("https://api.canteen.example/ledger/lAccompanyDinner/selectById/"+id)
                .tag(this)
                .execute(new OkGoCallback<AccMealBean>(this,false,new TypeReference<AccMealBean>(){}) {
                    @Override
                    public void success(AccMealBean data, String msg) {
                        dismissLoading();
                        // Qualified with the outer class because the callback parameter of the
                        // same name shadows the field.
                        AccMealDetailActivity.this.data = data;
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
     * Copies each bean value into its view unformatted and hands the file list to the image
     * adapter.
     */
    private void display() {
        accmealdetailDtextPcry.setText(data.getAccPeopleName());
        accmealdetailDtextCzsj.setText(data.getPostName());
        accmealdetailDtextQtpcry.setText(data.getOtherPeopleName());
        accmealdetailDtextCc.setText(data.getSeparationName());
        accmealdetailDtextPcje.setText(data.getAmount());
        accmealdetailDtextFczl.setText(data.getQuality());
        accmealdetailDtextWsqk.setText(data.getHygiene());
        accmealdetailTvYjfk.setText(data.getOpinion());
        adapterImg.setList(data.getLfileRelationList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accmealdetail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("陪餐记录");
        // The adapter must exist before initListener registers its listener and before display()
        // passes it the file list.
        adapterImg = new ImgShowGvAdapter(this);
        accmealdetailGvImg.setAdapter(adapterImg);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // The tapped position indexes the same list given to setList, so the preview opens at the
        // tapped image.
        adapterImg.setOnViewClicklistener(new BasicAdapter.OnViewClicklistener() {
            @Override
            public void onViewClick(View view, int position) {
                showBigImage(position,data.getLfileRelationList());
            }
        });
    }

    @OnClick({R.id.bt_back})
    public void onViewClicked() {
        finish();
    }
}
