/*
 * A wallet list row that shows fixed price and title text whatever the item string is, and
 * registers bt1 and bt2 for child clicks.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.widget.display.DisplaySubtitle;

public class MyWalletAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.item_mywallet);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // addOnClickListener sends taps on bt1 and bt2 to the adapter's item-child click listener,
        // along with this row's position.
        helper.setText(R.id.price, "￥7.46")
                .addOnClickListener(R.id.bt1)
                .addOnClickListener(R.id.bt2);

        ((DisplaySubtitle)helper.getView(R.id.title)).setText("示例中学 3年2班  张三");

    }
}
