/*
 * Callbacks for an ad's lifecycle: start, error, readiness with its binding, pause, resume, stop,
 * completion and destroy.
 */
package unnamed;

public interface AdLifecycleListener {

    void onStart();

    void onError(com.facebook.ads.n t);

    void onAdReady(NativeAdBinding adViewBinding);

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onComplete();
}
