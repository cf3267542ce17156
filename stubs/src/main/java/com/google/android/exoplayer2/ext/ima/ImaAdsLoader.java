// Stand-in for ExoPlayer's IMA extension (extension-ima) ImaAdsLoader, because that artifact is not
// served here. It is an AdsLoader that shows no ads: when an AdsMediaSource starts it, it reports
// an ad playback state with no ad groups, so the content plays on its own.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.util.Set;

public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {
    public Builder(Context context) {}

    /**
     * The given elements are ignored, because this loader never shows any ad UI.
     */
    public Builder setAdUiElements(Set<UiElement> adUiElements) {
      return this;
    }

    /**
     * The ad tag URI is dropped and no ad request is made, whereas the library's loader fetches
     * the ads that this tag names.
     */
    public ImaAdsLoader buildForAdTag(Uri adTagUri) {
      return new ImaAdsLoader();
    }
  }

  private ImaAdsLoader() {}

  @Override
  public void setPlayer(@Nullable Player player) {}

  @Override
  public void release() {}

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(
      AdsMediaSource adsMediaSource,
      DataSpec adTagDataSpec,
      Object adsId,
      AdViewProvider adViewProvider,
      EventListener eventListener) {
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {}
}
