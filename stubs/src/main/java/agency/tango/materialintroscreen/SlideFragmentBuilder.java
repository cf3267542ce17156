// Stand-in for material-intro-screen's SlideFragmentBuilder, because material-intro-screen is not
// served by any registry. The image is an address, loaded with Glide.
package agency.tango.materialintroscreen;

import android.os.Bundle;

public class SlideFragmentBuilder {

  private String title;
  private String description;
  private int backgroundColor;
  private int buttonsColor;
  private String image;

  public SlideFragmentBuilder title(String title) {
    this.title = title;
    return this;
  }

  public SlideFragmentBuilder description(String description) {
    this.description = description;
    return this;
  }

  public SlideFragmentBuilder backgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public SlideFragmentBuilder buttonsColor(int buttonsColor) {
    this.buttonsColor = buttonsColor;
    return this;
  }

  /**
   * Takes an address string here, whereas the library's image setter takes a drawable resource id.
   */
  public SlideFragmentBuilder image(String image) {
    this.image = image;
    return this;
  }

  public SlideFragment build() {
    Bundle args = new Bundle();
    args.putString(SlideFragment.ARG_TITLE, title);
    args.putString(SlideFragment.ARG_DESCRIPTION, description);
    args.putInt(SlideFragment.ARG_BACKGROUND_COLOR, backgroundColor);
    args.putInt(SlideFragment.ARG_BUTTONS_COLOR, buttonsColor);
    args.putString(SlideFragment.ARG_IMAGE, image);
    SlideFragment fragment = new SlideFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
