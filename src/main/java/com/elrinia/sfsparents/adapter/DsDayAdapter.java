/*
 * Renders one day cell of a month grid and paints a selected date range across it. The constructor
 * turns the "yyyy-MM-dd" range endpoints into yyyyMMdd integers once. convert then compares each
 * day's number against them to choose a background piece: a circle behind either endpoint, and a
 * band piece (left, right, center or full) for days inside the range, shaped by whether the cell
 * sits at a row or month edge. Null beans mark empty slots and are hidden.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.dateselect.DsDayBean;

public class DsDayAdapter extends BaseQuickAdapter<DsDayBean, BaseViewHolder> {

    private String selectStartDate;
    private String selectEndDate;

    private int numSelectStart;
    private int numSelectEnd;

    private int numStart;
    private int numEnd;

    public DsDayAdapter(int numStart, int numEnd, String selectStartDate, String selectEndDate) {
        super(R.layout.item_ds_day);

        this.selectStartDate = selectStartDate;
        this.selectEndDate = selectEndDate;

        // Dates come as "yyyy-MM-dd" and are compared as yyyyMMdd numbers
        if (!StringUtils.isEmpty(selectStartDate)) {
            String[] strings = selectStartDate.split("-");
            // Example: "2019-05-06" gives 2019*10000 + 5*100 + 6 = 20190506. Month and day stay
            // below 100, so these integers sort in date order. An empty string leaves the field at
            // 0.
            numSelectStart = Integer.valueOf(strings[0]) * 10000 + Integer.valueOf(strings[1]) * 100 + Integer.valueOf(strings[2]);
        }

        if (!StringUtils.isEmpty(selectEndDate)) {
            String[] strings = selectEndDate.split("-");
            numSelectEnd = Integer.valueOf(strings[0]) * 10000 + Integer.valueOf(strings[1]) * 100 + Integer.valueOf(strings[2]);
        }

        this.numStart = numStart;
        this.numEnd = numEnd;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DsDayBean bean) {
        // A null bean is an empty slot in the grid; its content is hidden and nothing else is
        // bound.
        if (bean == null) {
            helper.setGone(R.id.parent, false);
            return;
        }
        helper.setGone(R.id.parent, true);

        helper.setText(R.id.day, bean.getStrDay()).setGone(R.id.have, bean.isHave());

        // Endpoints are matched by string, so getStrYmd must use the same format as the selection
        // strings.
        boolean selectSe = bean.getStrYmd().equals(selectStartDate) || bean.getStrYmd().equals(selectEndDate);

        helper.setGone(R.id.bg, selectSe).setTextColor(R.id.day, ColorUtils.getColor(selectSe ? R.color.white : R.color.txt_grey));

        // This runs after the endpoint colour, so today stays orange even when it is an endpoint.
        if (bean.isToday())
            helper.setTextColor(R.id.day, ColorUtils.getColor(R.color.txt_orange));

        // A recycled holder may still show the previous day's band pieces, so these are hidden
        // before a piece is chosen.
        helper.setGone(R.id.left, false).setGone(R.id.right, false).setGone(R.id.center, false);

        if (!StringUtils.isEmpty(selectStartDate) && !StringUtils.isEmpty(selectEndDate)) {
            if (bean.getNumYmd() < numSelectStart || bean.getNumYmd() > numSelectEnd)
                return;

            // Day at the start of a row, or at the end of a row / month
            boolean isLeft = bean.getDay() == 1 || bean.getWeek() == 0;
            // The cell after a month's last day is null, and week 6 is the last column, so either
            // case ends the band on this row.
            boolean isRight = helper.getLayoutPosition() == mData.size() - 1 ? true :
                    mData.get(helper.getLayoutPosition() + 1) == null || bean.getWeek() == 6;

            // A one-day range draws only the endpoint circle.
            if (bean.getNumYmd() == numSelectStart && bean.getNumYmd() == numSelectEnd)
                return;

            if (bean.getNumYmd() == numSelectStart) {
                // The start day gets the left piece unless it sits in the last column (week 6);
                // the end day below mirrors this for the first column (week 0).
                if (bean.getWeek() != 6)
                    helper.setGone(R.id.left, true);

                return;
            }

            if (bean.getNumYmd() == numSelectEnd) {
                if (bean.getWeek() != 0)
                    helper.setGone(R.id.right, true);

                return;
            }

            if (isLeft && isRight) {
                helper.setGone(R.id.center, true);
            } else if (isLeft) {
                helper.setGone(R.id.left, true);
            } else if (isRight) {
                helper.setGone(R.id.right, true);
            } else {
                helper.setGone(R.id.full, true);
            }
        }
    }

}
