/*
 * Shows one payment-history row per month group, with a header and an inner list drawn by
 * SPayHisChildAdapter. The opened flag drives the arrow icon and whether the inner list is
 * visible. Inner-row clicks are reported to an optional OnChildClicklistener as a group index plus
 * a child index.
 */
package com.elrinia.sfsparents.adapter.spay;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.spay.SPayHisBean;

public class SPayHisAdapter extends BaseQuickAdapter<SPayHisBean,BaseViewHolder> {

    /**
     * Null until setOnChildClicklistener runs, and inner-row clicks are ignored while it is null.
     */
    private OnChildClicklistener listener;

    public SPayHisAdapter() {
        super(R.layout.item_spayhis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SPayHisBean item) {
        // R.id.rl is visible only for opened groups. Toggling isOpened is left to the code that
        // receives the R.id.bt child click, which then has to refresh the row.
        helper.setBackgroundRes(R.id.ico, item.isOpened()?R.drawable.ico_up_spay:R.drawable.ico_down_spay)
                .setGone(R.id.rl,item.isOpened())
                .setText(R.id.title,item.getYearMonth())
                .addOnClickListener(R.id.bt);
        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh inner adapter is attached on each bind, so a recycled view never shows another
        // group's records.
        SPayHisChildAdapter adapter = new SPayHisChildAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(item.getList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener!=null)
                    listener.onClick(helper.getLayoutPosition(),position);
            }
        });
    }

    public void setOnChildClicklistener(OnChildClicklistener onChildClicklistener) {
        listener = onChildClicklistener;
    }

    public interface OnChildClicklistener{
        void onClick(int groupPos, int childPos);
    }

}
