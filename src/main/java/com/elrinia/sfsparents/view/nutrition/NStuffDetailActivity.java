/*
 * Shows the details of one food ingredient, fetched by the id passed in the launching Intent, and
 * lets the user toggle its star state and open related screens. initView builds the two list
 * adapters, initData reads the id and starts the request, and initListener hooks the row button of
 * the suitable-food list, so it depends on initView having created adapterXy first. A successful
 * response is kept in data, which display() renders and onViewClicked reads; until it arrives
 * every button except back is ignored. Requests carry this activity as their tag and are cancelled
 * in onDestroy.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lzy.okgo.OkGo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.BasicAdapter;
import com.elrinia.sfsparents.adapter.NsSwxkAdapter;
import com.elrinia.sfsparents.adapter.NsSwxyAdapter;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.bean.nutrition.NStuffCollocationBean;
import com.elrinia.sfsparents.bean.nutrition.NTagBean;
import com.elrinia.sfsparents.callback.OkGoCallback;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.CBProgressBar;
import com.elrinia.sfsparents.widget.ListViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

import java.util.ArrayList;
import java.util.List;

public class NStuffDetailActivity extends BaseActivity {
  @BindView(R.id.bt_back)
  ImageView btBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.bt_righttxt)
  TextView btRighttxt;
  @BindView(R.id.nsdetail_iv_collect)
  ImageView nsdetailIvCollect;
  @BindView(R.id.nsdetail_bt_collect)
  LinearLayout nsdetailBtCollect;
  @BindView(R.id.nsdetail_tv_name)
  TextView nsdetailTvName;
  @BindView(R.id.nsdetail_tv_tag1)
  TextView nsdetailTvTag1;
  @BindView(R.id.nsdetail_tv_tag2)
  TextView nsdetailTvTag2;
  @BindView(R.id.nsdetail_tv_tag3)
  TextView nsdetailTvTag3;
  @BindView(R.id.nsdetail_tv_energy)
  TextView nsdetailTvEnergy;
  @BindView(R.id.nsdetail_tv_des)
  TextView nsdetailTvDes;
  @BindView(R.id.nsdetail_iv_img)
  RoundedImageView nsdetailIvImg;
  @BindView(R.id.nsdetail_ds_part)
  DisplaySubtitle nsdetailDsPart;
  @BindView(R.id.nsdetail_tv_parttitle1)
  TextView nsdetailTvParttitle1;
  @BindView(R.id.nsdetail_tv_parttitle2)
  TextView nsdetailTvParttitle2;
  @BindView(R.id.nsdetail_tv_parttitle3)
  TextView nsdetailTvParttitle3;
  @BindView(R.id.nsdetail_cb_part1)
  CBProgressBar nsdetailCbPart1;
  @BindView(R.id.nsdetail_cb_part2)
  CBProgressBar nsdetailCbPart2;
  @BindView(R.id.nsdetail_cb_part3)
  CBProgressBar nsdetailCbPart3;
  @BindView(R.id.nsdetail_tv_partcb1)
  TextView nsdetailTvPartcb1;
  @BindView(R.id.nsdetail_tv_partcb2)
  TextView nsdetailTvPartcb2;
  @BindView(R.id.nsdetail_tv_partcb3)
  TextView nsdetailTvPartcb3;
  @BindView(R.id.nsdetail_tv_partnum1)
  TextView nsdetailTvPartnum1;
  @BindView(R.id.nsdetail_tv_partnum2)
  TextView nsdetailTvPartnum2;
  @BindView(R.id.nsdetail_tv_partnum3)
  TextView nsdetailTvPartnum3;
  @BindView(R.id.nsdetail_tv_partunit1)
  TextView nsdetailTvPartunit1;
  @BindView(R.id.nsdetail_tv_partunit2)
  TextView nsdetailTvPartunit2;
  @BindView(R.id.nsdetail_tv_partunit3)
  TextView nsdetailTvPartunit3;
  @BindView(R.id.nsdetail_bt_morepart)
  TextView nsdetailBtMorepart;
  @BindView(R.id.nsdetail_bt_part1)
  LinearLayout nsdetailBtPart1;
  @BindView(R.id.nsdetail_bt_part2)
  LinearLayout nsdetailBtPart2;
  @BindView(R.id.nsdetail_bt_part3)
  LinearLayout nsdetailBtPart3;
  @BindView(R.id.nsdetail_ll_warning)
  LinearLayout nsdetailLlWarning;
  @BindView(R.id.nsdetail_tv_part)
  TextView nsdetailTvPart;
  @BindView(R.id.nsdetail_lv_xk)
  ListViewForScrollView nsdetailLvXk;
  @BindView(R.id.nsdetail_bt_morexk)
  LinearLayout nsdetailBtMorexk;
  @BindView(R.id.nsdetail_lv_xy)
  ListViewForScrollView nsdetailLvXy;
  @BindView(R.id.nsdetail_bt_morexy)
  LinearLayout nsdetailBtMorexy;

  /**
   * Ingredient id from the "id" extra; used both in the request path and in the collect call.
   */
  private String id;
  /**
   * Null until the request succeeds; replaced on each success and changed in place when the star
   * state toggles.
   */
  private NStuffBean data;
  /**
   * adapterXk shows getNoGoodFoods entries and adapterXy shows getGoodFoods entries, each capped
   * at three in display().
   */
  private NsSwxkAdapter adapterXk;
  private NsSwxyAdapter adapterXy;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_nstuff_detail;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels any request still running under this activity's tag, the one getData sets.
    OkGo.getInstance().cancelTag(this);
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
    tvTitle.setText("食物详情");
    adapterXk = new NsSwxkAdapter(this);
    nsdetailLvXk.setAdapter(adapterXk);
    adapterXy = new NsSwxyAdapter(this);
    nsdetailLvXy.setAdapter(adapterXy);
  }

  @Override
  protected void initData() {
    // id must be set before getData, which appends it to the request path.
    id = getIntent().getStringExtra("id");
    getData();
  }

  @Override
  protected void initListener() {
    // position indexes data.getGoodFoods() directly, which matches the adapter because display()
    // fills it with the first entries of that list in their original order.
    adapterXy.setOnViewClicklistener(new BasicAdapter.OnViewClicklistener() {
      @Override
      public void onViewClick(View view, int position) {
        switch (view.getId()) {
          case R.id.bt:
            // Builds a bracketed pair string, e.g. foodId 12 and compareId 34 give [12,34], which
            // XyDishesActivity receives as "ids".
            String ids = "[" + data.getGoodFoods().get(position).getFoodId() + ","
                    + data.getGoodFoods().get(position).getCompareId() + "]";
            Intent intent = new Intent(NStuffDetailActivity.this, XyDishesActivity.class);
            intent.putExtra("ids", ids);
            startActivity(intent);
            break;
        }
      }
    });
  }

  private void getData() {
    // Both the success and error callbacks dismiss the loading indicator shown here.
    showLoading();
    // The tag ties this request to the activity so onDestroy can cancel it.
    OkGo.<NStuffBean>get("https://api.nutrition.example/nutritional/nIngredients/selectById/" + id)
            .tag(this)
            .execute(new OkGoCallback<NStuffBean>(this, false, new TypeReference<NStuffBean>() {
            }) {
              @Override
              public void success(NStuffBean bean, String msg) {
                dismissLoading();
                // Stores the bean before display(), which reads only from data.
                NStuffDetailActivity.this.data = bean;
                display();
              }

              @Override
              public void error(String msg) {
                // On error data keeps its old value, so if no earlier load succeeded every button
                // but back still does nothing.
                dismissLoading();
                showToast(msg);
              }
            });
  }

  /**
   * Renders data into the views; it runs only after data has been set, and it checks each list it
   * reads for null.
   */
  private void display() {
    nsdetailTvName.setText(data.getIngredientsName());
    // Star state "1" shows the checked icon; any other value, null included, shows the plain one.
    if ("1".equals(data.getStarState())) {
      nsdetailIvCollect.setImageResource(R.drawable.ico_care_checked);
    } else {
      nsdetailIvCollect.setImageResource(R.drawable.ico_care);
    }
    nsdetailLlWarning.setVisibility("1".equals(data.getIsAllergen()) ? View.VISIBLE : View.GONE);
    // All tags are hidden first so a list shorter than three leaves no stale tag visible.
    nsdetailTvTag1.setVisibility(View.GONE);
    nsdetailTvTag2.setVisibility(View.GONE);
    nsdetailTvTag3.setVisibility(View.GONE);
    if (data.getNtagsLinks() != null) {
      // at most three tags are shown; the cases fall through on purpose
      switch (data.getNtagsLinks().size()) {
        // default sits before case 3, so a longer list shows its first three tags, e.g. size 5
        // enters at default, falls through case 3, 2 and 1, and fills tags 3, 2 and 1 from indices
        // 2, 1 and 0.
        default:
        case 3:
          nsdetailTvTag3.setVisibility(View.VISIBLE);
          nsdetailTvTag3.setText(data.getNtagsLinks().get(2).getTagsName());
        case 2:
          nsdetailTvTag2.setVisibility(View.VISIBLE);
          nsdetailTvTag2.setText(data.getNtagsLinks().get(1).getTagsName());
        case 1:
          nsdetailTvTag1.setVisibility(View.VISIBLE);
          nsdetailTvTag1.setText(data.getNtagsLinks().get(0).getTagsName());
        case 0:
          break;
      }
    }
    // The energy value is formatted by DoubleUtil.getShow before the per-100g unit suffix is
    // appended.
    nsdetailTvEnergy.setText(DoubleUtil.getShow(data.getEnergy()) + "千卡/100g");
    nsdetailTvDes.setText(data.getIntroduction());
    GlideImgManager.loadImage(this, data.getIngredientsImg(),
            R.drawable.def_img, R.drawable.def_img, nsdetailIvImg);
    nsdetailDsPart.setText("营养构成（100g）");
    nsdetailTvPart.setText("总热量≈" + data.getEnergyEquivalent());
    List<NNutrientBean> parts = data.getThreeDishNutritionalList();
    // The three nutrient rows are filled only when at least three entries exist; with fewer, the
    // rows keep whatever the layout shows rather than partial data.
    if (parts != null && parts.size() > 2) {
      nsdetailTvParttitle1.setText(parts.get(0).getNutritionalName());
      nsdetailTvParttitle2.setText(parts.get(1).getNutritionalName());
      nsdetailTvParttitle3.setText(parts.get(2).getNutritionalName());
      // The cast truncates rather than rounds, e.g. 37.9 becomes 37, and the same int drives both
      // the label and the progress bar.
      int p1 = (int) parts.get(0).getPercentage();
      int p2 = (int) parts.get(1).getPercentage();
      int p3 = (int) parts.get(2).getPercentage();
      nsdetailTvPartcb1.setText(p1 + "");
      nsdetailTvPartcb2.setText(p2 + "");
      nsdetailTvPartcb3.setText(p3 + "");
      nsdetailCbPart1.setProgress(p1);
      nsdetailCbPart2.setProgress(p2);
      nsdetailCbPart3.setProgress(p3);
      nsdetailTvPartnum1.setText(parts.get(0).getContent() + "");
      nsdetailTvPartnum2.setText(parts.get(1).getContent() + "");
      nsdetailTvPartnum3.setText(parts.get(2).getContent() + "");
      nsdetailTvPartunit1.setText(parts.get(0).getUnit());
      nsdetailTvPartunit2.setText(parts.get(1).getUnit());
      nsdetailTvPartunit3.setText(parts.get(2).getUnit());
    }
    // Only the first three unsuitable-food entries go to the Xk list; the more-xk button passes on
    // the full list. A null list gives an empty adapter.
    List<NStuffCollocationBean> data1 = new ArrayList<>();
    if (data.getNoGoodFoods() != null) {
      if (data.getNoGoodFoods().size() <= 3) {
        data1.addAll(data.getNoGoodFoods());
      } else {
        // Copies indices 0 to 2, e.g. a list of 7 yields its first three in order.
        for (int i = 0; i < 3; i++) {
          data1.add(data.getNoGoodFoods().get(i));
        }
      }
    }
    // Same three-entry cap for the suitable foods; keeping their order is what lets the row click
    // in initListener index getGoodFoods by position.
    List<NStuffCollocationBean> data2 = new ArrayList<>();
    if (data.getGoodFoods() != null) {
      if (data.getGoodFoods().size() <= 3) {
        data2.addAll(data.getGoodFoods());
      } else {
        for (int i = 0; i < 3; i++) {
          data2.add(data.getGoodFoods().get(i));
        }
      }
    }
    adapterXk.setList(data1);
    adapterXy.setList(data2);
  }

  @OnClick({R.id.bt_back, R.id.nsdetail_bt_collect, R.id.nsdetail_bt_morepart
          , R.id.nsdetail_bt_part1, R.id.nsdetail_bt_part2, R.id.nsdetail_bt_part3
          , R.id.nsdetail_bt_morexk, R.id.nsdetail_bt_morexy})
  public void onViewClicked(View view) {
    Intent intent;
    // Before data arrives only back works; every other button returns here, so no branch below
    // reads a null data.
    if (data == null && view.getId() != R.id.bt_back) {
      return;
    }
    switch (view.getId()) {
      case R.id.bt_back:
        finish();
        break;
      case R.id.nsdetail_bt_collect:
        // The icon and data's star state flip only when changeCollect's listener reports success:
        // a state of "1" becomes "0" with the plain icon, and anything else becomes "1" with the
        // checked icon.
        changeCollect(id, "1", new OnCollectListenner() {
          @Override
          public void success() {
            if ("1".equals(data.getStarState())) {
              nsdetailIvCollect.setImageResource(R.drawable.ico_care);
              data.setStarState("0");
            } else {
              nsdetailIvCollect.setImageResource(R.drawable.ico_care_checked);
              data.setStarState("1");
            }
          }
        });
        break;
      case R.id.nsdetail_bt_morepart:
        intent = new Intent(this, NpPartInfoActivity.class);
        // Sends getOtherDishNutritionalList as JSON in the "json" extra; the three rows on this
        // screen come from getThreeDishNutritionalList instead.
        intent.putExtra("json", JsonHelper.toJson(data.getOtherDishNutritionalList()));
        startActivity(intent);
        break;
      case R.id.nsdetail_bt_part1:
        // Each part button opens the nutrient at the matching index of
        // getNnutritionalCompositions, a list separate from the one shown in the rows, and does
        // nothing when that index is absent; e.g. with two entries, part3 is ignored.
        if (data.getNnutritionalCompositions() != null
                && data.getNnutritionalCompositions().size() > 0) {
          intent = new Intent(this, NutrientActivity.class);
          intent.putExtra("id", data.getNnutritionalCompositions().get(0).getId());
          startActivity(intent);
        }
        break;
      case R.id.nsdetail_bt_part2:
        if (data.getNnutritionalCompositions() != null
                && data.getNnutritionalCompositions().size() > 1) {
          intent = new Intent(this, NutrientActivity.class);
          intent.putExtra("id", data.getNnutritionalCompositions().get(1).getId());
          startActivity(intent);
        }
        break;
      case R.id.nsdetail_bt_part3:
        if (data.getNnutritionalCompositions() != null
                && data.getNnutritionalCompositions().size() > 2) {
          intent = new Intent(this, NutrientActivity.class);
          intent.putExtra("id", data.getNnutritionalCompositions().get(2).getId());
          startActivity(intent);
        }
        break;
      case R.id.nsdetail_bt_morexk:
        // The more buttons pass the full, uncapped list as JSON, unlike the three-entry preview
        // built in display().
        intent = new Intent(this, StuffXkActivity.class);
        intent.putExtra("json", JsonHelper.toJson(data.getNoGoodFoods()));
        startActivity(intent);
        break;
      case R.id.nsdetail_bt_morexy:
        intent = new Intent(this, StuffXyActivity.class);
        intent.putExtra("json", JsonHelper.toJson(data.getGoodFoods()));
        startActivity(intent);
        break;
    }
  }
}
