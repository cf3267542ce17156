/*
 * Lifecycle contract for presenters: attach and detach a view, follow lifecycle steps, refresh
 * data.
 */
package com.melvonex.app.mvp.presenters;

import com.melvonex.app.mvp.views.View;

public interface Presenter {

    void attachView(View view);

    void onCreate();

    void onStart();

    void onPause();

    void onStop();

    void detachView();

    void onRefreshData();
}
