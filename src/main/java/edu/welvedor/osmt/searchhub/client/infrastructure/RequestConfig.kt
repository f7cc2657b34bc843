/*
 * Holds one request's method, path, multi-valued query, optional body and headers; headers is
 * mutable so updateAuthParams can add Authorization to it.
 */
package edu.welvedor.osmt.searchhub.client.infrastructure

enum class RequestMethod {
    DELETE, GET, HEAD, PATCH, PUT, POST, OPTIONS
}

data class RequestConfig<T>(
    val method: RequestMethod,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: MutableMap<String, String>,
    val body: T? = null
)
