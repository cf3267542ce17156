// Stand-in for material-intro-screen's CustomViewPager, because material-intro-screen is not served
// by any registry. A plain ViewPager; its OnPageChangeListener is ViewPager's.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CustomViewPager extends ViewPager {

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {}
}
