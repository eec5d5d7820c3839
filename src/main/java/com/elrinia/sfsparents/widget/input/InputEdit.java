/*
 * A labelled single-line text field that reads its initial title, text, hint, suffix, colour,
 * allowed characters, input type and length limit from XML attributes and applies them through its
 * own setters. init inflates the child layout, keeps references to the title, edit box and suffix
 * views, then feeds each attribute into the matching public setter. The isMust flag has to be read
 * before setTitle runs, because the title's leading star takes its colour from it. Callers later
 * read the typed value with getText and can watch edits through addTextChangedListener.
 */
package com.elrinia.sfsparents.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.R;

public class InputEdit extends LinearLayout {

    private    Context mContext;
    private TextView tvTitle;
    private TextView tvAfter;
    private View     mView;
    private EditText ed;
    

    public InputEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public InputEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    /**
     * Set once in init from the styled attributes and never changed afterwards, so a later
     * setTitle call keeps the colour chosen at inflation.
     */
    private boolean isMust;
    private void init(Context context,AttributeSet attrs) {
        this.mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root with attachToRoot true adds the layout's views as children of
        // this LinearLayout, so the lookups below find them inside this widget.
        mView = mLayoutInflater.inflate(R.layout.layout_inputedit, this, true); 
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        ed = (EditText) mView.findViewById(R.id.ed);
        tvAfter = (TextView) mView.findViewById(R.id.after);
        // The numeric indices are positions in the generated R.styleable.InputEdit array, so they
        // must stay in step with that array's order if attributes are added or renamed.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.InputEdit);
        isMust = a.getBoolean(5, false);
        setTitle(a.getString(8));
        setText(a.getString(6));
        setHint(a.getString(2));
        setAfter(a.getString(0));
        setTextColor(a.getInt(7, ColorUtils.getColor(R.color.txt_grey)));
        setDigits(a.getString(1));
        setInputType(a.getInt(3,0));
        // A missing attribute gives 0, which skips setMaxLength and leaves the field without a
        // length filter.
        int length = a.getInt(4, 0);
        // Recycled only after every value has been read, since the TypedArray cannot be used once
        // recycled.
        a.recycle();
        if (length != 0) {
            setMaxLength(length);
        }
    }
    private void setDigits(String input) {
        // A null or empty digits attribute leaves the edit box's current key listener in place.
        if (!StringUtils.isEmpty(input)) {
            ed.setKeyListener(DigitsKeyListener.getInstance(input));
        }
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
        // The "* " prefix is always present so titles line up; a required field shows it in red,
        // otherwise it takes the glass colour.
        tvTitle.setText(new SpanUtils().append("* ").setForegroundColor(ColorUtils.getColor
                (isMust ?
                R.color.txt_red : R.color.glass)).append(title).create());
    }
    /**
     * 右侧文字
     * @param after
     */
    public void setAfter(String after) {
        // Null or empty text hides the suffix view entirely with GONE, so it takes no space in the
        // row.
        if (StringUtils.isEmpty(after)) {
            tvAfter.setVisibility(GONE);
        } else {
            tvAfter.setVisibility(VISIBLE);
            tvAfter.setText(after);
        }
    }
    
    /**
     * 设置输入框内容
     * @param text
     */
    public void setText(String text) {
        ed.setText(text);
    }
    
    /**
     * 是否可以编辑
     * @param enable
     */
    public void setedEnabled(boolean enable) {
        ed.setEnabled(enable);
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
     * 设置最大长度
     * @param length
     */
    public void setMaxLength(int length) {
        // Replaces the whole filter array, so any filters set earlier are dropped; for example, a
        // length of 11 allows at most 11 characters.
        ed.setFilters(new  InputFilter[] { new  InputFilter.LengthFilter(length)});
    }
    /**
     * 设置输入框类型
     * @param inputType
     */
    public void setInputType(int inputType) {
        // Codes 0 to 3 map to plain text, whole number, decimal number and password; any other
        // code leaves the current input type unchanged.
        switch (inputType) {
            case 0:
                ed.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                ed.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                ed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 3:
                ed.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }
    
    /**
     * 为输入框添加TextChangeListener
     * @param mTextWatcher
     */
    public void addTextChangedListener(TextWatcher mTextWatcher) {
        ed.addTextChangedListener(mTextWatcher);
    }

}
