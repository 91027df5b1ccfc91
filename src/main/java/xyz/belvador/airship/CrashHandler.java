/*
 * Installs one shared handler for uncaught exceptions, remembering whichever handler was set
 * before. On a crash it logs the thread name, package name and full stack trace, then passes the
 * same exception on. init must run first, since it both installs the handler and sets the context
 * that the log line reads.
 */
package xyz.belvador.airship;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import xyz.belvador.airship.utils.Log;

/**
 * Logs any uncaught exception, then hands it on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so a passed Activity is not held for the life of the
        // process.
        mContext = context.getApplicationContext();
        // Installing twice would make this handler its own successor.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        // The stack trace goes into a string so the whole trace fits in one log call.
        throwable.printStackTrace(new PrintWriter(writer));
        Log.e("Uncaught exception in " + thread.getName() + " (" + mContext.getPackageName() + "):\n" + writer);
        if (mDefaultHandler != null) {
            // Passing the exception on keeps the previous handler's behaviour after the log line;
            // with none set before, only the log happens.
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
