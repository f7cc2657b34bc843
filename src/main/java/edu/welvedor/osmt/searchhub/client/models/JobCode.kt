package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Occupation code that a skill is tied to.
 */
data class JobCode(

        @JsonProperty("code")
        val code: String? = null

) : Serializable {

    /**
     * Fixed so Java serialization does not derive one from the class.
     */
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
