// Stand-in for the Samsung Smart View SDK (com.samsung.multiscreen), because that SDK is not
// served by any registry. Callback for an asynchronous answer.
package com.samsung.multiscreen;

public interface Result<T> {
  void onSuccess(T result);

  void onError(Error error);
}
