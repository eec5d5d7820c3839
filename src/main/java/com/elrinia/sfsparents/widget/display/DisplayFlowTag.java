/*
 * Shows a list of strings as tags laid out in wrapping rows, by placing a NoTouchRecyclerView from
 * layout_displayflowtag inside this LinearLayout and driving it with a DisplayTagFlowAdapter. init
 * builds the view tree once from the constructors, and afterwards every public method only
 * forwards to the adapter, which holds the displayed list.
 */
package com.elrinia.sfsparents.widget.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.adapter.DisplayTagFlowAdapter;
import com.elrinia.sfsparents.widget.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain 标签的流式布局
 */
public class DisplayFlowTag extends LinearLayout {
    private Context mContext;
    private View mView;
    private NoTouchRecyclerView rv;
    private DisplayTagFlowAdapter adapter;
    private List<String> listData = new ArrayList<>();


    /**
     * Both constructors run init right after the superclass is set up, so the RecyclerView and
     * adapter exist before any data method is called.
     */
    public DisplayFlowTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplayFlowTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mView = View.inflate(mContext, R.layout.layout_displayflowtag, this);
        rv = (NoTouchRecyclerView) mView.findViewById(R.id.displayflowtag_rv);
        // Items flow left to right in a row, wrap onto a new line when the width runs out, pack
        // toward the start and stretch to the tallest item in their line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(flexboxLayoutManager);
        adapter = new DisplayTagFlowAdapter();
        rv.setAdapter(adapter);

    }

    public void setData(List<String> list) {
        adapter.setNewData(list);
    }

    public void addData(String s) {
        adapter.addData(s);
    }


    public void addData(List<String> list) {
        adapter.addData(list);
    }

    /**
     * Clearing goes through the same setNewData path as setData, passing null instead of a list.
     */
    public void clearData() {
        adapter.setNewData(null);
    }

}
