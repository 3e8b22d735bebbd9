// Stands in for the AI art API, the image generator and the storage that serves their images.
package server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import javax.imageio.ImageIO

class ImageStand {
    private class Generation(val id: Int, val names: List<String>, val ratio: String, val at: Instant, val info: Map<String, Any?>)

    /** Small sizes keeping each ratio the app offers. */
    private val sizes = mapOf("square" to (64 to 64), "portrait" to (64 to 96), "post" to (64 to 80), "reel" to (54 to 96), "cover" to (96 to 54))
    private val files = HashMap<String, ByteArray>()
    private val generations = ArrayList<Generation>()
    private val samplers = listOf("Euler a", "Euler", "DPM++ 2M Karras", "DDIM")
        .mapIndexed { i, title -> mapOf("id" to i + 1, "title" to title, "description" to "$title sampler") }
    private val styles = listOf("Anime", "Photographic", "Digital Art", "Watercolor").mapIndexed { i, title ->
        mapOf("id" to i + 1, "title" to title, "description" to "$title look", "image" to "media/" + draw("style-${i + 1}", title, 32, 32), "order" to i + 1)
    }

    /** Null when the path is not one of these APIs'. */
    @Synchronized
    fun handle(method: String, path: String, query: String?, body: String): Reply? = when {
        // Art results are read against the storage base (ending in "/"), the generator's against
        // a prefix without it.
        method == "POST" && path == "/api/mobile/txt2img/generate/v4" -> generate(parse(body), "media/")
        method == "POST" && path == "/mobile/txt2img/generate/v4" -> generate(parse(body), "/media/")
        method == "GET" && path == "/api/samplers" -> json(200, mapOf("status" to "success", "message" to "Samplers", "data" to samplers))
        method == "GET" && path == "/api/styles" -> json(200, mapOf("status" to "success", "message" to "Styles", "data" to styles))
        method == "GET" && path == "/api/generation/inspirations" -> {
            val size = Regex("pagination=(\\d+)").find(query ?: "")?.groupValues?.get(1)?.toInt() ?: 50
            json(200, mapOf(
                "status" to "success", "message" to "Inspirations",
                "data" to generations.asReversed().take(size).map { render(it, "media/") },
                "pagination_info" to mapOf(
                    "page" to 1, "page_size" to size, "total_data" to generations.size, "total_pages" to (generations.size + size - 1) / size,
                ),
            ))
        }
        method == "GET" && path.startsWith("/media/") -> files[path.removePrefix("/media/")]?.let { Reply(200, it, "image/png") }
        else -> null
    }

    private fun generate(req: JsonObject, prefix: String): Reply {
        val prompt = req.str("generation_prompt")?.trim()
        if (prompt.isNullOrEmpty()) return json(400, mapOf("status" to "error", "message" to "generation_prompt is required"))
        val ratio = req.str("img_ratio")?.takeIf { it in sizes } ?: "square"
        val (width, height) = sizes.getValue(ratio)
        val count = (req.get("batch_size")?.asInt ?: 1).coerceIn(1, 4)
        // Seed -1 asks for one; it is taken from the prompt so the same prompt draws the same image.
        val seed = req.get("generation_seed")?.asLong?.takeIf { it >= 0 } ?: (prompt.hashCode().toLong() and 0xffffffffL)
        val id = generations.size + 1
        val generation = Generation(
            id, (0 until count).map { draw("gen-$id-$it", "$prompt#${seed + it}", width, height, watermarked = true) }, ratio, Instant.now(),
            mapOf(
                "prompt" to prompt, "negative_prompt" to (req.str("negative_prompt") ?: ""), "styles" to emptyList<String>(),
                "style_id" to (req.get("sid")?.asInt ?: 0), "image_ratio" to ratio, "cfg_scale" to (req.get("guidance_scale")?.asInt ?: 7),
                "width" to width, "height" to height, "steps" to (req.get("generation_steps")?.asInt ?: 20),
                "sampler_index" to req.str("sampler_index"), "sampler_name" to req.str("sampler_name"),
                "seed" to seed, "all_seeds" to (0 until count).map { seed + it },
            ),
        )
        generations.add(generation)
        return json(200, mapOf("status" to "success", "message" to "Image generated", "data" to render(generation, prefix)))
    }

    private fun render(g: Generation, prefix: String) = mapOf(
        "id" to g.id, "aspect_ratio" to g.ratio, "created_at" to g.at.toString(), "is_active" to true, "generated_by" to 1,
        "generation_info" to g.info,
        "images" to g.names.map { mapOf("image" to prefix + it, "watermark" to prefix + "wm-" + it, "is_nsfw" to false, "created_at" to g.at.epochSecond.toDouble()) },
    )

    /**
     * Stripes in two colours taken from the text, stored as PNG under the returned file name; a
     * watermarked copy (a white bottom band) is stored too under "wm-" and that name.
     */
    private fun draw(name: String, text: String, width: Int, height: Int, watermarked: Boolean = false): String {
        val hash = text.hashCode()
        val first = Color.HSBtoRGB((hash and 0xff) / 255f, 0.6f, 0.9f)
        val second = Color.HSBtoRGB(((hash ushr 8) and 0xff) / 255f, 0.8f, 0.5f)
        val stripe = 2 + ((hash ushr 16) and 7)
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until height) for (x in 0 until width) {
            image.setRGB(x, y, if ((x + y) / stripe % 2 == 0) first else second)
        }
        files["$name.png"] = png(image)
        if (watermarked) {
            for (y in height - height / 8 until height) for (x in 0 until width) image.setRGB(x, y, Color.WHITE.rgb)
            files["wm-$name.png"] = png(image)
        }
        return "$name.png"
    }

    private fun png(image: BufferedImage): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
