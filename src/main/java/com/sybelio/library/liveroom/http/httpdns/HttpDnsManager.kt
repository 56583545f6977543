package com.sybelio.library.liveroom.http.httpdns

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.JsonRequestTools
import org.json.JSONObject
import java.net.URI

/**
 * Resolves a stream address's host through the HTTP DNS service (the DNS hosts of the login data,
 * tried in order, as the room's dns step does): the first address of the reply takes the host's
 * place. When no host answers, the address is handed back as it was.
 */
object HttpDnsManager {

    @JvmStatic
    fun resolveVideoDns(url: String?, lineType: String?, callback: HttpDnsCallback?) {
        val host = try {
            URI(url).host
        } catch (e: Exception) {
            null
        }
        if (host == null) {
            callback?.onDnsResolved(url, lineType, url)
            return
        }
        query(LiveRoomLibraryConfig.DNS_CONFIG.DNS_HOST.toList(), 0, host, url!!, lineType, callback)
    }

    private fun query(dnsHosts: List<String>, index: Int, host: String, url: String, lineType: String?, callback: HttpDnsCallback?) {
        if (index >= dnsHosts.size) {
            callback?.onDnsResolved(url, lineType, url)
            return
        }
        val params = hashMapOf("q" to host, "uid" to (LiveRoomLibraryConfig.COURSE_DATA.userId ?: ""))
        JsonRequestTools.requestJson(dnsHosts[index] + "/dns", params, object : HttpCallback<JSONObject> {
            override fun onSuccess(t: JSONObject?) {
                val address = t?.optJSONArray("addressList")?.optString(0)
                if (address.isNullOrEmpty()) {
                    query(dnsHosts, index + 1, host, url, lineType, callback)
                } else {
                    callback?.onDnsResolved(url, lineType, replaceHost(url, address))
                }
            }

            override fun onFailure(e: Exception?) {
                query(dnsHosts, index + 1, host, url, lineType, callback)
            }
        })
    }

    /**
     * The address may carry a port ("10.0.0.2:1935"), which then replaces the stream's port too.
     */
    private fun replaceHost(url: String, address: String): String {
        val uri = URI(url)
        val colon = address.lastIndexOf(':')
        val host = if (colon > 0) address.substring(0, colon) else address
        val port = if (colon > 0) address.substring(colon + 1).toIntOrNull() ?: uri.port else uri.port
        // Path, query and fragment are kept as they were written, escapes included.
        return URI(uri.scheme, uri.userInfo, host, port, null, null, null).toString() + (uri.rawPath ?: "") +
                (uri.rawQuery?.let { "?$it" } ?: "") + (uri.rawFragment?.let { "#$it" } ?: "")
    }
}
