/*
 * Shows a vertical list of entries through a TaoCanAdapter. initView sets a linear layout manager
 * and attaches the adapter, and initData then fills the list and passes it on. initView must come
 * first because initData uses the adapter.
 */
package com.elrinia.sfsparents.view.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.TaoCanAdapter;
import com.elrinia.sfsparents.view.BaseFragment;
import com.elrinia.sfsparents.view.mine.MyCollectActivity;

import java.util.ArrayList;
import java.util.List;

public class TaoCanFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCollectActivity activity ;
    private TaoCanAdapter taoCanAdapter;
    /**
     * The adapter receives this same list. Each initData call appends ten empty strings, so
     * running it twice leaves twenty entries.
     */
    private List<String> list = new ArrayList<>();

    public static TaoCanFragment getInstance(MyCollectActivity activity) {
        TaoCanFragment taoCanFragment = new TaoCanFragment();
        taoCanFragment.activity = activity;
        return taoCanFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    protected void initView() {
        taoCanAdapter = new TaoCanAdapter();
        // The host activity stored by getInstance is the layout manager's context.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(taoCanAdapter);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        taoCanAdapter.setNewData(list);
    }
}
