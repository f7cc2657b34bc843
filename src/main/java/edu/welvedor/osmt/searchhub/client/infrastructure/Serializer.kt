/*
 * Holds the single Jackson mapper that both the client and the tests use for JSON.
 */
package edu.welvedor.osmt.searchhub.client.infrastructure

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

object Serializer {
    /**
     * Adds the Kotlin module and java.time support, writes dates as ISO-8601 text rather than
     * numbers, and skips unknown fields on read instead of failing.
     */
    @JvmStatic
    val jacksonObjectMapper: ObjectMapper = jacksonObjectMapper()
        .registerModule(JavaTimeModule())
        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
}
