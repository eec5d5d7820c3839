/*
 * Fills one payment-history record row through the view holder, writing each value by view id. The
 * layout must contain title, price, info and time ids.
 */
package com.elrinia.sfsparents.adapter.spay;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.spay.SPayHisDetailBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class SPayHisChildAdapter extends BaseQuickAdapter<SPayHisDetailBean, BaseViewHolder> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    FakeBoldTextView price;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.time)
    TextView time;

    public SPayHisChildAdapter() {
        super(R.layout.item_spayhis_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SPayHisDetailBean item) {
        // The title is always the same fixed prefix ending in "&", followed by the student name. A
        // null name shows as "null".
        helper.setText(R.id.title,"餐费收费&"+item.getStudentName())
                .setText(R.id.price, DoubleUtil.getShow(item.getPrice()))
                .setText(R.id.info,item.getType())
                .setText(R.id.time,item.getCreateTime());
    }
}
