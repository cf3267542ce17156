// Stand-in for material-menu's MaterialMenuView (com.balysv.materialmenu), because that library is
// not served by any registry. A plain button view that draws a burger icon (three bars) in the
// text colour of the theme; the RTL flag changes nothing, as the burger is symmetric.
package com.balysv.materialmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public MaterialMenuView(Context context) {
    this(context, null);
  }

  public MaterialMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
    paint.setColor(colors.getColor(0, 0xff000000));
    colors.recycle();
    setClickable(true);
  }

  public void setRTLEnabled(boolean rtlEnabled) {}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = Math.round(48 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float width = getWidth();
    float height = getHeight();
    float barWidth = Math.min(width, height) * 0.375f;
    float barHeight = barWidth / 9f;
    float left = (width - barWidth) / 2f;
    for (int i = -1; i <= 1; i++) {
      float top = height / 2f + i * barHeight * 3f - barHeight / 2f;
      canvas.drawRect(left, top, left + barWidth, top + barHeight, paint);
    }
  }
}
