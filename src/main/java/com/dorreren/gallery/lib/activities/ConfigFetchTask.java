/*
 * Downloads the remote settings text line by line on the calling thread, so it must run off the UI
 * thread. After the read, whether it succeeds or fails, it shuts down activity.executor.
 */
package com.dorreren.gallery.lib.activities;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Reads key=value lines from AppSettings.remoteFileLink and copies the known keys into the activity or
 * settings.
 */
class ConfigFetchTask
    implements Runnable
{

    final GalleryActivity activity;

    ConfigFetchTask(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void run()
    {
        BufferedReader bufferedreader = null;
        try
        {
            String line;
            // Any network or read error jumps to the catch block. Fields already copied from
            // earlier lines keep their new values.
            bufferedreader = new BufferedReader(new InputStreamReader(new URL(AppSettings.remoteFileLink).openStream()));
            while((line = bufferedreader.readLine()) != null)
            {
                // replace removes every match of the key text in the line, not only the prefix, so
                // a value that contains "thumbs=" would lose that part too.
                if(line.startsWith("thumbs="))
                    activity.baseUrl = line.replace("thumbs=", "");
                if(line.startsWith("first="))
                    activity.firstImageNumber = Integer.parseInt(line.replace("first=", ""));
                if(line.startsWith("last="))
                    activity.lastImageNumber = Integer.parseInt(line.replace("last=", ""));
                if(line.startsWith("adid="))
                    AppSettings.save(activity.getApplicationContext(), "adid", line.replace("adid=", ""));
            }

            bufferedreader.close();
            // The executor is shut down on both paths, so later tasks submitted to it are
            // rejected.
            activity.executor.shutdown();
        }
        catch(Exception exception)
        {
            if(bufferedreader != null)
                try { bufferedreader.close(); } catch(Exception closeexception) { }
            // Reports the failure to the user and to the log.
            activity.showError(exception);
            AppSettings.log("Error on xml fetch: " + exception);
            activity.executor.shutdown();
        }
    }
}
