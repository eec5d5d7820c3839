/*
 * Fills one detail row of a month group by writing each value into its view by id through the view
 * holder. The layout must contain title, price, info, balance and time ids.
 */
package com.elrinia.sfsparents.adapter.reportmeal;

import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.BBillDetailBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.widget.FakeBoldTextView;

public class BBillChildAdapter extends BaseQuickAdapter<BBillDetailBean, BaseViewHolder> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    FakeBoldTextView price;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.time)
    TextView time;

    public BBillChildAdapter() {
        super(R.layout.item_bbill_child);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BBillDetailBean item) {
        // The title joins type and student name with "&", so type "A" and student "B" give "A&B".
        // A null part is printed as the text "null".
        helper.setText(R.id.title, item.getType() + "&" + item.getStudentName())
                .setText(R.id.price, item.getPrice())
                .setText(R.id.info, item.getSonType())
                .setText(R.id.balance, "余额  " + DoubleUtil.getShow(item.getAvaBalance()))
                .setText(R.id.time, item.getCreateTime());
    }
}
