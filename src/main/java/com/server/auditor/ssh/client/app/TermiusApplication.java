package com.server.auditor.ssh.client.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Configuration;

import com.server.auditor.ssh.client.navigation.MainActivity;

/**
 * The application: the one instance that the code reaches through the static getters below. It
 * gives WorkManager its configuration, so the first WorkManager.getInstance sets it up (no start-up
 * provider runs here: the build merges no library manifests).
 */
public class TermiusApplication extends Application implements Configuration.Provider {

    public static final String KEY_STORE_PROVIDER = "AndroidKeyStore";

    private static TermiusApplication instance;
    private static int startedActivities;
    private static java.lang.ref.WeakReference<Activity> resumedActivity = new java.lang.ref.WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The shared services (vault database adapters, repositories, interactors) are set up at start.
        locator.ServiceLocator2.getInstance();
        // Every SSH connection's server key goes through the known hosts.
        com.valmenex.termius.libtermius.SshShell.setServerKeyCheck(com.valmenex.termius.libtermius.wrappers.KnownHostsKeyCheck.INSTANCE);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { startedActivities++; }
            @Override public void onActivityResumed(Activity activity) { resumedActivity = new java.lang.ref.WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) {
                if (resumedActivity.get() == activity) resumedActivity = new java.lang.ref.WeakReference<>(null);
            }
            @Override public void onActivityStopped(Activity activity) { startedActivities--; }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static TermiusApplication getInstance() {
        return instance;
    }

    public static Context getTermiusAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context G() {
        return instance.getApplicationContext();
    }

    /** The activity in front, if one is resumed (screens that ask the user during a connection show there). */
    public static Activity getResumedActivity() {
        return resumedActivity.get();
    }

    /** True while one of the app's activities is started (the app is in the foreground). */
    public static boolean isActive() {
        return startedActivities > 0;
    }

    /** Starts the app anew from its home, clearing the activities it had. */
    public static void restart() {
        Intent intent = new Intent(instance, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }
}
