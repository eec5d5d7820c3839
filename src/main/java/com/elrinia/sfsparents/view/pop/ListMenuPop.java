/*
 * A bottom sheet that shows a title above a list of strings and passes item taps to the caller's
 * BaseQuickAdapter listener. The strings and listener are only stored by the constructor. They are
 * attached in onCreate, once pop_listmenu has been inflated and the title and RecyclerView can be
 * found.
 */
package com.elrinia.sfsparents.view.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.ListMenuPopAdapter;

import java.util.List;

/**
 * 列表菜单
 */
public class ListMenuPop extends BottomPopupView {
    private final String title;
    private List<String> mData;

    private BaseQuickAdapter.OnItemClickListener listener;

    TextView tvTitle;
    RecyclerView rv;
    private ListMenuPopAdapter adapter;

    public ListMenuPop(@NonNull Context context, String title, List<String> mData, BaseQuickAdapter.OnItemClickListener listener) {
        super(context);
        this.title = title;
        this.mData = mData;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        rv = findViewById(R.id.rv);

        tvTitle.setText(title);
        adapter = new ListMenuPopAdapter(mData);
        rv.setAdapter(adapter);
        // The listener is attached after the adapter is built, and it receives the tapped
        // position, which the caller maps back to the list it passed in.
        adapter.setOnItemClickListener(listener);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the window height. For example, a 2000 px window gives at most
        // 1200 px, and the list has to fit inside that.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_listmenu;
    }

}
