/*
 * Maps a JSON result's uuid, "content-type" and status through Jackson; each field defaults to
 * null, so a missing key stays null.
 */
package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

@Suppress("EnumEntryName")
data class Result(

        @JsonProperty("uuid")
        val uuid: UUID? = null,

        @JsonProperty("content-type")
        val contentType: String? = null,

        @JsonProperty("status")
        val status: Status? = null

) : Serializable {

    @Suppress("EnumEntryName")
    enum class Status(val value: String) {
        /**
         * Jackson reads and writes the capitalized string, not the lowercase entry name.
         */
        @JsonProperty("Processing")
        processing("Processing"),
        @JsonProperty("Ready")
        ready("Ready");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
