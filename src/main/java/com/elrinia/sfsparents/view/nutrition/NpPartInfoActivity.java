/*
 * Shows a list of nutrient entries passed in as a JSON string in the "json" intent extra, and
 * opens NutrientActivity for the tapped entry, passing that entry's nutritional id. initView
 * creates the adapter that initData fills and initListener attaches to, so it has to run before
 * both. The back button simply finishes the activity.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.NppInfoAdapter;
import com.elrinia.sfsparents.bean.nutrition.NNutrientBean;
import com.elrinia.sfsparents.utils.JsonHelper;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.List;

public class NpPartInfoActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.nppinfo_rv)
    RecyclerView nppinfoRv;

    /**
     * Created in initView; initData and initListener both dereference it.
     */
    private NppInfoAdapter adapter;
    /**
     * The same list handed to the adapter, so an adapter position indexes straight into it.
     */
    private List<NNutrientBean> listData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nppartinfo;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("营养信息");
        adapter = new NppInfoAdapter();
        nppinfoRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("json");
        // The parsed list becomes the adapter's whole content; nothing is fetched over the network
        // on this screen.
        listData = JsonHelper.parseArray(json, NNutrientBean.class);
        adapter.setNewData(listData);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NpPartInfoActivity.this, NutrientActivity.class);
                // Only the entry's nutritional id is sent, and NutrientActivity loads the full
                // record itself.
                intent.putExtra("id", listData.get(position).getNutritionalId());
                startActivity(intent);
            }
        });
    }

    /**
     * Only the back button is bound to a click handler on this screen.
     */
    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }
}
