package di;

import com.elvishew.xlog.XLog;

import okhttp3.logging.HttpLoggingInterceptor;

/** HTTP logger of the API client: each line OkHttp logs goes to the app log at debug level. */
public final class LogLambda implements HttpLoggingInterceptor.Logger {
    public LogLambda(int kind) {
    }

    @Override
    public void log(String message) {
        XLog.tag("OkHttp").d(message);
    }
}
