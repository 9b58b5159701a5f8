// Stand-in for com.ihsanbal.logging.LoggingInterceptor (JitPack only): hands on to okhttp3's HttpLoggingInterceptor, logging to android.util.Log.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingInterceptor";

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        final int priority = builder.priority;
        delegate = new HttpLoggingInterceptor(message -> Log.println(priority, TAG, message));
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static final class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.DEBUG;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority the lines are written at, e.g. Log.INFO (4). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
