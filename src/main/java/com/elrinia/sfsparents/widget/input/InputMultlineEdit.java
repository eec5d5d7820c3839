/*
 * A labelled multi-line text box that takes its title, initial text, hint, colour, line count and
 * length limit from XML attributes. init inflates the layout, applies each attribute through the
 * setters, and enforces a minimum height of five lines. isMust is read before setTitle so the
 * title's star gets the right colour. Callers read the content with getText and observe edits with
 * addTextChangedListener.
 */
package com.elrinia.sfsparents.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elrinia.sfsparents.R;

public class InputMultlineEdit extends LinearLayout {

    private    Context mContext;
    private TextView tvTitle;
    private View     mView;
    private EditText ed;
    
    public InputMultlineEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public InputMultlineEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private boolean isMust;
    private void init(Context context,AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated title and edit box children of the widget
        // itself.
        mView = mLayoutInflater.inflate(R.layout.layout_inputmultilineedit, this, true); 
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        ed = (EditText) mView.findViewById(R.id.ed);
        // The attribute indices refer to positions in the generated R.styleable.InputMultlineEdit
        // array and must follow its order.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.InputMultlineEdit);
        isMust = a.getBoolean(3, false);
        setTitle(a.getString(6));
        setText(a.getString(4));
        setHint(a.getString(0));
        setHint(a.getString(0));
        setTextColor(a.getInt(5, ColorUtils.getColor(R.color.txt_grey)));
        // Defaults to 5 lines when the attribute is absent.
        int line = a.getInt(1, 5);
        // Clamps the height to at least five lines: a value of 3 becomes 5, while 8 stays 8.
        setLine(line < 5 ? 5 : line);
        int length = a.getInt(2, 0);
        a.recycle();
        // Zero, the default, means no length filter is installed.
        if (length != 0) {
            setMaxLength(length);
        }
    }
    /**
     * 设置最大长度
     * @param length
     */
    
    public void setMaxLength(int length) {
        // Overwrites every existing input filter with a single length limit.
        ed.setFilters(new  InputFilter[] { new  InputFilter.LengthFilter(length)});
    }
    /**
     * 设置行数
     * @param line
     */
    private void setLine(int line) {
        // Private, so the line count can only come from the XML attribute at inflation.
        ed.setLines(line);
    }
    /**
     * 设置文字颜色
     * @param color
     */
    public void setTextColor(int color) {
        ed.setTextColor(color);
    }
    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        // The star is always prepended; it is red for a required field and glass-coloured
        // otherwise.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor
                (isMust ?
                R.color.txt_red : R.color.glass)).append(title).create());
    }
    
    /**
     * 设置输入框内容
     * @param text
     */
    public void setText(String text) {
        ed.setText(text);
    }
    
    /**
     * 获得输入框的内容
     * @return
     */
    public String getText() {
        return ed.getText().toString();
    }
    /**
     * 设置hint
     * @param hint
     */
    public void setHint(String hint) {
        ed.setHint(hint);
    }
    
    /**
     * 为输入框添加TextChangeListener
     * @param mTextWatcher
     */
    public void addTextChangedListener(TextWatcher mTextWatcher) {
        ed.addTextChangedListener(mTextWatcher);
    }

}
