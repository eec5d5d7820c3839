/*
 * Binds each order card in a RecyclerView with fixed text and a remote header image, then fills a
 * nested OrderDetailAdapter with blank rows whose count grows with the card's position. When the
 * nested list has more than three rows, it is held at the layout's own height and a "more" view
 * expands it to wrap content on tap. Otherwise the nested list wraps its content and "more" is
 * hidden. The layout's original height is cached as a tag on the nested RecyclerView so that
 * recycled holders can restore it.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.utils.GlideImgManager;
import com.elrinia.sfsparents.widget.display.DisplayText;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CreateOrderAdapter() {
        super(R.layout.item_createorder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        RecyclerView rv = holder.getView(R.id.rv);
        DisplayText bzf = holder.getView(R.id.bzf);
        LinearLayout more = holder.getView(R.id.more);
        holder.setText(R.id.title, "一个食堂的一个档口名称")
                .setText(R.id.canci, "2020-3-24 星期三 午餐")
                .setText(R.id.time, "12:30-13:40")
                .setText(R.id.address, "一个食堂二楼210号咱家菜馆")
                .setText(R.id.price, "￥158.36");
        GlideImgManager.loadImage(mContext, "https://ss2." + "bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/" + "u=3925538719," + "7839163&fm=26&gp=0.jpg", holder.<ImageView>getView(R.id.head));
        bzf.setText("￥67.46");
        OrderDetailAdapter adapter = new OrderDetailAdapter();
        rv.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // The loop runs up to the layout position inclusive, so position 0 yields one row and
        // position 3 yields four, the first count that shows "more".
        for (int i = 0; i <= holder.getLayoutPosition(); i++) {
            list.add("");
        }
        adapter.setNewData(list);
        RelativeLayout.LayoutParams rvParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
        // The layout height is cached once, before either branch below can overwrite it with
        // WRAP_CONTENT; without the tag, a recycled holder that was expanded could not return to
        // the collapsed height.
        if (rv.getTag(R.id.rv) == null) {
            rv.setTag(R.id.rv, rvParams.height);
        }
        if (list.size() > 3) {
            rvParams.height = (Integer) rv.getTag(R.id.rv);
            rv.setLayoutParams(rvParams);
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
                    // Expanding only switches the height to wrap content and hides "more"; the
                    // collapsed height comes back on the next bind through the cached tag.
                    relParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rv.setLayoutParams(relParams);
                    more.setVisibility(View.GONE);
                }
            });
        }else {
            more.setVisibility(View.GONE);
            RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) rv.getLayoutParams();
            relParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rv.setLayoutParams(relParams);
        }
    }
}
