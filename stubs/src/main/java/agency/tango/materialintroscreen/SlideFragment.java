// Stand-in for material-intro-screen's SlideFragment, because material-intro-screen is not served
// by any registry. One intro page: image, title and description on the slide's background colour,
// text in the buttons colour. Views are built in code (stand-ins have no resources).
package agency.tango.materialintroscreen;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;

/**
 * Every slide can be left here, because this stub has no canMoveFurther check or permission
 * requests, both of which the library's SlideFragment has.
 */
public class SlideFragment extends Fragment {

  static final String ARG_TITLE = "title";
  static final String ARG_DESCRIPTION = "description";
  static final String ARG_BACKGROUND_COLOR = "background_color";
  static final String ARG_BUTTONS_COLOR = "buttons_color";
  static final String ARG_IMAGE = "image";

  public int backgroundColor() {
    return requireArguments().getInt(ARG_BACKGROUND_COLOR);
  }

  public int buttonsColor() {
    return requireArguments().getInt(ARG_BUTTONS_COLOR);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Bundle args = requireArguments();
    int padding = dp(24);
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);
    layout.setPadding(padding, padding, padding, padding);
    layout.setBackgroundColor(backgroundColor());

    ImageView image = new ImageView(requireContext());
    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    String imageAddress = args.getString(ARG_IMAGE);
    if (imageAddress != null) {
      Glide.with(this).load(imageAddress).into(image);
    }

    TextView title = new TextView(requireContext());
    title.setText(args.getString(ARG_TITLE));
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    title.setTypeface(title.getTypeface(), Typeface.BOLD);
    title.setTextColor(buttonsColor());
    title.setGravity(Gravity.CENTER);
    title.setPadding(0, padding, 0, dp(8));
    layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    TextView description = new TextView(requireContext());
    description.setText(args.getString(ARG_DESCRIPTION));
    description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    description.setTextColor(buttonsColor());
    description.setGravity(Gravity.CENTER);
    layout.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }
}
