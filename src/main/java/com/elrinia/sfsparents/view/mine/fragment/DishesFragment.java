/*
 * Shows a two-column grid of entries through a DishesAdapter. initView sets the grid layout, the
 * item decoration and the adapter, and initData then fills the list and hands it to the adapter.
 * initView must run first because initData uses the adapter it creates.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DishesAdapter;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;
import com.elrinia.sfsparents.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class DishesFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCollectActivity activity ;
    private DishesAdapter dishesAdapter;
    /**
     * The adapter is given this same list. Each initData call appends ten empty strings, so a
     * second call would leave twenty.
     */
    private List<String> list = new ArrayList<>();

    public static DishesFragment getInstance(MyCollectActivity activity) {
        DishesFragment dishesFragment = new DishesFragment();
        dishesFragment.activity = activity;
        return dishesFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected void initView() {
        dishesAdapter = new DishesAdapter();
        // The host activity is the context for the layout manager, which uses two spans per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        recyclerView.addItemDecoration(new GridDecoration(true));
        recyclerView.setAdapter(dishesAdapter);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        dishesAdapter.setNewData(list);
    }
}
