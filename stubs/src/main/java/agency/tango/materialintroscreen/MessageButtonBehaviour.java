// Stand-in for material-intro-screen's MessageButtonBehaviour, because material-intro-screen is not
// served by any registry. The message button's text and click action for one slide.
package agency.tango.materialintroscreen;

import android.view.View;

public class MessageButtonBehaviour {

  private final View.OnClickListener clickListener;
  private final String messageButtonText;

  public MessageButtonBehaviour(View.OnClickListener clickListener, String messageButtonText) {
    this.clickListener = clickListener;
    this.messageButtonText = messageButtonText;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public String getMessageButtonText() {
    return messageButtonText;
  }
}
