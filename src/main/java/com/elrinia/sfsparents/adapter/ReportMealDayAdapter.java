/*
 * Fills one cell per day for meal reporting, with the day number and a status word. A null item
 * clears both texts, so recycled cells do not keep an earlier day's values.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.reportmeal.RmDayBean;

/**
 * desc:
 * 报餐-每日
 */
public class ReportMealDayAdapter extends BaseQuickAdapter<RmDayBean, BaseViewHolder> {
    public ReportMealDayAdapter() {
        super(R.layout.item_rm_day);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RmDayBean item) {
        // Position divided by 7, then taken mod 2, gives alternating bands of seven: positions 0
        // to 6 are white, 7 to 13 table blue, and 14 to 20 white again.
        helper.setBackgroundRes(R.id.parent, helper.getLayoutPosition() / 7 % 2 == 0 ? R.color.white : R.color.tableblue);
        if (item == null) {
            helper.setText(R.id.num, "")
                    .setText(R.id.status, "");
        } else {
            // Status text is blue only when it equals 订餐 exactly. Any other text, including null,
            // is shown in red, and the literal-first equals keeps a null status from throwing.
            helper.setText(R.id.num, item.getDay() + "")
                    .setText(R.id.status, item.getStatus())
                    .setTextColor(R.id.status, ColorUtils.getColor("订餐".equals(item.getStatus())
                            ? R.color.txt_blue : R.color.txt_red));
        }
    }
}
