/*
 * Shows one StudentBean per row, filling four DisplayText views with the student's name, school
 * name, grade class name and teacher name.
 */
package com.elrinia.sfsparents.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrinia.sfsparents.R;
import com.elrinia.sfsparents.bean.StudentBean;
import com.elrinia.sfsparents.widget.display.DisplayText;

public class RelatedStudentAdapter extends BaseQuickAdapter<StudentBean, BaseViewHolder> {
    public RelatedStudentAdapter() {
        super(R.layout.item_relatedstudent);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StudentBean item) {
        DisplayText name = helper.getView(R.id.dtext_name);
        DisplayText school = helper.getView(R.id.dtext_school);
        DisplayText classname = helper.getView(R.id.dtext_class);
        DisplayText classmaster = helper.getView(R.id.dtext_classmaster);
        // Registers the row's bt button as a child click, so the owning screen receives it through
        // the adapter's child click listener together with this row's position.
        helper.addOnClickListener(R.id.bt);

        name.setText(item.getName());
        school.setText(item.getSchoolName());
        classname.setText(item.getGradeClassName());
        classmaster.setText(item.getTeacherName());
    }
}
