/*
 * Checks that the shared mapper reads models from their JSON wire names and writes them back under
 * the same names.
 */
package edu.welvedor.osmt.searchhub.client

import edu.welvedor.osmt.searchhub.client.infrastructure.Serializer
import edu.welvedor.osmt.searchhub.client.models.Result
import edu.welvedor.osmt.searchhub.client.models.Urls
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.net.URI
import java.util.UUID

class SerializerTest {
    private val mapper = Serializer.jacksonObjectMapper

    @Test
    fun `a Result reads and writes back its wire names`() {
        // The content-type key has a hyphen, and the status is "Ready" while the enum constant is
        // ready, so passing proves the model maps both wire names.
        val json = """{"uuid":"00000000-0000-0000-0000-000000000001","content-type":"text/csv","status":"Ready"}"""
        val result = mapper.readValue(json, Result::class.java)

        assertEquals(Result(UUID.fromString("00000000-0000-0000-0000-000000000001"), "text/csv", Result.Status.ready), result)
        // Comparing trees rather than strings ignores field order in the written JSON.
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(result)))
    }

    @Test
    fun `Urls reads a list of URIs`() {
        // Each string in urls becomes a java.net.URI.
        val urls = mapper.readValue("""{"urls":["https://hub.test/a","https://hub.test/b"]}""", Urls::class.java)

        assertEquals(listOf(URI("https://hub.test/a"), URI("https://hub.test/b")), urls.urls)
    }
}
