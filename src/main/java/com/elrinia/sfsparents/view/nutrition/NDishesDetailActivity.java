/*
 * Shows one recommended dish, loaded by the id passed in the launching intent. The fetched bean
 * fills in the images, tags, follow and favourite state, counters, a table of three headline
 * nutrients and three ingredient lists. A scroll listener fades the title bar from transparent to
 * opaque as the page scrolls. The field data stays null until the fetch succeeds; the follow and
 * favourite toggles then edit it in place so the screen matches the server. The fetch and the
 * "use" request are tagged with this activity, so onDestroy can cancel both.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NdStuffAdapter;
import com.elrinia.sfsparents.bean.nutrition.NDishesBean;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.List;

/**
 * 膳食详情
 */

public class NDishesDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.nddetail_lsv)
    ListenScrollView nddetailLsv;
    @BindView(R.id.nddetail_iv_banner)
    ImageView nddetailIvBanner;
    @BindView(R.id.nddetail_iv_head)
    RoundedImageView nddetailIvHead;
    @BindView(R.id.nddetail_tv_tag1)
    TextView nddetailTvTag1;
    @BindView(R.id.nddetail_tv_tag2)
    TextView nddetailTvTag2;
    @BindView(R.id.nddetail_tv_tag3)
    TextView nddetailTvTag3;
    @BindView(R.id.nddetail_iv_care)
    ImageView nddetailIvCare;
    @BindView(R.id.nddetail_bt_care)
    LinearLayout nddetailBtCare;
    @BindView(R.id.nddetail_tv_author)
    TextView nddetailTvAuthor;
    @BindView(R.id.nddetail_tv_title)
    TextView nddetailTvTitle;
    @BindView(R.id.nddetail_tv_des)
    TextView nddetailTvDes;
    @BindView(R.id.nddetail_tv_time)
    TextView nddetailTvTime;
    @BindView(R.id.nddetail_bt_collect)
    TextView nddetailBtCollect;
    @BindView(R.id.nddetail_tv_views)
    TextView nddetailTvViews;
    @BindView(R.id.nddetail_ds_part)
    DisplaySubtitle nddetailDsPart;
    @BindView(R.id.nddetail_tv_partcb1)
    TextView nddetailTvPartcb1;
    @BindView(R.id.nddetail_cb_part1)
    CBProgressBar nddetailCbPart1;
    @BindView(R.id.nddetail_tv_partnum1)
    TextView nddetailTvPartnum1;
    @BindView(R.id.nddetail_tv_partunit1)
    TextView nddetailTvPartunit1;
    @BindView(R.id.nddetail_tv_parttitle1)
    TextView nddetailTvParttitle1;
    @BindView(R.id.nddetail_bt_part1)
    LinearLayout nddetailBtPart1;
    @BindView(R.id.nddetail_tv_partcb2)
    TextView nddetailTvPartcb2;
    @BindView(R.id.nddetail_cb_part2)
    CBProgressBar nddetailCbPart2;
    @BindView(R.id.nddetail_tv_partnum2)
    TextView nddetailTvPartnum2;
    @BindView(R.id.nddetail_tv_partunit2)
    TextView nddetailTvPartunit2;
    @BindView(R.id.nddetail_tv_parttitle2)
    TextView nddetailTvParttitle2;
    @BindView(R.id.nddetail_bt_part2)
    LinearLayout nddetailBtPart2;
    @BindView(R.id.nddetail_tv_partcb3)
    TextView nddetailTvPartcb3;
    @BindView(R.id.nddetail_cb_part3)
    CBProgressBar nddetailCbPart3;
    @BindView(R.id.nddetail_tv_partnum3)
    TextView nddetailTvPartnum3;
    @BindView(R.id.nddetail_tv_partunit3)
    TextView nddetailTvPartunit3;
    @BindView(R.id.nddetail_tv_parttitle3)
    TextView nddetailTvParttitle3;
    @BindView(R.id.nddetail_bt_part3)
    LinearLayout nddetailBtPart3;
    @BindView(R.id.nddetail_tv_part)
    TextView nddetailTvPart;
    @BindView(R.id.nddetail_rv1)
    RecyclerView nddetailRv1;
    @BindView(R.id.nddetail_rv2)
    RecyclerView nddetailRv2;
    @BindView(R.id.nddetail_rv3)
    RecyclerView nddetailRv3;
    @BindView(R.id.nddetail_bt_morepart)
    TextView nddetailBtMorepart;
    @BindView(R.id.nddetail_bt_use)
    TextView nddetailBtUse;

    /**
     * Dish id read from the "id" intent extra in initData; used as the path segment of the detail
     * fetch, as the favourite target and as the parameter of the "use" post.
     */
    private String id;
    /**
     * Bean from the last successful fetch, or null before it arrives. The click handlers that need
     * it return early while it is null.
     */
    private NDishesBean data;
    /**
     * One adapter per ingredient list (main, secondary and seasoning, in that order). Each is
     * created empty in initView, and display later only swaps its contents with setNewData.
     */
    private NdStuffAdapter adapter1;
    private NdStuffAdapter adapter2;
    private NdStuffAdapter adapter3;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so a reply that arrives late does not
        // run its callback against views that are already destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ndishes_detail;
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // The title bar height is the value from CacheHelper.getH() plus 88pt converted to pixels.
        params.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(params);
        // mutate() gives this view its own copy of the background's state, so the alpha change
        // does not spread to other views that share the same drawable resource. Alpha 0 here, with
        // the hidden title and white back icon, matches the y <= 0 state of the scroll listener.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);
        adapter1 = new NdStuffAdapter();
        nddetailRv1.setAdapter(adapter1);
        adapter2 = new NdStuffAdapter();
        nddetailRv2.setAdapter(adapter2);
        adapter3 = new NdStuffAdapter();
        nddetailRv3.setAdapter(adapter3);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Scroll distance over which the title bar goes from fully transparent to fully opaque:
        // 333pt in pixels minus getH(). It is computed once, when the listener is registered.
        final float maxheight = AdaptScreenUtils.pt2Px(333) - CacheHelper.getH();
        //设置滚动监听，计算渐变色
        nddetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Three bands by scroll offset y. At or above the top the bar is transparent. Past
                // maxheight it is fully opaque and shows the title, the divider and a black back
                // icon. In between, the alpha scales linearly.
                if (y <= 0) {
                    //顶部
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);
                } else if (y > maxheight) {
                    //标题栏完全不透明
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);
                } else {
                    //中间
                    rlTitle.getBackground().mutate().setAlpha((int) (y * 255 / maxheight));
                    line.setVisibility(View.GONE);
                    // The title and the black back icon switch on at the halfway point, so they
                    // never sit on a nearly transparent bar. With maxheight 600 that happens at y
                    // 301. The divider stays hidden until the bar is fully opaque.
                    if (y > maxheight / 2) {
                        nrecipeTvTitle.setVisibility(View.VISIBLE);
                        btBack.setImageResource(R.drawable.ico_back_black);
                    } else {
                        nrecipeTvTitle.setVisibility(View.GONE);
                        btBack.setImageResource(R.drawable.ico_back_white);
                    }
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
    }

    private void getData() {
        // The loading indicator is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showLoading();
        OkGo.<NDishesBean>get("https://api.dishes.example/nutritional/nDishRecommend/selectById/" + id).tag(this).execute(new OkGoCallback<NDishesBean>(this, false, new TypeReference<NDishesBean>() {
        }) {
            @Override
            public void success(NDishesBean result, String msg) {
                dismissLoading();
                // data is assigned before display() runs, because display reads every value from
                // this field.
                data = result;
                display();
            }

            @Override
            public void error(String error) {
                dismissLoading();
                showToast(error);
            }
        });
    }

    /**
     * Fills the whole screen from data. It is called only from the fetch success, so data is
     * non-null here.
     */
    private void display() {
        //图片
        GlideImgManager.loadImage(this, data.getBackImg(), nddetailIvBanner);
        GlideImgManager.loadImage(this, data.getHeadImg(), R.drawable.def_head, R.drawable.def_head, nddetailIvHead);
        //标签
        nddetailTvTag1.setVisibility(View.GONE);
        nddetailTvTag2.setVisibility(View.GONE);
        nddetailTvTag3.setVisibility(View.GONE);
        if (data.getNtagsLinks() != null) {
            // The cases fall through on purpose. A size of 3 sets tags 3, 2 and 1; a size of 2
            // sets tags 2 and 1. Any size above 3 lands on default, which sits right above case 3,
            // so only the first three tags show. A size of 0 leaves all three hidden.
            switch (data.getNtagsLinks().size()) {
                default:
                case 3:
                    nddetailTvTag3.setVisibility(View.VISIBLE);
                    nddetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
                case 2:
                    nddetailTvTag2.setVisibility(View.VISIBLE);
                    nddetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
                case 1:
                    nddetailTvTag1.setVisibility(View.VISIBLE);
                    nddetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
                case 0:
            }
        }
        //收藏
        if ("1".equals(data.getStarState())) {
            nddetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
        } else {
            nddetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
        }
        //关注
        if ("1".equals(data.getFollowState())) {
            nddetailIvCare.setImageResource(R.drawable.ico_care_checked);
        } else {
            nddetailIvCare.setImageResource(R.drawable.ico_care);
        }
        nddetailTvAuthor.setText(data.getNutritionistName());
        nddetailTvTitle.setText(data.getItemName());
        nddetailTvDes.setText(data.getItemJj());
        nddetailTvTime.setText("发布时间：" + data.getCreateTime());
        nddetailBtCollect.setText("收藏  " + data.getStar());
        nddetailTvViews.setText("浏览  " + data.getSee());
        nddetailDsPart.setText("营养构成（100g）");
        nddetailTvPart.setText("总热量≈" + data.getEnergyEquivalent());
        //表格数据
        List<NNutrientBean> list = data.getThreeDishNutritionalList();
        // The table is filled only when the list has at least three entries. Otherwise the three
        // columns keep their layout defaults, and only the first three entries are ever shown.
        if (list != null && list.size() > 2) {
            nddetailTvParttitle1.setText(list.get(0).getNutritionalName());
            nddetailTvParttitle2.setText(list.get(1).getNutritionalName());
            nddetailTvParttitle3.setText(list.get(2).getNutritionalName());
            int cb1, cb2, cb3;
            // The percentage is truncated to an int and used for both the label and the progress
            // bar. For example, 37.8 shows as 37 and fills the bar to 37.
            cb1 = (int) list.get(0).getPercentage();
            cb2 = (int) list.get(1).getPercentage();
            cb3 = (int) list.get(2).getPercentage();
            nddetailTvPartcb1.setText(cb1 + "");
            nddetailTvPartcb2.setText(cb2 + "");
            nddetailTvPartcb3.setText(cb3 + "");
            nddetailCbPart1.setProgress(cb1);
            nddetailCbPart2.setProgress(cb2);
            nddetailCbPart3.setProgress(cb3);
            nddetailTvPartnum1.setText(list.get(0).getContent() + "");
            nddetailTvPartnum2.setText(list.get(1).getContent() + "");
            nddetailTvPartnum3.setText(list.get(2).getContent() + "");
            nddetailTvPartunit1.setText(list.get(0).getUnit());
            nddetailTvPartunit2.setText(list.get(1).getUnit());
            nddetailTvPartunit3.setText(list.get(2).getUnit());
        }
        //主料、辅料、配料
        adapter1.setNewData(data.getNdishIngredientsZhu());
        adapter2.setNewData(data.getNdishIngredientsFu());
        adapter3.setNewData(data.getNdishIngredientsPei());
    }

    @OnClick({R.id.bt_back, R.id.nddetail_bt_care, R.id.nddetail_bt_collect,
            R.id.nddetail_bt_part1, R.id.nddetail_bt_part2, R.id.nddetail_bt_part3,
            R.id.nddetail_bt_morepart, R.id.nddetail_bt_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.nddetail_bt_care:
                if (data == null) break;
                // The icon and the stored follow state flip only in the listener's success
                // callback, so the local state changes only after a confirmed toggle. The next tap
                // then reads the flipped value.
                changeCare(data.getNutritionistId(), data.getNutritionistName(), new OnCareListenner() {
                    @Override
                    public void success() {
                        if ("1".equals(data.getFollowState())) {
                            nddetailIvCare.setImageResource(R.drawable.ico_care);
                            data.setFollowState("0");
                        } else {
                            nddetailIvCare.setImageResource(R.drawable.ico_care_checked);
                            data.setFollowState("1");
                        }
                    }
                });
                break;
            case R.id.nddetail_bt_collect:
                if (data == null) break;
                // On success the favourite count, held as a string, is parsed, adjusted and
                // written back, and the state flips. For example, a count of "12" with state "1"
                // becomes "11" with state "0" and a grey label; the same tap again gives "12",
                // state "1" and a green label.
                changeCollect(id, "2", new OnCollectListenner() {
                    @Override
                    public void success() {
                        if ("1".equals(data.getStarState())) {
                            nddetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
                            data.setStar(Integer.valueOf(data.getStar()) - 1 + "");
                            nddetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("0");
                        } else {
                            nddetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
                            data.setStar(Integer.valueOf(data.getStar()) + 1 + "");
                            nddetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("1");
                        }
                    }
                });
                break;
            // The three nutrient column buttons have click bindings but do nothing.
            case R.id.nddetail_bt_part1:
                break;
            case R.id.nddetail_bt_part2:
                break;
            case R.id.nddetail_bt_part3:
                break;
            case R.id.nddetail_bt_morepart:
                if (data == null) break;
                // The remaining nutrients are serialised to JSON and handed to NpPartInfoActivity
                // in the "json" extra.
                Intent intent = new Intent(this, NpPartInfoActivity.class);
                intent.putExtra("json", JsonHelper.toJson(data.getOtherDishNutritionalList()));
                startActivity(intent);
                break;
            case R.id.nddetail_bt_use:
                // Posts the dish id to the save endpoint. The server's message is shown as a toast
                // on success, and the error text on failure. This call is tagged with the
                // activity, so onDestroy cancels it as well.
                showLoading();
                OkGo.<String>post("https://api.dishes.example/base/pmDishInfo/saveNutritionalDishInfo").tag(this)
                        .params("nutritionalDishInfoId", id)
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
        }
    }
}
