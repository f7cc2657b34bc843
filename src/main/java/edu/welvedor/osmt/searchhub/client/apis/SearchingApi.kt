/*
 * Wraps two search endpoints of a remote service, one for collections and one for skills, in
 * blocking HTTP calls built on OkHttp and Jackson. Each search has three layers. A RequestConfig
 * builder fixes the method, path, query and headers. A WithHttpInfo method turns that config into
 * an OkHttp request, executes it and wraps the reply in an ApiResponse subtype chosen by status. A
 * plain method then returns the Success data or throws. The config's header map is written to by
 * the WithHttpInfo step before sending, so each call builds its own config first.
 */
package edu.welvedor.osmt.searchhub.client.apis

import com.fasterxml.jackson.core.type.TypeReference

import edu.welvedor.osmt.searchhub.client.infrastructure.ApiClient
import edu.welvedor.osmt.searchhub.client.infrastructure.ApiResponse
import edu.welvedor.osmt.searchhub.client.infrastructure.ClientError
import edu.welvedor.osmt.searchhub.client.infrastructure.ClientException
import edu.welvedor.osmt.searchhub.client.infrastructure.Informational
import edu.welvedor.osmt.searchhub.client.infrastructure.Redirection
import edu.welvedor.osmt.searchhub.client.infrastructure.RequestConfig
import edu.welvedor.osmt.searchhub.client.infrastructure.RequestMethod
import edu.welvedor.osmt.searchhub.client.infrastructure.ResponseType
import edu.welvedor.osmt.searchhub.client.infrastructure.Serializer
import edu.welvedor.osmt.searchhub.client.infrastructure.ServerError
import edu.welvedor.osmt.searchhub.client.infrastructure.ServerException
import edu.welvedor.osmt.searchhub.client.infrastructure.Success
import edu.welvedor.osmt.searchhub.client.infrastructure.isClientError
import edu.welvedor.osmt.searchhub.client.infrastructure.isInformational
import edu.welvedor.osmt.searchhub.client.models.CollectionSummary
import edu.welvedor.osmt.searchhub.client.models.Search
import edu.welvedor.osmt.searchhub.client.models.SkillSummary

import java.io.File
import java.io.IOException
import java.util.Locale

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST

/**
 * Client for the collection and skill search endpoints. Every request is resolved against the base
 * path given here, which falls back to the shared companion value when none is passed.
 */
class SearchingApi(basePath: kotlin.String = defaultBasePath) : ApiClient(basePath) {
    companion object {
        /**
         * Computed once, on first access, and then reused by every instance created without an
         * explicit base path. JvmStatic exposes it to Java callers as a static getter.
         */
        @JvmStatic
        val defaultBasePath: String by lazy {
            // defaultBasePathValue is consulted only on this first read, so a value it would
            // report later is not seen.
            defaultBasePathValue()
        }
    }

    /**
     * collection search
     * Search all Collections
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return kotlin.collections.List<CollectionSummary>
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun searchCollections(search: Search, size: kotlin.Int?, from: kotlin.Int?) : kotlin.collections.List<CollectionSummary> {
        // All network work happens in the WithHttpInfo variant; this method only turns its typed
        // outcome into a return value or an exception.
        val localVarResponse = searchCollectionsWithHttpInfo(search = search, size = size, from = from)

        // The when covers every ResponseType, so each outcome either returns or throws. For
        // example, a ClientError holding status 404 becomes a ClientException whose message starts
        // with "Client error : 404".
        return when (localVarResponse.responseType) {
            // Success data was decoded with a TypeReference for a list of CollectionSummary, so
            // this unchecked cast matches what was stored.
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.collections.List<CollectionSummary>
            // Informational and redirection outcomes are not followed or retried here; the caller
            // gets an UnsupportedOperationException instead of data.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // orEmpty keeps the word null out of the message when no reason text is present.
                // The status code and the whole response object are also handed to the exception.
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Mirrors the client-error case, using ServerException so that callers can tell
                // the two failure classes apart by type.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * collection search
     * Search all Collections
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return ApiResponse<kotlin.collections.List<CollectionSummary>?>
     * @throws IllegalStateException If the base URL is invalid or a required header is missing
     * @throws IOException If the request could not be executed
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun searchCollectionsWithHttpInfo(search: Search, size: kotlin.Int?, from: kotlin.Int?) : ApiResponse<kotlin.collections.List<CollectionSummary>?> {
        // The config is built fresh on each call, so its header map can be written below without
        // affecting other calls.
        val localVariableConfig = searchCollectionsRequestConfig(search = search, size = size, from = from)

        // baseUrl is parsed again on every request. A value OkHttp cannot read as an http or https
        // URL, such as one with no scheme, ends the call here before anything is sent.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Runs before the path, query and headers are read from the config, so whatever it adds to
        // the config ends up in this request.
        updateAuthParams(localVariableConfig)

        val urlBuilder = url.newBuilder().addPathSegments(localVariableConfig.path.trimStart('/'))
        // Each key can carry several values, and each value becomes its own parameter. With size
        // 10 and from 20, the URL gains ?size=10&from=20, in insertion order and percent-encoded
        // by OkHttp.
        localVariableConfig.query.forEach { query -> query.value.forEach { queryValue -> urlBuilder.addQueryParameter(query.key, queryValue) } }

        val localVariableUrl = urlBuilder.build()
        // This is the config's own mutable map, so the defaults written next change the config as
        // well.
        val headers = localVariableConfig.headers

        // A missing or blank Content-Type or Accept falls back to JSON. The config built above
        // already sets both, so these defaults only take effect for a config that lacks them.
        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }

        // Confirms both headers are present before the Content-Type value is cast to a non-null
        // String below.
        if (headers["Content-Type"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Parameters and case are dropped before matching, so "Application/JSON; charset=UTF-8"
        // becomes "application/json". Lowercasing uses the default locale.
        val localVariableContentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())

        // The method decides how the body is attached. searchCollectionsRequestConfig always
        // supplies POST, so for this operation only the POST branch runs.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            // Body-carrying methods test the body in a fixed order. A File is sent raw whatever
            // the declared type; then come multipart, URL-encoded form and any JSON-like type, and
            // anything else throws.
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    // toMediaTypeOrNull returns null for a malformed type, in which case the file
                    // body carries no media type.
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    delete(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    // A multipart body must be a Map of field name to value; any other body type
                    // fails at the cast with ClassCastException.
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                // A File part carries the file's own name in its disposition and a
                                // media type guessed from the file. Every other value is turned
                                // into text by parameterToString and sent with no media type.
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    delete(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    // The map call is used only for its side effect of adding each entry to the
                    // builder. The form is built once, after all entries are in, and then attached
                    // with delete.
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            delete(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    delete(
                        when {
                            // A null body still yields a DELETE carrying an empty payload, not one
                            // with no body at all.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                // The shared Jackson mapper serializes the body, so its settings
                                // govern field names and how nulls are written.
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    // XML and any unmatched type are refused while the request is being built, so
                    // nothing reaches the network.
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // GET never attaches the config body. HEAD also sends none, and OkHttp's head() marks
            // the request so that no response body is expected.
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // PATCH follows the same body rules as DELETE, attaching the result with patch
            // instead.
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    // As in DELETE, a File body bypasses the content-type checks entirely.
                    patch(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    // All parts are collected before the multipart body is built, so the parts
                    // keep the map's iteration order.
                    patch(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            patch(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    patch(
                        when {
                            // With a JSON-like type and a null body, PATCH is still given an empty
                            // payload.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // PUT uses the same body rules, attaching the body with put.
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    // The declared Content-Type, not the file's extension, sets the media type of
                    // a raw file upload.
                    put(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                // parameterToString decides the text form of non-file values, for
                                // example how a number or a list is rendered.
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    put(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            put(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    put(
                        when {
                            // A null body under a JSON-like type sends an empty PUT payload.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // This operation takes this branch. The Search body is not a File and its content type
            // is application/json, so it reaches the JSON case below.
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    // Not reached for this operation, since the body is always a Search rather
                    // than a File.
                    post(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    // A multipart body built here would be posted with an OkHttp-generated
                    // boundary in its type.
                    post(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            post(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    post(
                        when {
                            // The body here is the non-null Search parameter, so for this
                            // operation the empty-request case does not occur.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                // For example, a Search object becomes its JSON text and is posted
                                // with media type application/json.
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    // Only File, multipart, form and JSON-like bodies are supported; any other
                    // content type throws before sending.
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // OPTIONS is sent with an explicit null body, which OkHttp allows for that method.
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // addHeader appends rather than replaces, so each map entry becomes one header line,
        // including the auth values that updateAuthParams may have written.
        headers.forEach { header -> localVariableRequestBuilder.addHeader(header.key, header.value) }

        val localVariableRequest = localVariableRequestBuilder.build()

        // execute blocks the calling thread until the response arrives. It throws IOException on a
        // connection failure or timeout.
        val localVariableResponse = client.newCall(localVariableRequest).execute()

        // Normalized the same way as the request type. It is null when the server sends no
        // Content-Type.
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // The checks run in order and the first match wins. OkHttp's isRedirect matches 300 to
        // 303, 307 and 308, so those codes never reach the later branches.
        return when {
            localVariableResponse.isRedirect -> Redirection(
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            localVariableResponse.isInformational -> Informational(
                localVariableResponse.message,
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            // OkHttp's isSuccessful covers codes 200 through 299.
            localVariableResponse.isSuccessful -> Success(
                localVariableResponse.body?.let {
                    // string() reads the whole body into memory and closes it, so the body can be
                    // read only once.
                    val responseBodyString = it.string()
                    // An empty body, such as a 204 reply, yields Success with null data rather
                    // than an empty list.
                    if (responseBodyString.isEmpty()) {
                        null
                    } else {
                        // A missing Content-Type is allowed through and parsed as JSON. A present
                        // non-JSON type such as text/html is refused, even though the status was
                        // successful.
                        if (localVariableResponseContentType != null &&
                            (!localVariableResponseContentType.startsWith("application/") || !localVariableResponseContentType.endsWith(
                                    "json"
                                ))
                        ) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // The anonymous TypeReference keeps the element type at runtime, so
                        // Jackson builds CollectionSummary objects rather than plain maps.
                        // Malformed JSON makes readValue throw.
                        Serializer.jacksonObjectMapper.readValue(responseBodyString, object: TypeReference<kotlin.collections.List<CollectionSummary>>() {})
                    }
                },
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            // Error bodies are kept as raw text without JSON decoding and may be null. Any status
            // not matched so far falls through to the ServerError branch that follows.
            localVariableResponse.isClientError -> ClientError(
                localVariableResponse.message,
                localVariableResponse.body?.string(),
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVariableResponse.message,
                localVariableResponse.body?.string(),
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
        }
    }

    /**
     * To obtain the request config of the operation searchCollections
     *
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return RequestConfig
     */
    fun searchCollectionsRequestConfig(search: Search, size: kotlin.Int?, from: kotlin.Int?) : RequestConfig<Search> {
        // The Search argument is sent unchanged as the POST body.
        val localVariableBody = search
        // Only non-null paging values are added, so passing null for both gives a URL with no
        // query string. With size 25 and from null, only size=25 is added.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
            .apply {
                if (size != null) {
                    put("size", listOf(size.toString()))
                }
                if (from != null) {
                    put("from", listOf(from.toString()))
                }
            }
        // A new mutable map is made per call, because the WithHttpInfo step writes defaults into
        // it.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Fixes POST to /api/search/collections. The path is relative and is joined to the base
        // URL only when the request is sent.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/search/collections",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }

    /**
     * skill search
     * Search all Skills
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return kotlin.collections.List<SkillSummary>
     * @throws UnsupportedOperationException If the API returns an informational or redirection response
     * @throws ClientException If the API returns a client error response
     * @throws ServerException If the API returns a server error response
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class, UnsupportedOperationException::class, ClientException::class, ServerException::class)
    fun searchSkills(search: Search, size: kotlin.Int?, from: kotlin.Int?) : kotlin.collections.List<SkillSummary> {
        // Delegates to searchSkillsWithHttpInfo, the method that performs the HTTP exchange for
        // skill search.
        val localVarResponse = searchSkillsWithHttpInfo(search = search, size = size, from = from)

        // Every ResponseType either returns data or throws, exactly as in the collection search.
        return when (localVarResponse.responseType) {
            // Safe to cast because the Success data came from a TypeReference decode into a list
            // of SkillSummary.
            ResponseType.Success -> (localVarResponse as Success<*>).data as kotlin.collections.List<SkillSummary>
            // A 1xx or 3xx outcome is reported as UnsupportedOperationException, not as an empty
            // result.
            ResponseType.Informational -> throw UnsupportedOperationException("Client does not support Informational responses.")
            ResponseType.Redirection -> throw UnsupportedOperationException("Client does not support Redirection responses.")
            ResponseType.ClientError -> {
                val localVarError = localVarResponse as ClientError<*>
                // The message joins the status code with the reason text, for example "Client
                // error : 400 Bad Request".
                throw ClientException("Client error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
            ResponseType.ServerError -> {
                val localVarError = localVarResponse as ServerError<*>
                // Server failures raise ServerException; the message takes the same form as the
                // client case.
                throw ServerException("Server error : ${localVarError.statusCode} ${localVarError.message.orEmpty()}", localVarError.statusCode, localVarResponse)
            }
        }
    }

    /**
     * skill search
     * Search all Skills
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return ApiResponse<kotlin.collections.List<SkillSummary>?>
     * @throws IllegalStateException If the base URL is invalid or a required header is missing
     * @throws IOException If the request could not be executed
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IllegalStateException::class, IOException::class)
    fun searchSkillsWithHttpInfo(search: Search, size: kotlin.Int?, from: kotlin.Int?) : ApiResponse<kotlin.collections.List<SkillSummary>?> {
        // A fresh config per call, since the steps below write into its header map.
        val localVariableConfig = searchSkillsRequestConfig(search = search, size = size, from = from)

        // An unparseable base URL stops the call before authentication or request building starts.
        val url = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        // Authentication settings are applied to the config before its parts are copied into the
        // URL and headers.
        updateAuthParams(localVariableConfig)

        val urlBuilder = url.newBuilder().addPathSegments(localVariableConfig.path.trimStart('/'))
        // Only the paging values present in the config appear in the query, with from 0 and size 5
        // giving from=0 and size=5.
        localVariableConfig.query.forEach { query -> query.value.forEach { queryValue -> urlBuilder.addQueryParameter(query.key, queryValue) } }

        val localVariableUrl = urlBuilder.build()
        // Shared with the config, so the defaults written below persist in the config.
        val headers = localVariableConfig.headers

        // JSON is used for both headers whenever the config left them empty.
        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }

        if (headers["Content-Type"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }

        if (headers["Accept"].isNullOrEmpty()) {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Example: "application/json;charset=utf-8" is reduced to "application/json" before the
        // body rules below compare it.
        val localVariableContentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.getDefault())

        // searchSkillsRequestConfig always returns POST, so the POST branch is the one this
        // operation uses.
        val localVariableRequestBuilder: Request.Builder = when (localVariableConfig.method) {
            // The DELETE rules are the same as in the collection search: File first, then
            // multipart, form and JSON-like, with anything else refused.
            RequestMethod.DELETE -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                // A File is streamed as is, with the declared Content-Type as its media type.
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    delete(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    // Each map entry becomes one form-data part, named by its key.
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    delete(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    // Each entry is added as a name and value pair, with the value rendered by
                    // parameterToString.
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            delete(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    delete(
                        when {
                            // A null body gives a zero-length DELETE payload.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // GET and HEAD build requests without a body, so the Search body would be dropped if
            // the method were ever one of these.
            RequestMethod.GET -> Request.Builder().url(localVariableUrl)
            RequestMethod.HEAD -> Request.Builder().url(localVariableUrl).head()
            // PATCH shares the same ordered body rules, attaching the result with patch.
            RequestMethod.PATCH -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    patch(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    patch(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    // The form body is built only after the last entry has been added.
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            patch(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    patch(
                        when {
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // PUT applies the same ordered body rules, attaching the result with put.
            RequestMethod.PUT -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    put(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    put(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            put(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    // A JSON-like type produces either serialized JSON or, for a null body, an
                    // empty payload.
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    put(
                        when {
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // The path this operation takes: the Search body falls through to the JSON case and is
            // posted as JSON text.
            RequestMethod.POST -> Request.Builder().url(localVariableUrl).apply {
                val localVariableBody = localVariableConfig.body
                if (localVariableBody is File) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    // Not reached here, since the body is always a Search object.
                    post(localVariableBody.asRequestBody(localVariableMediaType))
                } else if (localVariableContentType == "multipart/form-data") {
                    val localVariableMultipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .forEach { (key, formValue) ->
                            if (formValue is File) {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"; filename=\"${formValue.name}\"")
                                val fileMediaType = guessContentTypeFromFile(formValue).toMediaTypeOrNull()
                                localVariableMultipartBuilder.addPart(partHeaders, formValue.asRequestBody(fileMediaType))
                            } else {
                                val partHeaders = Headers.headersOf("Content-Disposition", "form-data; name=\"$key\"")
                                localVariableMultipartBuilder.addPart(partHeaders, parameterToString(formValue).toRequestBody(null))
                            }
                        }
                    post(localVariableMultipartBuilder.build())
                } else if (localVariableContentType == "application/x-www-form-urlencoded") {
                    val localVariableFormBuilder: FormBody.Builder = FormBody.Builder()
                    @Suppress("UNCHECKED_CAST")
                    (localVariableBody as kotlin.collections.Map<kotlin.String, kotlin.Any?>)
                        .map { localVariableFormBuilder.add(it.key, parameterToString(it.value)) }
                        .let {localVariableFormBuilder.build()}
                        .apply {
                            post(this)
                        }
                } else if (localVariableContentType.startsWith("application/") && localVariableContentType.endsWith("json")) {
                    val localVariableMediaType = localVariableContentType.toMediaTypeOrNull()
                    post(
                        when {
                            // The Search parameter is non-null, so this empty-request case is not
                            // taken for skill search.
                            localVariableBody == null -> EMPTY_REQUEST
                            else -> {
                                // Serialization problems from Jackson surface here, before any
                                // request is sent.
                                val localVariableJsonBody = Serializer.jacksonObjectMapper.writeValueAsString(localVariableBody)
                                localVariableJsonBody.toRequestBody(localVariableMediaType)
                            }
                        }
                    )
                } else if (localVariableContentType == "application/xml") {
                    throw UnsupportedOperationException("xml not currently supported.")
                } else {
                    throw UnsupportedOperationException("requestBody currently only supports JSON body and File body.")
                }
            }
            // OPTIONS carries no body, whatever the config holds.
            RequestMethod.OPTIONS -> Request.Builder().url(localVariableUrl).method("OPTIONS", null)
        }

        // Every header in the map is copied onto the request, including the JSON defaults and any
        // auth values set earlier.
        headers.forEach { header -> localVariableRequestBuilder.addHeader(header.key, header.value) }

        val localVariableRequest = localVariableRequestBuilder.build()

        // A synchronous call that holds the thread until the reply arrives or an IOException is
        // raised.
        val localVariableResponse = client.newCall(localVariableRequest).execute()

        // Parameters and case are removed so that the JSON check below compares only the bare
        // type.
        val localVariableResponseContentType = localVariableResponse.header("Content-Type")?.substringBefore(";")?.lowercase(Locale.getDefault())

        // The branches are tested top to bottom; redirects are checked before anything else.
        return when {
            // A redirect keeps only the code and headers, so any body it carries is not read.
            localVariableResponse.isRedirect -> Redirection(
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            localVariableResponse.isInformational -> Informational(
                localVariableResponse.message,
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            // A 2xx reply is decoded into a SkillSummary list, or null when its body is empty.
            localVariableResponse.isSuccessful -> Success(
                localVariableResponse.body?.let {
                    val responseBodyString = it.string()
                    // An empty string body means no data, so null is returned rather than an empty
                    // list.
                    if (responseBodyString.isEmpty()) {
                        null
                    } else {
                        // A reply with no Content-Type is still parsed as JSON; a non-JSON type
                        // with content throws.
                        if (localVariableResponseContentType != null &&
                            (!localVariableResponseContentType.startsWith("application/") || !localVariableResponseContentType.endsWith(
                                    "json"
                                ))
                        ) {
                            throw UnsupportedOperationException("responseBody currently only supports JSON body.")
                        }
                        // The TypeReference keeps the SkillSummary element type, so the list holds
                        // typed objects.
                        Serializer.jacksonObjectMapper.readValue(responseBodyString, object: TypeReference<kotlin.collections.List<SkillSummary>>() {})
                    }
                },
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            // The raw error text is kept, so a caller can inspect it after catching the exception
            // in searchSkills.
            localVariableResponse.isClientError -> ClientError(
                localVariableResponse.message,
                localVariableResponse.body?.string(),
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
            else -> ServerError(
                localVariableResponse.message,
                localVariableResponse.body?.string(),
                localVariableResponse.code,
                localVariableResponse.headers.toMultimap()
            )
        }
    }

    /**
     * To obtain the request config of the operation searchSkills
     *
     * @param search Search terms
     * @param size  (optional)
     * @param from  (optional)
     * @return RequestConfig
     */
    fun searchSkillsRequestConfig(search: Search, size: kotlin.Int?, from: kotlin.Int?) : RequestConfig<Search> {
        // The search terms become the request body without any change.
        val localVariableBody = search
        // The paging parameters go into the query only when given. With both null, the request
        // carries just the JSON body.
        val localVariableQuery: MutableMap<kotlin.String, kotlin.collections.List<kotlin.String>> = mutableMapOf<kotlin.String, kotlin.collections.List<kotlin.String>>()
            .apply {
                if (size != null) {
                    put("size", listOf(size.toString()))
                }
                if (from != null) {
                    put("from", listOf(from.toString()))
                }
            }
        // This map is the config's own, and searchSkillsWithHttpInfo adds to it and then sends
        // every entry.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Content-Type"] = "application/json"
        localVariableHeaders["Accept"] = "application/json"

        // Fixes POST to /api/search/skills with the query, headers and Search body collected
        // above.
        return RequestConfig(
            method = RequestMethod.POST,
            path = "/api/search/skills",
            query = localVariableQuery,
            headers = localVariableHeaders,
            body = localVariableBody
        )
    }
}
