/*
 * Binds each meal-period group (CanciBean) to a header with its name and dish count, a toggle
 * button, and a ListViewForScrollView of dishes driven by a new CustomChildAdapter. The opened
 * flag lives on the bean, so tapping the toggle flips it and requests a rebind of that row, which
 * rebuilds the child adapter with the new flag. Tapping a dish flips its checked state on the bean
 * and refreshes the child list.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.CanciBean;
import com.elrinia.sfsparents.widget.ListViewForScrollView;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class CustomAdapter extends BaseQuickAdapter<CanciBean, BaseViewHolder> {

    private OnChildItemClicklistener listener;
    public CustomAdapter() {
        super(R.layout.item_custom);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CanciBean item) {

        DisplaySubtitle canci = helper.getView(R.id.canci);
        TextView bt = helper.getView(R.id.bt);
        ListViewForScrollView lv = helper.getView(R.id.lv);
        LinearLayout ll = helper.getView(R.id.ll);

        // A null dish list counts as zero, so the header then reads the period name followed by
        // "（共0个）".
        int size = 0;
        if (item.getRecipesRelationDtoList() != null) {
            size = item.getRecipesRelationDtoList().size();
        }

        canci.setText(item.getTimesName() + "（共" + size + "个）");
        bt.setText(item.isOpened() ? "收起" : "查看更多");

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOpened(!item.isOpened());
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

        // A fresh child adapter is made on every bind, and setOpened is called before setList so
        // the row count already follows the collapse limit when the data arrives.
        CustomChildAdapter adapter = new CustomChildAdapter(mContext);
        adapter.setOpened(item.isOpened());
        lv.setAdapter(adapter);
        adapter.setList(item.getRecipesRelationDtoList());

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the bean's full list; the collapsed child shows the
                // first three entries of that same list, so the indexes line up.
                item.getRecipesRelationDtoList().get(position)
                        .setChecked(!item.getRecipesRelationDtoList().get(position).isChecked());
                adapter.notifyDataSetChanged();
            }
        });

        // The expand bar appears only for four or more dishes, matching the child adapter's
        // three-row collapsed limit; with three dishes every row shows and the bar stays hidden.
        if (item.getRecipesRelationDtoList() != null && item.getRecipesRelationDtoList().size() >= 4) {
            ll.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.GONE);
        }
    }

    public  interface  OnChildItemClicklistener{
         void  onClick(int position,int childposition);

    }

    public void setOnChildItemClicklistener(OnChildItemClicklistener listener){
        this.listener=listener;

    }
}
