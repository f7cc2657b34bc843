/*
 * Classify an OkHttp Response by its status range; both ranges are inclusive.
 */
package edu.welvedor.osmt.searchhub.client.infrastructure

import okhttp3.Response

val Response.isInformational: Boolean get() = code in 100..199

val Response.isClientError: Boolean get() = code in 400..499
