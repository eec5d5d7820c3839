/*
 * Binds each meal of a day's intake analysis to an item_analyze row and builds one item_asshis
 * view inside it for every logged ingredient, filled by AssHisAdapter.show. Taps on the row's two
 * buttons go through the base adapter's child-click mechanism. Taps on an ingredient go to the
 * OnChildClicklistener with the row's position and the ingredient's index.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.analyze.AnalyzeStuffBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzeTimesBean;

import java.util.List;

/**
 * One meal of the day: its time, total and logged ingredients; a meal with nothing logged offers
 * the canteen's dishes (bt_nodata). bt_canci opens the meal's intake.
 */
public class AnalyzeAdapter extends BaseQuickAdapter<AnalyzeTimesBean, BaseViewHolder> {
    /**
     * Optional: while it is null, taps on ingredients do nothing.
     */
    private OnChildClicklistener listener;

    public AnalyzeAdapter() {
        super(R.layout.item_analyze);
    }

    public void setOnChildClicklistener(OnChildClicklistener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, AnalyzeTimesBean item) {
        // setGone(id, flag) shows the view when the flag is true, so the need warning appears only
        // when needErr has text, and bt_nodata only when isHave() is false.
        helper.setText(R.id.time, item.getTime())
                .setText(R.id.total, item.getTotal())
                .setText(R.id.need, item.getNeedErr())
                .setGone(R.id.need, !TextUtils.isEmpty(item.getNeedErr()))
                .setGone(R.id.bt_nodata, !item.isHave())
                .addOnClickListener(R.id.bt_canci)
                .addOnClickListener(R.id.bt_nodata);

        LinearLayout stuff = helper.getView(R.id.stuff);
        // Rows are recycled, so the previous meal's ingredient views are cleared first; without
        // this, ingredients would pile up across binds.
        stuff.removeAllViews();
        List<AnalyzeStuffBean> list = item.getIngredient();
        // A null ingredient list leaves the container empty.
        for (int i = 0; list != null && i < list.size(); i++) {
            // The container is passed as parent only for its layout params and the view is not
            // attached yet; addView attaches it below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_asshis, stuff, false);
            AssHisAdapter.show(mContext, new BaseViewHolder(view), list.get(i));
            final int childIndex = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at tap time, so it stays right if rows have moved
                        // since binding. For example, tapping the third ingredient in row 1 calls
                        // onClick(1, 2).
                        listener.onClick(helper.getLayoutPosition(), childIndex);
                    }
                }
            });
            stuff.addView(view);
        }
    }

    public interface OnChildClicklistener {
        void onClick(int position, int childIndex);
    }
}
