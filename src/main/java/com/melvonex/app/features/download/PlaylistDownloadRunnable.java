package com.melvonex.app.features.download;

import com.melvonex.app.utils.DeviceInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Second stage: fetches the media playlist, collects the segment names and the key URI, and hands
 * both to the callbacks.
 */
public class PlaylistDownloadRunnable implements Runnable {

    final PlaylistDownloadCallbacks callbacks;

    PlaylistDownloadRunnable(PlaylistDownloadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {

        // Moves the current Thread into the callbacks
        callbacks.setPlaylistDownloadThread(Thread.currentThread());

        // Sets the current Thread's priority to background
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        ArrayList<String> mediaFiles = new ArrayList<>();
        try {

            // Throws an interrupt if the current Thread has been interrupted
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            // Reports that the playlist download is starting
            callbacks.handlePlaylistDownloadState(0);

            // Download playlist
            InputStream inputStream = null;
            String encryptionKey = null;
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) callbacks.getPlaylistUrl().openConnection();
                urlConnection.setRequestProperty("User-Agent", DeviceInfo.getInstance().getUserAgent());
                // The download headers must be a JSON object with a string "offact" entry;
                // otherwise the JSON parse throws and the run ends as a failure.
                urlConnection.setRequestProperty("offact", new JSONObject(callbacks.getDownloadHeaders()).getString("offact"));
                // Throws an interrupt if the current Thread has been interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                inputStream = urlConnection.getInputStream();

                // Throws an interrupt if the current Thread has been interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.startsWith("#EXT-X-KEY")) {
                        // Takes the text between the first and last double quote, e.g. URI="k.key"
                        // gives k.key; a later key line overrides an earlier one.
                        encryptionKey = line.substring(line.indexOf("\"") + 1, line.lastIndexOf("\""));
                    } else if (!line.startsWith("#")) {
                        // Every line not starting with "#" is kept as a segment name, in playlist
                        // order.
                        mediaFiles.add(line);
                    }
                }
                // Throws an interrupt if the current Thread has been interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mediaFiles.clear();
                return;
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {

                }
            }
            callbacks.setMediaFiles(mediaFiles);
            callbacks.setEncryptionKey(encryptionKey);
            // Reports that the playlist download is complete
            callbacks.handlePlaylistDownloadState(1);

            // Interrupted before the download started
        } catch (InterruptedException e) {
            Thread.interrupted();

        } finally {

            // Failure is reported only here. Any run that ends with no segment collected sends -1,
            // whether the cause is an exception, an interrupt or an empty playlist, and even after
            // a state of 1 was sent.
            if (mediaFiles.size() == 0) {
                callbacks.handlePlaylistDownloadState(-1);
            }

            // Clears the Thread that downloaded the playlist
            callbacks.setPlaylistDownloadThread(null);

            // Clears the current Thread's interrupted flag
            Thread.interrupted();
        }
    }

    interface PlaylistDownloadCallbacks {

        URL getPlaylistUrl();

        String getDownloadHeaders();

        void setEncryptionKey(String encryptionKey);

        void setMediaFiles(ArrayList<String> mediaFiles);

        void setPlaylistDownloadThread(Thread currentThread);

        void handlePlaylistDownloadState(int state);
    }
}
