/*
 * Displays a label and its value on one row, with an optional subtitle line that appears only when
 * it has text. init inflates layout_displaytext, then applies the title, subtitle, content, hint,
 * maximum line count and content colour from XML through the same setters callers use.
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
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.R;

public class DisplayText extends LinearLayout {
    private TextView tvTitle, tvContent, tvSub;
    private Context mContext;
    private View mView;


    public DisplayText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DisplayText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        mView = inflater.inflate(R.layout.layout_displaytext, this,
                true);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        tvContent = (TextView) mView.findViewById(R.id.tv_content);
        tvSub = (TextView) mView.findViewById(R.id.tv_sub);
        //初始化属性值以及默认值
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
                R.styleable.DisplayText);
        // Index mapping as read here: 5 title, 2 subtitle, 3 content, 0 hint, 1 max lines
        // defaulting to 2, and 4 content colour defaulting to txt_grey.
        setTitle(typedArray.getString(5));
        setSub(typedArray.getString(2));
        setText(typedArray.getString(3));
        setHint(typedArray.getString(0));
        setMaxLines(typedArray.getInteger(1, 2));
        setTextColor(typedArray.getInt(4, ColorUtils.getColor(R.color.txt_grey)));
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
        tvTitle.setText(title);
    }

    public void setSub(String sub) {
        // A null or empty subtitle hides tvSub with GONE so it takes no space, while non-empty
        // text makes it visible again.
        if (StringUtils.isEmpty(sub)) {
            tvSub.setVisibility(GONE);
        } else {
            tvSub.setVisibility(VISIBLE);
            tvSub.setText(sub);
        }
    }

    /**
     * @param text
     * @Explain 设置内容
     */
    public void setText(String text) {
        // Unlike DisplayMultlineText, empty text leaves this view visible, and the hint then shows
        // in the content line.
        tvContent.setText(text);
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

    /**
     * @param maxLines
     * @Explain 设置最大显示行数，-1为显示所有
     */
    private void setMaxLines(int maxLines) {
        // -1 means no limit and maps to Integer.MAX_VALUE; any other value is passed through as
        // is. For example, an absent attribute yields 2 lines, while -1 lets every line show.
        if (maxLines == -1) {
            tvContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            tvContent.setMaxLines(maxLines);
        }
    }


}
