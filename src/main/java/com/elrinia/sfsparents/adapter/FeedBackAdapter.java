/*
 * Shows one feedback entry: creation time, processing status, tenant name, complaint type and
 * complaint content.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.FeedbackBean;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackBean, BaseViewHolder> {

    public FeedBackAdapter() {
        super(R.layout.item_feedback);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedbackBean item) {
        // Status "1" means processed and shows 已处理 in green. Any other value, null included, shows
        // 未处理 in red, because the literal is the receiver of equals.
        helper.setText(R.id.time, item.getCreateTime())
                .setText(R.id.status, "1".equals(item.getStatus()) ? "已处理" : "未处理")
                .setTextColor(R.id.status, ColorUtils.getColor("1".equals(item.getStatus()) ? R.color.txt_green : R.color.txt_red))

                .setText(R.id.tv1, item.getAcceptanceTenantName())
                .setText(R.id.tv2, "反馈类型：" + item.getComplaintTypeValue())
                .setText(R.id.tv3, item.getComplaintContent());
    }
}
