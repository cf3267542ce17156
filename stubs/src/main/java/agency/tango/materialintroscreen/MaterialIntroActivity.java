// Stand-in for material-intro-screen's MaterialIntroActivity (in the variant this app calls),
// because material-intro-screen is not served by any registry. A pager of slides over a bar with
// a back button and a skip button, and a message button above the bar that shows the current
// slide's MessageButtonBehaviour (hidden when the slide has none). Back goes one slide back; skip
// goes to the last slide until a caller gives it another click listener. Subclasses add slides,
// then call initViewPager(). Views are built in code (stand-ins have no resources).
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.CustomViewPager;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.List;

public class MaterialIntroActivity extends AppCompatActivity {

  private final List<SlideFragment> slides = new ArrayList<>();
  private final List<MessageButtonBehaviour> messageButtonBehaviours = new ArrayList<>();
  private LinearLayout root;
  private CustomViewPager viewPager;
  private Button messageButton;
  private Button skipButton;
  private ImageButton backButton;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int padding = Math.round(8 * getResources().getDisplayMetrics().density);

    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);

    viewPager = new CustomViewPager(this);
    viewPager.setId(View.generateViewId());
    root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

    messageButton = new AppCompatButton(this);
    messageButton.setVisibility(View.INVISIBLE);
    LinearLayout.LayoutParams messageParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    messageParams.gravity = Gravity.CENTER_HORIZONTAL;
    root.addView(messageButton, messageParams);

    LinearLayout bar = new LinearLayout(this);
    bar.setOrientation(LinearLayout.HORIZONTAL);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    bar.setPadding(padding, padding, padding, padding);
    root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    backButton = new AppCompatImageButton(this);
    backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    backButton.setBackground(null);
    backButton.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
    bar.addView(backButton);

    // The bar holds only back and skip here, whereas the library's bar also has a page indicator
    // and a next button that moves forward and finishes the activity from the last slide.
    bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));

    skipButton = new AppCompatButton(this);
    skipButton.setBackground(null);
    skipButton.setOnClickListener(v -> viewPager.setCurrentItem(slides.size() - 1));
    bar.addView(skipButton);

    setContentView(root);
  }

  public CustomViewPager getViewPager() {
    return viewPager;
  }

  public Button getMessageButton() {
    return messageButton;
  }

  public Button getSkipButton() {
    return skipButton;
  }

  public ImageButton getBackButton() {
    return backButton;
  }

  public void addSlide(SlideFragment slideFragment) {
    addSlide(slideFragment, null);
  }

  public void addSlide(SlideFragment slideFragment, @Nullable MessageButtonBehaviour messageButtonBehaviour) {
    slides.add(slideFragment);
    messageButtonBehaviours.add(messageButtonBehaviour);
  }

  /** Shows the slides added so far. */
  public void initViewPager() {
    viewPager.setAdapter(new SlidesAdapter(getSupportFragmentManager()));
    viewPager.addOnPageChangeListener(
        new ViewPager.SimpleOnPageChangeListener() {
          @Override
          public void onPageSelected(int position) {
            showSlide(position);
          }
        });
    if (!slides.isEmpty()) {
      showSlide(viewPager.getCurrentItem());
    }
  }

  /**
   * Colours change all at once when a page is selected, whereas the library blends background and
   * button colours as the pager scrolls between slides.
   */
  private void showSlide(int position) {
    SlideFragment slide = slides.get(position);
    root.setBackgroundColor(slide.backgroundColor());
    backButton.setColorFilter(slide.buttonsColor());
    MessageButtonBehaviour behaviour = messageButtonBehaviours.get(position);
    if (behaviour == null) {
      messageButton.setVisibility(View.INVISIBLE);
      messageButton.setOnClickListener(null);
    } else {
      messageButton.setText(behaviour.getMessageButtonText());
      messageButton.setOnClickListener(behaviour.getClickListener());
      messageButton.setVisibility(View.VISIBLE);
    }
  }

  private class SlidesAdapter extends FragmentStatePagerAdapter {

    SlidesAdapter(FragmentManager fragmentManager) {
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      return slides.get(position);
    }

    @Override
    public int getCount() {
      return slides.size();
    }
  }
}
