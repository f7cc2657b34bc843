package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.UUID

/**
 * Lightweight representation of the OSMT library a skill belongs to.
 */
data class LibrarySummary(

        @JsonProperty("uuid")
        val uuid: UUID? = null,

        @JsonProperty("libraryName")
        val libraryName: String? = null

) : Serializable {

    /**
     * Fixed so Java serialization does not derive the version id from the class's shape.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
