/*
 * Drives an ordering screen with a grid of week days, a strip of meal-slot tabs, two lists and a
 * cart summary, and has buttons to go back, open the cart or confirm the order. initView attaches
 * an adapter to each of the four containers, initData fills them through display, and initListener
 * makes a tap on a day reset the tab list. listCanci is shared with the inner MyAdapter, which
 * reads its size as the tab count. Any change to that list must therefore be followed by
 * adapterCanci.notifyDataSetChanged() for the tab strip to redraw.
 */
package com.elrinia.sfsparents.view.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.SodDishesAdapter;
import com.elrinia.sfsparents.adapter.SodMenuAdapter;
import com.elrinia.sfsparents.adapter.WeekTabAdapter;
import com.elrinia.sfsparents.bean.CanciBean;
import com.elrinia.sfsparents.bean.WeekBean;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.main.Indicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ShopOrderDetailActivity extends BaseActivity {


    @BindView(R.id.sod_bt_back)
    ImageView sodBtBack;
    @BindView(R.id.sod_ed_search)
    EditText sodEdSearch;
    @BindView(R.id.sod_bt_search)
    TextView sodBtSearch;
    @BindView(R.id.sod_gv_week)
    GridViewForScrollView sodGvWeek;
    @BindView(R.id.sod_tab)
    FixedIndicatorView sodTab;
    @BindView(R.id.sod_rv_menu)
    RecyclerView sodRvMenu;
    @BindView(R.id.sod_rv_dishes)
    RecyclerView sodRvDishes;
    @BindView(R.id.sod_bt_ok)
    TextView sodBtOk;
    @BindView(R.id.sod_tv_car1)
    TextView sodTvCar1;
    @BindView(R.id.sod_tv_car2)
    TextView sodTvCar2;

    /**
     * The week adapter is given listWeek only in display, so until then the grid shows whatever
     * WeekTabAdapter starts with.
     */
    private WeekTabAdapter adapterWeek;
    private List<WeekBean> listWeek = new ArrayList<>();
    private MyAdapter adapterCanci;
    /**
     * Entries are only counted, never read, so null items are allowed here.
     */
    private List<CanciBean> listCanci = new ArrayList<>();
    private SodMenuAdapter adapterMenu;
    private SodDishesAdapter adapterDishes;

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));

        adapterWeek = new WeekTabAdapter(this);
        sodGvWeek.setAdapter(adapterWeek);

        // The bar is built with the txt_green colour and with 60pt and 4pt, each converted to
        // pixels by AdaptScreenUtils so it scales with the screen adaptation.
        sodTab.setScrollBar(new ColorBar(getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60f), AdaptScreenUtils.pt2Px(4f)));
        adapterCanci = new MyAdapter();
        sodTab.setAdapter(adapterCanci);

        adapterMenu = new SodMenuAdapter();
        sodRvMenu.setAdapter(adapterMenu);
        adapterDishes = new SodDishesAdapter();
        sodRvDishes.setAdapter(adapterDishes);
    }

    @Override
    protected void initData() {
        // display uses every adapter created in initView, so initView must have run before this.
        display();
    }

    @Override
    protected void initListener() {
        sodGvWeek.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is not used. Every day tap leaves exactly one entry in
                // listCanci, so after notifyDataSetChanged the strip shows a single tab.
                listCanci.clear();
                listCanci.add(null);
                adapterCanci.notifyDataSetChanged();
            }
        });

        sodTab.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {

            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
            }

            @Override
            public void onItemClick(int itemPosition) {
            }
        });
    }

    private void display() {
        // listWeek is never filled in this class, so the grid gets an empty list here.
        adapterWeek.setList(listWeek);
        // Adding one null entry gives getCount a value of 1, so one tab is drawn.
        listCanci.add(null);
        adapterCanci.notifyDataSetChanged();

        List<String> list = new ArrayList<>();
        // Ten empty strings give each list ten rows. The same list instance is handed to both
        // adapters.
        for (int i = 0 ; i < 10 ; i++) {
            list.add("");
        }
        adapterMenu.setNewData(list);
        adapterDishes.setNewData(list);

        // The cart summary texts are fixed strings and are not computed from the lists.
        sodTvCar1.setText("￥32 .56");
        sodTvCar2.setText("3个餐次    5件商品");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_detail;
    }


    @OnClick({R.id.sod_bt_back, R.id.sod_bt_search, R.id.sod_bt_car, R.id.sod_bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sod_bt_back:  // 返回
                finish();
                break;
            case R.id.sod_bt_car: // 购物车
                // The current activity is not finished, so returning from the cart comes back to
                // this screen.
                startActivity(new Intent(ShopOrderDetailActivity.this, ShoppingCarActivity.class));
                break;
            case R.id.sod_bt_ok: // 确认订单
                startActivity(new Intent(ShopOrderDetailActivity.this, CreateOrderActivity.class));
                break;
        }
    }

    /**
     * Supplies tab views to sodTab. The count comes from the outer listCanci, and every tab
     * carries the same fixed content.
     */
    private class MyAdapter extends Indicator.IndicatorAdapter {

        @Override
        public int getCount() {
            // listCanci is initialised at declaration and never reassigned, so the null branch
            // returning 0 is only a guard.
            return listCanci == null ? 0 : listCanci.size();
        }

        @Override
        public View getView(int position, View cView, ViewGroup parent) {
            // A recycled view is reused as is. A new one is inflated with attachToRoot false
            // because the indicator adds the returned view to parent itself.
            if (cView == null) {
                cView = getLayoutInflater().inflate(R.layout.tab_canci, parent, false);
            }

            TextView name = cView.findViewById(R.id.name);
            TextView time = cView.findViewById(R.id.time);

            // Position is ignored, so every tab reads 早餐 with the time range 06:00-09:00.
            name.setText("早餐");
            time.setText("（06:00-09:00）");

            return cView;
        }
    }
}
