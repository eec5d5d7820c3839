/*
 * Binds ingredient items into item_nddstuff rows that show only a name and a weight.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.nutrition.NStuffBean;
import com.elrinia.sfsparents.utils.DoubleUtil;

public class NdStuffAdapter extends BaseQuickAdapter<NStuffBean,BaseViewHolder> {
    public NdStuffAdapter() {
        super(R.layout.item_nddstuff);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NStuffBean item) {
        // The weight is the use amount as formatted by DoubleUtil.getShow, followed directly by
        // the use unit with no space between them.
        helper.setText(R.id.name,item.getIngredientsName())
                .setText(R.id.weight,DoubleUtil.getShow(item.getUseAmount())+item.getUseUnit());
    }
}
