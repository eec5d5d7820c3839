/*
 * A centered popup that shows a fixed, styled explanation of BMI and healthy weight in a single
 * TextView. Nothing is passed in except the context. All the text and styling is built in onCreate
 * through SpanUtils, after pop_textcenter has been inflated.
 */
package com.elrinia.sfsparents.view.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.elrinia.sfsparents.R;

/**
 * 文字中间显示界面
 */
public class TextCenterPop extends CenterPopupView {
    private Context mContext;

    private TextView tv;

    public TextCenterPop(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }


    private void initView() {
        tv = findViewById(R.id.tv);

        // Four lines alternate heading and body styles. Headings get a 75 pt line height and bold
        // 28 pt txt_grey text; body lines get a 34 pt line height and 24 pt txt_grey3 text. Each
        // set call styles the line appended just before it, pt2Px turns design points into pixels
        // for this screen, and create() writes the result into tv.
        SpanUtils.with(tv)
                .appendLine("BMI")    // 第一行文字
                .setLineHeight(AdaptScreenUtils.pt2Px(75), 2)
                .setForegroundColor(ColorUtils.getColor(R.color.txt_grey))
                .setBold()
                .setFontSize(AdaptScreenUtils.pt2Px(28))
                .appendLine("BMI指数，即身体质量指数，是目前国际上常用的衡量人体胖瘦程度以及是否健康的一个标准。\n\n")
                .setLineHeight(AdaptScreenUtils.pt2Px(34), 2)
                .setForegroundColor(ColorUtils.getColor(R.color.txt_grey3))
                .setFontSize(AdaptScreenUtils.pt2Px(24))
                .appendLine("健康体重")
                .setLineHeight(AdaptScreenUtils.pt2Px(75), 2)
                .setForegroundColor(ColorUtils.getColor(R.color.txt_grey))
                .setBold()
                .setFontSize(AdaptScreenUtils.pt2Px(28))
                .appendLine("健康体重是一个范围值，是通过BMI身体质量指数的健康范围和身高反向推算。了解你的健康体重范围，进行合理适度的体重调节。\n")
                .setLineHeight(AdaptScreenUtils.pt2Px(34), 2)
                .setForegroundColor(ColorUtils.getColor(R.color.txt_grey3))
                .setFontSize(AdaptScreenUtils.pt2Px(24))
                .create();

    }

    @Override
    protected int getMaxWidth() {
        // Fixes the width at 665 pt converted to pixels, instead of following the screen width.
        return AdaptScreenUtils.pt2Px(665);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_textcenter;
    }

}
