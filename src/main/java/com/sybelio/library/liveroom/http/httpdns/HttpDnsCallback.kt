package com.sybelio.library.liveroom.http.httpdns

/**
 * Called once per resolve, even when every DNS host fails; origin is the address as passed in.
 */
interface HttpDnsCallback {
    /**
     * @param url the stream's address with its host resolved, or the origin when it could not be
     */
    fun onDnsResolved(origin: String?, lineType: String?, url: String?)
}
