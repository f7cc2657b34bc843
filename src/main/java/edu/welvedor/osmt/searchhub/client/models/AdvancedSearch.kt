package edu.welvedor.osmt.searchhub.client.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
AdvancedSearch

@param libraries OPTIONAL. List of Library IDs used to filter search results.
@param skillName OPTIONAL.
@param collectionName OPTIONAL.
@param category OPTIONAL.
@param skillStatement OPTIONAL.
@param author OPTIONAL.
@param keywords OPTIONAL.
@param occupations OPTIONAL.
@param standards OPTIONAL.
@param certifications OPTIONAL.
@param employers OPTIONAL.
@param alignments OPTIONAL.
 */
data class AdvancedSearch (

    /* OPTIONAL. List of Library IDs used to filter search results. */
    @field:JsonProperty("libraries")
    val libraries: kotlin.collections.List<java.util.UUID>? = null,

    @field:JsonProperty("skillName")
    val skillName: kotlin.String? = null,

    @field:JsonProperty("collectionName")
    val collectionName: kotlin.String? = null,

    @field:JsonProperty("category")
    val category: kotlin.String? = null,

    @field:JsonProperty("skillStatement")
    val skillStatement: kotlin.String? = null,

    @field:JsonProperty("author")
    val author: kotlin.String? = null,

    @field:JsonProperty("keywords")
    val keywords: kotlin.collections.List<kotlin.String>? = null,

    @field:JsonProperty("occupations")
    val occupations: kotlin.collections.List<kotlin.String>? = null,

    @field:JsonProperty("standards")
    val standards: kotlin.collections.List<NamedReference>? = null,

    @field:JsonProperty("certifications")
    val certifications: kotlin.collections.List<NamedReference>? = null,

    @field:JsonProperty("employers")
    val employers: kotlin.collections.List<NamedReference>? = null,

    @field:JsonProperty("alignments")
    val alignments: kotlin.collections.List<NamedReference>? = null
) : Serializable {

    /**
     * A const in the companion object becomes a static field of AdvancedSearch, which is where
     * Java serialization looks for serialVersionUID.
     */
    companion object {
        /**
         * Deserialization compares this value, so changing it makes earlier serialized instances
         * fail with InvalidClassException. Keeping it lets compatible field changes still load.
         */
        private const val serialVersionUID: Long = 123
    }
}
