package com.cyvalix.mobile.stubserver

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.imageio.ImageIO
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the delivery label scan. The backend reads the label's
 * printed text with a label-reading OCR engine, which is not rebuilt here; this stand-in reads the label's barcode or
 * QR code instead (zxing), whose text holds the delivery in lines of "key=value":
 *   tracking=1Z999AA10123456784
 *   carrier=UPS           (a name of the deliveries module's carrier field, any case)
 *   recipient=Dana Reyes  (a name of the store's people, the employee records, any case)
 * The photo comes as a multipart form ("files", "filenames", "contentTypes"); the answer is the delivery as the
 * scan form reads it, received now: with its recipient (code 0), without one when the name is not among the people
 * (102), and with no more than its time when the photo holds no readable code (103). An upload with no image is
 * refused.
 */
class OcrHandlers(private val store: Store) {

    fun register(router: Router) {
        router.post("/api/v3/ocr/scan") { request ->
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            // Each byte as one char, so the photo's part gives its bytes back.
            val parts = if (boundary.isEmpty()) emptyList() else String(request.bytes, Charsets.ISO_8859_1).split("--$boundary")
            fun part(name: String) = parts.filter { Regex("name=\"$name\"").containsMatchIn(it.substringBefore("\r\n\r\n")) }
                .map { it.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
            if (part("contentTypes").none { it.trim().startsWith("image/") }) return@post StubResponse.error(400, "No image to scan")
            val label = part("files").firstNotNullOfOrNull { read(it.toByteArray(Charsets.ISO_8859_1)) }
                ?.lines()?.associate { it.substringBefore('=').trim().lowercase() to it.substringAfter('=', "").trim() }
            val delivery = JSONObject().put("receivedTime", System.currentTimeMillis())
            label?.get("tracking")?.let { delivery.put("trackingNumber", it) }
            store.module("deliveries")?.field("carrier")?.optJSONObject("enumMap")?.let { carriers ->
                carriers.keys().asSequence().firstOrNull { carriers.optString(it).equals(label?.get("carrier"), true) }?.let { delivery.put("carrier", it.toInt()) }
            }
            val person = store.module("employee")?.records.orEmpty().firstOrNull { it.optString("name").equals(label?.get("recipient"), true) }
            person?.let { delivery.put("employee", JSONObject().put("id", it.getLong("id")).put("name", it.optString("name"))) }
            val (code, message) = when {
                label == null -> NOT_PARSED to "The label could not be read"
                person == null -> NO_EMPLOYEE to "No recipient found"
                else -> 0 to "success"
            }
            StubResponse.json(JSONObject().put("code", code).put("message", message).put("data", JSONObject().put("deliveries", JSONArray().put(delivery))))
        }
    }

    /** The text of the code in the photo, or null when the photo holds none that can be read. */
    private fun read(photo: ByteArray): String? = try {
        ImageIO.read(ByteArrayInputStream(photo))?.let { image ->
            val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
            MultiFormatReader().decode(bitmap, mapOf(DecodeHintType.TRY_HARDER to true)).text
        }
    } catch (e: ReaderException) {
        null
    } catch (e: IOException) {
        null
    }

    companion object {
        const val NO_EMPLOYEE = 102
        const val NOT_PARSED = 103
    }
}
