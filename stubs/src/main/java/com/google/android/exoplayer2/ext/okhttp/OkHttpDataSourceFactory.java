// Stand-in for ExoPlayer's OkHttp extension (extension-okhttp), because that artifact is not
// served here. It does NOT route player traffic through the given OkHttp client: it hands on to
// exoplayer-core 2.14.2's own DefaultHttpDataSource.Factory with the same user agent and transfer
// listener, so requests bypass the client's interceptors and cache.
package com.google.android.exoplayer2.ext.okhttp;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import java.util.Map;
import okhttp3.Call;

public final class OkHttpDataSourceFactory implements HttpDataSource.Factory {

  private final DefaultHttpDataSource.Factory delegate;

  /** The call factory is accepted for the callers' sake and not used (see the file comment). */
  public OkHttpDataSourceFactory(
      Call.Factory callFactory, @Nullable String userAgent, @Nullable TransferListener listener) {
    delegate = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(listener);
  }

  @Override
  public HttpDataSource createDataSource() {
    return delegate.createDataSource();
  }

  @Override
  @SuppressWarnings("deprecation")
  public HttpDataSource.RequestProperties getDefaultRequestProperties() {
    return delegate.getDefaultRequestProperties();
  }

  @Override
  public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
    delegate.setDefaultRequestProperties(defaultRequestProperties);
    return this;
  }
}
