/*
 * Shows a vertical list of entries through an IngredientsAdapter. initView sets a linear layout
 * manager and the adapter, and initData then fills the list and passes it to the adapter. initView
 * must run first because initData uses the adapter.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.IngredientsAdapter;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;

import java.util.ArrayList;
import java.util.List;

public class IngredientsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCollectActivity activity ;
    private IngredientsAdapter ingredientsAdapter;
    /**
     * The adapter receives this same list. Each initData call appends ten empty strings, so
     * calling it again would double the rows.
     */
    private List<String> list = new ArrayList<>();

    public static IngredientsFragment getInstance(MyCollectActivity activity) {
        IngredientsFragment ingredientsFragment = new IngredientsFragment();
        ingredientsFragment.activity = activity;
        return ingredientsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected void initView() {
        ingredientsAdapter = new IngredientsAdapter();
        // The host activity is the context for the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(ingredientsAdapter);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        ingredientsAdapter.setNewData(list);
    }
}
