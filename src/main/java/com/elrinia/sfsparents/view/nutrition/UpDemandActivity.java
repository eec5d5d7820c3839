/*
 * Lets the user type a request and submit it, and shows a contact number that opens the dialer
 * when tapped. Submitting posts the text as {"content": ...} and shows the loading indicator until
 * either callback hides it and toasts the returned message or error. The back, submit and phone
 * views share one click handler that switches on the view id.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.alibaba.fastjson.TypeReference;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

public class UpDemandActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.updemand_ed_content)
    EditText updemandEdContent;
    @BindView(R.id.updemand_bt_ok)
    TextView updemandBtOk;
    @BindView(R.id.updemand_tv_tel)
    TextView updemandTvTel;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_demand;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("提需求");
    }

    @Override
    protected void initData() {
        fakeData();
    }

    private void fakeData() {
        // The dial action reads this view's text, so whatever is set here is the number offered in
        // the dialer.
        updemandTvTel.setText("0431-00000000");
    }

    @OnClick({R.id.bt_back, R.id.updemand_bt_ok, R.id.updemand_tv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.updemand_bt_ok:
                Map<String, Object> map = new HashMap<>();
                // The text is sent as typed, with no trimming or length check, so an empty field
                // is posted as an empty string.
                map.put("content", updemandEdContent.getText().toString());
                // Shown before the request; both success and error dismiss it.
                showLoading();
                OkGo.<String>post("https://api.nutrition.example/nutritional/nDemand/insert").tag(this)
                        .upJson(JsonHelper.toJson(map))
                        .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                        }) {
                            @Override
                            public void success(String result, String msg) {
                                dismissLoading();
                                showToast(msg);
                            }

                            @Override
                            public void error(String error) {
                                dismissLoading();
                                showToast(error);
                            }
                        });
                break;
            case R.id.updemand_tv_tel:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + updemandTvTel.getText())));
                break;
        }
    }
}
