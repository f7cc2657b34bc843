/*
 * Unchecked exceptions for client and server errors, each keeping the status code and the whole
 * ApiResponse.
 */
package edu.welvedor.osmt.searchhub.client.infrastructure

class ClientException(message: String, val statusCode: Int, val response: ApiResponse<*>) : RuntimeException(message)

class ServerException(message: String, val statusCode: Int, val response: ApiResponse<*>) : RuntimeException(message)
