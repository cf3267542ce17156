// Stand-in for Stetho's OkHttp 3 interceptor, because no served Stetho version has its jar. It
// reports nothing to a debugger and just lets each request proceed.
package com.facebook.stetho.okhttp3;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
