/*
 * Lists the dishes of a meal, grouped as CanciBean entries, and sends back the ones the user has
 * checked. getData posts a fixed rid and rdate, stores the result in listData and gives that same
 * list to the adapter. The confirm button walks listData for checked dishes and posts their
 * relation ids with the same rid and rdate. On success it shows the server message and closes; on
 * failure it shows the error and stays open.
 */
package com.elrinia.sfsparents.view.nutrition;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.CustomAdapter;
import com.elrinia.sfsparents.bean.CanciBean;
import com.elrinia.sfsparents.bean.RecipeDishBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomDishesActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.custom_rv)
    RecyclerView customRv;
    @BindView(R.id.custom_srl)
    SmartRefreshLayout customSrl;
    @BindView(R.id.custom_tv_nodata)
    TextView customTvNodata;

    /**
     * Receives listData itself through setNewData, so the confirm handler reads isChecked from the
     * same bean objects the list shows.
     */
    private CustomAdapter adapter;
    /**
     * Starts empty, so confirming before the response arrives posts an empty ids list.
     */
    private List<CanciBean> listData = new ArrayList<>();


    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(CustomDishesActivity.this, ColorUtils.getColor(R.color.white));

        tvTitle.setText("补充菜肴");
        // The right-hand title text is shown and used as the confirm button handled in
        // onViewClicked.
        btRighttxt.setText("确定");
        btRighttxt.setVisibility(View.VISIBLE);

        adapter = new CustomAdapter();
        customRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("rid", "1236928197090611202");
        map.put("rdate", "2020-03-10");
        // upJson sends the map as a JSON body with the keys rid and rdate, and the reply is parsed
        // as a list of CanciBean.
        OkGo.<List<CanciBean>>post("https://api.school-meals.example/preparemeals/pmRecipesInfo/selectByIdAndDate").tag(this)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<List<CanciBean>>(this, false, new TypeReference<List<CanciBean>>() {
                }) {
                    @Override
                    public void success(List<CanciBean> data, String msg) {
                        dismissLoading();
                        // A null result is replaced by an empty list so both the adapter and the
                        // confirm loop always get a non-null list.
                        if (data == null) {
                            listData = new ArrayList<>();
                        } else {
                            listData = data;
                        }
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void error(String err) {
                        dismissLoading();
                        showToast(err);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_dishes;
    }

    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                this.finish();
                break;
            case R.id.bt_righttxt:
                // Example: groups [A checked, B unchecked] and [C checked] give ids [A's id, C's
                // id]; a group whose dish list is null adds nothing.
                List<String> ids = new ArrayList<>();
                for (CanciBean canci : listData) {
                    if (canci.getRecipesRelationDtoList() != null) {
                        for (RecipeDishBean dish : canci.getRecipesRelationDtoList()) {
                            if (dish.isChecked()) {
                                ids.add(dish.getRecipesRelationId());
                            }
                        }
                    }
                }
                // The map holds Object values so that ids is serialised as a JSON array beside the
                // two string fields.
                Map<String, Object> params = new HashMap<>();
                params.put("rid", "1236928197090611202");
                params.put("rdate", "2020-03-10");
                params.put("ids", ids);
                OkGo.<String>post("https://api.school-meals.example/preparemeals/pmRecipesInfo/saveSupplement").tag(this)
                        .upJson(JsonHelper.toJson(params))
                        .execute(new OkGoCallback<String>(this, false, String.class) {
                            @Override
                            public void success(String data, String msg) {
                                // The screen closes only after the save succeeds; on error the
                                // checked state stays in place for another try.
                                showToast(msg);
                                finish();
                            }

                            @Override
                            public void error(String err) {
                                showToast(err);
                            }
                        });
                break;
        }
    }
}
