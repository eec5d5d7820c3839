/*
 * Lists StudentBean entries with name, tenant name and grade-class name, and loads the student's
 * head image or a default drawable.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.utils.GlideImgManager;

public class StudentManagerAdapter extends BaseQuickAdapter<StudentBean, BaseViewHolder> {
    public StudentManagerAdapter() {
        super(R.layout.item_student_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentBean item) {
        // The view ids do not match the fields: work gets the name, name gets the tenant name, and
        // sex gets the grade-class name.
        helper.setText(R.id.work, item.getName())
                .setText(R.id.name, item.getTenantName())
                .setText(R.id.sex, item.getGradeClassName());
        // StringUtils.isEmpty is true for null or zero length, so a missing head URL falls back to
        // def_head instead of loading an empty path.
        if (StringUtils.isEmpty(item.getStudentHead())) {
            GlideImgManager.loadImage(mContext, R.drawable.def_head, helper.getView(R.id.img));
        } else {
            GlideImgManager.loadImage(mContext, item.getStudentHead(), helper.getView(R.id.img));
        }
    }
}
