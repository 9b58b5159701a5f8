// Stand-in for com.ihsanbal.logging.Level (LoggingInterceptor, JitPack only): the log level, named as okhttp3's HttpLoggingInterceptor.Level.
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
