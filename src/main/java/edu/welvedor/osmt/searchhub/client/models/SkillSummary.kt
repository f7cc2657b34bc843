/*
 * Maps a skill's JSON summary onto nullable fields that Jackson binds by their @JsonProperty keys,
 * with nested library and job code objects; any key missing from the JSON leaves its field null.
 */
package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.net.URI
import java.time.OffsetDateTime

/**
 * Lightweight representation of a skill.
 */
data class SkillSummary(

        @JsonProperty("library")
        val library: LibrarySummary? = null,

        @JsonProperty("id")
        val id: URI? = null,

        @JsonProperty("skillName")
        val skillName: String? = null,

        @JsonProperty("skillStatement")
        val skillStatement: String? = null,

        @JsonProperty("category")
        val category: String? = null,

        @JsonProperty("keywords")
        val keywords: List<String>? = null,

        @JsonProperty("occupations")
        val occupations: List<JobCode>? = null,

        @JsonProperty("publishDate")
        val publishDate: OffsetDateTime? = null,

        @JsonProperty("archiveDate")
        val archiveDate: OffsetDateTime? = null

) : Serializable {

    companion object {
        /**
         * Java serialization checks this fixed value when it reads a stored instance back.
         */
        private const val serialVersionUID: Long = 123
    }
}
