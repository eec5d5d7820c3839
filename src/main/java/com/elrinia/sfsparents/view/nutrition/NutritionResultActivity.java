/*
 * Shows results for one keyword in a pager of three fragments, each built with the keyword from
 * the intent, under a row of three tab views. Tabs are addressed by slot numbers that follow the
 * names array. Slot 2 has a name but neither a tab view nor a page. change moves the highlight and
 * the pager together. setTotal lets a fragment rewrite its own tab label with a count.
 */
package com.elrinia.sfsparents.view.nutrition;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.FragmentListPageAdapter;
import com.elrinia.sfsparents.view.BaseActivity;
import com.elrinia.sfsparents.widget.SViewPager;

/**
 * Search results for the extra "key" in tabs: recipes, packs and ingredients. Each tab's label
 * shows the count its fragment reports through setTotal (slot 0 recipes, 1 packs, 3 ingredients).
 */
public class NutritionResultActivity extends BaseActivity {
    /**
     * Indexed by slot; setTotal(1, 12), for example, turns the second tab into 套餐（12）.
     */
    private final String[] names = {"食谱", "套餐", "菜肴", "食材"};
    /** Tab views by slot; slot 2 (dishes) has no tab. */
    private final TextView[] tabs = new TextView[4];
    /**
     * Maps each slot to its pager page: 0 to 0, 1 to 1 and 3 to 2, with -1 in the unused slot 2.
     */
    private final int[] pages = {0, 1, -1, 2};
    private SViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition_result;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索结果");
        tabs[0] = findViewById(R.id.nresult_bt_tab1);
        tabs[1] = findViewById(R.id.nresult_bt_tab2);
        // The third tab view is stored in slot 3, not 2, so its index lines up with 食材 in names.
        tabs[3] = findViewById(R.id.nresult_bt_tab3);
        final String key = getIntent().getStringExtra("key");
        // The order here is the pager's page order that pages points into: recipes, packs,
        // ingredients.
        final Fragment[] fragments = {NutritionResultRecipeFragment.getInstance(this, key),
                NutritionResultPackFragment.getInstance(this, key), NutritionResultStuffFragment.getInstance(this, key)};
        vp = findViewById(R.id.nresult_vp);
        // With swiping off, the tabs are the only way between pages, so the highlight cannot drift
        // from the shown page.
        vp.setCanScroll(false);
        // All three tabs load at once, so every label gets its count.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(new FragmentListPageAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Starts on the first tab, so one tab is highlighted before any click.
        change(0);
    }

    @Override
    protected void initListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.bt_back:
                        finish();
                        break;
                    case R.id.nresult_bt_tab1:
                        change(0);
                        break;
                    case R.id.nresult_bt_tab2:
                        change(1);
                        break;
                    case R.id.nresult_bt_tab3:
                        // The third tab passes slot 3, which pages maps to page 2.
                        change(3);
                        break;
                }
            }
        };
        findViewById(R.id.bt_back).setOnClickListener(listener);
        tabs[0].setOnClickListener(listener);
        tabs[1].setOnClickListener(listener);
        tabs[3].setOnClickListener(listener);
    }

    /** Marks the slot's tab and shows its page. */
    private void change(int slot) {
        // All three tab views are greyed before the chosen one turns green, so exactly one stays
        // highlighted. slot must be 0, 1 or 3.
        tabs[0].setTextColor(ColorUtils.getColor(R.color.txt_grey));
        tabs[1].setTextColor(ColorUtils.getColor(R.color.txt_grey));
        tabs[3].setTextColor(ColorUtils.getColor(R.color.txt_grey));
        tabs[slot].setTextColor(ColorUtils.getColor(R.color.txt_green));
        vp.setCurrentItem(pages[slot]);
    }

    /**
     * tab is a slot number, so the ingredients fragment passes 3 rather than its page index 2. The
     * new text replaces the whole label.
     */
    public void setTotal(int tab, int total) {
        tabs[tab].setText(names[tab] + "（" + total + "）");
    }
}
