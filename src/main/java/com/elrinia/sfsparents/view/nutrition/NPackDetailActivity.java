/*
 * Shows one nutrition meal pack. The pack id comes from the launching intent, each resume fetches
 * the pack by that id, and the success callback stores it in the data field before display fills
 * the header, tags, collect and follow state, the three headline nutrients and the dish list. The
 * data field is shared with the click handlers: the more-nutrients, collect and follow taps do
 * nothing until a load has finished, and collect and follow then flip their state locally once the
 * server call succeeds. Scrolling fades the title bar from transparent to opaque. Requests are
 * tagged with the activity so onDestroy can cancel them together.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NpDetailAdapter;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.bean.nutrition.NPackBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListenScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.List;

public class NPackDetailActivity extends BaseActivity {
    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.npack_ds_part)
    DisplaySubtitle npackDsPart;
    @BindView(R.id.npack_tv_part)
    TextView npackTvPart;
    @BindView(R.id.npack_tv_parttitle1)
    TextView npackTvParttitle1;
    @BindView(R.id.npack_tv_partcb1)
    TextView npackTvPartcb1;
    @BindView(R.id.npack_cb_part1)
    CBProgressBar npackCbPart1;
    @BindView(R.id.npack_tv_partnum1)
    TextView npackTvPartnum1;
    @BindView(R.id.npack_tv_partunit1)
    TextView npackTvPartunit1;
    @BindView(R.id.npack_tv_parttitle2)
    TextView npackTvParttitle2;
    @BindView(R.id.npack_tv_partcb2)
    TextView npackTvPartcb2;
    @BindView(R.id.npack_cb_part2)
    CBProgressBar npackCbPart2;
    @BindView(R.id.npack_tv_partnum2)
    TextView npackTvPartnum2;
    @BindView(R.id.npack_tv_partunit2)
    TextView npackTvPartunit2;
    @BindView(R.id.npack_tv_parttitle3)
    TextView npackTvParttitle3;
    @BindView(R.id.npack_tv_partcb3)
    TextView npackTvPartcb3;
    @BindView(R.id.npack_cb_part3)
    CBProgressBar npackCbPart3;
    @BindView(R.id.npack_tv_partnum3)
    TextView npackTvPartnum3;
    @BindView(R.id.npack_tv_partunit3)
    TextView npackTvPartunit3;
    @BindView(R.id.npack_bt_morepart)
    TextView npackBtMorepart;
    @BindView(R.id.npack_bt_part1)
    LinearLayout npackBtPart1;
    @BindView(R.id.npack_bt_part2)
    LinearLayout npackBtPart2;
    @BindView(R.id.npack_bt_part3)
    LinearLayout npackBtPart3;
    @BindView(R.id.npdetail_lsv)
    ListenScrollView npdetailLsv;
    @BindView(R.id.npdetail_rv)
    RecyclerView npdetailRv;
    @BindView(R.id.npdetail_iv_banner)
    ImageView npdetailIvBanner;
    @BindView(R.id.npdetail_iv_head)
    RoundedImageView npdetailIvHead;
    @BindView(R.id.npdetail_iv_care)
    ImageView npdetailIvCare;
    @BindView(R.id.npdetail_tv_author)
    TextView npdetailTvAuthor;
    @BindView(R.id.npdetail_tv_title)
    TextView npdetailTvTitle;
    @BindView(R.id.npdetail_tv_time)
    TextView npdetailTvTime;
    @BindView(R.id.npdetail_tv_tag1)
    TextView npdetailTvTag1;
    @BindView(R.id.npdetail_tv_tag2)
    TextView npdetailTvTag2;
    @BindView(R.id.npdetail_tv_tag3)
    TextView npdetailTvTag3;
    @BindView(R.id.npdetail_tv_des)
    TextView npdetailTvDes;
    @BindView(R.id.npdetail_bt_collect)
    TextView npdetailBtCollect;
    @BindView(R.id.npdetail_tv_views)
    TextView npdetailTvViews;
    @BindView(R.id.npdetail_bt_use)
    TextView npdetailBtUse;
    @BindView(R.id.npdetail_bt_care)
    LinearLayout npdetailBtCare;

    /**
     * Created in initView and kept for the activity's life; display replaces its rows with the
     * pack's dish list, and the item click listener indexes that same list by position.
     */
    private NpDetailAdapter adapter;
    /**
     * Re-read from the intent on every resume, then used in three places: as the last path segment
     * of the fetch, as the target of the collect call, and as nutritionalDishInfoId in the use
     * request.
     */
    private String id;
    /**
     * Null until the first fetch succeeds and replaced on each later success. The collect and
     * follow callbacks change it in place, so the next toggle reads the state the UI is showing.
     */
    private NPackBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_npack_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity, which are the fetch and the use
        // request, so pending calls are dropped when the screen goes away.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // The title bar is 88 pt converted to pixels plus CacheHelper.getH(). The same getH value
        // is subtracted from the fade distance in initListener.
        layoutParams.height = AdaptScreenUtils.pt2Px(88) + CacheHelper.getH();
        rlTitle.setLayoutParams(layoutParams);
        // mutate gives this view its own drawable state, so setting alpha does not change other
        // users of the same background. The bar starts fully transparent with the title and
        // divider hidden and a white back icon, which is the same state the scroll listener sets
        // at y of 0 or less.
        rlTitle.getBackground().mutate().setAlpha(0);
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);
        adapter = new NpDetailAdapter();
        npdetailRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read and the pack refetched on every resume, so the counts and states reload
        // after returning from another screen, such as a dish detail.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // Fade distance in pixels is 333 pt minus getH. Example: with t = 600, y = 300 gives alpha
        // 300*255/600 = 127 but is not above t/2, so the title stays hidden; at y = 301 the title
        // and the black back icon appear.
        final float t = AdaptScreenUtils.pt2Px(333) - CacheHelper.getH();
        // Fade the title bar in as the header scrolls out of view
        npdetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenScrollView scrollView, int x, int y, int oldx, int oldy) {
                // A y of 0 or less restores the initial transparent state set in initView.
                if (y <= 0) {
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);
                } else if (y > t) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);
                } else {
                    // y*255 is computed as an int and then divided by the float t. Since 0 < y <=
                    // t here, the truncated result stays within 0..255.
                    rlTitle.getBackground().mutate().setAlpha((int) (y * 255 / t));
                    line.setVisibility(View.GONE);
                    if (y > t / 2) {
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

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NPackDetailActivity.this, ItemDishesActivity.class);
                // Position indexes data.getDishDtoList(), the same list given to the adapter in
                // display, so the clicked row and the dish id match. The id is passed as the "id"
                // extra.
                intent.putExtra("id", data.getDishDtoList().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // The loader is dismissed in both callbacks. The request carries this activity as its tag
        // so onDestroy can cancel it.
        showLoading();
        ((GetRequest) OkGo.get("https://api.nutrition.example/nutritional/nDishRecommend/selectSetMealById/" + id).tag(this)).execute(new OkGoCallback<NPackBean>(NPackDetailActivity.this, false, new TypeReference<NPackBean>() {
        }) {
            @Override
            public void success(NPackBean data, String msg) {
                dismissLoading();
                // Stored before display, because display and the click handlers read the field
                // rather than this parameter.
                NPackDetailActivity.this.data = data;
                display();
            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void display() {
        GlideImgManager.loadImage(this, data.getBackImg(), npdetailIvBanner);
        GlideImgManager.loadImage(this, data.getHeadImg(), R.drawable.def_head, R.drawable.def_head, npdetailIvHead);
        // All three tags are hidden first, so a reload with fewer tags does not leave earlier ones
        // visible.
        npdetailTvTag1.setVisibility(View.GONE);
        npdetailTvTag2.setVisibility(View.GONE);
        npdetailTvTag3.setVisibility(View.GONE);
        if (data.getNtagsLinks() != null) {
            switch (data.getNtagsLinks().size()) {
                // The cases have no breaks and fall through. A size of 3 or more (the default case
                // sits on case 3) fills tags 3, 2 and 1, size 2 fills 2 and 1, and size 1 fills
                // only 1. For example, five tags show just the first three.
                default:
                case 3:
                    npdetailTvTag3.setVisibility(View.VISIBLE);
                    npdetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
                case 2:
                    npdetailTvTag2.setVisibility(View.VISIBLE);
                    npdetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
                case 1:
                    npdetailTvTag1.setVisibility(View.VISIBLE);
                    npdetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
                case 0:
                    break;
            }
        }

        // Star and follow states are strings, and only "1" counts as set, so null or any other
        // value gets the unset colour or icon.
        if ("1".equals(data.getStarState())) {
            npdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
        } else {
            npdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
        }

        if ("1".equals(data.getFollowState())) {
            npdetailIvCare.setImageResource(R.drawable.ico_care_checked);
        } else {
            npdetailIvCare.setImageResource(R.drawable.ico_care);
        }

        npdetailTvAuthor.setText(data.getNutritionistName());
        npdetailTvTitle.setText(data.getItemName());
        npdetailTvTime.setText("发布时间：" + data.getCreateTime());
        npdetailTvDes.setText(data.getItemJj());
        // Label plus the collect count; the collect toggle rebuilds this same text after changing
        // the count.
        npdetailBtCollect.setText("收藏  " + data.getStar());
        npdetailTvViews.setText("浏览  " + data.getSee());
        npackDsPart.setText("营养构成（500g/份）");
        npackTvPart.setText("总热量≈" + data.getEnergyEquivalent());
        List<NNutrientBean> nnbs = data.getThreeDishNutritionalList();
        // The three nutrient rows are filled only when the list has at least three entries;
        // otherwise they keep whatever text they already had.
        if (nnbs != null && nnbs.size() > 2) {
            npackTvParttitle1.setText(nnbs.get(0).getNutritionalName());
            npackTvParttitle2.setText(nnbs.get(1).getNutritionalName());
            npackTvParttitle3.setText(nnbs.get(2).getNutritionalName());

            // Each percentage is cast to int, so a fractional value such as 37.9 becomes 37. The
            // same int feeds both the number label and the progress bar.
            int p1 = (int) nnbs.get(0).getPercentage();
            int p2 = (int) nnbs.get(1).getPercentage();
            int p3 = (int) nnbs.get(2).getPercentage();
            npackTvPartcb1.setText("" + p1);
            npackTvPartcb2.setText("" + p2);
            npackTvPartcb3.setText("" + p3);
            npackCbPart1.setProgress(p1);
            npackCbPart2.setProgress(p2);
            npackCbPart3.setProgress(p3);

            npackTvPartnum1.setText("" + nnbs.get(0).getContent());
            npackTvPartnum2.setText("" + nnbs.get(1).getContent());
            npackTvPartnum3.setText("" + nnbs.get(2).getContent());
            npackTvPartunit1.setText(nnbs.get(0).getUnit());
            npackTvPartunit2.setText(nnbs.get(1).getUnit());
            npackTvPartunit3.setText(nnbs.get(2).getUnit());
        }
        // Handing the adapter the dish list here keeps row positions aligned with getDishDtoList,
        // which the item click handler relies on.
        adapter.setNewData(data.getDishDtoList());
    }

    @OnClick({R.id.bt_back, R.id.npack_bt_morepart, R.id.npack_bt_part1, R.id.npack_bt_part2, R.id.npack_bt_part3, R.id.npdetail_bt_collect, R.id.npdetail_bt_care, R.id.npdetail_bt_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.npack_bt_morepart:
                // Before the first successful fetch data is null, so the tap is ignored.
                if (data == null) {
                    break;
                }
                Intent intent = new Intent(this, NpPartInfoActivity.class);
                // The pack's other-nutrient list is serialised to JSON and passed under the "json"
                // extra.
                intent.putExtra("json", JsonHelper.toJson(data.getOtherDishNutritionalList()));
                startActivity(intent);
                break;
            case R.id.npack_bt_part1:
                break;
            case R.id.npack_bt_part2:
                break;
            case R.id.npack_bt_part3:
                break;
            case R.id.npdetail_bt_collect:
                if (data == null) {
                    break;
                }
                // changeCollect is inherited from BaseActivity and "3" is passed as given. On
                // success the local state flips instead of refetching: a set star becomes "0" and
                // the count parsed as an integer drops by one; otherwise it becomes "1" and rises
                // by one, for example "12" becomes "13".
                changeCollect(id, "3", new OnCollectListenner() {
                    @Override
                    public void success() {
                        if ("1".equals(data.getStarState())) {
                            npdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
                            data.setStar("" + (Integer.valueOf(data.getStar()) - 1));
                            npdetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("0");
                        } else {
                            npdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
                            data.setStar("" + (Integer.valueOf(data.getStar()) + 1));
                            npdetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("1");
                        }
                    }
                });
                break;
            case R.id.npdetail_bt_care:
                if (data == null) {
                    break;
                }
                // Follow targets the pack's nutritionist, not the pack itself. On success only the
                // icon and the local followState flip; there is no count to update.
                changeCare(data.getNutritionistId(), data.getNutritionistName(), new OnCareListenner() {
                    @Override
                    public void success() {
                        if ("1".equals(data.getFollowState())) {
                            npdetailIvCare.setImageResource(R.drawable.ico_care);
                            data.setFollowState("0");
                        } else {
                            npdetailIvCare.setImageResource(R.drawable.ico_care_checked);
                            data.setFollowState("1");
                        }
                    }
                });
                break;
            case R.id.npdetail_bt_use:
                // Posts the pack id as nutritionalDishInfoId and shows the server's message on
                // success or the error text on failure, dismissing the loader either way. Unlike
                // collect and follow, this tap does not check data, since it needs only id.
                showLoading();
                ((PostRequest) OkGo.post("https://api.nutrition.example/base/pmSetmealInfo/saveNutritionalSetmealInfo").tag(this))
                        .params("nutritionalDishInfoId", id)
                        .execute(new OkGoCallback<String>(NPackDetailActivity.this, false, new TypeReference<String>() {
                        }) {
                            @Override
                            public void success(String s, String message) {
                                dismissLoading();
                                showToast(message);
                            }

                            @Override
                            public void error(String msg) {
                                dismissLoading();
                                showToast(msg);
                            }
                        });

                break;
        }
    }
}
