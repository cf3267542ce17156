// Stand-in for PlayPauseView (com.ohoussein.playpause), because that library is not served by any
// registry. A button view that draws a play triangle or two pause bars, in the theme's text colour,
// without the morphing animation. change(true) shows play, change(false) shows pause.
package com.ohoussein.playpause;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PlayPauseView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private boolean showingPlay = true;

  public PlayPauseView(Context context) {
    this(context, null);
  }

  public PlayPauseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray colors = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
    paint.setColor(colors.getColor(0, 0xff000000));
    colors.recycle();
    setClickable(true);
  }

  public void change(boolean isPlay) {
    if (showingPlay != isPlay) {
      showingPlay = isPlay;
      invalidate();
    }
  }

  public boolean isPlay() {
    return showingPlay;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float size = Math.min(getWidth(), getHeight()) * 0.5f;
    float left = (getWidth() - size) / 2f;
    float top = (getHeight() - size) / 2f;
    if (showingPlay) {
      path.reset();
      path.moveTo(left, top);
      path.lineTo(left + size, top + size / 2f);
      path.lineTo(left, top + size);
      path.close();
      canvas.drawPath(path, paint);
    } else {
      float bar = size / 3f;
      canvas.drawRect(left, top, left + bar, top + size, paint);
      canvas.drawRect(left + size - bar, top, left + size, top + size, paint);
    }
  }
}
