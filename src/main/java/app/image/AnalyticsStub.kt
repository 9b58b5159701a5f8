/*
 * Takes an event id and optional value and discards both.
 */
package app.image

object AnalyticsStub {
    
    fun track(id: String, value: String? = null) {
    }
}
