/*
 * Presents a read-only yes/no value under a title with a glass-coloured asterisk prefix. The
 * layout holds separate yes and no views, and setChecked shows exactly one of them; the initial
 * state comes from XML and defaults to unchecked.
 */
package com.elrinia.sfsparents.widget.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elrinia.sfsparents.R;

public class DisplaySwitch extends LinearLayout {
    private TextView tvTitle;
    private View yes, no;
    private Context mContext;
    private View mView;

    public DisplaySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplaySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        //初始化
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_displayswitch, this,
                true);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        yes = mView.findViewById(R.id.yes);
        no = mView.findViewById(R.id.no);
        //初始化属性值以及默认值
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.DisplaySwich);
        // Index 1 supplies the title and index 0 the checked flag.
        setTitle(typedArray.getString(1));
        setChecked(typedArray.getBoolean(0, false));
        typedArray.recycle();

    }

    public void setTitle(String title) {
        // A null title is shown as an empty string after the asterisk.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor(R.color.glass)).append(title == null ? "" : title).create());
    }

    public void setChecked(boolean b) {
        // The two views are toggled together: for true the yes view is VISIBLE and no is GONE, and
        // false reverses both, so they never show at the same time.
        yes.setVisibility(b ? VISIBLE : GONE);
        no.setVisibility(b ? GONE : VISIBLE);
    }
}
