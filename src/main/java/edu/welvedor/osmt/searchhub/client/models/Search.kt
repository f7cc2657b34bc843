/*
 * Carries a search request through Jackson as a free-text query, an advanced search object and a
 * list of uuid strings, each nullable and defaulting to null.
 */
package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class Search(

        @JsonProperty("query")
        val query: String? = null,

        @JsonProperty("advanced")
        val advanced: AdvancedSearch? = null,

        @JsonProperty("uuids")
        val uuids: kotlin.collections.List<String>? = null

) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
