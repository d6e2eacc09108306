/*
 * EditText that draws its own content: vertical dividers split the width into mPasswordLength
 * equal cells, and one asterisk is drawn per entered character, so typed digits never appear.
 * Defaults start in dp/sp and are converted to pixels, then XML attributes override them; the
 * setters update the paints and redraw. onTextChanged records the text length that onDraw relies
 * on.
 */
package cn.telveza.lcpay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import cn.telveza.lcpay.R;

/**
 * 安全密码键盘输入框
 *
 *         适用于银行卡密码，六位数字密码输入,XML代码：
 *         <pre>
 *            {@code
 *                 <SafetyCodeEditText android:layout_marginLeft="40dp"
 *                  android:gravity="center_horizontal"
 *                  xmlns:myEdit="http://schemas.android.com/apk/res-auto"
 *                  android:layout_width="match_parent"
 *                  android:id="@+id/editText"
 *                  android:inputType="numberPassword"
 *                  android:maxLines="1"
 *                  android:layout_height="50dp"
 *                  android:layout_gravity="center"
 *                  android:layout_marginRight="40dp"
 *                  android:layout_marginTop="40dp"
 *                  myEdit:passwordLength="6"
 *                  myEdit:borderColor="@color/blue"
 *                  myEdit:borderRadius="4dp"
 *                  myEdit:borderWidth="1dp"
 *                  myEdit:passwordColor="#f00"
 *                  myEdit:passwordWidth="2dp" />
 *              }
 *         </pre>
 */
public class SafetyCodeEditText extends EditText {
    //颜色
    private int mBorderColor;           //边框颜色
    private float mBorderWidth = 0;     //边框宽度
    private float mBorderRadius = 4;    //边框圆角弧度
    private int mPasswordLength = 6;           //密码长度
    private int mPasswordColor = Color.LTGRAY; //密码颜色
    private float mPasswordWidth = 3;          //密码宽度
    private float mPasswordSize = 20;          //密码字号
    /**
     * Set by onTextChanged; onDraw draws this many asterisks and reads that many characters from
     * getText.
     */
    private int mTextLength;                   //文本长度
    /**
     * Inset of the rounded rectangle from each edge, in pixels taken from R.dimen.divider_dp.
     */
    private int DEFAULT_CONT_MARGIN;
    /**
     * Divider stroke width in pixels from R.dimen.divider, applied to mBorderPaint on every draw.
     */
    private int DEFAULT_SPLIT_LINE_WIDTH;
    private Paint mPasswordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SafetyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.DEFAULT_CONT_MARGIN=(int)getResources().getDimension(R.dimen.divider_dp);
        this.DEFAULT_SPLIT_LINE_WIDTH=(int)getResources().getDimension(R.dimen.divider);
        // Converts the dp defaults to pixels and truncates. At density 1.5, a 4dp radius gives 6px
        // and a 3dp width gives 4px (4.5 cut down); the 0 border width stays 0.
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBorderWidth, dm);
        mBorderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBorderRadius, dm);
        mPasswordWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPasswordWidth, dm);
        // Text size scales by scaledDensity, so 20sp at a scaledDensity of 2 gives 40px.
        mPasswordSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPasswordSize, dm);
        mBorderColor=getResources().getColor(R.color.gold_xlight);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SafetyCodeEditText, 0, 0);
        // Border colour and width are read by raw index 0 and 1 rather than named constants, so
        // they depend on the attribute order in the SafetyCodeEditText styleable.
        mBorderColor = a.getColor(0, mBorderColor);
        mBorderWidth = a.getDimension(1, mBorderWidth);
        // getDimension already returns pixels, so XML values replace the converted defaults
        // directly.
        mBorderRadius = a.getDimension(R.styleable.SafetyCodeEditText_borderRadius, mBorderRadius);
        mPasswordLength = a.getInt(R.styleable.SafetyCodeEditText_passwordLength, mPasswordLength);
        mPasswordColor = a.getColor(R.styleable.SafetyCodeEditText_passwordColor, mPasswordColor);
        mPasswordWidth = a.getDimension(R.styleable.SafetyCodeEditText_passwordWidth, mPasswordWidth);
        mPasswordSize = a.getDimension(R.styleable.SafetyCodeEditText_passwordSize, mPasswordSize);
        a.recycle();
        //配置矩形画笔
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(mBorderColor);
        //配置密码笔
        mPasswordPaint.setStrokeWidth(mPasswordWidth);
        mPasswordPaint.setStyle(Paint.Style.FILL);
        mPasswordPaint.setColor(mPasswordColor);
        mPasswordPaint.setTextSize(mPasswordSize);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        RectF rect = new RectF(0, 0, width, height);
        RectF rectIn=new RectF(rect.left +DEFAULT_CONT_MARGIN,
                rect.top+DEFAULT_CONT_MARGIN,
                rect.right-DEFAULT_CONT_MARGIN,
                rect.bottom-DEFAULT_CONT_MARGIN);
        // The rounded rectangle is painted transparent and leaves no visible mark; only the
        // dividers show in mBorderColor.
        mBorderPaint.setColor(Color.TRANSPARENT);
        //绘制矩形
        canvas.drawRoundRect(rectIn, this.mBorderRadius, this.mBorderRadius, mBorderPaint);
        //绘制文本分割线
        mBorderPaint.setColor(this.mBorderColor);
        // Dividers always use DEFAULT_SPLIT_LINE_WIDTH. This replaces whatever stroke width the
        // paint held, including one set through setmBorderWidth.
        mBorderPaint.setStrokeWidth(DEFAULT_SPLIT_LINE_WIDTH);
        // Draws mPasswordLength - 1 dividers at integer multiples of width/mPasswordLength; for
        // example, width 600 and length 6 give lines at x = 100, 200, 300, 400 and 500.
        for (int i = 1; i < mPasswordLength; i++) {
            float startX = (width * i) / mPasswordLength;
            canvas.drawLine(startX, 0, startX, height, mBorderPaint);
        }
        /**
         * 获取基线所在的Y点，可离线画线测试计算，位置最好遵循如下公式
         */
        Paint.FontMetricsInt fm = mPasswordPaint.getFontMetricsInt();
        // Centres the glyph box vertically, since top is negative and bottom positive. For
        // example, height 100, top -38 and bottom 10 give a baseline at 64, so the box spans 26 to
        // 74, centred on 50.
        float startY = ((height - fm.bottom - fm.top) / 2);
        // Half a cell width in integer pixels; width 600 and length 6 give 50.
        float cellWidth = (width / mPasswordLength / 2);
        String pwdStr = String.valueOf(getText());
        // Only an asterisk is drawn, never the typed character.
        for (int i = 0; i < mTextLength; i++) {
            String pwd = String.valueOf(pwdStr.charAt(i));
            /**
             * 居中绘制文本，位置和大小自行调整
             */
            float startX = (width * i) / mPasswordLength + cellWidth - (mPasswordSize / 4);
            canvas.drawText("*", startX, startY, mPasswordPaint);
        }
    }
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onDraw reads mTextLength rather than the text length, so this must run before the redraw
        // it requests.
        mTextLength = text.toString().length();
        invalidate();
    }

    public int getmBorderColor() {
        return mBorderColor;
    }

    /**
     * Each setter updates the matching paint where one exists, then calls invalidate so the next
     * onDraw uses the new value.
     */
    public void setmBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
        mBorderPaint.setColor(mBorderColor);
        invalidate();
    }

    public float getmBorderWidth() {
        return mBorderWidth;
    }

    public void setmBorderWidth(float mBorderWidth) {
        this.mBorderWidth = mBorderWidth;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        invalidate();
    }

    public float getmBorderRadius() {
        return mBorderRadius;
    }

    public void setmBorderRadius(float mBorderRadius) {
        this.mBorderRadius = mBorderRadius;
        invalidate();
    }

    public int getmPasswordLength() {
        return mPasswordLength;
    }

    /**
     * Changes the cell count used for dividers and asterisk positions. It does not limit how many
     * characters the field accepts.
     */
    public void setmPasswordLength(int mPasswordLength) {
        this.mPasswordLength = mPasswordLength;
        invalidate();
    }

    public int getmPasswordColor() {
        return mPasswordColor;
    }

    public void setmPasswordColor(int mPasswordColor) {
        this.mPasswordColor = mPasswordColor;
        mPasswordPaint.setColor(mPasswordColor);
        invalidate();
    }

    public float getmPasswordWidth() {
        return mPasswordWidth;
    }

    public void setmPasswordWidth(float mPasswordWidth) {
        this.mPasswordWidth = mPasswordWidth;
        mPasswordPaint.setStrokeWidth(mPasswordWidth);
        invalidate();
    }
}
