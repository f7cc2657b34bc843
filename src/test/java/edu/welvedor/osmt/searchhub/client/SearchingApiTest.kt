/*
 * Tests SearchingApi end to end against a hub that startHub runs in-process on a free port,
 * serving three skills and two collections and requiring a bearer token. JUnit creates a new
 * instance for each test, so each test gets its own hub and sets the shared ApiClient.accessToken;
 * stop() shuts the hub and clears the token so auth state does not carry over. The tests cover
 * query matching, paging, advanced filters, uuid lookup, and how a 401, a 503 and a malformed base
 * path surface.
 */
package edu.welvedor.osmt.searchhub.client

import edu.welvedor.osmt.searchhub.client.apis.SearchingApi
import edu.welvedor.osmt.searchhub.client.infrastructure.ApiClient
import edu.welvedor.osmt.searchhub.client.infrastructure.ClientException
import edu.welvedor.osmt.searchhub.client.infrastructure.Serializer
import edu.welvedor.osmt.searchhub.client.infrastructure.ServerException
import edu.welvedor.osmt.searchhub.client.models.AdvancedSearch
import edu.welvedor.osmt.searchhub.client.models.JobCode
import edu.welvedor.osmt.searchhub.client.models.LibrarySummary
import edu.welvedor.osmt.searchhub.client.models.Search
import edu.welvedor.osmt.searchhub.stubs.startHub
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.OffsetDateTime
import java.util.UUID

class SearchingApiTest {
    /**
     * Library uuids used both in the data and as filters: east owns only Data Cleaning, while
     * north owns Charts and Scheduling.
     */
    private val east = UUID.fromString("00000000-0000-0000-0000-0000000000e1")
    private val north = UUID.fromString("00000000-0000-0000-0000-0000000000e2")
    /**
     * The skills differ in their optional fields: Scheduling has no keywords or occupations, and
     * only Data Cleaning has a publishDate, so each advanced filter picks a different subset. Each
     * id ends in the uuid that the uuids filter matches.
     */
    private val data = Serializer.jacksonObjectMapper.readTree("""{
        "skills": [
            {"library": {"uuid": "$east", "libraryName": "East"}, "id": "https://hub.test/skills/00000000-0000-0000-0000-000000000001",
             "skillName": "Data Cleaning", "category": "Analysis", "keywords": ["data", "quality"],
             "occupations": [{"code": "15-2051"}], "publishDate": "2025-03-01T09:00:00Z"},
            {"library": {"uuid": "$north", "libraryName": "North"}, "id": "https://hub.test/skills/00000000-0000-0000-0000-000000000002",
             "skillName": "Charts", "skillStatement": "Show data in charts", "keywords": ["reporting"],
             "occupations": [{"code": "15-2051"}, {"code": "13-1161"}]},
            {"library": {"uuid": "$north", "libraryName": "North"}, "id": "https://hub.test/skills/00000000-0000-0000-0000-000000000003",
             "skillName": "Scheduling", "category": "Planning"}
        ],
        "collections": [
            {"id": "https://hub.test/collections/00000000-0000-0000-0000-000000000011", "name": "Data Pathway", "libraryName": "East", "skillCount": 2},
            {"id": "https://hub.test/collections/00000000-0000-0000-0000-000000000012", "name": "Planning Basics", "libraryName": "North", "skillCount": 1}
        ]}""")
    /**
     * Port 0 lets the OS pick a free port, and the token makes the hub answer 401 to any request
     * without that same bearer token.
     */
    private val hub = startHub(0, data, "secret")
    /**
     * The base URL is built from the port the hub actually bound.
     */
    private val api = SearchingApi("http://127.0.0.1:${hub.address.port}")

    init {
        // accessToken lives in the companion object, so it is global; it is set for each instance
        // here and cleared again in stop().
        ApiClient.accessToken = "secret"
    }

    @AfterEach
    fun stop() {
        // stop(0) closes the server at once without waiting for open exchanges.
        hub.stop(0)
        ApiClient.accessToken = null
    }

    private fun skillNames(search: Search) = api.searchSkills(search, null, null).map { it.skillName }

    @Test
    fun `skill search returns the matching skills and pages them`() {
        // "DATA" matches case-insensitively against name, statement, category and keywords: Data
        // Cleaning matches by its name and Charts by its statement, while Scheduling has no match.
        val found = api.searchSkills(Search(query = "DATA"), null, null)

        assertEquals(listOf("Data Cleaning", "Charts"), found.map { it.skillName })
        assertEquals(LibrarySummary(east, "East"), found[0].library)
        assertEquals(listOf(JobCode("15-2051"), JobCode("13-1161")), found[1].occupations)
        assertEquals(OffsetDateTime.parse("2025-03-01T09:00:00Z"), found[0].publishDate)
        // An empty Search matches all three skills, and the two 1s page them: skipping one and
        // keeping one leaves Charts.
        assertEquals(listOf("Charts"), api.searchSkills(Search(), 1, 1).map { it.skillName })
    }

    @Test
    fun `collection search returns the matching collections`() {
        // Collections match on name only, so "data" finds Data Pathway.
        val found = api.searchCollections(Search(query = "data"), null, null)

        assertEquals(listOf("Data Pathway"), found.map { it.name })
        assertEquals(2, found[0].skillCount)
    }

    @Test
    fun `advanced fields and uuids narrow a search`() {
        // Each advanced field narrows the search on its own: skillStatement "charts" matches only
        // the statement of Charts.
        assertEquals(listOf("Charts"), skillNames(Search(advanced = AdvancedSearch(skillStatement = "charts"))))
        // Every listed keyword must be present, and only Data Cleaning has both.
        assertEquals(listOf("Data Cleaning"), skillNames(Search(advanced = AdvancedSearch(keywords = listOf("data", "quality")))))
        // Both Charts and Data Cleaning share 15-2051, but 13-1161 appears only among Charts'
        // occupations.
        assertEquals(listOf("Charts"), skillNames(Search(advanced = AdvancedSearch(occupations = listOf("13-1161")))))
        // The library filter compares uuids against skill.library.uuid; north owns two skills,
        // which come back in data order.
        assertEquals(listOf("Charts", "Scheduling"), skillNames(Search(advanced = AdvancedSearch(libraries = listOf(north)))))
        // uuids match by the end of each id, so the bare uuid finds Scheduling.
        assertEquals(listOf("Scheduling"), skillNames(Search(uuids = listOf("00000000-0000-0000-0000-000000000003"))))
        // collectionName is matched as a case-insensitive substring of the name.
        val collections = api.searchCollections(Search(advanced = AdvancedSearch(collectionName = "basics")), null, null)
        assertEquals(listOf("Planning Basics"), collections.map { it.name })
    }

    @Test
    fun `a missing token gives ClientException 401 and the caller's token is accepted`() {
        // With no token updateAuthParams adds no header, so the hub answers 401 and the client
        // raises ClientException carrying that status.
        ApiClient.accessToken = null
        assertEquals(401, assertThrows<ClientException> { skillNames(Search()) }.statusCode)

        ApiClient.accessToken = "secret"
        // Once the token is restored, an empty Search returns all three skills.
        assertEquals(3, skillNames(Search()).size)
    }

    @Test
    fun `a server error gives ServerException`() {
        // MockWebServer lets the test force a 503, which the hub never sends; the queue holds
        // exactly one response.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(503))
            // server.url("/") gives the mock's base URL, including its port.
            val failing = SearchingApi(server.url("/").toString())

            assertEquals(503, assertThrows<ServerException> { failing.searchCollections(Search(), null, null) }.statusCode)
        }
    }

    @Test
    fun `a base path that is not a URL gives IllegalStateException`() {
        // Both construction and the call sit inside assertThrows, so either one may raise the
        // exception.
        assertThrows<IllegalStateException> { SearchingApi("not a url").searchSkills(Search(), null, null) }
    }
}
