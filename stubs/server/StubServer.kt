// Stands in for the app's servers (v3 chat, AI art, image generator, image storage) on 127.0.0.1.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * One server for all endpoints, since the app's paths never overlap. Point the app at it with
 * System.setProperty("aski.baseUrl", StubServer.start()) before the first Retrofit client is built;
 * the clients keep that base, so the server is left running for the rest of the run.
 */
object StubServer {
    private var http: HttpServer? = null
    private val chat = ChatV3Stand()
    private val images = ImageStand()

    /** Starts on a free port once; later calls give the same base URL. */
    @Synchronized
    fun start(): String {
        val server = http ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/", ::serve)
            it.start()
            http = it
        }
        return "http://127.0.0.1:${server.address.port}/"
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun serve(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val method = ex.requestMethod
            val path = ex.requestURI.path
            chat.handle(method, path, ex.requestHeaders.getFirst("UT-Token"), body)
                ?: images.handle(method, path, ex.requestURI.query, body)
                ?: json(404, mapOf("status" to false, "message" to "No such endpoint"))
        } catch (e: RuntimeException) {
            // Malformed JSON or a field of the wrong type.
            json(400, mapOf("status" to false, "message" to "Bad request: ${e.message}"))
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, reply.bytes.size.toLong())
        ex.responseBody.write(reply.bytes)
        ex.close()
    }
}

class Reply(val code: Int, val bytes: ByteArray, val type: String = "application/json")

private val gson = Gson()

internal fun json(code: Int, value: Any?) = Reply(code, gson.toJson(value).toByteArray())

internal fun parse(body: String): JsonObject = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject

/** The field as a string, or null when absent or JSON null. */
internal fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
