/*
 * Home screen with a pull-to-refresh news list below a header that holds a BMI card, two image
 * banners, a grid of local menu entries and today's recipes. initView builds the header and
 * adapters, initData fills the menu and starts loading, and initListener wires the clicks. Loading
 * runs as a chain: getData fetches the home data into bean, getNews then fetches at most three
 * news items into listData, and display pushes both into the views. Display still runs when either
 * request fails. A reload starts on pull-down, on an EventBus Integer of 1, or on resume when the
 * stored studentChange flag is set.
 */
package com.elrinia.sfsparents.view.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.HomeTodayAdapter;
import com.elrinia.sfsparents.adapter.MenuGvLocalAdapter;
import com.elrinia.sfsparents.adapter.NewsAdapter;
import com.elrinia.sfsparents.bean.BannerBean;
import com.elrinia.sfsparents.bean.CookbookBean;
import com.elrinia.sfsparents.bean.HomeBean;
import com.elrinia.sfsparents.bean.ListBean;
import com.elrinia.sfsparents.bean.MenuLocalBean;
import com.elrinia.sfsparents.bean.NewsBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.utils.KvUtils;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.analyze.AnalyzeActivity;
import com.elrinia.sfsparents.view.analyze.AnalyzeInsertPersonActivity;
import com.elrinia.sfsparents.view.delivery.DeliveryActivity;
import com.elrinia.sfsparents.view.dining.SchoolCookbookActivity;
import com.elrinia.sfsparents.view.feedback.FeedbackActivity;
import com.elrinia.sfsparents.view.home.AccMealListActivity;
import com.elrinia.sfsparents.view.home.InspectionReportListActivity;
import com.elrinia.sfsparents.view.home.MonitorListActivity;
import com.elrinia.sfsparents.view.home.MoreNewsActivity;
import com.elrinia.sfsparents.view.home.NewsDetailActivity;
import com.elrinia.sfsparents.view.home.UserHealthInfoActivity;
import com.elrinia.sfsparents.view.home.spay.SchoolPayActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealDishesDetailActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealListActivity;
import com.elrinia.sfsparents.view.reportmeal.ReportMealPackDetailActivity;
import com.elrinia.sfsparents.widget.FakeBoldTextView;
import com.elrinia.sfsparents.widget.GridViewForScrollView;
import com.elrinia.sfsparents.widget.ShadowLayout;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.fakebar)
    View fakebar;
    @BindView(R.id.home_tv_title)
    TextView homeTvTitle;
    @BindView(R.id.home_rv)
    RecyclerView homeRv;
    @BindView(R.id.home_srl)
    SmartRefreshLayout homeSrl;

    /**
     * Host used as the context for requests, image loads and intents. It must be non-null before
     * getData runs, because getData calls showLoading on it directly.
     */
    private MainActivity activity;

    /**
     * Latest home response. It stays null until a getData call succeeds and is not cleared when a
     * later call fails, so display keeps showing the previous data.
     */
    private HomeBean bean;
    private NewsAdapter adapter;
    /**
     * News items shown under the header. The list is replaced only when the news request succeeds,
     * and news click positions index into it.
     */
    private List<NewsBean> listData = new ArrayList<>();

    private HeaderHolder headerHolder;
    private MenuGvLocalAdapter adapterMenu;
    private HomeTodayAdapter adapterToday;
    /**
     * Grid entries built once in initData. menuListener dispatches on the label text of the entry
     * at the clicked position.
     */
    private List<MenuLocalBean> listMenu = new ArrayList<>();

    /**
     * The activity is assigned here, or from the host in initView when the fragment is recreated.
     * Every request, image load and click handler below uses this activity.
     */
    public static HomeFragment getInstance(MainActivity activity) {
        HomeFragment fragment = new HomeFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        if (activity == null) {
            activity = (MainActivity) getActivity();
        }
        // This cast holds only while fakebar's parent in fragment_home is a LinearLayout. Its
        // height is replaced with CacheHelper.getH() before the first layout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fakebar.getLayoutParams();
        params.height = CacheHelper.getH();
        fakebar.setLayoutParams(params);

        adapter = new NewsAdapter();
        homeRv.setAdapter(adapter);
        // Inflated with no parent, then added as the news adapter's header in the last step, so
        // the whole header scrolls together with the news list.
        View view = getLayoutInflater().inflate(R.layout.headerview_home, null);
        headerHolder = new HeaderHolder(view);
        // Both banners cast each model to BannerBean, so the lists that display passes to
        // setBannerData must hold BannerBean items. Each page loads into the RoundedImageView with
        // id iv inside item_xbanner.
        headerHolder.homeheaderBanner1.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView iv = view.findViewById(R.id.iv);
                GlideImgManager.loadImage(activity, ((BannerBean) model).getXBannerUrl(), iv);
            }
        });
        headerHolder.homeheaderBanner2.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RoundedImageView iv = view.findViewById(R.id.iv);
                GlideImgManager.loadImage(activity, ((BannerBean) model).getXBannerUrl(), iv);
            }
        });
        adapterMenu = new MenuGvLocalAdapter(activity);
        headerHolder.homeheaderGvMenu.setAdapter(adapterMenu);
        adapterToday = new HomeTodayAdapter();
        headerHolder.homeheaderRv.setAdapter(adapterToday);
        adapter.addHeaderView(view);
    }

    @Override
    protected void initData() {
        // These labels must match the case strings in menuListener exactly, because clicks are
        // routed by label rather than by position.
        listMenu.add(new MenuLocalBean("校园食谱", R.drawable.ico_home3));
        listMenu.add(new MenuLocalBean("团餐送餐", R.drawable.ico_home4));
        listMenu.add(new MenuLocalBean("陪餐查询", R.drawable.ico_home5));
        listMenu.add(new MenuLocalBean("营养测评", R.drawable.ico_home6));
        // Relies on adapterMenu created in initView. The first getData starts only after the menu
        // has been filled.
        adapterMenu.setList(listMenu);

        getData();
    }

    @Override
    protected void initListener() {
        homeSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // post defers setting the grid's click listener to a later pass of the main thread's queue
        // instead of setting it immediately.
        headerHolder.homeheaderGvMenu.post(new Runnable() {
            @Override
            public void run() {
                headerHolder.homeheaderGvMenu.setOnItemClickListener(menuListener);
            }
        });
        adapterToday.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is looked up in bean's recipe list, which is the same list display
                // handed to adapterToday, so the two stay aligned as long as display is the only
                // writer of that adapter's data.
                CookbookBean bean = HomeFragment.this.bean.getRecipeDtoList().get(position);
                // Type 0 opens the dish detail with only the id. Every other type opens the pack
                // detail, which also receives the date.
                if (bean.getType() == 0) {
                    Intent intent = new Intent(activity, ReportMealDishesDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, ReportMealPackDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("date", bean.getDate());
                    startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // listData is the list last passed to adapter.setNewData, so the position maps
                // onto the news item that was clicked.
                intent.putExtra("id", listData.get(position).getId());
                startActivity(intent);
            }
        });
        headerHolder.homeheaderBtUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No detail screen opens when the BMI entry has an empty id.
                if (StringUtils.isEmpty(bean.getBmiNameDto().getId())) return;
                Intent intent = new Intent(activity, UserHealthInfoActivity.class);
                intent.putExtra("id", bean.getBmiNameDto().getId());
                intent.putExtra("name", bean.getBmiNameDto().getName());
                startActivity(intent);
            }
        });
        headerHolder.homeheaderBtBctc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRM();
            }
        });
        headerHolder.homeheaderBtCfjn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPay();
            }
        });
        headerHolder.homeheaderBtMorenews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MoreNewsActivity.class);
            }
        });
        headerHolder.homeheaderBanner1.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        headerHolder.homeheaderBanner2.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
    }

    /**
     * One matched label calls getPerson, which decides at runtime which screen to open. Every
     * other matched label opens a fixed activity, and a label with no case does nothing.
     */
    private AdapterView.OnItemClickListener menuListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (listMenu.get(position).getName()) {
                case "校园食谱":
                    startActivity(SchoolCookbookActivity.class);
                    break;
                case "团餐送餐":
                    startActivity(DeliveryActivity.class);
                    break;
                case "陪餐查询":
                    startActivity(AccMealListActivity.class);
                    break;
                case "团餐报餐":
                    startActivity(ReportMealListActivity.class);
                    break;
                case "营养测评":
                    getPerson();
                    break;
                case "视频监控":
                    startActivity(MonitorListActivity.class);
                    break;
                case "建议反馈":
                    startActivity(FeedbackActivity.class);
                    break;
                case "质检报告":
                    startActivity(InspectionReportListActivity.class);
                    break;
            }
        }
    };

    /**
     * 校园餐报餐入口验证
     */
    private void checkRM() {
        // Success here means only that the check request passed; its body is ignored and
        // ReportMealListActivity opens. An error shows the server message instead.
        OkGo.<String>get("https://api.canteen.example/base/schoolRemove/checkIsIn")
                .tag(activity)
                .execute(new OkGoCallback<String>(activity) {
                    @Override
                    public void success(String s, String msg) {
                        dismissLoading();
                        startActivity(ReportMealListActivity.class);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * 校园餐缴费入口验证
     */
    private void checkPay() {
        // Same check as checkRM. The only difference is the screen opened on success.
        OkGo.<String>get("https://api.canteen.example/base/schoolRemove/checkIsIn")
                .tag(activity)
                .execute(new OkGoCallback<String>(activity) {
                    @Override
                    public void success(String s, String msg) {
                        dismissLoading();
                        startActivity(SchoolPayActivity.class);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        showToast(msg);
                    }
                });
    }

    /**
     * Loading is shown on the host here and hidden in getNews. Both callbacks below go on to
     * getNews, so the spinner and the refresh state are closed by the second request on either
     * path.
     */
    private void getData() {
        activity.showLoading();
        OkGo.<HomeBean>post("https://api.canteen.example/sys/index/parentHome")
                .tag(activity)
                .execute(new OkGoCallback<HomeBean>(activity, false, HomeBean.class) {
                    @Override
                    public void success(HomeBean bean, String msg) {
                        HomeFragment.this.bean = bean;
                        getNews();
                    }

                    @Override
                    public void error(String msg) {
                        // bean keeps its previous value on failure, so getNews and then display
                        // still render the last home data, if there is any.
                        getNews();
                        showToast(msg);
                    }
                });
    }

    private void getNews() {
        // The JSON body is {current:1, size:3, data:{distributePort:"3", state:"1"}}, which asks
        // for page 1 with at most three items, filtered by the two string fields.
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 3);
        Map<String, Object> temp = new HashMap<>();
        temp.put("distributePort", "3");
        temp.put("state", "1");
        map.put("data", temp);
        OkGo.<ListBean<NewsBean>>post("https://api.canteen.example/warning/eqInformation/selectAll")
                .tag(activity)
                .upJson(JsonHelper.toJson(map))
                .execute(new OkGoCallback<ListBean<NewsBean>>(activity, false, new TypeReference<ListBean<NewsBean>>() {
                }) {
                    @Override
                    public void success(ListBean<NewsBean> bean, String msg) {
                        activity.dismissLoading();
                        // finishRefresh ends the pull-to-refresh animation whether the reload came
                        // from a pull or from elsewhere.
                        homeSrl.finishRefresh();
                        List<NewsBean> temp = new ArrayList<>();
                        // A null page becomes an empty list, so display then clears the news
                        // instead of keeping the old items.
                        if (bean != null) {
                            temp = bean.getRecords();
                        }
                        listData = temp;
                        display();
                    }

                    // On failure display() still runs, so header data that getData just fetched
                    // is shown, and listData keeps its old items.
                    @Override
                    public void error(String msg) {
                        activity.dismissLoading();
                        showToast(msg);
                        homeSrl.finishRefresh();
                        // loadMoreFail puts the news adapter's load-more state into its failed
                        // state.
                        adapter.loadMoreFail();
                        display();
                    }
                });
    }

    /**
     * Pushes bean and listData into the header and the list. Each header section is hidden when
     * its source is null or empty and made visible again when data returns, so sections reappear
     * after a later successful reload.
     */
    private void display() {
        // home data may be missing when its request failed; still show the news
        if (bean == null) {
            adapter.setNewData(listData);
            return;
        }
        if (bean.getBmiNameDto() == null || StringUtils.isEmpty(bean.getBmiNameDto().getName())) {
            headerHolder.homeheaderBtUser.setVisibility(View.GONE);
        } else {
            headerHolder.homeheaderTvUser1.setText(bean.getBmiNameDto().getName());
            // For example, a BMI of 20.5 with flag F gives the label, then 20.5, six spaces and F.
            // An empty flag leaves the six trailing spaces with nothing after them.
            headerHolder.homeheaderTvUser2.setText("BMI指数：" + bean.getBmiNameDto().getBmi() + "      " + (StringUtils.isEmpty(bean.getBmiNameDto().getFlag()) ? "" : bean.getBmiNameDto().getFlag()));
            headerHolder.homeheaderBtUser.setVisibility(View.VISIBLE);
        }
        if (bean.getHomeZhongList() == null || bean.getHomeZhongList().size() == 0) {
            headerHolder.homeheaderBanner1.setVisibility(View.GONE);
        } else {
            // Autoplay is paused around the data swap and restarted afterwards.
            headerHolder.homeheaderBanner1.stopAutoPlay();
            headerHolder.homeheaderBanner1.setBannerData(R.layout.item_xbanner, bean.getHomeZhongList());
            headerHolder.homeheaderBanner1.startAutoPlay();
            headerHolder.homeheaderBanner1.setVisibility(View.VISIBLE);
        }
        if (bean.getAdverList() == null || bean.getAdverList().size() == 0) {
            headerHolder.homeheaderBanner2.setVisibility(View.GONE);
            // The subtitle that belongs to the second banner is hidden and shown together with it.
            headerHolder.homeheaderDsBanner2.setVisibility(View.GONE);
        } else {
            headerHolder.homeheaderBanner2.stopAutoPlay();
            headerHolder.homeheaderBanner2.setBannerData(R.layout.item_xbanner, bean.getAdverList());
            headerHolder.homeheaderBanner2.startAutoPlay();
            headerHolder.homeheaderBanner2.setVisibility(View.VISIBLE);
            headerHolder.homeheaderDsBanner2.setVisibility(View.VISIBLE);
        }
        if (bean.getRecipeDtoList() == null || bean.getRecipeDtoList().size() == 0) {
            headerHolder.homeheaderLlToday.setVisibility(View.GONE);
        } else {
            // adapterToday receives the same list that the recipe click handler later indexes by
            // position.
            adapterToday.setNewData(bean.getRecipeDtoList());
            headerHolder.homeheaderLlToday.setVisibility(View.VISIBLE);
        }
        // The title is set only from bean, so it keeps its previous text when no home data has
        // arrived.
        homeTvTitle.setText(bean.getCanteenName());
        adapter.setNewData(listData);
    }

    /**
     * Asks the server for the current analysis person. When one is returned, it is cached through
     * CacheHelper.saveAPerson and AnalyzeActivity opens. A null body or any error sends the user
     * to AnalyzeInsertPersonActivity instead.
     */
    private void getPerson() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 1);
        OkGo.<AnalyzePersonBean>get("https://api.canteen.example/base/nNutritionistParents/getSession")
                .tag(activity)
                .execute(new OkGoCallback<AnalyzePersonBean>(activity, false, new TypeReference<AnalyzePersonBean>() {
                }) {
                    @Override
                    public void success(AnalyzePersonBean bean, String msg) {
                        dismissLoading();
                        if (bean == null) {
                            startActivity(AnalyzeInsertPersonActivity.class);
                        } else {
                            CacheHelper.saveAPerson(bean);
                            startActivity(AnalyzeActivity.class);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();
                        startActivity(AnalyzeInsertPersonActivity.class);
                        showToast(msg);
                    }
                });
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated
     * HomeFragment$HeaderHolder_ViewBinding. Every id must exist in headerview_home, or binding
     * throws.
     */
    static class HeaderHolder {

        @BindView(R.id.homeheader_tv_user1)
        FakeBoldTextView homeheaderTvUser1;
        @BindView(R.id.homeheader_tv_user2)
        TextView homeheaderTvUser2;
        @BindView(R.id.homeheader_bt_user)
        ShadowLayout homeheaderBtUser;
        @BindView(R.id.homeheader_banner1)
        XBanner homeheaderBanner1;
        @BindView(R.id.homeheader_bt_bctc)
        ImageView homeheaderBtBctc;
        @BindView(R.id.homeheader_bt_cfjn)
        ImageView homeheaderBtCfjn;
        @BindView(R.id.homeheader_gv_menu)
        GridViewForScrollView homeheaderGvMenu;
        @BindView(R.id.homeheader_rv)
        RecyclerView homeheaderRv;
        @BindView(R.id.homeheader_ll_today)
        LinearLayout homeheaderLlToday;
        @BindView(R.id.homeheader_banner2)
        XBanner homeheaderBanner2;
        @BindView(R.id.homeheader_bt_morenews)
        TextView homeheaderBtMorenews;
        @BindView(R.id.homeheader_ds_banner2)
        DisplaySubtitle homeheaderDsBanner2;

        HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so events posted while it is
        // stopped are not received; onResume checks the stored studentChange flag instead.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (KvUtils.getInstance().getBoolean("studentChange", false)) {
            // The flag is removed before the reload, so the reload runs once per stored change
            // rather than on every resume.
            KvUtils.getInstance().removeKey("studentChange");
            onStudentChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer action) {
        // Only action 1 triggers a reload. Any other Integer posted on the bus is ignored here.
        if (action == 1) {
            onStudentChanged();
        }
    }

    /**
     * Public entry point for a reload after a student change. It reruns the whole getData, getNews
     * and display chain.
     */
    public void onStudentChanged() {
        getData();
    }

}
