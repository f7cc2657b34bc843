/*
 * Stand-in for the OSMT search hub, a server this project can't have. It serves the two calls that
 * SearchingApi makes, POST /api/search/skills and POST /api/search/collections, on 127.0.0.1 only,
 * matching a Search body against the skills and collections of a JSON data file (stubs/hub.json).
 * It reads and writes the wire format on Jackson's tree model, not through the client's classes.
 */
package edu.welvedor.osmt.searchhub.stubs

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

private val mapper = ObjectMapper()

private fun JsonNode.text(field: String): String = path(field).asText("")

/* Text that a search asks for is contained, case-insensitively; an absent one asks for nothing. */
private fun JsonNode.contains(field: String, wanted: JsonNode): Boolean = text(field).contains(wanted.asText(""), ignoreCase = true)

private fun matchesIds(item: JsonNode, search: JsonNode): Boolean =
    search.path("uuids").isEmpty || search.path("uuids").any { item.text("id").endsWith(it.asText()) }

private fun matchesSkill(skill: JsonNode, search: JsonNode): Boolean {
    val advanced = search.path("advanced")
    val keywords = skill.path("keywords").map { it.asText() }
    val codes = skill.path("occupations").map { it.text("code") }
    val texts = listOf("skillName", "skillStatement", "category")
    val query = search.text("query")
    return (texts.map { skill.text(it) } + keywords).any { it.contains(query, ignoreCase = true) } &&
        texts.all { skill.contains(it, advanced.path(it)) } &&
        advanced.path("keywords").all { it.asText() in keywords } &&
        advanced.path("occupations").all { it.asText() in codes } &&
        (advanced.path("libraries").isEmpty || advanced.path("libraries").any { it.asText() == skill.path("library").text("uuid") }) &&
        matchesIds(skill, search)
}

private fun matchesCollection(collection: JsonNode, search: JsonNode): Boolean =
    collection.contains("name", search.path("query")) &&
        collection.contains("name", search.path("advanced").path("collectionName")) &&
        matchesIds(collection, search)

private val searches = mapOf(
    "/api/search/skills" to ("skills" to ::matchesSkill),
    "/api/search/collections" to ("collections" to ::matchesCollection)
)

/* Starts the hub on 127.0.0.1:port (0 picks a free one); with a token, only requests bearing it are served. */
fun startHub(port: Int, data: JsonNode, token: String? = null): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange ->
        val search = runCatching { mapper.readTree(exchange.requestBody) }.getOrNull()
        val (kind, matches) = searches[exchange.requestURI.path] ?: (null to null)
        val params = exchange.requestURI.query.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val (status, body) = when {
            token != null && exchange.requestHeaders.getFirst("Authorization") != "Bearer $token" -> 401 to "Unauthorized"
            exchange.requestMethod != "POST" || matches == null -> 404 to "Not found"
            search == null || !search.isObject -> 400 to "Body is not a JSON Search"
            else -> 200 to data.path(kind).filter { matches(it, search) }
                .drop(params["from"]?.toIntOrNull() ?: 0)
                .take(params["size"]?.toIntOrNull() ?: Int.MAX_VALUE)
        }
        val bytes = mapper.writeValueAsBytes(if (status == 200) body else mapOf("message" to body))
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

/* Arguments: [port (8080)] [data file (stubs/hub.json)] [token] */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val server = startHub(port, mapper.readTree(File(args.getOrNull(1) ?: "stubs/hub.json")), args.getOrNull(2))
    println("Search hub stand-in on http://127.0.0.1:${server.address.port}")
}
