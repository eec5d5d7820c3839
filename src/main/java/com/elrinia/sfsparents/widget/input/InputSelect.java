/*
 * A labelled, read-only display row, backed by a TextView instead of an EditText, for values
 * chosen elsewhere and written in with setText. init inflates the layout, reads the title,
 * required flag, initial text, hint and colour from XML attributes, and applies them through the
 * public setters. isMust is read first so that setTitle can colour the star. getText returns
 * whatever value was last written.
 */
package com.elrinia.sfsparents.widget.input;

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

public class InputSelect extends LinearLayout {

    private    Context mContext;
    private TextView tvTitle;
    private View     mView;
    private TextView tvContent;
    
    public InputSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public InputSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private boolean isMust;
    private void init(Context context,AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view with attachToRoot true makes the title and content TextViews
        // children of the widget.
        mView = mLayoutInflater.inflate(R.layout.layout_inputselect, this, true); 
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        tvContent = (TextView) mView.findViewById(R.id.tv_content);

        // The indices are positions in the generated R.styleable.InputSelect array.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.InputSelect);
        isMust = a.getBoolean(1, false);
        setTitle(a.getString(4));
        setText(a.getString(2));
        setHint(a.getString(0));
        // With no colour attribute, the content falls back to the txt_grey resource colour.
        setTextColor(a.getInt(3, ColorUtils.getColor(R.color.txt_grey)));
        a.recycle();

    }
    

    /**
     * 设置文字颜色
     * @param color
     */
    public void setTextColor(int color) {
        tvContent.setTextColor(color);
    }
    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        // Every title gets the "* " prefix, shown in red only when the row is marked required.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor
                (isMust ?
                R.color.txt_red : R.color.glass)).append(title).create());
    }
    
    /**
     * 设置输入框内容
     * @param text
     */
    public void setText(String text) {
        tvContent.setText(text);
    }
    
    /**
     * 设置hint
     * @param hint
     */
    public void setHint(String hint) {
        // The hint is visible only while the content TextView holds no text.
        tvContent.setHint(hint);
    }
    /**
     * 获得输入框的内容
     * @return
     */
    public String getText() {
        // Returns the displayed text as a String, copying it out of the view's CharSequence.
        return tvContent.getText().toString();
    }
    
    
    
    

}
