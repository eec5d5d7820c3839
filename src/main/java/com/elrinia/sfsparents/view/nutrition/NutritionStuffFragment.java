/*
 * Builds a nutrition page with a banner, a grid of food categories, two lists of food pairings and
 * an allergen list that pages as the user scrolls. getData fetches the index lists and stores
 * them. It then starts allergen page 1, and when that page completes, showIndex pushes the stored
 * lists to their adapters. Further allergen pages load each time ListenScrollView reports the
 * bottom. The paging fields page, havemore and loading are shared by the scroll listener and both
 * request callbacks. Taps open activities for a category, a pairing, an allergen or the "more"
 * lists.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.BasicAdapter;
import com.elrinia.sfsparents.adapter.NsAllergenAdapter;
import com.elrinia.sfsparents.adapter.NsSwxkAdapter;
import com.elrinia.sfsparents.adapter.NsSwxyAdapter;
import com.elrinia.sfsparents.adapter.NsTypeAdapter;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.nutrition.AllergenBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffTypeBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.main.MainActivity;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.ListViewForScrollView;
import com.elrinia.sfsparents.widget.ListenScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NutritionStuffFragment extends BaseFragment {

    @BindView(R.id.ns_iv_banner)
    RoundedImageView nsIvBanner;
    @BindView(R.id.ns_gv_type)
    GridViewForScrollView nsGvType;
    @BindView(R.id.ndheader_bt_moreswxk)
    LinearLayout ndheaderBtMoreswxk;
    @BindView(R.id.ndheader_lv_swxk)
    ListViewForScrollView ndheaderLvSwxk;
    @BindView(R.id.ndheader_bt_moreswxy)
    LinearLayout ndheaderBtMoreswxy;
    @BindView(R.id.ndheader_lv_swxy)
    ListViewForScrollView ndheaderLvSwxy;
    @BindView(R.id.ndheader_lv_allergen)
    ListViewForScrollView ndheaderLvAllergen;
    @BindView(R.id.ns_lsv)
    ListenScrollView nsLsv;

    /**
     * Host activity, used as context, request tag and loading indicator. It is set by getInstance
     * or, failing that, in initView.
     */
    private MainActivity activity;

    private NsTypeAdapter adapterType;
    private NsSwxkAdapter adapterSwxk;
    private NsSwxyAdapter adapterSwxy;
    private NsAllergenAdapter adapterAllergen;


    private List<NStuffTypeBean> listDataType = new ArrayList<>();
    private List<NStuffCollocationBean> listDataXy = new ArrayList<>();
    private List<NStuffCollocationBean> listDataXk = new ArrayList<>();
    private List<AllergenBean> listDataAllergen = new ArrayList<>();

    /**
     * Paging state for the allergen list. page is the 1-based page being or last requested, size
     * is the page length sent to the server, havemore turns false once a short page arrives, and
     * loading is true while an allergen request is in flight.
     */
    private int page = 1;
    private int size = 10;
    private int total = 0;
    private boolean havemore = true;
    private boolean loading = false;


    /**
     * Factory that hands the host activity in directly, because a Fragment is created with its
     * no-argument constructor.
     */
    public static NutritionStuffFragment getInstance(MainActivity activity) {
        NutritionStuffFragment fragment = new NutritionStuffFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nutritionstuff;
    }

    @Override
    protected void initView() {
        // Covers a fragment created without getInstance, where the field is still null.
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        adapterType = new NsTypeAdapter(activity);
        nsGvType.setAdapter(adapterType);
        adapterSwxk = new NsSwxkAdapter(activity);
        ndheaderLvSwxk.setAdapter(adapterSwxk);
        adapterSwxy = new NsSwxyAdapter(activity);
        ndheaderLvSwxy.setAdapter(adapterSwxy);
        adapterAllergen = new NsAllergenAdapter(activity);
        ndheaderLvAllergen.setAdapter(adapterAllergen);
    }

    @Override
    protected void initData() {


    }


    @Override
    protected void lazyLoadOnly() {
        super.lazyLoadOnly();
        getData();
    }

    @Override
    protected void initListener() {
        nsGvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position indexes listDataType, the same list showIndex gave the
                // adapter, so the id sent is that of the tapped cell.
                Intent intent = new Intent(activity, NTypeActivity.class);
                intent.putExtra("type", listDataType.get(i).getId());
                startActivity(intent);
            }
        });

        // Only taps on the view with id bt inside a pairing row are handled.
        adapterSwxy.setOnViewClicklistener(new BasicAdapter.OnViewClicklistener() {
            @Override
            public void onViewClick(View view, int i) {
                switch (view.getId()) {
                    case R.id.bt:
                        // Packs the two ids as a bracketed list. For example, foodId 3 and
                        // compareId 7 give "[3,7]" in the "ids" extra.
                        String s = "[" + listDataXy.get(i).getFoodId() + "," + listDataXy.get(i).getCompareId() + "]";
                        Intent intent = new Intent(activity, XyDishesActivity.class);
                        intent.putExtra("ids", s);
                        startActivity(intent);
                        break;
                }
            }
        });

        ndheaderLvAllergen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(activity, AllergenDetailActivity.class);
                intent.putExtra("id", listDataAllergen.get(i).getId());
                startActivity(intent);
            }
        });
        // Reaching the bottom requests the next page, but not after a short page or while a
        // request is running. This guard keeps page from advancing twice for one load.
        nsLsv.setBottomListener(new ListenScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                if (havemore && !loading) {
                    page++;
                    activity.showLoadingLater();
                    getAllergen();
                }
            }
        });
    }

    /**
     * Shows the fixed banner, then posts for the index data. Both outcomes go on to request
     * allergen page 1, so the allergen list loads even when the index request fails.
     */
    private void getData() {
        nsIvBanner.setImageResource(R.drawable.banner_yangyangshicai);
        ((PostRequest) OkGo.post("https://service.example/nutritional/nCompositionType/indexData")
                .tag(activity))
                .execute(new OkGoCallback<NSIndexBean>(activity, false, NSIndexBean.class) {

                    @Override
                    public void success(NSIndexBean data, String message) {
                        // These lists are only held here. They reach their adapters when the first
                        // allergen page request finishes, so all sections update together.
                        listDataType = data.getNcompositionTypes();
                        listDataXy = data.getGoodFoods();
                        listDataXk = data.getNoGoodFoods();
                        // A fresh index load restarts the allergen paging from the first page.
                        page = 1;
                        havemore = true;
                        getAllergen();
                    }

                    @Override
                    public void error(String message) {
                        showToast(message);
                        // Only page is reset here, and havemore keeps its current value.
                        page = 1;
                        getAllergen();
                    }
                });
    }

    /**
     * Posts {"current": page, "size": size} as JSON to fetch one allergen page. A successful page
     * 1 replaces the list and shows the index sections, and later pages are appended. If a later
     * page fails, page steps back so the next scroll to the bottom asks for the same page again.
     */
    private void getAllergen() {
        Map<String, Object> param = new HashMap<>();
        param.put("current", page);
        param.put("size", size);
        // Set before sending, so bottom-scroll events during the round trip are ignored.
        loading = true;
        ((PostRequest) ((PostRequest) OkGo.post("https://service.example/nutritional/allergen/selectPage")
                .tag(activity))
                .upJson(JsonHelper.toJson(param)))
                .execute(new OkGoCallback<ListBean<AllergenBean>>(activity, false, new TypeReference<ListBean<AllergenBean>>() {
                }) {


                    @Override
                    public void success(ListBean<AllergenBean> data, String message) {
                        activity.dismissLoading();
                        loading = false;
                        List<AllergenBean> list = data.getRecords();
                        // A missing records array counts as an empty page.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // A page shorter than size marks the end. With size 10, a page of 4 sets
                        // havemore false and later scrolls stop requesting.
                        if (list.size() < size) {
                            havemore = false;
                        }
                        if (page == 1) {
                            showIndex();
                            // The response list becomes the backing list, so later pages are added
                            // to it directly.
                            listDataAllergen = list;
                        } else {
                            listDataAllergen.addAll(list);
                        }
                        adapterAllergen.setList(listDataAllergen);
                    }

                    @Override
                    public void error(String message) {
                        activity.dismissLoading();
                        loading = false;
                        // On page 1 the index sections still appear, using whatever lists getData
                        // stored.
                        if (page == 1) {
                            showIndex();
                        } else {
                            page--;
                        }
                        showToast(message);
                    }
                });
    }

    /** Hands the index lists held by getData to their adapters. */
    private void showIndex() {
        adapterType.setList(listDataType);
        adapterSwxy.setList(listDataXy);
        adapterSwxk.setList(listDataXk);
    }

    @OnClick({R.id.ndheader_bt_moreswxk, R.id.ndheader_bt_moreswxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ndheader_bt_moreswxk:
                startActivity(MoreXkActivity.class);
                break;
            case R.id.ndheader_bt_moreswxy:
                startActivity(MoreXyActivity.class);
                break;
        }
    }

    /**
     * Target type for the index response passed to OkGoCallback. It holds the category types for
     * the grid plus the goodFoods and noGoodFoods lists that feed the two pairing sections.
     */
    private static class NSIndexBean {
        List<NStuffTypeBean> ncompositionTypes;
        List<NStuffCollocationBean> goodFoods;
        List<NStuffCollocationBean> noGoodFoods;

        public List<NStuffCollocationBean> getGoodFoods() {
            return goodFoods;
        }

        public void setGoodFoods(List<NStuffCollocationBean> goodFoods) {
            this.goodFoods = goodFoods;
        }

        public List<NStuffTypeBean> getNcompositionTypes() {
            return ncompositionTypes;
        }

        public void setNcompositionTypes(List<NStuffTypeBean> ncompositionTypes) {
            this.ncompositionTypes = ncompositionTypes;
        }

        public List<NStuffCollocationBean> getNoGoodFoods() {
            return noGoodFoods;
        }

        public void setNoGoodFoods(List<NStuffCollocationBean> noGoodFoods) {
            this.noGoodFoods = noGoodFoods;
        }
    }
}
