/*
 * Shows one QualityTestingBean record, fetched by the "id" extra of the starting Intent, with its
 * two dates reduced to year and month and its files as tappable images. initView creates the image
 * adapter. initData reads the id and sends the GET request. On success the callback stores the
 * bean in data and calls display(), which fills the text fields and, when files exist, the
 * adapter. Image taps preview the bean's file list at the tapped position.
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
import com.elrinia.sfsparents.bean.QualityTestingBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplayText;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class InspectionReportDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ird_dtext_ylmc)
    DisplayText irdDtextYlmc;
    @BindView(R.id.ird_dtext_qymc)
    DisplayText irdDtextQymc;
    @BindView(R.id.ird_dtext_jcrq)
    DisplayText irdDtextJcrq;
    @BindView(R.id.ird_dtext_qfrq)
    DisplayText irdDtextQfrq;
    @BindView(R.id.ird_gv_img)
    GridViewForScrollView irdGvImg;
    private ImgShowGvAdapter adapterImg;
    private String id;
    /**
     * Set by the success callback; read by display() and the image click handler.
     */
    private QualityTestingBean data;
    /**
     * Tagged with this activity so OkGo can cancel it by tag. A failure only hides the loading
     * indicator and toasts the message, leaving the views blank.
     */
    private void getData(){
        showLoading();
        OkGo.<QualityTestingBean>get("https://api.canteen.example/warning/qualityTesting/selectById/"+id)
                .tag(this)
                .execute(new OkGoCallback<QualityTestingBean>(this,false,new TypeReference<QualityTestingBean>(){}) {
                    @Override
                    public void success(QualityTestingBean data, String msg) {
                        dismissLoading();
                        InspectionReportDetailActivity.this.data = data;
                        display();
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    private void display(){
        irdDtextYlmc.setText(data.getMaterialName());
        irdDtextQymc.setText(data.getEnterpriseName());
        irdDtextJcrq.setText(formatTime(data.getTestingTime()));
        irdDtextQfrq.setText(formatTime(data.getIssueTime()));
        // A null or empty file list leaves the adapter's current list untouched.
        if (data.getFileInfoList() != null && data.getFileInfoList().size() > 0) {
            adapterImg.setList(data.getFileInfoList());
        }
    }

    /**
     * Parses time with the yyyy-MM-dd pattern and reformats it with the yyyy年MM月 pattern, so the
     * day is dropped. Null or unparseable input yields an empty string.
     */
    private String formatTime(String time){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
        if (time == null) {
            return "";
        }
        try {
            // parse reads only as much of the string as the pattern needs, so a value with extra
            // text after the day still parses.
            return sdf2.format(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_report_detail;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("质检报告");
        adapterImg = new ImgShowGvAdapter(this);
        irdGvImg.setAdapter(adapterImg);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        adapterImg.setOnViewClicklistener(new BasicAdapter.OnViewClicklistener() {
            @Override
            public void onViewClick(View view, int position) {
                // Positions come from the adapter, which receives this list only when it is
                // non-empty.
                showBigImage(position,data.getFileInfoList());
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
