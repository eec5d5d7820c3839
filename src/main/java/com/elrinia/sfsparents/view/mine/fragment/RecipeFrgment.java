/*
 * Lists entries through a RecipeAdapter. initView attaches the adapter and initData fills the
 * list, so initView has to run first. No layout manager is set in this class.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.RecipeAdapter;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;

import java.util.ArrayList;
import java.util.List;

public class RecipeFrgment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCollectActivity activity;

    private RecipeAdapter recipeAdapter;
    /**
     * The adapter is handed this same list. Each initData call appends ten empty strings, so a
     * repeated call adds ten more rows.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Stores the given activity on the new instance. The shown code never reads it back.
     */
    public static RecipeFrgment getInstance(MyCollectActivity activity){
        RecipeFrgment recipeFrgment = new RecipeFrgment() ;
        recipeFrgment.activity = activity ;
        return recipeFrgment ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected void initView() {
        recipeAdapter = new RecipeAdapter();
        recyclerView.setAdapter(recipeAdapter);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        recipeAdapter.setNewData(list);
    }
}
