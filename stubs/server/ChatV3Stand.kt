// Stands in for the v3 chat server: handshake tokens, sessions and messages kept in memory.
package server

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

class ChatV3Stand {
    private class Msg(val id: Int, val role: String, val content: String, val at: String)

    private class Session(val id: String, val user: String, val created: String) {
        val messages = ArrayList<Msg>()
        var updated = created
        var touched = 0L
    }

    private val userByCode = HashMap<String, String>()
    private val userByToken = HashMap<String, String>()
    private val sessions = HashMap<String, Session>()
    private var counter = 0L
    private var messageId = 0
    private val models = listOf(
        model("gemini-2.0-flash", "gemini", 1_048_576), model("gemini-2.5-flash", "gemini", 1_048_576),
        model("gpt-5.1-chat-latest", "openai", 128_000), model("grok-3", "xai", 131_072),
    )

    private fun model(id: String, owner: String, window: Int) = mapOf(
        "id" to id, "identifier" to id, "object" to "model", "owned_by" to owner, "streaming" to false, "context_window" to window,
    )

    /** Null when the path is not the chat server's. */
    @Synchronized
    fun handle(method: String, path: String, token: String?, body: String): Reply? {
        if (method == "POST" && path == "/handshake/") return handshake(parse(body))
        if (method == "GET" && path == "/v3/models/") return json(200, mapOf("status" to "success", "data" to models))
        if (!path.startsWith("/v3/")) return null
        val user = userByToken[token]
            ?: return json(401, mapOf("status" to false, "message" to "Invalid UT-Token", "error" to "Invalid UT-Token"))
        return when {
            method == "POST" && path == "/v3/chat/session/init" -> {
                val session = Session(UUID.randomUUID().toString(), user, Instant.now().toString())
                session.touched = ++counter
                sessions[session.id] = session
                json(200, mapOf("object" to "chat.session", "session_id" to session.id))
            }
            method == "POST" && path == "/v3/chat/completions/" -> complete(user, parse(body))
            method == "GET" && path == "/v3/chats/sessions/" -> json(200, mapOf(
                "status" to true, "message" to "Chat sessions",
                "data" to sessions.values.filter { it.user == user }.sortedByDescending { it.touched }.map { s ->
                    mapOf(
                        "session_id" to s.id,
                        "summary" to s.messages.firstOrNull { it.role == "user" }?.content?.split(" ")?.take(6)?.joinToString(" "),
                        "last_message" to s.messages.lastOrNull()?.content,
                        "created_at" to s.created, "updated_at" to s.updated,
                    )
                },
            ))
            method == "GET" && path.startsWith("/v3/chats/sessions/") -> timeline(user, path.removePrefix("/v3/chats/sessions/"))
            method == "DELETE" && path == "/v3/chats/delete/" -> {
                val session = own(user, parse(body).str("session_id")) ?: return noSession()
                sessions.remove(session.id)
                json(200, mapOf("status" to true, "message" to "Chat deleted"))
            }
            else -> null
        }
    }

    /** The same device code always maps to the same user; each handshake issues a new token. */
    private fun handshake(req: JsonObject): Reply {
        val code = req.str("handshake_code")
        if (code.isNullOrBlank()) return json(400, mapOf("status" to false, "message" to "handshake_code is required"))
        val user = userByCode.getOrPut(code) { UUID.randomUUID().toString() }
        val token = UUID.randomUUID().toString()
        userByToken[token] = user
        return json(200, mapOf("data" to mapOf("token" to token)))
    }

    private fun own(user: String, sessionId: String?) = sessions[sessionId]?.takeIf { it.user == user }

    private fun noSession() = json(404, mapOf("status" to false, "message" to "Session not found"))

    private fun complete(user: String, req: JsonObject): Reply {
        val started = System.nanoTime()
        val session = own(user, req.str("session_id")) ?: return noSession()
        val model = req.str("model")
        if (model != null && models.none { it["identifier"] == model }) {
            return json(400, mapOf("status" to false, "message" to "Unknown model $model"))
        }
        val prompt = req.getAsJsonArray("messages")?.map { it.asJsonObject }?.lastOrNull { it.str("role") == "user" }?.str("content")
            ?: return json(400, mapOf("status" to false, "message" to "No user message"))
        val words = prompt.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val earlier = session.messages.filter { it.role == "user" }
        // The reply is worked out from the prompt and what was said before in the session.
        val full = buildString {
            append("You wrote ${words.size} words")
            if (words.isNotEmpty()) append(", backwards: ${words.reversed().joinToString(" ")}")
            append(". ")
            append(if (earlier.isEmpty()) "This opens our chat." else "This is message ${earlier.size + 1} here; before it you wrote: ${earlier.last().content}")
        }.split(" ")
        val maxTokens = req.get("max_tokens")?.asInt ?: full.size
        val reply = full.take(maxTokens).joinToString(" ")
        val now = Instant.now().toString()
        session.messages.add(Msg(++messageId, "user", prompt, now))
        session.messages.add(Msg(++messageId, "assistant", reply, now))
        session.updated = now
        session.touched = ++counter
        return json(200, mapOf(
            "id" to "chatcmpl-$counter", "object" to "chat.completion", "created" to Instant.now().epochSecond,
            "model" to (model ?: models[0]["identifier"]),
            "choices" to listOf(mapOf(
                "index" to 0, "message" to mapOf("role" to "assistant", "content" to reply),
                "finish_reason" to if (full.size > maxTokens) "length" else "stop",
            )),
            "usage" to mapOf(
                "completion_tokens" to minOf(full.size, maxTokens), "prompt_tokens" to words.size,
                "total_tokens" to minOf(full.size, maxTokens) + words.size,
                "completion_tokens_details" to emptyList<Any>(), "prompt_tokens_details" to emptyList<Any>(),
            ),
            "mode" to req.str("mode"), "latency" to (System.nanoTime() - started) / 1e9,
            "session_id" to session.id, "user" to user,
        ))
    }

    private fun timeline(user: String, sessionId: String): Reply {
        val session = own(user, sessionId) ?: return noSession()
        val limit = 50
        return json(200, mapOf(
            "status" to true, "message" to "Chat timeline",
            "data" to mapOf(
                "session_id" to session.id, "user_uuid" to user, "total_messages" to session.messages.size,
                "limit" to limit, "offset" to 0,
                "timeline" to session.messages.take(limit).map {
                    mapOf("id" to it.id, "role" to it.role, "content" to it.content, "timestamp" to it.at)
                },
            ),
        ))
    }
}
