// Stand-in for Casty's cast options provider (pl.droidsonroids.casty), because Casty is not served
// by any registry. The cast framework asks the provider named in the manifest meta-data
// "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME" for its options; this one
// answers with the options given to Casty.configure().
package pl.droidsonroids.casty;

import android.content.Context;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

  @Override
  public CastOptions getCastOptions(Context context) {
    // Null until Casty.configure() runs, where Casty falls back to default options.
    return Casty.getCastOptions();
  }

  @Override
  public List<SessionProvider> getAdditionalSessionProviders(Context context) {
    return null;
  }
}
