/*
 * Example: searches the hub at the default base path (system property
 * edu.welvedor.osmt.searchhub.client.baseUrl) for the words on the command line.
 * Arguments: skills|collections WORDS...; the environment variable SEARCHHUB_TOKEN, when set, is sent as bearer token.
 */
package edu.welvedor.osmt.searchhub.example

import edu.welvedor.osmt.searchhub.client.apis.SearchingApi
import edu.welvedor.osmt.searchhub.client.infrastructure.ApiClient
import edu.welvedor.osmt.searchhub.client.infrastructure.ClientException
import edu.welvedor.osmt.searchhub.client.infrastructure.ServerException
import edu.welvedor.osmt.searchhub.client.models.Search

fun main(args: Array<String>) {
    System.getenv("SEARCHHUB_TOKEN")?.let { ApiClient.accessToken = it }
    val api = SearchingApi()
    val search = Search(query = args.drop(1).joinToString(" "))
    try {
        if (args.firstOrNull() == "collections") {
            api.searchCollections(search, null, null).forEach { println("${it.name}  ${it.id}  ${it.skillCount} skills") }
        } else {
            api.searchSkills(search, null, null).forEach { println("${it.skillName}  ${it.id}  ${it.library?.libraryName}") }
        }
    } catch (e: ClientException) {
        println("${e.statusCode}: ${e.message}")
    } catch (e: ServerException) {
        println("${e.statusCode}: ${e.message}")
    }
}
