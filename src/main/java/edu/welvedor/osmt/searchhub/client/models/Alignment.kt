package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
Alignment

@param id URI of an external skill
@param skillName Name of skill
 */
data class Alignment (

    /* URI of an external skill */
    @field:JsonProperty("id")
    val id: java.net.URI? = null,

    /* Name of skill */
    @field:JsonProperty("skillName")
    val skillName: kotlin.String? = null,

    @field:JsonProperty("isPartOf")
    val isPartOf: NamedReference? = null
) : Serializable {

    companion object {
        /**
         * Keep this at 123. A different value makes earlier serialized Alignment instances fail to
         * deserialize.
         */
        private const val serialVersionUID: Long = 123
    }
}
