/*
 * Lists months, and each row holds a seven-column day grid driven by its own DsDayAdapter. The
 * range bounds and the selected start and end dates live here and are handed to each new day
 * adapter at bind time, so setDate should be called before the list binds. Each setSelect call
 * rebinds all months so the new selection shows. Day taps are passed up with both the month and
 * the day position.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.dateselect.DsMonthBean;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class DsMonthAdapter extends BaseQuickAdapter<DsMonthBean, BaseViewHolder> {

    private int startDate;
    private int endDate;

    private String selectStartDate;
    private String selectEndDate;

    private DsMonthAdapter.OnChildListenner listener;

    public DsMonthAdapter() {
        super(R.layout.item_ds_month);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, DsMonthBean bean) {
        FakeBoldTextView month = helper.getView(R.id.month);
        RecyclerView rv = helper.getView(R.id.rv);
        // The title reads e.g. "2019年5月" for year 2019, month 5.
        month.setText(bean.getYear() + "年" + bean.getMonth() + "月");

        rv.setLayoutManager(new GridLayoutManager(mContext, 7));
        // A fresh day adapter on every bind picks up the current selection strings, replacing the
        // one from the previous bind.
        final DsDayAdapter dsDayAdapter = new DsDayAdapter(startDate, endDate, selectStartDate, selectEndDate);
        rv.setAdapter(dsDayAdapter);

        dsDayAdapter.setNewData(bean.getDays());
        dsDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The month position is read at click time, so it reflects the row's current
                    // place rather than its place at bind time.
                    listener.onClick(view, helper.getLayoutPosition(), position);
                }
            }
        });
    }

    public void setDate(int startDate, int endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setSelectStartDate(String selectStartDate) {
        this.selectStartDate = selectStartDate;
        notifyDataSetChanged();
    }

    public void setSelectEndDate(String selectEndDate) {
        this.selectEndDate = selectEndDate;
        notifyDataSetChanged();
    }

    public void setListener(DsMonthAdapter.OnChildListenner listener) {
        this.listener = listener;
    }

    public interface OnChildListenner {
        void onClick(View v, int monthPos, int dayPos);
    }
}
