/*
 * Shows a nutrition home screen: a pull-to-refresh two-column grid of dishes whose header holds a
 * horizontal row of nutritionists, a vertical recipe list, a banner of meal packs, a pie chart,
 * several "more" buttons and a three-tab dish-category strip. initView inflates and wires the
 * header and adapters, and initListener attaches the click and refresh handlers that use them.
 * getData fetches one index response that fills every list at once. The three dish lists are kept
 * as fields, so switching tabs swaps the grid's data without another request. Clicks open detail
 * activities and pass the item's id as the "id" extra.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ornolfr.ratingview.RatingView;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DiningPlanAdapter;
import com.elrinia.sfsparents.adapter.NdNutritionistAdapter;
import com.elrinia.sfsparents.adapter.NdRecipeAdapter;
import com.elrinia.sfsparents.adapter.NutritionDishesAdapter;
import com.elrinia.sfsparents.bean.DiningPlanBean;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.bean.nutrition.NRecipeBean;
import com.elrinia.sfsparents.bean.nutrition.NutritionistBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.dining.EditDiningPlanContentActivity;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.elrinia.sfsparents.widget.GridDecoration;
import com.elrinia.sfsparents.widget.MyPieChart;
import com.elrinia.sfsparents.widget.main.ColorBar;
import com.elrinia.sfsparents.widget.main.FixedIndicatorView;
import com.elrinia.sfsparents.widget.main.Indicator;
import com.elrinia.sfsparents.widget.main.OnTransitionTextListener;

import java.util.HashMap;
import java.util.List;

/**
 * 营养餐组件
 */
public class NutritionDishesFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Tab labels; their count makes getCount return three, so tab indexes run 0 to 2, matching the
     * three cases that pick a dish list.
     */
    private String[] tabStr = {"时令", "肉食", "素食"};
    /**
     * Set by getInstance; a fragment made any other way, including the no-argument re-creation
     * Android performs, takes it from the host in onAttach. lazyLoadAny, initView and getData all
     * dereference it.
     */
    private MainActivity activity;
    private NutritionDishesAdapter adapter;
    /**
     * Season, meat and vegetarian dishes from the last successful getData, in tab order 0, 1, 2;
     * these stay null until the first response arrives.
     */
    private List<NDishesBean> listDataDish1, listDataDish2, listDataDish3;
    //头布局

    private HeaderHolder headerHolder;
    private NdNutritionistAdapter adapterNutritionist;
    private DiningPlanAdapter diningPlanAdapter;
    private List<DiningPlanBean> diningPlanList;
    private NdRecipeAdapter adapterRecipe;
    /**
     * Kept so click handlers can map a clicked position back to an id; each is the same list
     * handed to its adapter or banner, so positions line up.
     */
    private List<NRecipeBean> listDataRecipe;
    private List<NPackBean> listDataPack;
    private List<NutritionistBean> listDataNutritionist;

    /**
     * Sets the activity reference; use this factory instead of the constructor.
     */
    public static NutritionDishesFragment getInstance(MainActivity activity) {
        NutritionDishesFragment fragment = new NutritionDishesFragment();
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Fills activity from the host only when getInstance did not, by casting the context; the host
     * must be a MainActivity, or a ClassCastException is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (activity == null) {
            activity = (MainActivity) context;
        }
    }

    /**
     * Shows the loading indicator before fetching; both the success and the error handler in
     * getData dismiss it again.
     */
    @Override
    protected void lazyLoadAny() {
        super.lazyLoadAny();
        activity.showLoading();
        getData();
    }

    /**
     * Builds the header and all adapters; initListener dereferences headerHolder, adapter and the
     * header adapters, so initView must run before it.
     */
    @Override
    protected void initView() {
        // Inflated without a parent, so its root layout attributes are not applied from one; it
        // becomes the grid adapter's header below rather than part of the fragment layout.
        View headerView = getLayoutInflater().inflate(R.layout.headerview_nutritiondishes, null);
        headerHolder = new HeaderHolder(headerView);
        //附近营养师
        adapterNutritionist = new NdNutritionistAdapter();
        headerHolder.ndheaderRvNutritionist.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        headerHolder.ndheaderRvNutritionist.setAdapter(adapterNutritionist);
        //推荐就餐计划
        diningPlanAdapter = new DiningPlanAdapter();
        //热门食谱
        adapterRecipe = new NdRecipeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets this nested RecyclerView size itself to its rows while it sits inside
        // the scrolling header.
        manager.setAutoMeasureEnabled(true);
        headerHolder.ndheaderRvRecipe.setLayoutManager(manager);
        headerHolder.ndheaderRvRecipe.setAdapter(adapterRecipe);
        //主役菜系
        headerHolder.ndheaderTabDishes.setScrollBar(new ColorBar(activity.getApplicationContext(), R.color.txt_green, AdaptScreenUtils.pt2Px(60), AdaptScreenUtils.pt2Px(4)));

        // Sizes are given in pt and converted to pixels for the current screen by
        // AdaptScreenUtils, for example 28 pt and 32 pt for the two tab text states.
        float selectSize = AdaptScreenUtils.pt2Px(28);
        float unSelectSize = AdaptScreenUtils.pt2Px(32);
        int selectColor = getResources().getColor(R.color.txt_grey);
        int unSelectColor = getResources().getColor(R.color.txt_grey);

        headerHolder.ndheaderTabDishes.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(unSelectSize, selectSize));
        // MyAdapter supplies the three tab labels from tabStr.
        NutritionDishesFragment.MyAdapter adapterDishes = new NutritionDishesFragment.MyAdapter();
        headerHolder.ndheaderTabDishes.setAdapter(adapterDishes);
        //推荐套餐
        headerHolder.ndheaderXbannerPack.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // XBanner calls this for each page with one element of the list passed to
                // setBannerData in getData, so the cast holds only while that list contains
                // NPackBean.
                NPackBean data = (NPackBean) model;
                // A fresh holder binds the page's views on every call; nothing is cached per page.
                XBannerHolder holder = new XBannerHolder(view);
                holder.title.setText(data.getItemName());
                holder.views.setText(data.getSee());
                holder.uses.setText(data.getUsed());
                holder.des.setText(data.getItemJj());
                holder.name.setText(data.getNutritionistName());
                holder.star.setRating(data.getHasStars());
                // The background is loaded only when BackImg is non-empty; the head is always
                // loaded and falls back to def_head while loading or on error.
                if (!StringUtils.isEmpty(data.getBackImg())) {
                    GlideImgManager.loadImage(activity, data.getBackImg(), holder.img);
                }
                GlideImgManager.loadImage(activity, data.getHeadImg(), R.drawable.def_head, R.drawable.def_head, holder.head);

            }
        });
        //营养分析结果
        headerHolder.ndheaderPchart.setTouchEnabled(false);

        // Two columns of dishes; the inflated header is added to this adapter, so it scrolls
        // together with the grid.
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        rv.addItemDecoration(new GridDecoration(true));
        adapter = new NutritionDishesAdapter();
        adapter.addHeaderView(headerView);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        //刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends only through finishRefresh in getData's success or
                // error handler.
                getData();
            }
        });
        //点击推荐菜肴
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NDishesDetailActivity.class);
                // The dish id is read from the adapter's current data, which is whichever dish
                // list the selected tab last set.
                intent.putExtra("id", ((NDishesBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });

        //自定义就餐计划_进入编辑详情
        diningPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, EditDiningPlanContentActivity.class);
                intent.putExtra("id", diningPlanList.get(position).getId());
                intent.putExtra("title", diningPlanList.get(position).getDiningName());
                startActivity(intent);
            }
        });
        // All five header buttons share one listener that dispatches on the clicked view's id.
        headerHolder.ndheaderBtMorenutritionist.setOnClickListener(headerOnClickListener);
        headerHolder.ndheaderBtZdy.setOnClickListener(headerOnClickListener);
        headerHolder.ndheaderBtMorerecipe.setOnClickListener(headerOnClickListener);
        headerHolder.ndheaderBtMorepack.setOnClickListener(headerOnClickListener);
        headerHolder.ndheaderBtMoredishes.setOnClickListener(headerOnClickListener);
        //主役菜系选择
        headerHolder.ndheaderTabDishes.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // Swaps the grid to the cached list for the tab: 0 season, 1 meat, 2 vegetarian.
                // No request is made, so before the first response arrives the grid is given null.
                switch (select) {
                    case 0:
                        adapter.setNewData(listDataDish1);
                        break;
                    case 1:
                        adapter.setNewData(listDataDish2);
                        break;
                    case 2:
                        adapter.setNewData(listDataDish3);

                        break;
                }
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        //点击推荐营养师
        adapterNutritionist.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NutritionistDetailActivity.class);
                // listDataNutritionist is the list given to adapterNutritionist, so the position
                // indexes the clicked nutritionist.
                intent.putExtra("id", listDataNutritionist.get(position).getId());
                startActivity(intent);
            }
        });
        //点击推荐食谱
        adapterRecipe.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NRecipeDetailActivity.class);
                intent.putExtra("id", listDataRecipe.get(position).getId());
                startActivity(intent);
            }
        });
        //点击推荐套餐
        headerHolder.ndheaderXbannerPack.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(activity, NPackDetailActivity.class);
                // The banner position indexes listDataPack, the list set as banner data in
                // getData.
                intent.putExtra("id", listDataPack.get(position).getId());
                startActivity(intent);

            }
        });
    }

    /**
     * An id not among the five cases falls through and does nothing.
     */
    private View.OnClickListener headerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ndheader_bt_morenutritionist:
                    startActivity(MoreNutritionistActivity.class);
                    break;
                case R.id.ndheader_bt_zdy:
                    startActivity(CustomDishesActivity.class);
                    break;
                case R.id.ndheader_bt_morerecipe:
                    startActivity(MoreRecipeActivity.class);
                    break;
                case R.id.ndheader_bt_morepack:
                    //更多套餐--配方
                    startActivity(MorePackActivity.class);
                    break;
                case R.id.ndheader_bt_moredishes:
                    //更多推荐菜肴
                    startActivity(MoreDishesActivity.class);
                    break;
            }
        }
    };

    /**
     * Posts an empty JSON object to the index endpoint; one response fills the nutritionist,
     * recipe and pack lists and all three dish lists. It runs on first load and on every
     * pull-to-refresh, and each success replaces all the lists.
     */
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The request is tagged with the activity, so OkGo can cancel it together with any other
        // requests that carry that tag.
        OkGo.<NDIndexBean>post("https://api.nutrition.example/nutritional/nDishRecommend/indexData").tag(activity).upJson(JsonHelper.toJson(map)).execute(new OkGoCallback<NDIndexBean>(activity, false, new TypeReference<NDIndexBean>() {
        }) {
            @Override
            public void success(NDIndexBean data, String msg) {
                activity.dismissLoading();
                srl.finishRefresh();
                // The lists are stored before being handed out, so later clicks and tab switches
                // index the same objects the adapters and banner show.
                listDataNutritionist = data.getNnutritionists();
                listDataRecipe = data.getRecipesList();
                listDataPack = data.getSetMealList();
                listDataDish1 = data.getSeasonDishList();
                listDataDish2 = data.getMeatDishList();
                listDataDish3 = data.getVegetarianDishList();
                adapterNutritionist.setNewData(listDataNutritionist);
                adapterRecipe.setNewData(listDataRecipe);
                headerHolder.ndheaderXbannerPack.setBannerData(R.layout.item_xbanner_nd, listDataPack);

                // The grid is refilled for the tab currently selected, so a refresh keeps the same
                // category on screen; for example, with tab 1 selected it shows the new meat list.
                int select = headerHolder.ndheaderTabDishes.getCurrentItem();
                switch (select) {
                    case 0:
                        adapter.setNewData(listDataDish1);
                        break;
                    case 1:
                        adapter.setNewData(listDataDish2);
                        break;
                    case 2:
                        adapter.setNewData(listDataDish3);

                        break;
                }
            }

            @Override
            public void error(String msg) {
                // On failure the lists keep their previous contents; only the indicators are
                // ended, the message is shown, and the adapter's load-more state is marked failed.
                activity.dismissLoading();
                showToast(msg);
                srl.finishRefresh();
                adapter.loadMoreFail();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritiondishes;
    }

    //菜系标签适配器，继承Indicator的适配器
    private class MyAdapter extends Indicator.IndicatorAdapter {
        @Override
        public int getCount() {
            return tabStr.length;
        }

        /**
         * convertView is reused when one is given; otherwise a tab_top view is inflated, and it
         * must be a TextView because it is cast directly.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, parent, false);
            }
            TextView tv = (TextView) convertView;
            tv.setText(tabStr[position]);
            return convertView;
        }
    }

    /**
     * Holds the header's views; ButterKnife.bind fills them from the header view through the
     * matching binding class.
     */
    static class HeaderHolder {
        @BindView(R.id.ndheader_bt_morenutritionist)
        LinearLayout ndheaderBtMorenutritionist;
        @BindView(R.id.ndheader_rv_nutritionist)
        RecyclerView ndheaderRvNutritionist;
        @BindView(R.id.ndheader_bt_zdy)
        LinearLayout ndheaderBtZdy;
        @BindView(R.id.ndheader_pchart)
        MyPieChart ndheaderPchart;
        @BindView(R.id.ndheader_bt_morerecipe)
        LinearLayout ndheaderBtMorerecipe;
        @BindView(R.id.ndheader_rv_recipe)
        RecyclerView ndheaderRvRecipe;
        @BindView(R.id.ndheader_bt_morepack)
        LinearLayout ndheaderBtMorepack;
        @BindView(R.id.ndheader_xbanner_pack)
        XBanner ndheaderXbannerPack;
        @BindView(R.id.ndheader_bt_moredishes)
        LinearLayout ndheaderBtMoredishes;
        @BindView(R.id.ndheader_tab_dishes)
        FixedIndicatorView ndheaderTabDishes;

        HeaderHolder(View view) {
            // Binding happens in the constructor, so the fields are ready as soon as the holder
            // exists; a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one banner page's views, and is bound anew for each page in loadBanner.
     */
    static class XBannerHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.views)
        TextView views;
        @BindView(R.id.uses)
        TextView uses;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.head)
        RoundedImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.star)
        RatingView star;

        XBannerHolder(View view) {
            // The same pattern as HeaderHolder: the fields are usable right after construction.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Response body of the index request, filled by fastjson through the setters, so the property
     * names must match the keys in the response.
     */
    private static class NDIndexBean {

        private List<NDishesBean> meatDishList;
        private List<NutritionistBean> nnutritionists;
        private List<NRecipeBean> recipesList;
        private List<NDishesBean> seasonDishList;
        private List<NPackBean> setMealList;
        private List<NDishesBean> vegetarianDishList;


        public List<NDishesBean> getMeatDishList() {
            return meatDishList;
        }

        public void setMeatDishList(List<NDishesBean> meatDishList) {
            this.meatDishList = meatDishList;
        }

        public List<NutritionistBean> getNnutritionists() {
            return nnutritionists;
        }

        public void setNnutritionists(List<NutritionistBean> nnutritionists) {
            this.nnutritionists = nnutritionists;
        }

        public List<NRecipeBean> getRecipesList() {
            return recipesList;
        }

        public void setRecipesList(List<NRecipeBean> recipesList) {
            this.recipesList = recipesList;
        }

        public List<NDishesBean> getSeasonDishList() {
            return seasonDishList;
        }

        public void setSeasonDishList(List<NDishesBean> seasonDishList) {
            this.seasonDishList = seasonDishList;
        }

        public List<NPackBean> getSetMealList() {
            return setMealList;
        }

        public void setSetMealList(List<NPackBean> setMealList) {
            this.setMealList = setMealList;
        }

        public List<NDishesBean> getVegetarianDishList() {
            return vegetarianDishList;
        }

        public void setVegetarianDishList(List<NDishesBean> vegetarianDishList) {
            this.vegetarianDishList = vegetarianDishList;
        }
    }
}
