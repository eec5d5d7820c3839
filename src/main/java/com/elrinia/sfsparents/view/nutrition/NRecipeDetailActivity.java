/*
 * Shows one recipe, fetched by the id from the launching intent, with a banner, author, up to
 * three tags, counters and three tabbed lists of linked items. getData stores the response in the
 * data field and display draws it. The click handlers read and change that same field, so until a
 * load succeeds only back and use respond. A separate request from initData loads meal-time names
 * and then builds the dialog that the use button opens, and confirming it posts the recipe id.
 * Every request is tagged with the activity so onDestroy can cancel them together, and the title
 * bar fades in as the scroll view moves.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NrDetailAdapter;
import com.elrinia.sfsparents.bean.CanciBean;
import com.elrinia.sfsparents.bean.nutrition.NContentBean;
import com.elrinia.sfsparents.bean.nutrition.NRecipeBean;
import com.elrinia.sfsparents.bean.nutrition.NTagBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.CacheHelper;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.ListenScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the BaseActivity hooks; initListener reads adapter, so it relies on initView having run
 * before it.
 */
public class NRecipeDetailActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.nrecipe_tv_title)
    TextView nrecipeTvTitle;
    @BindView(R.id.nrdetail_lsv)
    ListenScrollView nrdetailLsv;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.nrdetail_iv_banner)
    ImageView nrdetailIvBanner;
    @BindView(R.id.nrdetail_tv_title)
    TextView nrdetailTvTitle;
    @BindView(R.id.nrdetail_bt_collect)
    TextView nrdetailBtCollect;
    @BindView(R.id.nrdetail_iv_head)
    RoundedImageView nrdetailIvHead;
    @BindView(R.id.nrdetail_tv_author)
    TextView nrdetailTvAuthor;
    @BindView(R.id.nrdetail_iv_care)
    ImageView nrdetailIvCare;
    @BindView(R.id.nrdetail_bt_use)
    TextView nrdetailBtUse;
    @BindView(R.id.nrdetail_tv_time)
    TextView nrdetailTvTime;
    @BindView(R.id.nrdetail_tv_views)
    TextView nrdetailTvViews;
    @BindView(R.id.nrdetail_bt_tab1)
    TextView nrdetailBtTab1;
    @BindView(R.id.nrdetail_bt_tab2)
    TextView nrdetailBtTab2;
    @BindView(R.id.nrdetail_bt_tab3)
    TextView nrdetailBtTab3;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.nrdetail_rv)
    RecyclerView nrdetailRv;
    @BindView(R.id.nrdetail_tv_tag1)
    TextView nrdetailTvTag1;
    @BindView(R.id.nrdetail_tv_tag2)
    TextView nrdetailTvTag2;
    @BindView(R.id.nrdetail_tv_tag3)
    TextView nrdetailTvTag3;
    @BindView(R.id.nrdetail_bt_care)
    LinearLayout nrdetailBtCare;
    @BindView(R.id.nrdetail_tv_des)
    TextView nrdetailTvDes;

    /**
     * Created once in initView; switching tabs swaps its list through setNewData rather than
     * building a new adapter.
     */
    private NrDetailAdapter adapter;
    private PopupWindow popUse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, which covers the recipe load, the
        // meal-time load and the save, so their callbacks stop once the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nrecipe_detail;
    }

    @Override
    protected void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // The bar height is CacheHelper.getH() plus 88 pt in pixels; the same getH() value is
        // subtracted again in initListener to size the fade range.
        layoutParams.height = CacheHelper.getH() + AdaptScreenUtils.pt2Px(88);
        rlTitle.setLayoutParams(layoutParams);
        // mutate() gives this view its own drawable state, so changing alpha here does not change
        // other users of the same background; it starts at 0 to match the y <= 0 branch of the
        // scroll listener.
        rlTitle.getBackground().mutate().setAlpha(0);


        // The title, divider and white back icon are set to the same state as the y <= 0 branch,
        // so the bar looks right before any scroll event arrives.
        nrecipeTvTitle.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        btBack.setImageResource(R.drawable.ico_back_white);

        adapter = new NrDetailAdapter();
        nrdetailRv.setAdapter(adapter);
    }
    private int index;
    private List<CanciBean> listCanci;
    private MaterialDialog materialDialog;
    private EditText et_input;
    private String id;
    private EditText et_choose_data;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private Spinner spinner;
    private ArrayList<String> spinnerList=new ArrayList<>();
    private TextView timeName;
    private LinearLayout time;
    @Override
    protected void initData() {
        super.initData();
        // Runs once, unlike getData, so the use dialog is built only a single time per activity.
        getCanci();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read and the recipe fetched again on every resume, so counts and star or
        // follow states refresh when the user returns from another screen.
        id = getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initListener() {
        // abH is the scroll distance over which the bar goes from clear to opaque, and bH is its
        // midpoint; for example, with abH = 600 px, y = 150 gives alpha (int)(150*255/600.0) = 63,
        // and once y passes 300 the title and black back icon appear.
        final float abH = AdaptScreenUtils.pt2Px(333) - CacheHelper.getH();
        final float bH = abH / 2;

        nrdetailLsv.setScrollViewListener(new ListenScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ListenScrollView scrollView, int x, int y, int oldx, int oldy) {
                //透明部分显示到黑色
                if (y <= 0) {
                    rlTitle.getBackground().mutate().setAlpha(0);
                    nrecipeTvTitle.setVisibility(View.GONE);
                    btBack.setImageResource(R.drawable.ico_back_white);
                    line.setVisibility(View.GONE);

                } else if (y > abH) {
                    rlTitle.getBackground().mutate().setAlpha(255);
                    nrecipeTvTitle.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    btBack.setImageResource(R.drawable.ico_back_black);

                } else {
                    // y*255 is divided by the float abH, so alpha grows smoothly from 0 to 255
                    // across the range instead of in integer steps.
                    rlTitle.getBackground().mutate().setAlpha((int) (y * 255 / abH));
                    line.setVisibility(View.GONE);
                    if (y > bH) {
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
                // A relationType of "0" opens ItemDishesActivity and "1" opens ItemPackActivity;
                // either way the item's relationId is passed on as the "id" extra.
                NContentBean bean = (NContentBean) adapter.getData().get(position);
                Intent intent = null;
                switch (bean.getRelationType()) {
                    case "0":
                        intent = new Intent(NRecipeDetailActivity.this, ItemDishesActivity.class);
                        break;
                    case "1":
                        intent = new Intent(NRecipeDetailActivity.this, ItemPackActivity.class);
                        break;
                }
                intent.putExtra("id", bean.getRelationId());
                startActivity(intent);
            }
        });
    }

    /**
     * Null until the first successful load and replaced on each later one; the collect and care
     * callbacks change it in place so it matches what the screen shows.
     */
    private NRecipeBean data;

    private void getData() {
        showLoading();
        // The recipe id is appended as the last path segment of the request.
        GetRequest<NRecipeBean> stringGetRequest = OkGo.<NRecipeBean>get("https://api.nutrition-app.example/nutritional/nDishRecommend/selectRecipesById" + "/" + id);
        // The TypeReference tells OkGoCallback to parse the response body into NRecipeBean before
        // success is called.
        stringGetRequest.tag(this).execute(new OkGoCallback<NRecipeBean>(this, false, new TypeReference<NRecipeBean>() {
        }) {
            @Override
            public void success(NRecipeBean nRecipeBean, String msg) {
                data = nRecipeBean;
                // The views are filled before the loading indicator is removed, so the user does
                // not see an empty layout.
                display();
                dismissLoading();

            }

            @Override
            public void error(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    private void display() {
        GlideImgManager.loadImage(this, data.getBackImg(), nrdetailIvBanner);
        // The head image falls back to def_head when it has no image to show.
        GlideImgManager.loadImage(this, data.getHeadImg(), R.drawable.def_head, R.drawable.def_head, nrdetailIvHead);

        // All three tags are hidden first so tags from an earlier load do not stay visible when
        // the new recipe has fewer.
        nrdetailTvTag1.setVisibility(View.GONE);
        nrdetailTvTag2.setVisibility(View.GONE);
        nrdetailTvTag3.setVisibility(View.GONE);
        if (data.getNtagsLinks() != null) {
            // Cases fall through on purpose: three or more tags enter at default and fill tag3,
            // tag2 and tag1 in turn, while a size of 2 fills tag2 and tag1 only; anything past the
            // third tag is ignored and 0 leaves all hidden.
            switch (data.getNtagsLinks().size()) {
                case 0:
                    break;
                case 3:
                default:
                    nrdetailTvTag3.setVisibility(View.VISIBLE);
                    nrdetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
                case 2:
                    nrdetailTvTag2.setVisibility(View.VISIBLE);
                    nrdetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
                case 1:
                    nrdetailTvTag1.setVisibility(View.VISIBLE);
                    nrdetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
                    break;
            }
        }


        // A star state of "1" marks the recipe as collected and is shown in green; any other
        // value, null included, shows grey.
        if ("1".equals(data.getStarState())) {
            nrdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
        } else {
            nrdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
        }
        if ("1".equals(data.getFollowState())) {
            nrdetailIvCare.setImageResource(R.drawable.ico_care_checked);
        } else {
            nrdetailIvCare.setImageResource(R.drawable.ico_care);
        }

        nrdetailTvAuthor.setText(data.getNutritionistName());
        nrdetailTvTitle.setText(data.getItemName());

        nrdetailTvTime.setText("发布时间：" + data.getCreateTime());
        nrdetailTvDes.setText(data.getItemJj());

        nrdetailBtCollect.setText("收藏  " + data.getStar());
        nrdetailTvViews.setText("浏览  " + data.getSee());
        // Each load resets the list and the tab highlight to the first tab, even if another tab
        // was chosen before the screen resumed.
        adapter.setNewData(data.getNdishConnectsZaoCan());
        change(0);
    }

    @OnClick({R.id.bt_back, R.id.nrdetail_bt_collect, R.id.nrdetail_bt_care, R.id.nrdetail_bt_tab1, R.id.nrdetail_bt_tab2, R.id.nrdetail_bt_tab3, R.id.nrdetail_bt_use})
    public void onViewClicked(View view) {
        // Every action other than back and use reads data, so they are ignored until a recipe has
        // loaded.
        if (data == null && view.getId() != R.id.bt_back && view.getId() != R.id.nrdetail_bt_use) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.nrdetail_bt_collect:
                // On success the count and state are flipped locally instead of being fetched
                // again; for example, a star count of "12" with state "1" becomes "11" with state
                // "0". The star value must be a numeric string for Integer.valueOf.
                changeCollect(id, "4", new OnCollectListenner() {
                    @Override
                    public void success() {
                        if ("1".equals(data.getStarState())) {
                            nrdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_grey2));
                            data.setStar((Integer.valueOf(data.getStar()) - 1) + "");
                            nrdetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("0");
                        } else {
                            nrdetailBtCollect.setTextColor(ColorUtils.getColor(R.color.txt_green));
                            data.setStar((Integer.valueOf(data.getStar()) + 1) + "");
                            nrdetailBtCollect.setText("收藏  " + data.getStar());
                            data.setStarState("1");
                        }
                    }
                });
                break;
            case R.id.nrdetail_bt_care:
                // Following is toggled by the nutritionist's id, and on success only the local
                // follow state and icon change.
                changeCare(data.getNutritionistId(), data.getNutritionistName(), new OnCareListenner() {
                    @Override
                    public void success() {

                        if ("1".equals(data.getFollowState())) {
                            nrdetailIvCare.setImageResource(R.drawable.ico_care);
                            data.setFollowState("0");
                        } else {
                            nrdetailIvCare.setImageResource(R.drawable.ico_care_checked);
                            data.setFollowState("1");
                        }
                    }
                });
                break;

            case R.id.nrdetail_bt_tab1:
                change(0);
                // Each tab highlights its own button and then loads its list from the loaded
                // recipe into the shared adapter.
                adapter.setNewData(data.getNdishConnectsZaoCan());
                break;
            case R.id.nrdetail_bt_tab2:
                change(1);
                adapter.setNewData(data.getNdishConnectsWuCan());
                break;
            case R.id.nrdetail_bt_tab3:
                change(2);
                adapter.setNewData(data.getNdishConnectsWanCan());
                break;
            case R.id.nrdetail_bt_use:
                // This does not need data, since the dialog depends only on the meal-time request.
                showPop();
                break;
        }
    }

    // 0,1,2 分别代表早午晚
    private void change(int i) {
        // All three tabs are reset before one is highlighted; the outer tabs use left and right
        // checked drawables and the middle one a plain colour. Any value other than 0, 1 or 2
        // leaves all three unhighlighted.
        nrdetailBtTab1.setBackground(null);
        nrdetailBtTab2.setBackground(null);
        nrdetailBtTab3.setBackground(null);
        nrdetailBtTab1.setTextColor(ColorUtils.getColor(R.color.txt_green));
        nrdetailBtTab2.setTextColor(ColorUtils.getColor(R.color.txt_green));
        nrdetailBtTab3.setTextColor(ColorUtils.getColor(R.color.txt_green));

        switch (i) {
            case 0:
                nrdetailBtTab1.setBackgroundResource(R.drawable.bg_tableft_checked);
                nrdetailBtTab1.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 1:
                nrdetailBtTab2.setBackgroundResource(R.color.txt_green);
                nrdetailBtTab2.setTextColor(ColorUtils.getColor(R.color.white));
                break;
            case 2:
                nrdetailBtTab3.setBackgroundResource(R.drawable.bg_tabright_checked);
                nrdetailBtTab3.setTextColor(ColorUtils.getColor(R.color.white));
                break;
        }
    }
    private void getCanci() {
        PostRequest<List<CanciBean>> stringPostRequest = OkGo.<List<CanciBean>>post("https://api.nutrition-app.example/base/pmMealTimes/selectAllNotPage");

        // Sends status = 1 with the request; the callback receives the parsed list of CanciBean.
        stringPostRequest.tag(this).params("status", 1).execute(new OkGoCallback<List<CanciBean>>(this, false, new TypeReference<List<CanciBean>>() {}) {
            @Override
            public void success(List<CanciBean> canciBeans, String msg) {
                listCanci = canciBeans;
                // A fresh list is built on each success, holding the names in the same order as
                // listCanci.
                spinnerList =new ArrayList<>();
                for(CanciBean bean:listCanci){
                    spinnerList.add(bean.getTimesName());
                }
                // The dialog is built only after this request succeeds; if it fails,
                // materialDialog stays null and showPop does nothing.
                setTan();
            }

            @Override
            public void error(String msg) {
                showToast(msg);
            }
        });
    }
    private void setTan() {
        View v = View.inflate(this, R.layout.pop_nutritional_use, null);
        // The dialog's content is the inflated pop_nutritional_use view, and the cancel and
        // confirm buttons are looked up inside it.
        materialDialog = new MaterialDialog.Builder(this).customView(v,false).build();
        tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save request is only started here, and the dialog closes at once; its
                // outcome arrives later as a toast.
                saveNutritional();

                materialDialog.dismiss();

            }
        });


    }

    private void saveNutritional() {

        showLoading();
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.nutrition-app.example/base/diningPlan/saveNutritionalCollection");
        // The only parameter sent is the recipe id read in onResume.
        stringPostRequest.tag(this)
                .params("nutritionalId", id)
                .execute(new OkGoCallback<String>(this, false, new TypeReference<String>() {
                }) {
                    @Override
                    public void success(String s, String msg) {
                        dismissLoading();

                        // The server's message is shown on both success and failure, so the user
                        // always gets feedback.
                        showToast(msg);
                    }

                    @Override
                    public void error(String msg) {
                        dismissLoading();

                        showToast(msg);
                    }
                });
    }

    private void showPop() {
        // Shows nothing until setTan has built materialDialog after getCanci succeeded.
        if (materialDialog == null) {
            return;
        }
        materialDialog.show();
    }
}
