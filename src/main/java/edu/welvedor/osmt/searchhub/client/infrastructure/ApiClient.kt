/*
 * Open base class holding a base URL and an OkHttp client per instance, while the companion's
 * token is shared by the whole process, so setting it affects every instance at once.
 */
package edu.welvedor.osmt.searchhub.client.infrastructure

import okhttp3.OkHttpClient
import java.io.File
import java.net.URLConnection

open class ApiClient(val baseUrl: String) {
    companion object {
        /* Bearer token sent with every request that has no Authorization header of its own */
        var accessToken: String? = null

        fun defaultBasePathValue(): String =
            System.getProperty("edu.welvedor.osmt.searchhub.client.baseUrl", "http://localhost")
    }

    val client: OkHttpClient = OkHttpClient()

    protected fun <T> updateAuthParams(requestConfig: RequestConfig<T>) {
        // With no token the config is left as is; otherwise only a missing or empty Authorization
        // header is filled, so a header the caller set wins.
        val token = accessToken ?: return
        if (requestConfig.headers["Authorization"].isNullOrEmpty()) {
            requestConfig.headers["Authorization"] = "Bearer $token"
        }
    }

    protected fun guessContentTypeFromFile(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    /**
     * null gives "", a collection joins with commas (listOf(1, 2) gives "1,2"), anything else uses
     * toString().
     */
    protected fun parameterToString(value: Any?): String = when (value) {
        null -> ""
        is Collection<*> -> value.joinToString(",")
        else -> value.toString()
    }
}
