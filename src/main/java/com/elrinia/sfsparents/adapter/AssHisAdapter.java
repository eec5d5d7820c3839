/*
 * Shows ingredients as item_asshis rows. The binding lives in a package-private static method, so
 * AnalyzeAdapter can fill views it inflates itself without an adapter instance.
 */
package com.elrinia.sfsparents.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffBean;
import com.elrinia.sfsparents.utils.DoubleUtil;
import com.elrinia.sfsparents.utils.GlideImgManager;

/**
 * An ingredient with the amount eaten, when there is one.
 */
public class AssHisAdapter extends BaseQuickAdapter<AnalyzeStuffBean, BaseViewHolder> {
    public AssHisAdapter() {
        super(R.layout.item_asshis);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnalyzeStuffBean item) {
        // Delegating here means list rows and AnalyzeAdapter's nested rows render an ingredient
        // the same way.
        show(mContext, helper, item);
    }

    /** Fills an item_asshis row; AnalyzeAdapter shows a meal's ingredients with it too. */
    static void show(Context context, BaseViewHolder helper, AnalyzeStuffBean item) {
        GlideImgManager.loadImage(context, item.getIngredientsImg(), helper.getView(R.id.img));
        // The num text is built only for a positive amount: getShow's text for the amount followed
        // directly by the unit, with no space. A zero or negative amount leaves num empty.
        helper.setText(R.id.name, item.getIngredientName())
                .setText(R.id.num, item.getAmount() > 0 ? DoubleUtil.getShow(item.getAmount()) + item.getUnit() : "");
    }
}
