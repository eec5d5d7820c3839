/*
 * Displays a titled block of read-only multi-line text: the title gets a leading asterisk in the
 * glass colour, and the whole view collapses when its text is empty. init inflates
 * layout_displaymultlinetext into this LinearLayout, caches the two TextViews, then applies the
 * XML attributes through the same setters callers use later.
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
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.R;

public class DisplayMultlineText extends LinearLayout {
    private TextView tvTitle, tvContent;
    private Context mContext;
    private View mView;


    public DisplayMultlineText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplayMultlineText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * @param context
     * @param attrs
     * @Explain View初始化，加载布局，设置属性值
     */

    private void init(Context context, AttributeSet attrs) {
        //初始化
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_displaymultlinetext, this,
                true);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        tvContent = (TextView) mView.findViewById(R.id.tv_content);
        //初始化属性值以及默认值
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.DisplayMultlineText);
        // Attributes are read by styleable index: 3 feeds the title, 1 the text, 0 the hint and 2
        // the content colour, which defaults to txt_grey when absent. The TypedArray is recycled
        // only after every value is read.
        setTitle(typedArray.getString(3));
        setText(typedArray.getString(1));
        setHint(typedArray.getString(0));
        setTextColor(typedArray.getInt(2, ColorUtils.getColor(R.color.txt_grey)));
        typedArray.recycle();


    }

    private void setTextColor(int color) {
        tvContent.setTextColor(color);
    }

    /**
     * @param title
     * @Explain 设置标题
     */

    public void setTitle(String title) {
        // A null title becomes an empty string, so the view still shows the asterisk prefix on its
        // own.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor(R.color.glass)).append(title == null ? "" : title).create());
    }

    /**
     * @param text
     * @Explain 设置内容
     */
    public void setText(String text) {
        // Null or zero-length text hides the entire component with GONE, not just the content
        // line; for example setText("") removes the row from layout, and a later non-empty setText
        // makes it visible again.
        if (StringUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            tvContent.setText(text);
        }
    }

    /**
     * @return
     * @Explain 获取文本内容
     */
    public String getText() {
        return tvContent.getText().toString();
    }

    /**
     * @param hint
     * @Explain 设置提示文字
     */
    private void setHint(String hint) {
        tvContent.setHint(hint);
    }


}
