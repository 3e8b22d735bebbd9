/*
 * Robolectric tests that drive the app's Retrofit clients against the server that
 * StubServer.start() runs, checking whole sequences of requests rather than single calls. The chat
 * test follows one session from the handshake through two queries, the session list, the timeline
 * and the deletion, and then checks that a missing or unknown token gets 401. The image test
 * generates art and generator images and downloads the served files over plain HTTP to compare
 * their sizes and pixels.
 */
package com.example.funsolchatgpt.api

import com.example.funsolchatgpt.api.airArt.RetrofitAirArtClient
import com.example.funsolchatgpt.api.airArt.body.AiArtBody
import com.example.funsolchatgpt.clean.data.chatApiV3.RetrofitChatApiV3Client as V3
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.ChatQueryV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.DeleteChatSessionV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchChatSessionListV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.FetchSingleChatTimeLineV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.GetAllModelsV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.InitChatSessionV3Repository
import com.example.funsolchatgpt.clean.data.chatApiV3.repository.UserHandShakeV3Repository
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.ChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatQuery.Message
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.deleteChat.DeleteChatRequest
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.handshake.UserHandShakeRequest
import com.example.funsolchatgpt.model.ImageRequest
import java.net.URL
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import unnamed.ImageApiHolder

@RunWith(RobolectricTestRunner::class)
class ServerRoundTripTest {
    @Before
    fun pointAppAtStandIn() {
        // Runs before every test, so each test reads the address of a server that has just
        // started; the URL joins in the tests expect this address to end with a slash.
        System.setProperty("aski.baseUrl", StubServer.start())
    }

    @Test
    fun chatSessionRunsFromHandshakeToDelete() = runBlocking {
        // Base headers sent on every call; they are enough for the handshake, but the loop at the
        // end shows that the session list refuses them on their own.
        val base = mapOf("Authorization" to "key", "X-App-Id" to "app")
        // A new random user id gives a user with no earlier sessions, which is why single() and
        // isEmpty() on the session list hold below.
        val token = UserHandShakeV3Repository(V3.userHandShake)
            .handShake(base, UserHandShakeRequest(UUID.randomUUID().toString())).execute().body()!!.data!!.token
        // Every later call carries the token from the handshake under UT-Token; the same base
        // headers with a forged token are refused at the end.
        val headers = base + ("UT-Token" to token)
        val sessionId = InitChatSessionV3Repository(V3.initChatSession).initChatSession(headers).execute().body()!!.session_id!!
        // Picks the first listed model whose ownedBy matches; first throws NoSuchElementException
        // if none matches, which fails the test.
        val model = GetAllModelsV3Repository(V3.getAllModels).getAllModels().execute().body()!!.data.first { it.ownedBy == "openai" }
        // Each prompt is sent as its own request with a list of one user message, but both
        // requests share sessionId.
        val replies = listOf("tell me about rivers", "and now mountains").map {
            ChatQueryV3Repository(V3.chatQuery).chatQuery(headers, ChatRequest(sessionId, "manual", model.identifier, 0.3, 300, listOf(Message("user", it))))
                .execute().body()!!.choices.single().message.content
        }
        // The server replies with the words reversed, so the first reply holds the prompt
        // backwards; the reply is the failure message.
        assertTrue(replies[0], replies[0].contains("rivers about me tell"))
        // The second reply contains the first prompt, which shows that the server kept the
        // session's earlier turn.
        assertTrue(replies[1], replies[1].contains("tell me about rivers"))

        val sessions = FetchChatSessionListV3Repository(V3.fetchChatSessionList)
        val listed = sessions.getChatSessionList(headers).execute().body()!!.data.single()
        // Comparing pairs checks both fields at once: the single listed session is this one, and
        // its last message is the second reply.
        assertEquals(sessionId to replies[1], listed.sessionId to listed.lastMessage)
        val timeline = FetchSingleChatTimeLineV3Repository(V3.fetchSingleChatTimeLine).fetchChatList(headers, sessionId).execute().body()!!
        // Two exchanges give four timeline entries that alternate between user and assistant in
        // the order they were sent.
        assertEquals(listOf("user", "assistant", "user", "assistant"), timeline.data.timeline.map { it.role })
        // The deletion must report a true status; the same repository then fetches the list again,
        // and the list must now be empty.
        assertTrue(DeleteChatSessionV3Repository(V3.deleteChatSession).deleteChat(headers, DeleteChatRequest(sessionId)).execute().body()!!.status)
        assertTrue(sessions.getChatSessionList(headers).execute().body()!!.data.isEmpty())

        // Without UT-Token, or with an unknown token, the server must answer 401, and Retrofit's
        // body() is null for an unsuccessful response.
        for (bad in listOf(base, base + ("UT-Token" to "forged"))) {
            val refused = sessions.getChatSessionList(bad).execute()
            assertEquals(401, refused.code())
            assertNull(refused.body())
        }
    }

    @Test
    fun artAndGeneratorImagesAreMadeAndServed() = runBlocking {
        // Read back from the property that the @Before method set; the image URLs below are built
        // from it.
        val base = System.getProperty("aski.baseUrl")!!
        val art = RetrofitAirArtClient.service
        // batch_size 2 asks for the two images counted next; the size asserted below is what the
        // server gives for the cover ratio.
        val made = art.getAiArtImages("key", AiArtBody(generation_prompt = "red fox", img_ratio = "cover", batch_size = 2)).body()!!.data
        assertEquals(2, made.images.size)
        // ImageIO downloads and decodes the served image and returns null when no reader matches,
        // which would fail at the width check.
        val artImage = ImageIO.read(URL(base + made.images[0].image))
        // Width and height are compared as one pair: 96 by 54 is a 16 to 9 shape.
        assertEquals(96 to 54, artImage.width to artImage.height)
        // The first inspiration is the art just generated, so the server lists its own generations
        // as inspirations.
        assertEquals("red fox", art.getAiArtInspiration("key").body()!!.data.first().generationInfo.prompt)
        // Styles and sampling methods only need to be non-empty.
        assertTrue(art.getStyles("key").body()!!.data.isNotEmpty() && art.getSamplingMethods("key").body()!!.data.isNotEmpty())

        // Uses the separate image generator client held by ImageApiHolder, not the art service.
        val response = ImageApiHolder.imageGeneratorApi.generateImage(ImageRequest(generation_prompt = "blue sea", generation_id = 1)).body()!!
        assertEquals("success", response.status)
        // The generator's image path is joined after the base's trailing slash is trimmed, whereas
        // the art path above is appended to the base as it is.
        val generated = ImageIO.read(URL(base.trimEnd('/') + response.data!!.images[0].image))
        // The top-left pixels of the two images must differ, so the two prompts did not produce
        // the same picture.
        assertNotEquals(artImage.getRGB(0, 0), generated.getRGB(0, 0))
    }
}
