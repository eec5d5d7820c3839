/*
 * Lists AnalyzePersonBean entries in item_selectperson rows, showing each person's name and a
 * one-line summary of gender, age and height.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

public class SelectPersonAdapter extends BaseQuickAdapter<AnalyzePersonBean, BaseViewHolder> {
    public SelectPersonAdapter() {
        super(R.layout.item_selectperson);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalyzePersonBean item) {
        // The second line joins the gender, the age passed through DoubleUtil.getShow with a 岁
        // suffix, and the height passed the same way with a cm suffix, separated by runs of
        // spaces.
        helper.setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, item.getGender() + "    " + DoubleUtil.getShow(item.getAge()) + "岁       " + DoubleUtil.getShow(item.getHeight()) + "cm");
    }
}
