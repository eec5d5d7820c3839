/*
 * Renders one nutrient as a single styled line of the form "name：value unit" in one TextView.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.NutBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

public class LnTraceAdapter extends BaseQuickAdapter<NutBean, BaseViewHolder> {

    public LnTraceAdapter() {
        super(R.layout.item_ln_trace);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NutBean item) {
        // The name and full-width colon use txt_grey, and the weight (formatted by
        // DoubleUtil.getShow) plus its unit uses txt_grey2. create() builds the spans and applies
        // them to the TextView passed to with.
        SpanUtils.with((TextView) helper.getView(R.id.tv))
                .append(item.getNutName() + "：").setForegroundColor(ColorUtils.getColor(R.color.txt_grey))
                .append(DoubleUtil.getShow(item.getNutWeight()) + item.getNutWeightUnit()).setForegroundColor(ColorUtils.getColor(R.color.txt_grey2))
                .create();
    }
}
