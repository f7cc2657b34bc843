package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
NamedReference

@param id URI of the referenced item
@param name Name of the referenced item
 */
data class NamedReference (

    /* URI of the referenced item */
    @field:JsonProperty("id")
    val id: java.net.URI? = null,

    /* Name of the referenced item */
    @field:JsonProperty("name")
    val name: kotlin.String? = null
) : Serializable {

    /**
     * Fixed so Java serialization does not derive the version id. Changing it stops earlier
     * serialized instances from being read.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
