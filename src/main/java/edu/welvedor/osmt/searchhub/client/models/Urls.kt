/*
 * Wraps a JSON "urls" array as a list of URIs; the field is non-nullable and has no default value.
 */
package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.net.URI

data class Urls(

        @JsonProperty("urls")
        val urls: kotlin.collections.List<URI>

) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
