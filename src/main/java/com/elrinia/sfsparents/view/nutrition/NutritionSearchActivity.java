/*
 * Shows a search box and a list of recent search terms, and opens NutritionResultActivity with the
 * chosen term in the "key" extra. onResume loads the history into listhis and the adapter. The
 * history is stored as one comma-joined string under "searchhis" in the "nutritionsearch"
 * preferences. saveSearch rewrites that string after each search, and the delete button wipes it.
 * Both the search button and a tap on a history chip call saveSearch before starting the result
 * screen.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.SearchHisAdapter;
import com.elrinia.sfsparents.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NutritionSearchActivity extends BaseActivity {

    @BindView(R.id.bt_back)
    ImageView btBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_righttxt)
    TextView btRighttxt;
    @BindView(R.id.nsearch_ed_search)
    EditText nsearchEdSearch;
    @BindView(R.id.nsearch_bt_search)
    TextView nsearchBtSearch;
    @BindView(R.id.nsearch_bt_del)
    ImageView nsearchBtDel;
    @BindView(R.id.nsearch_rv)
    RecyclerView nsearchRv;
    @BindView(R.id.nsearch_ll_his)
    LinearLayout nsearchLlHis;


    private SearchHisAdapter adapterHis;
    /**
     * Comma-separated pieces of the stored history as read in the last onResume. History taps look
     * up their term here by position, not in listhis.
     */
    private String[] arrayHis;
    private SPUtils sp;
    /**
     * Working copy of the history, oldest first, holding at most eight entries. saveSearch and
     * isNew reorder it in place.
     */
    private List<String> listhis = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition_search;
    }


    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        tvTitle.setText("搜索");
        // Chips flow left to right and wrap onto new rows, so terms of different widths pack into
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        nsearchRv.setLayoutManager(flexboxLayoutManager);
        adapterHis = new SearchHisAdapter();
        nsearchRv.setAdapter(adapterHis);
    }

    @Override
    protected void initListener() {
        adapterHis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saving first moves the tapped term to the most recent slot before the result
                // screen opens.
                saveSearch(arrayHis[position]);
                startActivity(new Intent(NutritionSearchActivity.this, NutritionResultActivity.class).putExtra("key", arrayHis[position]));
            }
        });
    }

    @OnClick({R.id.bt_back, R.id.nsearch_bt_search, R.id.nsearch_bt_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.nsearch_bt_search:
                // Blank or whitespace-only input does nothing. The history stores the text as
                // typed, while the result screen gets the trimmed text.
                if (!StringUtils.isTrimEmpty(nsearchEdSearch.getText().toString())) {
                    saveSearch(nsearchEdSearch.getText().toString());
                    Intent i = new Intent(NutritionSearchActivity.this, NutritionResultActivity.class);
                    i.putExtra("key", nsearchEdSearch.getText().toString().trim());
                    startActivity(i);
                }
                break;
            case R.id.nsearch_bt_del:
                // Clears every key in the "nutritionsearch" preferences, not only "searchhis",
                // then hides the history block.
                sp.clear();
                arrayHis = null;
                listhis.clear();
                nsearchLlHis.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sp is first assigned here, so saveSearch and the delete button depend on onResume having
        // run before them.
        sp = SPUtils.getInstance("nutritionsearch");
        if (!StringUtils.isEmpty(sp.getString("searchhis"))) {
            nsearchLlHis.setVisibility(View.VISIBLE);
            listhis.clear();
            // For example, "rice,egg,milk" becomes three chips in that order, oldest first.
            arrayHis = sp.getString("searchhis").split(",");
            for (int i = 0; i < arrayHis.length; i++) {
                listhis.add(arrayHis[i]);
            }
            adapterHis.setNewData(listhis);
        } else {
            nsearchLlHis.setVisibility(View.GONE);
        }
    }

    /**
     * Moves s to the end of listhis, or appends it, then joins the list with commas and stores the
     * result. If eight entries are already held, a new term drops index 0, the oldest one. For
     * example, [a,b,c] plus b gives "a,c,b", and plus d gives "a,b,c,d". The list is never empty
     * when joined, because s is either added or already present.
     */
    private void saveSearch(String s) {
        if (isNew(s)) {
            if(listhis.size()==8){
                listhis.remove(0);
            }
            listhis.add(s);
        }
        String str = listhis.get(0);
        for (int i = 1; i < listhis.size(); i++) {
            str += "," + listhis.get(i);
        }
        sp.put("searchhis", str);
    }

    /**
     * Returns false for a term already in listhis and, as a side effect, moves that term to the
     * end so it counts as most recent. Returns true otherwise and leaves the adding to saveSearch.
     */
    private boolean isNew(String s) {
        if (listhis != null) {
            for (int i = 0; i < listhis.size(); i++) {
                if (s.equals(listhis.get(i))) {
                    listhis.remove(i);
                    listhis.add(s);
                    return false;
                }
            }
        }
        return true;
    }
}
