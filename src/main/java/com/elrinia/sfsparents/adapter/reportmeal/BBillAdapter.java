/*
 * Renders one row per month group, each with a header and a nested RecyclerView of detail rows
 * drawn by BBillChildAdapter. The group's opened flag picks the arrow drawable and shows or hides
 * the nested section. A click on a detail row is turned into a (group position, child position)
 * pair and passed to the single optional OnChildClicklistener.
 */
package com.elrinia.sfsparents.adapter.reportmeal;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.BBillBean;

public class BBillAdapter extends BaseQuickAdapter<BBillBean, BaseViewHolder> {

    /**
     * Stays null until setOnChildClicklistener is called, and detail-row clicks are dropped while
     * it is null.
     */
    private OnChildClicklistener listener;

    public BBillAdapter() {
        super(R.layout.item_bbill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BBillBean item) {
        // setGone shows R.id.rl only while the group is opened. This adapter never changes
        // isOpened, so whoever handles the R.id.bt child click must flip the flag and refresh the
        // row.
        helper.setBackgroundRes(R.id.ico, item.isOpened() ? R.drawable.ico_up_spay : R.drawable.ico_down_spay)
                .setGone(R.id.rl, item.isOpened())
                .setText(R.id.title, item.getYearMonth())
                .addOnClickListener(R.id.bt);
        RecyclerView rv = helper.getView(R.id.rv);
        // A new child adapter is made on every bind and replaces the previous one on the recycled
        // RecyclerView, so no detail data carries over from the group that used this view before.
        BBillChildAdapter adapter = new BBillChildAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(item.getList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // getLayoutPosition is read when the click happens, not at bind time, so the
                    // group index stays right after rows above it are added or removed. Clicking
                    // the third row of the second group reports (1, 2).
                    listener.onClick(helper.getLayoutPosition(), position);
                }
            }
        });
    }

    /**
     * The listener is read at click time, so it can be set or replaced after the list is shown.
     */
    public void setOnChildClicklistener(OnChildClicklistener onChildClicklistener) {
        listener = onChildClicklistener;
    }

    public interface OnChildClicklistener {
        void onClick(int groupPos, int childPos);
    }

}
