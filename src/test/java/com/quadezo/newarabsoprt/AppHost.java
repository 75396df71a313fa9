/*
 * Static helpers that the Robolectric tests and Launch call before starting any activity. install
 * prepares media playback, Picasso's provider and Retrofit's main-looper callbacks. openDialog
 * finds a showing dialog, and startBlogger runs one local BloggerServer per JVM.
 */
package com.quadezo.newarabsoprt;

import android.app.Dialog;
import android.content.pm.ProviderInfo;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;

import blogger.BloggerServer;

/** The parts of Android that Robolectric leaves to the host, shared by Launch and the tests. */
final class AppHost {
    /**
     * Set once by startBlogger and never reset, so it also marks that the server is running.
     */
    private static String bloggerUrl;

    private AppHost() {}

    /** Call before the app's screens start: what Android itself gives an app at its start. */
    static void install() throws Exception {
        // Android plays the raw sounds; Robolectric's MediaPlayer needs media info for each source
        // (long, as its looping playback spins at the end of a short one).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Android creates the manifest's providers, Picasso's among them.
        ProviderInfo info = new ProviderInfo();
        // The authority follows the manifest's pattern: the app package followed by
        // .com.squareup.picasso.
        info.authority = "com.quadezo.newarabsoprt.com.squareup.picasso";
        Robolectric.buildContentProvider(PicassoProvider.class).create(info);
        // On Android, Retrofit hands its callbacks to the main looper; it looks at the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading with initialize true runs Platform's static setup now, while the VM name
            // reads Dalvik. The finally block then restores the real name for everything else.
            Class.forName("retrofit2.Platform", true, AppHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The dialog on screen, or null. */
    static Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already have been dismissed, so only one that is still showing
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Starts the Blogger stand-in once per JVM on the posts file and points blogger.url at it. */
    static synchronized void startBlogger(File posts) throws IOException {
        // Later calls, even with another file, keep the first server and its URL.
        if (bloggerUrl == null) {
            bloggerUrl = BloggerServer.start(posts);
            System.setProperty("blogger.url", bloggerUrl);
        }
    }
}
