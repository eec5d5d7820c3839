/*
 * Shows one dining plan to a parent as three linked levels: a grid of days, a tab row of meal
 * times for the selected day, and a list of dishes and packs for the selected meal time. initData
 * reads the plan id and title, getWeek loads the days and selects the first day and its first meal
 * time, and getContent fetches items for the current plan id, day id and meal id. Day clicks and
 * tab selections update those ids and the shared listCanci before calling getContent again. Each
 * content response sets the list's editable state from the selected meal's isEdit, and tapping an
 * item opens a dish or pack detail screen depending on its type.
 */
package com.elrinia.sfsparents.view.dining;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DopEditDiningPlanContentAdapter;
import com.elrinia.sfsparents.adapter.WeekTabAdapter;
import com.elrinia.sfsparents.bean.DishesOrPackBean;
import com.elrinia.sfsparents.bean.MealTimesBean;
import com.elrinia.sfsparents.bean.WeekBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealDishesDetailActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.main.Indicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EditDiningPlanContentActivity extends BaseActivity {
    /**
     * Days returned by getWeek; an index here matches the position in the week grid and the value
     * of adapterWeek.getSelect().
     */
    private List<WeekBean> listWeek = new ArrayList<>();
    /**
     * Meal times of the selected day. MyAdapter reads this field directly, so it must be
     * reassigned before the tab adapter is notified.
     */
    private List<MealTimesBean> listCanci = new ArrayList<>();
    /**
     * Items shown in the RecyclerView. Click positions index into it, so it is replaced together
     * with adapter.setNewData.
     */
    private List<DishesOrPackBean> listData = new ArrayList<>();
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.edpc_gv_week)
    GridViewForScrollView edpcGvWeek;
    @BindView(R.id.edpc_tab)
    FixedIndicatorView edpcTab;
    @BindView(R.id.edpc_rv)
    RecyclerView edpcRv;
    private MyAdapter adapterCanci;
    private WeekTabAdapter adapterWeek;
    /**
     * Id of the selected meal time, sent as mealTimesId; null when the selected day has no meal
     * times.
     */
    private String mealId;
    /**
     * Id of the selected day's record, sent as diningPlanDetailId with each content request.
     */
    private String diningPlanDetailId;
    private DopEditDiningPlanContentAdapter adapter;
    /**
     * Plan id from the launching intent; it is sent with every request and passed on to
     * DiningPlanDetailActivity.
     */
    private String diningPlanId;


    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        btRighttxt.setText("计划详情");
        btRighttxt.setVisibility(View.VISIBLE);
        adapterWeek = new WeekTabAdapter(this);
        edpcGvWeek.setAdapter(adapterWeek);
        //餐次
        edpcTab.setScrollBar(new ColorBar(getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));
        // The tab adapter holds no list of its own. It reads listCanci on every count and view
        // request, so it follows whichever list is assigned later.
        adapterCanci = new MyAdapter();
        edpcTab.setAdapter(adapterCanci);
        adapter = new DopEditDiningPlanContentAdapter();
        edpcRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        diningPlanId = intent.getStringExtra("id");
        // getWeek must run after diningPlanId is set, because it posts that id.
        getWeek();
    }

    @Override
    protected void initListener() {
        edpcGvWeek.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is set first so that checkEdit and the pack click handler, which
                // read adapterWeek.getSelect(), see the new day.
                adapterWeek.setSelect(position);
                diningPlanDetailId = listWeek.get(position).getId();
                listCanci = listWeek.get(position).getMealTimesList();
                // A day without meal times empties the tabs and the item list and skips the
                // request, since there is no meal id to send.
                if (listCanci == null || listCanci.isEmpty()) {
                    mealId = null;
                    adapterCanci.notifyDataSetChanged();
                    listData = new ArrayList<>();
                    adapter.setNewData(listData);
                    return;
                }
                // Otherwise the first meal time becomes current and the indicator is moved to
                // index 0, so checkEdit reads the same meal that the request used.
                mealId = listCanci.get(0).getId();
                adapterCanci.notifyDataSetChanged();
                edpcTab.setCurrentItem(0);
                getContent();
            }
        });

        //餐次点击
        edpcTab.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // select indexes listCanci, the same list the tab adapter draws from.
                mealId = listCanci.get(select).getId();
                getContent();
            }

            @Override
            public void onItemClick(int position) {
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 0 opens the dish screen; any other type opens the pack screen. Both screens
                // receive the item's relationId as the id.
                if (listData.get(position).getType() == 0) {
                    Intent intent = new Intent(EditDiningPlanContentActivity.this, ReportMealDishesDetailActivity.class);
                    intent.putExtra("id", listData.get(position).getRelationId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(EditDiningPlanContentActivity.this, ReportMealPackDetailActivity.class);
                    intent.putExtra("id", listData.get(position).getRelationId());
                    // The pack screen also receives the plan date of the day currently selected in
                    // the grid.
                    intent.putExtra("date", listWeek.get(adapterWeek.getSelect()).getDiningPlanTime());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dining_plan_content;
    }


    @OnClick({R.id.bt_back, R.id.bt_righttxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.bt_righttxt:
                // Opens the plan detail screen with the same plan id and the title currently
                // shown.
                Intent intent = new Intent(this, DiningPlanDetailActivity.class);
                intent.putExtra("id", diningPlanId);
                intent.putExtra("title", tvTitle.getText());
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads the plan's days, fills the week grid, and picks index 0 of the day list and of that
     * day's meal times as the default selection before loading its content.
     */
    private void getWeek() {
        showLoadingLater();
        OkGo.<List<WeekBean>>post("https://api.canteen.example/base/diningPlan/selectParentDiningPlanDetail")
                .params("diningPlanId", diningPlanId).tag(this).execute(new OkGoCallback<List<WeekBean>>(this, false, new TypeReference<List<WeekBean>>() {
        }) {
            @Override
            public void success(List<WeekBean> result, String msg) {
                dismissLoading();
                listWeek = result;
                adapterWeek.setList(listWeek);
                diningPlanDetailId = listWeek.get(0).getId();
                listCanci = listWeek.get(0).getMealTimesList();
                mealId = listWeek.get(0).getMealTimesList().get(0).getId();
                // The tab row redraws from the new listCanci; the indicator's current item is left
                // as it was.
                adapterCanci.notifyDataSetChanged();
                getContent();
            }

            @Override
            public void error(String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Posts the plan, day and meal ids and shows the returned dishes and packs. The three fields
     * are read when the request is built, so they must already describe the current selection.
     */
    private void getContent() {
        showLoadingLater();
        OkGo.<List<DishesOrPackBean>>post("https://api.canteen.example/base/diningPlan/selectParentDiningPlanData")
                .params("diningPlanId", diningPlanId).params("diningPlanDetailId", diningPlanDetailId)
                .params("mealTimesId", mealId).tag(this).execute(new OkGoCallback<List<DishesOrPackBean>>(this, false, new TypeReference<List<DishesOrPackBean>>() {
        }) {
            @Override
            public void success(List<DishesOrPackBean> result, String msg) {
                dismissLoading();
                listData = result;
                LogUtils.i(JSON.toJSONString(listData));
                // checkEdit runs before setNewData so the editable state is set before the new
                // items are bound.
                checkEdit();
                adapter.setNewData(listData);
            }

            @Override
            public void error(String errorMsg) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    //判断是否可编辑
    private void checkEdit() {
        // The current meal is found through the selected day and the indicator's current item. An
        // isEdit of 1 makes the list read-only, any other number makes it editable, and a missing
        // value makes it read-only; for example, isEdit 0 leads to setEditable(true).
        Integer isEdit = listWeek.get(adapterWeek.getSelect()).getMealTimesList().get(edpcTab.getCurrentItem()).getIsEdit();
        if (isEdit != null) {
            if (isEdit == 1) {
                adapter.setEditable(false);
            } else {
                adapter.setEditable(true);
            }
        } else {
            adapter.setEditable(false);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK with request code 11 is handled. A null or empty json extra empties
        // listData; otherwise the extra is parsed into beans and then sorted.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            String json = data.getStringExtra("json");
            if (StringUtils.isEmpty(json)) {
                listData = new ArrayList<>();
            } else {
                listData = JsonHelper.parseArray(json, DishesOrPackBean.class);//已选的全部数据
                formatData();//将菜和套餐重新排序
            }
        }
    }

    private void formatData() {
        // Sorts listData in place by status ascending, then by type ascending. A null status
        // counts as -1 and a null type as 0, so items without a status come first. For example,
        // (status 1, type 1), (null, 0), (1, 0) sort to (null, 0), (1, 0), (1, 1).
        // Collections.sort is stable, so items with equal keys keep their order.
        Collections.sort(listData, new Comparator<DishesOrPackBean>() {
            @Override
            public int compare(DishesOrPackBean t1, DishesOrPackBean t2) {
                Integer s1 = t1.getStatus();
                Integer s2 = t2.getStatus();
                Integer type1 = t1.getType();
                Integer type2 = t2.getType();
                if (s1 == null) {
                    s1 = -1;
                }
                if (s2 == null) {
                    s2 = -1;
                }
                if (type1 == null) {
                    type1 = 0;
                }
                if (type2 == null) {
                    type2 = 0;
                }
                if (s1 <= s2) {
                    if (s1 < s2) {
                        return -1;
                    } else {
                        if (type1 <= type2) {
                            if (type1 < type2) {
                                return -1;
                            } else {
                                return 0;
                            }
                        } else {
                            return 1;
                        }
                    }
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Tab adapter for meal times. It reads the outer listCanci on every call, and a null list
     * gives zero tabs.
     */
    private class MyAdapter extends Indicator.IndicatorAdapter {
        @Override
        public int getCount() {
            if (listCanci == null) {
                return 0;
            } else {
                return listCanci.size();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused when one is passed in; tab_canci is inflated only when
            // none is given.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_canci, parent, false);
            }
            TextView name = (TextView) convertView.findViewById(R.id.name);
            TextView time = (TextView) convertView.findViewById(R.id.time);
            name.setText(listCanci.get(position).getTimesName());
            // The begin and end times are joined by a dash inside full-width parentheses; for
            // example, begin 11:00 and end 12:30 give （11:00-12:30）.
            time.setText("（" + listCanci.get(position).getBeginTime() + "-" + listCanci.get(position).getEndTime() + "）");
            return convertView;
        }
    }

}
