package time.duration

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Duration] instance to an instance of [java.time.Duration].
 */
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
public fun Duration.toJavaDuration(): java.time.Duration {
    // The duration is split into whole seconds and a nanosecond part, e.g. 1.5 s becomes
    // ofSeconds(1, 500000000).
    return toComponents { durationSeconds, durationNanoseconds ->
        java.time.Duration.ofSeconds(durationSeconds, durationNanoseconds.toLong())
    }
}

/**
 * Converts this Java [java.time.Duration] instance to an instance of [Duration].
 */
@SinceKotlin("1.6")
@OptIn(ExperimentalTime::class)
public fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
