/*
 * Renders a section heading made of a title, a secondary info line and a coloured tag view, all
 * inflated from layout_displaysubtitle. init reads the XML attributes and routes them through the
 * setters, so XML and code configure the view the same way.
 */
package com.elrinia.sfsparents.widget.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.elrinia.sfsparents.R;

public class DisplaySubtitle extends LinearLayout {
    private TextView tvTitle, tvInfo;
    private View tag;
    private Context mContext;
    private View mView;


    public DisplaySubtitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplaySubtitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        //初始化
        mContext = context;
        mView = View.inflate(mContext, R.layout.layout_displaysubtitle, this);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        tvInfo = (TextView) mView.findViewById(R.id.tv_info);
        tag = mView.findViewById(R.id.tag);
        //初始化属性值以及默认值
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.DisplaySubtitle);
        // Styleable indices used here: 2 is the title, 0 the info text, 3 the title colour with
        // txt_grey as default, and 1 the tag colour with txt_green as default.
        setText(typedArray.getString(2));
        setInfo(typedArray.getString(0));
        setTextColor(typedArray.getInt(3, ColorUtils.getColor(R.color.txt_grey)));
        setTagColor(typedArray.getInt(1, ColorUtils.getColor(R.color.txt_green)));
        typedArray.recycle();
    }

    private void setTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTagColor(int color) {
        // The tag is coloured through its background, so any background drawable from the layout
        // is replaced by a plain colour.
        tag.setBackgroundColor(color);
    }

    public void setText(String title) {
        tvTitle.setText(title);
    }

    public String getText() {
        return tvTitle.getText().toString();
    }

    public void setInfo(String info) {
        tvInfo.setText(info);
    }


}
