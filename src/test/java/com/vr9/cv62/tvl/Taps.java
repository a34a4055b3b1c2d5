/*
 * Helpers that click a view and then read, from Robolectric's shadow application, which activities
 * the app asked to start.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.readwords.ui.ViewUtils;
import app.view.ViewHelper;

/** A user's tap, made after the screens' fast-tap window, and the screens that taps start. */
public final class Taps {
    public static void tap(View view) {
        ViewHelper.lastClickTime = 0;
        ViewUtils.lastClickTime = 0;
        view.performClick();
        // Runs the work the click posted to the main looper, so its effects are in place before
        // the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /** The next screen that the app started, past the system's permission dialogs. */
    public static Intent nextStarted() {
        Intent intent;
        // Each call takes one intent off the queue; permission-request intents are dropped until a
        // screen intent or null comes out.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    public static String nextStartedClass() {
        // Throws NullPointerException when nothing was started, which fails the calling test at
        // that point.
        return nextStarted().getComponent().getClassName();
    }
}
