// Stand-in for RtlViewPager (com.duolingo.open.rtlviewpager), because that library is not served by
// any registry. A plain ViewPager: positions are not mirrored in right-to-left layouts.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

  public RtlViewPager(Context context) {
    super(context);
  }

  public RtlViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
