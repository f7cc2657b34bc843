/*
 * Holds one collection's summary as read from or written to JSON through Jackson field names, and
 * can be Java-serialized; every field is nullable and defaults to null, so a property missing from
 * the JSON is left null.
 */
package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
CollectionSummary

@param libraryName OSMT Library name
 */
data class CollectionSummary (

    @field:JsonProperty("id")
    val id: java.net.URI? = null,

    @field:JsonProperty("name")
    val name: kotlin.String? = null,

    /* OSMT Library name */
    @field:JsonProperty("libraryName")
    val libraryName: kotlin.String? = null,

    @field:JsonProperty("skillCount")
    val skillCount: kotlin.Int? = null,

    @field:JsonProperty("publishDate")
    val publishDate: java.time.OffsetDateTime? = null,

    @field:JsonProperty("archiveDate")
    val archiveDate: java.time.OffsetDateTime? = null
) : Serializable {

    companion object {
        /**
         * Java deserialization rejects a stream whose recorded value differs, so changing this
         * breaks reading instances serialized earlier.
         */
        private const val serialVersionUID: Long = 123
    }
}
